using System;
using System.Collections.Generic;
using System.Linq;
using OpenHardwareMonitor.Hardware;

namespace OHMWrapper
{
    // A monitor for each hardware of the computer, and the network monitor.
    public class MonitorManager : IDisposable
    {
        readonly List<OHMMonitor> monitors = new List<OHMMonitor>();

        public MonitorManager(IComputer computer)
        {
            // The CPU and RAM monitors read their voltages, fan and clock from the board's SuperIO.
            var superIO = computer.Hardware.Where(hardware => hardware.HardwareType == HardwareType.Mainboard)
                .SelectMany(board => board.SubHardware).FirstOrDefault(hardware => hardware.HardwareType == HardwareType.SuperIO);
            foreach (var hardware in computer.Hardware)
                switch (hardware.HardwareType)
                {
                    case HardwareType.CPU:
                        monitors.Add(new CpuMonitor(hardware, superIO));
                        break;
                    case HardwareType.GpuNvidia:
                    case HardwareType.GpuAti:
                        monitors.Add(new GpuMonitor(hardware));
                        break;
                    case HardwareType.RAM:
                        monitors.Add(RamMonitor = new RamMonitor(hardware, superIO));
                        break;
                    case HardwareType.Mainboard:
                        monitors.Add(MainboardMonitor = new MainboardMonitor(hardware));
                        break;
                    case HardwareType.HDD:
                        monitors.Add(new DriveMonitor(hardware));
                        break;
                }
            if (MainboardMonitor != null)
                MainboardMonitor.HddTemperatures = DriveMonitors().Select(drive => drive.Temperature).Where(sensor => sensor != null).ToArray();
            NetworkMonitor = new NetworkMonitor();
        }

        public MainboardMonitor MainboardMonitor { get; }
        public RamMonitor RamMonitor { get; }
        public NetworkMonitor NetworkMonitor { get; }

        public OHMMonitor[] OHMMonitors() => monitors.ToArray();
        public GpuMonitor[] GpuMonitors() => monitors.OfType<GpuMonitor>().ToArray();
        public CpuMonitor[] CpuMonitors() => monitors.OfType<CpuMonitor>().ToArray();
        public DriveMonitor[] DriveMonitors() => monitors.OfType<DriveMonitor>().ToArray();

        public void Update()
        {
            foreach (var monitor in monitors)
                monitor.Update();
            NetworkMonitor.Update();
        }

        public void Dispose()
        {
            foreach (var monitor in monitors)
                monitor.Dispose();
            NetworkMonitor.Dispose();
        }
    }
}
