#!/usr/bin/env bash
# Stand-in servers' TLS material (run by Maven in generate-test-resources; see README "Stand-ins (stubs/)"):
# a key pair + self-signed certificate for every name in stubs/standin/hosts (SAN list), and a trust store holding
# that certificate, which the test JVM trusts through -Djavax.net.ssl.trustStore. Made again only when the hosts
# file is newer than the key store.
set -euo pipefail
cd "$(dirname "$0")/.."
hosts=stubs/standin/hosts
out=target/standin
ks=$out/server.p12
ts=$out/truststore.p12
pass=standin
if [ -f "$ks" ] && [ -f "$ts" ] && [ "$ks" -nt "$hosts" ]; then
  exit 0
fi
mkdir -p "$out"
rm -f "$ks" "$ts" "$out/standin.cer"
san=$(grep -v '^#' "$hosts" | awk 'NF>1 {for (i = 2; i <= NF; i++) printf "dns:%s,", $i}')
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in servers" \
  -ext "SAN=${san}ip:127.0.0.1" -keystore "$ks" -storetype PKCS12 -storepass "$pass" -keypass "$pass" 2>&1
keytool -exportcert -alias standin -keystore "$ks" -storepass "$pass" -file "$out/standin.cer" 2>&1
keytool -importcert -noprompt -alias standin -file "$out/standin.cer" -keystore "$ts" -storetype PKCS12 \
  -storepass "$pass" 2>&1
