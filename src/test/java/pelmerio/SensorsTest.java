/*
 * Tests sensor text and labels, the optional sensor wrapper, the unit minifiers and the enum
 * extension lookups, using the shared manager built from the sample file.
 */
package pelmerio;

import static org.junit.Assert.*;

import net.sf.jni4net.Out;
import net.sf.jni4net.Ref;
import net.sf.jni4net.inj.INJException;
import org.junit.Test;

public class SensorsTest extends ClrTest {
    @Test
    public void sensorShowsItsValueWithLabelAndUnit() {
        OHMSensor total = manager.CpuMonitors()[0].getTotalLoad();
        total.Update();
        assertEquals(12.5, total.getValue(), 1e-6);
        // With rounding on, which is the default here, 12.5 shows as 13 followed by the unit.
        assertEquals("13 %", total.Text());
        total.setRound(false);
        // Turning rounding off shows the stored value 12.5.
        assertEquals("12.5 %", total.Text());
        assertEquals("CPU Total", total.getLabel());
        total.setLabel("Total load");
        assertEquals("Total load", total.getLabel());
        assertEquals("%", total.getAppend());
        assertEquals("1.2 V", manager.getRamMonitor().getVoltage().Text());
    }

    @Test
    public void optionalSensorGivesItsSensorOrFails() {
        OHMSensor total = manager.CpuMonitors()[0].getTotalLoad();
        OptionalOhmSensor present = new OptionalOhmSensor(total);
        assertTrue(present.isPresent());
        assertEquals(total, present.get());
        // A null sensor counts as absent, and get then fails with an INJException.
        OptionalOhmSensor none = new OptionalOhmSensor(null);
        assertFalse(none.isPresent());
        assertEquals("No sensor is present", assertThrows(INJException.class, none::get).getMessage());
    }

    @Test
    public void minifiersStepThroughTheirUnits() {
        // Byte rates start in KB/s and are divided by 1024 for each step up, ending at GB/s: 1536
        // becomes 1.5 MB/s, and 5·1024³ becomes 5120 GB/s. Bit rates are divided by 1000 instead:
        // 1500 becomes 1.5 Mbps, and 2e9 becomes 2000 Gbps. Values below one step, such as 512,
        // keep their unit.
        assertMinified(true, 512, 512, "KB/s");
        assertMinified(true, 1536, 1.5, "MB/s");
        assertMinified(true, 5.0 * 1024 * 1024 * 1024, 5 * 1024, "GB/s");
        assertMinified(false, 1500, 1.5, "Mbps");
        assertMinified(false, 2e9, 2000, "Gbps");
    }

    private static void assertMinified(boolean bytes, double value, double minified, String unit) {
        // The Ref passes the raw value in and receives the scaled value back, while the Out
        // receives the unit text.
        Ref<Double> ref = new Ref<>(value);
        Out<String> text = new Out<>();
        if (bytes) {
            Data.MinifyKiloBytesPerSecond(ref, text);
        } else {
            Data.MinifyKiloBitsPerSecond(ref, text);
        }
        assertEquals(minified, ref.getValue(), 1e-9);
        assertEquals(unit, text.getValue());
    }

    @Test
    public void unitsAndNamesAreGivenByTheirEnums() {
        DataType temperature = manager.CpuMonitors()[0].getPackageTemperature().getDataType();
        assertEquals("°C", Extensions.GetAppend(temperature));
        assertEquals("RPM", Extensions.GetAppend(manager.getMainboardMonitor().getBoardFanRPM()[0].getDataType()));
        // system.Enum.Parse turns the name "CPU" into a MonitorType value, whose description is
        // "Processor".
        MonitorType cpu = (MonitorType) system.Enum.Parse(MonitorType.typeof(), "CPU");
        assertEquals("Processor", Extensions.GetDescription(cpu));
    }
}
