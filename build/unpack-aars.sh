#!/usr/bin/env bash
# Unpacks each AAR that build/aars copied to target/aar-files into target/aars/NAME (classes.jar,
# res/, AndroidManifest.xml), so that the app module finds their classes.jar as system dependencies.
set -euo pipefail
cd "$(dirname "$0")/.."
for f in target/aar-files/*.aar; do
  d=target/aars/$(basename "$f" .aar)
  [ "$d/.done" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  # an AAR without classes (resources only) still gets an empty jar on the class path
  [ -f "$d/classes.jar" ] || (cd "$d" && mkdir -p e && jar cf classes.jar -C e . && rmdir e)
  # aapt compiles against API 29's framework-res, which lacks the attributes of later APIs
  find "$d" -maxdepth 2 -type d -path '*/res/*' -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
  [ -d "$d/res" ] && grep -rlE 'android:(lStar)' "$d/res" | xargs -r sed -i -E '/<attr name="android:lStar"/d; s/ android:lStar="[^"]*"//g' || true
  touch "$d/.done"
done
