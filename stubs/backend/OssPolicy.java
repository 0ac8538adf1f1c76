/* Stand-in for the app's upload-token server (api-oss/qiniu/oss/policy): a plain-HTTP listener answering a fresh {key, token} per bucket. */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class OssPolicy {
    private OssPolicy() {
    }

    /** Starts the listener on a free port and returns its base URL (for the zalrivan.oss.url setting). */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api-oss/qiniu/oss/policy", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String bucket = query == null ? "" : query.replaceFirst(".*bucket=([^&]*).*", "$1");
            byte[] body = ("{\"key\":\"" + bucket + "-" + UUID.randomUUID() + "\",\"token\":\"" + UUID.randomUUID() + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
