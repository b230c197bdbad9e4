#!/usr/bin/env bash
# Prepares the Android parts that Maven can't: picks the sources that are in the build (tools/sources.list),
# puts the AARs' classes on the class path, makes R and the resource table (with the assets) with aapt, and tells Robolectric
# where they are. Run by maven-antrun-plugin in generate-sources; APP_DIR, BUILD_DIR, APP_PACKAGE and
# EXTRA_PACKAGES come from the pom.
set -euo pipefail
: "${APP_DIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip is missing" >&2; exit 1; }
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK is missing: apt-get install android-framework-res" >&2; exit 1; }

# 1. the sources in the build
python3 "$APP_DIR/tools/select_sources.py" "${SOURCES_LIST:-$APP_DIR/tools/sources.list}" "$APP_DIR/src/main/java" "$BUILD_DIR/selected-sources"

# 2. AAR classes onto the class path, and their res into target/aar-res (rewritten for aapt v1)
extract() {  # $1 = aar folder, $2 = classes folder
  for aar in "$BUILD_DIR/aar-files/$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    mark="$BUILD_DIR/aar-work/$name.done3"
    [ -f "$mark" ] && continue
    work="$BUILD_DIR/aar-work/$name"
    rm -rf "$work"; mkdir -p "$work" "$2"
    unzip -q -o "$aar" -d "$work"
    # some AARs are built against the old support library: point their classes and layouts at AndroidX
    case "$name" in io.github.scwang90.*|com.afollestad.material-dialogs.*|com.alibaba.arouter-api*)
      java -cp "$BUILD_DIR/tools/*" "$APP_DIR/tools/Jetify.java" "$work/classes.jar" "$work/classes-x.jar"
      mv "$work/classes-x.jar" "$work/classes.jar"
      [ -d "$work/res" ] && grep -rl 'android\.support\.v7\.widget\.' "$work/res" | xargs -r sed -i \
        -e 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' \
        -e 's/android\.support\.v7\.widget\./androidx.appcompat.widget./g' || true;;
    esac
    for jar in "$work/classes.jar" "$work"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class'
    done
    if [ "$1" = main ] && [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
      python3 "$APP_DIR/tools/aar_res_fix.py" "$work/res" "$BUILD_DIR/aar-res/$name/res"
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1 > "$BUILD_DIR/aar-res/$name/package"
    fi
    touch "$mark"
  done
}
mkdir -p "$BUILD_DIR/aar-work" "$BUILD_DIR/aar-res"
extract main "$BUILD_DIR/classes"
extract test "$BUILD_DIR/test-classes"

# 3. R and the resource table
MANIFEST="$APP_DIR/src/main/AndroidManifest.xml"
GEN="$BUILD_DIR/generated-sources/aapt"
rm -rf "$GEN"; mkdir -p "$GEN"
args=(-S "$APP_DIR/src/main/res" -A "$APP_DIR/src/main/assets")
packages="${EXTRA_PACKAGES:-}"
for d in "$BUILD_DIR"/aar-res/*/; do
  args+=(-S "$d/res")
  p=$(cat "$d/package")
  [ -n "$p" ] && packages="$packages:$p"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
  --custom-package "$APP_PACKAGE" --extra-packages "${packages#:}" -J "$GEN" -F "$BUILD_DIR/resources.ap_"
# androidx.core reads ColorStateListItem_android_lStar, which aapt v1 can't define (API 31 attribute)
find "$GEN" -name R.java -print0 | xargs -0 perl -0pi -e \
  's/(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n        public static final int ColorStateListItem_android_lStar=$2;/'

# 4. Robolectric finds the manifest and the resource table through this file
CONF="$BUILD_DIR/generated-test-resources/aapt/com/android/tools"
mkdir -p "$CONF"
cat > "$CONF/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$BUILD_DIR/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
