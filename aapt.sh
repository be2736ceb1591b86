#!/bin/sh
# Maven runs this in generate-sources, from the project root, with the build directory as $1 (target by
# default), after copy-dependencies has put every AAR (direct and transitive, any scope) in $1/aar.
set -e
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
# R.dimen ids keep the values that ui/dimens/DimenIds.java fixes: aapt honours <public> entries
mkdir -p $T/res-public/values
{ echo '<resources>'
  sed -n 's/^ *\(public static final int \)\{0,1\}\([A-Za-z0-9_]*\) = \(0x7f07[0-9a-f]*\);.*/  <public type="dimen" name="\2" id="\3"\/>/p' src/main/java/ui/dimens/DimenIds.java
  echo '</resources>'; } > $T/res-public/values/public.xml
RES="-S src/main/res -S $T/res-public"
PKGS=""
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  # the library's classes go straight into target/classes: on the compile, test and exec class paths
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$p" ]; then PKGS="$PKGS:$p"; fi
done
rm -rf $T/aar   # so that the next build's copy-dependencies leaves no stale version behind
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
# one R.java per package (app + every library), all from the one merged resource table
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK $RES -A src/main/assets \
  --extra-packages "${PKGS#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=$APP_PKG
EOP
