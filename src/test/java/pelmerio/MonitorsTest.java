/*
 * Tests the monitors that a manager builds from the sample hardware file. Several tests edit that
 * file, then restore it straight after the manager has read it, so later tests still see the
 * sample values. The tests check that GetManager is refused before init, that Update refreshes
 * sensors the caller already holds, and that Dispose empties a monitor. They also check the values
 * each kind of monitor reports, and that monitors and sensors are null when the board and SuperIO
 * lines are missing.
 */
package pelmerio;

import static org.junit.Assert.*;

import java.nio.file.Files;

import net.sf.jni4net.inj.INJException;
import org.junit.Test;

public class MonitorsTest extends ClrTest {
    @Test
    public void factoryHandsOutManagersOnlyAfterInit() {
        // Uses a separate factory so that checking the order of calls leaves the shared one
        // untouched.
        OHMManagerFactory other = new OHMManagerFactory();
        assertEquals("Call init() before GetManager()", assertThrows(INJException.class, other::GetManager).getMessage());
        other.init();
        // A newly initialised factory gives five monitors for the sample file.
        assertEquals(5, other.GetManager().OHMMonitors().length);
        other.close();
    }

    @Test
    public void managerUpdatesItsMonitorsFromTheHardwareFile() throws Exception {
        assertEquals("ASRock B360M Pro4", manager.getMainboardMonitor().getName());
        assertTrue(manager.getMainboardMonitor().getShowName());
        assertFalse(manager.getRamMonitor().getShowName());
        // The sensor is taken before the file changes, so the later check shows that Update
        // refreshes this same object.
        OHMSensor total = manager.CpuMonitors()[0].getTotalLoad();
        // Only the CPU total line changes, from 12.5 to 50.
        Files.writeString(HARDWARE, Files.readString(HARDWARE).replace("CPU Total|12.5", "CPU Total|50"));
        manager.Update();
        // The file is restored right after Update has read it, so the assertion below still sees
        // 50 from the edited data.
        restoreHardware();
        assertEquals(50, total.getValue(), 1e-6);
        OHMMonitor drive = factory.GetManager().DriveMonitors()[0];
        assertEquals(3, drive.getSensors().length);
        // Dispose empties the monitor's sensor list, taking it from 3 to 0.
        drive.Dispose();
        assertEquals(0, drive.getSensors().length);
    }

    @Test
    public void cpuMonitorReadsTheCpuAndTheSuperIO() {
        CpuMonitor cpu = manager.CpuMonitors()[0];
        assertArrayEquals(new double[] {3800, 3700}, values(cpu.getCoreClocks()), 1e-6);
        assertArrayEquals(new double[] {20, 5}, values(cpu.getCoreLoads()), 1e-6);
        assertArrayEquals(new double[] {45, 43}, values(cpu.getTemperatures()), 1e-6);
        assertArrayEquals(new double[] {47, 1.152, 1250, 40}, values(cpu.getPackageTemperature(), cpu.getVoltage(),
            cpu.getFanRPM(), cpu.getFanPercent()), 1e-6);
    }

    @Test
    public void gpuMonitorPicksItsSensorsOnce() {
        GpuMonitor gpu = manager.GpuMonitors()[0];
        assertEquals("NVIDIA", gpu.getVendor());
        assertArrayEquals(new double[] {1506, 4006, 3, 8, 0.8, 38, 30, 1100}, values(gpu.getCoreClock(), gpu.getMemoryClock(),
            gpu.getCoreLoad(), gpu.getMemoryLoad(), gpu.getVoltage(), gpu.getTemperature(), gpu.getFanPercent(), gpu.getFanRPM()), 1e-6);
        // Calling InitGPU again still leaves 8 sensors, not 16, so repeating the set-up adds no
        // duplicates.
        gpu.InitGPU();
        assertEquals(8, gpu.getSensors().length);
    }

    @Test
    public void ramMonitorReadsTheMemoryAndTheSuperIO() {
        RamMonitor ram = manager.getRamMonitor();
        assertArrayEquals(new double[] {42, 6.7, 9.3, 1333, 1.2}, values(ram.getLoad(), ram.getUsed(), ram.getAvailable(),
            ram.getClock(), ram.getVoltage()), 1e-6);
    }

    @Test
    public void mainboardMonitorReadsTheBoardAndTheDrives() {
        MainboardMonitor board = manager.getMainboardMonitor();
        assertArrayEquals(new double[] {46, 33}, values(board.getBoardTemperatures()), 1e-6);
        assertArrayEquals(new double[] {1250, 800}, values(board.getBoardFanRPM()), 1e-6);
        assertArrayEquals(new double[] {40}, values(board.getBoardFanPercent()), 1e-6);
        // The drive temperature of 35 also appears among the board's readings.
        assertArrayEquals(new double[] {35}, values(board.getHddTemperatures()), 1e-6);
    }

    @Test
    public void driveMonitorReadsLifeAndRatesAtUpdate() {
        DriveMonitor drive = manager.DriveMonitors()[0];
        assertEquals("C:", drive.getLogicalName());
        assertArrayEquals(new double[] {35, 97, 1234}, values(drive.getTemperature(), drive.getRemainingLife(),
            drive.getLifecycleData()[0]), 1e-6);
        // Read and write rates are only set by Update: 1048576 is 1024 times 1024, and 524288 is
        // half of that.
        drive.Update();
        assertEquals(1048576, drive.getReadRate(), 1e-6);
        assertEquals(524288, drive.getWriteRate(), 1e-6);
    }

    @Test
    public void monitorsWithoutASuperIOHaveNoSensorsFromIt() throws Exception {
        // In multiline mode the pattern clears every line that starts with "Mainboard|" or
        // "SuperIO|" and leaves the empty lines in place.
        Files.writeString(HARDWARE, Files.readString(HARDWARE).replaceAll("(?m)^(Mainboard|SuperIO)\\|.*$", ""));
        OHMManagerFactory boardless = new OHMManagerFactory();
        // Restoring the file straight after init still leaves this factory with the stripped data,
        // so the file has been read by the end of init.
        boardless.init();
        restoreHardware();
        MonitorManager other = boardless.GetManager();
        assertNull(other.getMainboardMonitor());
        // Readings that depend on the missing SuperIO are null rather than an error, while the RAM
        // load of 42 is still reported.
        assertNull(other.CpuMonitors()[0].getVoltage());
        assertNull(other.getRamMonitor().getClock());
        assertEquals(42, other.getRamMonitor().getLoad().getValue(), 1e-6);
        boardless.close();
    }
}
