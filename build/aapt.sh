#!/usr/bin/env bash
# Does for Maven what Android's build would: unpacks the AARs that copy-dependencies put in
# target/aar/{main,test}, puts the main ones' classes in the class output and the test ones' in
# target/aar/test-classes (out of surefire's scan), makes R for the app, its buttfit screens and
# every library with Debian's aapt, packs the resources and assets into target/app.ap_, and tells
# Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
base=$1
target=$base/target
packages=com.evdevia.buttfit
res=()
mkdir -p "$target/classes" "$target/aar/test-classes" "$target/test-classes/com/android/tools" \
    "$target/generated-sources/r"
for scope in main test; do
    out=$target/classes
    [ "$scope" = test ] && out=$target/aar/test-classes
    for aar in "$target/aar/$scope"/*.aar; do
        dir=${aar%.aar}
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar" classes.jar AndroidManifest.xml res)
        (cd "$out" && jar xf "$dir/classes.jar")
        [ "$scope" = test ] && continue
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    done
done
aapt package -f -m --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res[@]}" \
    -A "$base/src/main/assets" \
    -J "$target/generated-sources/r" \
    -F "$target/app.ap_" \
    --extra-packages "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.Galtafen.Workout_HD
PROPERTIES
