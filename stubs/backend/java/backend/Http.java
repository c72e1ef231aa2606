// Stand-in for the app's servers (the real ones can't be had), used by tests and the start command.
// This file: request parsing (query, JSON, form-urlencoded, multipart) and JSON reply helpers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int OK = 1000;
    static final int REFUSED = 2000;

    private Http() {
    }

    /** One parsed request: headers, and every parameter (query, then body) as text. */
    static final class Req {
        final HttpExchange exchange;
        final Map<String, String> params = new LinkedHashMap<String, String>();
        byte[] fileBytes;
        String fileName;

        Req(HttpExchange ex) throws IOException {
            this.exchange = ex;
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = header("Content-Type");
            String lower = type == null ? "" : type.toLowerCase();
            if (lower.startsWith("multipart/")) {
                parseMultipart(body, type);
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    parseJson(text);
                } else {
                    parseForm(text, params);
                }
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        boolean has(String key) {
            return params.containsKey(key);
        }

        /** The trimmed value, or null when absent or JSON null. */
        String str(String key) {
            String v = params.get(key);
            return v == null ? null : v.trim();
        }

        /** The value or "" . */
        String text(String key) {
            String v = str(key);
            return v == null ? "" : v;
        }

        Long num(String key) {
            return toLong(str(key));
        }

        /** The token from "Authorization: Bearer t", or null. */
        String token() {
            String a = header("Authorization");
            if (a != null) {
                a = a.trim();
                if (a.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    return a.substring(7).trim();
                }
            }
            return null;
        }

        private void parseJson(String text) {
            JsonElement el;
            try {
                el = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                return;
            }
            if (!el.isJsonObject()) {
                return;
            }
            for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v == null || v.isJsonNull()) {
                    params.put(e.getKey(), null);
                } else if (v.isJsonPrimitive()) {
                    params.put(e.getKey(), v.getAsString());
                } else {
                    params.put(e.getKey(), v.toString());
                }
            }
        }

        private void parseMultipart(byte[] body, String type) {
            String boundary = null;
            for (String p : type.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith("boundary=")) {
                    boundary = p.substring(9).replace("\"", "");
                }
            }
            if (boundary == null) {
                return;
            }
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String[] parts = all.split("--" + java.util.regex.Pattern.quote(boundary));
            for (String part : parts) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String filename = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) {
                        filename = attr(line, "filename");
                    }
                }
                if (filename != null && fileBytes == null) {
                    fileBytes = content.getBytes(StandardCharsets.ISO_8859_1);
                    fileName = new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
            }
        }

        private static String attr(String line, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("[;\\s]" + key + "=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE)
                    .matcher(line);
            if (m.find()) {
                return m.group(1);
            }
            m = java.util.regex.Pattern.compile("[;\\s]" + key + "=([^;\\s]*)", java.util.regex.Pattern.CASE_INSENSITIVE)
                    .matcher(line);
            return m.find() ? m.group(1) : null;
        }
    }

    /** A reply: status, content type, bytes. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Parses "12", " 12 " to a long; anything else gives null. */
    static Long toLong(String s) {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A JSON object from key/value pairs; values go through Gson (null stays null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static Resp json(int status, JsonElement body) {
        return new Resp(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Resp ok(String message, Object data) {
        return json(200, obj("code", OK, "message", message, "data", data));
    }

    static Resp ok(Object data) {
        return ok("成功", data);
    }

    static Resp fail(String message) {
        return fail(REFUSED, message);
    }

    static Resp fail(int code, String message) {
        return json(200, obj("code", code, "message", message, "data", null));
    }

    static Resp unauthorized() {
        return json(401, obj("code", 401, "message", "请先登录", "data", null));
    }

    static Resp notFound(String message) {
        return json(404, obj("code", 404, "message", message, "data", null));
    }

    /** A page: {content}, the rows of page pageNum of pageSize rows; no pageSize means all. */
    static JsonObject page(List<JsonObject> rows, Req r) {
        long size = r.num("pageSize") == null || r.num("pageSize") <= 0 ? rows.size() : r.num("pageSize");
        long num = r.num("pageNum") == null || r.num("pageNum") < 1 ? 1 : r.num("pageNum");
        com.google.gson.JsonArray content = new com.google.gson.JsonArray();
        long from = (num - 1) * size;
        for (long i = from; i < rows.size() && i < from + size; i++) {
            content.add(rows.get((int) i));
        }
        return obj("content", content);
    }

    // ---- small readers for JsonObject records ----

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Long n(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return toLong(e.getAsString());
    }

    static boolean same(JsonObject o, String key, Long value) {
        Long v = n(o, key);
        return v != null && v.equals(value);
    }
}
