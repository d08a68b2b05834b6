#!/usr/bin/env bash
# Unpacks the AAR libraries into the class path and makes R and the resource apk with aapt2.
# Called by Maven at generate-sources: android-res.sh <project dir> <target dir>
set -euo pipefail
base=$1; target=$2
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
fw=/usr/share/android-framework-res/framework-res.apk
for f in "$aapt2" "$fw"; do
  [ -e "$f" ] || { echo "android-res.sh: $f is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
done
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aapt2" "$target/generated-sources/r"
overlays=(); pkgs=()
for kind in main test; do
  classes=$target/classes; [ $kind = test ] && classes=$target/test-classes
  for aar in "$target/aar-files/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar); d=$target/aars/$kind/$n
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$classes"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$classes"; done
    [ $kind = main ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      "$aapt2" compile --dir "$d/res" -o "$target/aapt2/$n.zip"
      overlays+=(-R "$target/aapt2/$n.zip")
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
manifest=$base/src/main/AndroidManifest.xml
"$aapt2" compile --dir "$base/src/main/res" -o "$target/aapt2/app.zip"
"$aapt2" link -o "$target/resources.ap_" -I "$fw" --manifest "$manifest" --auto-add-overlay \
  "${overlays[@]}" -R "$target/aapt2/app.zip" -A "$base/src/main/assets" \
  --java "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
PROPS
