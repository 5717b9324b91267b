#!/usr/bin/env bash
# Unpack AARs, run Debian aapt (v1), put AAR classes on the class path, write Robolectric's test_config.
# usage: android-res.sh <basedir> <build-dir> <app-package>
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. unzip each AAR into target/aars/<groupId.artifactId>/; its classes (+ libs/*.jar) go into target/classes
mkdir -p "$T/aars" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$T/aars/$n"
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && jar xf "$j"); done
    touch "$d/.done"
  fi
done
rm -rf "$T/classes/META-INF/MANIFEST.MF"

# 2. resource dirs (app first, then material, appcompat) and the packages that need an R class
ORDER="com.google.android.material.material androidx.appcompat.appcompat androidx.appcompat.appcompat-resources"
RES=(-S "$BASE/src/main/res"); PKGS=()
add() { local d=$1; [ -f "$d/AndroidManifest.xml" ] || return 0
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  local p; p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$d/R.txt" ]; then PKGS+=("$p"); fi
}
for n in $ORDER; do add "$T/aars/$n"; done
for d in "$T"/aars/*/; do d=${d%/}; case " $ORDER " in *" $(basename "$d") "*) ;; *) add "$d";; esac; done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" \
  -A "$BASE/src/main/assets" -I "$FW" -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

# 3. hand-written top-level R$<type> classes clash with aapt's nested R.<type>: drop the nested one
while IFS= read -r -d '' f; do
  rel=${f#"$BASE/src/main/java/"}; dir=$(dirname "$rel"); typ=$(basename "$f" .java); typ=${typ#R\$}
  gen="$T/generated-sources/r/$dir/R.java"
  [ -f "$gen" ] && sed -i "/^    public static final class $typ {/,/^    }/d" "$gen"
done < <(find "$BASE/src/main/java" -name 'R$*.java' -print0)

# 4. Robolectric's build-system config (binary resources)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
