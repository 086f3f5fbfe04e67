#!/bin/bash
# Native stand-ins for the start-up path (run by the Maven build, generate-resources): the libraries that
# PICAssetManager.loadLibs and cos/COS.initDts load, as tiny gcc-built shared libraries in target/native.
# libJWrap is the diagnostic server's shim, built by build/dts-native.sh.
# libConfigAndroid also carries SolveRo's JNI setters and getters: the setters store the strings, the getters return them.
set -e
cd "$(dirname "$0")/.."
OUT=target/native; SRC=target/native-src
mkdir -p "$OUT" "$SRC"
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
for lib in cil7r32 cimr32 cim16r32 nbl2r32 culn3r32 cmlnr32 ssl crypto vecomfwandr32rp12 PDUAPI ZStd cppApi xerces \
           OtxTranslate DtsOtxRuntime PortableINSITECore c++_shared; do
  echo "int standin_$(echo "$lib" | tr -c 'a-zA-Z0-9\n' '_')(void) { return 0; }" > "$SRC/$lib.c"
  gcc -shared -fPIC -o "$OUT/lib$lib.so" "$SRC/$lib.c"
done
{
  echo '#include <jni.h>'
  echo '#include <stdlib.h>'
  echo '#include <string.h>'
  echo 'static char *dup(JNIEnv *env, jstring s) { if (!s) return NULL; const char *c = (*env)->GetStringUTFChars(env, s, 0); char *r = strdup(c); (*env)->ReleaseStringUTFChars(env, s, c); return r; }'
  echo 'static jstring str(JNIEnv *env, const char *c) { return c ? (*env)->NewStringUTF(env, c) : NULL; }'
  for f in ApkName DtsInstallPath NativeLibPath PduApiInstallPath PduApiTracePath; do
    echo "static char *v$f;"
    echo "JNIEXPORT void JNICALL Java_SolveRo_SolveRo_JNIDtsCfgAndr_1set$f(JNIEnv *env, jclass c, jstring s) { free(v$f); v$f = dup(env, s); }"
    echo "JNIEXPORT jstring JNICALL Java_SolveRo_SolveRo_JNIDtsCfgAndr_1get$f(JNIEnv *env, jclass c) { return str(env, v$f); }"
  done
  echo 'static char *vOptions;'
  echo 'JNIEXPORT void JNICALL Java_SolveRo_SolveRo_JNIDtsCfgAndr_1setSamtecPduApiOptionStr(JNIEnv *env, jclass c, jstring a, jstring b, jstring d, jstring e, jstring f) {'
  echo '  jstring p[5] = {a, b, d, e, f}; size_t n = 1; char *s[5]; for (int i = 0; i < 5; i++) { s[i] = dup(env, p[i]); n += (s[i] ? strlen(s[i]) : 0) + 1; }'
  echo '  free(vOptions); vOptions = calloc(n, 1); for (int i = 0; i < 5; i++) { if (i) strcat(vOptions, ";"); if (s[i]) strcat(vOptions, s[i]); free(s[i]); } }'
  echo 'JNIEXPORT jstring JNICALL Java_SolveRo_SolveRo_JNIDtsCfgAndr_1getSamtecPduApiOptionStr(JNIEnv *env, jclass c) { return str(env, vOptions); }'
} > "$SRC/ConfigAndroid.c"
gcc -shared -fPIC -I"$JH/include" -I"$JH/include/linux" -o "$OUT/libConfigAndroid.so" "$SRC/ConfigAndroid.c"
