#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put every AAR in target/aars.
#  1. unzip each AAR into target/aar/<name>/, and its classes.jar (+ libs/*.jar) into target/classes
#  2. patch three aapt2-only constructs that Debian's aapt v1 rejects (in copies, never in src/)
#  3. aapt v1: app res + every AAR's res -> target/resources.ap_, and R.java for the app and each AAR package
#  0. the sources compiled: src/main/java + stubs/src, gathered in one folder
set -euo pipefail
cd "$(dirname "$0")/.."           # project root
T=${1:-target}                    # project.build.directory
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
cp -r src/main/java/. "$T/src-main"; [ -d stubs/src ] && cp -r stubs/src/. "$T/src-main"
rm -rf "$T/aar" "$T/res-app" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/aapt"
cp -r src/main/res "$T/res-app"
S=(-S "$T/res-app") PKGS=()
for f in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && S+=(-S "$d/res")
  # an R class for each AAR whose R.txt is non-empty (the others have no resources to reference)
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for r in "${S[@]}"; do [ "$r" = -S ] && continue
  # aapt v1 knows no <id name=".."/> shorthand, no format= on android: attrs, no forward @id/ references
  find "$r" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
       -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$r" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}"):ca.sharpmobile.marshtesting" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
# javadoc is ~80% of each R.java: strip it so javac and kotlinc read 6x less
find "$T/generated-sources/aapt" -name R.java -exec sed -i -e '/^\s*\/\*\*/,/\*\//d' -e '/^\s*$/d' {} +
echo "android-resources: $(ls "$T"/aars/*.aar | wc -l) AARs, R.java for app + ${#PKGS[@]} packages, resources.ap_ $(stat -c %s "$T/resources.ap_") bytes"
