using OpenHardwareMonitor.Hardware;

namespace OHMWrapper
{
    // The memory's load and use, with its clock and voltage from the board's SuperIO, which may
    // be null.
    public class RamMonitor : OHMMonitor
    {
        public RamMonitor(IHardware ram, IHardware superIO) : base(ram, superIO)
        {
            InitRAM(ram);
            Clock = Pick(superIO, SensorType.Clock, "DRAM");
            Voltage = Pick(superIO, SensorType.Voltage, "DRAM");
        }

        public OHMSensor Clock { get; }
        public OHMSensor Voltage { get; }
        public OHMSensor Load { get; private set; }
        public OHMSensor Used { get; private set; }
        public OHMSensor Available { get; private set; }

        public void InitRAM(IHardware hardware)
        {
            Load = Pick(hardware, SensorType.Load, "Memory");
            Used = Pick(hardware, SensorType.Data, "Used Memory");
            Available = Pick(hardware, SensorType.Data, "Available Memory");
        }
    }
}
