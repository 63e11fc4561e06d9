#!/usr/bin/env bash
# Run by Maven at generate-sources: puts each AAR's classes on the class path (target/classes),
# links the AARs' resources and src/main/res with aapt2 into target/app.ap_ and the R classes,
# and tells Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar-unpacked $T/flat $T/generated-sources/r
links=()
packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ ! -f "$jar" ] || unzip -qo "$jar" -d $T/classes -x 'META-INF/*'; done
    # The old support library (android.support.*) is there for its classes, which Jiaozi looks for;
    # its resources would clash with androidx's, which the app's screens use.
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && ! grep -q 'package="android\.support' "$dir/AndroidManifest.xml"; then
      aapt2 compile --dir "$dir/res" -o $T/flat/$name.flata
    fi
  fi
  if [ -f $T/flat/$name.flata ]; then
    links+=(-R $T/flat/$name.flata)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
python3 scripts/pin-resources.py
aapt2 compile --dir src/main/res -o $T/flat/app.flata
rm -rf $T/generated-sources/r/*
aapt2 link -o $T/app.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" -R $T/flat/app.flata --java $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ll.llmj
PROPS
