/*
 * Proxy for a CLR GPU monitor built from one hardware object. It adds vendor text and single
 * sensors for clocks, loads, voltage, temperature and fan readings to the OHMMonitor members, each
 * forwarded to the CLR. MonitorManager.GpuMonitors returns arrays of these.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class GpuMonitor extends pelmerio.OHMMonitor{
    
    private static system.Type staticType;
    protected GpuMonitor(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    /**
     * GPU must be a proxy of a CLR IHardware object; the Java parameter accepts any system.Object.
     */
    @ClrConstructor("(LOpenHardwareMonitor/Hardware/IHardware;)V")
    public GpuMonitor(system.Object GPU)
    {
        // Stays unbound until the native constructor below binds it.
        super(null, 0);
        __ctorGpuMonitor0(this, GPU);
    }
    
    @ClrMethod("(Lsystem/Object;)V")
    private native static void __ctorGpuMonitor0(net.sf.jni4net.inj.IClrProxy thiz, system.Object GPU);
    
    @ClrMethod("()LSystem/String;")
    public native /*String*/java.lang.String getVendor();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getCoreClock();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getMemoryClock();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getCoreLoad();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getMemoryLoad();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getVoltage();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getTemperature();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getFanPercent();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getFanRPM();
    
    /**
     * InitGPU is a separate native call that the constructor never makes, so whatever it prepares
     * happens only when a caller invokes it.
     */
    @ClrMethod("()V")
    public native void InitGPU();
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        GpuMonitor.staticType = staticType;
    }
    
}
