/*
 * Stand-in for the diagnostic server's native library libJApi.so (see stubs/dtsserver/DtsServer.java):
 * the three functions JNIDtsApi's loader calls before it loads libJWrap.so. The server's install path
 * is the folder this library was loaded from; libJWrap.so and DemoProject.xml lie beside it.
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <jni.h>
#include <stdint.h>
#include <string.h>

JNIEXPORT jstring JNICALL Java_com_ixtara_dts_JNIDtsApi_JApi_1getDtsPath(JNIEnv *env, jclass cls)
{
    Dl_info info;
    char path[4096] = ".";
    if (dladdr((void *) Java_com_ixtara_dts_JNIDtsApi_JApi_1getDtsPath, &info) && info.dli_fname) {
        strncpy(path, info.dli_fname, sizeof path - 1);
        char *slash = strrchr(path, '/');
        if (slash) *slash = 0; else strcpy(path, ".");
    }
    return (*env)->NewStringUTF(env, path);
}

JNIEXPORT jlong JNICALL Java_com_ixtara_dts_JNIDtsApi_JApi_1preLoadLib(JNIEnv *env, jclass cls, jstring path)
{
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    void *lib = dlopen(p, RTLD_NOW);
    (*env)->ReleaseStringUTFChars(env, path, p);
    return (jlong) (intptr_t) lib;
}

JNIEXPORT void JNICALL Java_com_ixtara_dts_JNIDtsApi_JApi_1unLoadLib(JNIEnv *env, jclass cls, jlong lib)
{
    if (lib) dlclose((void *) (intptr_t) lib);
}
