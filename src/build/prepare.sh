#!/usr/bin/env bash
# Run by Maven before compiling: unpacks each aar's classes into the output folder, compiles the
# aars' resources into R classes and a resource apk with Debian's aapt, and builds the runtime
# stand-in's JNI library.
# Usage: prepare.sh TARGET_DIR CLASSES_DIR FRAMEWORK_RES JAVA_HOME
set -euo pipefail
target=$1 out=$2 framework=$3 jdk=$4
work=$target/aar gen=$target/generated-sources/r
mkdir -p "$out" "$gen" "$target/native"
res=() pkgs=()
for a in "$target"/aars/*.aar; do
  d=$work/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d "$out"
  [ -d "$d/res" ] || continue
  # aapt v1 knows <item type="id" name="x"/>, not the <id name="x"/> that some aars use.
  find "$d/res" -name '*.xml' -exec sed -i -E 's|<id name=("[^"]*") */>|<item type="id" name=\1/>|g' {} +
  res+=(-S "$d/res")
  p=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # src/main/java holds this R class itself, with its ids' values kept.
  [ "$p" = androidx.lifecycle.runtime ] || pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" stubs/native/monostub.c -lffi \
  -o "$target/native/libmonostub.so"
