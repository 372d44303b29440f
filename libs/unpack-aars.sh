#!/usr/bin/env bash
# Unpacks each AAR of target/aars into target/aar/<name>: classes.jar and libs/*.jar go into
# target/classes, res/ and AndroidManifest.xml stay for aapt. Resources that aapt 10 (API 29)
# cannot link are mended on the way: android:lStar (API 31) is dropped (app/aapt.sh puts it back
# into the generated R), and format= is dropped from <attr name="android:...">.
set -euo pipefail
target=$1
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e '/<attr name="android:lStar"[^>]*\/>/d' \
      -e '/<item name="android:lStar">/d' \
      -e 's/ android:lStar="[^"]*"//g' \
      -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' \
      -e 's/<id name="([^"]+)" *\/>/<item type="id" name="\1"\/>/g'
    find "$dir/res" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'
  fi
done
