#!/usr/bin/env bash
# generate-sources step of pom.xml: stages the sources that compile (src/main/java less
# build/left-out.txt), puts the AARs' classes on the class path (jetified where they are built on
# the support library) and runs aapt on src/main/res with the libraries' res (R.java, resources.ap_).
set -euo pipefail
FRAMEWORK_RES="$1"
cd "$(dirname "$0")/.."
T=$(realpath -m --relative-to=. "${2:-target}")
mkdir -p $T/classes $T/test-classes $T/aar $T/jetified $T/generated-sources/r

# 1. sources
rm -rf $T/staged-src
cp -al src/main/java $T/staged-src 2>/dev/null || cp -r src/main/java $T/staged-src
grep -v '^\s*\(#\|$\)' build/left-out.txt | sed 's/ #.*//' | while read -r f; do rm -f "$T/staged-src/$f"; done

# 2. libraries
uz() { unzip -q -o "$@" || [ $? -eq 11 ]; } # 11: nothing matched
uses_support() { { unzip -p "$1" '*.class' 2>/dev/null || true; } | grep -aq 'android/support/'; }
jetify_in=(); jetify_out=()
aar_dirs=()
unpack_aar() { # aar dest-classes
    local aar=$1 name; name=$(basename "$aar" .aar)
    local d=$T/aar/$name
    aar_dirs+=("$d")
    [ -f "$d/.done" ] && return 0
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    if [[ $aar != */androidx/* ]] && [ -f "$d/classes.jar" ] && uses_support "$d/classes.jar"; then
        jetify_in+=("$aar"); jetify_out+=("$T/jetified/$name.aar")
    fi
}
IFS=: read -ra MAIN_AARS <<< "$(cat $T/aars-main.txt)"
IFS=: read -ra TEST_AARS_ALL <<< "$(cat $T/aars-test.txt)"
IFS=: read -ra MAIN_JARS <<< "$(cat $T/jars-main.txt)"
for a in "${MAIN_AARS[@]}"; do [ -n "$a" ] && unpack_aar "$a"; done
for j in "${MAIN_JARS[@]}"; do
    [ -n "$j" ] || continue
    name=$(basename "$j" .jar)
    if [ ! -f "$T/jetified/$name.jar" ] && uses_support "$j"; then
        jetify_in+=("$j"); jetify_out+=("$T/jetified/$name.jar")
    fi
done
if [ ${#jetify_in[@]} -gt 0 ]; then
    args=()
    for i in "${!jetify_in[@]}"; do args+=("${jetify_in[$i]}" "${jetify_out[$i]}"); done
    java -cp "$T/jetifier/*" build/Jetify.java "${args[@]}"
    for i in "${!jetify_in[@]}"; do
        out=${jetify_out[$i]}
        case $out in
            *.aar) d=$T/aar/$(basename "$out" .aar); rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$out" -d "$d" ;;
            *.jar) uz "$out" -x 'META-INF/*' -d $T/classes ;;
        esac
    done
fi
for d in "${aar_dirs[@]}"; do
    [ -f "$d/.done" ] && continue
    [ -f "$d/classes.jar" ] && uz "$d/classes.jar" -x 'META-INF/*' -d $T/classes
    for l in "$d"/libs/*.jar; do [ -f "$l" ] && uz "$l" -x 'META-INF/*' -d $T/classes; done
    # aapt1 rejects some newer res syntax: rewrite it in the unpacked copy
    if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
done
for a in "${TEST_AARS_ALL[@]}"; do
    [ -n "$a" ] || continue
    case ":$(cat $T/aars-main.txt):" in *":$a:"*) continue ;; esac
    name=$(basename "$a" .aar); d=$T/aar/test-$name
    [ -f "$T/test-classes/.aar-$name" ] && continue
    mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && uz "$d/classes.jar" -x 'META-INF/*' -d $T/test-classes
    touch "$T/test-classes/.aar-$name"
done

# 3. resources
res_args=(); pkgs=(com.melralia.selector com.melralia.dialog com.melralia.qr)
for d in "${aar_dirs[@]}"; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$FRAMEWORK_RES" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J $T/generated-sources/r -F $T/resources.ap_
