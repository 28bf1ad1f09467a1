using System.ComponentModel;

namespace OHMWrapper
{
    public enum MonitorType
    {
        [Description("Processor")] CPU,
        [Description("Graphics card")] GPU,
        [Description("Memory")] RAM,
        [Description("Mainboard")] Mainboard,
        [Description("Drive")] Drive,
        [Description("Network")] Network
    }
}
