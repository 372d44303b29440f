#!/usr/bin/env bash
# Copies src/main/java into the app's source folder, less every path on not-compiled.txt: the one
# list of the files and folders that are not compiled yet.
set -euo pipefail
root=$1 out=$2
list=$(dirname "$0")/not-compiled.txt
rm -rf "$out"
mkdir -p "$out"
cp -r "$root/src/main/java/." "$out/"
grep -v '^\s*\(#\|$\)' "$list" | while read -r path; do
  rm -rf "${out:?}/$path"
done
perl "$(dirname "$0")/binder-filter.pl" "$out"
