#!/usr/bin/env python3
"""Android build step that Maven runs in generate-sources (there is no Android Gradle plugin here).

1. Copies src/main/java and stubs/java, less pom.xml's exclude list, to target/src-main; src/test/java
   and stubs/server (the stand-in servers that tests and the start run) to target/src-test.
2. Unpacks each AAR dependency: its classes.jar goes into target/classes (test-only AARs into
   target/test-classes), its res into target/aar-x/NAME/res, with the few changes that Debian's
   aapt (v1) needs to read them; the libraries stay the real ones.
3. Runs aapt over src/main/res and the libraries' res: R.java for the app and each library package,
   and target/resources.ap_, the binary resources that Robolectric loads.
4. Writes Robolectric's com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')  # set from Maven's build directory in main()
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'loan.personal.quickloan'


def matches(rel, prefixes):
    return any(rel == p or rel.startswith(p.rstrip('/') + '/') for p in prefixes)


def copy_sources(excludes, only, test_only):
    for out, base in (('src-main', 'src/main/java'), ('src-main', 'stubs/java'), ('src-test', 'src/test/java'),
                      ('src-test', 'stubs/server')):
        out = os.path.join(TARGET, out)
        if not base.startswith('stubs/'):
            shutil.rmtree(out, ignore_errors=True)
        src = os.path.join(ROOT, base)
        skip, keep = excludes, only
        if base.startswith('stubs/'):
            skip, keep = [], []
        if base == 'src/test/java':
            # test:PATH entries of the exclude list leave out tests of parts that are left out.
            skip, keep = [e[5:] for e in excludes if e.startswith('test:')], test_only
        for dirpath, _, names in os.walk(src):
            for name in names:
                full = os.path.join(dirpath, name)
                rel = os.path.relpath(full, src)
                if matches(rel, skip) or (keep and not matches(rel, keep)):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(full, dest)


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(TARGET, 'aar-x', name)
    marker = os.path.join(dest, '.unpacked-' + os.path.basename(classes_dir))
    if not os.path.exists(marker):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if not member.startswith('META-INF/') or member.startswith('META-INF/services/') or member.endswith('.kotlin_module'):
                            z.extract(member, classes_dir)
        if os.path.isdir(os.path.join(dest, 'res')):
            fix_res(os.path.join(dest, 'res'))
        open(marker, 'w').close()
    return dest


def fix_res(res):
    """Rewrites what aapt v1 with the API 29 framework rejects, in the unpacked copy only."""
    for folder in list(os.listdir(res)):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for dirpath, _, names in os.walk(res):
        for name in names:
            if name.endswith('.xml'):
                text = open(os.path.join(dirpath, name), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for dirpath, _, names in os.walk(res):
        for name in names:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(dirpath, name)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)
            for _ in range(3):
                new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = re.sub(r'\s*android:lStar="[^"]*"', '', new)
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
            new = re.sub(r'<attr ([^>]*name="android:[^"]+"[^>]*)>', lambda m: '<attr ' + re.sub(r'\s*format="[^"]*"', '', m.group(1)) + '>', new)
            if os.path.basename(dirpath).startswith('values'):
                new = dedupe_styleables(new)
            else:
                new = forward_ids(new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def dedupe_styleables(text):
    def one(m):
        seen = set()
        def attr(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        body = re.sub(r'<attr [^>]*?name="([^"]+)"(?:[^>]*?/>|[^>]*>.*?</attr>)', attr, m.group(2), flags=re.S)
        return m.group(1) + body + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', one, text, flags=re.S)


def forward_ids(text):
    return re.sub(r'"@id/', '"@+id/', text)


def manifest_package(folder):
    text = open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', text).group(1)


def main():
    global TARGET
    TARGET = sys.argv[1]
    args = dict(a.split('=', 1) for a in sys.argv[2:] if '=' in a)
    excludes = args.get('--exclude', '').split()
    # Development only: -Dbuild.only="dir file ..." builds just those sources (stubs/java always).
    only = args.get('--only', '').split()
    test_only = args.get('--test-only', '').split()
    copy_sources(excludes, only, test_only)
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    main_aars = sorted(os.listdir(os.path.join(TARGET, 'aar', 'main')))
    res_dirs, packages = [], []
    for aar in main_aars:
        folder = unpack(os.path.join(TARGET, 'aar', 'main', aar), classes)
        res = os.path.join(folder, 'res')
        rtxt = os.path.join(folder, 'R.txt')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(manifest_package(folder))
    test_dir = os.path.join(TARGET, 'aar', 'test')
    if os.path.isdir(test_dir):
        for aar in sorted(os.listdir(test_dir)):
            if aar not in main_aars:
                unpack(os.path.join(test_dir, aar), test_classes)

    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    packages = sorted(set(p for p in packages if p != APP_PACKAGE))
    cmd += ['-J', gen, '--extra-packages', ':'.join(packages), '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    for dirpath, _, names in os.walk(gen):
        if 'R.java' in names:
            path = os.path.join(dirpath, 'R.java')
            text = open(path, encoding='utf-8').read()
            m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace(m.group(0), m.group(0) + '\n        public static final int ColorStateListItem_android_lStar=%s;' % m.group(2))
                open(path, 'w', encoding='utf-8').write(text)

    conf = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)
        if os.path.isdir(assets):
            f.write('android_merged_assets=%s\n' % assets)


if __name__ == '__main__':
    main()
