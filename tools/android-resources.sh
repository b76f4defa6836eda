#!/usr/bin/env bash
# Prepares an Android app for javac + Robolectric without the Android Gradle plugin.
#  1. unzips every AAR that maven-dependency-plugin copied to target/aar-files/ into target/aars/<name>/
#  2. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes/, so that javac and surefire see
#     them (Maven cannot put a jar nested inside an .aar on a classpath); the test-scope AARs copied to
#     target/test-aar-files/ (Robolectric's androidx.test:monitor) go to target/test-classes/ the same way
#  3. runs Debian's aapt over the app's res/ + AndroidManifest.xml + assets/ (with the plain jars' assets/ from
#     target/jar-files/) and the res/ of every AAR
#     (app first = highest priority; the AARs' res/ as overlays), producing
#       target/generated-sources/aapt/**/R.java  (the app package + one R per AAR package with an R.txt)
#       target/resources.ap_                     (resources.arsc, compiled xml, assets; read by Robolectric)
# Usage: android-resources.sh <basedir> <builddir>
set -euo pipefail
BASE=${1:?basedir}
BUILD=${2:?builddir}
AAPT=${AAPT:-/usr/bin/aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR_FILES="$BUILD/aar-files"
AARS="$BUILD/aars"
GEN="$BUILD/generated-sources/aapt"
CLASSES="$BUILD/classes"

[ -x "$AAPT" ] || { echo "aapt not found at $AAPT: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

unpack_classes() { # unpack_classes <aar-files dir> <classes dir>: only the jars, for test-scope AARs
  local aarfile name dir jar
  for aarfile in "$1"/*.aar; do
    name=$(basename "$aarfile" .aar); dir="$BUILD/test-aars/$name"
    if [ ! -f "$dir/.unpacked" ] || [ "$aarfile" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"; extract "$aarfile" "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && extract "$jar" "$2"
      done
      touch "$dir/.unpacked"
    fi
  done
}

extract() { # extract <zip> <dest>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qqo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

res_args=(-S "$BASE/src/main/res")
packages=()
mkdir -p "$AARS" "$CLASSES"
shopt -s nullglob
for aarfile in "$AAR_FILES"/*.aar; do
  name=$(basename "$aarfile" .aar)
  dir="$AARS/$name"
  stamp="$dir/.unpacked"
  if [ ! -f "$stamp" ] || [ "$aarfile" -nt "$stamp" ]; then
    rm -rf "$dir"
    extract "$aarfile" "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" "$CLASSES"
    done
    touch "$stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
unpack_classes "$BUILD/test-aar-files" "$BUILD/test-classes"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# the app's assets/ and those of the plain jars in target/jar-files/ (the app's win), as the Android build merges them
ASSETS="$BUILD/assets"
rm -rf "$ASSETS" && mkdir -p "$ASSETS"
for jar in "$BUILD"/jar-files/*.jar; do
  unzip -qqo "$jar" 'assets/*' -d "$BUILD" 2>/dev/null || true # none in most jars
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
asset_args=(-A "$ASSETS")

rm -rf "$GEN" && mkdir -p "$GEN"
cmd=("$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" \
  -F "$BUILD/resources.ap_")
printf '%q ' "${cmd[@]}" > "$BUILD/aapt-command.txt"; echo >> "$BUILD/aapt-command.txt"
"${cmd[@]}"
