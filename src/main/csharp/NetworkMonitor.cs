using System.Diagnostics;
using System.Linq;
using System.Net.NetworkInformation;

namespace OHMWrapper
{
    // The network interfaces that have a "Network Interface" performance counter instance.
    public class NetworkMonitor
    {
        public NetworkMonitor()
        {
            var instances = new PerformanceCounterCategory("Network Interface").GetInstanceNames();
            Nics = NetworkInterface.GetAllNetworkInterfaces().Where(nic => instances.Contains(nic.Name))
                .Select(nic => new NicInfo(nic.Name, nic.Name, nic.GetPhysicalAddress().ToString())).ToArray();
        }

        public NicInfo[] Nics { get; }

        public void Update()
        {
            foreach (var nic in Nics)
                nic.Update();
        }

        public void Dispose()
        {
            foreach (var nic in Nics)
                nic.Dispose();
        }
    }
}
