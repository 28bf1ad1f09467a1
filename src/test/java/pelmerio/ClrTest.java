package pelmerio;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import net.sf.jni4net.Bridge;
import org.junit.BeforeClass;

/** Starts the bridge as a caller does, with a manager over a fresh copy of the sample hardware. */
abstract class ClrTest {
    /**
     * OHM_HARDWARE_FILE must be set in the environment, or Paths.get fails with a
     * NullPointerException when the class loads.
     */
    static final Path HARDWARE = Paths.get(System.getenv("OHM_HARDWARE_FILE"));
    static OHMManagerFactory factory;
    static MonitorManager manager;

    /**
     * Runs once for each test class and fills the static factory and manager that every subclass
     * test reads.
     */
    @BeforeClass
    public static void start() throws Exception {
        // The file is restored before the factory is initialised, so each test class starts from
        // the sample data even if an earlier class edited it.
        restoreHardware();
        Bridge.init(new File("target/clr"));
        Bridge.LoadAndRegisterAssemblyFrom(new File("target/clr/OHMWrapper.dll"));
        factory = new OHMManagerFactory();
        factory.init();
        manager = factory.GetManager();
    }

    static void restoreHardware() throws Exception {
        Files.copy(Paths.get("stubs/OpenHardwareMonitor/hardware.txt"), HARDWARE, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Returns the values in the same order as the sensors are passed, so they can be compared
     * against an expected array.
     */
    static double[] values(OHMSensor... sensors) {
        return Arrays.stream(sensors).mapToDouble(OHMSensor::getValue).toArray();
    }
}
