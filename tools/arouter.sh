#!/usr/bin/env bash
# ARouter's route tables, as its Gradle setup would make them (annotationProcessor/kapt arouter-compiler, then the
# arouter-register plugin). Run by maven-antrun-plugin in process-classes, once Kotlin and Java are compiled:
# 1. ARouter's compiler (jetified: it looks up the support library's Fragment by name) runs once over every @Route
#    class, Java and Kotlin alike, read from the compiled classes, so routes of one group land in one table;
# 2. the tables it writes are compiled into the classes folder;
# 3. tools/ARouterRegister.java writes their registration into LogisticsCenter.loadRouterMap.
# BUILD_DIR, APP_DIR and CP (the compile class path) come from the pom.
set -euo pipefail
: "${APP_DIR:?}" "${BUILD_DIR:?}" "${CP:?}"
APT="$BUILD_DIR/apt"
[ -f "$APT/arouter-compiler-x.jar" ] || java -cp "$BUILD_DIR/tools/*" "$APP_DIR/tools/Jetify.java" "$APT/arouter-compiler.jar" "$APT/arouter-compiler-x.jar" strings
PROCESSOR_PATH="$APT/arouter-compiler-x.jar:$APT/arouter-annotation.jar:$APT/javapoet.jar:$APT/commons-lang3.jar:$APT/commons-collections4.jar:$APT/fastjson.jar"
CLASSES="$BUILD_DIR/classes"
GEN="$BUILD_DIR/generated-sources/arouter"
rm -rf "$GEN"; mkdir -p "$GEN"
# the classes that carry @Route: package + file name of each selected source that uses it
names=()
while IFS= read -r f; do
  pkg=$(sed -n 's/^[[:space:]]*package[[:space:]]\+\([A-Za-z0-9_.]*\).*/\1/p' "$f" | head -1)
  base=$(basename "$f"); names+=("$pkg.${base%.*}")
done < <(grep -RlE '^[[:space:]]*@Route\(' "$BUILD_DIR/selected-sources" --include='*.java' --include='*.kt' | sort)
if [ ${#names[@]} -gt 0 ]; then
  javac -proc:only -implicit:none -processorpath "$PROCESSOR_PATH" -cp "$CLASSES:$CP" -s "$GEN" -d "$GEN" \
    -AAROUTER_MODULE_NAME=app -nowarn "${names[@]}"
  find "$GEN" -name '*.java' > "$GEN.files"
  [ -s "$GEN.files" ] && javac -nowarn -d "$CLASSES" -cp "$CLASSES:$CP" @"$GEN.files"
fi
java -cp "$BUILD_DIR/tools/*" "$APP_DIR/tools/ARouterRegister.java" "$CLASSES"
