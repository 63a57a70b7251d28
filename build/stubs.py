#!/usr/bin/env python3
"""Makes the stand-in servers' certificate (target/stubs/stub.jks) for every name in stubs/hosts.

The same key store is the trust store of the test and start JVMs (pom.xml), so the app's HTTPS
calls to its own server names reach the stand-ins in stubs/ on 127.0.0.1 (stubs/java/stubs/Loopback.java).
"""
import os
import subprocess
import sys

base = os.path.abspath(sys.argv[1])
out = os.path.join(base, "target", "stubs")
store = os.path.join(out, "stub.jks")
names = []
for line in open(os.path.join(base, "stubs", "hosts")):
    if line.strip() and not line.startswith("#"):
        names += line.split()[1:]
san = ",".join(["dns:" + n for n in dict.fromkeys(names)] + ["ip:127.0.0.1"])
stamp = os.path.join(out, "names")
if os.path.exists(store) and os.path.exists(stamp) and open(stamp).read() == san:
    sys.exit(0)
os.makedirs(out, exist_ok=True)
if os.path.exists(store):
    os.remove(store)
subprocess.run(["keytool", "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=stand-in", "-ext", "SAN=" + san,
                "-keystore", store, "-storetype", "JKS", "-storepass", "changeit", "-keypass", "changeit"],
               check=True, capture_output=True)
open(stamp, "w").write(san)
