#!/usr/bin/env python3
"""Android build step for Maven (phase generate-sources), run as: android_resources.py BASEDIR TARGET

1. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs into
   target/test-classes), so kotlinc, javac and surefire see them.
2. Copies the libraries' res/ folders, rewritten where Debian's aapt (v1) cannot read them, and
   packages them with the app's res/ and assets/ against framework-res.apk (API 29): the app's R
   in target/generated-sources/r and target/resources.ap_, which Robolectric loads.
3. Writes one R class per library package, with that library's R.txt symbols and the merged ids.
4. Writes com/android/tools/test_config.properties on the test class path for Robolectric.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.zendero.hardib.dreamer"
MAX_API = 29
MAIN_AARS = os.path.join(TARGET, "aars", "main")
TEST_AARS = os.path.join(TARGET, "aars", "test")
LIB_RES = os.path.join(TARGET, "lib-res")
GEN = os.path.join(TARGET, "generated-sources", "r")
SYMBOLS = os.path.join(TARGET, "r-txt")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")


def aars(folder, leave_out=()):
    return sorted(os.path.join(folder, n) for n in os.listdir(folder)
                  if n.endswith(".aar") and n not in leave_out)


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("module-info.class") or entry.startswith("META-INF/versions/"):
                            continue
                        jar.extract(entry, dest)


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+): flags=0x40000000", dump))


def api_level(folder):
    match = re.search(r"-v(\d+)$", folder)
    return int(match.group(1)) if match else 0


def rewrite_values(text, known):
    text = re.sub(r'<id\s+(name="[^"]+")\s*(/>|>\s*</id>)', r'<item type="id" \1/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable_attr(match):
        name = match.group(1)
        return "" if name not in known else '<attr name="android:%s"/>' % name
    text = re.sub(r'<attr\s[^>]*?name="android:(\w+)"[^>]*/>', styleable_attr, text)

    def style_item(match):
        return "" if match.group(1) not in known else match.group(0)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(/>|>.*?</item>)', style_item, text, flags=re.S)
    return text


def rewrite_file(text, known):
    text = text.replace('"@id/', '"@+id/')

    def attribute(match):
        return "" if match.group(1) not in known else match.group(0)
    return re.sub(r'\sandroid:(\w+)="[^"]*"', attribute, text)


def inline_macros(text, macros):
    return re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)


def copy_library_res(aar, known, macros):
    """Returns (package, R.txt text, res folder or None)."""
    stem = os.path.basename(aar)[:-4]
    out = os.path.join(LIB_RES, stem)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        symbols = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
        files = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not files:
            return package, symbols, None
        for name in files:
            folder = name.split("/")[1]
            if api_level(folder) > MAX_API:
                continue
            data = z.read(name)
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    for macro, value in re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
                        macros[macro] = value.strip()
                    text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', "", text)
                    text = rewrite_values(text, known)
                else:
                    text = rewrite_file(text, known)
                data = text.encode("utf-8")
            path = os.path.join(out, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
    return package, symbols, os.path.join(out, "res")


def parse_symbols(text):
    """Maps (type, name) to the value text of each line of an R.txt."""
    table = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(package, symbols, merged):
    by_type = {}
    for (kind, name), (java_type, _) in symbols.items():
        if (kind, name) in merged:
            value = merged[(kind, name)][1]
        elif kind == "styleable" and name.endswith("_android_lStar") and \
                (kind, name.replace("_android_lStar", "_lStar")) in merged:
            value = merged[(kind, name.replace("_android_lStar", "_lStar"))][1]
        else:
            value = "{ }" if java_type == "int[]" else "0"
        if java_type == "int[]":
            value = "new int[] " + value
        by_type.setdefault(kind, []).append("    public static final %s %s = %s;" % (java_type, name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(by_type):
        lines.append("  public static final class %s {" % kind)
        lines.extend(sorted(by_type[kind]))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(GEN, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main():
    main_aars = aars(MAIN_AARS)
    test_aars = aars(TEST_AARS, leave_out=set(os.listdir(MAIN_AARS)))
    stamp = os.path.join(TARGET, "aars", "unpacked.txt")
    listing = "\n".join(main_aars + test_aars)
    if not os.path.exists(stamp) or open(stamp).read() != listing:
        for aar in main_aars:
            unpack_classes(aar, CLASSES)
        for aar in test_aars:
            unpack_classes(aar, TEST_CLASSES)
        with open(stamp, "w") as f:
            f.write(listing)

    known = framework_attrs()
    shutil.rmtree(LIB_RES, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    os.makedirs(SYMBOLS, exist_ok=True)
    macros, libraries, res_dirs = {}, [], []
    for aar in main_aars:
        package, symbols, res = copy_library_res(aar, known, macros)
        libraries.append((package, symbols))
        if res:
            res_dirs.append(res)
    for res in res_dirs:
        for root, _, names in os.walk(res):
            for name in names:
                if name.endswith(".xml"):
                    path = os.path.join(root, name)
                    text = open(path, encoding="utf-8").read()
                    if "@macro/" in text:
                        open(path, "w", encoding="utf-8").write(inline_macros(text, macros))

    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK, "-J", GEN, "-F", os.path.join(TARGET, "resources.ap_"),
               "-S", os.path.join(BASE, "src", "main", "res")]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-A", os.path.join(BASE, "src", "main", "assets"), "--output-text-symbols", SYMBOLS]
    subprocess.run(command, check=True)

    merged = parse_symbols(open(os.path.join(SYMBOLS, "R.txt"), encoding="utf-8").read())
    packages = {}
    for package, symbols in libraries:
        if symbols.strip() and package != APP_PACKAGE:
            packages.setdefault(package, {}).update(parse_symbols(symbols))
    for package, symbols in packages.items():
        write_library_r(package, symbols, merged)

    config = os.path.join(TEST_CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
