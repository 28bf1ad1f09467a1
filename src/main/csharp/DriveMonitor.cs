using System.Linq;
using OpenHardwareMonitor.Hardware;

namespace OHMWrapper
{
    public class DriveMonitor : OHMMonitor
    {
        public DriveMonitor(IHardware Drive) : base(Drive, null)
        {
            LogicalName = Drive.Identifier.ToString();
            Temperature = Pick(Drive, sensor => sensor.SensorType == SensorType.Temperature).FirstOrDefault();
            RemainingLife = Pick(Drive, SensorType.Level, "Remaining Life");
            LifecycleData = Pick(Drive, sensor => (sensor.SensorType == SensorType.Level || sensor.SensorType == SensorType.Data)
                && sensor.Name != "Remaining Life");
        }

        public string LogicalName { get; }
        public OHMSensor Temperature { get; }
        public OHMSensor RemainingLife { get; }
        public OHMSensor[] LifecycleData { get; }

        // The drive's read and write throughput at the last Update; 0 when it has none.
        public double ReadRate { get; private set; }
        public double WriteRate { get; private set; }

        public override void Update()
        {
            base.Update();
            ReadRate = Rate("Read Rate");
            WriteRate = Rate("Write Rate");
        }

        double Rate(string name) => Hardware.Sensors
            .Where(sensor => sensor.SensorType == SensorType.Throughput && sensor.Name == name)
            .Select(sensor => sensor.Value ?? 0).FirstOrDefault();
    }
}
