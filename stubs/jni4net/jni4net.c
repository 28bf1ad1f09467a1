/*
 * Stand-in for jni4net's CLR half (its native loader), for Linux and Mono.
 * Bridge.initDotNet() starts Mono inside the JVM, loads the stand-in's C# assembly from this
 * library's own folder and hands it the JNIEnv*, which binds the proxies' natives.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <dlfcn.h>
#include <libgen.h>
#include <stdio.h>
#include <string.h>
#include <mono/jit/jit.h>
#include <mono/metadata/assembly.h>
#include <mono/metadata/mono-config.h>

JNIEXPORT jint JNICALL Java_net_sf_jni4net_Bridge_initDotNet(JNIEnv *env, jclass bridge)
{
    Dl_info self, mono;
    char folder[4096], path[4200];
    if (!dladdr((void *) Java_net_sf_jni4net_Bridge_initDotNet, &self))
        return 1;
    strncpy(folder, self.dli_fname, sizeof folder - 1);
    folder[sizeof folder - 1] = 0;
    snprintf(path, sizeof path, "%s/jni4net.n-0.8.8.0.dll", dirname(folder));

    /* The JVM loads libraries with local symbols; Mono's own native helpers need Mono's as global. */
    if (!dladdr((void *) mono_jit_init, &mono) || !dlopen(mono.dli_fname, RTLD_NOW | RTLD_NOLOAD | RTLD_GLOBAL))
        return 1;
    /* Mono passes the signals that are not its own, such as the JVM's SIGSEGV, on to the JVM. */
    mono_set_signal_chaining(1);
    mono_config_parse(NULL);
    MonoDomain *domain = mono_jit_init("jni4net");
    MonoAssembly *assembly = mono_domain_assembly_open(domain, path);
    if (!assembly)
        return 2;
    MonoClass *klass = mono_class_from_name(mono_assembly_get_image(assembly), "net.sf.jni4net", "Bridge");
    MonoMethod *init = klass ? mono_class_get_method_from_name(klass, "Init", 1) : NULL;
    if (!init)
        return 3;
    void *args[] = { &env };
    MonoObject *error = NULL;
    MonoObject *result = mono_runtime_invoke(init, NULL, args, &error);
    return error ? 4 : *(jint *) mono_object_unbox(result);
}
