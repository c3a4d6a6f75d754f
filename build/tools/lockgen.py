#!/usr/bin/env python3
"""Flatten the dependency closure of Android (AAR) roots the way Gradle would (highest
version wins, POM type ignored), using Maven itself to download the POMs it needs.
Prints <dependency> elements (type aar or jar, transitive resolution switched off with
exclusions) to paste into the pom of the module that unpacks the AARs.

usage: lockgen.py [--repo DIR] [--minus g:a:v ...] --roots g:a:v ...
  --minus: roots whose closure is already on the class path (e.g. the main AARs when
           locking the test AARs); their artifacts are left out of the output.
"""
import sys, os, re, subprocess, tempfile, argparse, xml.etree.ElementTree as ET
ap = argparse.ArgumentParser()
ap.add_argument('--repo', default=os.path.expanduser('~/.m2/repository'))
ap.add_argument('--minus', nargs='*', default=[])
ap.add_argument('--roots', nargs='+', required=True)
ap.add_argument('--bom', nargs='*', default=[], help='g:a:v of BOMs whose versions act as Gradle platform constraints')
ap.add_argument('--skip', nargs='*', default=[], help='g:a to leave out (e.g. lint-only artifacts)')
args = ap.parse_args()
repo = args.repo
NS = '{http://maven.apache.org/POM/4.0.0}'
def t(e, name):
    x = e.find(NS+name)
    return x.text.strip() if x is not None and x.text else None
def pompath(g,a,v): return os.path.join(repo, g.replace('.','/'), a, v, f'{a}-{v}.pom')
def vkey(v):
    return [(1,int(p),'') if p.isdigit() else (0,0,p) for p in re.split(r'[.-]', v)]
def newer(a,b):  # a > b ?
    ka,kb=vkey(a),vkey(b)
    n=max(len(ka),len(kb)); pad=(1,0,'')
    ka+= [pad]*(n-len(ka)); kb+=[pad]*(n-len(kb))
    return ka>kb
cache={}
def load(g,a,v, depth=0):
    key=(g,a,v)
    if key in cache: return cache[key]
    p = pompath(g,a,v)
    if not os.path.exists(p): return None
    root = ET.parse(p).getroot()
    props = {'project.version': v, 'version': v, 'pom.version': v, 'project.groupId': g}
    par = root.find(NS+'parent'); parent=None
    if par is not None:
        pg,pa,pv=t(par,'groupId'),t(par,'artifactId'),t(par,'version')
        parent = load(pg,pa,pv, depth+1)
        if parent is None: return ('MISSING', f'{pg}:{pa}:{pv}')
        if isinstance(parent, tuple): return parent
        props.update(parent['props']); props['project.parent.version']=pv
        props.update({'project.version': v, 'version': v, 'pom.version': v, 'project.groupId': g})
    pe = root.find(NS+'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS,'')] = (c.text or '').strip()
    def sub(s):
        for _ in range(5):
            if s is None or '${' not in s: break
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = dict(parent['dm']) if parent else {}
    dme = root.find(NS+'dependencyManagement')
    if dme is not None:
        for d in dme.iter(NS+'dependency'):
            dm[(sub(t(d,'groupId')), sub(t(d,'artifactId')))] = sub(t(d,'version'))
    deps=[]
    de = root.find(NS+'dependencies')
    if de is not None:
        for d in de.findall(NS+'dependency'):
            g2,a2 = sub(t(d,'groupId')), sub(t(d,'artifactId'))
            deps.append(dict(g=g2,a=a2,v=sub(t(d,'version')) or dm.get((g2,a2)),
                type=t(d,'type') or 'jar', scope=t(d,'scope') or 'compile', optional=t(d,'optional')=='true'))
    m = dict(props=props, dm=dm, deps=deps, packaging=sub(t(root,'packaging')) or 'jar')
    cache[key]=m
    return m
def fetch_poms(coords, ty='pom'):
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{ty}</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g,a,v in coords)
    open(os.path.join(d,'pom.xml'),'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn','-B','-q','-f',os.path.join(d,'pom.xml'),f'-Dmaven.repo.local={repo}','dependency:resolve'],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode:  # one unresolvable descriptor fails the batch: fetch the files one by one
        from concurrent.futures import ThreadPoolExecutor
        one = lambda c: subprocess.run(['mvn','-B','-q',f'-Dmaven.repo.local={repo}','dependency:copy',
            f'-Dartifact={c[0]}:{c[1]}:{c[2]}:{ty}',f'-DoutputDirectory={d}/out'], capture_output=True)
        list(ThreadPoolExecutor(8).map(one, coords))
import json
tried_modules=set()
def constraints(g,a,v):
    """Gradle module metadata dependencyConstraints (androidx uses them to keep a library group on one version)."""
    p = pompath(g,a,v)[:-4]+'.module'
    if not os.path.exists(p): return None if (g,a,v) not in tried_modules else []
    out=[]
    for var in json.load(open(p)).get('variants',[]):
        for c in var.get('dependencyConstraints',[]):
            ver=c.get('version',{}); cv=ver.get('strictly') or ver.get('requires')
            if cv: out.append((c['group'],c['module'],cv))
    return out
def norm(v): return v.strip('[]()').split(',')[0] if v[0] in '[(' else v
def closure(roots):
    """Gradle-like: only POMs of the winning version of each module are read."""
    best = {}
    for r in roots:
        g,a,v = r.split(':')[:3]
        if (g,a) not in best or newer(v,best[(g,a)]): best[(g,a)] = v
    while True:
        missing=set(); changed=False
        for (g,a),v in list(best.items()):
            m = load(g,a,v)
            if m is None: missing.add((g,a,v)); continue
            if isinstance(m, tuple): missing.add(tuple(m[1].split(':'))); continue
            for d in m['deps']:
                if d['scope'] not in ('compile','runtime') or d['optional'] or d['v'] is None: continue
                if f"{d['g']}:{d['a']}" in args.skip: continue
                k=(d['g'],d['a']); dv=norm(d['v'])
                if k in bomv and newer(bomv[k], dv): dv = bomv[k]
                if k not in best or newer(dv,best[k]): best[k]=dv; changed=True
        if missing:
            sys.stderr.write(f'fetching {len(missing)} POMs\n'); fetch_poms(sorted(missing))
            for x in missing:
                if load(*x) is None: sys.exit(f'cannot fetch POM {":".join(x)}')
            continue
        if not changed:
            # apply Gradle module metadata constraints to modules already in the graph
            need=[k+(v,) for k,v in best.items() if constraints(*k,v) is None]
            if need:
                sys.stderr.write(f'fetching {len(need)} .module files\n'); fetch_poms(need, 'module'); tried_modules.update(need)
            for k,v in list(best.items()):
                for cg,ca,cv in constraints(*k,v) or []:
                    ck=(cg,ca)
                    for ck in ((cg,ca),(cg,ca+'-android'),(cg,ca+'-jvm')):
                        if ck in best and newer(norm(cv),best[ck]): best[ck]=norm(cv); changed=True
            # a KMP root and its -android/-jvm artifact follow each other
            for (g,a),v in list(best.items()):
                for suf in ('-android','-jvm'):
                    if a.endswith(suf) and (g,a[:-len(suf)]) in best and newer(v,best[(g,a[:-len(suf)])]):
                        best[(g,a[:-len(suf)])]=v; changed=True
        if not changed: break
    # keep only what is reachable through winning versions
    reach=set(); todo=[tuple(r.split(':')[:2]) for r in roots]
    while todo:
        k=todo.pop()
        if k in reach: continue
        reach.add(k)
        for d in load(k[0],k[1],best[k])['deps']:
            if d['scope'] not in ('compile','runtime') or d['optional'] or d['v'] is None: continue
            if f"{d['g']}:{d['a']}" in args.skip: continue
            todo.append((d['g'],d['a']))
    return {k:v for k,v in best.items() if k in reach}
bomv={}
for b in args.bom:
    bg,ba,bv=b.split(':')
    if load(bg,ba,bv) is None: fetch_poms([(bg,ba,bv)])
    for (g,a),v in load(bg,ba,bv)['dm'].items():
        if v: bomv[(g,a)]=v
main = closure(args.roots)
minus = closure(args.minus) if args.minus else {}
out=[]
for (g,a),v in sorted(main.items()):
    if (g,a) in minus:
        if minus[(g,a)]!=v and newer(v, minus[(g,a)]):
            sys.stderr.write(f'WARNING {g}:{a}: {v} here but {minus[(g,a)]} in --minus set\n')
        continue
    m = load(g,a,v)
    pk = m['packaging']
    # KMP root module: its POM points at the platform (-android / -jvm) artifact; skip its own file
    plat = [d for d in m['deps'] if d['g']==g and d['a'] in (a+'-android', a+'-jvm')]
    if plat or pk=='pom': ty='pom'
    elif pk=='aar': ty='aar'
    else: ty='jar'
    if ty=='pom': continue
    out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
               + (f'<type>{ty}</type>' if ty!='jar' else '') + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
print('\n'.join(out))
sys.stderr.write(f'{len(out)} artifacts ({sum("<type>aar" in o for o in out)} AARs)\n')
