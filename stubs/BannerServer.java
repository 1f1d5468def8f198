// 替身：代替拿不到的 app 配置服务器（https://appconfig.example，本机 127.0.0.1:443）和 banner 服务器（127.0.0.1:8082）。
// 每次请求都读 data/ 里的表格，图片来自 img/。由 run.sh 启动：java stubs/BannerServer.java stubs

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BannerServer {

    static File dir;

    public static void main(String[] args) throws Exception {
        dir = new File(args[0]);
        char[] password = "bxsdkdemo".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new FileInputStream(new File(dir, "keystore.p12")), password);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                String raw = exchange.getRequestURI().getQuery();
                Map<String, String> query = new HashMap<>();
                for (String pair : (raw == null ? "" : raw).split("&")) {
                    query.put(pair.split("=", 2)[0], pair.substring(pair.indexOf('=') + 1));
                }
                File image = new File(dir, "img/" + new File(path).getName());
                byte[] body = new byte[0];
                int code = 200;
                if (path.equals("/getAppConfig.php")) {
                    body = appConfig(query.get("appid")).getBytes("UTF-8");
                } else if (path.equals("/Banner/getBanner")) {
                    body = banners(query.get("position"), query.get("apk_id")).getBytes("UTF-8");
                } else if (path.startsWith("/img/") && image.isFile()) {
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    body = Files.readAllBytes(image.toPath());
                } else {
                    code = 404;
                }
                exchange.sendResponseHeaders(code, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        };
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", handler);
        https.start();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 8082), 0);
        http.createContext("/", handler);
        http.start();
    }

    // data/ 里的表格：用 tab 分列，# 开头的行是注释
    static List<String[]> rows(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(new File(dir, "data/" + name).toPath())) {
            if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\t"));
        }
        return rows;
    }

    // apps.tsv: appid success showWeb url；不认识的 app 返回 success "false"
    static String appConfig(String appid) throws IOException {
        for (String[] row : rows("apps.tsv")) {
            if (row[0].equals(appid)) {
                return String.format("{\"success\":\"%s\",\"showWeb\":\"%s\",\"url\":\"%s\"}", row[1], row[2], row[3]);
            }
        }
        return "{\"success\":\"false\",\"showWeb\":\"0\",\"url\":\"\"}";
    }

    // banners.tsv: position apk_id(* 为所有) pic_url jump_url width height；一个都没有时 code 为 0
    static String banners(String position, String apkId) throws IOException {
        StringBuilder data = new StringBuilder();
        for (String[] row : rows("banners.tsv")) {
            if (row[0].equals(position) && (row[1].equals("*") || row[1].equals(apkId))) {
                data.append(data.length() == 0 ? "" : ",").append(String.format(
                        "{\"pic_url\":\"%s\",\"jump_url\":\"%s\",\"width\":\"%s\",\"height\":\"%s\"}", row[2], row[3], row[4], row[5]));
            }
        }
        return data.length() == 0 ? "{\"code\":0,\"data\":[]}" : "{\"code\":1,\"data\":[" + data + "]}";
    }
}
