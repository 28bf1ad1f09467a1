using System;
using System.Collections.Generic;
using OpenHardwareMonitor.Hardware;

namespace OHMWrapper
{
    // Opens the computer's hardware and hands out managers over it.
    public class OHMManagerFactory
    {
        Computer computer;
        readonly List<MonitorManager> managers = new List<MonitorManager>();

        public void init()
        {
            computer = new Computer();
            computer.Open();
        }

        public MonitorManager GetManager()
        {
            if (computer == null)
                throw new InvalidOperationException("Call init() before GetManager()");
            var manager = new MonitorManager(computer);
            managers.Add(manager);
            return manager;
        }

        // Disposes the managers handed out and closes the computer.
        public void close()
        {
            foreach (var manager in managers)
                manager.Dispose();
            managers.Clear();
            computer?.Close();
            computer = null;
        }
    }
}
