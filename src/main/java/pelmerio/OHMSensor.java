/*
 * Proxy for one CLR sensor reading built from a sensor object, a DataType, a label and a round
 * flag. Update, the value, its text, and the settable label and round flag are all native calls,
 * so the Java object holds no copy and each getter reads the CLR state.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class OHMSensor extends system.Object{
    
    private static system.Type staticType;
    protected OHMSensor(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    /**
     * sensor must be a proxy of a CLR ISensor, and type is a DataType proxy obtained from the CLR.
     */
    @ClrConstructor("(LOpenHardwareMonitor/Hardware/ISensor;LOHMWrapper/DataType;LSystem/String;Z)V")
    public OHMSensor(system.Object sensor, DataType type, /*String*/java.lang.String label, boolean round)
    {
        super(null, 0);
        __ctorOHMSensor0(this, sensor, type, label, round);
    }
    
    @ClrMethod("(Lsystem/Object;Lohmwrapper/DataType;Ljava/lang/String;Z)V")
    private native static void __ctorOHMSensor0(net.sf.jni4net.inj.IClrProxy thiz, system.Object sensor, DataType type, /*String*/java.lang.String label, boolean round);
    
    @ClrMethod("()V")
    public native void Update();
    
    @ClrMethod("()LSystem/String;")
    public native /*String*/java.lang.String Text();
    
    /**
     * Returns the raw double, while Text returns the display string; both come from the CLR.
     */
    @ClrMethod("()D")
    public native double getValue();
    
    @ClrMethod("()LOHMWrapper/DataType;")
    public native DataType getDataType();
    
    @ClrMethod("()LSystem/String;")
    public native /*String*/java.lang.String getLabel();
    
    @ClrMethod("(LSystem/String;)V")
    public native void setLabel(/*String*/java.lang.String value);
    
    @ClrMethod("()LSystem/String;")
    public native /*String*/java.lang.String getAppend();
    
    @ClrMethod("()Z")
    public native boolean getRound();
    
    /**
     * Setters write straight to the CLR object; nothing is cached in Java.
     */
    @ClrMethod("(Z)V")
    public native void setRound(boolean value);
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        OHMSensor.staticType = staticType;
    }
    
}
