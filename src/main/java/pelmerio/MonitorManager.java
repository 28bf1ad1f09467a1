/*
 * Proxy for a CLR manager built from a computer object. It exposes Update and Dispose, arrays of
 * monitors by kind, and single mainboard, RAM and network monitors, with each call forwarded to
 * the CLR. OHMManagerFactory.GetManager returns one of these.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class MonitorManager extends system.Object implements system.IDisposable{
    
    private static system.Type staticType;
    protected MonitorManager(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    /**
     * computer must be a proxy of a CLR IComputer.
     */
    @ClrConstructor("(LOpenHardwareMonitor/Hardware/IComputer;)V")
    public MonitorManager(system.Object computer)
    {
        // The proxy is unbound until the native call creates the CLR manager and binds it, so that
        // call must follow super.
        super(null, 0);
        __ctorMonitorManager0(this, computer);
    }
    
    @ClrMethod("(Lsystem/Object;)V")
    private native static void __ctorMonitorManager0(net.sf.jni4net.inj.IClrProxy thiz, system.Object computer);
    
    @ClrMethod("()V")
    public native void Dispose();
    
    @ClrMethod("()V")
    public native void Update();
    
    /**
     * Elements are typed as the base proxy and expose only the OHMMonitor members.
     */
    @ClrMethod("()[LOHMWrapper/OHMMonitor;")
    public native OHMMonitor[] OHMMonitors();
    
    @ClrMethod("()[LOHMWrapper/GpuMonitor;")
    public native GpuMonitor[] GpuMonitors();
    
    @ClrMethod("()[LOHMWrapper/CpuMonitor;")
    public native CpuMonitor[] CpuMonitors();
    
    @ClrMethod("()[LOHMWrapper/DriveMonitor;")
    public native DriveMonitor[] DriveMonitors();
    
    @ClrMethod("()LOHMWrapper/MainboardMonitor;")
    public native MainboardMonitor getMainboardMonitor();
    
    @ClrMethod("()LOHMWrapper/RamMonitor;")
    public native RamMonitor getRamMonitor();
    
    /**
     * NetworkMonitor does not extend OHMMonitor, so it comes back on its own with its own Update
     * and Dispose.
     */
    @ClrMethod("()LOHMWrapper/NetworkMonitor;")
    public native NetworkMonitor getNetworkMonitor();
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        MonitorManager.staticType = staticType;
    }
    
}
