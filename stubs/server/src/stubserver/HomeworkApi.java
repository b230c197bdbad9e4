/*
 * Stand-in for the homework calls (布置作业): uploading a picture, saving an uploaded
 * paper (its picture) as the teacher's homework paper, giving that paper its answer card (topics with
 * scores, answers and analyses), sending it to classes between a start and an end time (the homework
 * then shows among the paper records as homework 1, see TabsApi), and reading and changing a sent
 * homework's settings (start, deadline, late and student submits). Part of the server stand-in (see
 * StubServer). Seed key "homework": papers (paperId, teacherId, name, paperDocSrc, subjectId, topics)
 * and settings (examGroupId, startline, deadline, timeoutSubmit, studentSubmit).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import static stubserver.StubServer.str;

final class HomeworkApi {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final StubServer server;

    private HomeworkApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        HomeworkApi api = new HomeworkApi(server);
        server.route("POST", "ufile/upload/img", api::uploadImage);
        server.route("PUT", "teacher/paper/school-paper/upload", api::savePaper);
        server.route("POST", "teacher/paper/school-paper/upload", api::savePaper);
        server.route("POST", "teacher/paper/school-paper/add", api::addTopics);
        server.route("POST", "teacher/paper/school-paper/send", api::send);
        server.route("GET", "teacher/paper/math-record/get-homework-setting/{}", api::setting);
        server.route("POST", "teacher/paper/math-record/set-homework-setting/{}", api::saveSetting);
        server.route("PUT", "teacher/paper/math-record/set-homework-setting/{}", api::saveSetting);
    }

    private JsonArray seed(String name) {
        if (!server.data.has("homework")) {
            server.data.add("homework", new JsonObject());
        }
        JsonObject homework = server.data.getAsJsonObject("homework");
        if (!homework.has(name)) {
            homework.add(name, new JsonArray());
        }
        return homework.getAsJsonArray(name);
    }

    private static JsonObject findIn(JsonArray rows, String field, String value) {
        for (JsonElement e : rows) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The caller's own homework paper, else a refusal. */
    private JsonObject ownPaper(StubServer.Call call, String paperId) {
        JsonObject paper = findIn(seed("papers"), "paperId", paperId == null ? "" : paperId);
        if (paper == null || !call.teacherId.equals(str(paper, "teacherId"))) {
            throw new StubServer.ApiError("30001", "试卷不存在");
        }
        return paper;
    }

    /** Keeps a record of the uploaded picture and answers with the address it is kept under. */
    private Object uploadImage(StubServer.Call call) {
        JsonArray uploads = seed("uploads");
        String url = "ufile/img/" + call.teacherId + "-" + (uploads.size() + 1) + ".jpg";
        JsonObject row = new JsonObject();
        row.addProperty("url", url);
        row.addProperty("teacherId", call.teacherId);
        uploads.add(row);
        return url;
    }

    /** Saves the uploaded paper picture as a new homework paper of the caller; answers its id. */
    private Object savePaper(StubServer.Call call) {
        String name = call.param("name");
        String src = call.param("paperDocSrc");
        if (name == null || name.trim().isEmpty()) {
            throw new StubServer.ApiError("10001", "试卷名称不能为空");
        }
        if (src == null || findIn(seed("uploads"), "url", src) == null) {
            throw new StubServer.ApiError("10001", "请先上传试卷");
        }
        JsonArray papers = seed("papers");
        String paperId = "hp" + (papers.size() + 1);
        JsonObject paper = new JsonObject();
        paper.addProperty("paperId", paperId);
        paper.addProperty("teacherId", call.teacherId);
        paper.addProperty("name", name.trim());
        paper.addProperty("paperDocSrc", src);
        paper.addProperty("subjectId", call.param("subjectId"));
        paper.add("topics", new JsonArray());
        papers.add(paper);
        return paperId;
    }

    /** Gives the caller's paper its answer card: the topics, the name, the author and the time to do it. */
    private Object addTopics(StubServer.Call call) {
        JsonObject paper = ownPaper(call, call.param("paperId"));
        JsonElement topics = call.body.get("topicReqDTOList");
        if (topics == null || !topics.isJsonArray() || topics.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("10001", "请设置题目");
        }
        paper.add("topics", topics.deepCopy());
        if (call.param("paperName") != null) {
            paper.addProperty("name", call.param("paperName"));
        }
        paper.addProperty("author", call.param("author"));
        paper.addProperty("completeTime", call.intParam("completeTime", 0));
        return paper.get("paperId").getAsString();
    }

    private static long millis(String text) {
        try {
            return LocalDateTime.parse(text, MINUTE).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException | NullPointerException e) {
            throw new StubServer.ApiError("10001", "时间格式不正确");
        }
    }

    /**
     * Sends the caller's paper (with its answer card) to the classes from start to end: a new homework
     * record of the current semester among the paper records, and its settings; answers the record's id.
     */
    private Object send(StubServer.Call call) {
        JsonObject paper = ownPaper(call, call.param("paperId"));
        if (paper.getAsJsonArray("topics").size() == 0) {
            throw new StubServer.ApiError("10001", "请先设置答题卡");
        }
        JsonElement classes = call.body.get("clazzIdList");
        if (classes == null || !classes.isJsonArray() || classes.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("10001", "请选择班级");
        }
        String start = call.param("startDate");
        String end = call.param("endDate");
        if (millis(end) <= millis(start)) {
            throw new StubServer.ApiError("10001", "结束时间不能小于开始时间");
        }
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId);
        String semesterId = "";
        for (JsonElement e : server.table("semesters")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "schoolId").equals(str(teacher, "schoolId")) && "1".equals(str(s, "status"))) {
                semesterId = str(s, "semesterId");
            }
        }
        if (!server.data.has("tabs")) {
            server.data.add("tabs", new JsonObject());
        }
        JsonObject tabs = server.data.getAsJsonObject("tabs");
        if (!tabs.has("paperRecords")) {
            tabs.add("paperRecords", new JsonArray());
        }
        JsonArray settings = seed("settings");
        String examGroupId = "hw" + (settings.size() + 1);
        JsonObject record = new JsonObject();
        record.addProperty("examGroupId", examGroupId);
        record.addProperty("paperId", str(paper, "paperId"));
        record.addProperty("examName", str(paper, "name"));
        record.addProperty("teacherId", Long.parseLong(call.teacherId));
        record.addProperty("author", str(teacher, "teacherName"));
        record.addProperty("semesterId", semesterId);
        record.add("subjectId", paper.get("subjectId") == null ? JsonNull.INSTANCE : paper.get("subjectId"));
        record.addProperty("examDate", millis(start));
        record.addProperty("status", 1);
        record.addProperty("clazzNum", classes.getAsJsonArray().size());
        record.addProperty("markType", call.intParam("markType", 4));
        record.addProperty("homework", 1);
        record.add("clazzIdList", classes.deepCopy());
        tabs.getAsJsonArray("paperRecords").add(record);
        JsonObject setting = new JsonObject();
        setting.addProperty("examGroupId", examGroupId);
        setting.addProperty("startline", start);
        setting.addProperty("deadline", end);
        setting.addProperty("timeoutSubmit", 0);
        setting.addProperty("studentSubmit", 0);
        settings.add(setting);
        return examGroupId;
    }

    private JsonObject ownSetting(StubServer.Call call) {
        String examGroupId = call.pathArgs.get(0);
        JsonObject setting = findIn(seed("settings"), "examGroupId", examGroupId);
        JsonObject tabs = server.data.has("tabs") ? server.data.getAsJsonObject("tabs") : new JsonObject();
        JsonObject record = tabs.has("paperRecords")
                ? findIn(tabs.getAsJsonArray("paperRecords"), "examGroupId", examGroupId) : null;
        if (setting == null || record == null || !call.teacherId.equals(str(record, "teacherId"))) {
            throw new StubServer.ApiError("30002", "作业不存在");
        }
        return setting;
    }

    private Object setting(StubServer.Call call) {
        return ownSetting(call).deepCopy();
    }

    /** Changes the homework's start, deadline and whether late and student submits are allowed. */
    private Object saveSetting(StubServer.Call call) {
        JsonObject setting = ownSetting(call);
        String start = call.param("startline") == null ? str(setting, "startline") : call.param("startline");
        String end = call.param("deadline") == null ? str(setting, "deadline") : call.param("deadline");
        if (millis(end) <= millis(start)) {
            throw new StubServer.ApiError("10001", "结束时间不能小于开始时间");
        }
        setting.addProperty("startline", start);
        setting.addProperty("deadline", end);
        setting.addProperty("timeoutSubmit", call.intParam("timeoutSubmit", setting.get("timeoutSubmit").getAsInt()));
        setting.addProperty("studentSubmit", call.intParam("studentSubmit", setting.get("studentSubmit").getAsInt()));
        return null;
    }
}
