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

    private Http.Resp upload(Http.Req r) {
        if (r.fileBytes == null) {
            return Http.fail("未收到文件");
        }
        String key = "upload/" + UUID.randomUUID() + "."
                + r.fileName.substring(r.fileName.lastIndexOf('.') + 1).toLowerCase();
        st.uploads.put(key, new Object[]{r.fileBytes, typeOf(key)});
        return Http.ok("上传成功", key);
    }

    private Http.Resp download(Http.Req r) throws IOException {
        String key = r.text("fileUrl");
        byte[] bytes = null;
        String type = null;
        if (st.uploads.containsKey(key)) {
            Object[] held = st.uploads.get(key);
            bytes = (byte[]) held[0];
            type = (String) held[1];
        } else if (st.seedFiles.containsKey(key)) {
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
        return new Http.Resp(200, type, bytes);
    }
}
