// Stand-in for OpenHardwareMonitor: reads the sensors from the file that OHM_HARDWARE_FILE names,
// one a line: hardware type|hardware name|identifier|sensor type|sensor name|value. A line with no
// sensor type is a hardware without sensors; a line that starts with `#` is a comment.
using System;
using System.Collections.Generic;
using System.Globalization;
using System.IO;
using System.Linq;

namespace OpenHardwareMonitor.Hardware
{
    public enum HardwareType { Mainboard, SuperIO, CPU, RAM, GpuNvidia, GpuAti, HDD }

    public enum SensorType { Voltage, Clock, Temperature, Load, Fan, Control, Level, Data, Throughput }

    public interface IComputer
    {
        IHardware[] Hardware { get; }
    }

    public interface IHardware
    {
        string Name { get; }
        string Identifier { get; }
        HardwareType HardwareType { get; }
        IHardware[] SubHardware { get; }
        ISensor[] Sensors { get; }
        void Update();
    }

    public interface ISensor
    {
        string Name { get; }
        SensorType SensorType { get; }
        float? Value { get; }
    }

    public class Computer : IComputer
    {
        public IHardware[] Hardware { get; private set; } = new IHardware[0];

        // Lines with the same hardware type and name are one hardware; the SuperIO hardware is
        // sub-hardware of the mainboard.
        public void Open()
        {
            var all = Read().GroupBy(f => f[0] + "|" + f[1]).Select(lines => new FileHardware(lines.ToList())).ToList();
            foreach (var board in all.Where(h => h.HardwareType == HardwareType.Mainboard))
                board.SubHardware = all.Where(h => h.HardwareType == HardwareType.SuperIO).ToArray();
            Hardware = all.Where(h => h.HardwareType != HardwareType.SuperIO).ToArray();
        }

        public void Close()
        {
            Hardware = new IHardware[0];
        }

        internal static List<string[]> Read()
        {
            var path = Environment.GetEnvironmentVariable("OHM_HARDWARE_FILE");
            if (string.IsNullOrEmpty(path) || !File.Exists(path))
                return new List<string[]>();
            return File.ReadAllLines(path).Select(line => line.Trim()).Where(line => line != "" && !line.StartsWith("#"))
                .Select(line => line.Split('|').Select(field => field.Trim()).ToArray()).ToList();
        }
    }

    class FileHardware : IHardware
    {
        public FileHardware(List<string[]> lines)
        {
            HardwareType = (HardwareType)Enum.Parse(typeof(HardwareType), lines[0][0]);
            Name = lines[0][1];
            Identifier = lines[0][2];
            Sensors = lines.Where(f => f[3] != "").Select(f => new FileSensor
            {
                SensorType = (SensorType)Enum.Parse(typeof(SensorType), f[3]),
                Name = f[4]
            }).ToArray();
            Take(lines);
        }

        public string Name { get; }
        public string Identifier { get; }
        public HardwareType HardwareType { get; }
        public IHardware[] SubHardware { get; set; } = new IHardware[0];
        public ISensor[] Sensors { get; }

        // Reads the file again and takes the new values of this hardware's own sensors.
        public void Update() => Take(Computer.Read().Where(f => f[0] == HardwareType.ToString() && f[1] == Name));

        void Take(IEnumerable<string[]> lines)
        {
            foreach (var f in lines)
                foreach (FileSensor sensor in Sensors.Where(s => s.SensorType.ToString() == f[3] && s.Name == f[4]))
                    sensor.Value = f[5] == "" ? (float?)null : float.Parse(f[5], CultureInfo.InvariantCulture);
        }
    }

    class FileSensor : ISensor
    {
        public string Name { get; set; }
        public SensorType SensorType { get; set; }
        public float? Value { get; set; }
    }
}
