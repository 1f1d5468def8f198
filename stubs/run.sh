#!/usr/bin/env bash
# 启动替身服务器（BannerServer.java），运行给定的命令，再停掉服务器。
# 每次重新生成 HTTPS 用的 keystore.p12（appconfig.example 的证书，测试和启动时用作 trustStore）。
# 用法：stubs/run.sh mvn test
cd "$(dirname "$0")/.." || exit 1
rm -f stubs/keystore.p12
keytool -genkeypair -keystore stubs/keystore.p12 -storetype PKCS12 -storepass bxsdkdemo -alias appconfig \
    -keyalg RSA -dname CN=appconfig.example -ext SAN=dns:appconfig.example -validity 30 || exit 1
java stubs/BannerServer.java stubs &
server=$!
trap 'kill $server' EXIT
for i in $(seq 100); do
    (echo > /dev/tcp/127.0.0.1/8082) 2>/dev/null && break
    sleep 0.2
done
"$@"
