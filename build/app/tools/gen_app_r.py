#!/usr/bin/env python3
"""Write R.java for each app namespace the code names besides the manifest package, holding the app's
own symbols (those of the linked R.txt that no AAR's R.txt lists), with the same ids.
Usage: gen_app_r.py APP_R_TXT AARS_DIR OUT_SRC_DIR PACKAGES_FILE"""
import sys, os, re
app_rtxt, aars, out, pkgs = sys.argv[1:5]
lib = set()
for name in os.listdir(aars):
    p = os.path.join(aars, name, 'R.txt')
    if os.path.exists(p):
        for line in open(p):
            f = line.split()
            if len(f) >= 3: lib.add((f[1], f[2]))
by_type = {}
for line in open(app_rtxt):
    m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)$', line.strip())
    if m and (m.group(2), m.group(3)) not in lib:
        by_type.setdefault(m.group(2), []).append(m.groups())
body = []
for typ in sorted(by_type):
    body.append('  public static final class %s {\n    private %s() {}\n' % (typ, typ))
    for kind, _, sym, val in by_type[typ]:
        body.append('    public static final %s %s = %s;\n' % (kind, sym, val))
    body.append('  }\n')
n = 0
for pkg in open(pkgs).read().split():
    path = os.path.join(out, *pkg.split('.'), 'R.java')
    if os.path.exists(path): continue          # an AAR's own R
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('package %s;\n\n/** The app\'s own resources, as in the linked R.txt. */\npublic final class R {\n  private R() {}\n%s}\n' % (pkg, ''.join(body)))
    n += 1
sys.stderr.write('  app R: %d more namespaces, %d types\n' % (n, len(by_type)))
