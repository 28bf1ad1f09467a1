/*
 * Proxy for one CLR network interface record identified by instance, name and physical address
 * strings. It holds inbound and outbound Bandwidth proxies and forwards Update and Dispose to the
 * CLR. NetworkMonitor.getNics returns arrays of these.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class NicInfo extends system.Object implements system.IDisposable{
    
    private static system.Type staticType;
    protected NicInfo(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    /**
     * All three strings are handed to the CLR constructor; the Java side checks none of them for
     * null or empty.
     */
    @ClrConstructor("(LSystem/String;LSystem/String;LSystem/String;)V")
    public NicInfo(/*String*/java.lang.String instance, /*String*/java.lang.String name, /*String*/java.lang.String physicalAddress)
    {
        // Unbound until the native call binds it.
        super(null, 0);
        __ctorNicInfo0(this, instance, name, physicalAddress);
    }
    
    @ClrMethod("(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V")
    private native static void __ctorNicInfo0(net.sf.jni4net.inj.IClrProxy thiz, /*String*/java.lang.String instance, /*String*/java.lang.String name, /*String*/java.lang.String physicalAddress);
    
    @ClrMethod("()V")
    public native void Dispose();
    
    @ClrMethod("()V")
    public native void Update();
    
    @ClrMethod("()LSystem/String;")
    public native /*String*/java.lang.String getInstance();
    
    @ClrMethod("()LSystem/String;")
    public native /*String*/java.lang.String getName();
    
    @ClrMethod("()LSystem/String;")
    public native /*String*/java.lang.String getPhysicalAddress();
    
    /**
     * Each call returns a Bandwidth proxy for a CLR object that has its own Update, getValue and
     * Text.
     */
    @ClrMethod("()LOHMWrapper/Bandwidth;")
    public native Bandwidth getInBandwidth();
    
    @ClrMethod("()LOHMWrapper/Bandwidth;")
    public native Bandwidth getOutBandwidth();
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        NicInfo.staticType = staticType;
    }
    
}
