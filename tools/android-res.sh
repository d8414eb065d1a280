#!/usr/bin/env bash
# What Maven cannot do for an Android app. Run from the project folder, after
# `dependency:copy-dependencies` put every AAR into target/aar/.
#   android-res.sh resources <compile class path> <R.java>...  (generate-sources)
#     - unpacks the AARs; their classes.jar and libs/*.jar go into target/classes
#     - aapt compiles app res + the AARs' res into target/resources.ap_, ids pinned to the R.java files
#     - checks aapt's ids against the R.java files; writes and compiles R classes for the AAR packages
#     - compiles stubs/android/support (support-library names that arouter 1.5.2 uses) into target/classes
#     - writes com/android/tools/test_config.properties (Robolectric) into target/test-classes
#   android-res.sh fix-r <R.java>...      (process-classes)
#     - recompiles the hand-kept R classes with attr at type id 1, as aapt 1 needs (tools/rids.pl)
set -euo pipefail
MODE=$1; shift
T=target; FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml; APP_RES=src/main/res; ASSETS=src/main/assets
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MANIFEST | head -1)
RIDS="perl $(dirname "$0")/rids.pl"

if [ "$MODE" = fix-r ]; then
  rm -rf $T/fixed-r; $RIDS remap $T/fixed-r "$@"
  javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/fixed-r -name '*.java')
  exit 0
fi

CP=$1; shift
# 1. AARs: unpack; classes into target/classes
mkdir -p $T/classes
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
done
rm -f $T/classes/META-INF/MANIFEST.MF

# 2. resources: copies of app res and the AARs' res, rewritten for aapt 1 (AARs come from aapt2)
R=$T/aapt-res; rm -rf $R; mkdir -p $R/00-ids/values
cp -r $APP_RES $R/00-app
for d in $T/aar/*/; do if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then cp -r "$d/res" "$R/$(basename "$d")"; fi; done
# Debian's framework-res.apk is API 29: drop -v30 and newer folders
find $R -mindepth 2 -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
perl -0777 -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' $R/*/values*/*.xml > $T/macros.tsv
find $R -name '*.xml' -print0 | MACROS=$T/macros.tsv xargs -0 perl -0777 -pi -e '
  BEGIN { open M, "<", $ENV{MACROS} or die; local $/ = "\n"; while (<M>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
  s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;                                   # aapt2 macros: inline
  1 while s/\@macro\/(\w+)/$m{$1} \/\/ die "unknown macro $1"/ge;
  s/<id name=("[^"]+")\s*\/>/<item type="id" name=$1\/>/g;                      # <id/> is aapt2 only
  s/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/<attr name="$1"\/>/g;     # no re-declaring android attrs
  s/<attr name="android:lStar"\s*\/>//g;                                        # API 31, unknown to API 29
  s/<dimen name="([^"]+)">([-\d.]+%p?)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
'
# aapt 1 does not resolve an @id/x that comes before its @+id/x: declare them all
{ echo '<resources>'; grep -rhoE '@\+id/\w+' $R | sort -u | sed -E 's|@\+id/(\w+)|<item type="id" name="\1"/>|'; echo '</resources>'; } > $R/00-ids/values/ids.xml
# pin the ids of the hand-kept R files
$RIDS public $R "$@" > $T/public.xml; mv $T/public.xml $R/00-app/values/public.xml
S=(); for r in $R/*/; do S+=(-S "${r%/}"); done
if [ -d $ASSETS ]; then S+=(-A $ASSETS); fi
rm -rf $T/aapt-gen; mkdir -p $T/aapt-gen
aapt package -f -m --auto-add-overlay -M $MANIFEST -I $FW "${S[@]}" -F $T/resources.ap_ -J $T/aapt-gen

# 3. aapt's R for the app package is only read, then dropped: check the ids, write the AARs' R classes
GEN=$T/aapt-gen/${APP_PKG//.//}/R.java
$RIDS check $GEN "$@"
rm -rf $T/aar-r; $RIDS libs $GEN $T/aar-r $T/aar/*/
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/aar-r -name R.java)
javac -nowarn -encoding UTF-8 -d $T/classes -cp "$CP" $(find stubs/android/support -name '*.java')

# 4. Robolectric finds the resources through this file on the test class path
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/$MANIFEST" "$PWD/$T/resources.ap_" "$APP_PKG" > $T/test-classes/com/android/tools/test_config.properties
