/*
 * Stand-in for the backend calls of the v2 score screen (route /grade/v2/score): the task page of a
 * topic (one task per student of the school, or per paper handed in to a class's homework: the student's answer
 * image and, once the caller scored it, his score), the score submit, arbitration (the papers whose two scores differ by more than the
 * topic's arbitrationScore; the caller's final score goes to gradeArbitrations), a student's paper
 * images (原卷), and 还原 of an answer (the note kept with the score taken off, shared with the qxk restore-trace).
 * Part of the server stand-in (see StubServer). Topics are the seed's gradeTopics, the scores given
 * are gradeScores: a submit writes the caller's row there, so later task pages, records and metrics
 * show it (with the note drawn on the answer image, img, as sent). The standard answer of a topic
 * (topic/math/answer). Answer and paper images are the seed's answer sheet (data/img/answer.png),
 * served under ROOT + "answer-img/...".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.OrNull.str;
import static stubserver.StubServer.page;

final class ScoreApi {
    private final StubServer server;

    ScoreApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        ScoreApi api = new ScoreApi(server);
        server.route("GET", "teacher/marking/v2/my-progress/{}", api::myProgress);
        server.route("POST", "teacher/marking/v2/task-page", api::taskPage);
        server.route("GET", "teacher/marking/v2/arbitration-progress/{}", api::arbitrationProgress);
        server.route("POST", "teacher/marking/v2/arbitration-task-page", api::arbitrationTaskPage);
        server.route("PUT", "teacher/marking/v2/submit", api::submit);
        server.route("PUT", "teacher/marking/v2/arbitration/submit", api::arbitrationSubmit);
        server.route("GET", "teacher/marking/v2/stu-paper-img/{}/{}", api::paperImages);
        server.route("GET", "topic/math/answer/{}", api::topicAnswer);
        server.route("PUT", "teacher/marking/restore/answer-image/{}", api::restoreAnswerImage);
        // Images are fetched by the image loader, which sends no token (a CDN in the real service).
        server.openRoute("GET", "answer-img/{}/{}/{}", api::answerImage);
    }

    /**
     * The caller's progress per topic given to him (markingAssign) of the exam group: the papers given, those of them
     * he marked (MarkingApi.marked) and those left; a topic the machine marks opens its check (autoStatus 1).
     */
    private Object myProgress(StubServer.Call call) {
        String examGroupId = examGroup(server, call, call.pathArgs.get(0));
        MarkingApi marking = new MarkingApi(server);
        JsonArray out = new JsonArray();
        for (JsonObject topic : marking.rows("gradeTopics", examGroupId)) {
            int total = marking.assignedTo(examGroupId, str(topic, "topicId"), call.teacherId);
            if (total == 0) {
                continue;
            }
            int marked = Math.min(total, marking.markedCount(examGroupId, str(topic, "topicId"), call.teacherId));
            JsonObject row = new JsonObject();
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("examId", str(topic, "examId"));
            row.addProperty("topicId", str(topic, "topicId"));
            row.addProperty("topicNoText", str(topic, "topicNo"));
            row.addProperty("topicTypeName", str(topic, "topicTypeName"));
            // 7 a subjective topic, 5 a fill-in-the-blank one
            row.addProperty("topicType", topic.has("topicType") ? topic.get("topicType").getAsInt() : 7);
            row.addProperty("topicScore", topic.get("fullScore").getAsDouble());
            row.addProperty("markedNum", marked);
            row.addProperty("markingNum", total - marked);
            row.addProperty("markedPercent", String.format("%.2f", marked * 100.0 / total).replaceAll("\\.?0+$", ""));
            row.addProperty("autoStatus", marking.autoChecks(examGroupId, str(topic, "topicId"), -1).isEmpty() ? 0 : 1);
            row.addProperty("batchNo", 1);
            out.add(row);
        }
        return out;
    }

    /**
     * One page of the topic's tasks, one per student with a paper (handedIn); flag 1 puts the tasks the caller has not scored
     * first, a studentId marks that student's task as selected (else the first unscored one is) and
     * answers the page holding it. A page turn (direction 1 下一页, -1 上一页) names the task at the edge
     * of the page on show and answers the pageSize tasks after it, or before it.
     */
    private Object taskPage(StubServer.Call call) {
        String examGroupId = examGroup(server, call, call.param("examGroupId"));
        String topicId = call.param("topicId");
        JsonObject topic = topic(server, examGroupId, topicId);
        int size = Math.max(1, call.intParam("pageSize", 50));
        String studentId = call.param("studentId");
        if (studentId != null && studentId.isEmpty()) {
            studentId = null;
        }
        List<JsonObject> open = new ArrayList<>();
        List<JsonObject> done = new ArrayList<>();
        for (JsonElement e : server.table("students")) {
            JsonObject student = e.getAsJsonObject();
            if (!school(server, call).equals(str(student, "schoolId")) || !handedIn(call, examGroupId, str(student, "studentId"))) {
                continue;
            }
            JsonObject score = score(server, examGroupId, topicId, call.teacherId, str(student, "studentId"));
            JsonObject task = task(call, topic, student, score);
            (score == null ? open : done).add(task);
        }
        List<JsonObject> all = new ArrayList<>(open);
        all.addAll(done);
        if (call.intParam("flag", 0) != 1) {
            all.sort((a, b) -> str(a, "studentId").compareTo(str(b, "studentId")));
        }
        JsonArray rows = new JsonArray();
        all.forEach(rows::add);
        // The body carries no page number: a studentId asks for the page holding that student's task,
        // else the page is the one holding the first task the caller has not scored (with flag 1 the
        // first page); a page turn, sent with flag 0, goes on from its student in student order.
        int at = -1;
        for (int i = 0; i < all.size() && at < 0; i++) {
            if (studentId != null ? studentId.equals(str(all.get(i), "studentId")) : all.get(i).get("status").getAsInt() == 0) {
                at = i;
            }
        }
        int direction = call.intParam("direction", 0);
        if (direction != 0 && studentId != null && at >= 0) {
            return turn(rows, direction > 0 ? at + 1 : Math.max(0, at - size), direction > 0 ? Math.min(all.size(), at + 1 + size) : at);
        }
        JsonObject out = page(rows, at < 0 ? 1 : at / size + 1, size);
        JsonArray list = out.getAsJsonArray("list");
        JsonObject selected = null;
        for (JsonElement e : list) {
            JsonObject t = e.getAsJsonObject();
            if (studentId != null && studentId.equals(str(t, "studentId"))
                    || studentId == null && selected == null && t.get("status").getAsInt() == 0) {
                selected = t;
            }
        }
        if (selected != null) {
            selected.addProperty("select", true);
        }
        return out;
    }

    /**
     * Whether the student has a paper in the exam group: in one marked class by class (with homework), only when he
     * handed in the homework of the class the caller picked last in 选择阅卷 (pickedExamId on his task), or of any
     * class before he picked one.
     */
    private boolean handedIn(StubServer.Call call, String examGroupId, String studentId) {
        MarkingApi marking = new MarkingApi(server);
        List<JsonObject> homework = marking.rows("markingHomework", examGroupId);
        String picked = str(marking.task(call, examGroupId), "pickedExamId");
        for (JsonObject h : homework) {
            if ((picked == null || picked.equals(str(h, "examId"))) && marking.submitTime(str(h, "examId"), studentId) != null) {
                return true;
            }
        }
        return homework.isEmpty();
    }

    /** The tasks from..to (exclusive) of a page turn, as a page; the first task the caller has not scored is selected. */
    private static JsonObject turn(JsonArray rows, int from, int to) {
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            list.add(rows.get(i));
        }
        JsonObject out = page(list, 1, Math.max(1, list.size()));
        out.addProperty("pageNum", from / Math.max(1, to - from) + 1);
        out.addProperty("isFirstPage", from == 0);
        out.addProperty("isLastPage", to >= rows.size());
        out.addProperty("hasNextPage", to < rows.size());
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("status").getAsInt() == 0) {
                e.getAsJsonObject().addProperty("select", true);
                break;
            }
        }
        return out;
    }

    /** Per topic with papers to arbitrate: how many there are and how many the caller has settled. */
    private Object arbitrationProgress(StubServer.Call call) {
        String examGroupId = examGroup(server, call, call.pathArgs.get(0));
        JsonArray rows = new JsonArray();
        boolean finished = true;
        for (JsonElement e : server.table("gradeTopics")) {
            JsonObject topic = e.getAsJsonObject();
            if (!examGroupId.equals(str(topic, "examGroupId"))) {
                continue;
            }
            List<String> disputed = disputed(call, topic);
            if (disputed.isEmpty()) {
                continue;
            }
            int handled = settled(server, examGroupId, str(topic, "topicId"), disputed);
            finished &= handled == disputed.size();
            JsonObject row = new JsonObject();
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("topicId", str(topic, "topicId"));
            row.addProperty("topicType", topic.has("topicType") ? topic.get("topicType").getAsInt() : 7);
            row.addProperty("topicNoText", str(topic, "topicNo"));
            row.addProperty("topicScore", topic.get("fullScore").getAsDouble());
            row.addProperty("hasQuestion", 0);
            row.addProperty("totalNum", disputed.size());
            row.addProperty("handleNum", handled);
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("progresses", rows);
        out.addProperty("finished", finished);
        return out;
    }

    /** The topic's papers to arbitrate, unsettled first, each with the markers' scores; a settled one carries the final score. */
    private Object arbitrationTaskPage(StubServer.Call call) {
        String examGroupId = examGroup(server, call, call.param("examGroupId"));
        JsonObject topic = topic(server, examGroupId, call.param("topicId"));
        List<String> disputed = disputed(call, topic);
        List<JsonObject> open = new ArrayList<>();
        List<JsonObject> done = new ArrayList<>();
        for (JsonElement e : server.table("students")) {
            JsonObject student = e.getAsJsonObject();
            if (!disputed.contains(str(student, "studentId"))) {
                continue;
            }
            JsonObject settled = arbitration(examGroupId, str(topic, "topicId"), str(student, "studentId"));
            JsonObject task = task(call, topic, student, settled);
            // the two markers' scores of the paper, shown above it
            JsonArray teacherScores = new JsonArray();
            for (JsonElement g : server.table("gradeScores")) {
                JsonObject s = g.getAsJsonObject();
                if (examGroupId.equals(str(s, "examGroupId")) && str(topic, "topicId").equals(str(s, "topicId"))
                        && str(student, "studentId").equals(str(s, "studentId"))) {
                    JsonObject ts = new JsonObject();
                    ts.addProperty("teacherId", str(s, "teacherId"));
                    ts.addProperty("teacherName", ScoreQxkApi.teacherName(server, str(s, "teacherId")));
                    ts.addProperty("score", s.get("scoring").getAsDouble());
                    teacherScores.add(ts);
                }
            }
            task.add("teacherMarkingScores", teacherScores);
            (settled == null ? open : done).add(task);
        }
        JsonArray rows = new JsonArray();
        open.forEach(rows::add);
        done.forEach(rows::add);
        JsonObject out = page(rows, 1, Math.max(1, call.intParam("pageSize", 50)));
        for (JsonElement e : out.getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("status").getAsInt() == 0) {
                e.getAsJsonObject().addProperty("select", true);
                break;
            }
        }
        return out;
    }

    /** Writes the final score of each paper in the body, which must be one to arbitrate; answers the topic's arbitration progress. */
    private Object arbitrationSubmit(StubServer.Call call) {
        String topicId = call.param("topicId");
        JsonElement students = call.body.get("students");
        if (topicId == null || students == null || !students.isJsonArray() || students.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("20006", "没有要提交的分数");
        }
        String examGroupId = null;
        JsonObject topic = null;
        for (JsonElement e : students.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            String sptrId = str(s, "sptrId");
            String[] ids = sptrId == null ? new String[0] : sptrId.split("-");
            if (ids.length != 3 || !topicId.equals(ids[1])) {
                throw new StubServer.ApiError("20007", "任务不存在");
            }
            examGroupId = examGroup(server, call, ids[0]);
            topic = topic(server, examGroupId, topicId);
            if (!disputed(call, topic).contains(ids[2])) {
                throw new StubServer.ApiError("20009", "该试卷无需仲裁");
            }
            double value = s.has("score") ? s.get("score").getAsDouble() : 0;
            if (value < 0 || value > topic.get("fullScore").getAsDouble()) {
                throw new StubServer.ApiError("20008", "分数超出范围");
            }
            settle(server, examGroupId, topicId, ids[2], call.teacherId, value);
        }
        List<String> disputed = disputed(call, topic);
        int handled = settled(server, examGroupId, topicId, disputed);
        JsonObject out = new JsonObject();
        out.addProperty("markedNum", handled);
        out.addProperty("markingNum", disputed.size() - handled);
        out.addProperty("accuracyRate", disputed.isEmpty() ? "0" : String.valueOf(handled * 100 / disputed.size()));
        return out;
    }

    /** The students of the school whose two scores of the topic differ by more than its arbitrationScore. */
    static List<String> disputed(StubServer server, String schoolId, JsonObject topic) {
        List<String> out = new ArrayList<>();
        if (!topic.has("arbitrationScore")) {
            return out;
        }
        double threshold = topic.get("arbitrationScore").getAsDouble();
        for (JsonElement e : server.table("students")) {
            String studentId = str(e.getAsJsonObject(), "studentId");
            if (!schoolId.equals(str(e.getAsJsonObject(), "schoolId"))) {
                continue;
            }
            List<Double> scores = new ArrayList<>();
            for (JsonElement g : server.table("gradeScores")) {
                JsonObject s = g.getAsJsonObject();
                if (str(topic, "examGroupId").equals(str(s, "examGroupId")) && str(topic, "topicId").equals(str(s, "topicId"))
                        && studentId.equals(str(s, "studentId"))) {
                    scores.add(s.get("scoring").getAsDouble());
                }
            }
            if (scores.size() >= 2 && Math.abs(scores.get(0) - scores.get(1)) > threshold) {
                out.add(studentId);
            }
        }
        return out;
    }

    private List<String> disputed(StubServer.Call call, JsonObject topic) {
        return disputed(server, school(server, call), topic);
    }

    /** How many of the topic's disputed papers have their final score. */
    static int settled(StubServer server, String examGroupId, String topicId, List<String> disputed) {
        int handled = 0;
        for (String studentId : disputed) {
            if (arbitration(server, examGroupId, topicId, studentId) != null) {
                handled++;
            }
        }
        return handled;
    }

    /** The final score of a disputed paper, when settled. */
    static JsonObject arbitration(StubServer server, String examGroupId, String topicId, String studentId) {
        for (JsonElement e : server.table("gradeArbitrations")) {
            JsonObject s = e.getAsJsonObject();
            if (examGroupId.equals(str(s, "examGroupId")) && topicId.equals(str(s, "topicId")) && studentId.equals(str(s, "studentId"))) {
                return s;
            }
        }
        return null;
    }

    private JsonObject arbitration(String examGroupId, String topicId, String studentId) {
        return arbitration(server, examGroupId, topicId, studentId);
    }

    /** Writes (or replaces) the final score of a disputed paper, given by the teacher. */
    static void settle(StubServer server, String examGroupId, String topicId, String studentId, String teacherId, double value) {
        JsonObject row = arbitration(server, examGroupId, topicId, studentId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("topicId", topicId);
            row.addProperty("studentId", studentId);
            row.addProperty("specialAnswerType", 0);
            row.addProperty("isProblem", 0);
            server.table("gradeArbitrations").add(row);
        }
        row.addProperty("teacherId", Integer.parseInt(teacherId));
        row.addProperty("scoring", value);
        row.addProperty("markingTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    JsonObject task(StubServer.Call call, JsonObject topic, JsonObject student, JsonObject score) {
        String examGroupId = str(topic, "examGroupId");
        String topicId = str(topic, "topicId");
        String studentId = str(student, "studentId");
        JsonObject t = new JsonObject();
        t.addProperty("examGroupId", examGroupId);
        t.addProperty("examId", str(topic, "examId"));
        t.addProperty("topicId", topicId);
        t.addProperty("topicNo", str(topic, "topicNo"));
        t.addProperty("studentId", studentId);
        t.addProperty("studentName", str(student, "studentName"));
        t.addProperty("clazzId", str(student, "clazzName"));
        t.addProperty("sptrId", examGroupId + "-" + topicId + "-" + studentId);
        t.addProperty("batchNo", 1);
        t.addProperty("score", topic.get("fullScore").getAsDouble());
        t.addProperty("answerUrl", server.baseUrl() + "answer-img/" + examGroupId + "/" + topicId + "/" + studentId);
        t.addProperty("status", score == null ? 0 : 1);
        t.addProperty("isProblem", score == null ? 0 : score.get("isProblem").getAsInt());
        if (score != null) {
            t.addProperty("scoring", score.get("scoring").getAsDouble());
            t.addProperty("specialAnswerType", score.get("specialAnswerType").getAsInt());
        }
        return t;
    }

    /** Writes (or replaces) the caller's score of each student in the body; answers the topic's progress. */
    private Object submit(StubServer.Call call) {
        String topicId = call.param("topicId");
        JsonElement students = call.body.get("students");
        if (topicId == null || students == null || !students.isJsonArray() || students.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("20006", "没有要提交的分数");
        }
        String examGroupId = null;
        MarkingApi marking = new MarkingApi(server);
        JsonObject homework = null;
        for (JsonElement e : students.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            String sptrId = str(s, "sptrId");
            String[] ids = sptrId == null ? new String[0] : sptrId.split("-");
            if (ids.length != 3 || !topicId.equals(ids[1])) {
                throw new StubServer.ApiError("20007", "任务不存在");
            }
            examGroupId = examGroup(server, call, ids[0]);
            // a class's homework (markerGroupId, its examId) has only the papers handed in to it
            for (JsonObject h : marking.rows("markingHomework", examGroupId)) {
                homework = str(h, "examId").equals(call.param("markerGroupId")) ? h : homework;
            }
            if (homework != null && marking.submitTime(str(homework, "examId"), ids[2]) == null) {
                throw new StubServer.ApiError("20007", "任务不存在");
            }
            double full = topic(server, examGroupId, topicId).get("fullScore").getAsDouble();
            double value = s.has("score") ? s.get("score").getAsDouble() : 0;
            if (value < 0 || value > full) {
                throw new StubServer.ApiError("20008", "分数超出范围");
            }
            JsonObject row = scoreRow(server, examGroupId, topicId, call.teacherId, ids[2]);
            row.addProperty("scoring", value);
            marking.scoredByHand(examGroupId, topicId, ids[2], value);
            row.addProperty("isProblem", s.has("isProblem") ? s.get("isProblem").getAsInt() : 0);
            // the note drawn on the answer image (base64), kept as sent; none leaves the earlier one
            String img = str(s, "img");
            if (img != null && !img.isEmpty()) {
                row.addProperty("img", img);
            }
            row.addProperty("markingTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        // the papers of the topic given to the caller and those he marked (MarkingApi.papers); a topic given to nobody
        // is all its papers (totalNum), as the task page serves each marker every student; a class's, those handed in
        int[] papers = marking.papers(examGroupId, topicId, call.teacherId);
        if (homework != null) {
            papers = marking.handedInAndMarked(homework, marking.clazzStudents(call, str(homework, "clazzName")), topicId);
        } else if (marking.papers(examGroupId, topicId, null)[0] == 0) {
            int all = topic(server, examGroupId, topicId).get("totalNum").getAsInt();
            papers = new int[]{all, Math.min(all, marking.markedCount(examGroupId, topicId, call.teacherId))};
        }
        int marked = papers[1];
        int total = papers[0];
        JsonObject out = new JsonObject();
        out.addProperty("markedNum", marked);
        out.addProperty("markingNum", total - marked);
        out.addProperty("accuracyRate", total == 0 ? "0" : String.valueOf(marked * 100 / total));
        return out;
    }

    /** 还原 of a task (its sptId, examGroupId-topicId-studentId): as the qxk restore-trace, the plain answer image. */
    private Object restoreAnswerImage(StubServer.Call call) {
        String[] ids = call.pathArgs.get(0).split("-");
        if (ids.length != 3) {
            throw new StubServer.ApiError("20007", "任务不存在");
        }
        String examGroupId = examGroup(server, call, ids[0]);
        return restore(server, call, examGroupId, str(topic(server, examGroupId, ids[1]), "topicId"), ids[2]);
    }

    /**
     * Takes the caller's note off his paper of a student of the school (the annotation its submit kept: img, or the
     * qxk trace), so later reads give the plain answer; answers the student's answer image.
     */
    static String restore(StubServer server, StubServer.Call call, String examGroupId, String topicId, String studentId) {
        JsonObject student = studentId == null ? null : server.find("students", "studentId", studentId);
        if (student == null || !school(server, call).equals(str(student, "schoolId"))) {
            throw new StubServer.ApiError("20007", "任务不存在");
        }
        JsonObject row = score(server, examGroupId, topicId, call.teacherId, studentId);
        if (row != null) {
            row.remove("img");
            row.remove("trace");
        }
        return server.baseUrl() + "answer-img/" + examGroupId + "/" + topicId + "/" + studentId;
    }

    /** The standard answer of a topic of one of the caller's exam groups, as the seed's gradeTopics row holds it. */
    private Object topicAnswer(StubServer.Call call) {
        String topicId = call.pathArgs.get(0);
        for (JsonElement e : server.table("gradeTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (topicId.equals(str(t, "topicId"))) {
                examGroup(server, call, str(t, "examGroupId"));
                JsonObject out = new JsonObject();
                out.addProperty("topicId", topicId);
                out.addProperty("topicNo", str(t, "topicNo"));
                out.addProperty("answer", t.has("answer") ? str(t, "answer") : "");
                out.addProperty("analysis", t.has("parse") ? str(t, "parse") : "");
                return out;
            }
        }
        throw new StubServer.ApiError("20003", "题目不存在");
    }

    /** The student's paper images: one per topic of the exam group. */
    private Object paperImages(StubServer.Call call) {
        String examGroupId = examGroup(server, call, call.pathArgs.get(0));
        String studentId = call.pathArgs.get(1);
        JsonArray out = new JsonArray();
        for (JsonElement e : server.table("gradeTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (examGroupId.equals(str(t, "examGroupId"))) {
                out.add(server.baseUrl() + "answer-img/" + examGroupId + "/" + str(t, "topicId") + "/" + studentId);
            }
        }
        return out;
    }

    /** The answer image of a student on a topic: the scanned answer sheet of the seed (data/img/answer.png). */
    private Object answerImage(StubServer.Call call) {
        try (InputStream in = ScoreApi.class.getResourceAsStream("/img/answer.png")) {
            if (in == null) {
                throw new IllegalStateException("img/answer.png is not on the class path");
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The caller's school. */
    static String school(StubServer server, StubServer.Call call) {
        for (JsonElement e : server.table("teachers")) {
            JsonObject t = e.getAsJsonObject();
            if (call.teacherId.equals(str(t, "teacherId"))) {
                return str(t, "schoolId");
            }
        }
        return "";
    }

    /** The exam group, when the caller has a marking task in it; else a refusal. */
    static String examGroup(StubServer server, StubServer.Call call, String examGroupId) {
        for (JsonElement e : server.table("markingTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (call.teacherId.equals(str(task, "teacherId")) && examGroupId != null
                    && examGroupId.equals(str(task, "examGroupId"))) {
                return examGroupId;
            }
        }
        throw new StubServer.ApiError("20002", "没有该阅卷任务");
    }

    static JsonObject topic(StubServer server, String examGroupId, String topicId) {
        for (JsonElement e : server.table("gradeTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (examGroupId.equals(str(t, "examGroupId")) && topicId != null && topicId.equals(str(t, "topicId"))) {
                return t;
            }
        }
        throw new StubServer.ApiError("20003", "题目不存在");
    }

    /** The teacher's score of the student's answer to the topic, or null. */
    static JsonObject score(StubServer server, String examGroupId, String topicId, String teacherId, String studentId) {
        for (JsonElement e : server.table("gradeScores")) {
            JsonObject s = e.getAsJsonObject();
            if (examGroupId.equals(str(s, "examGroupId")) && topicId.equals(str(s, "topicId"))
                    && teacherId.equals(str(s, "teacherId")) && studentId.equals(str(s, "studentId"))) {
                return s;
            }
        }
        return null;
    }

    /** The teacher's score row of the student's answer to the topic; a new one in gradeScores when he has none. */
    static JsonObject scoreRow(StubServer server, String examGroupId, String topicId, String teacherId, String studentId) {
        JsonObject row = score(server, examGroupId, topicId, teacherId, studentId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("topicId", topicId);
            row.addProperty("teacherId", Integer.parseInt(teacherId));
            row.addProperty("studentId", studentId);
            row.addProperty("specialAnswerType", 0);
            server.table("gradeScores").add(row);
        }
        return row;
    }
}
