// Stand-in for the ads-settings server, run on this machine (the real one can't be had here):
//   java stubs/server/adsserver/AdsSettingsServer.java [port, 8080] [folder, stubs/server]
// POST /api/ads-settings {"package": P}: {"status":"1","data": settings/P.json} for a package it
// keeps settings for, {"status":"0"} for any other. POST /api/hit {"request_id": R}: counts a click
// on house ad R. GET /images/NAME: the ad images.
package adsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdsSettingsServer {
    private final HttpServer server;
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    public AdsSettingsServer(int port, Path folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/ads-settings", exchange -> {
            Path settings = folder.resolve("settings").resolve(fileName(field(exchange, "package") + ".json"));
            reply(exchange, 200, (Files.exists(settings)
                    ? "{\"status\":\"1\",\"data\":" + Files.readString(settings) + "}"
                    : "{\"status\":\"0\",\"message\":\"no settings for this package\"}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/api/hit", exchange -> {
            int count = hits.merge(field(exchange, "request_id"), 1, Integer::sum);
            reply(exchange, 200, ("{\"status\":\"1\",\"hits\":" + count + "}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/images/", exchange -> {
            Path image = folder.resolve("images").resolve(fileName(exchange.getRequestURI().getPath()));
            if (Files.exists(image)) {
                reply(exchange, 200, Files.readAllBytes(image));
            } else {
                reply(exchange, 404, new byte[0]);
            }
        });
        server.start();
    }

    /**
     * How many clicks the house ad with this id has had.
     */
    public int hits(String requestId) {
        return hits.getOrDefault(requestId, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private static String fileName(String path) {
        return Path.of(path).getFileName().toString();
    }

    private static String field(HttpExchange exchange, String name) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        return m.find() ? m.group(1) : "";
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new AdsSettingsServer(port, Path.of(args.length > 1 ? args[1] : "stubs/server"));
        System.out.println("ads-settings server on http://127.0.0.1:" + port + "/");
    }
}
