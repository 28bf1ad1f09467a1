/*
 * Proxy for a CLR CPU monitor built from the two hardware objects CPU and PowerCPU. It inherits
 * Update, Dispose, the name and the generic sensor list from OHMMonitor, and adds typed readings,
 * each forwarded to the CLR. MonitorManager.CpuMonitors returns arrays of these.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class CpuMonitor extends pelmerio.OHMMonitor{
    
    private static system.Type staticType;
    protected CpuMonitor(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    /**
     * Both arguments must be proxies of CLR IHardware objects; the Java signature accepts any
     * system.Object and checks nothing.
     */
    @ClrConstructor("(LOpenHardwareMonitor/Hardware/IHardware;LOpenHardwareMonitor/Hardware/IHardware;)V")
    public CpuMonitor(system.Object CPU, system.Object PowerCPU)
    {
        // The proxy starts unbound, then the native call creates the CLR object and binds it to
        // this proxy, so that call must follow super.
        super(null, 0);
        __ctorCpuMonitor0(this, CPU, PowerCPU);
    }
    
    @ClrMethod("(Lsystem/Object;Lsystem/Object;)V")
    private native static void __ctorCpuMonitor0(net.sf.jni4net.inj.IClrProxy thiz, system.Object CPU, system.Object PowerCPU);
    
    @ClrMethod("()[LOHMWrapper/OHMSensor;")
    public native OHMSensor[] getCoreClocks();
    
    @ClrMethod("()[LOHMWrapper/OHMSensor;")
    public native OHMSensor[] getCoreLoads();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getTotalLoad();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getVoltage();
    
    @ClrMethod("()[LOHMWrapper/OHMSensor;")
    public native OHMSensor[] getTemperatures();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getPackageTemperature();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getFanRPM();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getFanPercent();
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        CpuMonitor.staticType = staticType;
    }
    
}
