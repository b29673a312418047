#!/usr/bin/env bash
# Makes the R classes (the app's package and each AAR's package, less the packages whose R.java the
# first commit holds) and target/app.ap_ (resources and manifest, read by Robolectric) with aapt2:
# each AAR's res/ and then src/main/res are compiled, and linked as overlays in that order.
# res/values/public.xml pins the ids that the first commit's R.java files hold.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aapt2" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
own=" $(grep -rl --include=R.java '^public final class R' src/main/java | xargs -r grep -h '^package ' | sed 's/package \(.*\);/\1/' | tr '\n' ' ') "
flats=()
pkgs=()
for d in "$T"/aars/*/; do
  d=${d%/}; n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [[ "$own" != *" $p "* ]] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! "$T/aapt2/$n.zip" -nt "$d/.done" ]; then
      aapt2 compile --dir "$d/res" -o "$T/aapt2/$n.zip"
    fi
    flats+=(-R "$T/aapt2/$n.zip")
  fi
done
rm -f "$T/aapt2/app.zip"
aapt2 compile --dir src/main/res -o "$T/aapt2/app.zip"
# in-tree packages whose R the code uses (build/r-packages.txt, one a line)
[ -f build/r-packages.txt ] && while read -r p; do [ -n "$p" ] && [[ "$own" != *" $p "* ]] && pkgs+=("$p"); done < build/r-packages.txt
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.velvadex.android | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link --auto-add-overlay --no-version-vectors -I "$FW" --manifest src/main/AndroidManifest.xml \
  "$T/aapt2/app.zip" "${flats[@]}" --java "$T/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} $( [ -d src/main/assets ] && echo -A src/main/assets ) -o "$T/app.ap_"
python3 build/prune-r.py "$T/generated-sources/r" com.velvadex.android $(grep -v '^#' build/r-packages.txt 2>/dev/null)
# API 29's framework-res has no android:lStar (0x01010647), so the link above leaves it out of
# ColorStateListItem; androidx.core reads that index at run time (SDK 35 has the attribute): put it
# back in its place.
grep -rl 'int\[\] ColorStateListItem=' "$T/generated-sources/r" | xargs -r perl -0pi -e '
  s/(int\[\] ColorStateListItem=\{\s*0x010101a5, 0x0101031f), (0x7f\w+), (0x7f\w+)/$1, 0x01010647, $2, $3/;
  s/(ColorStateListItem_android_alpha=1;)/$1\n    public static final int ColorStateListItem_android_lStar=2;/;
  s/ColorStateListItem_alpha=2;/ColorStateListItem_alpha=3;/;
  s/ColorStateListItem_lStar=3;/ColorStateListItem_lStar=4;/'
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velvadex.android
P
