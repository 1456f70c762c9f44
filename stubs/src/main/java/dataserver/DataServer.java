// Stand-in for the app's data server (the URLs in strings.xml): serves the JSON files of
// stubs/data and a short stream at /stream/<station>, on localhost only.
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataServer {
    public static final int PORT = 18089;
    /** Paths requested since the start, in order. */
    public static final List<String> requests = new CopyOnWriteArrayList<String>();
    public static volatile String lastUserAgent;
    private static HttpServer server;

    public static synchronized void start(final File dataDir) throws IOException {
        if (server != null) {
            return;
        }
        requests.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", exchange -> serve(exchange, dataDir));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void serve(HttpExchange exchange, File dataDir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        lastUserAgent = exchange.getRequestHeaders().getFirst("User-Agent");
        byte[] body;
        if (path.startsWith("/stream/")) {
            // A few seconds of silence at 128 kbit/s.
            body = new byte[64 * 1024];
            exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
        } else {
            File file = new File(dataDir, path.substring(1));
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
