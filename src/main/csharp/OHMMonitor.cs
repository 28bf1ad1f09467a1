using System;
using System.Collections.Generic;
using System.Linq;
using OpenHardwareMonitor.Hardware;

namespace OHMWrapper
{
    // A monitor over one hardware: its name and the sensors it reads.
    public class OHMMonitor
    {
        readonly IHardware second;
        readonly Dictionary<ISensor, OHMSensor> sensors = new Dictionary<ISensor, OHMSensor>();

        // A monitor of every sensor of the hardware and its sub-hardware.
        public OHMMonitor(IHardware hardware) : this(hardware, null)
        {
            Pick(hardware, sensor => true);
        }

        // A monitor whose subclass picks its sensors, from the hardware and a second one that may be null.
        protected OHMMonitor(IHardware hardware, IHardware second)
        {
            Hardware = hardware;
            this.second = second;
            Name = hardware.Name;
        }

        protected IHardware Hardware { get; }

        public string Name { get; }

        // RAM's hardware name is a generic one that says nothing.
        public bool ShowName => Name != "Generic Memory";

        public OHMSensor[] Sensors => sensors.Values.ToArray();

        // Updates the hardware, then takes its sensors' new values.
        public virtual void Update()
        {
            Update(Hardware);
            if (second != null)
                Update(second);
            foreach (var sensor in sensors.Values)
                sensor.Update();
        }

        public void Dispose()
        {
            sensors.Clear();
        }

        static void Update(IHardware hardware)
        {
            hardware.Update();
            foreach (var sub in hardware.SubHardware)
                Update(sub);
        }

        // The matching sensors of the hardware and its sub-hardware, each made once for this
        // monitor and listed in Sensors; none when the hardware is null.
        protected OHMSensor[] Pick(IHardware hardware, Func<ISensor, bool> match)
        {
            var picked = new List<OHMSensor>();
            if (hardware == null)
                return picked.ToArray();
            foreach (var sensor in hardware.Sensors.Where(sensor => match(sensor) && sensor.SensorType.ToDataType() != null))
            {
                var type = sensor.SensorType.ToDataType().Value;
                if (!sensors.ContainsKey(sensor))
                    sensors[sensor] = new OHMSensor(sensor, type, sensor.Name, type != DataType.Voltage && type != DataType.Gigabyte);
                picked.Add(sensors[sensor]);
            }
            foreach (var sub in hardware.SubHardware)
                picked.AddRange(Pick(sub, match));
            return picked.ToArray();
        }

        protected OHMSensor Pick(IHardware hardware, SensorType type, string name) =>
            Pick(hardware, sensor => sensor.SensorType == type && sensor.Name == name).FirstOrDefault();
    }
}
