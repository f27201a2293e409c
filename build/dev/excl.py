#!/usr/bin/env python3
# Developer tools for the exclusion lists (not part of the build): excl.py finds what compiles, setexcl.py / testexcl.py
# write the pom's excludes / testExcludes, readme_excl.py rewrites README's list. Run from the checkout:
#   python3 build/dev/excl.py build/dev/excl_base.txt && python3 build/dev/setexcl.py target/excl_final.txt
#   mvn -q -B compile && python3 build/dev/testexcl.py && python3 build/dev/readme_excl.py
"""Iterate javac over src/main/java + stubs + generated R, excluding files with errors, until it compiles.
usage: run inside a checkout: excl.py [START_EXCLUDES_FILE]  (default: the pom excludes list)
-> writes target/excl_final.txt (the list that compiles) and target/excl_errors.txt (errors per excluded file).
After a pom or res change: rm target/cp.txt (or run mvn generate-sources) first."""
import subprocess, os, re, sys, glob, collections
root=subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip() or '/work/main'
os.chdir(root)
if not os.path.exists('target/cp.txt') or not os.path.exists('target/generated-sources/r'):
    subprocess.run('mvn -q -B generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt',shell=True,check=True)
cp=open('target/cp.txt').read().strip().split(':')
cp=[c for c in cp if not c.endswith('.aar')]+['target/classes']
srcs=[]
for base in ['src/main/java','stubs','target/generated-sources/r']:
    for d,_,fs in os.walk(base):
        for f in fs:
            if f.endswith('.java'): srcs.append(os.path.join(d,f))
_s=open('pom.xml').read(); _i=_s.index('<!-- EXCLUDED'); start=set(re.findall(r'<exclude>([^<]+)</exclude>',_s[_i:_s.index('</excludes>',_i)]))
if len(sys.argv)>1:
    start=set(l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#'))
excl=set(start)
def rel(p): return p[len('src/main/java/'):] if p.startswith('src/main/java/') else p
rounds=0
errs_by=collections.defaultdict(list)
while True:
    rounds+=1
    use=[s for s in srcs if rel(s) not in excl]
    open('target/srcs.txt','w').write('\n'.join(use))
    r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-encoding','UTF-8','-proc:none','-d','target/exclout','-cp',':'.join(cp),'@target/srcs.txt'],capture_output=True,text=True)
    bad=set()
    for m in re.finditer(r'^(\S+\.java):(\d+): error: (.*)$',r.stderr,re.M):
        f=m.group(1)
        bad.add(rel(f)); errs_by[rel(f)].append(m.group(2)+': '+m.group(3))
    print('round',rounds,'files',len(use),'bad',len(bad),'rc',r.returncode,file=sys.stderr)
    if not bad and r.returncode: print(r.stderr[:2000],file=sys.stderr)
    if not bad:
        if r.returncode!=0: print(r.stderr[-3000:],file=sys.stderr)
        break
    gen=[b for b in bad if not b.startswith(('src','stubs','target'))==False and (b.startswith('stubs') or b.startswith('target'))]
    if gen: print('ERRORS IN STUBS/GEN:',gen,file=sys.stderr); print(r.stderr[:5000],file=sys.stderr); break
    excl|=bad
open('target/excl_final.txt','w').write('\n'.join(sorted(excl))+'\n')
with open('target/excl_errors.txt','w') as f:
    for k in sorted(errs_by):
        f.write(k+'\n'); 
        for e in errs_by[k][:8]: f.write('   '+e+'\n')
print('excluded',len(excl),'new',len(excl-start),file=sys.stderr)
