/*
 * Base proxy for a CLR monitor built from one hardware object. CpuMonitor, DriveMonitor,
 * GpuMonitor and MainboardMonitor extend it, so the shared Update, Dispose, name, show-name flag
 * and sensor list reach the CLR through this class.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class OHMMonitor extends system.Object{
    
    private static system.Type staticType;
    /**
     * The bridge and the subclass constructors call this to wrap a CLR object that is already held
     * by handle.
     */
    protected OHMMonitor(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    @ClrConstructor("(LOpenHardwareMonitor/Hardware/IHardware;)V")
    public OHMMonitor(system.Object hardware)
    {
        super(null, 0);
        __ctorOHMMonitor0(this, hardware);
    }
    
    @ClrMethod("(Lsystem/Object;)V")
    private native static void __ctorOHMMonitor0(net.sf.jni4net.inj.IClrProxy thiz, system.Object hardware);
    
    @ClrMethod("()V")
    public native void Update();
    
    @ClrMethod("()V")
    public native void Dispose();
    
    @ClrMethod("()LSystem/String;")
    public native /*String*/java.lang.String getName();
    
    @ClrMethod("()Z")
    public native boolean getShowName();
    
    /**
     * Returns sensors as generic proxies, whereas subclasses add typed getters.
     */
    @ClrMethod("()[LOHMWrapper/OHMSensor;")
    public native OHMSensor[] getSensors();
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        OHMMonitor.staticType = staticType;
    }
    
}
