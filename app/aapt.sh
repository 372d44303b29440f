#!/usr/bin/env bash
# Links src/main/res with every library's res/ through Debian's aapt2 against the API 29
# framework-res.apk: R for the app and for each library package, the resource table
# (target/resources.ap_), R compiled into target/classes, and Robolectric's
# test_config.properties pointing at both.
set -euo pipefail
root=$1 aars=$2 target=$3
gen=$target/generated-sources/r flat=$target/aapt2
rm -rf "$gen" "$flat"
mkdir -p "$gen" "$flat" "$target/test-classes/com/android/tools"
inputs=() pkgs=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    inputs+=(-R "$flat/$name.zip")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
aapt2 compile --dir "$root/src/main/res" -o "$flat/app.zip"
# The libraries' resources are overlays in link order, the app's last, so the app's win.
aapt2 link -o "$target/resources.ap_" --auto-add-overlay --no-version-vectors \
  -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$root/src/main/AndroidManifest.xml" \
  --java "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  "${inputs[@]}" -R "$flat/app.zip" -A "$root/src/main/assets"
# android:lStar (API 31) was dropped from the libraries' resources; AndroidX core reads it through
# R.styleable.ColorStateListItem, so it goes back in after android:alpha (0x0101031f).
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e '
  if (s/(ColorStateListItem\s*=\s*\{\s*0x010101a5, 0x0101031f)/$1, 0x0101064c/) {
    s/(ColorStateListItem_(?!android_)\w+\s*=\s*)(\d+)/$1.($2+1)/ge;
    s/(public static (?:final )?int ColorStateListItem_android_alpha\s*=\s*1;)/$1\n    public static final int ColorStateListItem_android_lStar=2;/;
  }'
# R is compiled here, once per link, into the app's classes, so that Kotlin, kapt and javac read
# it from the class path instead of parsing every library's R source.
mkdir -p "$target/classes"
find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$target/classes" @"$target/r-sources.txt"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=cn.net.evdavan
PROPS
