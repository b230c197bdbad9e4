/*
 * Stand-in for the backend calls of the subject (qxk) score screen (route /grade/subject/score):
 * the task page of a topic (one task per paper of the caller's share of it (markingAssign), the fixed
 * and the dynamic page),
 * the topic's answer (topic-info) and detail (teacher/paper/topic/detail), the score submit and the problem-paper submit, marking a special
 * answer, restoring an answer's trace, a student's problem paper and its neighbours, and a
 * student's paper images; arbitration (my progress per topic, the papers to settle, the final score).
 * Part of the server stand-in (see StubServer). Topics are the seed's
 * gradeTopics, the scores given are gradeScores: a submit writes the caller's row there, so later
 * task pages, progress and records show it (with the note drawn on the answer image, trace, as
 * sent). The papers to arbitrate are those whose two scores differ by more than the topic's
 * arbitrationScore (ScoreApi.disputed); a final score goes to gradeArbitrations. Answer images are the
 * ones ScoreApi serves under ROOT + "answer-img/...".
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
import static stubserver.StubServer.page;

final class ScoreQxkApi {
    private final StubServer server;
    private final MarkingApi marking;

    private ScoreQxkApi(StubServer server) {
        this.server = server;
        this.marking = new MarkingApi(server);
    }

    static void register(StubServer server) {
        ScoreQxkApi api = new ScoreQxkApi(server);
        server.route("GET", "qxk/marking/task-page", api::taskPage);
        server.route("GET", "qxk/marking/dynamic-task-page", api::taskPage);
        server.route("GET", "qxk/marking/topic-info", api::topicInfo);
        server.route("GET", "teacher/paper/topic/detail/{}/{}", api::topicDetail);
        server.route("PUT", "qxk/marking/submit", c -> api.submit(c, false));
        server.route("PUT", "qxk/marking/problem/submit", c -> api.submit(c, true));
        server.route("POST", "qxk/marking/special-answer", api::specialAnswer);
        server.route("PUT", "qxk/marking/restore-trace", api::restoreTrace);
        server.route("GET", "qxk/marking/problem/app/student", c -> api.problemStudent(c, 0));
        server.route("GET", "qxk/marking/problem/app/next-student", c -> api.problemStudent(c, 1));
        server.route("GET", "qxk/marking/problem/app/prev-student", c -> api.problemStudent(c, -1));
        server.route("GET", "qxk/marking/student/{}/paper-img/{}", api::paperImages);
        server.route("GET", "qxk/marking/my-arbitration-progress/{}", api::arbitrationProgress);
        server.route("GET", "qxk/marking/arbitration/task-page", api::arbitrationTaskPage);
        server.route("PUT", "qxk/marking/arbitration/submit", api::arbitrationSubmit);
    }

    /**
     * One page of the topic's tasks, one per paper of the caller's share (see share) in student order:
     * isFirstNotMark 1 answers the page holding the first task the caller has not scored (whatever
     * pageNum asks), isOnlyNotMark 1 leaves the scored ones out, a studentId answers the page holding
     * that student's task (the papers around it stay reachable) and selects it; else the first task
     * of the page is selected.
     */
    private Object taskPage(StubServer.Call call) {
        String examGroupId = ScoreApi.examGroup(server, call, call.param("examGroupId"));
        JsonObject topic = ScoreApi.topic(server, examGroupId, call.param("topicId"));
        String studentId = call.param("studentId");
        boolean firstNotMark = call.intParam("isFirstNotMark", 0) == 1;
        boolean onlyNotMark = call.intParam("isOnlyNotMark", 0) == 1;
        JsonArray all = new JsonArray();
        int firstOpen = -1;
        int asked = -1;
        for (JsonObject student : share(call, examGroupId, str(topic, "topicId"))) {
            JsonObject score = ScoreApi.score(server, examGroupId, str(topic, "topicId"), call.teacherId, str(student, "studentId"));
            if (score != null && onlyNotMark) {
                continue;
            }
            if (score == null && firstOpen < 0) {
                firstOpen = all.size();
            }
            if (studentId != null && studentId.equals(str(student, "studentId"))) {
                asked = all.size();
            }
            all.add(task(server, topic, student, score));
        }
        int size = Math.max(1, call.intParam("pageSize", 1));
        int pageNum = asked >= 0 ? asked / size + 1
                : firstNotMark && firstOpen >= 0 ? firstOpen / size + 1 : Math.max(1, call.intParam("pageNum", 1));
        JsonObject page = page(all, pageNum, size);
        JsonArray list = page.getAsJsonArray("list");
        if (list.size() > 0) {
            list.get(asked >= 0 ? asked % size : 0).getAsJsonObject().addProperty("select", true);
        }
        return page;
    }

    /**
     * The caller's papers of the topic: the topic's markers (markingAssign, in order) each take the
     * papers they scored, then as many of the papers nobody scored as their share (assignNum) has
     * room for. A topic no marker is given to is every student's.
     */
    private List<JsonObject> share(StubServer.Call call, String examGroupId, String topicId) {
        List<JsonObject> students = students(call);
        List<JsonObject> markers = new ArrayList<>();
        for (JsonElement e : server.table("markingAssign")) {
            JsonObject a = e.getAsJsonObject();
            if (examGroupId.equals(str(a, "examGroupId")) && topicId.equals(str(a, "topicId"))) {
                markers.add(a);
            }
        }
        if (markers.isEmpty()) {
            return students;
        }
        List<JsonObject> free = new ArrayList<>();
        for (JsonObject student : students) {
            // a blank sheet scored 0 by itself (teacherId 0) is handed to nobody
            boolean scored = ScoreApi.score(server, examGroupId, topicId, "0", str(student, "studentId")) != null;
            for (JsonObject a : markers) {
                scored |= ScoreApi.score(server, examGroupId, topicId, str(a, "teacherId"), str(student, "studentId")) != null;
            }
            if (!scored) {
                free.add(student);
            }
        }
        for (JsonObject a : markers) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject student : students) {
                if (ScoreApi.score(server, examGroupId, topicId, str(a, "teacherId"), str(student, "studentId")) != null) {
                    mine.add(student);
                }
            }
            while (mine.size() < a.get("assignNum").getAsInt() && !free.isEmpty()) {
                mine.add(free.remove(0));
            }
            if (call.teacherId.equals(str(a, "teacherId"))) {
                mine.sort((x, y) -> str(x, "studentId").compareTo(str(y, "studentId")));
                return mine;
            }
        }
        return new ArrayList<>();
    }

    /** The score screen's task of the student's paper of the topic, with the score given to it (null: none). */
    static JsonObject task(StubServer server, JsonObject topic, JsonObject student, JsonObject score) {
        String examGroupId = str(topic, "examGroupId");
        String topicId = str(topic, "topicId");
        String studentId = str(student, "studentId");
        double full = topic.get("fullScore").getAsDouble();
        JsonObject t = new JsonObject();
        t.addProperty("examGroupId", examGroupId);
        t.addProperty("topicId", topicId);
        t.addProperty("largeTopicId", topicId);
        t.addProperty("topicAlias", str(topic, "topicAlias"));
        t.addProperty("topicType", topic.has("topicType") ? topic.get("topicType").getAsInt() : 7);
        t.addProperty("topicScore", full);
        t.addProperty("studentId", studentId);
        t.addProperty("studentName", str(student, "studentName"));
        t.addProperty("answerUrl", answerUrl(server, examGroupId, topicId, studentId));
        t.add("compositionUrls", new JsonArray());
        t.add("questionScores", new JsonArray());
        t.addProperty("batchNo", 1);
        t.addProperty("isArbitration", 0);
        t.addProperty("isMarking", score == null ? 0 : 1);
        t.addProperty("isProblem", score == null ? 0 : score.get("isProblem").getAsInt());
        t.addProperty("problemStatus", 0);
        t.addProperty("score", score == null ? 0 : score.get("scoring").getAsDouble());
        t.addProperty("scoring", score == null ? 0 : score.get("scoring").getAsDouble());
        t.addProperty("specialAnswerType", score == null || !score.has("specialAnswerType") ? 0 : score.get("specialAnswerType").getAsInt());
        t.addProperty("select", false);
        t.addProperty("traceType", 0);
        t.addProperty("markFrom", 0);
        t.addProperty("independentName", "");
        t.addProperty("judgementRule", "");
        t.addProperty("checkType", "");
        t.addProperty("autoScore", 0);
        t.addProperty("comment", "");
        return t;
    }

    /** The topic's answer, as the seed's gradeTopics row holds it. */
    private Object topicInfo(StubServer.Call call) {
        String examGroupId = ScoreApi.examGroup(server, call, call.param("examGroupId"));
        return detail(ScoreApi.topic(server, examGroupId, call.param("topicId")));
    }

    /** 试题详情 of the score screen's menu (teacher/paper/topic/detail/{topicId}/{mode}): the topic of a group the caller marks. */
    private Object topicDetail(StubServer.Call call) {
        for (JsonElement e : server.table("gradeTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (call.pathArgs.get(0).equals(str(t, "topicId"))) {
                ScoreApi.examGroup(server, call, str(t, "examGroupId"));
                JsonObject out = detail(t);
                out.addProperty("topicId", str(t, "topicId"));
                // a number here (RalroDexDetailEntity); the seed gives no difficulty
                out.remove("difficultyDegree");
                return out;
            }
        }
        throw new StubServer.ApiError("20003", "题目不存在");
    }

    private static JsonObject detail(JsonObject topic) {
        JsonObject out = new JsonObject();
        out.addProperty("title", str(topic, "topicAlias"));
        out.addProperty("answer", topic.has("answer") ? str(topic, "answer") : "");
        out.addProperty("difficultyDegree", "");
        out.addProperty("difficultyDegreeName", "");
        out.addProperty("difficultyName", "");
        out.addProperty("parseContent", topic.has("parse") ? str(topic, "parse") : "");
        out.add("options", new JsonArray());
        out.add("methods", new JsonArray());
        return out;
    }

    /**
     * Writes (or replaces) the caller's score of each student topic in the body (studentTopics of a
     * score or problem-paper submit; the latter handles the problem paper); answers the caller's
     * progress on the last topic named.
     */
    private Object submit(StubServer.Call call, boolean problem) {
        String examGroupId = ScoreApi.examGroup(server, call, call.param("examGroupId"));
        String topicId = null;
        for (JsonElement e : studentTopics(call)) {
            JsonObject s = e.getAsJsonObject();
            topicId = str(s, "topicId");
            String studentId = str(s, "studentId");
            double full = ScoreApi.topic(server, examGroupId, topicId).get("fullScore").getAsDouble();
            String value = str(s, "score");
            double score;
            try {
                score = value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
            } catch (NumberFormatException ex) {
                throw new StubServer.ApiError("20008", "分数超出范围");
            }
            if (score < 0 || score > full || studentId == null || !isStudent(call, studentId)) {
                throw new StubServer.ApiError("20008", "分数超出范围");
            }
            JsonObject blank = ScoreApi.score(server, examGroupId, topicId, "0", studentId);
            if (blank != null && ScoreApi.score(server, examGroupId, topicId, call.teacherId, studentId) == null) {
                // a blank sheet scored by hand: the marker's score takes the place of its own 0
                blank.addProperty("teacherId", Integer.parseInt(call.teacherId));
                blank.remove("blank");
            }
            JsonObject row = ScoreApi.scoreRow(server, examGroupId, topicId, call.teacherId, studentId);
            row.addProperty("scoring", score);
            marking.scoredByHand(examGroupId, topicId, studentId, score);
            row.addProperty("isProblem", s.has("isProblem") ? s.get("isProblem").getAsInt() : 0);
            if (problem) {
                row.addProperty("problemHandled", true);
            }
            // the note drawn on the answer image (base64), kept as sent; none leaves the earlier one
            String trace = str(s, "trace");
            if (trace != null && !trace.isEmpty()) {
                row.addProperty("trace", trace);
            }
            row.addProperty("markingTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        // the papers of the topic given to the caller and those he marked, as 我的进度 counts them
        int[] papers = marking.papers(examGroupId, topicId, call.teacherId);
        int marked = papers[1];
        int total = papers[0];
        JsonObject out = new JsonObject();
        out.addProperty("markNum", marked);
        out.addProperty("notMarkNum", total - marked);
        out.addProperty("accuracyRate", total == 0 ? "0" : String.valueOf(marked * 100 / total));
        out.addProperty("dynamicTaskTotal", 0);
        out.addProperty("dynamicMarkTotal", 0);
        out.addProperty("dynamicAssignTotal", 0);
        out.addProperty("dynamicMarkNum", 0);
        out.addProperty("isDynamicAssign", 0);
        return out;
    }

    /** The body's studentTopics of a submit; none is refused. */
    private static JsonArray studentTopics(StubServer.Call call) {
        JsonElement topics = call.body.get("studentTopics");
        if (topics == null || !topics.isJsonArray() || topics.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("20006", "没有要提交的分数");
        }
        return topics.getAsJsonArray();
    }

    /** Marks the caller's scored answer of a student as special (1 error, 2 excellent). */
    private Object specialAnswer(StubServer.Call call) {
        String examGroupId = ScoreApi.examGroup(server, call, call.param("examGroupId"));
        String topicId = call.param("topicId");
        JsonObject row = ScoreApi.score(server, examGroupId, ScoreApi.topic(server, examGroupId, topicId).get("topicId").getAsString(), call.teacherId, call.param("studentId"));
        if (row == null) {
            throw new StubServer.ApiError("20009", "请先评分");
        }
        row.addProperty("specialAnswerType", call.intParam("specialAnswerType", 0));
        return null;
    }

    /** Takes the caller's marks off an answer (ScoreApi.restore): answers the student's plain answer image. */
    private Object restoreTrace(StubServer.Call call) {
        String examGroupId = ScoreApi.examGroup(server, call, call.param("examGroupId"));
        String topicId = ScoreApi.topic(server, examGroupId, call.param("topicId")).get("topicId").getAsString();
        return ScoreApi.restore(server, call, examGroupId, topicId, call.param("studentId"));
    }

    /**
     * A student's problem paper of the topic (step 0), or that of the next (1) or previous (-1)
     * student, in student order, with a problem paper; null past either end.
     */
    private Object problemStudent(StubServer.Call call, int step) {
        String examGroupId = ScoreApi.examGroup(server, call, call.param("examGroupId"));
        JsonObject topic = ScoreApi.topic(server, examGroupId, call.param("topicId"));
        String topicId = str(topic, "topicId");
        List<JsonObject> problems = new ArrayList<>();
        for (JsonObject student : students(call)) {
            JsonObject score = ScoreApi.score(server, examGroupId, topicId, call.teacherId, str(student, "studentId"));
            if (score != null && score.get("isProblem").getAsInt() == 1) {
                problems.add(task(server, topic, student, score));
            }
        }
        String studentId = call.param("studentId");
        for (int i = 0; i < problems.size(); i++) {
            if (str(problems.get(i), "studentId").equals(studentId)) {
                int at = i + step;
                return at < 0 || at >= problems.size() ? null : problems.get(at);
            }
        }
        return null;
    }

    /**
     * Per topic of the exam group with papers to arbitrate: how many there are (assignNum, totalNum)
     * and how many are settled (markNum, handleNum); finished once every one is.
     */
    private Object arbitrationProgress(StubServer.Call call) {
        String examGroupId = ScoreApi.examGroup(server, call, call.pathArgs.get(0));
        JsonArray rows = new JsonArray();
        boolean finished = true;
        for (JsonElement e : server.table("gradeTopics")) {
            JsonObject topic = e.getAsJsonObject();
            if (!examGroupId.equals(str(topic, "examGroupId"))) {
                continue;
            }
            List<String> disputed = ScoreApi.disputed(server, ScoreApi.school(server, call), topic);
            if (disputed.isEmpty()) {
                continue;
            }
            int handled = ScoreApi.settled(server, examGroupId, str(topic, "topicId"), disputed);
            finished &= handled == disputed.size();
            JsonObject row = new JsonObject();
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("topicId", str(topic, "topicId"));
            row.addProperty("largeTopicId", str(topic, "topicId"));
            row.addProperty("topicType", topic.has("topicType") ? topic.get("topicType").getAsInt() : 7);
            row.addProperty("topicTypeName", str(topic, "topicTypeName"));
            row.addProperty("topicAlias", str(topic, "topicAlias"));
            row.addProperty("topicNoText", str(topic, "topicNo"));
            row.addProperty("topicScore", topic.get("fullScore").getAsDouble());
            row.addProperty("hasQuestion", 0);
            row.add("questionScores", new JsonArray());
            row.addProperty("judgementRule", "");
            row.addProperty("assignNum", disputed.size());
            row.addProperty("markNum", handled);
            row.addProperty("totalNum", disputed.size());
            row.addProperty("handleNum", handled);
            row.addProperty("handlePercent", handled * 100 / disputed.size());
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("topics", rows);
        out.add("progresses", rows);
        out.addProperty("finished", finished);
        out.addProperty("finishedBtnShow", true);
        out.addProperty("markingFinished", finished);
        return out;
    }

    /**
     * One page of the topic's papers to arbitrate, in student order, each with the markers' scores and,
     * once settled (isHandle 1), the final one: isFirstNotMark 1 answers the page holding the first
     * unsettled paper. The first task of the page is selected.
     */
    private Object arbitrationTaskPage(StubServer.Call call) {
        String examGroupId = ScoreApi.examGroup(server, call, call.param("examGroupId"));
        JsonObject topic = ScoreApi.topic(server, examGroupId, call.param("topicId"));
        String topicId = str(topic, "topicId");
        List<String> disputed = ScoreApi.disputed(server, ScoreApi.school(server, call), topic);
        JsonArray all = new JsonArray();
        int firstOpen = -1;
        for (JsonObject student : students(call)) {
            String studentId = str(student, "studentId");
            if (!disputed.contains(studentId)) {
                continue;
            }
            JsonObject settled = ScoreApi.arbitration(server, examGroupId, topicId, studentId);
            if (settled == null && firstOpen < 0) {
                firstOpen = all.size();
            }
            JsonObject task = task(server, topic, student, settled);
            task.addProperty("isArbitration", 1);
            task.addProperty("isHandle", settled == null ? 0 : 1);
            JsonArray teacherScores = new JsonArray();
            for (JsonElement g : server.table("gradeScores")) {
                JsonObject s = g.getAsJsonObject();
                if (examGroupId.equals(str(s, "examGroupId")) && topicId.equals(str(s, "topicId")) && studentId.equals(str(s, "studentId"))) {
                    JsonObject ts = new JsonObject();
                    ts.addProperty("teacherId", str(s, "teacherId"));
                    ts.addProperty("teacherName", teacherName(server, str(s, "teacherId")));
                    ts.addProperty("score", s.get("scoring").getAsDouble());
                    teacherScores.add(ts);
                }
            }
            task.add("teacherScores", teacherScores);
            all.add(task);
        }
        int size = Math.max(1, call.intParam("pageSize", 1));
        boolean firstNotMark = call.intParam("isFirstNotMark", 0) == 1;
        int pageNum = firstNotMark && firstOpen >= 0 ? firstOpen / size + 1 : Math.max(1, call.intParam("pageNum", 1));
        JsonObject page = page(all, pageNum, size);
        JsonArray list = page.getAsJsonArray("list");
        if (list.size() > 0) {
            list.get(0).getAsJsonObject().addProperty("select", true);
        }
        return page;
    }

    /** Writes the final score of each paper in the body, which must be one to arbitrate; answers the topic's progress. */
    private Object arbitrationSubmit(StubServer.Call call) {
        String examGroupId = ScoreApi.examGroup(server, call, call.param("examGroupId"));
        JsonObject topic = null;
        for (JsonElement e : studentTopics(call)) {
            JsonObject s = e.getAsJsonObject();
            topic = ScoreApi.topic(server, examGroupId, str(s, "topicId"));
            String studentId = str(s, "studentId");
            if (studentId == null || !ScoreApi.disputed(server, ScoreApi.school(server, call), topic).contains(studentId)) {
                throw new StubServer.ApiError("20009", "该试卷无需仲裁");
            }
            double score;
            try {
                score = Double.parseDouble(str(s, "score"));
            } catch (NumberFormatException | NullPointerException ex) {
                throw new StubServer.ApiError("20008", "分数超出范围");
            }
            if (score < 0 || score > topic.get("fullScore").getAsDouble()) {
                throw new StubServer.ApiError("20008", "分数超出范围");
            }
            ScoreApi.settle(server, examGroupId, str(topic, "topicId"), studentId, call.teacherId, score);
        }
        List<String> disputed = ScoreApi.disputed(server, ScoreApi.school(server, call), topic);
        int handled = ScoreApi.settled(server, examGroupId, str(topic, "topicId"), disputed);
        JsonObject out = new JsonObject();
        out.addProperty("markNum", handled);
        out.addProperty("notMarkNum", disputed.size() - handled);
        out.addProperty("accuracyRate", disputed.isEmpty() ? "0" : String.valueOf(handled * 100 / disputed.size()));
        return out;
    }

    /** A marker's name: the teacher's, else the one his marking share carries. */
    static String teacherName(StubServer server, String teacherId) {
        for (JsonElement e : server.table("teachers")) {
            if (teacherId.equals(str(e.getAsJsonObject(), "teacherId"))) {
                return str(e.getAsJsonObject(), "teacherName");
            }
        }
        for (JsonElement e : server.table("markingAssign")) {
            if (teacherId.equals(str(e.getAsJsonObject(), "teacherId"))) {
                return str(e.getAsJsonObject(), "teacherName");
            }
        }
        return teacherId;
    }

    /** The student's paper images: one per topic of the exam group. */
    private Object paperImages(StubServer.Call call) {
        String studentId = call.pathArgs.get(0);
        String examGroupId = ScoreApi.examGroup(server, call, call.pathArgs.get(1));
        JsonArray out = new JsonArray();
        for (JsonElement e : server.table("gradeTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (examGroupId.equals(str(t, "examGroupId"))) {
                out.add(answerUrl(server, examGroupId, str(t, "topicId"), studentId));
            }
        }
        return out;
    }

    /** The answer image of the student's paper of the topic, as ScoreApi serves it. */
    static String answerUrl(StubServer server, String examGroupId, String topicId, String studentId) {
        return server.baseUrl() + "answer-img/" + examGroupId + "/" + topicId + "/" + studentId;
    }

    private List<JsonObject> students(StubServer.Call call) {
        String school = ScoreApi.school(server, call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.table("students")) {
            JsonObject student = e.getAsJsonObject();
            if (school.equals(str(student, "schoolId"))) {
                out.add(student);
            }
        }
        out.sort((a, b) -> str(a, "studentId").compareTo(str(b, "studentId")));
        return out;
    }

    private boolean isStudent(StubServer.Call call, String studentId) {
        for (JsonObject student : students(call)) {
            if (studentId.equals(str(student, "studentId"))) {
                return true;
            }
        }
        return false;
    }
}
