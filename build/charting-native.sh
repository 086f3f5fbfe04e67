#!/bin/bash
# Stand-ins for the charting library's native modules, which O/ModuleLoader loads with
# System.loadLibrary: empty shared libraries, so the loading code runs unchanged. They hold
# no code; the library's native calls are answered by the Java stand-ins in stubs/.
set -e
out="$(dirname "$0")/../target/native"
mkdir -p "$out"
src="$out/charting-native-empty.c"
echo "/* charting native stand-in: no code */" > "$src"
for lib in core charting3d; do
  gcc -shared -fPIC -o "$out/lib$lib.so" "$src"
done
