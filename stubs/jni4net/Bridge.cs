// Stand-in for jni4net's CLR half (its managed bridge), for Linux and Mono: binds the natives of
// the Java proxies to the CLR members they name, calling JNI through the JNIEnv function table,
// and converts the values that cross.
using System;
using System.Collections.Generic;
using System.Linq;
using System.Reflection;
using System.Runtime.InteropServices;

namespace net.sf.jni4net
{
    public static unsafe class Bridge
    {
        // Every JNI function is called through one shape: on x86-64 a callee ignores the trailing
        // arguments it does not take, and ints, booleans and pointers share the integer registers.
        delegate IntPtr JniFunction(IntPtr env, IntPtr a, IntPtr b, IntPtr c, IntPtr d);
        delegate double JniDoubleFunction(IntPtr env, IntPtr a, IntPtr b, IntPtr c, IntPtr d);

        // The bound natives: the JNIEnv*, the class or object, then the arguments.
        delegate IntPtr Native0(IntPtr env, IntPtr self);
        delegate IntPtr Native1(IntPtr env, IntPtr self, IntPtr a);
        delegate IntPtr Native2(IntPtr env, IntPtr self, IntPtr a, IntPtr b);
        delegate IntPtr Native3(IntPtr env, IntPtr self, IntPtr a, IntPtr b, IntPtr c);
        delegate IntPtr Native4(IntPtr env, IntPtr self, IntPtr a, IntPtr b, IntPtr c, IntPtr d);
        delegate IntPtr Native5(IntPtr env, IntPtr self, IntPtr a, IntPtr b, IntPtr c, IntPtr d, IntPtr e);
        delegate double DoubleNative0(IntPtr env, IntPtr self);

        // Slots in the JNIEnv function table, as jni.h orders them.
        const int FindClass = 6, ThrowNew = 14, NewGlobalRef = 21, NewObjectA = 30, GetObjectClass = 31,
            GetMethodID = 33, CallObjectMethodA = 36, CallIntMethodA = 51, CallDoubleMethodA = 60,
            GetFieldID = 94, GetObjectField = 95, GetLongField = 101, SetObjectField = 104, SetLongField = 110,
            GetStaticMethodID = 113, CallStaticObjectMethodA = 116, CallStaticVoidMethodA = 143, NewString = 163,
            GetStringLength = 164, GetArrayLength = 171, NewObjectArray = 172, GetObjectArrayElement = 173,
            SetObjectArrayElement = 174, RegisterNatives = 215, GetStringRegion = 220;

        const string Primitives = " boolean byte char short int long float double void ", Letters = "ZBCSIJFDV";

        [ThreadStatic] static IntPtr env;
        static readonly Dictionary<string, IntPtr> classes = new Dictionary<string, IntPtr>();
        static readonly Dictionary<Type, IntPtr> javaClasses = new Dictionary<Type, IntPtr>();
        static readonly List<Delegate> natives = new List<Delegate>(); // kept alive for Java

        // Called by Bridge.initDotNet() of the native library; 0 tells jni4net.j the bridge is up.
        public static int Init(IntPtr jniEnv)
        {
            env = jniEnv;
            javaClasses[typeof(object)] = Class("system/Object");
            javaClasses[typeof(Enum)] = Class("system/Enum");
            javaClasses[typeof(Type)] = Class("system/Type");
            foreach (var type in javaClasses.Keys.ToList())
                Bind(type);
            var bridge = Class("net/sf/jni4net/Bridge");
            Register(bridge, "LoadAndRegisterAssemblyFrom", "(Ljava/io/File;)V", Native("void", 1, (self, args) =>
            {
                var path = JavaString(Call(CallObjectMethodA, args[0], Method(Class("java/io/File"), "getPath", "()Ljava/lang/String;")));
                var types = Assembly.LoadFrom(path).GetExportedTypes();
                // The proxies of the assembly's types are the classes of the same names in package pelmerio.
                foreach (var type in types)
                    javaClasses[type] = Class("pelmerio/" + type.Name);
                foreach (var type in types)
                    Bind(type);
                return null;
            }));
            Register(bridge, "DisposeClrHandle", "(J)V", Native("void", 1, (self, args) =>
            {
                GCHandle.FromIntPtr(args[0]).Free();
                return null;
            }));
            return 0;
        }

        // Binds each native of the type's Java class to the CLR member that it names, then calls
        // the class's InitJNI with the CLR type.
        static void Bind(Type type)
        {
            var cls = javaClasses[type];
            var methods = Call(CallObjectMethodA, cls, Method(Class("java/lang/Class"), "getDeclaredMethods", "()[Ljava/lang/reflect/Method;"));
            var reflected = Class("java/lang/reflect/Method");
            for (int i = 0, count = Length(methods); i < count; i++)
            {
                var method = Jni(GetObjectArrayElement, methods, (IntPtr)i);
                var modifiers = (int)(long)Call(CallIntMethodA, method, Method(reflected, "getModifiers", "()I"));
                if ((modifiers & 0x100) == 0) // not native
                    continue;
                var name = JavaString(Call(CallObjectMethodA, method, Method(reflected, "getName", "()Ljava/lang/String;")));
                var types = Call(CallObjectMethodA, method, Method(reflected, "getParameterTypes", "()[Ljava/lang/Class;"));
                var parameters = Enumerable.Range(0, Length(types)).Select(k => ClassName(Jni(GetObjectArrayElement, types, (IntPtr)k))).ToArray();
                var returns = ClassName(Call(CallObjectMethodA, method, Method(reflected, "getReturnType", "()Ljava/lang/Class;")));
                // Natives of other shapes (number arguments, a float result, a double result with
                // arguments, over five arguments) stay unbound: no proxy that the jobs call has them.
                var member = parameters.Length <= 5 && returns != "float" && (returns != "double" || parameters.Length == 0)
                    && parameters.All(p => p == "boolean" || !IsPrimitive(p)) ? Member(type, name, (modifiers & 0x8) != 0, parameters) : null;
                if (member != null)
                    Register(cls, name, "(" + string.Concat(parameters.Select(Signature)) + ")" + Signature(returns),
                        Native(returns, parameters.Length, (self, args) => Invoke(member, self, args)));
            }
            Call(CallStaticVoidMethodA, cls, Method(cls, "InitJNI", "(Lnet/sf/jni4net/inj/INJEnv;Lsystem/Type;)V", true), 0, (long)ToJava(type));
        }

        // `__ctorX0` is a constructor of X, `getX`/`setX` an accessor of property X, any other name a
        // method; among the members of that name and count, the parameters' kinds decide.
        static MethodBase Member(Type type, string name, bool isStatic, string[] parameters)
        {
            if (name.StartsWith("__ctor"))
                return type.GetConstructors().FirstOrDefault(c => Fits(c, parameters.Skip(1).ToArray()));
            var flags = BindingFlags.Public | (isStatic ? BindingFlags.Static : BindingFlags.Instance);
            var accessors = type.GetProperties(flags).Where(p => (name.StartsWith("get") || name.StartsWith("set"))
                && p.Name == name.Substring(3)).SelectMany(p => p.GetAccessors());
            return type.GetMethods(flags).Where(m => m.Name == name).Concat(accessors).FirstOrDefault(m => Fits(m, parameters));
        }

        static bool Fits(MethodBase member, string[] parameters)
        {
            var clr = member.GetParameters();
            return clr.Length == parameters.Length && clr.Zip(parameters, (p, java) => (java == "java.lang.String") == (p.ParameterType == typeof(string))
                && IsPrimitive(java) == p.ParameterType.IsPrimitive).All(fits => fits);
        }

        // A constructor's native takes the new proxy first and binds it to the new object. Ref and
        // Out holders pass their value in and take the new one back.
        static object Invoke(MethodBase member, IntPtr self, IntPtr[] args)
        {
            var constructor = member as ConstructorInfo;
            var first = constructor == null ? 0 : 1;
            var parameters = member.GetParameters();
            var values = parameters.Select((p, i) => !p.ParameterType.IsByRef ? ToClr(args[i + first], p.ParameterType)
                : p.IsOut ? null : ToClr(Jni(GetObjectField, args[i], ValueField(args[i])), p.ParameterType.GetElementType())).ToArray();
            if (constructor != null)
            {
                Jni(SetLongField, args[0], HandleField(), Handle(constructor.Invoke(values)));
                return null;
            }
            var result = member.Invoke(member.IsStatic ? null : ToClr(self, typeof(object)), values);
            for (var i = 0; i < parameters.Length; i++)
                if (parameters[i].ParameterType.IsByRef)
                    Jni(SetObjectField, args[i], ValueField(args[i]), ToJava(values[i]));
            return result;
        }

        static Delegate Native(string returns, int count, Func<IntPtr, IntPtr[], object> call)
        {
            Func<IntPtr, IntPtr, IntPtr[], IntPtr> run = (e, self, args) => Guard(e, () => ToJavaResult(call(self, args), returns));
            switch (count)
            {
                case 0:
                    if (returns == "double")
                        return new DoubleNative0((e, self) => Guard(e, () => Convert.ToDouble(call(self, new IntPtr[0]))));
                    return new Native0((e, self) => run(e, self, new IntPtr[0]));
                case 1: return new Native1((e, self, a) => run(e, self, new[] { a }));
                case 2: return new Native2((e, self, a, b) => run(e, self, new[] { a, b }));
                case 3: return new Native3((e, self, a, b, c) => run(e, self, new[] { a, b, c }));
                case 4: return new Native4((e, self, a, b, c, d) => run(e, self, new[] { a, b, c, d }));
                default: return new Native5((e, self, a, b, c, d, f) => run(e, self, new[] { a, b, c, d, f }));
            }
        }

        // Does a native's work on the calling thread's JNIEnv; a CLR exception is thrown in Java as
        // an INJException with its message.
        static T Guard<T>(IntPtr jniEnv, Func<T> work)
        {
            env = jniEnv;
            try
            {
                return work();
            }
            catch (Exception error)
            {
                while (error is TargetInvocationException && error.InnerException != null)
                    error = error.InnerException;
                WithText(error.Message, message => Jni(ThrowNew, Class("net/sf/jni4net/inj/INJException"), message));
                return default(T);
            }
        }

        static void Register(IntPtr cls, string name, string signature, Delegate native)
        {
            natives.Add(native);
            WithText(name, n => WithText(signature, s =>
            {
                fixed (IntPtr* method = new[] { n, s, Marshal.GetFunctionPointerForDelegate(native) })
                    return Jni(RegisterNatives, cls, (IntPtr)method, (IntPtr)1);
            }));
        }

        static object ToClr(IntPtr value, Type type)
        {
            if (type == typeof(bool))
                return (byte)(long)value != 0;
            if (value == IntPtr.Zero)
                return null;
            if (type == typeof(string))
                return JavaString(value);
            if (type == typeof(double))
                return Function<JniDoubleFunction>(CallDoubleMethodA)(env, value, Method(Class("java/lang/Double"), "doubleValue", "()D"), IntPtr.Zero, IntPtr.Zero);
            var handle = Jni(GetLongField, value, HandleField());
            return handle == IntPtr.Zero ? null : GCHandle.FromIntPtr(handle).Target;
        }

        static IntPtr ToJavaResult(object value, string returns)
        {
            if (value == null || returns == "void")
                return IntPtr.Zero;
            if (returns == "boolean")
                return (IntPtr)((bool)value ? 1 : 0);
            return IsPrimitive(returns) ? (IntPtr)Convert.ToInt64(value) : ToJava(value);
        }

        // A CLR object becomes a proxy, holding a new GCHandle of it, of the Java class of its type
        // or of its nearest base type that has one.
        static IntPtr ToJava(object value)
        {
            var text = value as string;
            var array = value as Array;
            if (value == null)
                return IntPtr.Zero;
            if (text != null)
                fixed (char* chars = text)
                    return Jni(NewString, (IntPtr)chars, (IntPtr)text.Length);
            if (value is double)
            {
                var boxed = Class("java/lang/Double");
                return Call(CallStaticObjectMethodA, boxed, Method(boxed, "valueOf", "(D)Ljava/lang/Double;", true), BitConverter.DoubleToInt64Bits((double)value));
            }
            if (array != null)
            {
                var result = Jni(NewObjectArray, (IntPtr)array.Length, JavaClass(array.GetType().GetElementType()), IntPtr.Zero);
                for (var i = 0; i < array.Length; i++)
                    Jni(SetObjectArrayElement, result, (IntPtr)i, ToJava(array.GetValue(i)));
                return result;
            }
            var cls = JavaClass(value.GetType());
            return Call(NewObjectA, cls, Method(cls, "<init>", "(Lnet/sf/jni4net/inj/INJEnv;J)V"), 0, (long)Handle(value));
        }

        static IntPtr JavaClass(Type type)
        {
            while (!javaClasses.ContainsKey(type))
                type = type.BaseType;
            return javaClasses[type];
        }

        static IntPtr Handle(object value) => GCHandle.ToIntPtr(GCHandle.Alloc(value));

        static IntPtr HandleField() => Field(Class("system/Object"), "clrHandle", "J");

        // The value of a Ref or an Out.
        static IntPtr ValueField(IntPtr holder) => Field(Jni(GetObjectClass, holder), "value", "Ljava/lang/Object;");

        static string JavaString(IntPtr value)
        {
            var chars = new char[(int)(long)Jni(GetStringLength, value)];
            fixed (char* buffer = chars)
                Jni(GetStringRegion, value, IntPtr.Zero, (IntPtr)chars.Length, (IntPtr)buffer);
            return new string(chars);
        }

        static string ClassName(IntPtr cls) => JavaString(Call(CallObjectMethodA, cls, Method(Class("java/lang/Class"), "getName", "()Ljava/lang/String;")));

        static bool IsPrimitive(string javaName) => Primitives.Contains(" " + javaName + " ");

        static string Signature(string javaName) => IsPrimitive(javaName) ? Letters[Primitives.Trim().Split(' ').ToList().IndexOf(javaName)].ToString()
            : javaName.StartsWith("[") ? javaName.Replace('.', '/') : "L" + javaName.Replace('.', '/') + ";";

        static int Length(IntPtr array) => (int)(long)Jni(GetArrayLength, array);

        static IntPtr Class(string name)
        {
            IntPtr cls;
            if (!classes.TryGetValue(name, out cls))
                classes[name] = cls = Jni(NewGlobalRef, WithText(name, n => Jni(FindClass, n)));
            return cls;
        }

        static IntPtr Method(IntPtr cls, string name, string signature, bool isStatic = false) =>
            WithText(name, n => WithText(signature, s => Jni(isStatic ? GetStaticMethodID : GetMethodID, cls, n, s)));

        static IntPtr Field(IntPtr cls, string name, string signature) =>
            WithText(name, n => WithText(signature, s => Jni(GetFieldID, cls, n, s)));

        static IntPtr WithText(string text, Func<IntPtr, IntPtr> use)
        {
            var utf8 = Marshal.StringToHGlobalAnsi(text);
            try
            {
                return use(utf8);
            }
            finally
            {
                Marshal.FreeHGlobal(utf8);
            }
        }

        // Calls a Call*MethodA function, or NewObjectA, with its arguments as jvalues.
        static IntPtr Call(int slot, IntPtr target, IntPtr method, params long[] args)
        {
            fixed (long* values = args)
                return Jni(slot, target, method, (IntPtr)values);
        }

        static IntPtr Jni(int slot, IntPtr a = default(IntPtr), IntPtr b = default(IntPtr), IntPtr c = default(IntPtr), IntPtr d = default(IntPtr)) =>
            Function<JniFunction>(slot)(env, a, b, c, d);

        static T Function<T>(int slot) where T : class =>
            (T)(object)Marshal.GetDelegateForFunctionPointer(Marshal.ReadIntPtr(Marshal.ReadIntPtr(env), slot * IntPtr.Size), typeof(T));
    }
}
