/*
 * Java proxy for a CLR bandwidth object that pairs a performance counter with a label. Each method
 * is native and forwards through the jni4net bridge to the bound CLR instance. NicInfo hands out
 * these proxies for inbound and outbound traffic.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class Bandwidth extends system.Object implements system.IDisposable{
    
    private static system.Type staticType;
    protected Bandwidth(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    /**
     * The CLR side expects a performance counter, while the Java parameter is typed by its base
     * class, so a proxy of another kind is not caught at compile time.
     */
    @ClrConstructor("(LSystem/Diagnostics/PerformanceCounter;LSystem/String;)V")
    public Bandwidth(system.MarshalByRefObject Counter, java.lang.String Label)
    {
        super(null, 0);
        __ctorBandwidth0(this, Counter, Label);
    }
    
    @ClrMethod("(Lsystem/MarshalByRefObject;Ljava/lang/String;)V")
    private native static void __ctorBandwidth0(net.sf.jni4net.inj.IClrProxy thiz, system.MarshalByRefObject Counter, java.lang.String Label);
    
    @ClrMethod("()V")
    public native void Dispose();
    
    @ClrMethod("()V")
    public native void Update();
    
    @ClrMethod("()LSystem/String;")
    public native java.lang.String getLabel();
    
    @ClrMethod("()D")
    public native double getValue();
    
    @ClrMethod("()LSystem/String;")
    public native java.lang.String Text();
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    /**
     * No Java code calls this, so the bridge reaches it by reflection when it registers the type;
     * typeof returns null until then.
     */
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        Bandwidth.staticType = staticType;
    }
    
}
