#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes beside the app's, and links
# the resources with Debian's aapt into R classes and target/resources.ap_ (read by Robolectric).
set -euo pipefail
t=target
unpack() { # AAR folder, classes folder
  mkdir -p "$2"
  for a in $t/aars/$1/*.aar; do
    d=$t/aar/$1/$(basename "$a" .aar); rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$2" -x 'META-INF/*'; done
  done
}
unpack main $t/classes
unpack test $t/test-classes
res=(-S src/main/res -S stubs/res) pkgs=()
for d in $t/aar/main/*; do
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
