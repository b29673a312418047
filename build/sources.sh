#!/usr/bin/env bash
# Copies the first-commit sources that are built into target/build-src: all of src/main/java less
# the files named in build/not-yet.txt and build/out.txt (one path a line, relative to
# src/main/java; a line ending in / names a folder; # starts a comment), plus stubs/.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/build-src
mkdir -p "$T" target/lists
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | LC_ALL=C sort) > target/lists/all
grep -hv '^\s*\(#\|$\)' build/not-yet.txt build/out.txt | sed 's/\s*#.*//' > target/lists/excluded || true
awk 'FILENAME==ARGV[1] { if ($0 ~ /\/$/) dirs[++n]=$0; else skip[$0]=1; next }
     { if ($0 in skip) next; for (i=1;i<=n;i++) if (index($0,dirs[i])==1) next; print }' \
  target/lists/excluded target/lists/all > target/lists/built
(cd stubs 2>/dev/null && find . -type f | sed 's#^\./##' | LC_ALL=C sort) > target/lists/stubs || true
(cd "$T" && find . -type f | sed 's#^\./##' | LC_ALL=C sort) > target/lists/present
LC_ALL=C sort -u target/lists/built target/lists/stubs > target/lists/wanted
LC_ALL=C comm -23 target/lists/present target/lists/wanted | (cd "$T" && xargs -r -d '\n' rm -f)
(cd src/main/java && xargs -r -d '\n' cp --parents -u -p -t "../../../$T") < target/lists/built
if [ -s target/lists/stubs ]; then (cd stubs && xargs -r -d '\n' cp --parents -u -p -t "../$T") < target/lists/stubs; fi
