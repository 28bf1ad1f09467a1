/*
 * Static-only proxy for CLR helpers that map enumeration proxies to strings: GetDescription takes
 * a MonitorType and GetAppend takes a DataType.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class Extensions extends system.Object{
    
    private static system.Type staticType;
    
    protected Extensions(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    /**
     * Binds no CLR object; both helpers are static.
     */
    protected Extensions()
    {
        super(null, 0);
    }
    
    @ClrMethod("(LOHMWrapper/MonitorType;)LSystem/String;")
    public native static /*String*/java.lang.String GetDescription(MonitorType value);
    
    /**
     * Takes a DataType proxy, such as one returned by OHMSensor.getDataType.
     */
    @ClrMethod("(LOHMWrapper/DataType;)LSystem/String;")
    public native static /*String*/java.lang.String GetAppend(DataType value);
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        Extensions.staticType = staticType;
    }
    
}
