// Stand-in for the app's servers (the real ones can't be had), used by tests and the start command.
// This file: the /biz-server/* endpoints — binding, student application records, dictionaries, courses,
// videos and play positions, live sessions, class/major/school, timetable with sign-in and leave, app version.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BizApi {
    /** Text fields of a student record (studentId is the only number shown). */
    static final String[] STUDENT_FIELDS = {"studentNo", "studentName", "idCard", "surname", "theName", "studentSex",
            "country", "workingLife", "education", "bornCity", "liveCity", "weixin", "qq", "mobile", "email",
            "urgentContact", "urgentContactRelationship", "urgentContactMobile", "urgentContactEmail", "applyReason",
            "applyReasonEn", "idCardFront", "idCardOther", "nameCardFront", "nameCardOther", "nameCardFrontEn",
            "nameCardOtherEn", "recommendLetter", "recommendLetterEn"};

    /** One kind of application record (education, work, language, honour). */
    static final class Kind {
        final String name;
        final String idKey;
        final String required;
        final String requiredMessage;
        final String[] texts;
        final String[] numbers;

        Kind(String name, String idKey, String required, String requiredMessage, String[] texts, String[] numbers) {
            this.name = name;
            this.idKey = idKey;
            this.required = required;
            this.requiredMessage = requiredMessage;
            this.texts = texts;
            this.numbers = numbers;
        }
    }

    static final Kind[] KINDS = {
            new Kind("education", "studentEducationId", "schoolName", "学校名称不能为空",
                    new String[]{"schoolName", "schoolNameEn", "education", "degree", "diploma", "majorName",
                            "majorNameEn"},
                    new String[]{"isUnified", "beginTime", "endTime"}),
            new Kind("work", "studentWorkId", "companyName", "公司名称不能为空",
                    new String[]{"companyName", "companyNameEn", "trade", "department", "departmentEn", "position",
                            "positionEn", "workDesc", "workDescEn"},
                    new String[]{"beginTime", "endTime"}),
            new Kind("lan", "studentLanId", "lanCategory", "语种不能为空",
                    new String[]{"lanCategory", "lanSubject", "lanGrade", "lanLevel"},
                    new String[]{"getTime"}),
            new Kind("honor", "studentHonorId", "honorName", "荣誉名称不能为空",
                    new String[]{"honorName", "honorNameEn", "authority", "authorityEn", "honorDesc", "honorDescEn"},
                    new String[]{"getTime"}),
    };

    private final State st;

    private BizApi(State st) {
        this.st = st;
    }

    static void register(Map<String, BackendServer.Handler> routes, State st) {
        final BizApi b = new BizApi(st);
        String p = "/biz-server";
        routes.put(p + "/user-student/is-bind", b::isBind);
        routes.put(p + "/user-student/bind", b::bind);
        routes.put(p + "/student/info", b::studentInfo);
        routes.put(p + "/student/insert", b::studentInsert);
        routes.put(p + "/student/update", b::studentUpdate);
        for (final Kind k : KINDS) {
            routes.put(p + "/student-" + k.name + "/list", r -> b.recordList(r, k));
            routes.put(p + "/student-" + k.name + "/insert", r -> b.recordInsert(r, k));
            routes.put(p + "/student-" + k.name + "/update", r -> b.recordUpdate(r, k));
        }
        routes.put(p + "/dict/list", b::dictList);
        routes.put(p + "/course/list", b::courseList);
        routes.put(p + "/mycourse/list", b::myCourseList);
        routes.put(p + "/course-video/list", b::videoList);
        routes.put(p + "/course-catalog/list", b::catalogList);
        routes.put(p + "/course-video-log/list", b::videoLogList);
        routes.put(p + "/course-video-log/insert", b::videoLogInsert);
        routes.put(p + "/video-online/list", b::onlineList);
        routes.put(p + "/classes/list", b::classList);
        routes.put(p + "/major/list", b::majorList);
        routes.put(p + "/school/list", b::schoolList);
        routes.put(p + "/course-plan/list", b::planList);
        routes.put(p + "/sign/sign-first", b::signFirst);
        routes.put(p + "/sign/sign-last", b::signLast);
        routes.put(p + "/leave/ask", b::leaveAsk);
        routes.put(p + "/app/versionverify", b::version);
    }

    // ---- helpers ----

    /** A copy of the named fields (absent ones as null). */
    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            JsonElement v = from.get(k);
            o.add(k, v == null ? com.google.gson.JsonNull.INSTANCE : v.deepCopy());
        }
        return o;
    }

    private static void sortBy(List<JsonObject> rows, final String key) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                Long x = Http.n(a, key);
                Long y = Http.n(b, key);
                return Long.compare(x == null ? 0 : x, y == null ? 0 : y);
            }
        });
    }

    private static String fileUrl(String key) {
        return key == null || key.isEmpty() ? "" : State.DOWNLOAD + key;
    }

    // ---- binding and the student record ----

    private Http.Resp isBind(Http.Req r) {
        JsonObject user = st.caller(r);
        return Http.ok(st.boundStudent(user) != null ? "1" : "0");
    }

    private Http.Resp bind(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        if (st.boundStudent(user) != null) {
            return Http.fail("已绑定班级");
        }
        String key = null;
        for (String k : new String[]{"studentNo", "mobile", "idCard"}) {
            if (!r.text(k).isEmpty()) {
                key = k;
                break;
            }
        }
        if (key == null) {
            return Http.fail("请输入学号、手机号或身份证号");
        }
        JsonObject roster = null;
        for (JsonObject s : st.students) {
            if (Http.n(s, "classId") != null && r.text(key).equalsIgnoreCase(Http.s(s, key))) {
                roster = s;
                break;
            }
        }
        if (roster == null) {
            return Http.fail("未找到学籍信息");
        }
        if (Http.n(roster, "userId") != null) {
            return Http.fail("该学籍已被绑定");
        }
        JsonObject application = st.studentOf(user);
        if (application != null) {
            // The roster is the school's record: the application only fills what the roster leaves empty.
            for (String f : STUDENT_FIELDS) {
                String v = Http.s(application, f);
                String held = Http.s(roster, f);
                if (v != null && !v.isEmpty() && (held == null || held.isEmpty())) {
                    roster.addProperty(f, v);
                }
            }
            Long from = Http.n(application, "studentId");
            for (Kind k : KINDS) {
                for (JsonObject rec : st.records.get(k.name)) {
                    if (Http.same(rec, "studentId", from)) {
                        rec.addProperty("studentId", Http.n(roster, "studentId"));
                    }
                }
            }
            st.students.remove(application);
        }
        roster.addProperty("userId", Http.n(user, "userId"));
        return Http.ok("绑定成功", null);
    }

    private static JsonObject studentView(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("studentId", Http.n(s, "studentId"));
        for (String f : STUDENT_FIELDS) {
            String v = Http.s(s, f);
            o.addProperty(f, v == null ? "" : v);
        }
        return o;
    }

    private static void mergeStudent(JsonObject target, Http.Req r) {
        for (String f : STUDENT_FIELDS) {
            String v = r.str(f);
            if (v != null) {
                target.addProperty(f, v);
            }
        }
    }

    private Http.Resp studentInfo(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        JsonObject s = st.studentOf(user);
        return Http.ok(s == null ? null : studentView(s));
    }

    /** The caller's student record, made as an application record (no class) when there is none. */
    private JsonObject studentOrNew(JsonObject user) {
        JsonObject s = st.studentOf(user);
        if (s == null) {
            s = Http.obj("studentId", st.nextId("student"), "userId", Http.n(user, "userId"), "classId", null,
                    "studentSex", "");
            st.students.add(s);
        }
        return s;
    }

    private Http.Resp studentInsert(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        JsonObject s = studentOrNew(user);
        mergeStudent(s, r);
        return Http.ok("保存成功", String.valueOf(Http.n(s, "studentId")));
    }

    private Http.Resp studentUpdate(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        JsonObject s = st.studentOf(user);
        if (s == null) {
            return Http.fail("未找到学生信息，请先填写");
        }
        Long id = r.num("studentId");
        if (id != null && !id.equals(Http.n(s, "studentId"))) {
            return Http.fail("无权修改该学生信息");
        }
        mergeStudent(s, r);
        return Http.ok("保存成功", String.valueOf(Http.n(s, "studentId")));
    }

    // ---- education / work / language / honour ----

    private static JsonObject recordView(JsonObject rec, Kind k) {
        JsonObject o = pick(rec, k.idKey, "studentId");
        for (String f : k.texts) {
            String v = Http.s(rec, f);
            o.addProperty(f, v == null ? "" : v);
        }
        for (String f : k.numbers) {
            o.addProperty(f, Http.n(rec, f));
        }
        return o;
    }

    private static void applyFields(JsonObject rec, Http.Req r, Kind k) {
        for (String f : k.texts) {
            if (r.has(f)) {
                rec.addProperty(f, r.text(f));
            }
        }
        for (String f : k.numbers) {
            if (r.has(f)) {
                rec.addProperty(f, r.num(f));
            }
        }
    }

    private List<JsonObject> recordsOf(JsonObject student, Kind k) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        Long sid = student == null ? null : Http.n(student, "studentId");
        for (JsonObject rec : st.records.get(k.name)) {
            if (sid != null && Http.same(rec, "studentId", sid)) {
                rows.add(recordView(rec, k));
            }
        }
        sortBy(rows, k.idKey);
        return rows;
    }

    private Http.Resp recordList(Http.Req r, Kind k) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        List<JsonObject> rows = recordsOf(st.studentOf(user), k);
        return Http.ok(rows.isEmpty() ? null : Http.page(rows, r));
    }

    private Http.Resp recordInsert(Http.Req r, Kind k) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        if (r.text(k.required).isEmpty()) {
            return Http.fail(k.requiredMessage);
        }
        JsonObject student = studentOrNew(user);
        long id = st.nextId(k.name);
        JsonObject rec = Http.obj(k.idKey, id, "studentId", Http.n(student, "studentId"));
        applyFields(rec, r, k);
        st.records.get(k.name).add(rec);
        return Http.ok("保存成功", String.valueOf(id));
    }

    /** The caller's record named by its id key, or null. */
    private JsonObject ownRecord(Http.Req r, Kind k, JsonObject user) {
        JsonObject rec = State.find(st.records.get(k.name), k.idKey, r.num(k.idKey));
        JsonObject student = st.studentOf(user);
        if (rec == null || student == null || !Http.same(rec, "studentId", Http.n(student, "studentId"))) {
            return null;
        }
        return rec;
    }

    private Http.Resp recordUpdate(Http.Req r, Kind k) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        JsonObject rec = ownRecord(r, k, user);
        if (rec == null) {
            return Http.fail("记录不存在或无权修改");
        }
        if (r.has(k.required) && r.text(k.required).isEmpty()) {
            return Http.fail(k.requiredMessage);
        }
        applyFields(rec, r, k);
        return Http.ok("保存成功", String.valueOf(Http.n(rec, k.idKey)));
    }

    // ---- dictionaries and courses ----

    private Http.Resp dictList(Http.Req r) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject d : st.dicts) {
            if (r.text("dictType").equals(Http.s(d, "dictType"))) {
                rows.add(pick(d, "dictId", "dictType", "label", "value", "sort"));
            }
        }
        sortBy(rows, "sort");
        return Http.ok(Http.page(rows, r));
    }

    private static JsonObject courseView(JsonObject c) {
        return pick(c, "courseId", "courseTitle", "courseDesc", "courseDetail", "courseCoverUrl", "courseType");
    }

    private Http.Resp courseList(Http.Req r) {
        Set<Long> types = new HashSet<Long>();
        for (String t : r.text("courseType").split(",")) {
            Long v = Http.toLong(t);
            if (v != null) {
                types.add(v);
            }
        }
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject c : st.courses) {
            if (types.contains(Http.n(c, "courseType"))) {
                rows.add(courseView(c));
            }
        }
        sortBy(rows, "courseId");
        return Http.ok(Http.page(rows, r));
    }

    private Http.Resp myCourseList(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        List<JsonObject> rows = new ArrayList<JsonObject>();
        JsonObject cls = st.classOf(user);
        if (cls != null && cls.has("courseIds")) {
            for (JsonElement id : cls.getAsJsonArray("courseIds")) {
                JsonObject c = State.find(st.courses, "courseId", id.getAsLong());
                if (c != null) {
                    rows.add(courseView(c));
                }
            }
        }
        return Http.ok(Http.page(rows, r));
    }

    // ---- videos and play positions ----

    private Http.Resp videoList(Http.Req r) {
        JsonObject user = st.caller(r);
        Long courseId = r.num("courseId");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject v : st.videos) {
            if (Http.same(v, "courseId", courseId)) {
                JsonObject o = pick(v, "courseVideoId", "courseId", "videoTitle", "videoCoverUrl", "duration", "sort");
                o.addProperty("videoUrl", fileUrl(Http.s(v, "videoKey")));
                JsonObject log = user == null ? null
                        : st.videoLogs.get(Http.n(user, "userId") + "|" + Http.n(v, "courseVideoId"));
                o.addProperty("currentTime", log == null ? 0L : Http.n(log, "currentTime"));
                o.addProperty("totalTime", log == null ? Http.n(v, "duration") : Http.n(log, "totalTime"));
                o.addProperty("viewRatio", log == null ? 0L : Http.n(log, "viewRatio"));
                rows.add(o);
            }
        }
        sortBy(rows, "sort");
        return Http.ok(Http.page(rows, r));
    }

    private Http.Resp catalogList(Http.Req r) {
        Long courseId = r.num("courseId");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject c : st.catalog) {
            if (Http.same(c, "courseId", courseId)) {
                JsonObject o = pick(c, "courseCatalogId", "courseId", "catalogTitle", "sort", "courseVideoId");
                JsonObject v = State.find(st.videos, "courseVideoId", Http.n(c, "courseVideoId"));
                o.addProperty("videoTitle", v == null ? null : Http.s(v, "videoTitle"));
                o.addProperty("videoUrl", v == null ? null : fileUrl(Http.s(v, "videoKey")));
                o.addProperty("videoCoverUrl", v == null ? null : Http.s(v, "videoCoverUrl"));
                rows.add(o);
            }
        }
        sortBy(rows, "sort");
        return Http.ok(Http.page(rows, r));
    }

    private Http.Resp videoLogList(Http.Req r) {
        JsonObject user = st.caller(r);
        JsonArray out = new JsonArray();
        if (user != null) {
            for (String part : r.text("courseVideoIds").split(",")) {
                Long id = Http.toLong(part);
                JsonObject log = id == null ? null : st.videoLogs.get(Http.n(user, "userId") + "|" + id);
                if (log != null) {
                    out.add(log.deepCopy());
                }
            }
        }
        return Http.ok(out);
    }

    private Http.Resp videoLogInsert(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        Long id = r.num("courseVideoId");
        if (id == null || id <= 0) {
            return Http.fail("缺少视频编号");
        }
        long current = Math.max(0, r.num("currentTime") == null ? 0 : r.num("currentTime"));
        Long total = r.num("totalTime");
        if (total == null || total < 0) {
            JsonObject v = State.find(st.videos, "courseVideoId", id);
            total = v == null || Http.n(v, "duration") == null ? 0 : Http.n(v, "duration");
        }
        Long ratio = r.num("viewRatio");
        if (ratio == null) {
            ratio = total > 0 ? current * 100 / total : 0;
        }
        ratio = Math.max(0, Math.min(100, ratio));
        st.videoLogs.put(Http.n(user, "userId") + "|" + id,
                Http.obj("courseVideoId", id, "currentTime", current, "totalTime", total, "viewRatio", ratio));
        return Http.ok("保存成功", null);
    }

    private Http.Resp onlineList(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        JsonObject cls = st.classOf(user);
        Long classId = cls == null ? null : Http.n(cls, "classId");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject o : st.online) {
            Long c = Http.n(o, "classId");
            if (c == null || c.equals(classId)) {
                JsonObject v = pick(o, "onlineId", "onlineTitle", "onlineName", "onlineCoverUrl", "beginTime",
                        "lineType");
                v.addProperty("onlineUrl", fileUrl(Http.s(o, "onlineKey")));
                rows.add(v);
            }
        }
        sortBy(rows, "onlineId");
        return Http.ok(Http.page(rows, r));
    }

    // ---- class, major, school ----

    private Http.Resp ofClass(Http.Req r, String which) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        List<JsonObject> rows = new ArrayList<JsonObject>();
        JsonObject cls = st.classOf(user);
        if (cls != null) {
            if (which.equals("class")) {
                rows.add(pick(cls, "classId", "classNo", "className", "area", "createTime", "endTime",
                        "classCoverUrl", "classDesc"));
            } else if (which.equals("major")) {
                JsonObject m = State.find(st.majors, "majorId", Http.n(cls, "majorId"));
                if (m != null) {
                    rows.add(pick(m, "majorId", "majorName", "majorDesc"));
                }
            } else {
                JsonObject s = State.find(st.schools, "schoolId", Http.n(cls, "schoolId"));
                if (s != null) {
                    rows.add(pick(s, "schoolId", "schoolName", "schoolCoverUrl", "schoolDesc"));
                }
            }
        }
        return Http.ok(Http.page(rows, r));
    }

    private Http.Resp classList(Http.Req r) {
        return ofClass(r, "class");
    }

    private Http.Resp majorList(Http.Req r) {
        return ofClass(r, "major");
    }

    private Http.Resp schoolList(Http.Req r) {
        return ofClass(r, "school");
    }

    // ---- timetable, sign-in, leave ----

    private JsonObject attendance(JsonObject user, JsonObject plan) {
        String key = Http.n(user, "userId") + "|" + Http.n(plan, "coursePlanId");
        JsonObject a = st.attendance.get(key);
        if (a == null) {
            a = Http.obj("signInTime", null, "signOutTime", null, "leaveReason", null);
            st.attendance.put(key, a);
        }
        return a;
    }

    private Http.Resp planList(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        JsonObject cls = st.classOf(user);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject p : st.plans) {
            if (cls != null && Http.same(p, "classId", Http.n(cls, "classId"))) {
                JsonObject o = pick(p, "coursePlanId", "courseId", "courseTitle", "teacher", "place", "beginTime",
                        "endTime");
                JsonObject a = attendance(user, p);
                o.add("signInTime", a.get("signInTime"));
                o.add("signOutTime", a.get("signOutTime"));
                o.add("leaveReason", a.get("leaveReason"));
                rows.add(o);
            }
        }
        sortBy(rows, "beginTime");
        return Http.ok(Http.page(rows, r));
    }

    /** The plan named by coursePlanId when it belongs to the caller's class, else null. */
    private JsonObject ownPlan(Http.Req r, JsonObject user) {
        JsonObject plan = State.find(st.plans, "coursePlanId", r.num("coursePlanId"));
        JsonObject cls = st.classOf(user);
        return plan == null || cls == null || !Http.same(plan, "classId", Http.n(cls, "classId")) ? null : plan;
    }

    private Http.Resp signFirst(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        JsonObject plan = ownPlan(r, user);
        if (plan == null) {
            return Http.fail("未找到该课程安排");
        }
        JsonObject a = attendance(user, plan);
        if (Http.n(a, "signInTime") != null) {
            return Http.fail("已签到，请勿重复签到");
        }
        if (Http.s(a, "leaveReason") != null) {
            return Http.fail("已请假，无需签到");
        }
        a.addProperty("signInTime", System.currentTimeMillis());
        return Http.ok("签到成功", null);
    }

    private Http.Resp signLast(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        JsonObject plan = ownPlan(r, user);
        if (plan == null) {
            return Http.fail("未找到该课程安排");
        }
        JsonObject a = attendance(user, plan);
        if (Http.n(a, "signInTime") == null) {
            return Http.fail("请先签到");
        }
        if (Http.n(a, "signOutTime") != null) {
            return Http.fail("已签退，请勿重复签退");
        }
        a.addProperty("signOutTime", System.currentTimeMillis());
        return Http.ok("签退成功", null);
    }

    private Http.Resp leaveAsk(Http.Req r) {
        JsonObject user = st.caller(r);
        if (user == null) {
            return Http.unauthorized();
        }
        JsonObject plan = ownPlan(r, user);
        if (plan == null) {
            return Http.fail("未找到该课程安排");
        }
        String reason = r.text("reason");
        JsonObject a = attendance(user, plan);
        if (Http.n(a, "signInTime") != null) {
            return Http.fail("已签到，不能请假");
        }
        if (Http.s(a, "leaveReason") != null) {
            return Http.fail("已请假，请勿重复提交");
        }
        if (reason.isEmpty()) {
            return Http.fail("请选择请假原因");
        }
        a.addProperty("leaveReason", reason);
        return Http.ok("请假成功", null);
    }

    // ---- app version ----

    private Http.Resp version(Http.Req r) {
        return Http.ok(pick(st.appVersion, "versionCode", "versionName", "apkUrl", "desc"));
    }
}
