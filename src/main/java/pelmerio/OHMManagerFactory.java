/*
 * Proxy for a CLR factory created with no arguments. init, close and GetManager are native calls,
 * and GetManager returns a MonitorManager proxy.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class OHMManagerFactory extends system.Object{
    
    private static system.Type staticType;
    protected OHMManagerFactory(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    @ClrConstructor("()V")
    public OHMManagerFactory()
    {
        // Unbound until the native call creates the CLR factory and binds it.
        super(null, 0);
        __ctorOHMManagerFactory0(this);
    }
    
    @ClrMethod("()V")
    private native static void __ctorOHMManagerFactory0(net.sf.jni4net.inj.IClrProxy thiz);
    
    /**
     * The Java side keeps no state and checks no call order among init, close and GetManager.
     */
    @ClrMethod("()V")
    public native void init();
    
    @ClrMethod("()V")
    public native void close();
    
    @ClrMethod("()LOHMWrapper/MonitorManager;")
    public native MonitorManager GetManager();
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        OHMManagerFactory.staticType = staticType;
    }
    
}
