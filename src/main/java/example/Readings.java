/*
 * Starts the jni4net bridge and loads the wrapper assembly, then gets a manager from a factory
 * that has been initialised, and refreshes it once. It prints each monitor's name with its
 * sensors' labels and texts, then each network interface's incoming and outgoing bandwidth text,
 * and finally closes the factory.
 */
package example;

import java.io.File;

import net.sf.jni4net.Bridge;
import pelmerio.MonitorManager;
import pelmerio.NicInfo;
import pelmerio.OHMManagerFactory;
import pelmerio.OHMMonitor;
import pelmerio.OHMSensor;

/** Prints every monitor's sensors and every network interface's bandwidth, read once. */
public class Readings {
    public static void main(String[] args) throws Exception {
        // The bridge must be started before any assembly is loaded through it; both paths are
        // relative to the working directory.
        Bridge.init(new File("target/clr"));
        Bridge.LoadAndRegisterAssemblyFrom(new File("target/clr/OHMWrapper.dll"));
        OHMManagerFactory factory = new OHMManagerFactory();
        // GetManager raises an INJException unless init has run first.
        factory.init();
        MonitorManager manager = factory.GetManager();
        // Refreshes the readings once before they are printed.
        manager.Update();
        for (OHMMonitor monitor : manager.OHMMonitors()) {
            System.out.println(monitor.getName());
            for (OHMSensor sensor : monitor.getSensors()) {
                System.out.println("  " + sensor.getLabel() + ": " + sensor.Text());
            }
        }
        for (NicInfo nic : manager.getNetworkMonitor().getNics()) {
            System.out.println(nic.getName() + ": in " + nic.getInBandwidth().Text() + ", out " + nic.getOutBandwidth().Text());
        }
        factory.close();
    }
}
