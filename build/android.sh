#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack the AARs that maven-dependency-plugin copied, put their
# classes into the class folders, and run aapt for R and for the resource apk that Robolectric reads.
set -euo pipefail
t=target

unpack() { # $1: folder of AARs, $2: where they go, $3: class folder
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d=$2/$(basename "$aar" .aar)
        rm -rf "$d"
        mkdir -p "$d" "$3"
        unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -qo "$jar" -d "$d/jar"; fi
        done
        rm -rf "$d/jar/META-INF"
        if [ -d "$d/jar" ]; then cp -r "$d/jar/." "$3"; fi
    done
}
unpack $t/aars $t/aar $t/classes
unpack $t/test-aars $t/test-aar $t/test-classes

res=()
packages=()
for d in $t/aar/*/; do
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -A src/main/assets -J $t/generated-sources/r -F $t/resources.ap_
