/*
 * Proxy for a CLR mainboard monitor built from one hardware object. It adds arrays of board
 * temperature, fan and drive temperature sensors to the OHMMonitor members.
 * MonitorManager.getMainboardMonitor returns a single one.
 */
package pelmerio;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class MainboardMonitor extends pelmerio.OHMMonitor{
    
    private static system.Type staticType;
    protected MainboardMonitor(INJEnv __env, long __handle)
    {
        super(__env, __handle);
    }
    
    /**
     * Mainboard must be a proxy of a CLR IHardware object; the Java parameter accepts any
     * system.Object.
     */
    @ClrConstructor("(LOpenHardwareMonitor/Hardware/IHardware;)V")
    public MainboardMonitor(system.Object Mainboard)
    {
        super(null, 0);
        __ctorMainboardMonitor0(this, Mainboard);
    }
    
    @ClrMethod("(Lsystem/Object;)V")
    private native static void __ctorMainboardMonitor0(net.sf.jni4net.inj.IClrProxy thiz, system.Object Mainboard);
    
    /**
     * Each of these getters returns an array holding one proxy per CLR sensor; the length is
     * decided on the CLR side.
     */
    @ClrMethod("()[LOHMWrapper/OHMSensor;")
    public native OHMSensor[] getBoardTemperatures();
    
    @ClrMethod("()[LOHMWrapper/OHMSensor;")
    public native OHMSensor[] getBoardFanRPM();
    
    @ClrMethod("()[LOHMWrapper/OHMSensor;")
    public native OHMSensor[] getBoardFanPercent();
    
    @ClrMethod("()[LOHMWrapper/OHMSensor;")
    public native OHMSensor[] getHddTemperatures();
    
    public static system.Type typeof()
    {
        return staticType;
    }
    
    @SuppressWarnings("unused")
    private static void InitJNI(INJEnv __env, system.Type staticType)
    {
        MainboardMonitor.staticType = staticType;
    }
    
}
