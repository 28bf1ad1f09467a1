/*
 * Proxy for a CLR network monitor created with no arguments. Update and Dispose forward to the
 * CLR, and getNics returns an array of NicInfo proxies.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class NetworkMonitor extends system.Object{
    
    private static system.Type staticType;
    protected NetworkMonitor(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    @ClrConstructor("()V")
    public NetworkMonitor()
    {
        // Unbound until the native call creates the CLR object and binds it to this proxy.
        super(null, 0);
        __ctorNetworkMonitor0(this);
    }
    
    @ClrMethod("()V")
    private native static void __ctorNetworkMonitor0(net.sf.jni4net.inj.IClrProxy thiz);
    
    @ClrMethod("()V")
    public native void Update();
    
    @ClrMethod("()V")
    public native void Dispose();
    
    /**
     * The array length is set on the CLR side, and each element has its own Update and Dispose.
     */
    @ClrMethod("()[LOHMWrapper/NicInfo;")
    public native NicInfo[] getNics();
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        NetworkMonitor.staticType = staticType;
    }
    
}
