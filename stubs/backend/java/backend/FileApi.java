// Stand-in for the app's servers (the real ones can't be had), used by tests and the start command.
// This file: /file-server/upload (multipart, first file part) and /file-server/download?fileUrl=<key>.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;

final class FileApi {
    private final State st;

    private FileApi(State st) {
        this.st = st;
    }

    static void register(Map<String, BackendServer.Handler> routes, State st) {
        FileApi f = new FileApi(st);
        routes.put("/file-server/upload", f::upload);
        routes.put("/file-server/download", f::download);
    }

    static String typeOf(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".gif")) {
            return "image/gif";
        }
        if (n.endsWith(".webp")) {
            return "image/webp";
        }
        if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static String extensionOf(String fileName, String type) {
        String n = fileName == null ? "" : fileName;
        int dot = n.lastIndexOf('.');
        if (dot >= 0 && dot < n.length() - 1 && n.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) {
            return n.substring(dot + 1).toLowerCase();
        }
        String t = type == null ? "" : type.toLowerCase();
        if (t.contains("png")) {
            return "png";
        }
        if (t.contains("jpeg") || t.contains("jpg")) {
            return "jpg";
        }
        if (t.contains("mp4")) {
            return "mp4";
        }
        return "bin";
    }

    private Http.Resp upload(Http.Req r) {
        if (r.fileBytes == null) {
            return Http.fail("未收到文件");
        }
        String key = "upload/" + UUID.randomUUID() + "." + extensionOf(r.fileName, r.fileType);
        String type = r.fileType;
        if (type == null || type.isEmpty() || type.startsWith("application/octet-stream")) {
            type = typeOf(key);
        }
        st.uploads.put(key, new Object[]{r.fileBytes, type});
        return Http.ok("上传成功", key);
    }

    /** The stored key named by fileUrl: the key itself, or an absolute URL that ends in a known key. */
    private String resolve(String fileUrl) {
        if (fileUrl == null || fileUrl.isEmpty()) {
            return null;
        }
        int q = fileUrl.indexOf("fileUrl=");
        if (q >= 0) {
            return resolve(Http.decode(fileUrl.substring(q + 8)));
        }
        if (st.uploads.containsKey(fileUrl) || st.seedFiles.containsKey(fileUrl)) {
            return fileUrl;
        }
        for (String k : st.uploads.keySet()) {
            if (fileUrl.endsWith("/" + k)) {
                return k;
            }
        }
        for (String k : st.seedFiles.keySet()) {
            if (fileUrl.endsWith("/" + k)) {
                return k;
            }
        }
        return null;
    }

    private Http.Resp download(Http.Req r) throws IOException {
        String key = resolve(r.str("fileUrl"));
        byte[] bytes = null;
        String type = null;
        if (key != null && st.uploads.containsKey(key)) {
            Object[] held = st.uploads.get(key);
            bytes = (byte[]) held[0];
            type = (String) held[1];
        } else if (key != null) {
            try (InputStream in = FileApi.class.getResourceAsStream(st.seedFiles.get(key))) {
                if (in != null) {
                    bytes = Http.readAll(in);
                    type = typeOf(key);
                }
            }
        }
        if (bytes == null) {
            return Http.notFound("文件不存在");
        }
        return ranged(r, bytes, type);
    }

    /** The whole file, or one "bytes=a-b" range of it (players ask for ranges). */
    private static Http.Resp ranged(Http.Req r, byte[] bytes, String type) {
        String range = r.header("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ab = range.substring(6).split("-", -1);
            Long a = Http.toLong(ab[0]);
            Long b = ab.length > 1 ? Http.toLong(ab[1]) : null;
            long start;
            long end;
            if (a == null && b != null) {
                start = Math.max(0, bytes.length - b);
                end = bytes.length - 1;
            } else {
                start = a == null ? 0 : a;
                end = b == null || b >= bytes.length ? bytes.length - 1 : b;
            }
            if (start >= bytes.length || start > end) {
                Http.Resp bad = new Http.Resp(416, type, new byte[0]);
                bad.headers.put("Content-Range", "bytes */" + bytes.length);
                return bad;
            }
            byte[] part = java.util.Arrays.copyOfRange(bytes, (int) start, (int) end + 1);
            Http.Resp resp = new Http.Resp(206, type, part);
            resp.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
            resp.headers.put("Accept-Ranges", "bytes");
            return resp;
        }
        Http.Resp resp = new Http.Resp(200, type, bytes);
        resp.headers.put("Accept-Ranges", "bytes");
        return resp;
    }
}
