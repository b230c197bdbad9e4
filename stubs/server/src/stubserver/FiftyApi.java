/*
 * Stand-in for the backend calls of 高考50招: the teacher's classes, the tip categories, each
 * tip of a category with how far a class got with it, a tip's detail, thumbs up on a tip, which students of
 * a class submitted a tip, and sending a tip to classes as homework. Part of the server stand-in (see
 * StubServer). Categories, tips, which tips were sent to which class, the students' submissions and each tip's
 * parts come from the seed's "fifty" key; a class's students are the seed students of that class name; thumbs and
 * sends live in memory until reset.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.str;

final class FiftyApi {
    private final StubServer server;

    private FiftyApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        FiftyApi api = new FiftyApi(server);
        server.route("GET", "base/clazz/admin-and-teaching/from-teacher", api::classes);
        server.route("GET", "teacher/paper/snatch-point/category-list", api::categories);
        server.route("GET", "teacher/paper/snatch-point/submit-statistics-list", api::statistics);
        server.route("GET", "teacher/paper/snatch-point", api::info);
        server.route("PUT", "teacher/paper/snatch-point/thumbs-up", call -> api.thumb(call, true));
        server.route("PUT", "teacher/paper/snatch-point/cancel-thumbs-up", call -> api.thumb(call, false));
        server.route("GET", "teacher/paper/snatch-point/submit-detail", api::submitDetail);
        server.route("POST", "teacher/paper/snatch-point/send-print", api::sendPrint);
    }

    private JsonArray seed(String name) {
        JsonObject fifty = server.data.has("fifty") ? server.data.getAsJsonObject("fifty") : new JsonObject();
        return fifty.has(name) ? fifty.getAsJsonArray(name) : new JsonArray();
    }

    /** The classes of the current semester that the caller teaches (WrongApi.taughtClasses). */
    private Object classes(StubServer.Call call) {
        String semester = str(server.find("semesters", "status", "1"), "semesterId");
        JsonArray out = new JsonArray();
        WrongApi.taughtClasses(server, call.teacherId, semester).forEach(c -> out.add(c.deepCopy()));
        return out;
    }

    /** The categories in their order. */
    private Object categories(StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        seed("categories").forEach(e -> rows.add(e.getAsJsonObject()));
        rows.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject row = new JsonObject();
            row.add("categoryId", c.get("categoryId"));
            row.add("categoryName", c.get("categoryName"));
            out.add(row);
        }
        return out;
    }

    /** The name of the caller's class with that id ("" when the caller has no such class). */
    private String clazzName(String teacherId, String clazzId) {
        JsonObject wrong = server.data.has("wrong") ? server.data.getAsJsonObject("wrong") : new JsonObject();
        for (JsonElement e : wrong.has("classes") ? wrong.getAsJsonArray("classes") : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "clazzId").equals(clazzId) && (teacherId == null || WrongApi.teaches(server, teacherId, clazzId, null))) {
                return str(c, "clazzName");
            }
        }
        return "";
    }

    /**
     * The students of the class split into those who submitted the tip (with their time and whether they finished)
     * and those who did not, with the counts and the share that submitted. A tip not sent to the class is refused.
     */
    private Object submitDetail(StubServer.Call call) {
        String productId = str(product(call.param("productId")), "productId");
        String clazzId = call.param("clazzId");
        boolean sent = false;
        for (JsonElement s : seed("sends")) {
            sent |= str(s.getAsJsonObject(), "productId").equals(productId) && str(s.getAsJsonObject(), "clazzId").equals(clazzId);
        }
        if (!sent) {
            throw new StubServer.ApiError("20012", "该招式未发布到该班级");
        }
        String clazzName = clazzName(null, clazzId);
        JsonArray submitted = new JsonArray();
        JsonArray notSubmitted = new JsonArray();
        for (JsonElement e : server.table("students")) {
            JsonObject student = e.getAsJsonObject();
            if (clazzName.isEmpty() || !clazzName.equals(str(student, "clazzName"))) {
                continue;
            }
            JsonObject submission = null;
            for (JsonElement s : seed("submissions")) {
                JsonObject sub = s.getAsJsonObject();
                if (str(sub, "productId").equals(productId) && str(sub, "clazzId").equals(clazzId)
                        && str(sub, "studentId").equals(str(student, "studentId"))) {
                    submission = sub;
                }
            }
            JsonObject row = new JsonObject();
            row.add("studentName", student.get("studentName"));
            row.addProperty("submitTime", str(submission, "submitTime"));
            row.addProperty("isFinish", submission == null ? 0 : submission.get("finished").getAsInt());
            (submission == null ? notSubmitted : submitted).add(row);
        }
        int students = submitted.size() + notSubmitted.size();
        JsonObject result = new JsonObject();
        result.addProperty("needSubmit", students);
        result.addProperty("submitCount", submitted.size());
        result.addProperty("notSubmitCount", notSubmitted.size());
        result.addProperty("submitRatio", ratio(submitted.size(), students));
        result.add("submitStudentList", submitted);
        result.add("notSubmitStudentList", notSubmitted);
        return result;
    }

    /**
     * Sends the tip to the body's classes as homework (name, start and end time): each class of the caller's then
     * lists the tip as sent. No name, no time, an end before the start, no class or a class not the caller's is
     * refused.
     */
    private Object sendPrint(StubServer.Call call) {
        String productId = str(product(call.param("productId")), "productId");
        if (str(call.body, "homeworkName").trim().isEmpty()) {
            throw new StubServer.ApiError("10001", "请输入作业名称");
        }
        String start = str(call.body, "startDateTime");
        String end = str(call.body, "endDateTime");
        if (start.isEmpty() || end.isEmpty()) {
            throw new StubServer.ApiError("10001", "请选择作业时间");
        }
        if (end.compareTo(start) <= 0) {
            throw new StubServer.ApiError("10002", "截止时间需晚于开始时间");
        }
        JsonElement ids = call.body.get("clazzIdList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("10001", "请选择班级");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            if (clazzName(call.teacherId, id.getAsString()).isEmpty()) {
                throw new StubServer.ApiError("20001", "只能发布到自己的班级");
            }
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject send = new JsonObject();
            send.addProperty("productId", Integer.parseInt(productId));
            send.addProperty("clazzId", id.getAsString());
            send.addProperty("teacherId", call.teacherId);
            send.addProperty("homeworkName", str(call.body, "homeworkName"));
            send.addProperty("startDateTime", start);
            send.addProperty("endDateTime", end);
            seed("sends").add(send);
        }
        return null;
    }

    private static double ratio(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 10000.0 / whole) / 100.0;
    }

    /**
     * The tips of the category, each with whether it was sent to the class and, of the class's students,
     * how many submitted, finished, submitted without finishing, and did not submit.
     */
    private Object statistics(StubServer.Call call) {
        String categoryId = call.param("categoryId");
        String clazzId = call.param("clazzId");
        JsonObject wrong = server.data.has("wrong") ? server.data.getAsJsonObject("wrong") : new JsonObject();
        String clazzName = "";
        for (JsonElement e : wrong.has("classes") ? wrong.getAsJsonArray("classes") : new JsonArray()) {
            if (str(e.getAsJsonObject(), "clazzId").equals(clazzId)) {
                clazzName = str(e.getAsJsonObject(), "clazzName");
            }
        }
        int students = 0;
        for (JsonElement e : server.table("students")) {
            if (!clazzName.isEmpty() && clazzName.equals(str(e.getAsJsonObject(), "clazzName"))) {
                students++;
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "categoryId").equals(categoryId)) {
                continue;
            }
            boolean sent = false;
            for (JsonElement s : seed("sends")) {
                sent |= str(s.getAsJsonObject(), "productId").equals(str(p, "productId")) && str(s.getAsJsonObject(), "clazzId").equals(clazzId);
            }
            int submitted = 0;
            int finished = 0;
            for (JsonElement s : seed("submissions")) {
                JsonObject sub = s.getAsJsonObject();
                if (str(sub, "productId").equals(str(p, "productId")) && str(sub, "clazzId").equals(clazzId)) {
                    submitted++;
                    finished += sub.get("finished").getAsInt();
                }
            }
            JsonObject row = new JsonObject();
            row.add("productId", p.get("productId"));
            row.add("name", p.get("name"));
            row.addProperty("isSend", sent ? 1 : 0);
            row.addProperty("submitCount", submitted);
            row.addProperty("finishCount", finished);
            row.addProperty("unaccomplishedCount", submitted - finished);
            row.addProperty("notSubmitCount", students - submitted);
            row.addProperty("submitRatio", ratio(submitted, students));
            row.addProperty("finishRatio", ratio(finished, students));
            out.add(row);
        }
        return out;
    }

    private JsonObject product(String productId) {
        for (JsonElement e : seed("products")) {
            if (str(e.getAsJsonObject(), "productId").equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("20011", "该招不存在");
    }

    private int thumbIndex(String teacherId, String productId) {
        JsonArray thumbs = server.table("fiftyThumbs");
        for (int i = 0; i < thumbs.size(); i++) {
            JsonObject t = thumbs.get(i).getAsJsonObject();
            if (str(t, "teacherId").equals(teacherId) && str(t, "productId").equals(productId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A tip with its counts and its parts (type 1 the 招式 text, 2 a 训练题, 4 a file to download); its thumbs are the
     * seed's plus the teachers' who thumbed it up since.
     */
    private Object info(StubServer.Call call) {
        JsonObject p = product(call.param("productId"));
        int thumbs = p.get("thumbsNum").getAsInt();
        for (JsonElement t : server.table("fiftyThumbs")) {
            thumbs += str(t.getAsJsonObject(), "productId").equals(str(p, "productId")) ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        for (String field : new String[]{"name", "creator", "downloadNum", "schoolNum", "teacherNum"}) {
            result.add(field, p.get(field));
        }
        result.addProperty("thumbsNum", thumbs);
        result.addProperty("isThumbsUp", thumbIndex(call.teacherId, str(p, "productId")) >= 0 ? 1 : 0);
        JsonArray parts = new JsonArray();
        for (JsonElement e : seed("parts")) {
            if (str(e.getAsJsonObject(), "productId").equals(str(p, "productId"))) {
                parts.add(e.deepCopy());
            }
        }
        result.add("snatchPointTypeList", parts);
        return result;
    }

    /** Thumbs a tip up (once per teacher) or takes the caller's thumb back. */
    private Object thumb(StubServer.Call call, boolean up) {
        String productId = str(product(call.param("productId")), "productId");
        int at = thumbIndex(call.teacherId, productId);
        if (up && at < 0) {
            JsonObject t = new JsonObject();
            t.addProperty("teacherId", call.teacherId);
            t.addProperty("productId", productId);
            server.table("fiftyThumbs").add(t);
        } else if (!up && at >= 0) {
            server.table("fiftyThumbs").remove(at);
        }
        return null;
    }
}
