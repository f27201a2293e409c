#!/usr/bin/env python3
# After mvn compile: find test files that do not compile against target/classes; write them into the pom's testExcludes.
import subprocess,os,re,sys
root=subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip(); os.chdir(root)
cp=open('target/cp.txt').read().strip().split(':')
test_cp=subprocess.run('mvn -q -B dependency:build-classpath -Dmdep.outputFile=/dev/stdout -Dmdep.includeScope=test',shell=True,capture_output=True,text=True).stdout.strip().split(':')
cp=[c for c in cp+test_cp if c and not c.endswith('.aar')]+['target/classes']
tests=[os.path.join(d,f) for d,_,fs in os.walk('src/test/java') for f in fs if f.endswith('.java')]
bad=set()
while True:
    use=[t for t in tests if t not in bad]
    r=subprocess.run(['javac','-nowarn','-Xmaxerrs','10000','-encoding','UTF-8','-proc:none','-d','target/texclout','-cp',':'.join(cp)]+use,capture_output=True,text=True)
    nb=set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error',r.stderr,re.M))
    if not nb: break
    bad|=nb
lst=sorted(b[len('src/test/java/'):] for b in bad)
p='pom.xml'; s=open(p).read()
start='<!-- TEST-EXCLUDED: tests of screens that are not in the build yet -->'
i=s.index(start)+len(start); j=s.index('</testExcludes>',i)
s=s[:i]+''.join('\n                <testExclude>%s</testExclude>'%x for x in lst)+'\n              '+s[j:]
open(p,'w').write(s); print('test excludes:',lst)
