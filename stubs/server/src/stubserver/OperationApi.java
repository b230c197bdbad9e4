/*
 * Stand-in for the backend call that sends a fine-quality paper to classes, from precision teaching (精准教学)
 * as homework, or from the 试卷属性 screen (its 使用试卷 and 立即使用) to print: the paper must be one of the
 * seed's fine-quality papers ("intellect" → "qualityPapers"); a homework send needs a name, a start and an end, a
 * marking way and at least one class (clazzIdList), a print send a paper name, an exam date, an exam time, a marking
 * way and at least one class (clazzIds); each send is kept in the "qualitySends" table until reset and counts one
 * more use of the paper (useNum, which the paper lists and details read). Part of the server stand-in (see StubServer).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.str;

final class OperationApi {
    private final StubServer server;

    private OperationApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        OperationApi api = new OperationApi(server);
        server.route("POST", "teacher/paper/math/fine-quality/send-print", api::sendQualityPaper);
        // the 试卷属性 screen sends a paper of the other subjects (an English one) here, with the same body
        server.route("POST", "teacher/paper/english/fine-quality/send-print", api::sendQualityPaper);
    }

    private JsonObject qualityPaper(String paperId) {
        JsonObject intellect = server.data.has("intellect") ? server.data.getAsJsonObject("intellect") : new JsonObject();
        JsonArray papers = intellect.has("qualityPapers") ? intellect.getAsJsonArray("qualityPapers") : new JsonArray();
        for (JsonElement e : papers) {
            if (paperId.equals(str(e.getAsJsonObject(), "paperId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Keeps the send of the paper to the classes (clazzIdList of a homework body, which carries homeworkName; clazzIds
     * of the 试卷属性 screen's print body); the paper's use count goes up by one.
     */
    private Object sendQualityPaper(StubServer.Call call) {
        JsonObject body = call.body;
        JsonObject paper = qualityPaper(str(body, "paperId"));
        if (paper == null) {
            throw new StubServer.ApiError("20002", "试卷不存在");
        }
        if (body.has("homeworkName")) {
            checkHomework(body);
        } else {
            checkPrint(body);
        }
        JsonObject row = body.deepCopy();
        row.remove("clazzReqDTOList");
        row.addProperty("teacherId", call.teacherId);
        server.table("qualitySends").add(row);
        paper.addProperty("useNum", (paper.has("useNum") ? paper.get("useNum").getAsInt() : 0) + 1);
        return null;
    }

    /** The 试卷属性 screen's body: paper name, exam date, exam time (minutes), marking way (a text) and classes. */
    private static void checkPrint(JsonObject body) {
        if (str(body, "paperName").trim().isEmpty()) {
            throw new StubServer.ApiError("10001", "请输入试卷名称");
        }
        if (str(body, "examDate").isEmpty()) {
            throw new StubServer.ApiError("10001", "请选择考试日期");
        }
        if (str(body, "examTime").isEmpty() || body.get("examTime").getAsLong() <= 0) {
            throw new StubServer.ApiError("10001", "请输入考试时长");
        }
        if (str(body, "markType").isEmpty()) {
            throw new StubServer.ApiError("10001", "请选择阅卷方式");
        }
        JsonElement classes = body.get("clazzIds");
        if (classes == null || !classes.isJsonArray() || classes.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("10001", "请选择班级");
        }
    }

    /** The homework body of 精准教学: name, start and end, a numeric marking way and classes. */
    private static void checkHomework(JsonObject body) {
        if (str(body, "homeworkName").trim().isEmpty() || str(body, "startDateTime").isEmpty() || str(body, "endDateTime").isEmpty()) {
            throw new StubServer.ApiError("10001", "请填写作业名称和起止时间");
        }
        if (str(body, "endDateTime").compareTo(str(body, "startDateTime")) <= 0) {
            throw new StubServer.ApiError("10001", "结束时间须晚于开始时间");
        }
        if (body.get("markType") == null || body.get("markType").getAsInt() == 0) {
            throw new StubServer.ApiError("10001", "请选择阅卷方式");
        }
        JsonElement classes = body.get("clazzIdList");
        if (classes == null || !classes.isJsonArray() || classes.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("10001", "请选择班级");
        }
    }
}
