// Stand-in for the app's config server (own code): answers the config request of
// AdsConstantClass.checkNetworkAndFetchData and serves the promoted apps' icons on 127.0.0.1:8765.
// Run from the project folder: java stubs/configserver/ConfigServer.java
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * GET /config?package=P&device_id=D&app_version=V answers with the data file P.json of this
 * folder (404 for an unknown package); GET /icons/NAME.png serves a file of icons/.
 */
public class ConfigServer {
    public static final int PORT = 8765;
    private static final Path DIR = Paths.get("stubs", "configserver");
    /** Where the config data files are read from; a test may point it at a folder of its own. */
    public static Path configDir = DIR;
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Config server on http://127.0.0.1:" + PORT + "/");
    }

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/config", ConfigServer::config);
        server.createContext("/icons/", ConfigServer::icon);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void config(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    query.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        Path file = configDir.resolve(query.get("package") + ".json");
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "application/json", "{\"error\":\"unknown package\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json", Files.readAllBytes(file));
    }

    private static void icon(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/icons/".length());
        Path file = DIR.resolve("icons").resolve(name);
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
