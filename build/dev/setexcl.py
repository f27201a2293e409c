#!/usr/bin/env python3
# writes the exclusion list file (one path per line, relative to src/main/java) into pom.xml between markers
import sys,re
import subprocess; root=sys.argv[2] if len(sys.argv)>2 else subprocess.run(["git","rev-parse","--show-toplevel"],capture_output=True,text=True).stdout.strip()
lst=[l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#') and l.strip().endswith('.java') and not l.startswith(('stubs','target')) and '*' not in l]
p=root+'/pom.xml'; s=open(p).read()
start='<!-- EXCLUDED: sources that are not in the build yet; README.md says why each waits -->'
i=s.index(start)+len(start); j=s.index('</excludes>',i)
body=''.join('\n            <exclude>%s</exclude>'%x for x in sorted(set(lst)))
s=s[:i]+body+'\n          '+s[j:]
open(p,'w').write(s); print(len(set(lst)),'excludes')
