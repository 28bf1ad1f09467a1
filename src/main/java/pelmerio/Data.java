/*
 * Static-only proxy for two CLR helpers that turn a data rate into a shorter number plus display
 * text.
 */
package pelmerio;

import net.sf.jni4net.Out;
import net.sf.jni4net.Ref;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class Data extends system.Object{
    
    private static system.Type staticType;
    
    protected Data(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    /**
     * Binds no CLR object; the static methods need no instance.
     */
    protected Data()
    {
        super(null, 0);
    }
    
    /**
     * Value is passed by reference, so the CLR may replace it with the scaled number; Text is
     * filled only on return through Out.
     */
    @ClrMethod("(DLSystem/String;)V")
    public native static void MinifyKiloBytesPerSecond(Ref</*double*/java.lang.Double> Value, Out</*String*/java.lang.String> Text);
    
    @ClrMethod("(DLSystem/String;)V")
    public native static void MinifyKiloBitsPerSecond(Ref</*double*/java.lang.Double> Value, Out</*String*/java.lang.String> Text);
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        Data.staticType = staticType;
    }
    
}
