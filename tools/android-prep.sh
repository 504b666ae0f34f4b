#!/usr/bin/env bash
# exec-maven-plugin, generate-sources: android-prep.sh <basedir> <builddir> <app-package>
# in : <builddir>/aars-main.txt, aars-all.txt (':'-separated .aar paths, POM order; from dependency:build-classpath)
# out: aar/<artifactId>/, android-libs.jar, android-test-libs.jar, generated-sources/r, resources.ap_,
#      test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR=$T/aar; GEN=$T/generated-sources/r; AP=$T/resources.ap_; MANIFEST=$BASE/src/main/AndroidManifest.xml
rm -rf "$AAR" "$GEN"; mkdir -p "$AAR" "$GEN"
IFS=: read -r -a MAIN < "$T/aars-main.txt" || true   # no trailing newline -> read returns 1
IFS=: read -r -a ALL  < "$T/aars-all.txt"  || true
dirs_main=(); dirs_test=()
for f in "${ALL[@]}"; do                      # unpack to aar/<artifactId>
  a=$(basename "$(dirname "$(dirname "$f")")")
  unzip -qo "$f" -d "$AAR/$a"
  # aapt v1 knows <item type="id" name=.../> but not the <id name=.../> tag (lifecycle 2.3, savedstate 1.1)
  if [ -d "$AAR/$a/res" ]; then
    { grep -rlZ "<id " "$AAR/$a/res" --include="*.xml" || true; } | xargs -0 -r perl -pi -e 's#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g'
  fi
  # grep reads all (no -q): with pipefail, an early exit could SIGPIPE printf and file a main AAR as test-only
  if printf '%s\n' "${MAIN[@]}" | grep -xF "$f" >/dev/null; then dirs_main+=("$AAR/$a"); else dirs_test+=("$AAR/$a"); fi
done
merge() {                                     # merge classes.jar + libs/*.jar of AAR dirs into one jar
  local out=$1; shift; local tmp d j; tmp=$(mktemp -d "$T/merge.XXXX")
  for d in "$@"; do for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$tmp"; fi; done; done
  rm -f "$out" "$tmp/META-INF/MANIFEST.MF"
  jar --create --no-compress --file "$out" -C "$tmp" .; rm -rf "$tmp"
}
merge "$T/android-libs.jar" "${dirs_main[@]}"
merge "$T/android-test-libs.jar" "${dirs_test[@]}"
res_args=(-S "$BASE/src/main/res"); pkgs=()   # app res first, then AARs in POM order (first match wins)
for d in "${dirs_main[@]}"; do
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$PKG" ]; then pkgs+=("$p"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
set -x
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${res_args[@]}" -A "$BASE/src/main/assets" -I "$FW" \
  -J "$GEN" --extra-packages "$extra" -F "$AP"
{ set +x; } 2>/dev/null
mkdir -p "$T/test-classes/com/android/tools"   # Robolectric reads this from the test class path
printf 'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$MANIFEST" "$BASE/src/main/assets" "$AP" "$PKG" > "$T/test-classes/com/android/tools/test_config.properties"
