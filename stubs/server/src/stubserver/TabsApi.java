/*
 * Stand-in for the backend calls of the main screen's start and of the papers tab's pages that the
 * other areas don't serve: the push token the main screen reports, the fine-quality paper categories
 * (精选 page) and the paper records with their semester and teacher filters, publishing and deleting one (记录 page). Part of the
 * server stand-in (see StubServer). Categories and records come from the seed's "tabs" key; a
 * category's paper count is the number of the seed's intellect papers in it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.str;

final class TabsApi {
    private final StubServer server;

    private TabsApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        TabsApi api = new TabsApi(server);
        server.route("POST", "notify/device/push-token", api::pushToken);
        server.route("POST", "teacher/paper/math/fine-quality/v2/category/app", api::categories);
        server.route("GET", "base/semester/all", api::semesters);
        server.route("GET", "teacher/paper/math-record/get/teacher-for-mathPaper/{}/{}", api::recordTeachers);
        server.route("POST", "teacher/paper/math-record/query-for-page", api::recordPage);
        server.route("DELETE", "teacher/paper/math-record/remove/{}", api::removeRecord);
        server.route("POST", "teacher/paper/math-record/send-print", api::sendPrint);
    }

    private JsonArray seed(String name) {
        JsonObject tabs = server.data.has("tabs") ? server.data.getAsJsonObject("tabs") : new JsonObject();
        return tabs.has(name) ? tabs.getAsJsonArray(name) : new JsonArray();
    }

    private String schoolId(String teacherId) {
        return str(server.find("teachers", "teacherId", teacherId), "schoolId");
    }

    /** Keeps the device's push token for the caller; a device reporting again replaces its token. */
    private Object pushToken(StubServer.Call call) {
        String deviceToken = call.param("deviceToken");
        if (deviceToken == null || deviceToken.isEmpty()) {
            throw new StubServer.ApiError("10001", "deviceToken 不能为空");
        }
        JsonArray tokens = server.table("pushTokens");
        for (int i = tokens.size() - 1; i >= 0; i--) {
            if (deviceToken.equals(str(tokens.get(i).getAsJsonObject(), "deviceToken"))) {
                tokens.remove(i);
            }
        }
        JsonObject row = call.body.deepCopy();
        row.addProperty("teacherId", call.teacherId);
        tokens.add(row);
        return null;
    }

    /**
     * The paper categories of the exam type asked for (examType, 0 when none), in their order, each
     * with its child categories and how many of the seed's fine-quality papers each child holds.
     */
    private Object categories(StubServer.Call call) {
        int examType = call.intParam("examType", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed("paperCategories")) {
            if (e.getAsJsonObject().get("examType").getAsInt() == examType) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparingInt(c -> c.get("order").getAsInt()));
        JsonObject intellect = server.data.has("intellect") ? server.data.getAsJsonObject("intellect") : new JsonObject();
        JsonArray papers = intellect.has("qualityPapers") ? intellect.getAsJsonArray("qualityPapers") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject category = c.deepCopy();
            category.remove("examType");
            for (JsonElement child : category.getAsJsonArray("childCategories")) {
                int count = 0;
                for (JsonElement p : papers) {
                    if (str(p.getAsJsonObject(), "categoryId").equals(str(child.getAsJsonObject(), "cid"))) {
                        count++;
                    }
                }
                child.getAsJsonObject().addProperty("paperNumber", count);
            }
            out.add(category);
        }
        JsonObject result = new JsonObject();
        result.add("categories", out);
        return result;
    }

    /** Every semester of the caller's school, the latest first. */
    private Object semesters(StubServer.Call call) {
        String schoolId = schoolId(call.teacherId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("semesters")) {
            if (schoolId.equals(str(e.getAsJsonObject(), "schoolId"))) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.remove("schoolId");
                rows.add(s);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject s) -> s.get("startTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** The teachers of the caller's school who made paper records of the subject in the semester. */
    private Object recordTeachers(StubServer.Call call) {
        String semesterId = call.pathArgs.get(0);
        String subjectId = call.pathArgs.get(1);
        String schoolId = schoolId(call.teacherId);
        Set<String> seen = new HashSet<>();
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("paperRecords")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject t = server.find("teachers", "teacherId", str(r, "teacherId"));
            if (t == null || !schoolId.equals(str(t, "schoolId")) || !semesterId.equals(str(r, "semesterId"))
                    || !subjectId.equals(str(r, "subjectId")) || !seen.add(str(t, "teacherId"))) {
                continue;
            }
            JsonObject teacher = new JsonObject();
            for (String field : new String[]{"teacherId", "teacherName", "phone", "subjects", "grade", "posts"}) {
                teacher.add(field, t.get(field));
            }
            teacher.addProperty("status", 1);
            out.add(teacher);
        }
        return out;
    }

    /**
     * Publishes the caller's paper record to the body's classes (status 1, 已发布) under the exam name and
     * date given (yyyy-M-d); no class, or a record that is not the caller's, is refused.
     */
    private Object sendPrint(StubServer.Call call) {
        JsonElement classes = call.body.get("clazzIdList");
        if (classes == null || !classes.isJsonArray() || classes.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("10001", "请选择班级");
        }
        for (JsonElement e : seed("paperRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "examGroupId").equals(str(call.body, "examGroupId"))) {
                if (!call.teacherId.equals(str(r, "teacherId"))) {
                    throw new StubServer.ApiError("20001", "只能发布自己的组卷记录");
                }
                if (!str(call.body, "examName").isEmpty()) {
                    r.addProperty("examName", str(call.body, "examName"));
                }
                if (!str(call.body, "examDate").isEmpty()) {
                    r.addProperty("examDate", java.time.LocalDate.parse(str(call.body, "examDate"),
                            java.time.format.DateTimeFormatter.ofPattern("y-M-d")).atStartOfDay(java.time.ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli());
                }
                r.addProperty("clazzNum", classes.getAsJsonArray().size());
                r.addProperty("status", 1);
                return null;
            }
        }
        throw new StubServer.ApiError("20002", "组卷记录不存在");
    }

    /**
     * Deletes the caller's own paper record of that exam group; later pages no longer list it.
     */
    private Object removeRecord(StubServer.Call call) {
        JsonArray records = seed("paperRecords");
        for (int i = 0; i < records.size(); i++) {
            JsonObject r = records.get(i).getAsJsonObject();
            if (call.pathArgs.get(0).equals(str(r, "examGroupId"))) {
                if (!call.teacherId.equals(str(r, "teacherId"))) {
                    throw new StubServer.ApiError("20001", "只能删除自己的组卷记录");
                }
                records.remove(i);
                return null;
            }
        }
        throw new StubServer.ApiError("20002", "组卷记录不存在");
    }

    /**
     * One page of the paper records of the caller's school, newest exam first: narrowed by
     * semester, subject and status when given, and to the teachers of teacherIdList (empty ids are
     * ignored; none means every teacher). pageIndex counts from 1.
     */
    private Object recordPage(StubServer.Call call) {
        String semesterId = call.param("semesterId");
        String subjectId = call.param("subjectId");
        String status = call.param("status");
        String homework = call.param("homework");
        Set<String> teachers = new HashSet<>();
        JsonElement ids = call.body.get("teacherIdList");
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(id -> {
                if (!id.isJsonNull() && !id.getAsString().isEmpty()) {
                    teachers.add(id.getAsString());
                }
            });
        }
        int page = Math.max(1, call.intParam("pageIndex", 1));
        int size = Math.max(1, call.intParam("pageSize", 20));
        String schoolId = schoolId(call.teacherId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed("paperRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (schoolId.equals(schoolId(str(r, "teacherId")))
                    && (semesterId == null || semesterId.isEmpty() || semesterId.equals(str(r, "semesterId")))
                    && (subjectId == null || subjectId.isEmpty() || subjectId.equals(str(r, "subjectId")))
                    && (status == null || status.isEmpty() || status.equals(str(r, "status")))
                    && (homework == null || homework.isEmpty() || homework.equals(str(r, "homework")))
                    && (teachers.isEmpty() || teachers.contains(str(r, "teacherId")))) {
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("examDate").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            JsonObject r = rows.get(i).deepCopy();
            r.remove("semesterId");
            list.add(r);
        }
        JsonObject result = new JsonObject();
        result.addProperty("current", page);
        result.addProperty("size", size);
        result.addProperty("pages", (rows.size() + size - 1) / size);
        result.addProperty("total", rows.size());
        result.addProperty("isFirstPage", page == 1);
        result.addProperty("hasNextPage", from + size < rows.size());
        result.add("list", list);
        return result;
    }
}
