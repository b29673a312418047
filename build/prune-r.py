#!/usr/bin/env python3
"""Trims the R.java files that aapt2 writes for --extra-packages (every one holds every symbol, which
is more than javac's heap holds): a library package's R keeps the symbols the libraries define (its
classes.jar reads no app-only symbol), an in-tree package's R keeps the symbols the code names as
R.<type>.<name>. The app package's R stays whole. Usage: prune-r.py RDIR APP_PACKAGE INTREE_PKGS..."""
import os,re,sys,glob
rdir,app=sys.argv[1],sys.argv[2]; intree=set(sys.argv[3:])
def names_in_res(dirs):
    s=set()
    for d in dirs:
        for sub in os.listdir(d):
            base=sub.split('-')[0]; p0=os.path.join(d,sub)
            for fn in os.listdir(p0):
                p=os.path.join(p0,fn)
                if base!='values': s.add((base,fn.split('.')[0]))
                if not fn.endswith('.xml'): continue
                x=open(p,errors='replace').read()
                for i in re.findall(r'@\+id/(\w+)',x): s.add(('id',i))
                if base=='values':
                    for tg,attrs in re.findall(r'<(string|color|dimen|style|attr|declare-styleable|integer|bool|plurals|array|string-array|integer-array|item|id|drawable|fraction)\b([^>]*)>',x):
                        m=re.search(r'name="([^"]+)"',attrs)
                        if not m: continue
                        if tg=='item':
                            t=re.search(r'type="(\w+)"',attrs)
                            if not t: continue
                            tg=t.group(1)
                        tg={'string-array':'array','integer-array':'array','declare-styleable':'styleable'}.get(tg,tg)
                        s.add((tg,re.sub(r'[.:]','_',m.group(1))))
    return s
lib=names_in_res(glob.glob('target/aars/*/res'))
appres=names_in_res(['src/main/res'])
apponly={n for n in appres if n not in lib and n[0]!='styleable'}
appstyleables={n for t,n in appres if t=='styleable'}-{n for t,n in lib if t=='styleable'}
used=set()
for dp,dn,fn in os.walk('src/main/java'):
    for f in fn:
        if f.endswith(('.java','.kt')):
            for t,n in re.findall(r'\bR\.(\w+)\.(\w+)',open(os.path.join(dp,f),errors='replace').read()): used.add((t,n))
fld=re.compile(r'\s*public static (?:final )?int(?:\[\])? (\w+)\s*=')
for p in glob.glob(rdir+'/**/R.java',recursive=True):
    src=open(p).read()
    pk=re.search(r'^package ([\w.]+);',src,re.M).group(1)
    if pk==app: continue
    out=[];cur=None;skipping=False;incomment=False;pending=[]
    for line in src.split('\n'):
        s=line.strip()
        if incomment:
            if s.endswith('*/'): incomment=False
            continue
        if s.startswith('/**') or s.startswith('/*'):
            if not s.endswith('*/'): incomment=True
            continue
        m=re.match(r'\s*public static final class (\w+) \{',line)
        if m: cur=m.group(1); out.append(line); continue
        if s.startswith('@'): pending.append(line); continue
        m=fld.match(line)
        if m and cur:
            n=m.group(1)
            if pk in intree:
                keep=(cur,n) in used
            elif cur=='styleable':
                keep=not any(n==a or n.startswith(a+'_') for a in appstyleables)
            else: keep=(cur,n) not in apponly
            if keep: out.extend(pending); out.append(line)
            pending=[]
            if keep: pass
            elif not s.endswith(';'): skipping=True
            continue
        if skipping:
            if s.endswith(';'): skipping=False
            continue
        out.append(line)
    open(p,'w').write('\n'.join(out))
