#!/bin/bash
# Generates R for com.draravel.guidanz and the library packages, and the resource apk that Robolectric reads.
# Run by the Maven build (generate-sources); needs Debian's aapt and android-framework-res.
set -e
cd "$(dirname "$0")/.."
GEN=target/generated-sources/r
AAR=target/aar-repo/aar
rm -rf "$GEN"; mkdir -p "$GEN"
args=(); pkgs=()
# the support library's resources only: the app's themes are appcompat-v7's; design needs cardview-v7's beside it
for d in $AAR/com_android_support-*/*/ $AAR/com_google_android_gms-*/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [[ " ${pkgs[*]} " != *" $p "* ]] && pkgs+=("$p")
done
# the bug-report SDK's R classes (its resources are in 001_o/src/main/res)
pkgs+=(com.instabug.library)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M 001_o/src/main/AndroidManifest.xml \
  -S 001_o/src/main/res "${args[@]}" \
  -A 001_o/src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" --extra-packages "$extra" \
  -F target/resources.ap_
