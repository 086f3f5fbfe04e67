/*
 * Stand-in for the diagnostic server's native library libJWrap.so (see stubs/dtsserver/DtsServer.java):
 * build/dts-native.sh generates one entry point for each static native method of
 * com.ixtara.dts.JNIDtsApi from its class file; each boxes its arguments and calls this dts_call,
 * which hands them to dtsserver.DtsServer.call(name, args). An exception the server throws stays
 * pending and reaches the Java caller; a returned box is unboxed to the method's return type.
 */
#include <jni.h>

static jclass server, objectClass;
static jmethodID callMethod;

static jobject box(JNIEnv *env, char type, jvalue v)
{
    const char *cls, *sig;
    switch (type) {
    case 'J': cls = "java/lang/Long"; sig = "(J)Ljava/lang/Long;"; break;
    case 'I': cls = "java/lang/Integer"; sig = "(I)Ljava/lang/Integer;"; break;
    case 'S': cls = "java/lang/Short"; sig = "(S)Ljava/lang/Short;"; break;
    case 'B': cls = "java/lang/Byte"; sig = "(B)Ljava/lang/Byte;"; break;
    case 'Z': cls = "java/lang/Boolean"; sig = "(Z)Ljava/lang/Boolean;"; break;
    case 'C': cls = "java/lang/Character"; sig = "(C)Ljava/lang/Character;"; break;
    case 'F': cls = "java/lang/Float"; sig = "(F)Ljava/lang/Float;"; break;
    case 'D': cls = "java/lang/Double"; sig = "(D)Ljava/lang/Double;"; break;
    default: return v.l;
    }
    jclass c = (*env)->FindClass(env, cls);
    return (*env)->CallStaticObjectMethodA(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", sig), &v);
}

/* name: the JNIDtsApi method; types: one letter per argument (J I S B Z C F D, L for objects) */
jobject dts_call(JNIEnv *env, const char *name, const char *types, const jvalue *args)
{
    if (!server) {
        server = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "dtsserver/DtsServer"));
        if (!server) return NULL;
        objectClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
        callMethod = (*env)->GetStaticMethodID(env, server, "call", "(Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
    }
    jsize n = 0;
    while (types[n]) n++;
    jobjectArray boxed = (*env)->NewObjectArray(env, n, objectClass, NULL);
    for (jsize i = 0; i < n; i++) (*env)->SetObjectArrayElement(env, boxed, i, box(env, types[i], args[i]));
    return (*env)->CallStaticObjectMethod(env, server, callMethod, (*env)->NewStringUTF(env, name), boxed);
}

/* the primitive in box r, as the return letter type asks; 0 when the server threw */
jvalue dts_unbox(JNIEnv *env, jobject r, char type)
{
    jvalue v;
    v.j = 0;
    if ((*env)->ExceptionCheck(env) || r == NULL) return v;
    jclass c = (*env)->GetObjectClass(env, r);
    switch (type) {
    case 'J': v.j = (*env)->CallLongMethod(env, r, (*env)->GetMethodID(env, c, "longValue", "()J")); break;
    case 'I': v.i = (*env)->CallIntMethod(env, r, (*env)->GetMethodID(env, c, "intValue", "()I")); break;
    case 'S': v.s = (*env)->CallShortMethod(env, r, (*env)->GetMethodID(env, c, "shortValue", "()S")); break;
    case 'B': v.b = (*env)->CallByteMethod(env, r, (*env)->GetMethodID(env, c, "byteValue", "()B")); break;
    case 'Z': v.z = (*env)->CallBooleanMethod(env, r, (*env)->GetMethodID(env, c, "booleanValue", "()Z")); break;
    case 'C': v.c = (*env)->CallCharMethod(env, r, (*env)->GetMethodID(env, c, "charValue", "()C")); break;
    case 'F': v.f = (*env)->CallFloatMethod(env, r, (*env)->GetMethodID(env, c, "floatValue", "()F")); break;
    case 'D': v.d = (*env)->CallDoubleMethod(env, r, (*env)->GetMethodID(env, c, "doubleValue", "()D")); break;
    }
    return v;
}
