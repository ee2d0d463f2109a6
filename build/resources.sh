#!/usr/bin/env bash
# Unpacks the AARs' classes onto the class path and makes R and the resource apk with aapt.
# public.xml and ids.xml are generated from ViewIds, ResourceIds2, LayoutIds and ResourceIds so that
# R keeps the numbers the code was written against.
set -euo pipefail
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/test-classes" "$out/aar" "$out/generated-sources/r"
unpack() { # $1 aar dir, $2 classes dir
  for aar in "$out/aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$out/aar/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
      done
    fi
    echo "$dir"
  done
}
mainaars=$(unpack main "$out/classes")
unpack test "$out/test-classes" >/dev/null
res=(); pkgs=()
for dir in $mainaars; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
gen="$out/generated-res"
python3 "$base/build/public_ids.py" "$base" "$gen" "$base/src/main/res" $mainaars
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" -S "$gen" -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  -J "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$out/resources.ap_"
# Robolectric reads the manifest and the resource apk from here.
cfg="$out/test-classes/com/android/tools"; mkdir -p "$cfg"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.velritec.app\n' \
  "$base/src/main/AndroidManifest.xml" "$out/resources.ap_" > "$cfg/test_config.properties"
