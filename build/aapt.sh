#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied the AAR files to
# target/aar-files/{main,test} (repository layout). It
#  1. unpacks each AAR into target/aar/{main,test}/<group path>/<artifact>/<version>/
#  2. puts the classes of every AAR (classes.jar, libs/*.jar) into target/classes
#     (main AARs) or target/test-classes (test-only AARs);
#  3. compiles src/main/res + every main AAR's res/ with Debian's aapt (v1) into
#     target/generated-sources/r/**/R.java (app R, one R per AAR package, extra app packages)
#     and target/resources.ap_ (binary manifest + resources.arsc + res/) for Robolectric.
# The old support library (com.android.support, android.arch; pulled in by arouter-api) gives
# classes only: its resources repeat androidx's.
# Usage: aapt.sh <basedir> <build dir> <extra app R packages, ':'-separated or empty>
set -euo pipefail
base=$1; out=$2; extra_app_pkgs=${3:-}
framework=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

for scope in main test; do
  rm -rf "$out/aar/$scope"
  [ -d "$out/aar-files/$scope" ] || continue
  dest=$out/classes; [ $scope = test ] && dest=$out/test-classes
  mkdir -p "$dest"
  while IFS= read -r f; do
    rel=${f#"$out/aar-files/$scope/"}; d="$out/aar/$scope/$(dirname "$rel")"
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  done < <(find "$out/aar-files/$scope" -name '*.aar' | sort)
done

if [ -d "$out/aar/main" ]; then
  find "$out/aar/main" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  find "$out/aar/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
fi

# Resources. -S order = priority: the app's res first, then the AARs'.
sargs=(-S "$base/src/main/res")
pkgs=()
while IFS= read -r m; do
  d=$(dirname "$m")
  case "$d" in */com/android/support/*|*/android/arch/*) continue;; esac
  p=$(tr '\n' ' ' < "$m" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then sargs+=(-S "$d/res"); pkgs+=("$p"); fi
done < <(find "$out/aar/main" -name AndroidManifest.xml | sort)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
[ -n "$extra_app_pkgs" ] && extra="$extra_app_pkgs:$extra"

rdir="$out/generated-sources/r"
rm -rf "$rdir"; mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" \
  -I "$framework" \
  "${sargs[@]}" \
  --extra-packages "$extra" \
  -J "$rdir" --output-text-symbols "$out" \
  -F "$out/resources.ap_"
