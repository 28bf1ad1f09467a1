using OpenHardwareMonitor.Hardware;

namespace OHMWrapper
{
    public class GpuMonitor : OHMMonitor
    {
        public GpuMonitor(IHardware GPU) : base(GPU, null)
        {
            Vendor = GPU.HardwareType == HardwareType.GpuNvidia ? "NVIDIA" : "AMD";
            InitGPU();
        }

        public string Vendor { get; }
        public OHMSensor CoreClock { get; private set; }
        public OHMSensor MemoryClock { get; private set; }
        public OHMSensor CoreLoad { get; private set; }
        public OHMSensor MemoryLoad { get; private set; }
        public OHMSensor Voltage { get; private set; }
        public OHMSensor Temperature { get; private set; }
        public OHMSensor FanPercent { get; private set; }
        public OHMSensor FanRPM { get; private set; }

        // Picks the GPU's sensors; picking again gives the same sensors.
        public void InitGPU()
        {
            CoreClock = Pick(Hardware, SensorType.Clock, "GPU Core");
            MemoryClock = Pick(Hardware, SensorType.Clock, "GPU Memory");
            CoreLoad = Pick(Hardware, SensorType.Load, "GPU Core");
            MemoryLoad = Pick(Hardware, SensorType.Load, "GPU Memory");
            Voltage = Pick(Hardware, SensorType.Voltage, "GPU Core");
            Temperature = Pick(Hardware, SensorType.Temperature, "GPU Core");
            FanPercent = Pick(Hardware, SensorType.Control, "GPU Fan");
            FanRPM = Pick(Hardware, SensorType.Fan, "GPU Fan");
        }
    }
}
