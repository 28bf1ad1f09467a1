/*
 * Exposes a .NET memory monitor to Java through jni4net proxies: each native method forwards to
 * the CLR member described by its signature annotation, and the sensor getters return OHMSensor
 * proxies for clock, voltage, load, used and available readings.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class RamMonitor extends OHMMonitor {
    private static Type staticType;
    
    @ClrConstructor("(LOpenHardwareMonitor/Hardware/IHardware;LOpenHardwareMonitor/Hardware/IHardware;)V")
    public RamMonitor(system.Object ram, system.Object superIO) {
        // The superclass gets a null environment and zero handle; the native call below then
        // receives this proxy to build and bind the CLR object.
        super(null, 0);
        __ctorRamMonitor0(this, ram, superIO);
    }
    
    @ClrMethod("(Lsystem/Object;Lsystem/Object;)V")
    private static native void __ctorRamMonitor0(IClrProxy proxy, system.Object ram, system.Object superIO);

    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getClock();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getVoltage();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getLoad();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getUsed();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getAvailable();
    
    @ClrMethod("(LOpenHardwareMonitor/Hardware/IHardware;)V")
    public native void InitRAM(system.Object hardware);
    
    /**
     * Returns null until InitJNI has stored a type.
     */
    public static Type typeof() {
        return staticType;
    }
    
    /**
     * Only writer of staticType, which typeof reads.
     */
    private static void InitJNI(INJEnv env, Type staticType) {
        RamMonitor.staticType = staticType;
    }

    /**
     * Builds a proxy from a given environment and handle without invoking the native constructor.
     */
    protected RamMonitor(INJEnv env, long handle) {
        super(env, handle);
    }
}
