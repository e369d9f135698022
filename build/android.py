#!/usr/bin/env python3
"""The part of an Android build that Maven lacks, run in generate-sources.

1. Unpacks each AAR that target/deps.txt names (maven-dependency-plugin's list, in resolution order),
   and its classes.jar and libs/*.jar into target/classes (test-scope ones into target/test-classes);
   dagger-android's jars first get their support-library names rewritten to AndroidX (Jetify.java).
2. Rewrites the library resources, written for aapt2, into what Debian's aapt v1 reads.
3. Merges the library manifests into the app's one for Robolectric (target/merged/AndroidManifest.xml).
4. Runs aapt on the merged manifest: the R classes of the app and of every library with resources, and
   target/app.ap_, whose manifest Robolectric's package manager reads.
Usage: android.py FRAMEWORK_RES_APK
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
APP_PACKAGE = 'ru.callavik.pozdravleniya.app'
A = '{http://schemas.android.com/apk/res/android}'


def libraries():
    for line in open(os.path.join(TARGET, 'deps.txt')):
        parts = line.strip().split(':')
        if len(parts) >= 6 and parts[2] == 'aar':
            yield parts[1], parts[4], ':'.join(parts[5:])


def unpack(artifact, scope, path):
    dest = os.path.join(TARGET, 'aar', artifact)
    stamp = os.path.join(dest, '.unpacked')
    if os.path.exists(stamp) and open(stamp).read() == path:
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    zipfile.ZipFile(path).extractall(dest)
    jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
    if artifact.startswith('dagger-android'):
        tools = os.path.join(TARGET, 'tools')
        subprocess.check_call(['java', '-cp', os.pathsep.join(glob.glob(os.path.join(tools, '*.jar'))),
                               os.path.join(ROOT, 'build', 'Jetify.java'), jars[0], jars[0] + '.x'])
        os.replace(jars[0] + '.x', jars[0])
    out = os.path.join(TARGET, 'test-classes' if scope == 'test' else 'classes')
    for jar in jars:
        if os.path.exists(jar):
            zipfile.ZipFile(jar).extractall(out)
    rewrite_res(os.path.join(dest, 'res'))
    open(stamp, 'w').write(path)
    return dest


def rewrite_res(res):
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<declare-styleable.*?</declare-styleable>',
                          lambda m: re.sub(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?',
                                           r'<attr \1', m.group(0)),
                          text, flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
        open(f, 'w', encoding='utf-8').write(text)


def merge_manifests(app, libs):
    ET.register_namespace('android', A[1:-1])
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    tree = ET.parse(app)
    root, application = tree.getroot(), tree.getroot().find('application')
    for lib in libs:
        lib_root = ET.parse(os.path.join(lib, 'AndroidManifest.xml')).getroot()
        for perm in lib_root.findall('uses-permission'):
            if not any(p.get(A + 'name') == perm.get(A + 'name') for p in root.findall('uses-permission')):
                root.append(perm)
        lib_app = lib_root.find('application')
        for node in (lib_app if lib_app is not None else []):
            same = [n for n in application if n.tag == node.tag and n.get(A + 'name') == node.get(A + 'name')]
            if same:
                same[0].extend(c for c in node if c.get(A + 'name') not in [x.get(A + 'name') for x in same[0]])
            else:
                application.append(node)
    text = ET.tostring(root, encoding='unicode').replace('${applicationId}', APP_PACKAGE)
    os.makedirs(os.path.join(TARGET, 'merged'), exist_ok=True)
    open(os.path.join(TARGET, 'merged', 'AndroidManifest.xml'), 'w', encoding='utf-8').write(text)


def main():
    libs = [unpack(*lib) for lib in libraries()]
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    merge_manifests(manifest, libs)
    packages = []
    for lib in libs:
        r_txt = os.path.join(lib, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append(ET.parse(os.path.join(lib, 'AndroidManifest.xml')).getroot().get('package'))
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(TARGET, 'merged', 'AndroidManifest.xml'),
               '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            command += ['-S', os.path.join(lib, 'res')]
    command += ['-I', sys.argv[1], '-J', r_dir, '--extra-packages', ':'.join(packages),
                '-F', os.path.join(TARGET, 'app.ap_')]
    subprocess.check_call(command)


if __name__ == '__main__':
    main()
