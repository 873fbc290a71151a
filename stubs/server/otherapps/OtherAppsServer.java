// Stand-in for the maker's other-apps list service (not rebuilt): serves on localhost a JSON list
// of a few apps at /apps.json and a plain privacy page at /privacy.html.
// Run it apart from the app: java stubs/server/otherapps/OtherAppsServer.java
package otherapps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class OtherAppsServer {
    static final String APPS = "["
            + "{\"name\":\"Photo Frames\",\"package\":\"com.example.photoframes\"},"
            + "{\"name\":\"Cartoon Camera\",\"package\":\"com.example.cartooncamera\"},"
            + "{\"name\":\"Oil Painting\",\"package\":\"com.example.oilpainting\"}]";
    static final String PRIVACY = "<html><body><h1>Privacy Policy</h1>"
            + "<p>This app keeps your photos and sketches on your device and sends them nowhere.</p></body></html>";

    /** Starts serving on localhost at port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/apps.json", exchange -> send(exchange, "application/json", APPS));
        server.createContext("/privacy.html", exchange -> send(exchange, "text/html", PRIVACY));
        server.start();
        return server;
    }

    static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        start(8089);
        System.out.println("Other-apps stand-in serving on http://localhost:8089/apps.json");
    }
}
