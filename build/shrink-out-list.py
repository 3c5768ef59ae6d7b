#!/usr/bin/env python3
"""Developer aid: rewrites build/out-of-build.txt as the first commit's files that still don't compile.

Compiles (kotlinc, then javac, as build/check.sh does) the files of src/main/java, drops every file that
has an error, and repeats until the rest compiles. The list only shrinks: a file that was in the build
and fails now is reported, and the run stops without writing, unless --allow-grow is given.
Run build/check.sh once first (it prepares /tmp/zenrinia-cp)."""
import os, re, shutil, subprocess, sys, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC = 'src/main/java'
LIST = 'build/out-of-build.txt'
WORK = '/tmp/zenrinia-shrink'
CPD = '/tmp/zenrinia-cp'
M2 = os.path.expanduser('~/.m2/repository')

def sh(cmd):
    return subprocess.run(cmd, shell=True, capture_output=True, text=True)

old_out = set()
header = []
for line in open(LIST):
    s = line.split('#')[0].strip()
    if s:
        old_out.add(s)
    elif line.startswith('#'):
        header.append(line.rstrip('\n'))
all_files = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs
                   if f.endswith(('.java', '.kt')))
extra_out = set(a for a in sys.argv[1:] if not a.startswith('--'))  # files to keep out by hand
cp = open(CPD + '/cp.txt').read().strip() + ':' + CPD + '/classes'
kv = '2.2.21'
kcp = ':'.join(j for pat in [f'{M2}/org/jetbrains/kotlin/kotlin-compiler-embeddable/{kv}/*.jar',
                             f'{M2}/org/jetbrains/kotlin/kotlin-stdlib/{kv}/*.jar',
                             f'{M2}/org/jetbrains/kotlin/kotlin-script-runtime/{kv}/*.jar',
                             f'{M2}/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar',
                             f'{M2}/org/jetbrains/kotlin/kotlin-daemon-embeddable/{kv}/*.jar',
                             f'{M2}/org/jetbrains/intellij/deps/trove4j/*/*.jar',
                             f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar',
                             f'{M2}/org/jetbrains/annotations/13.0/*.jar'] for j in glob.glob(pat)
               if 'sources' not in j)

# R from the current res
shutil.rmtree(WORK, ignore_errors=True)
os.makedirs(WORK + '/r')
res = ' '.join('-S ' + d for d in sorted(glob.glob(CPD + '/exploded/*/res')) if os.listdir(d))
pk = set()
for m in glob.glob(CPD + '/exploded/*/AndroidManifest.xml'):
    mm = re.search(r'package="([^"]+)"', open(m).read())
    if mm: pk.add(mm.group(1))
pk.add('com.weiweimiaolai.commonframe')
r = sh(f'aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res {res} '
       f'-I /usr/share/android-framework-res/framework-res.apk --extra-packages {":".join(sorted(pk))} -J {WORK}/r')
if r.returncode:
    sys.exit('aapt failed:\n' + r.stderr[-3000:])
rfiles = [os.path.join(d, f) for d, _, fs in os.walk(WORK + '/r') for f in fs]
stubs = [os.path.join(d, f) for d, _, fs in os.walk('stubs/sdk') for f in fs if f.endswith(('.java', '.kt'))]

inset = [f for f in all_files if f not in extra_out]
rnd = 0
while True:
    rnd += 1
    files = [SRC + '/' + f for f in inset] + stubs
    kts = [f for f in files if f.endswith('.kt')]
    bad = set()
    shutil.rmtree(WORK + '/kt', ignore_errors=True); shutil.rmtree(WORK + '/cls', ignore_errors=True)
    if kts:
        open(WORK + '/kfiles', 'w').write('\n'.join(files + rfiles))
        r = sh(f'java -Xmx3g -cp "{kcp}" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-reflect -jvm-target 1.8 -Xnullability-annotations=@android.annotation:warn '
               f'-cp "{cp}" -d {WORK}/kt @{WORK}/kfiles')
        for m in re.finditer(r'^(?:e: )?(?:file://)?(\S+?\.kt):\d+:\d+:? error', r.stdout + r.stderr, re.M):
            bad.add(os.path.relpath(m.group(1), ROOT))
        if r.returncode and not bad:
            sys.exit('kotlinc failed without file errors:\n' + (r.stdout + r.stderr)[-3000:])
    if not bad:
        open(WORK + '/jfiles', 'w').write('\n'.join(f for f in files + rfiles if f.endswith('.java')))
        r = sh(f'javac -J-Xmx3g -nowarn -encoding UTF-8 -proc:none --release 8 -Xmaxerrs 100000 -cp "{cp}:{WORK}/kt" '
               f'-d {WORK}/cls @{WORK}/jfiles')
        for m in re.finditer(r'^(\S+?\.java):\d+: error', r.stdout + r.stderr, re.M):
            bad.add(os.path.relpath(m.group(1), ROOT))
        if r.returncode and not bad:
            sys.exit('javac failed without file errors:\n' + (r.stdout + r.stderr)[-3000:])
    badsrc = {b[len(SRC) + 1:] for b in bad if b.startswith(SRC + '/')}
    badstub = sorted(b for b in bad if not b.startswith(SRC + '/'))
    print(f'round {rnd}: {len(inset)} in, {len(badsrc)} failing' + (f', stubs failing: {badstub}' if badstub else ''), flush=True)
    if badstub:
        sys.exit('stubs/sdk must compile on its own; fix: ' + ' '.join(badstub))
    if not badsrc:
        break
    inset = [f for f in inset if f not in badsrc]

new_out = sorted(set(all_files) - set(inset))
grew = sorted(set(new_out) - old_out)
print(f'out of build: {len(old_out)} -> {len(new_out)}')
if grew and '--allow-grow' not in sys.argv:
    print('these were in the build and fail now:\n  ' + '\n  '.join(grew))
    sys.exit(1)
with open(LIST, 'w') as f:
    f.write('\n'.join(header) + '\n' + '\n'.join(new_out) + '\n')
