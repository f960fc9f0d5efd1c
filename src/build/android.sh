#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied into target/aars (target/test-aars) on the class
# path, and runs aapt once: R for the app and every library package, and the resources apk that
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/../.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
packages=()

unpack() { # $1 the AAR, $2 where its classes go
  local dir="$t/aar/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo -d "$2" "$jar"; fi
  done
  rm -rf "$2/META-INF"
}

for aar in "$t"/aars/*.aar; do
  unpack "$aar" "$t/classes"
  dir="$t/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$t"/test-aars/*.aar; do unpack "$aar" "$t/test-classes"; done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.pelvavel.nafto
PROPERTIES
