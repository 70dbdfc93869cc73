// Stand-in for the AdFit ad server, which is not rebuilt: a plain local HTTP server that answers
// the SDK's ad request in the form AdLoader parses and records every request it gets.
//   start:  java stubs/adserver/standin/AdServer.java [port] [ads|none|noad|error]
//   then point the SDK at it with -Dadfit.server.url=http://127.0.0.1:PORT/sdk/banner
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdServer {
    /** What the ad request is answered with: an ad, an empty list, status 301, or HTTP 500. */
    public volatile String answer = "ads";
    /** The slot size sent with each answer. */
    public volatile String slotSize = "320x50";
    /** Each request as "METHOD path", its form parameters and its X-SDK-Version header. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private int served = 0;

    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/sdk/banner";
    }

    public void stop() {
        server.stop(0);
    }

    /** The recorded requests whose path starts with the given one. */
    public List<Map<String, String>> hits(String path) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (requests) {
            for (Map<String, String> r : requests) {
                if (r.get("path").startsWith(path)) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> request = new LinkedHashMap<>();
        request.put("method", exchange.getRequestMethod());
        request.put("path", exchange.getRequestURI().toString());
        request.put("X-SDK-Version", exchange.getRequestHeaders().getFirst("X-SDK-Version"));
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                request.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String answer = this.answer;
        if (!exchange.getRequestURI().getPath().equals("/sdk/banner")) {
            send(exchange, 200, "");
        } else if (answer.equals("error")) {
            send(exchange, 500, "server error");
        } else if (answer.equals("noad")) {
            send(exchange, 200, "{\"status\":{\"code\":301}}");
        } else {
            send(exchange, 200, adAnswer(request.get("id"), answer.equals("ads")));
        }
        // Recorded once answered, so a caller that sees the request may change the next answer.
        requests.add(request);
    }

    private String adAnswer(String clientId, boolean withAd) {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        StringBuilder json = new StringBuilder("{\"status\":{\"code\":200},\"impResponse\":{\"totalAds\":")
                .append(withAd ? 1 : 0).append(",\"slot\":{\"size\":\"").append(slotSize).append("\"},\"ads\":[");
        if (withAd) {
            int n;
            synchronized (this) {
                n = ++served;
            }
            String html = "<html><body style='margin:0;background:#1E88E5;color:#fff;font:bold 20px sans-serif;"
                    + "text-align:center;line-height:50px'><a style='color:#fff' href='" + base + "/landing?ad=" + n
                    + "'>Ad " + n + " for " + clientId + "</a></body></html>";
            json.append("{\"html\":\"").append(html.replace("\"", "\\\"")).append("\",\"turl\":\"").append(base)
                    .append("/click?ad=").append(n).append("\",\"vimpUrl\":\"").append(base).append("/vimp?ad=")
                    .append(n).append("\"}");
        }
        return json.append("]}}").toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        AdServer server = new AdServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        if (args.length > 1) {
            server.answer = args[1];
        }
        System.out.println("AdFit ad server stand-in at " + server.url() + " answering '" + server.answer + "'");
    }
}
