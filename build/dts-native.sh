#!/bin/bash
# Diagnostic-server binding: builds the native stand-in of the server into target/native, where
# JNIDtsApi's loader finds it (System.loadLibrary("JApi"), then libJWrap.so in JApi_getDtsPath()):
#   libJApi.so   stubs/dtsserver/native/japi.c
#   libJWrap.so  stubs/dtsserver/native/jwrap.c and one entry point per static native method of
#                com.ixtara.dts.JNIDtsApi, generated here from its class file, forwarding to dtsserver.DtsServer
#   DemoProject.xml  the server's project data
#   jobs/ReadVinJob.jar  the Java job the project names, from examples/dts/ReadVinJob.java
# Argument: the JDK home (for jni.h, javap, javac and jar).
set -euo pipefail
cd "$(dirname "$0")/.."
JDK=${1:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
OUT=target/native
GEN=target/dts-native
mkdir -p "$OUT/jobs" "$GEN/job"

"$JDK/bin/javap" -p -s -cp target/classes com.ixtara.dts.JNIDtsApi | awk '
  BEGIN {
    print "#include <jni.h>"
    print "jobject dts_call(JNIEnv *env, const char *name, const char *types, const jvalue *args);"
    print "jvalue dts_unbox(JNIEnv *env, jobject r, char type);"
    ctype["J"] = "jlong"; ctype["I"] = "jint"; ctype["S"] = "jshort"; ctype["B"] = "jbyte"; ctype["Z"] = "jboolean"
    ctype["C"] = "jchar"; ctype["F"] = "jfloat"; ctype["D"] = "jdouble"; ctype["L"] = "jobject"; ctype["V"] = "void"
    field["J"] = "j"; field["I"] = "i"; field["S"] = "s"; field["B"] = "b"; field["Z"] = "z"
    field["C"] = "c"; field["F"] = "f"; field["D"] = "d"; field["L"] = "l"
  }
  / native / { split($0, parts, "("); n = split(parts[1], words, " "); name = words[n]; next }
  /descriptor:/ && name != "" {
    d = $2; types = ""; i = 2
    while (substr(d, i, 1) != ")") {
      c = substr(d, i, 1)
      while (c == "[") { i++; c = substr(d, i, 1); arr = 1 }
      if (c == "L") { while (substr(d, i, 1) != ";") i++ }
      types = types ((c == "L" || arr) ? "L" : c); arr = 0; i++
    }
    r = substr(d, i + 1, 1); if (r == "[") r = "L"
    if (name !~ /^JApi_/) {
      sym = name; gsub(/_/, "_1", sym)
      params = ""; sets = ""
      for (k = 1; k <= length(types); k++) {
        t = substr(types, k, 1)
        params = params ", " ctype[t] " a" k
        sets = sets " v[" k - 1 "]." field[t] " = a" k ";"
      }
      printf "JNIEXPORT %s JNICALL Java_com_ixtara_dts_JNIDtsApi_%s(JNIEnv *env, jclass cls%s) {\n", ctype[r], sym, params
      printf "  jvalue v[%d];%s\n  jobject r = dts_call(env, \"%s\", \"%s\", v);\n", length(types) + 1, sets, name, types
      if (r == "V") print "  (void) r;"
      else if (r == "L") print "  return r;"
      else printf "  return dts_unbox(env, r, %c%s%c).%s;\n", 39, r, 39, field[r]
      print "}"
    }
    name = ""
  }
' > "$GEN/entries.c"

CFLAGS="-shared -fPIC -O1 -I$JDK/include -I$JDK/include/linux"
gcc $CFLAGS -o "$OUT/libJApi.so" stubs/dtsserver/native/japi.c -ldl
gcc $CFLAGS -o "$OUT/libJWrap.so" stubs/dtsserver/native/jwrap.c "$GEN/entries.c"
cp stubs/dtsserver/DemoProject.xml "$OUT/"

"$JDK/bin/javac" -nowarn -cp target/classes -d "$GEN/job" examples/dts/ReadVinJob.java
"$JDK/bin/jar" cf "$OUT/jobs/ReadVinJob.jar" -C "$GEN/job" .
# the example caller (README) is run from its source; compiling it here keeps it in step with the API
"$JDK/bin/javac" -nowarn -cp target/classes -d "$GEN/example" examples/dts/DtsExample.java
