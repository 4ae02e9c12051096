#!/bin/bash
# Lays out what Maven compiles: the first commit's sources less build/excluded.txt (target/app-src),
# then the app's and the libraries' resources through Debian's aapt (R classes, target/resources.ap_),
# and the libraries' classes onto the class path.
set -euo pipefail
t=target
rm -rf $t/app-src && mkdir -p $t/app-src $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > $t/all-sources.txt
sed -e 's/[[:space:]]*#.*$//' build/excluded.txt | sed '/^$/d' | sort > $t/excluded-sorted.txt
comm -23 $t/all-sources.txt $t/excluded-sorted.txt > $t/included.txt
tar -C src/main/java -cf - -T $t/included.txt | tar -C $t/app-src -xf -

res=(-S src/main/res) pkgs=()
for a in $t/aar/*.aar; do
  d=${a%.aar}/
  mkdir -p "$d" && unzip -qo "$a" classes.jar "libs/*" "res/*" AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -qo "../../$d/classes.jar" )
  for j in "$d"libs/*.jar; do [ -f "$j" ] && (cd $t/classes && unzip -qo "../../$j" ); done
  # aapt 1 refuses a format on a framework attribute that a library re-declares
  [ -f "$d/res/values/values.xml" ] && sed -i -E -e 's/<attr format="[a-z|]+" name="android:/<attr name="android:/g' -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g' "$d"res/values/values.xml
  # nor an id that a library layout uses before it declares it
  find "$d"res -path "*/layout*" -name "*.xml" -exec sed -i 's/"@id\//"@+id\//g' {} + 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.wellanix.noted
P
