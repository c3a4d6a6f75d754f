#!/bin/bash
# Regenerates the flat dependency lists of build/android-libs and build/android-test-libs from
# main.roots and test.roots (run after changing a version there). A version the registry does not
# serve is replaced in the roots by the next one it serves.
set -e
cd "$(dirname "$0")"
SKIP="org.jetbrains.kotlin:kotlin-stdlib-jdk7 org.jetbrains.kotlin:kotlin-stdlib-jdk8 org.jetbrains.kotlin:kotlin-stdlib-common com.mapbox.mapboxsdk:mapbox-android-accounts androidx.privacysandbox.ads:ads-adservices androidx.privacysandbox.ads:ads-adservices-java"
until python3 lockgen.py --skip $SKIP --roots $(cat main.roots) > main.lock 2> lock.err; do
  m=$(grep -o 'cannot fetch POM [^ ]*' lock.err | awk '{print $4}'); [ -n "$m" ] || { cat lock.err; exit 1; }
  IFS=: read -r g a v <<< "$m"
  mvn -B -q dependency:get -Dartifact=$g:$a:RELEASE:pom -Dtransitive=false >/dev/null 2>&1 || true
  vs=$(grep -o '<version>[^<]*</version>' ~/.m2/repository/${g//.//}/$a/maven-metadata-central.xml | sed 's/<[^>]*>//g' | grep -v -- '-[a-z]')
  pick=$(python3 -c 'import sys,re;k=lambda x:[int(p) for p in re.split(r"[.-]",x) if p.isdigit()];v=sys.argv[1];h=[x for x in sys.argv[2:] if k(x)>k(v)];print(min(h,key=k) if h else "")' $v $vs)
  [ -n "$pick" ] || { echo "no served version of $g:$a above $v" >&2; exit 1; }
  echo "$g:$a:$v is not served: $pick" >&2; sed -i "/^$g:$a:/d" main.roots; echo "$g:$a:$pick" >> main.roots
done
python3 lockgen.py --skip $SKIP --minus $(cat main.roots) --roots $(cat test.roots) $(cat main.roots) > test.lock
for m in main:android-libs test:android-test-libs; do
  lock=${m%%:*}.lock; pom=../${m##*:}/pom.xml
  python3 - "$lock" "$pom" <<'PY'
import sys,re
lock,pom=sys.argv[1:]
body=open(lock).read().strip().replace('<dependency>','    <dependency>')
s=open(pom).read()
s=re.sub(r'(<!-- LOCK BEGIN.*?-->\n).*?(\s*<!-- LOCK END -->)', lambda m: m.group(1)+body+m.group(2), s, flags=re.S)
open(pom,'w').write(s)
PY
done
