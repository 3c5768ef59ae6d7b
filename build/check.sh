#!/usr/bin/env bash
# Developer aid: compiles ALL of src/main/java (the out-of-build list ignored), stubs/sdk and the R
# classes of the current res/ into a private folder, and prints the compiler errors.
#   bash build/check.sh [OUT_DIR] [javac path filter regex]
# Needs one `mvn -B compile` run first (it fills ~/.m2 and target/aar/exploded, copied once to
# /tmp/zenrinia-cp).
set -uo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
OUT=${1:-/tmp/check-$$}
FILTER=${2:-}
CPD=/tmp/zenrinia-cp
M2=$HOME/.m2/repository
if [ ! -f "$CPD/cp.txt" ]; then
  mkdir -p "$CPD"
  cp -r target/aar/exploded "$CPD/exploded"
  mkdir -p "$CPD/classes"
  for j in "$CPD"/exploded/*/classes.jar "$CPD"/exploded/*/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CPD/classes"
  done
  grep -rlZ --include='*.class' 'android/support/' "$CPD/classes/com/scwang" | xargs -0 -r python3 build/jetify.py
  mvn -B -q dependency:build-classpath -Dmdep.outputFile="$CPD/cp.txt" -Dmdep.includeScope=compile >/dev/null
fi
CP=$(cat "$CPD/cp.txt"):$CPD/classes
rm -rf "$OUT"; mkdir -p "$OUT/r" "$OUT/kt" "$OUT/classes"
res_args=()
for d in "$CPD"/exploded/*/res; do [ -n "$(ls -A "$d" 2>/dev/null)" ] && res_args+=(-S "$d"); done
pk=$(for m in "$CPD"/exploded/*/AndroidManifest.xml; do sed -n -E 's/(^|.*[[:space:]])package="([^"]+)".*/\2/p;T;q' "$m"; done | sort -u | paste -sd: -)
echo "== aapt"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pk:com.weiweimiaolai.commonframe" \
  -J "$OUT/r" 2>&1 | grep -v '^W/' | head -100
KV=2.2.21
KCP=$(ls $M2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$KV/*.jar $M2/org/jetbrains/kotlin/kotlin-stdlib/$KV/*.jar \
  $M2/org/jetbrains/kotlin/kotlin-script-runtime/$KV/*.jar $M2/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar \
  $M2/org/jetbrains/kotlin/kotlin-daemon-embeddable/$KV/*.jar $M2/org/jetbrains/intellij/deps/trove4j/*/*.jar \
  $M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar $M2/org/jetbrains/annotations/13.0/*.jar 2>/dev/null | grep -v sources | paste -sd: -)
SRC=(src/main/java)
[ -d stubs/sdk ] && SRC+=(stubs/sdk)
echo "== kotlinc"
java -Xmx2g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-reflect -jvm-target 1.8 -Xnullability-annotations=@android.annotation:warn \
  -cp "$CP" -d "$OUT/kt" "${SRC[@]}" "$OUT/r" 2>&1 | grep -E '^(error|exception)|: error:' | sed "s#$ROOT/##" | head -3000
echo "== javac"
find "${SRC[@]}" "$OUT/r" -name '*.java' > "$OUT/files.txt"
javac -J-Xmx2g -nowarn -encoding UTF-8 -proc:none --release 8 -Xmaxerrs 100000 -cp "$CP:$OUT/kt" -d "$OUT/classes" @"$OUT/files.txt" \
  > "$OUT/javac-full.txt" 2>&1
# one line an error: file:line: message [symbol] [location]
awk '/\.java:[0-9]+: error/ {if (e) print e; e=$0; next} /^ *symbol:/ {sub(/^ */, ""); e=e " [" $0 "]"; next}
  /^ *location:/ {sub(/^ */, ""); e=e " [" $0 "]"} END {if (e) print e}' "$OUT/javac-full.txt" \
  | { if [ -n "$FILTER" ]; then grep -E "$FILTER"; else cat; fi; } | sed "s#$ROOT/##" > "$OUT/errors.txt"
wc -l < "$OUT/errors.txt" | sed 's/^/javac errors: /'
echo "full list: $OUT/errors.txt"
