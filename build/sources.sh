#!/usr/bin/env bash
# Lays out what build/sources.txt lists (plus -Dextra.sources, comma-separated) as links under
# $out/src-links (main) and $out/test-links (the tests of those folders), which the compilers read.
set -euo pipefail
base=$1; out=$2; extra=${3:-}
rm -rf "$out/src-links" "$out/test-links"
mkdir -p "$out/src-links" "$out/test-links"
{ grep -v '^#' "$base/build/sources.txt"; tr ',' '\n' <<<"$extra"; } | while read -r p; do
  [ -n "$p" ] || continue
  for kind in main:src-links test:test-links; do
    src="$base/src/${kind%%:*}/java/$p"
    [ -e "$src" ] || continue
    mkdir -p "$out/${kind#*:}/$(dirname "$p")"
    ln -sfn "$src" "$out/${kind#*:}/$p"
  done
done
# Tests outside any listed folder (shared test helpers) come along too.
[ -d "$base/src/test/java/com/velritec/app/testing" ] && mkdir -p "$out/test-links/com/velritec/app" \
  && ln -sfn "$base/src/test/java/com/velritec/app/testing" "$out/test-links/com/velritec/app/testing"
true
