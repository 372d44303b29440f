#!/usr/bin/env bash
# Links src/main/res with every library's res/ through Debian's aapt against the API 29
# framework-res.apk: R for the app and for each library package (target/generated-sources/r), the
# resource table (target/resources.ap_), R compiled into target/classes, and Robolectric's test_config.properties pointing at both.
set -euo pipefail
root=$1 aars=$2 target=$3
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen" "$target/test-classes/com/android/tools"
args=() pkgs=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$root/src/main/res" "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$gen" -F "$target/resources.ap_"
# android:lStar (API 31) was dropped from the libraries' resources; AndroidX core reads it through
# R.styleable.ColorStateListItem, so it goes back in after android:alpha (0x0101031f).
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e '
  if (s/(ColorStateListItem = \{\s*0x010101a5, 0x0101031f)/$1, 0x0101064c/) {
    s/(ColorStateListItem_(?!android_)\w+ = )(\d+)/$1.($2+1)/ge;
    s/(public static (?:final )?int ColorStateListItem_android_alpha = 1;)/$1\n        public static final int ColorStateListItem_android_lStar = 2;/;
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
