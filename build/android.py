#!/usr/bin/env python3
"""The Android steps of the Maven build that no Maven plugin does (run by exec-maven-plugin).

1. Gathers the sources: the first-commit files that sources.txt lists ("listed") or all of
   src/main/java ("all", the gaps profile), and every folder under stubs/, into target/src-main.
2. Unpacks the AARs that maven-dependency-plugin copied into target/aars: their classes into
   target/classes (test ones into target/test-classes), their resources into target/aar.
3. Runs Debian's aapt on src/main/res and the AARs' resources: R.java of the app (and of the
   packages in EXTRA_PACKAGES), R.txt, and the resource apk that Robolectric loads.
4. Writes each AAR's R from its own R.txt with the ids that aapt gave.
5. Writes Robolectric's test_config.properties.

usage: android.py listed|all
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.dradanor.orunningplus'
# Packages whose R the code imports as the app's own R.
EXTRA_PACKAGES = ['com.just.agentweb']


def link_tree(folder, out):
    """Links each file of folder into out, so that compiler errors name the real file."""
    for parent, _, files in os.walk(folder):
        for name in files:
            src = os.path.join(parent, name)
            dest = os.path.join(out, os.path.relpath(src, folder))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(src, dest)


def gather_sources(mode):
    out = os.path.join(TARGET, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    if mode == 'all':
        link_tree(SRC, out)
    else:
        with open(os.path.join(ROOT, 'sources.txt')) as f:
            for line in f:
                path = line.strip()
                if not path or path.startswith('#'):
                    continue
                dest = os.path.join(out, os.path.relpath(os.path.join(ROOT, path), SRC))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(ROOT, path), dest)
    stubs = os.path.join(ROOT, 'stubs')
    if os.path.isdir(stubs):
        for name in sorted(os.listdir(stubs)):
            if os.path.isdir(os.path.join(stubs, name)):
                link_tree(os.path.join(stubs, name), out)


def extract_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name == 'META-INF/MANIFEST.MF' or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', name):
                continue
            jar.extract(entry, dest)


def fix_resources(res):
    """Rewrites what Debian's aapt v1 refuses in the libraries' resources."""
    for folder, _, files in os.walk(res):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(folder, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            new = text
            if os.path.basename(folder).startswith('values'):
                new = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                # android:lStar (API 31) is unknown to API 29's framework: a local attribute of the
                # same R name (ColorStateListItem_android_lStar) stands in for it.
                new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)


def unpack_aars():
    """Returns [(package, res folder or None, R.txt or None)] of the main AARs."""
    libs = []
    main = os.path.join(TARGET, 'aars', 'main')
    test = os.path.join(TARGET, 'aars', 'test')
    main_names = set(os.listdir(main)) if os.path.isdir(main) else set()
    for kind, folder in (('main', main), ('test', test)):
        if not os.path.isdir(folder):
            continue
        for aar in sorted(os.listdir(folder)):
            if kind == 'test' and aar in main_names:
                continue
            classes = os.path.join(TARGET, 'classes' if kind == 'main' else 'test-classes')
            unpacked = os.path.join(TARGET, 'aar', aar[:-4])
            stamp = unpacked + '.done'
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                names = z.namelist()
                if not os.path.exists(stamp) or not os.path.isdir(classes):
                    shutil.rmtree(unpacked, ignore_errors=True)
                    for n in names:
                        if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                            extract_jar(z.read(n), classes)
                        elif n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml'):
                            z.extract(n, unpacked)
                    if os.path.isdir(os.path.join(unpacked, 'res')):
                        fix_resources(os.path.join(unpacked, 'res'))
                    open(stamp, 'w').close()
            if kind != 'main':
                continue
            manifest = os.path.join(unpacked, 'AndroidManifest.xml')
            package = None
            if os.path.exists(manifest):
                m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
                package = m and m.group(1)
            res = os.path.join(unpacked, 'res')
            rtxt = os.path.join(unpacked, 'R.txt')
            libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                         rtxt if os.path.exists(rtxt) else None))
    return libs


def run_aapt(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen,
           '-F', os.path.join(TARGET, 'resources.ap_'), '--output-text-symbols', TARGET,
           '--extra-packages', ':'.join(EXTRA_PACKAGES)]
    if os.path.isdir(RES):
        cmd += ['-S', RES]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    subprocess.run(cmd, check=True)
    return gen


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { v, ... }'."""
    symbols = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(libs, gen):
    app = read_symbols(os.path.join(TARGET, 'R.txt'))
    written = {APP_PACKAGE, *EXTRA_PACKAGES}
    # Packages whose R the sources hold already (the first commit has some, with fixed ids).
    src = os.path.join(TARGET, 'src-main')
    for parent, _, files in os.walk(src):
        if 'R.java' in files or 'R.kt' in files:
            written.add(os.path.relpath(parent, src).replace(os.sep, '.'))
    by_package = {}
    for package, _, rtxt in libs:
        if package and rtxt and package not in written:
            by_package.setdefault(package, {}).update(read_symbols(rtxt))
    for package, symbols in by_package.items():
        types = {}
        for (kind, name), (java_type, _) in symbols.items():
            if (kind, name) in app:
                types.setdefault(kind, []).append((java_type, name, app[(kind, name)][1]))
        lines = [f'package {package};', '', 'public final class R {']
        for kind in sorted(types):
            lines.append(f'  public static final class {kind} {{')
            for java_type, name, value in sorted(types[kind], key=lambda t: t[1]):
                if java_type == 'int[]':
                    value = 'new int[] ' + value
                lines.append(f'    public static {java_type} {name} = {value};')
            lines.append('  }')
        lines.append('}')
        folder = os.path.join(gen, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('\n'.join(lines) + '\n')


def write_test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={TARGET}/resources.ap_\n')
        f.write(f'android_merged_manifest={MANIFEST}\n')
        f.write(f'android_merged_assets={ASSETS}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


def main():
    mode = sys.argv[1] if len(sys.argv) > 1 else 'listed'
    os.makedirs(os.path.join(TARGET, 'classes'), exist_ok=True)
    gather_sources(mode)
    libs = unpack_aars()
    gen = run_aapt(libs)
    write_library_r(libs, gen)
    write_test_config()


if __name__ == '__main__':
    main()
