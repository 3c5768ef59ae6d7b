#!/usr/bin/env bash
# Turns the project's AAR dependencies into something javac, kotlinc and Robolectric can use.
# Run by exec-maven-plugin in generate-sources (see pom.xml); needs unzip and Debian's aapt.
#
#  1. explodes every AAR listed in $MAIN_LIST / $TEST_LIST (written by dependency:build-classpath)
#  2. copies the classes of main AARs (classes.jar + libs/*.jar) into target/classes and of
#     test-only AARs (androidx.test:monitor, ...) into target/test-classes: Maven never puts an
#     .aar on a class path
#  3. patches library res/ for aapt v1 (it rejects some aapt2-only syntax)
#  0. copies src/main/java, less the files named in build/out-of-build.txt, to target/in-build-src
#  4. runs aapt v1 over app res + every main AAR's res: R.java for the app and for every library
#     package, and the binary resources.ap_ (resources.arsc, compiled XML, manifest, assets) that
#     Robolectric loads
set -euo pipefail

TARGET=$1          # ${project.build.directory}
MANIFEST=$2        # AndroidManifest.xml of the app
APP_RES=$3         # res/ of the app
FRAMEWORK_RES=$4   # /usr/share/android-framework-res/framework-res.apk
CLASSES=$5         # ${project.build.outputDirectory}
TEST_CLASSES=$6    # ${project.build.testOutputDirectory}
MAIN_LIST=$7       # file: main AAR paths separated by ':'
TEST_LIST=$8       # file: test-only AAR paths separated by ':'
APP_ASSETS=$9      # assets/ of the app (may be absent)
JAVA_SRC=${10}     # src/main/java
OUT_LIST=${11}     # build/out-of-build.txt: paths below src/main/java, one a line, # comments

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-prepare: '$tool' not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

EXPLODED=$TARGET/aar/exploded
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
# Class dirs are rebuilt from scratch each time (everything is recompiled anyway, since R.java is
# regenerated): no classes of an old library version survive a version change.
rm -rf "$EXPLODED" "$GEN" "$OUT" "$CLASSES" "$TEST_CLASSES"
mkdir -p "$EXPLODED" "$GEN" "$OUT" "$CLASSES" "$TEST_CLASSES"

IN_BUILD=$TARGET/in-build-src
rm -rf "$IN_BUILD"
cp -r "$JAVA_SRC" "$IN_BUILD"
if [ -f "$OUT_LIST" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$OUT_LIST" | while IFS= read -r f; do
    [ -n "$f" ] && rm -f "$IN_BUILD/$f"
  done
fi

res_args=()
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")
packages=()

# $1 = .aar file, $2 = where its classes go, $3 = "res" to feed its resources to aapt
explode() {
  local aar=$1 classes_out=$2 with_res=$3
  local dir
  dir=$EXPLODED/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  local jar
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes_out"
  done
  rm -f "$classes_out/module-info.class" "$classes_out/META-INF/MANIFEST.MF"
  [ "$with_res" = res ] || return 0
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  local pkg
  pkg=$(sed -n -E 's/(^|.*[[:space:]])package="([^"]+)".*/\2/p;T;q' "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 vs resources written for aapt2:
    #  - <id name="x"/> in values (lifecycle 2.3, savedstate 1.1)  -> <item type="id" name="x"/>
    #  - format= on an android: attr inside declare-styleable (constraintlayout 2.1) -> dropped
    #  - @id/x used before the @+id/x that declares it (material 1.4 layouts) -> @+id/x
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
}

IFS=: read -r -a main_aars <<< "$(tr -d '\n' < "$MAIN_LIST")"
IFS=: read -r -a test_aars <<< "$(tr -d '\n' < "$TEST_LIST")"
for aar in "${main_aars[@]}"; do [ -n "$aar" ] && explode "$aar" "$CLASSES" res; done
for aar in "${test_aars[@]}"; do [ -n "$aar" ] && explode "$aar" "$TEST_CLASSES" nores; done

# com.weiweimiaolai.commonframe: R of the older version's library module, which its files import
packages+=(com.weiweimiaolai.commonframe)
# the served SmartRefreshLayout 2.1.0 classes name the old support library: point them at androidx
grep -rlZ --include='*.class' 'android/support/' "$CLASSES/com/scwang" | xargs -0 -r python3 "$(dirname "$0")/jetify.py"

extra_packages=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# The app's res/ comes first: the first -S wins, later ones are overlays (--auto-add-overlay).
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$APP_RES" "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra_packages" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
