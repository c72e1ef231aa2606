// Stand-in for the app's servers (the real ones can't be had), used by tests and the start command.
// This file: everything the stand-in holds, loaded fresh from /backend/seed.json, plus tokens and SMS codes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class State {
    static final long TOKEN_TTL_MS = 12L * 3600 * 1000;
    static final long CODE_TTL_MS = 10L * 60 * 1000;
    static final long MARK_TTL_MS = 10L * 60 * 1000;
    /** Prefix of every media URL handed out; the app swaps the host for the configured origin. */
    static final String DOWNLOAD = "http://file.study.example/file-server/download?fileUrl=";

    final SecureRandom random = new SecureRandom();

    final List<JsonObject> users;
    final List<JsonObject> students;
    final List<JsonObject> schools;
    final List<JsonObject> majors;
    final List<JsonObject> classes;
    final List<JsonObject> courses;
    final List<JsonObject> catalog;
    final List<JsonObject> videos;
    final List<JsonObject> dicts;
    final List<JsonObject> plans;
    final List<JsonObject> online;
    final JsonObject appVersion;
    /** education / work / lan / honor records, by kind. */
    final Map<String, List<JsonObject>> records = new HashMap<String, List<JsonObject>>();
    private final Map<String, Long> lastIds = new HashMap<String, Long>();

    /** token → {userId, expires} */
    final Map<String, long[]> accessTokens = new HashMap<String, long[]>();
    /** mobile|purpose → {code, expiresAt}; removed when used. */
    final Map<String, Object[]> smsCodes = new HashMap<String, Object[]>();
    final Map<String, Long> registerVerifiedUntil = new HashMap<String, Long>();
    final Map<String, Long> resetAllowedUntil = new HashMap<String, Long>();
    /** userId|courseVideoId → {courseVideoId, currentTime, totalTime, viewRatio} */
    final Map<String, JsonObject> videoLogs = new LinkedHashMap<String, JsonObject>();
    /** userId|coursePlanId → {signInTime, signOutTime, leaveReason} */
    final Map<String, JsonObject> attendance = new HashMap<String, JsonObject>();
    /** file key → classpath resource (seeded files) */
    final Map<String, String> seedFiles = new LinkedHashMap<String, String>();
    /** file key → {bytes, contentType} (uploaded files) */
    final Map<String, Object[]> uploads = new HashMap<String, Object[]>();

    State() {
        JsonObject seed = loadSeed();
        users = list(seed, "users");
        students = list(seed, "students");
        schools = list(seed, "schools");
        majors = list(seed, "majors");
        classes = list(seed, "classes");
        courses = list(seed, "courses");
        catalog = list(seed, "catalog");
        videos = list(seed, "videos");
        dicts = list(seed, "dicts");
        plans = list(seed, "coursePlans");
        online = list(seed, "online");
        appVersion = seed.getAsJsonObject("appVersion");
        for (String kind : new String[]{"education", "work", "lan", "honor"}) {
            records.put(kind, list(seed, kind));
        }
        for (JsonObject f : list(seed, "files")) {
            seedFiles.put(Http.s(f, "key"), "/backend/files/" + Http.s(f, "resource"));
        }
        track("user", users, "userId");
        track("student", students, "studentId");
        track("education", records.get("education"), "studentEducationId");
        track("work", records.get("work"), "studentWorkId");
        track("lan", records.get("lan"), "studentLanId");
        track("honor", records.get("honor"), "studentHonorId");
    }

    private static JsonObject loadSeed() {
        InputStream in = State.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("/backend/seed.json is not on the classpath");
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        JsonArray a = seed.getAsJsonArray(key);
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private void track(String kind, List<JsonObject> rows, String idKey) {
        long max = 0;
        for (JsonObject o : rows) {
            Long id = Http.n(o, idKey);
            if (id != null && id > max) {
                max = id;
            }
        }
        lastIds.put(kind, max);
    }

    long nextId(String kind) {
        long id = lastIds.get(kind) + 1;
        lastIds.put(kind, id);
        return id;
    }

    // ---- users and tokens ----

    JsonObject userById(Long id) {
        return find(users, "userId", id);
    }

    JsonObject userByName(String name) {
        for (JsonObject u : users) {
            if (name.equals(Http.s(u, "username"))) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users) {
            if (mobile.equals(Http.s(u, "mobile"))) {
                return u;
            }
        }
        return null;
    }

    /** The caller, from a valid unexpired access token; null otherwise. */
    JsonObject caller(Http.Req r) {
        String t = r.token();
        if (t == null) {
            return null;
        }
        long[] entry = accessTokens.get(t);
        if (entry == null || entry[1] < System.currentTimeMillis()) {
            return null;
        }
        return userById(entry[0]);
    }

    JsonObject issueTokens(JsonObject user) {
        long uid = Http.n(user, "userId");
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, new long[]{uid, System.currentTimeMillis() + TOKEN_TTL_MS});
        return Http.obj("access_token", access, "refresh_token", UUID.randomUUID().toString(),
                "code", Http.OK, "message", "登录成功");
    }

    // ---- SMS codes ----

    void issueCode(String mobile, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "|" + purpose, new Object[]{code, System.currentTimeMillis() + CODE_TTL_MS});
        System.out.println("[backend] SMS code for " + mobile + " (" + purpose + "): " + code);
    }

    /** True and consumed when the code is the live one for that phone and purpose. */
    boolean useCode(String mobile, String purpose, String code) {
        if (mobile == null || code == null) {
            return false;
        }
        Object[] held = smsCodes.get(mobile + "|" + purpose);
        if (held == null || !held[0].equals(code) || (Long) held[1] < System.currentTimeMillis()) {
            return false;
        }
        smsCodes.remove(mobile + "|" + purpose);
        return true;
    }

    static boolean live(Map<String, Long> marks, String mobile) {
        Long until = mobile == null ? null : marks.get(mobile);
        return until != null && until >= System.currentTimeMillis();
    }

    // ---- students and what hangs off them ----

    /** The caller's student record: the roster entry bound to them, else their application record. */
    JsonObject studentOf(JsonObject user) {
        Long uid = Http.n(user, "userId");
        JsonObject application = null;
        for (JsonObject s : students) {
            if (Http.same(s, "userId", uid)) {
                if (Http.n(s, "classId") != null) {
                    return s;
                }
                application = s;
            }
        }
        return application;
    }

    /** The roster entry bound to the user, or null when unbound. */
    JsonObject boundStudent(JsonObject user) {
        JsonObject s = user == null ? null : studentOf(user);
        return s != null && Http.n(s, "classId") != null ? s : null;
    }

    JsonObject classOf(JsonObject user) {
        JsonObject s = boundStudent(user);
        return s == null ? null : find(classes, "classId", Http.n(s, "classId"));
    }

    static JsonObject find(List<JsonObject> rows, String key, Long id) {
        if (id == null) {
            return null;
        }
        for (JsonObject o : rows) {
            if (Http.same(o, key, id)) {
                return o;
            }
        }
        return null;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
