/*
 * Proxy for a CLR enumeration with no values declared in Java. Instances come from the CLR, and
 * typeof returns its Type once the bridge has run InitJNI.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class ParamKey extends system.Enum{
    
    private static system.Type staticType;
    
    protected ParamKey(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    protected ParamKey()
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
        ParamKey.staticType = staticType;
    }
    
}
