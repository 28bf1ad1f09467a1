/*
 * Proxy for a CLR wrapper around one OHMSensor proxy; isPresent and get are native calls forwarded
 * to it.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class OptionalOhmSensor extends system.Object{
    
    private static system.Type staticType;
    protected OptionalOhmSensor(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    /**
     * Passes the OHMSensor proxy to the CLR constructor; the Java side does not check it for null.
     */
    @ClrConstructor("(LOHMWrapper/OHMSensor;)V")
    public OptionalOhmSensor(OHMSensor sensor)
    {
        super(null, 0);
        __ctorOptionalOhmSensor0(this, sensor);
    }
    
    @ClrMethod("(Lohmwrapper/OHMSensor;)V")
    private native static void __ctorOptionalOhmSensor0(net.sf.jni4net.inj.IClrProxy thiz, OHMSensor sensor);
    
    @ClrMethod("()Z")
    public native boolean isPresent();
    
    /**
     * What get returns when isPresent is false is decided entirely on the CLR side.
     */
    @ClrMethod("()LOHMWrapper/OHMSensor;")
    public native OHMSensor get();
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        OptionalOhmSensor.staticType = staticType;
    }
    
}
