#!/usr/bin/env bash
# Copies src/main/java into the app's source folder, less every path on not-compiled.txt: the one
# list of the first commit's files and folders that are not compiled yet ("!path" keeps a path that
# a listed folder holds).
set -euo pipefail
root=$1 out=$2
list=$(dirname "$0")/not-compiled.txt
rm -rf "$out"
mkdir -p "$out"
cp -r "$root/src/main/java/." "$out/"
grep -v '^\s*\(#\|!\|$\)' "$list" | while read -r path; do
  rm -rf "${out:?}/$path"
done
sed -n 's/^!//p' "$list" | while read -r path; do
  mkdir -p "$out/$(dirname "$path")"
  cp -r "$root/src/main/java/$path" "$out/$path"
done
