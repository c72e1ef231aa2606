// Stand-in for the app's servers (the real ones can't be had), used by tests and the start command.
// This file: the public entry point — starts a loopback HTTP server with fresh state from the seed and
// routes every request by its path (duplicate slashes collapsed) to AccountApi, BizApi or FileApi.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** One endpoint. */
    interface Handler {
        Http.Resp handle(Http.Req r) throws IOException;
    }

    private final State state = new State();
    private final Map<String, Handler> routes = new HashMap<String, Handler>();
    private final HttpServer server;
    private final ExecutorService pool;

    private BackendServer() throws IOException {
        AccountApi.register(routes, state);
        BizApi.register(routes, state);
        FileApi.register(routes, state);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server with fresh state from the seed on 127.0.0.1 and a free port. */
    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** "http://127.0.0.1:port" */
    public String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last code issued for that phone and purpose ("login", "register", "find-password"), or null. */
    public String smsCode(String mobile, String purpose) {
        synchronized (state) {
            return state.lastCodes.get(mobile + "|" + purpose);
        }
    }

    static String normalise(String path) {
        String p = path == null || path.isEmpty() ? "/" : path.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /** The path as sent; a request line like "//sms/x" parses as authority "sms", so put it back. */
    static String pathOf(URI uri) {
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (uri.getScheme() == null && uri.getRawAuthority() != null) {
            path = "//" + uri.getRawAuthority() + path;
        }
        return Http.decode(path.replace("+", "%2B"));
    }

    private void serve(HttpExchange ex) throws IOException {
        Http.Resp resp;
        try {
            String path = normalise(pathOf(ex.getRequestURI()));
            Http.Req req = new Http.Req(ex, path);
            Handler h = routes.get(path);
            if (h == null) {
                resp = Http.notFound("接口不存在: " + path);
            } else {
                synchronized (state) {
                    resp = h.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = Http.json(500, Http.obj("code", 500, "message", "服务器内部错误", "data", null));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", resp.type);
            for (Map.Entry<String, String> h : resp.headers.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
            ex.sendResponseHeaders(resp.status, head ? -1 : (resp.body.length == 0 ? -1 : resp.body.length));
            if (!head && resp.body.length > 0) {
                OutputStream out = ex.getResponseBody();
                out.write(resp.body);
                out.close();
            }
        } finally {
            ex.close();
        }
    }
}
