/*
 * Proxy for a CLR drive monitor built from one hardware object. On top of the OHMMonitor members
 * it exposes the logical name, temperature, remaining life, lifecycle sensors and the read and
 * write rates, all forwarded to the CLR.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class DriveMonitor extends pelmerio.OHMMonitor{
    
    private static system.Type staticType;
    protected DriveMonitor(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    /**
     * Drive must be a proxy of a CLR IHardware object; the Java parameter type does not enforce
     * this.
     */
    @ClrConstructor("(LOpenHardwareMonitor/Hardware/IHardware;)V")
    public DriveMonitor(system.Object Drive)
    {
        super(null, 0);
        __ctorDriveMonitor0(this, Drive);
    }
    
    @ClrMethod("(Lsystem/Object;)V")
    private native static void __ctorDriveMonitor0(net.sf.jni4net.inj.IClrProxy thiz, system.Object Drive);
    
    @ClrMethod("()LSystem/String;")
    public native /*String*/java.lang.String getLogicalName();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getTemperature();
    
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor getRemainingLife();
    
    @ClrMethod("()[LOHMWrapper/OHMSensor;")
    public native OHMSensor[] getLifecycleData();
    
    /**
     * The rates come back as plain doubles rather than sensor proxies, so they carry no label or
     * data type.
     */
    @ClrMethod("()D")
    public native double getReadRate();
    
    @ClrMethod("()D")
    public native double getWriteRate();
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        DriveMonitor.staticType = staticType;
    }
    
}
