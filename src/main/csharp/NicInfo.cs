using System;
using System.Diagnostics;

namespace OHMWrapper
{
    // One network interface, with the bandwidths of its performance counter instance.
    public class NicInfo : IDisposable
    {
        public NicInfo(string instance, string name, string physicalAddress)
        {
            Instance = instance;
            Name = name;
            PhysicalAddress = physicalAddress;
            InBandwidth = new Bandwidth(new PerformanceCounter("Network Interface", "Bytes Received/sec", instance), "In");
            OutBandwidth = new Bandwidth(new PerformanceCounter("Network Interface", "Bytes Sent/sec", instance), "Out");
        }

        public string Instance { get; }
        public string Name { get; }
        public string PhysicalAddress { get; }
        public Bandwidth InBandwidth { get; }
        public Bandwidth OutBandwidth { get; }

        public void Update()
        {
            InBandwidth.Update();
            OutBandwidth.Update();
        }

        public void Dispose()
        {
            InBandwidth.Dispose();
            OutBandwidth.Dispose();
        }
    }
}
