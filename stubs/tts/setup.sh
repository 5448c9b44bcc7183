#!/bin/sh
# Makes what lets the app reach the speech stand-in (stubs/tts/SpeechServer.java) by the URL its
# code names, https://texttospeech.googleapis.com/...: a self-signed certificate for that name
# (target/tts/server.p12 for the server, target/tts/trust.p12 and server.crt for clients) and a
# JVM hosts file (target/tts/hosts, for -Djdk.net.hosts.file) that points the name at 127.0.0.1.
# Makes only what is missing. Store password: changeit.
set -e
cd "$(dirname "$0")/../.."
mkdir -p target/tts
cd target/tts
if [ ! -f server.p12 ]; then
  rm -f server.crt trust.p12
  keytool -genkeypair -alias tts -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=texttospeech.googleapis.com -ext SAN=dns:texttospeech.googleapis.com \
    -storetype PKCS12 -keystore server.p12 -storepass changeit
fi
[ -f server.crt ] || keytool -exportcert -rfc -alias tts -keystore server.p12 -storepass changeit -file server.crt
[ -f trust.p12 ] || keytool -importcert -noprompt -alias tts -file server.crt \
  -storetype PKCS12 -keystore trust.p12 -storepass changeit
[ -f hosts ] || echo "127.0.0.1 texttospeech.googleapis.com" > hosts
