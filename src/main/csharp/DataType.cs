using System.ComponentModel;

namespace OHMWrapper
{
    // The unit of a sensor's value; each value's description is the unit's text.
    public enum DataType
    {
        [Description("V")] Voltage,
        [Description("MHz")] Clock,
        [Description("°C")] Temperature,
        [Description("%")] Percent,
        [Description("RPM")] RPM,
        [Description("GB")] Gigabyte
    }
}
