# One javac pass over everything but the base list: prints each named file's own errors (args: parts of file names).
import subprocess,os,re,sys
os.chdir(subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip())
cp=[c for c in open('target/cp.txt').read().strip().split(':') if not c.endswith('.aar')]+['target/classes']
base=set(l.strip() for l in open(os.path.join(os.path.dirname(os.path.abspath(__file__)),'excl_base.txt')))
srcs=[]
for b in ['src/main/java','stubs','target/generated-sources/r']:
    for d,_,fs in os.walk(b):
        for f in fs:
            if f.endswith('.java'):
                p=os.path.join(d,f); r=p[len('src/main/java/'):] if p.startswith('src/main/java/') else p
                if r not in base: srcs.append(p)
open('target/r1.txt','w').write('\n'.join(srcs))
r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-encoding','UTF-8','-proc:none','-d','target/r1out','-cp',':'.join(cp),'@target/r1.txt'],capture_output=True,text=True)
open('target/r1.err','w').write(r.stderr)
keys=sys.argv[1:]
for m in re.finditer(r'^src/main/java/(\S+\.java):(\d+): error: (.*)\n(.*)\n',r.stderr,re.M):
    if any(k in m.group(1) for k in keys): print(m.group(1),m.group(2),m.group(3),'|',m.group(4).strip()[:120])
