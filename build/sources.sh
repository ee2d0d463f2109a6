#!/usr/bin/env bash
# Lays out every source under src/main/java except those build/excluded.txt names as links under
# $out/src-links, and the tests under $out/test-links; the compilers read those.
set -euo pipefail
base=$1; out=$2
rm -rf "$out/src-links" "$out/test-links"
mkdir -p "$out/src-links"
cd "$base/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' \
  | grep -v -x -F -f <(grep -v '^#' "$base/build/excluded.txt" | sed '/^$/d') \
  | while read -r p; do
      mkdir -p "$out/src-links/$(dirname "$p")"
      ln -s "$base/src/main/java/$p" "$out/src-links/$p"
    done
ln -s "$base/src/test/java" "$out/test-links"
