using System;
using System.ComponentModel;
using OpenHardwareMonitor.Hardware;

namespace OHMWrapper
{
    public static class Extensions
    {
        public static string GetDescription(this MonitorType value) => Describe(value);

        // The unit's text: "V", "MHz", "°C", "%", "RPM" or "GB".
        public static string GetAppend(this DataType value) => Describe(value);

        static string Describe(Enum value)
        {
            var field = value.GetType().GetField(value.ToString());
            return ((DescriptionAttribute)field.GetCustomAttributes(typeof(DescriptionAttribute), false)[0]).Description;
        }

        // The data type of a sensor type's values; none for the types that no monitor shows as a sensor.
        internal static DataType? ToDataType(this SensorType type)
        {
            switch (type)
            {
                case SensorType.Voltage: return DataType.Voltage;
                case SensorType.Clock: return DataType.Clock;
                case SensorType.Temperature: return DataType.Temperature;
                case SensorType.Load:
                case SensorType.Control:
                case SensorType.Level: return DataType.Percent;
                case SensorType.Fan: return DataType.RPM;
                case SensorType.Data: return DataType.Gigabyte;
                default: return null;
            }
        }
    }
}
