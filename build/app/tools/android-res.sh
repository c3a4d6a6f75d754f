#!/bin/bash
# Compiles the app's resources together with the resources of its AARs using Debian's aapt (v1),
# writes R.java (app package + one R per AAR package), a resources .apk for Robolectric's binary
# resource mode, and com/android/tools/test_config.properties pointing at them.
# Called by exec-maven-plugin in generate-sources; args: ROOT_DIR BUILD_DIR APP_PACKAGE [ANDROID_ALL_JAR]
set -euo pipefail
APP=$1; TOOLS=$(cd "$(dirname "$0")" && pwd); T=$2; PKG=$3; ANDROID_ALL=${4:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }
AARS=$T/aars; OUT=$T/android-res; GEN=$T/generated-sources/r; TCFG=$T/generated-test-resources/android
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN" "$TCFG/com/android/tools"
# 1. AAR res/ folders made digestible for aapt v1
python3 "$TOOLS/aar_res_sanitize.py" "$FW" "$AARS" "$OUT/aar-res" > "$OUT/aar-packages.txt"
S_ARGS=()
while read -r name pkg; do S_ARGS+=(-S "$OUT/aar-res/$name/res"); done < "$OUT/aar-packages.txt"
ASSETS=(); [ -d "$APP/src/main/assets" ] && ASSETS=(-A "$APP/src/main/assets")
# 2. link app res (first -S wins) + AAR res into one package; R.java only for the app package
aapt package -f -m --auto-add-overlay \
  -M "$APP/src/main/AndroidManifest.xml" -S "$APP/src/main/res" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"
# 3. library R classes: their own R.txt symbols, ids from the app's R.txt
python3 "$TOOLS/gen_lib_r.py" "$OUT/R.txt" "$AARS" "$GEN" "$PKG" "$ANDROID_ALL"
# 4. the R of every other app namespace the code names (app-r-packages.txt): the app's own symbols
python3 "$TOOLS/gen_app_r.py" "$OUT/R.txt" "$AARS" "$GEN" "$TOOLS/app-r-packages.txt"
# 5. Robolectric (binary resources) reads these three keys (checked in 4.18.1: DefaultManifestFactory)
cat > "$TCFG/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res: $(wc -l < "$OUT/aar-packages.txt") AAR res folders linked, apk $(stat -c %s "$OUT/resources.ap_") bytes"
