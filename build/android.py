#!/usr/bin/env python3
"""Android's part of the Maven build, run in generate-sources (see pom.xml).

Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes into
target/classes (javac and kotlinc have it on their class path), and runs Debian's aapt (v1) over
the app's resources and the libraries': R.java for the app and for every library package, and the
resource APK that Robolectric loads (target/resources.ap_, named in test_config.properties).
aapt v1 reads only the older resource syntax, so the unpacked library copies are brought to it
(../shared/BUILD-NOTES.md); the app's own res is used as it is.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar_dir, out, classes):
    packages = []
    res_dirs = []
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        d = os.path.join(out, name[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            z.extractall(d)
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith(".class") and not member.startswith("META-INF/"):
                            z.extract(member, classes)
                        elif member.startswith("META-INF/") and member.endswith(".kotlin_module"):
                            # kotlinc finds a library's top-level functions (findNavController,
                            # withResumed …) through its module file
                            z.extract(member, classes)
        manifest = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
            res_dirs.append(res)
    return packages, res_dirs


def fix_res(res):
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
            continue
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
                new = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", styleable, new, flags=re.S)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def styleable(m):
    seen = set()

    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(1)).group(1)
        if not name.startswith("android:"):
            return a.group(0)
        if name in seen:
            return ""
        seen.add(name)
        return '<attr name="%s"/>' % name

    return re.sub(r"<attr\b([^>]*)/>", attr, m.group(0))


def lstar_apk(work):
    """A one-attribute framework extension: android:lStar (API 31) for androidx.core."""
    d = os.path.join(work, "lstar")
    os.makedirs(os.path.join(d, "res", "values"), exist_ok=True)
    open(os.path.join(d, "AndroidManifest.xml"), "w").write('<manifest package="android"/>\n')
    open(os.path.join(d, "res", "values", "attrs.xml"), "w").write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    apk = os.path.join(work, "lstar.apk")
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
         "-S", os.path.join(d, "res"), "-I", FRAMEWORK, "-F", apk])
    return apk


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    noise = re.compile(r"ResourceType W|^\s*$|is beyond type entryCount")
    for line in (p.stdout + p.stderr).splitlines():
        if not noise.search(line):
            print(line)
    if p.returncode:
        sys.exit("failed: " + " ".join(cmd[:3]))


def main(base):
    target = os.path.join(base, "target")
    work = os.path.join(target, "android")
    classes = os.path.join(target, "classes")
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages, res_dirs = unpack(os.path.join(target, "aar"), os.path.join(work, "aar"), classes)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-S", os.path.join(base, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-I", lstar_apk(work), "--extra-packages", ":".join(sorted(set(packages))),
            "-J", gen, "-F", apk]
    run(cmd)
    tests = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(tests, exist_ok=True)
    with open(os.path.join(tests, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\n" % (manifest, apk))


if __name__ == "__main__":
    main(os.path.abspath(sys.argv[1]))
