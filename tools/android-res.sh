#!/bin/bash
# exec-maven-plugin, generate-sources:  android-res.sh <basedir> <target>
# 1. every AAR's classes.jar (+ libs/*.jar) -> target/classes (test AARs -> target/test-aar-classes)
# 2. one aapt (v1) run over app res + all AAR res -> R.java for the app, com.cl.library and each AAR package,
#    plus target/app.ap_ (resources.arsc, res/, assets/) that Robolectric loads.
set -euo pipefail
BASE=$1; OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
EXTRA_PKGS=com.cl.library   # the app's own library module (its R comes from the same run)
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "apt-get install aapt android-framework-res" >&2; exit 1; }

unpack() {  # <x.aar> <dest dir for classes>
  local d=${1%.aar} j; rm -rf "$d"; unzip -qo "$1" -d "$d"; mkdir -p "$2"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
}
RES=()
for a in "$OUT"/aar/*.aar; do
  unpack "$a" "$OUT/classes"; d=${a%.aar}
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt1 rejects format= on a framework attr inside <declare-styleable> (aapt2 accepts it)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    RES+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then  # as AGP does: an R class for each library whose R.txt is not empty
    EXTRA_PKGS+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  fi
done
for a in "$OUT"/aar-test/*.aar; do if [ -f "$a" ]; then unpack "$a" "$OUT/test-aar-classes"; fi; done

rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -I $FRAMEWORK \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES[@]}" "${ASSETS[@]}" \
  -J "$OUT/generated-sources/r" --extra-packages "$EXTRA_PKGS" -F "$OUT/app.ap_"
echo "android-res: $(( ${#RES[@]} / 2 )) AAR res dirs; R for the app + $EXTRA_PKGS"
