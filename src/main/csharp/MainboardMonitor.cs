using OpenHardwareMonitor.Hardware;

namespace OHMWrapper
{
    // The temperatures and fans of the board and its SuperIO, with the drives' temperatures.
    public class MainboardMonitor : OHMMonitor
    {
        public MainboardMonitor(IHardware Mainboard) : base(Mainboard, null)
        {
            BoardTemperatures = Pick(Mainboard, sensor => sensor.SensorType == SensorType.Temperature);
            BoardFanRPM = Pick(Mainboard, sensor => sensor.SensorType == SensorType.Fan);
            BoardFanPercent = Pick(Mainboard, sensor => sensor.SensorType == SensorType.Control);
        }

        public OHMSensor[] BoardTemperatures { get; }
        public OHMSensor[] BoardFanRPM { get; }
        public OHMSensor[] BoardFanPercent { get; }

        // Handed over by the MonitorManager from its drive monitors.
        public OHMSensor[] HddTemperatures { get; internal set; } = new OHMSensor[0];
    }
}
