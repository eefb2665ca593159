#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied, puts their classes on
# the class path, rewrites their resources for Debian's aapt (v1), pins the app's resources to the ids
# of the committed R.java, links everything into one resource APK, and tells Robolectric where it is.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$root/target}
fw=/usr/share/android-framework-res/framework-res.apk
aars=$out/aar x=$out/aar-x gen=$out/generated-sources/r pins=$out/pins
mkdir -p "$x" "$out/classes" "$out/test-classes/com/android/tools" "$pins/values"

# 1. Classes: every AAR's classes.jar and libs/*.jar; the test runner's AARs go to the test classes.
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) dir=$x/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  case $name in monitor-*|espresso-*) dest=$out/test-classes ;; *) dest=$out/classes ;; esac
  # zxing-lite's camera screen needs CameraX, which is not served: stubs/zxing stands in for it.
  case $name in zxing-lite-*) skip='com/king/zxing/CaptureActivity*' ;; *) skip='' ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qqo "$jar" -d "$dest" -x 'META-INF/*' $skip 2>/dev/null || [ $? -eq 11 ]
    unzip -qqo "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || [ $? -eq 11 ]
  done
  # Resources rewritten for aapt1: <id name> shorthand, format= on android: attrs in styleables,
  # fractions in <dimen>; API 30+ folders name framework resources that API 29 lacks.
  if [ -d "$dir/res" ]; then
    rm -rf "$dir"/res/*-v3[0-9]*
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g;
      s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
      s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item type="dimen" name="$1">$2<\/item>/g;'
  fi
  touch "$dir/.done"
done
libs=() pkgs=()
for dir in "$x"/*/; do
  [ -f "$aars/$(basename "$dir").aar" ] || { rm -rf "$dir"; continue; }   # a library no longer named
  case $(basename "$dir") in monitor-*|espresso-*) continue ;; esac
  [ -d "$dir/res" ] && libs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# 2. Pins: each resource the app defines keeps the id that the committed R.java gives it; every id of
# R.java and of the libraries is declared; each type the app does not pin gets a free type id.
python3 - "$root" "$pins" "$x" <<'PY'
import os, re, sys, glob
root, pins, x = sys.argv[1:4]
res = os.path.join(root, 'src/main/res')
rjava = open(os.path.join(root, 'src/main/java/com/alderen/childparent/R.java')).read()
ids = {}
for block in re.finditer(r'class (\w+) \{(.*?)\n    \}', rjava, re.S):
    if block.group(1) == 'styleable': continue
    for name, val in re.findall(r'int (\w+) = (\d+);', block.group(2)):
        ids[(block.group(1), name)] = int(val)
defined = set()
if os.path.isdir(res):
    for d in os.listdir(res):
        base = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            if base == 'values':
                txt = open(os.path.join(res, d, f), encoding='utf-8').read()
                for tag, name in re.findall(r'<(string|color|dimen|style|attr|bool|integer|drawable)\s+name="([^"]+)"', txt):
                    defined.add((tag, name.replace('.', '_')))
                for t, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', txt) + [(t, n) for n, t in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', txt)]:
                    defined.add((t, name))
            else:
                defined.add((base, f.split('.')[0]))
used_types = {t for (t, _) in ids}
lib_types = {}
for rtxt in glob.glob(os.path.join(x, '*/R.txt')):
    d = os.path.dirname(rtxt)
    for line in open(rtxt):
        p = line.split()
        if len(p) < 3 or p[1] == 'styleable': continue
        t, n = p[1], p[2]
        if t == 'id': lib_types.setdefault('id', set()).add(n); continue
        if t in used_types or t in lib_types and isinstance(lib_types[t], tuple): continue
        if t in ('attr',): continue
        folder = glob.glob(os.path.join(d, 'res', t + '*', n + '.*'))
        vals = [f for f in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')) if re.search(r'name="%s"' % re.escape(n), open(f, encoding='utf-8').read())]
        if folder or vals: lib_types[t] = (n,)
taken = {(v >> 16) & 0xff for v in ids.values()} | {1}
free = (t for t in range(2, 0x40) if t not in taken)
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for (t, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
    if t == 'id' or (t, n) in defined:
        out.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v))
for t, v in sorted(lib_types.items()):
    if isinstance(v, tuple):
        out.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>' % (t, v[0], next(free)))
out.append('</resources>')
open(os.path.join(pins, 'values', 'public.xml'), 'w').write('\n'.join(out) + '\n')
names = sorted({n for (t, n) in ids if t == 'id'} | lib_types.get('id', set()))
open(os.path.join(pins, 'values', 'ids.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % n for n in names) + '</resources>\n')
PY

# 3. Link: the app's res first (highest priority), then the pins, then each library's res.
rm -rf "$gen" && mkdir -p "$gen"
assets=() && [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
app_res=() && [ -d "$root/src/main/res" ] && app_res=(-S "$root/src/main/res")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  "${app_res[@]}" -S "$pins" "${libs[@]}" "${assets[@]}" -J "$gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/childparent.apk"
rm -f "$gen/com/alderen/childparent/R.java"   # the committed R.java is the app's R

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/childparent.apk
PROPS
