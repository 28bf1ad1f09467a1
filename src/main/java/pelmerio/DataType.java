/*
 * Proxy for a CLR enumeration that tags sensor readings. No values are declared in Java, so
 * instances are obtained from CLR calls such as OHMSensor.getDataType.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class DataType extends system.Enum{
    
    private static system.Type staticType;
    
    protected DataType(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    protected DataType()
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
        DataType.staticType = staticType;
    }
    
}
