using System;
using System.Linq;
using OpenHardwareMonitor.Hardware;

namespace OHMWrapper
{
    // The CPU's clocks, loads and temperatures, with its voltage and fan from PowerCPU, the
    // board's SuperIO, which may be null.
    public class CpuMonitor : OHMMonitor
    {
        public CpuMonitor(IHardware CPU, IHardware PowerCPU) : base(CPU, PowerCPU)
        {
            CoreClocks = Pick(CPU, Core(SensorType.Clock));
            CoreLoads = Pick(CPU, Core(SensorType.Load));
            TotalLoad = Pick(CPU, SensorType.Load, "CPU Total");
            Temperatures = Pick(CPU, Core(SensorType.Temperature));
            PackageTemperature = Pick(CPU, SensorType.Temperature, "CPU Package");
            Voltage = Pick(PowerCPU, sensor => sensor.SensorType == SensorType.Voltage && sensor.Name.StartsWith("CPU")).FirstOrDefault();
            FanRPM = Pick(PowerCPU, SensorType.Fan, "CPU Fan");
            FanPercent = Pick(PowerCPU, SensorType.Control, "CPU Fan");
        }

        public OHMSensor[] CoreClocks { get; }
        public OHMSensor[] CoreLoads { get; }
        public OHMSensor TotalLoad { get; }
        public OHMSensor Voltage { get; }
        public OHMSensor[] Temperatures { get; }
        public OHMSensor PackageTemperature { get; }
        public OHMSensor FanRPM { get; }
        public OHMSensor FanPercent { get; }

        static Func<ISensor, bool> Core(SensorType type) =>
            sensor => sensor.SensorType == type && sensor.Name.StartsWith("CPU Core #");
    }
}
