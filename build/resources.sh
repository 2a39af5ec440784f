#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt: unpacks the AARs Maven resolved, patches the parts
# of their res that aapt v1 rejects, generates R for the app and every library package, puts the
# AARs' classes on the class path and writes the config Robolectric reads.
# Usage: resources.sh <target dir> <framework-res.apk> <app package>
set -euo pipefail
target=$1; framework=$2; pkg=$3
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars; gen=$target/generated-sources/r
rm -rf "$aars" "$gen"; mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes"

unpack() { # aar, classes dir; echoes the unpacked dir
  local dir=$aars/$(basename "$1" .aar)
  mkdir -p "$dir"; (cd "$dir" && unzip -qo "$1")
  [ -f "$dir/classes.jar" ] && (cd "$2" && unzip -qo "$dir/classes.jar")
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && (cd "$2" && unzip -qo "$jar"); done
  echo "$dir"
}

resargs=(); packages=()
IFS=: read -ra main_aars < "$target/aars-main.txt" || true
for aar in "${main_aars[@]}"; do
  dir=$(unpack "$aar" "$target/classes")
  if [ -d "$dir/res" ]; then resargs+=(-S "$dir/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages+=("$p")
done
IFS=: read -ra test_aars < "$target/aars-test.txt" || true
for aar in "${test_aars[@]}"; do
  case ":$(cat "$target/aars-main.txt"):" in *":$aar:"*) continue;; esac
  unpack "$aar" "$target/test-classes" > /dev/null
done

python3 - "$aars" <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    if "/res/" not in root + "/":
        continue
    for name in files:
        if not name.endswith(".xml"):
            continue
        path = os.path.join(root, name)
        text = open(path, encoding="utf-8").read()
        new = text
        if os.path.basename(root).startswith("values"):
            new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]*")', r'\1\2', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
PY

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${resargs[@]}" -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.apk"
# The app's own R.java under src/main/java stays out of javac (the compiler excludes its path), so
# the generated one moves to a path of its own.
mkdir -p "$gen/app"; mv "$gen/${pkg//.//}/R.java" "$gen/app/R.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=$pkg
PROPS
