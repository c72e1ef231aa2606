// Stand-in for the app's servers (the real ones can't be had), used by tests and the start command.
// This file: the public entry point — starts a loopback HTTP server with fresh state from the seed and
// routes every request by its path as sent to AccountApi, BizApi or FileApi.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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

    /** The unused code issued for that phone and purpose ("login", "register", "find-password"), or null. */
    public String smsCode(String mobile, String purpose) {
        synchronized (state) {
            Object[] held = state.smsCodes.get(mobile + "|" + purpose);
            return held == null ? null : (String) held[0];
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Http.Resp resp;
        try {
            String path = ex.getRequestURI().getRawPath();
            Http.Req req = new Http.Req(ex);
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
            ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
            if (resp.body.length > 0) {
                OutputStream out = ex.getResponseBody();
                out.write(resp.body);
                out.close();
            }
        } finally {
            ex.close();
        }
    }
}
