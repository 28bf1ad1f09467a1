using System.Globalization;
using OpenHardwareMonitor.Hardware;

namespace OHMWrapper
{
    // One sensor's reading, shown with a label and its data type's unit.
    public class OHMSensor
    {
        internal readonly ISensor Sensor;

        public OHMSensor(ISensor sensor, DataType type, string label, bool round)
        {
            Sensor = sensor;
            DataType = type;
            Label = label;
            Round = round;
            Update();
        }

        public double Value { get; private set; }
        public DataType DataType { get; }
        public string Label { get; set; }
        public bool Round { get; set; }
        public string Append => DataType.GetAppend();

        public void Update()
        {
            Value = Sensor.Value ?? 0;
        }

        // The value, whole when Round, else to one decimal, then the unit: "45 °C", "1.2 V".
        public string Text() => Value.ToString(Round ? "0" : "0.0", CultureInfo.InvariantCulture) + " " + Append;
    }
}
