#!/usr/bin/env bash
# Builds LightNotify with plain Maven (no Gradle, no Android SDK) and runs Maven with the given goals
# (default: test). The AAR and resource steps are redone only when pom.xml's dependencies or src/main/res change.
set -euo pipefail
cd "$(dirname "$0")/.."
P=$PWD
MVN="mvn -B -ntp -Dstyle.color=never ${MVN_ARGS:-}"
M2=$(cd tools && mvn -B -q ${MVN_ARGS:-} help:evaluate -Dexpression=settings.localRepository -DforceStdout -Dstyle.color=never 2>/dev/null | sed "s/\x1b\[[0-9;]*m//g" | tail -1)
[ -d "$M2" ] || M2="$HOME/.m2/repository"
export M2_REPO="$M2"
step() { echo "== $*"; }

# one build at a time may (re)make the shared AAR repository and resources
mkdir -p target && exec 9>target/.lock && flock 9
STAMP=$( (sed '/<build>/,$d' pom.xml; cat tools/aars.py) | sha1sum | cut -c1-16)
if [ "$(cat target/aar-repo/.stamp 2>/dev/null)" != "$STAMP" ]; then
  rm -rf target/aar-repo target/aars target/aar-x target/deps target/fetch target/res
  step "build extension aar-as-jar (maps <type>aar</type> to the .jar made below)"
  E=target/aar-repo/local/build/aar-as-jar/1.0
  mkdir -p "$E"
  (cd tools/aar-as-jar && jar cf "$P/$E/aar-as-jar-1.0.jar" META-INF)
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>local.build</groupId><artifactId>aar-as-jar</artifactId><version>1.0</version></project>' \
    > "$E/aar-as-jar-1.0.pom"
  step "dependency tree, every AAR of it, AAR -> classes.jar in target/aar-repo"
  $MVN -q dependency:tree -DoutputFile="$P/target/deps/tree.txt"
  python3 tools/aars.py fetch-pom target/deps/tree.txt target/fetch/pom.xml
  $MVN -q -f target/fetch/pom.xml dependency:copy-dependencies \
       -Dmdep.useRepositoryLayout=true -DoutputDirectory="$P/target/aars"
  python3 tools/aars.py extract target/aars target/aar-repo target/aar-x
  $MVN -q dependency:copy -Dartifact=org.robolectric:android-all:12.1-robolectric-8229987 \
       -DoutputDirectory="$P/target/link" -Dmdep.stripVersion=true
  mkdir -p target/res/flat
  for x in target/aar-x/*/; do
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      aapt2 compile --dir "$x/res" -o "target/res/flat/$(basename "$x").flata"
    fi
  done
  echo "$STAMP" > target/aar-repo/.stamp
fi

RSTAMP=$( (cat tools/stable-ids.txt src/main/AndroidManifest.xml; find src/main/res -type f | sort | xargs cat) | sha1sum | cut -c1-16)
if [ "$(cat target/res/.stamp 2>/dev/null)" != "$RSTAMP" ]; then
  step "resources: aapt2 links the app's and every AAR's res against android-all 12.1; R for the app and each library"
  rm -rf target/generated-sources/r target/merged && mkdir -p target/generated-sources/r target/merged
  OVERLAYS=() PKGS=()
  for f in target/res/flat/*.flata; do [ "$(basename "$f")" = app.flata ] || OVERLAYS+=(-R "$f"); done
  for x in target/aar-x/*/; do
    if [ -s "$x/R.txt" ] && [ -f "$x/AndroidManifest.xml" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && PKGS+=("$pkg")
    fi
  done
  aapt2 compile --dir src/main/res -o target/res/flat/app.flata
  python3 tools/aars.py merge-manifest src/main/AndroidManifest.xml target/aar-x target/merged/AndroidManifest.xml
  EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx 'com.c2345.lightnotify' | paste -sd: -)
  aapt2 link -o target/res/resources.ap_ -I target/link/android-all.jar \
       --manifest target/merged/AndroidManifest.xml --stable-ids tools/stable-ids.txt \
       --min-sdk-version 24 --target-sdk-version 35 \
       --java target/generated-sources/r --extra-packages "$EXTRA" \
       --auto-add-overlay "${OVERLAYS[@]}" -R target/res/flat/app.flata
  mkdir -p target/generated-test-resources/com/android/tools
  cat > target/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$P/target/merged/AndroidManifest.xml
android_resource_apk=$P/target/res/resources.ap_
android_custom_package=com.c2345.lightnotify
PROPS
  echo "$RSTAMP" > target/res/.stamp
fi

flock -u 9

# $OUT/src: a copy of the sources, so that builds in other BUILD_DIRs do not see later edits
OUT=${BUILD_DIR:-target}
rm -rf "$OUT/src" && mkdir -p "$OUT/src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | tar -C src/main/java -cf - -T - | tar -C "$OUT/src" -xf -

$MVN -Dbuild.dir="$OUT" "${@:-test}"
