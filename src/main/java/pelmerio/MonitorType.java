/*
 * Proxy for the CLR enumeration that Extensions.GetDescription takes. No values are declared in
 * Java, so instances are obtained from the CLR, and typeof stays null until the bridge runs
 * InitJNI.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class MonitorType extends system.Enum{
    
    private static system.Type staticType;
    
    protected MonitorType(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    protected MonitorType()
    {
        super(null, 0);
    }
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        MonitorType.staticType = staticType;
    }
    
}
