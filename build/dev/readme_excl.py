#!/usr/bin/env python3
# Regenerates README's "Sources that stay out of the build" section from pom.xml's excludes.
import re,os,sys
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from steps import STEP
root=os.popen('git rev-parse --show-toplevel').read().strip(); os.chdir(root)
_s=open('pom.xml').read(); _i=_s.index('<!-- EXCLUDED'); ex=sorted(set(re.findall(r'<exclude>([^<]+)</exclude>',_s[_i:_s.index('</excludes>',_i)])))
twins=set(l.strip() for l in open(os.path.join(os.path.dirname(os.path.abspath(__file__)),'twins.txt')))
notes={}
if os.path.exists(os.path.join(os.path.dirname(os.path.abspath(__file__)),'excl_notes.tsv')):
    for l in open(os.path.join(os.path.dirname(os.path.abspath(__file__)),'excl_notes.tsv'),encoding='utf-8'):
        if '\t' in l: k,v=l.rstrip('\n').split('\t',1); notes[k]=v
groups={}
def add(g,p): groups.setdefault(g,[]).append(p)
for p in ex:
    name=os.path.basename(p)[:-5]; base=name.replace('_ViewBinding','')
    if p in notes: add(notes[p],p); continue
    if re.match(r'com/galravan/tools/R\$',p) or p=='com/caverock/androidsvg/R$styleable.java':
        add('Out for good: empty R stubs of the first commit; the generated R takes their place.',p)
    elif p in twins:
        add('Out for good: the other version\'s copy of a class whose live copy under com/galravan/tools/ui is built (GUIDE §1).',p)
    elif base in STEP:
        add('Waits for Step %d (issue %d): the screen and its helpers come in there.'%(STEP[base],STEP[base]+1),p)
    elif re.match(r'com/galravan/tools/([^/]+\.java|fragment/|adapter/|widget/)',p):
        add('Waits for Step 10 (issue 11): other-version class with no live twin; joined where the program has a place for it, else named here with its reason.',p)
    else:
        add('Waits for Step 10 (issue 11): does not compile yet (missing classes it names); brought in with small mends, or named here with its reason.',p)
out=['## Sources that stay out of the build','',
 'The `<excludes>` list in `pom.xml` is the one list of sources not compiled (%d files). Why each waits or stays out:'%len(ex),'']
for g in sorted(groups, key=lambda g:(not g.startswith('Out'),g)):
    out.append('- '+g); out.append('  '+', '.join('`%s`'%x for x in groups[g])); out.append('')
out.append('The Kotlin files `app/compat/CoroutineUtils.kt` and `app/compat/FileChooserChromeClient.kt` are in the build: kotlin-maven-plugin compiles them in `process-sources`, before javac; CoroutineUtils imports lottie\'s keyframe parser (`com.airbnb.android:lottie`, served) under the names it uses.')
txt='\n'.join(out)+'\n'
r=open('README.md',encoding='utf-8').read()
i=r.find('## Sources that stay out of the build')
j=r.find('\n## ',i+5)
r=r[:i]+txt+(r[j+1:] if j>0 else '')
open('README.md','w',encoding='utf-8').write(r)
print('README updated:',len(ex),'excludes in',len(groups),'groups')
