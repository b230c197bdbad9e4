/*
 * Stand-in for the backend calls of the old score screen (route /grade/v1/score, teacher/marking/...):
 * a marking group's quota (the topic's full score and the caller's progress), the caller's papers of
 * the group (all, those after or before a student, the unmarked ones), the topic's answer, and the
 * score submit. A marking group is a topic (markingGroupId = topicId, as the old progress lists give
 * it). The papers of a topic given to a teacher are the school's students in seed order, after those
 * given to the teachers listed before him in markingAssign. Scores are the seed's gradeScores: a
 * submit writes the caller's row there, so later loads, progress lists and counts show it.
 * Part of the server stand-in (see StubServer). Answer images are ScoreApi's (answer-img/...).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.OrNull.str;

final class LegacyScoreApi {
    private final StubServer server;

    private LegacyScoreApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        LegacyScoreApi api = new LegacyScoreApi(server);
        server.route("GET", "teacher/marking/group/quota/{}/{}/{}", api::quota);
        server.route("GET", "teacher/marking/student/{}/{}/{}/{}", api::students);
        server.route("GET", "teacher/marking/student/next/{}/{}/{}/{}", c -> api.neighbours(c, true));
        server.route("GET", "teacher/marking/student/prev/{}/{}/{}/{}", c -> api.neighbours(c, false));
        server.route("GET", "teacher/marking/un/student/{}/{}/{}", api::unmarked);
        server.route("GET", "teacher/marking/un/student/next/{}/{}/{}", api::nextUnmarked);
        server.route("GET", "teacher/marking/topic/answer/{}/{}", api::topicAnswer);
        server.route("POST", "teacher/marking/submit", api::submit);
    }

    /** The topic's full score and number, and the caller's papers of it: marked, left, score rate. */
    private Object quota(StubServer.Call call) {
        JsonObject topic = topic(call, call.pathArgs.get(0), call.pathArgs.get(1));
        List<JsonObject> papers = papers(call, topic);
        int marked = 0;
        double full = topic.get("fullScore").getAsDouble();
        double sum = 0;
        for (JsonObject student : papers) {
            JsonObject score = score(topic, call.teacherId, str(student, "studentId"));
            if (score != null) {
                marked++;
                sum += score.get("scoring").getAsDouble();
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("score", full);
        out.addProperty("index", str(topic, "topicAlias"));
        out.addProperty("hasQuestion", 0);
        out.add("questionScores", new JsonArray());
        out.addProperty("markedNum", marked);
        out.addProperty("markingNum", papers.size() - marked);
        out.addProperty("correctRate", marked == 0 ? "0" : String.valueOf(Math.round(sum * 100 / (marked * full))));
        return out;
    }

    /** The caller's papers from the first one not marked yet (all marked: from the first), a page of them. */
    private Object students(StubServer.Call call) {
        JsonObject topic = topic(call, call.pathArgs.get(0), call.pathArgs.get(1));
        List<JsonObject> papers = papers(call, topic);
        int from = 0;
        while (from < papers.size() && score(topic, call.teacherId, str(papers.get(from), "studentId")) != null) {
            from++;
        }
        if (from == papers.size()) {
            from = 0;
        }
        return rows(call, topic, papers, from, pageSize(call));
    }

    /**
     * The page after (before) the student's paper. Past the last (first) paper the list is empty, and
     * next (prev) names the caller's next (previous) topic of the exam group, when there is one.
     */
    private Object neighbours(StubServer.Call call, boolean forward) {
        JsonObject topic = topic(call, call.pathArgs.get(0), call.pathArgs.get(1));
        List<JsonObject> papers = papers(call, topic);
        int at = indexOf(papers, call.pathArgs.get(3));
        int size = pageSize(call);
        JsonArray list;
        boolean end;
        if (forward) {
            list = rows(call, topic, papers, at + 1, size);
            end = at + 1 + size >= papers.size();
        } else {
            int from = Math.max(0, at - size);
            list = rows(call, topic, papers, from, at < 0 ? 0 : at - from);
            end = from == 0;
        }
        JsonObject neighbour = new JsonObject();
        JsonObject other = list.size() == 0 ? neighbourTopic(call, topic, forward) : null;
        neighbour.addProperty("studentId", "");
        neighbour.addProperty("topicId", other == null ? "" : str(other, "topicId"));
        neighbour.addProperty("topicIndex", other == null ? "" : str(other, "topicAlias"));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("last", forward && end);
        out.addProperty("isFirst", !forward && end);
        out.add(forward ? "next" : "prev", neighbour);
        return out;
    }

    /** The caller's papers not marked yet, a page of them. */
    private Object unmarked(StubServer.Call call) {
        JsonObject topic = topic(call, call.pathArgs.get(0), call.pathArgs.get(1));
        List<JsonObject> left = unmarkedPapers(call, topic);
        return rows(call, topic, left, 0, pageSize(call));
    }

    /** The next page of unmarked papers; none left: the next topic, as the next page does. */
    private Object nextUnmarked(StubServer.Call call) {
        JsonObject topic = topic(call, call.pathArgs.get(0), call.pathArgs.get(1));
        List<JsonObject> left = unmarkedPapers(call, topic);
        JsonArray list = rows(call, topic, left, 0, pageSize(call));
        JsonObject other = list.size() == 0 ? neighbourTopic(call, topic, true) : null;
        JsonObject next = new JsonObject();
        next.addProperty("studentId", "");
        next.addProperty("topicId", other == null ? "" : str(other, "topicId"));
        next.addProperty("topicIndex", other == null ? "" : str(other, "topicAlias"));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("last", left.size() <= pageSize(call));
        out.addProperty("isFirst", true);
        out.add("next", next);
        return out;
    }

    private Object topicAnswer(StubServer.Call call) {
        JsonObject topic = topic(call, call.pathArgs.get(0), call.pathArgs.get(1));
        JsonObject out = new JsonObject();
        out.addProperty("topicId", str(topic, "topicId"));
        out.addProperty("topicNo", str(topic, "topicNo"));
        out.addProperty("answer", str(topic, "answer"));
        out.addProperty("analysis", "");
        out.addProperty("judgment", str(topic, "judgementRule") == null ? "" : str(topic, "judgementRule"));
        return out;
    }

    /** Writes (or replaces) the caller's score of each paper in the body; a paper must be his, the score in range. */
    private Object submit(StubServer.Call call) {
        JsonElement list = call.body.get("list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("20006", "没有要提交的分数");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject body = e.getAsJsonObject();
            JsonObject topic = topic(call, str(body, "examGroupId"), str(body, "markingGroupId"));
            String studentId = str(body, "studentId");
            if (indexOf(papers(call, topic), studentId) < 0) {
                throw new StubServer.ApiError("20007", "该试卷不属于你");
            }
            double value = body.has("score") ? body.get("score").getAsDouble() : 0;
            if (value < 0 || value > topic.get("fullScore").getAsDouble()) {
                throw new StubServer.ApiError("20008", "分数超出范围");
            }
            JsonObject row = score(topic, call.teacherId, studentId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("examGroupId", str(topic, "examGroupId"));
                row.addProperty("topicId", str(topic, "topicId"));
                row.addProperty("teacherId", Integer.parseInt(call.teacherId));
                row.addProperty("studentId", studentId);
                row.addProperty("specialAnswerType", 0);
                server.table("gradeScores").add(row);
            }
            row.addProperty("scoring", value);
            row.addProperty("isProblem", body.has("isProblem") ? body.get("isProblem").getAsInt() : 0);
            row.addProperty("markingTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", list.getAsJsonArray().size());
        return out;
    }

    /** The topic (marking group) of an exam group the caller marks; else a refusal. */
    private JsonObject topic(StubServer.Call call, String examGroupId, String markingGroupId) {
        boolean marks = false;
        for (JsonElement e : server.table("markingTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (call.teacherId.equals(str(task, "teacherId")) && examGroupId != null && examGroupId.equals(str(task, "examGroupId"))) {
                marks = true;
            }
        }
        if (!marks) {
            throw new StubServer.ApiError("20002", "没有该阅卷任务");
        }
        for (JsonElement e : server.table("gradeTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (examGroupId.equals(str(t, "examGroupId")) && markingGroupId != null && markingGroupId.equals(str(t, "topicId"))) {
                return t;
            }
        }
        throw new StubServer.ApiError("20003", "题目不存在");
    }

    /** The students whose papers of the topic are given to the caller, in order. */
    private List<JsonObject> papers(StubServer.Call call, JsonObject topic) {
        List<JsonObject> school = new ArrayList<>();
        String schoolId = str(server.find("teachers", "teacherId", call.teacherId), "schoolId");
        for (JsonElement e : server.table("students")) {
            if (schoolId.equals(str(e.getAsJsonObject(), "schoolId"))) {
                school.add(e.getAsJsonObject());
            }
        }
        int from = 0;
        for (JsonElement e : server.table("markingAssign")) {
            JsonObject a = e.getAsJsonObject();
            if (!str(topic, "examGroupId").equals(str(a, "examGroupId")) || !str(topic, "topicId").equals(str(a, "topicId"))) {
                continue;
            }
            int n = a.get("assignNum").getAsInt();
            if (call.teacherId.equals(str(a, "teacherId"))) {
                return new ArrayList<>(school.subList(Math.min(from, school.size()), Math.min(from + n, school.size())));
            }
            from += n;
        }
        return new ArrayList<>();
    }

    private List<JsonObject> unmarkedPapers(StubServer.Call call, JsonObject topic) {
        List<JsonObject> left = new ArrayList<>();
        for (JsonObject student : papers(call, topic)) {
            if (score(topic, call.teacherId, str(student, "studentId")) == null) {
                left.add(student);
            }
        }
        return left;
    }

    /** The caller's topic after (before) this one in the exam group, with papers given to him; null when none. */
    private JsonObject neighbourTopic(StubServer.Call call, JsonObject topic, boolean forward) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : server.table("gradeTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (str(topic, "examGroupId").equals(str(t, "examGroupId")) && (t == topic || !papers(call, t).isEmpty())) {
                mine.add(t);
            }
        }
        int at = mine.indexOf(topic) + (forward ? 1 : -1);
        return at >= 0 && at < mine.size() ? mine.get(at) : null;
    }

    private static int indexOf(List<JsonObject> papers, String studentId) {
        for (int i = 0; i < papers.size(); i++) {
            if (str(papers.get(i), "studentId").equals(studentId)) {
                return i;
            }
        }
        return -1;
    }

    private static int pageSize(StubServer.Call call) {
        return Math.max(1, call.intParam("pageSize", 1));
    }

    /** The papers from..from+size as the app's ScoreEntity rows. */
    private JsonArray rows(StubServer.Call call, JsonObject topic, List<JsonObject> papers, int from, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(papers.size(), from + size); i++) {
            out.add(paper(call, topic, papers.get(i)));
        }
        return out;
    }

    private JsonObject paper(StubServer.Call call, JsonObject topic, JsonObject student) {
        String examGroupId = str(topic, "examGroupId");
        String topicId = str(topic, "topicId");
        String studentId = str(student, "studentId");
        JsonObject score = score(topic, call.teacherId, studentId);
        JsonObject sheet = new JsonObject();
        sheet.addProperty("id", examGroupId + "-" + topicId + "-" + studentId);
        sheet.addProperty("paperId", examGroupId + "-" + studentId);
        sheet.addProperty("topicId", topicId);
        sheet.addProperty("studentId", studentId);
        sheet.addProperty("studentName", str(student, "studentName"));
        sheet.addProperty("answerUrl", server.baseUrl() + "answer-img/" + examGroupId + "/" + topicId + "/" + studentId);
        sheet.addProperty("scoring", score == null ? 0 : score.get("scoring").getAsDouble());
        sheet.addProperty("isProblem", score == null ? 0 : score.get("isProblem").getAsInt());
        JsonObject row = new JsonObject();
        row.add("studentRalroDex", sheet);
        row.addProperty("examGroupId", examGroupId);
        row.addProperty("markingGroupId", topicId);
        row.addProperty("studentId", studentId);
        row.addProperty("topicId", topicId);
        row.addProperty("status", score == null ? 0 : 1);
        row.addProperty("isProblem", score == null ? 0 : score.get("isProblem").getAsInt());
        row.addProperty("problemStatus", 0);
        row.addProperty("scoreType", topic.has("topicType") && topic.get("topicType").getAsInt() == 5 ? 5 : 7);
        row.addProperty("score", topic.get("fullScore").getAsDouble());
        return row;
    }

    private JsonObject score(JsonObject topic, String teacherId, String studentId) {
        for (JsonElement e : server.table("gradeScores")) {
            JsonObject s = e.getAsJsonObject();
            if (str(topic, "examGroupId").equals(str(s, "examGroupId")) && str(topic, "topicId").equals(str(s, "topicId"))
                    && teacherId.equals(str(s, "teacherId")) && studentId.equals(str(s, "studentId"))) {
                return s;
            }
        }
        return null;
    }
}
