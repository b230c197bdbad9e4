/*
 * Stand-in for the backend calls of an exam group's marking detail (阅卷详情, the qxk marking
 * routes): the to-do counts, my progress and everyone's progress per topic, completing the
 * marking, the problem papers (问题卷), the typical answers (典型卷), the blank answer sheets, the
 * judgement rules, the old marking's progress, comment progress, exam details and finishing, the
 * school's teachers the assignment screens pick from, handing the assignment out, and the class by
 * class marking of a homework with who handed it in (markingHomework, markingSubmits).
 * Part of the server stand-in (see StubServer). Topics and scores are the seed's gradeTopics and
 * gradeScores (a small topic names its large one in largeTopicId); how many papers of a topic each
 * teacher is given is the seed's markingAssign; a caller sees the exam groups of his own marking
 * tasks only, a leader those he supervises too (ownOrSupervised). An exam group's assignment is
 * handed out once its marking is under way (markingStatus 2 or 3): from then on numbers sent for a
 * teacher add to what he holds.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.OrNull.str;

final class MarkingApi {
    static final int PAGE_SIZE = 10;

    private final StubServer server;

    MarkingApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        MarkingApi api = new MarkingApi(server);
        server.route("GET", "qxk/marking/my-todo-count/{}", api::todoCount);
        server.route("GET", "teacher/marking/v2/my-todo-count/{}", api::todoCount);
        server.route("GET", "teacher/marking/v2/problem-auth/{}", api::problemAuth);
        server.route("GET", "teacher/marking/group/{}/{}", api::legacyGroups);
        server.route("GET", "teacher/marking/assign/{}", api::blendAssign);
        server.route("PUT", "teacher/marking/assign/completed/{}", api::blendAssignCompleted);
        server.route("POST", "teacher/marking/assign/task/{}/{}", api::blendAssignTask);
        server.route("PUT", "teacher/marking/reject/{}/{}", api::legacyReject);
        server.route("GET", "qxk/marking/problem/problem-auth/{}", api::problemAuth);
        server.route("GET", "qxk/marking/my-merge-progress/{}", api::myProgress);
        server.route("GET", "qxk/marking/merge-progress/{}", api::allProgress);
        server.route("PUT", "qxk/marking/send-back", api::sendBack);
        server.route("POST", "qxk/marking/assign-task", api::assignTask);
        server.route("POST", "qxk/marking/batch-assign-task", api::batchAssignTask);
        server.route("PUT", "qxk/marking/take-back", api::takeBack);
        server.route("POST", "qxk/marking/reset-assign-task", api::resetAssignTask);
        server.route("PUT", "qxk/marking/submit-assign-task/{}", api::submitAssignTask);
        server.route("GET", "qxk/marking/complete/{}", api::complete);
        server.route("PUT", "qxk/marking/complete/{}", api::complete);
        server.route("GET", "qxk/marking/blank-image/auto-marking/{}", api::blankImage);
        // before the switch's POST …/auto-marking/{}, which would take "task-page" for an exam group
        server.route("POST", "qxk/marking/blank-image/auto-marking/task-page", call -> api.blankTaskPage(call, false));
        server.route("POST", "teacher/marking/v2/blank-image/auto-marking/task-page", call -> api.blankTaskPage(call, true));
        server.route("POST", "qxk/marking/blank-image/auto-marking/{}", api::blankAutoMarking);
        server.route("GET", "qxk/marking/problem/app/progress", api::problems);
        server.route("GET", "qxk/marking/auto/check-page", api::autoCheckPage);
        server.route("POST", "qxk/marking/auto/check", api::autoCheck);
        server.route("POST", "qxk/marking/auto/resubmit", api::autoResubmit);
        server.route("GET", "qxk/marking/special-answer/topic", api::typicalTopics);
        server.route("GET", "qxk/marking/special-answer/student", api::typicalStudents);
        server.route("DELETE", "qxk/marking/special-answer/{}/topic/{}/student/{}", api::cancelTypical);
        server.route("GET", "teacher/marking/progress/{}", api::commentProgress);
        server.route("PUT", "teacher/marking/finish/{}", api::finishOld);
        server.route("PUT", "teacher/marking/finish/{}/{}", api::finishClazz);
        server.route("GET", "teacher/marking/exam/{}", api::legacyExam);
        server.route("GET", "qxk/marking/exams/{}", api::examDetails);
        server.route("POST", "qxk/marking/judgement-rule/{}", api::judgementRule);
        server.route("PUT", "qxk/marking/judgement-rule", api::judgementRule);
        server.route("GET", "base/teacher/subject/{}", api::subjectTeachers);
        server.route("GET", "base/teacher/grade/{}", api::gradeTeachers);
        server.route("GET", "teacher/marking/v2/blank-image/auto-marking/{}", api::blankImage);
        server.route("GET", "teacher/marking/v2/my-clazz-progress/{}", api::myClazzProgress);
        server.route("GET", "teacher/marking/v2/homework/submit-details/{}", api::submitDetails);
    }

    static int num(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    /** The caller's marking task of the exam group; else a refusal. */
    JsonObject task(StubServer.Call call, String examGroupId) {
        for (JsonElement e : server.table("markingTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (call.teacherId.equals(str(task, "teacherId")) && examGroupId != null
                    && examGroupId.equals(str(task, "examGroupId"))) {
                return task;
            }
        }
        throw new StubServer.ApiError("20002", "没有该阅卷任务");
    }

    /**
     * The caller's marking task of the exam group, or, for a leader (posts 2, 3, 5) of its school without one, the
     * group's task bare of a marker's own fields: a leader opens every group he supervises, his own counts and rights
     * being none. Else a refusal.
     */
    JsonObject ownOrSupervised(StubServer.Call call, String examGroupId) {
        List<JsonObject> tasks = examGroupId == null ? new ArrayList<>() : rows("markingTasks", examGroupId);
        for (JsonObject t : tasks) {
            if (call.teacherId.equals(str(t, "teacherId"))) {
                return t;
            }
        }
        JsonObject me = server.find("teachers", "teacherId", call.teacherId);
        int posts = num(me, "posts");
        for (JsonObject t : tasks) {
            JsonObject owner = server.find("teachers", "teacherId", str(t, "teacherId"));
            if ((posts == 2 || posts == 3 || posts == 5) && owner != null && str(me, "schoolId").equals(str(owner, "schoolId"))) {
                JsonObject bare = t.deepCopy();
                for (String f : new String[]{"teacherId", "teacherName", "problemAuth", "isArbitration", "arbReader", "problem",
                        "paperReader", "hidden", "canFinish", "pickedExamId", "blankAutoMarking", "assignFinished"}) {
                    bare.remove(f);
                }
                return bare;
            }
        }
        return task(call, examGroupId);
    }

    List<JsonObject> rows(String table, String examGroupId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.table(table)) {
            if (examGroupId.equals(str(e.getAsJsonObject(), "examGroupId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The scores given in the exam group, of one topic (null: all) and one teacher (null: all). */
    List<JsonObject> scores(String examGroupId, String topicId, String teacherId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : rows("gradeScores", examGroupId)) {
            if ((topicId == null || topicId.equals(str(s, "topicId")))
                    && (teacherId == null || teacherId.equals(str(s, "teacherId")))) {
                out.add(s);
            }
        }
        return out;
    }

    /** A score is a marked paper, but a problem paper only once it is handled. */
    static boolean marked(JsonObject score) {
        return num(score, "isProblem") != 1 || score.has("problemHandled");
    }

    /**
     * How many of the scores given in the exam group, of the topic and by the teacher, are marked papers; a teacher's
     * count takes in the blank sheets scored 0 by themselves that fall to his share (blanks).
     */
    int markedCount(String examGroupId, String topicId, String teacherId) {
        int marked = teacherId == null ? 0 : blanks(examGroupId, topicId, teacherId);
        for (JsonObject s : scores(examGroupId, topicId, teacherId)) {
            marked += marked(s) ? 1 : 0;
        }
        return marked;
    }

    /**
     * Of the topic's blank sheets scored 0 by themselves (teacherId 0, blankAutoMarking), those in the teacher's share:
     * its markers, in markingAssign order, each take as many as his share holds past the papers he scored.
     */
    int blanks(String examGroupId, String topicId, String teacherId) {
        int left = scores(examGroupId, topicId, "0").size();
        for (JsonObject a : assigned(examGroupId, topicId)) {
            int taken = Math.min(left, Math.max(0, num(a, "assignNum") - scores(examGroupId, topicId, str(a, "teacherId")).size()));
            if (teacherId.equals(str(a, "teacherId"))) {
                return taken;
            }
            left -= taken;
        }
        return 0;
    }

    /**
     * The papers of the exam group given to the teacher (null: to each of its markers) in markingAssign, and those of
     * them marked (a problem paper once it is handled): {given, marked}.
     */
    int[] papers(String examGroupId, String teacherId) {
        return papers(examGroupId, null, teacherId);
    }

    /** The same, of one topic (null: of every topic). */
    int[] papers(String examGroupId, String topicId, String teacherId) {
        int given = 0;
        int marked = 0;
        for (JsonObject a : rows("markingAssign", examGroupId)) {
            if ((topicId == null || topicId.equals(str(a, "topicId"))) && (teacherId == null || teacherId.equals(str(a, "teacherId")))) {
                given += num(a, "assignNum");
                marked += markedOf(a);
            }
        }
        return new int[]{given, marked};
    }

    /**
     * The marks a topic's papers take, the markers' shares together: each paper one, or two on a topic marked twice
     * (双评, one with an arbitration threshold), where two markers' shares hold the same papers.
     */
    static int marks(JsonObject topic) {
        return num(topic, "totalNum") * (topic.has("arbitrationScore") ? 2 : 1);
    }

    /** The marks all the exam group's topics take: a large topic marked by its small topics counts through them. */
    int marks(String examGroupId) {
        int total = 0;
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            boolean split = false;
            for (JsonObject small : rows("gradeTopics", examGroupId)) {
                split |= isSmall(small) && str(topic, "topicId").equals(str(small, "largeTopicId"));
            }
            total += split ? 0 : marks(topic);
        }
        return total;
    }

    /** Of the papers a markingAssign row gives its teacher, those he has marked. */
    int markedOf(JsonObject assign) {
        return Math.min(num(assign, "assignNum"), markedCount(str(assign, "examGroupId"), str(assign, "topicId"), str(assign, "teacherId")));
    }

    /** The papers of the topic given to each teacher, in seed order. */
    List<JsonObject> assigned(String examGroupId, String topicId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows("markingAssign", examGroupId)) {
            if (topicId.equals(str(a, "topicId"))) {
                out.add(a);
            }
        }
        return out;
    }

    int assignedTo(String examGroupId, String topicId, String teacherId) {
        for (JsonObject a : assigned(examGroupId, topicId)) {
            if (teacherId.equals(str(a, "teacherId"))) {
                return num(a, "assignNum");
            }
        }
        return 0;
    }

    JsonObject student(String studentId) {
        return server.find("students", "studentId", studentId);
    }

    /** The class id of the student's class, numbered as base/clazz/cur-semester/all numbers them. */
    String clazzId(JsonObject student) {
        Map<String, String> ids = new LinkedHashMap<>();
        for (JsonElement e : server.table("students")) {
            JsonObject s = e.getAsJsonObject();
            String name = str(s, "clazzName");
            if (str(student, "schoolId").equals(str(s, "schoolId")) && name != null && !ids.containsKey(name)) {
                ids.put(name, "c" + str(s, "grade") + "-" + (ids.size() + 1));
            }
        }
        return ids.get(str(student, "clazzName"));
    }

    /** The topic fields every progress row carries. */
    private static void topicFields(JsonObject out, JsonObject topic) {
        out.addProperty("topicId", str(topic, "topicId"));
        out.addProperty("topicAlias", str(topic, "topicAlias"));
        out.addProperty("topicType", topic.has("topicType") ? topic.get("topicType").getAsInt() : 7);
        out.addProperty("topicTypeName", str(topic, "topicTypeName"));
        out.addProperty("topicScore", topic.get("fullScore").getAsDouble());
        out.addProperty("examId", str(topic, "examId"));
        out.addProperty("examGroupId", str(topic, "examGroupId"));
        out.addProperty("markingForm", 1);
        out.addProperty("markingMode", 0);
        out.addProperty("isLarge", 0);
        out.addProperty("isIndependent", 0);
        out.addProperty("clazzId", "");
        out.add("slaveTopics", new JsonArray());
    }

    private Object todoCount(StubServer.Call call) {
        JsonObject task = ownOrSupervised(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        int problems = 0;
        for (JsonObject s : scores(examGroupId, null, null)) {
            // a problem paper scored by its problem submit is handled; a leader without a task has none of his own
            problems += s.has("problemHandled") || !task.has("teacherId") ? 0 : num(s, "isProblem");
        }
        // an arbitrator's papers to arbitrate not settled yet, as ScoreQxkApi's arbitration finds them
        int arbitrations = 0;
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            for (String studentId : ScoreApi.disputed(server, ScoreApi.school(server, call), topic)) {
                arbitrations += num(task, "isArbitration") == 1
                        && ScoreApi.arbitration(server, examGroupId, str(topic, "topicId"), studentId) == null ? 1 : 0;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("problemCount", problems);
        out.addProperty("arbitrationCount", arbitrations);
        return out;
    }

    /** The problem papers tab is shown to the exam group's markers given the right to handle them (problemAuth in their task). */
    private Object problemAuth(StubServer.Call call) {
        JsonObject task = ownOrSupervised(call, call.pathArgs.get(0));
        return task.has("problemAuth") && task.get("problemAuth").getAsBoolean();
    }

    /** My progress: per topic, the papers given to me and those I have marked. */
    private Object myProgress(StubServer.Call call) {
        String examGroupId = str(ownOrSupervised(call, call.pathArgs.get(0)), "examGroupId");
        JsonArray topics = new JsonArray();
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            String topicId = str(topic, "topicId");
            int assign = assignedTo(examGroupId, topicId, call.teacherId);
            int marked = Math.min(assign, markedCount(examGroupId, topicId, call.teacherId));
            JsonObject row = new JsonObject();
            topicFields(row, topic);
            row.addProperty("assignNum", assign);
            row.addProperty("markNum", marked);
            row.addProperty("notMarkNum", assign - marked);
            row.addProperty("markingNum", assign - marked);
            row.addProperty("markPercent", assign == 0 ? 0 : marked * 100 / assign);
            row.addProperty("teacherId", call.teacherId);
            // a topic with answers marked by the machine opens the check of those marks
            row.addProperty("autoStatus", autoChecks(examGroupId, topicId, -1).isEmpty() ? 0 : 1);
            topics.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("topics", topics);
        out.add("clazzes", new JsonArray());
        out.addProperty("isDynamicAssign", 0);
        out.addProperty("waitTime", 0);
        return out;
    }

    /**
     * Whether the exam group's assignment is handed out: its marking is under way or done (an old-marking task's
     * once it has started, status 1 on).
     */
    static boolean handedOut(JsonObject task) {
        return num(task, "markingStatus") >= 2 || MainApi.isOld(task) && num(task, "status") >= 1;
    }

    /** A small topic of a large one. */
    private static boolean isSmall(JsonObject topic) {
        String large = str(topic, "largeTopicId");
        return large != null && !large.equals(str(topic, "topicId"));
    }

    /**
     * Everyone's progress: per topic one batch with each teacher's given and marked papers; a large
     * topic carries its small topics, each with its own batch.
     */
    private Object allProgress(StubServer.Call call) {
        JsonObject task = ownOrSupervised(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        JsonArray topics = new JsonArray();
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            if (isSmall(topic)) {
                continue;
            }
            JsonObject row = progressRow(examGroupId, topic);
            JsonArray smalls = new JsonArray();
            for (JsonObject small : rows("gradeTopics", examGroupId)) {
                if (str(topic, "topicId").equals(str(small, "largeTopicId")) && isSmall(small)) {
                    smalls.add(progressRow(examGroupId, small));
                }
            }
            if (smalls.size() > 0) {
                // marked small topic by small topic
                row.addProperty("isLarge", 1);
                row.addProperty("markingForm", 0);
                row.add("slaveTopics", smalls);
            }
            topics.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isAssign", handedOut(task) ? 1 : 0);
        out.addProperty("waitTime", 0);
        out.add("topics", topics);
        out.add("clazzes", new JsonArray());
        return out;
    }

    /** One topic of everyone's progress: its batch of marks (marks) and teachers with their given and marked papers. */
    private JsonObject progressRow(String examGroupId, JsonObject topic) {
        String topicId = str(topic, "topicId");
        JsonArray teachers = new JsonArray();
        int assignSum = 0;
        int markSum = 0;
        for (JsonObject a : assigned(examGroupId, topicId)) {
            int assign = num(a, "assignNum");
            int marked = markedOf(a);
            JsonObject t = new JsonObject();
            t.addProperty("teacherId", str(a, "teacherId"));
            t.addProperty("teacherName", str(a, "teacherName"));
            t.addProperty("assignNum", assign);
            t.addProperty("markNum", marked);
            // 0 done, 1 not (pairs_review_progress_status_new)
            t.addProperty("taskStatus", assign == marked ? 0 : 1);
            teachers.add(t);
            assignSum += assign;
            markSum += marked;
        }
        int total = num(topic, "totalNum");
        JsonObject batch = new JsonObject();
        batch.addProperty("batchNo", 1);
        batch.addProperty("taskNum", marks(topic));
        batch.addProperty("assignNum", assignSum);
        batch.addProperty("notAssignNum", Math.max(0, marks(topic) - assignSum));
        batch.addProperty("markNum", markSum);
        batch.add("teacherTasks", teachers);
        batch.add("teacherDynamicTasks", new JsonArray());
        JsonArray batches = new JsonArray();
        batches.add(batch);
        JsonObject row = new JsonObject();
        topicFields(row, topic);
        row.addProperty("topicScore", str(topic, "fullScore"));
        row.addProperty("canAssign", 1);
        row.addProperty("canSetMode", 0);
        row.addProperty("questionCount", total);
        // single marking: no score error between two markers
        row.addProperty("scoreError", "");
        row.addProperty("judgementRule", str(topic, "judgementRule") == null ? "" : str(topic, "judgementRule"));
        // a topic not split into small ones is its own large topic
        row.addProperty("largeTopicId", isSmall(topic) ? str(topic, "largeTopicId") : str(topic, "topicId"));
        row.add("batchProgresses", batches);
        return row;
    }

    /** The legacy per-topic progress of my papers (the old marking screen; the class is always "0": all). */
    private Object legacyGroups(StubServer.Call call) {
        String examGroupId = str(task(call, call.pathArgs.get(0)), "examGroupId");
        JsonArray out = new JsonArray();
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            String topicId = str(topic, "topicId");
            int assign = assignedTo(examGroupId, topicId, call.teacherId);
            if (assign == 0) {
                continue;
            }
            int marked = Math.min(assign, markedCount(examGroupId, topicId, call.teacherId));
            JsonObject row = new JsonObject();
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("clazzId", call.pathArgs.get(1));
            row.addProperty("markingGroupId", topicId);
            row.addProperty("topicId", topicId);
            row.addProperty("topicIndexName", str(topic, "topicAlias"));
            // the topic's own type (5 a fill-in topic); the score screen opens in that mode
            row.addProperty("topicType", topic.has("topicType") ? num(topic, "topicType") : 7);
            row.addProperty("topicTypeName", str(topic, "topicTypeName"));
            row.addProperty("markedNum", marked);
            row.addProperty("markingNum", assign - marked);
            row.addProperty("markedPercent", String.valueOf(marked * 100 / assign));
            row.addProperty("hasQuestion", 0);
            out.add(row);
        }
        return out;
    }

    /** Class blended marking (班级混评): per topic its papers, those not given to anyone, and each marker's share. */
    private Object blendAssign(StubServer.Call call) {
        JsonObject task = task(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        JsonArray process = new JsonArray();
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            JsonArray teachers = new JsonArray();
            int given = 0;
            for (JsonObject a : assigned(examGroupId, str(topic, "topicId"))) {
                JsonObject t = new JsonObject();
                t.addProperty("teacherId", str(a, "teacherId"));
                t.addProperty("teacherName", str(a, "teacherName"));
                t.addProperty("size", num(a, "assignNum"));
                teachers.add(t);
                given += num(a, "assignNum");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", str(topic, "topicId"));
            row.addProperty("alis", str(topic, "topicAlias"));
            row.addProperty("topicType", topic.has("topicType") ? num(topic, "topicType") : 7);
            row.addProperty("topicTypeName", str(topic, "topicTypeName"));
            row.addProperty("total", num(topic, "totalNum"));
            row.addProperty("notAssigned", Math.max(0, num(topic, "totalNum") - given));
            row.add("teachers", teachers);
            process.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isFinished", task.has("assignFinished") && task.get("assignFinished").getAsBoolean());
        out.addProperty("markStatusChange", false);
        out.add("process", process);
        return out;
    }

    /** Ends the class blended assignment of the exam group; it can no longer be submitted. */
    private Object blendAssignCompleted(StubServer.Call call) {
        task(call, call.pathArgs.get(0)).addProperty("assignFinished", true);
        return "";
    }

    /** Class blended marking: the topic's papers given to the teachers of the body (teacherId, inputNum each). */
    private Object blendAssignTask(StubServer.Call call) {
        String examGroupId = str(task(call, call.pathArgs.get(0)), "examGroupId");
        JsonArray teacherTasks = new JsonArray();
        for (JsonElement e : call.body.getAsJsonArray("list")) {
            JsonObject t = new JsonObject();
            t.addProperty("teacherId", str(e.getAsJsonObject(), "teacherId"));
            t.addProperty("assignNum", num(e.getAsJsonObject(), "inputNum"));
            teacherTasks.add(t);
        }
        assign(examGroupId, call.pathArgs.get(1), teacherTasks, false);
        return "";
    }

    /** The legacy return of my unmarked papers of one marking group (a topic). */
    private Object legacyReject(StubServer.Call call) {
        String examGroupId = str(task(call, call.pathArgs.get(0)), "examGroupId");
        String topicId = call.pathArgs.get(1);
        for (JsonObject a : assigned(examGroupId, topicId)) {
            if (call.teacherId.equals(str(a, "teacherId"))) {
                a.addProperty("assignNum", Math.min(num(a, "assignNum"), scores(examGroupId, topicId, call.teacherId).size()));
                return "";
            }
        }
        throw new StubServer.ApiError("20007", "该题没有分配给你的任务");
    }

    /**
     * Gives the teachers of teacherTasks (assignNum, teacherId) papers of the topic: that many, or
     * that many more when adding (the assignment was handed out before). The teachers then hold no
     * more than the topic's marks in all, and none fewer than he has marked already.
     */
    private void assign(String examGroupId, String topicId, JsonArray teacherTasks, boolean adding) {
        JsonObject topic = topic(examGroupId, topicId);
        Map<String, Integer> holds = new LinkedHashMap<>();
        for (JsonObject a : assigned(examGroupId, topicId)) {
            holds.put(str(a, "teacherId"), num(a, "assignNum"));
        }
        for (JsonElement e : teacherTasks) {
            JsonObject task = e.getAsJsonObject();
            String teacherId = str(task, "teacherId");
            int now = (adding ? holds.getOrDefault(teacherId, 0) : 0) + num(task, "assignNum");
            if (now < scores(examGroupId, topicId, teacherId).size()) {
                throw new StubServer.ApiError("20009", "分配数量不能少于已阅数量");
            }
            holds.put(teacherId, now);
        }
        if (holds.values().stream().mapToInt(Integer::intValue).sum() > marks(topic)) {
            throw new StubServer.ApiError("20010", "分配数量超过题目总份数");
        }
        for (Map.Entry<String, Integer> hold : holds.entrySet()) {
            String teacherId = hold.getKey();
            JsonObject row = null;
            for (JsonObject a : assigned(examGroupId, topicId)) {
                if (teacherId.equals(str(a, "teacherId"))) {
                    row = a;
                }
            }
            if (row == null) {
                JsonObject teacher = server.find("teachers", "teacherId", teacherId);
                row = new JsonObject();
                row.addProperty("examGroupId", examGroupId);
                row.addProperty("topicId", topicId);
                row.addProperty("teacherId", Integer.parseInt(teacherId));
                row.addProperty("teacherName", teacher == null ? "" : str(teacher, "teacherName"));
                server.table("markingAssign").add(row);
            }
            row.addProperty("assignNum", hold.getValue());
        }
    }

    Object assignTask(StubServer.Call call) {
        JsonObject task = task(call, call.param("examGroupId"));
        assign(str(task, "examGroupId"), call.param("topicId"), call.body.getAsJsonArray("teacherTasks"), handedOut(task));
        return "";
    }

    /** The same teachers' numbers for each of the topics; none is given out when one of them is refused. */
    Object batchAssignTask(StubServer.Call call) {
        JsonObject task = task(call, call.param("examGroupId"));
        String examGroupId = str(task, "examGroupId");
        JsonArray before = server.table("markingAssign").deepCopy();
        try {
            for (JsonElement topic : call.body.getAsJsonArray("topics")) {
                assign(examGroupId, str(topic.getAsJsonObject(), "topicId"), call.body.getAsJsonArray("teacherTasks"), handedOut(task));
            }
        } catch (StubServer.ApiError refused) {
            JsonArray table = server.table("markingAssign");
            while (table.size() > 0) {
                table.remove(0);
            }
            table.addAll(before);
            throw refused;
        }
        return "";
    }

    /** Takes back up to num of a teacher's unmarked papers of the topic. */
    Object takeBack(StubServer.Call call) {
        String examGroupId = str(task(call, call.param("examGroupId")), "examGroupId");
        String topicId = call.param("topicId");
        for (JsonObject a : assigned(examGroupId, topicId == null ? "" : topicId)) {
            if (str(a, "teacherId").equals(call.param("teacherId"))) {
                int unmarked = num(a, "assignNum") - scores(examGroupId, topicId, str(a, "teacherId")).size();
                a.addProperty("assignNum", num(a, "assignNum") - Math.min(Math.max(0, unmarked), call.intParam("num", 0)));
                return "";
            }
        }
        throw new StubServer.ApiError("20007", "该老师没有这道题的任务");
    }

    /** Undoes the assignment of the topic and of its small topics: every teacher keeps only the papers already marked. */
    private Object resetAssignTask(StubServer.Call call) {
        String examGroupId = str(task(call, call.param("examGroupId")), "examGroupId");
        String topicId = call.param("topicId") == null ? "" : call.param("topicId");
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            String id = str(topic, "topicId");
            if (topicId.equals(id) || topicId.equals(str(topic, "largeTopicId"))) {
                for (JsonObject a : assigned(examGroupId, id)) {
                    a.addProperty("assignNum", scores(examGroupId, id, str(a, "teacherId")).size());
                }
            }
        }
        return "";
    }

    /** Hands the exam group's assignment out: its marking gets under way for every marker. */
    Object submitAssignTask(StubServer.Call call) {
        String examGroupId = str(task(call, call.pathArgs.get(0)), "examGroupId");
        for (JsonObject task : rows("markingTasks", examGroupId)) {
            if (num(task, "markingStatus") < 2) {
                task.addProperty("markingStatus", 2);
                task.addProperty("markingStatusText", "阅卷中");
                task.addProperty("status", 2);
            }
        }
        return "";
    }

    private Object sendBack(StubServer.Call call) {
        return sendBack(call, call.param("examGroupId"), call.param("topicId"), call.intParam("num", 0));
    }

    /** Gives back up to num of my papers of the topic that I have not marked; they go back to the unassigned. */
    int sendBack(StubServer.Call call, String examGroup, String topicId, int num) {
        String examGroupId = str(task(call, examGroup), "examGroupId");
        for (JsonObject a : assigned(examGroupId, topicId == null ? "" : topicId)) {
            if (call.teacherId.equals(str(a, "teacherId"))) {
                int unmarked = num(a, "assignNum") - scores(examGroupId, topicId, call.teacherId).size();
                int back = Math.min(Math.max(0, unmarked), num);
                a.addProperty("assignNum", num(a, "assignNum") - back);
                return back;
            }
        }
        throw new StubServer.ApiError("20007", "该题没有分配给你的任务");
    }

    /**
     * Completes my marking of the exam group once every paper given to me is marked (an old-marking task counts as
     * finished at status 2, another at markingStatus 3).
     */
    Object complete(StubServer.Call call) {
        JsonObject task = task(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            String topicId = str(topic, "topicId");
            if (markedCount(examGroupId, topicId, call.teacherId) < assignedTo(examGroupId, topicId, call.teacherId)) {
                throw new StubServer.ApiError("20004", "还有未批阅的试卷，不能完成阅卷");
            }
        }
        task.addProperty("markingStatus", 3);
        task.addProperty("markingStatusText", "已完成");
        task.addProperty("status", MainApi.isOld(task) ? 2 : 3);
        task.addProperty("canFinish", false);
        return 1;
    }

    /** The blank answer sheets of the exam group (the seed's markingBlank) and whether they are scored 0 by themselves. */
    private Object blankImage(StubServer.Call call) {
        JsonObject task = ownOrSupervised(call, call.pathArgs.get(0));
        JsonObject out = new JsonObject();
        out.addProperty("blankImageNum", rows("markingBlank", str(task, "examGroupId")).size());
        out.addProperty("enable", task.has("blankAutoMarking") && task.get("blankAutoMarking").getAsBoolean() ? 1 : 0);
        out.addProperty("isShow", 1);
        return out;
    }

    /**
     * The blank answer sheets of the exam group (markingBlank; 空白解答题's list and the score screen of one), each a
     * task of the score screen with the score it holds: a marker's by hand, else its own 0 (blankAutoMarking). The list
     * pages by pageNum (from 1) and pageSize; the score screen sends no pageNum but the sheet's place in the list (from 1)
     * in pageSize and its topic in studentId, and gets that sheet alone, a page of one. The qxk screen's pad reads the
     * full score in topicScore and its header the score given in score; the v2 screen's is a v2 task (ScoreApi.task: its
     * pad reads the full score in score, its submit names the sheet by sptrId).
     */
    private Object blankTaskPage(StubServer.Call call, boolean v2) {
        String examGroupId = str(task(call, call.param("examGroupId")), "examGroupId");
        JsonArray all = new JsonArray();
        for (JsonObject blank : rows("markingBlank", examGroupId)) {
            JsonObject topic = topic(examGroupId, str(blank, "topicId"));
            String studentId = str(blank, "studentId");
            JsonObject score = null;
            for (JsonObject s : scores(examGroupId, str(topic, "topicId"), null)) {
                score = studentId.equals(str(s, "studentId")) ? s : score;
            }
            JsonObject row = v2 ? new ScoreApi(server).task(call, topic, student(studentId), score)
                    : ScoreQxkApi.task(server, topic, student(studentId), score);
            row.addProperty("topicNo", str(topic, "topicNo"));
            row.addProperty("examId", str(topic, "examId"));
            row.addProperty("status", score == null ? 0 : 1);
            row.add("questionScoringList", new JsonArray());
            all.add(row);
        }
        boolean sheet = call.param("pageNum") == null && call.param("studentId") != null;
        int size = sheet ? 1 : Math.max(1, call.intParam("pageSize", 20));
        JsonObject page = StubServer.page(all, Math.max(1, call.intParam(sheet ? "pageSize" : "pageNum", 1)), size);
        JsonArray list = page.getAsJsonArray("list");
        if (list.size() > 0) {
            list.get(0).getAsJsonObject().addProperty("select", true);
        }
        return page;
    }

    private Object blankAutoMarking(StubServer.Call call) {
        return blankAutoMarking(call, call.pathArgs.get(0));
    }

    /** Turns on the zero score for blank answer sheets (for good) and scores the blank answers not marked yet 0. */
    Object blankAutoMarking(StubServer.Call call, String examGroup) {
        JsonObject task = task(call, examGroup);
        String examGroupId = str(task, "examGroupId");
        task.addProperty("blankAutoMarking", true);
        for (JsonObject blank : rows("markingBlank", examGroupId)) {
            boolean scored = false;
            for (JsonObject s : scores(examGroupId, str(blank, "topicId"), null)) {
                scored |= str(s, "studentId").equals(str(blank, "studentId"));
            }
            if (!scored) {
                JsonObject score = new JsonObject();
                score.addProperty("examGroupId", examGroupId);
                score.addProperty("topicId", str(blank, "topicId"));
                score.addProperty("teacherId", 0);
                score.addProperty("studentId", str(blank, "studentId"));
                score.addProperty("scoring", 0);
                score.addProperty("isProblem", 0);
                score.addProperty("specialAnswerType", 0);
                score.addProperty("blank", true);
                server.table("gradeScores").add(score);
            }
        }
        return "";
    }

    /**
     * The machine-marked answers of the topic (the seed's markingAutoChecks) in one state (-1: all):
     * 0 no score given, 1 not checked yet, 2 checked, 3 queued for marking.
     */
    List<JsonObject> autoChecks(String examGroupId, String topicId, int state) {
        return autoChecks(examGroupId, topicId, null, state);
    }

    /** The same, of one class's homework (examId, which its papers carry; null: of every class). */
    List<JsonObject> autoChecks(String examGroupId, String topicId, String examId, int state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows("markingAutoChecks", examGroupId)) {
            if (c.get("topicId").getAsString().equals(topicId) && (state < 0 || num(c, "state") == state)
                    && (examId == null || !c.has("examId") || examId.equals(str(c, "examId")))) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * One page of the topic's machine-marked answers of the given type (state), with the count of each state; the page
     * is pageNum (the v2 body's pageIndex), from 1. A class's homework (the v2 body's examId) shows its own papers.
     */
    Object autoCheckPage(StubServer.Call call) {
        String examGroupId = str(task(call, call.param("examGroupId")), "examGroupId");
        String topicId = call.param("topicId");
        String examId = call.param("examId");
        int page = Math.max(1, call.intParam("pageNum", call.intParam("pageIndex", 1)));
        int size = call.intParam("pageSize", 20);
        List<JsonObject> rows = autoChecks(examGroupId, topicId, examId, call.intParam("type", 0));
        // the topic's progress the score screen opens on: the caller's papers of it (a class's homework: those handed in)
        int[] papers = papers(examGroupId, topicId, call.teacherId);
        JsonObject homework = examId == null ? null : server.find("markingHomework", "examId", examId);
        if (homework != null) {
            papers = handedInAndMarked(homework, clazzStudents(call, str(homework, "clazzName")), topicId);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject c = rows.get(i);
            JsonObject student = student(str(c, "studentId"));
            JsonObject row = new JsonObject();
            row.addProperty("studentId", str(c, "studentId"));
            row.addProperty("studentName", student == null ? "" : str(student, "studentName"));
            row.addProperty("topicId", topicId);
            row.addProperty("score", c.get("score").getAsDouble());
            row.addProperty("scoring", c.has("scoring") ? c.get("scoring").getAsDouble() : 0);
            row.addProperty("answerUrl", ScoreQxkApi.answerUrl(server, examGroupId, topicId, str(c, "studentId")));
            row.addProperty("markingNum", papers[0] - papers[1]);
            row.addProperty("markedNum", papers[1]);
            list.add(row);
        }
        JsonObject checkList = new JsonObject();
        checkList.addProperty("pageNum", page);
        checkList.addProperty("pageSize", size);
        checkList.addProperty("total", rows.size());
        checkList.addProperty("isFirstPage", page == 1);
        checkList.addProperty("isLastPage", page * size >= rows.size());
        checkList.addProperty("hasNextPage", page * size < rows.size());
        checkList.add("list", list);
        JsonObject out = new JsonObject();
        out.add("checkList", checkList);
        out.addProperty("noScoreNum", autoChecks(examGroupId, topicId, examId, 0).size());
        out.addProperty("noCheckedNum", autoChecks(examGroupId, topicId, examId, 1).size());
        out.addProperty("checkedNum", autoChecks(examGroupId, topicId, examId, 2).size());
        out.addProperty("queuingNum", autoChecks(examGroupId, topicId, examId, 3).size());
        out.addProperty("totalNum", autoChecks(examGroupId, topicId, examId, -1).size());
        out.addProperty("waitTime", 0);
        return out;
    }

    /** A paper scored by hand leaves the machine's queue: its queued row of the topic counts as checked, at that score. */
    void scoredByHand(String examGroupId, String topicId, String studentId, double scoring) {
        for (JsonObject c : autoChecks(examGroupId, topicId, 3)) {
            if (studentId.equals(str(c, "studentId"))) {
                c.addProperty("state", 2);
                c.addProperty("scoring", scoring);
            }
        }
    }

    /** Confirms the machine's marks of the topic (of the class's homework examId) not checked yet: they count as checked. */
    Object autoCheck(StubServer.Call call) {
        String examGroupId = str(task(call, call.param("examGroupId")), "examGroupId");
        for (JsonObject c : autoChecks(examGroupId, call.param("topicId"), call.param("examId"), 1)) {
            c.addProperty("state", 2);
        }
        return "";
    }

    /** Sends the answers the machine gave no score back (of the class's homework examId) to be marked again: they queue. */
    Object autoResubmit(StubServer.Call call) {
        String examGroupId = str(task(call, call.param("examGroupId")), "examGroupId");
        for (JsonObject c : autoChecks(examGroupId, call.param("topicId"), call.param("examId"), 0)) {
            c.addProperty("state", 3);
        }
        return "";
    }

    /** The problem papers of the exam group, by student name when given, paged by pageNum (from 1). */
    private Object problems(StubServer.Call call) {
        String examGroupId = str(task(call, call.param("examGroupId")), "examGroupId");
        String name = call.param("studentName");
        int page = Math.max(1, call.intParam("pageNum", 1));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : scores(examGroupId, null, null)) {
            JsonObject student = student(str(s, "studentId"));
            if (num(s, "isProblem") != 1 || student == null
                    || (name != null && !name.isEmpty() && !str(student, "studentName").contains(name))) {
                continue;
            }
            JsonObject topic = null;
            for (JsonObject t : rows("gradeTopics", examGroupId)) {
                if (str(t, "topicId").equals(str(s, "topicId"))) {
                    topic = t;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("studentId", str(s, "studentId"));
            row.addProperty("studentName", str(student, "studentName"));
            row.addProperty("clazzId", clazzId(student));
            row.addProperty("clazzName", str(student, "clazzName"));
            row.addProperty("topicId", str(s, "topicId"));
            row.addProperty("largeTopicId", "");
            row.addProperty("topicAlias", topic == null ? "" : str(topic, "topicAlias"));
            row.addProperty("topicType", topic == null || !topic.has("topicType") ? 7 : num(topic, "topicType"));
            // every topic is marked in one batch (see progressRow)
            row.addProperty("batchNo", 1);
            row.addProperty("isHandle", s.has("problemHandled") && s.get("problemHandled").getAsBoolean() ? 1 : 0);
            row.addProperty("judgementRule", topic == null || str(topic, "judgementRule") == null ? "" : str(topic, "judgementRule"));
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(rows.size(), from + PAGE_SIZE); i++) {
            list.add(rows.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("pageNum", page);
        out.addProperty("pageSize", PAGE_SIZE);
        out.addProperty("size", list.size());
        out.addProperty("total", rows.size());
        out.addProperty("pages", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.addProperty("isFirstPage", page == 1);
        out.addProperty("hasNextPage", from + PAGE_SIZE < rows.size());
        out.addProperty("isLastPage", from + PAGE_SIZE >= rows.size());
        out.add("list", list);
        return out;
    }

    /** The typical answers (specialAnswerType other than 0) of the exam group; isMine 1: those I marked. */
    private List<JsonObject> typical(StubServer.Call call, String examGroupId, String topicId) {
        boolean mine = call.intParam("isMine", 0) == 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : scores(examGroupId, topicId, mine ? call.teacherId : null)) {
            if (num(s, "specialAnswerType") != 0) {
                out.add(s);
            }
        }
        return out;
    }

    /** Per topic, how many typical answers it has; topics without any are left out. */
    private Object typicalTopics(StubServer.Call call) {
        String examGroupId = str(ownOrSupervised(call, call.param("examGroupId")), "examGroupId");
        JsonArray out = new JsonArray();
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            int count = typical(call, examGroupId, str(topic, "topicId")).size();
            if (count == 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("topicId", str(topic, "topicId"));
            row.addProperty("topicAlias", str(topic, "topicAlias"));
            row.addProperty("topicType", topic.has("topicType") ? num(topic, "topicType") : 7);
            row.addProperty("topicTypeName", str(topic, "topicTypeName"));
            row.addProperty("topicScore", topic.get("fullScore").getAsDouble());
            row.addProperty("specialAnswerCount", String.valueOf(count));
            out.add(row);
        }
        return out;
    }

    /** The typical answers of one topic, with the student and the teacher who marked them. */
    private Object typicalStudents(StubServer.Call call) {
        String examGroupId = str(task(call, call.param("examGroupId")), "examGroupId");
        JsonArray out = new JsonArray();
        for (JsonObject s : typical(call, examGroupId, call.param("topicId"))) {
            JsonObject student = student(str(s, "studentId"));
            JsonObject teacher = server.find("teachers", "teacherId", str(s, "teacherId"));
            JsonObject row = new JsonObject();
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("topicId", str(s, "topicId"));
            row.addProperty("topicAlias", str(topic(examGroupId, str(s, "topicId")), "topicAlias"));
            row.addProperty("studentId", str(s, "studentId"));
            row.addProperty("studentName", student == null ? "" : str(student, "studentName"));
            row.addProperty("teacherName", teacher == null ? "" : str(teacher, "teacherName"));
            row.addProperty("score", s.get("scoring").getAsDouble());
            row.addProperty("specialAnswerType", num(s, "specialAnswerType"));
            row.addProperty("isMine", call.teacherId.equals(str(s, "teacherId")) ? 1 : 0);
            row.addProperty("answerUrl", ScoreQxkApi.answerUrl(server, examGroupId, str(s, "topicId"), str(s, "studentId")));
            out.add(row);
        }
        return out;
    }

    /** Takes back a typical-answer mark I set; another teacher's mark stays. */
    private Object cancelTypical(StubServer.Call call) {
        String examGroupId = str(task(call, call.pathArgs.get(0)), "examGroupId");
        for (JsonObject s : scores(examGroupId, call.pathArgs.get(1), null)) {
            if (call.pathArgs.get(2).equals(str(s, "studentId"))) {
                if (!call.teacherId.equals(str(s, "teacherId"))) {
                    throw new StubServer.ApiError("20005", "该典型卷由其他老师标记");
                }
                s.addProperty("specialAnswerType", 0);
                return "";
            }
        }
        throw new StubServer.ApiError("20006", "没有该典型卷");
    }

    JsonObject topic(String examGroupId, String topicId) {
        for (JsonObject t : rows("gradeTopics", examGroupId)) {
            if (t.get("topicId").getAsString().equals(topicId)) {
                return t;
            }
        }
        throw new StubServer.ApiError("20008", "没有该题目");
    }

    /** The students of the caller's school, in seed order. */
    List<JsonObject> students(StubServer.Call call) {
        String schoolId = str(server.find("teachers", "teacherId", call.teacherId), "schoolId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.table("students")) {
            if (schoolId.equals(str(e.getAsJsonObject(), "schoolId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String percent(int part, int whole) {
        return String.valueOf(whole == 0 ? 0 : part * 100 / whole);
    }

    /** Whether every paper of every topic of the exam group has been scored. */
    private boolean allScored(String examGroupId) {
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            if (scores(examGroupId, str(topic, "topicId"), null).size() < num(topic, "totalNum")) {
                return false;
            }
        }
        return true;
    }

    /**
     * The old marking's comment progress (评语进度): per topic its papers, the share scored and the
     * share given to markers, and the markers' names; the marking can be finished once every paper is
     * scored, by a marker whose task allows it.
     */
    private Object commentProgress(StubServer.Call call) {
        JsonObject task = task(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        JsonArray process = new JsonArray();
        java.util.Set<String> joined = new java.util.HashSet<>();
        int students = 0;
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            String topicId = str(topic, "topicId");
            int total = num(topic, "totalNum");
            students = Math.max(students, total);
            int given = 0;
            StringBuilder names = new StringBuilder();
            for (JsonObject a : assigned(examGroupId, topicId)) {
                given += num(a, "assignNum");
                names.append(names.length() == 0 ? "" : "、").append(str(a, "teacherName"));
            }
            List<JsonObject> scored = scores(examGroupId, topicId, null);
            scored.forEach(s -> joined.add(str(s, "studentId")));
            JsonObject row = new JsonObject();
            row.addProperty("alis", str(topic, "topicAlias"));
            row.addProperty("topicType", num(topic, "topicType") == 5 ? 5 : 7);
            row.addProperty("total", total);
            row.addProperty("markedPercent", percent(Math.min(total, scored.size()), total));
            row.addProperty("assignedPercent", percent(Math.min(total, given), total));
            row.addProperty("teacherNames", names.toString());
            process.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("process", process);
        out.addProperty("isFinished", allScored(examGroupId));
        out.addProperty("finishedBtnShow", task.has("canFinish") && task.get("canFinish").getAsBoolean()
                && num(task, "status") != 2);
        out.addProperty("totalNum", students);
        out.addProperty("joinNum", joined.size());
        return out;
    }

    /** Finishes the old marking of the exam group for all its markers, once every paper is scored. */
    private Object finishOld(StubServer.Call call) {
        String examGroupId = str(task(call, call.pathArgs.get(0)), "examGroupId");
        if (!allScored(examGroupId)) {
            throw new StubServer.ApiError("20004", "还有未批阅的试卷，不能完成阅卷");
        }
        for (JsonObject t : rows("markingTasks", examGroupId)) {
            t.addProperty("status", 2);
            t.addProperty("canFinish", false);
        }
        return "";
    }

    /** Finishes the marking of one class of the exam group, once each paper of its students is scored. */
    private Object finishClazz(StubServer.Call call) {
        JsonObject task = task(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        String clazzId = call.pathArgs.get(1);
        for (JsonObject student : students(call)) {
            if (!clazzId.equals(clazzId(student))) {
                continue;
            }
            for (JsonObject topic : rows("gradeTopics", examGroupId)) {
                boolean scored = false;
                for (JsonObject s : scores(examGroupId, str(topic, "topicId"), null)) {
                    scored |= str(student, "studentId").equals(str(s, "studentId"));
                }
                if (!scored) {
                    throw new StubServer.ApiError("20004", "该班级还有未批阅的试卷");
                }
            }
        }
        JsonArray done = task.has("finishedClazzes") ? task.getAsJsonArray("finishedClazzes") : new JsonArray();
        done.add(clazzId);
        task.add("finishedClazzes", done);
        return "";
    }

    /** The classes of the exam group (those of the school's students), with the papers of each. */
    JsonArray examClazzes(StubServer.Call call, JsonObject task) {
        String examGroupId = str(task, "examGroupId");
        Map<String, JsonObject> clazzes = new LinkedHashMap<>();
        int topics = rows("gradeTopics", examGroupId).size();
        for (JsonObject student : students(call)) {
            String id = clazzId(student);
            JsonObject c = clazzes.get(id);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("clazzId", id);
                c.addProperty("clazzName", str(student, "clazzName"));
                c.addProperty("totalNum", 0);
                c.addProperty("marked", 0);
                clazzes.put(id, c);
            }
            int marked = 0;
            for (JsonObject topic : rows("gradeTopics", examGroupId)) {
                for (JsonObject s : scores(examGroupId, str(topic, "topicId"), null)) {
                    if (str(student, "studentId").equals(str(s, "studentId"))) {
                        marked++;
                        break;
                    }
                }
            }
            c.addProperty("totalNum", num(c, "totalNum") + topics);
            c.addProperty("marked", num(c, "marked") + marked);
        }
        boolean assigned = false;
        for (JsonObject a : rows("markingAssign", examGroupId)) {
            assigned |= call.teacherId.equals(str(a, "teacherId")) && num(a, "assignNum") > 0;
        }
        JsonArray finished = task.has("finishedClazzes") ? task.getAsJsonArray("finishedClazzes") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonObject c : clazzes.values()) {
            int marked = num(c, "marked");
            c.remove("marked");
            c.addProperty("markingNum", num(c, "totalNum") - marked);
            c.addProperty("markedPercent", percent(marked, num(c, "totalNum")));
            c.addProperty("assigned", assigned);
            c.addProperty("finished", finished.contains(c.get("clazzId")));
            out.add(c);
        }
        return out;
    }

    /**
     * The old marking's exam (考试详情, and the per-class progress of a marking by class): its name,
     * topics by kind, full marks and classes.
     */
    private Object legacyExam(StubServer.Call call) {
        JsonObject task = task(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        int fill = 0;
        int answer = 0;
        double totalScore = 0;
        JsonArray topics = new JsonArray();
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            boolean isFill = num(topic, "topicType") == 5;
            fill += isFill ? 1 : 0;
            answer += isFill ? 0 : 1;
            totalScore += topic.get("fullScore").getAsDouble();
            JsonObject t = new JsonObject();
            t.addProperty("topicId", str(topic, "topicId"));
            t.addProperty("topicNo", str(topic, "topicNo"));
            t.addProperty("topicScore", topic.get("fullScore").getAsDouble());
            t.addProperty("topicType", isFill ? 5 : 7);
            t.addProperty("topicTypeText", str(topic, "topicTypeName"));
            topics.add(t);
        }
        JsonArray clazzes = examClazzes(call, task);
        boolean allFinished = true;
        for (JsonElement c : clazzes) {
            allFinished &= c.getAsJsonObject().get("finished").getAsBoolean();
        }
        JsonObject out = new JsonObject();
        out.addProperty("examName", str(task, "examName"));
        out.addProperty("subjectId", num(task, "subject"));
        out.addProperty("subjectText", str(task, "subjectText"));
        out.addProperty("markType", num(task, "markType"));
        out.addProperty("markTypeName", str(task, "markTypeText"));
        out.addProperty("markStatus", num(task, "status"));
        out.addProperty("markStatusName", num(task, "status") == 2 ? "已完成" : "阅卷中");
        out.addProperty("totalNum", topics.size());
        out.addProperty("totalScore", totalScore);
        out.addProperty("choiceQuestionNum", 0);
        out.addProperty("multiChoiceNum", 0);
        out.addProperty("completionNum", fill);
        out.addProperty("afqNum", answer);
        out.addProperty("selectAfqNum", 0);
        out.addProperty("mustAfqNum", 0);
        out.addProperty("isPaperTeacher", task.has("paperSets") && task.get("paperSets").getAsBoolean());
        out.addProperty("allFinished", allFinished);
        out.addProperty("schoolCardStatus", 0);
        out.addProperty("schoolCardLength", 0);
        out.add("clazzes", clazzes);
        out.add("markingTopics", topics);
        return out;
    }

    /** The new marking's exam details (考试详情 / 试题详情): topics, topic kinds with their counts, classes and full marks. */
    private Object examDetails(StubServer.Call call) {
        JsonObject task = task(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        JsonArray topics = new JsonArray();
        Map<String, JsonObject> kinds = new LinkedHashMap<>();
        double totalScore = 0;
        for (JsonObject topic : rows("gradeTopics", examGroupId)) {
            JsonObject t = new JsonObject();
            t.addProperty("isLarge", 0);
            t.addProperty("largeTopicId", str(topic, "topicId"));
            t.addProperty("topicAlias", str(topic, "topicAlias"));
            t.addProperty("topicId", str(topic, "topicId"));
            t.addProperty("topicScore", topic.get("fullScore").getAsDouble());
            t.addProperty("topicType", topic.has("topicType") ? num(topic, "topicType") : 7);
            t.addProperty("topicNum", 1);
            t.addProperty("topicTypeName", str(topic, "topicTypeName"));
            topics.add(t);
            totalScore += topic.get("fullScore").getAsDouble();
            JsonObject kind = kinds.computeIfAbsent(str(topic, "topicTypeName"), k -> {
                JsonObject n = t.deepCopy();
                n.addProperty("topicNum", 0);
                return n;
            });
            kind.addProperty("topicNum", num(kind, "topicNum") + 1);
        }
        JsonArray clazzes = new JsonArray();
        for (JsonElement e : examClazzes(call, task)) {
            JsonObject c = new JsonObject();
            c.add("clazzId", e.getAsJsonObject().get("clazzId"));
            c.add("clazzName", e.getAsJsonObject().get("clazzName"));
            c.addProperty("teacherId", call.teacherId);
            c.addProperty("teacherName", str(server.find("teachers", "teacherId", call.teacherId), "teacherName"));
            clazzes.add(c);
        }
        JsonArray typeNums = new JsonArray();
        kinds.values().forEach(typeNums::add);
        JsonObject out = new JsonObject();
        for (String f : new String[]{"examGroupId", "examName", "examTime", "markingStatusText", "markingTypeText", "subjectText"}) {
            out.addProperty(f, str(task, f));
        }
        out.addProperty("markingStatus", num(task, "markingStatus"));
        out.addProperty("markingType", num(task, "markingType"));
        out.addProperty("subject", num(task, "subject"));
        out.addProperty("teacherId", call.teacherId);
        out.add("topics", topics);
        out.add("topicTypeNums", typeNums);
        out.add("clazzes", clazzes);
        out.addProperty("totalNum", topics.size());
        out.addProperty("totalScore", totalScore);
        return out;
    }

    /** Sets the judgement rule (判分规则) of a topic of the exam group; everyone's progress shows it. */
    Object judgementRule(StubServer.Call call) {
        String examGroupId = str(task(call, call.param("examGroupId")), "examGroupId");
        if (call.pathArgs.size() > 0 && !examGroupId.equals(call.pathArgs.get(0))) {
            throw new StubServer.ApiError("10001", "考试不一致");
        }
        String rule = call.param("judgementRule");
        topic(examGroupId, call.param("topicId")).addProperty("judgementRule", rule == null ? "" : rule);
        return "";
    }

    /** The students of a class of the caller's school, in seed order. */
    List<JsonObject> clazzStudents(StubServer.Call call, String clazzName) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : students(call)) {
            if (clazzName.equals(str(s, "clazzName"))) {
                out.add(s);
            }
        }
        return out;
    }

    /** When the student handed the homework in; null when he has not. */
    String submitTime(String examId, String studentId) {
        for (JsonElement e : server.table("markingSubmits")) {
            JsonObject s = e.getAsJsonObject();
            if (examId.equals(str(s, "examId")) && studentId.equals(str(s, "studentId"))) {
                return str(s, "submitTime");
            }
        }
        return null;
    }

    /**
     * Class by class marking (班级单独阅卷): per class the caller marks, the papers handed in and those
     * marked; a homework's rows lead to who handed it in.
     */
    private Object myClazzProgress(StubServer.Call call) {
        JsonObject task = ownOrSupervised(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        JsonArray out = new JsonArray();
        for (JsonObject homework : rows("markingHomework", examGroupId)) {
            if (!call.teacherId.equals(str(homework, "teacherId"))) {
                continue;
            }
            List<JsonObject> students = clazzStudents(call, str(homework, "clazzName"));
            int[] counts = handedInAndMarked(homework, students, null);
            int handedIn = counts[0];
            int marked = counts[1];
            JsonObject row = new JsonObject();
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("examId", str(homework, "examId"));
            row.addProperty("clazzId", students.isEmpty() ? "" : clazzId(students.get(0)));
            row.addProperty("clazzName", str(homework, "clazzName"));
            row.addProperty("markedNum", marked);
            row.addProperty("markingNum", handedIn - marked);
            row.addProperty("markedPercent", String.valueOf(handedIn == 0 ? 0 : marked * 100 / handedIn));
            row.addProperty("studentNum", students.size());
            row.addProperty("markingStudentNum", handedIn);
            row.addProperty("finished", homework.has("completed") && homework.get("completed").getAsBoolean());
            row.addProperty("submitBtnShow", task.has("homework") && task.get("homework").getAsBoolean());
            row.addProperty("quickConfigBtnShow", false);
            row.addProperty("waitTime", 0);
            out.add(row);
        }
        return out;
    }

    /**
     * Of the class's students, how many handed the homework in and how many of those papers are
     * marked (a problem paper once it is handled), on the topic (null: on any).
     */
    int[] handedInAndMarked(JsonObject homework, List<JsonObject> students, String topicId) {
        int handedIn = 0;
        int marked = 0;
        for (JsonObject student : students) {
            if (submitTime(str(homework, "examId"), str(student, "studentId")) == null) {
                continue;
            }
            handedIn++;
            for (JsonObject score : scores(str(homework, "examGroupId"), topicId, null)) {
                if (str(student, "studentId").equals(str(score, "studentId")) && marked(score)) {
                    marked++;
                    break;
                }
            }
        }
        return new int[]{handedIn, marked};
    }

    /** Who of the class handed the homework in by its deadline, who later (each by time), and who not at all. */
    private Object submitDetails(StubServer.Call call) {
        JsonObject homework = server.find("markingHomework", "examId", call.pathArgs.get(0));
        if (homework == null) {
            throw new StubServer.ApiError("20011", "没有该作业");
        }
        JsonObject task = task(call, str(homework, "examGroupId"));
        List<JsonObject> onTime = new ArrayList<>();
        List<JsonObject> late = new ArrayList<>();
        JsonArray none = new JsonArray();
        List<JsonObject> students = clazzStudents(call, str(homework, "clazzName"));
        for (JsonObject student : students) {
            String time = submitTime(str(homework, "examId"), str(student, "studentId"));
            JsonObject row = new JsonObject();
            row.addProperty("studentId", str(student, "studentId"));
            row.addProperty("studentName", str(student, "studentName"));
            row.addProperty("submitTime", time == null ? "" : time);
            if (time == null) {
                none.add(row);
            } else {
                (time.compareTo(str(homework, "deadline")) <= 0 ? onTime : late).add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("clazzId", students.isEmpty() ? "" : clazzId(students.get(0)));
        out.addProperty("clazzName", str(homework, "clazzName"));
        out.addProperty("examName", str(task, "examName"));
        out.add("onTimeSubmitList", byTime(onTime));
        out.add("timeoutSubmitList", byTime(late));
        out.add("unSubmitList", none);
        return out;
    }

    private static JsonArray byTime(List<JsonObject> rows) {
        rows.sort(java.util.Comparator.comparing((JsonObject r) -> str(r, "submitTime")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** The teachers of the caller's school, as the teacher pickers list them. */
    private JsonArray teachers(StubServer.Call call, java.util.function.Predicate<JsonObject> keep) {
        String schoolId = str(server.find("teachers", "teacherId", call.teacherId), "schoolId");
        JsonArray out = new JsonArray();
        for (JsonElement e : server.table("teachers")) {
            JsonObject t = e.getAsJsonObject();
            if (!schoolId.equals(str(t, "schoolId")) || !keep.test(t)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("teacherId", str(t, "teacherId"));
            row.addProperty("teacherName", str(t, "teacherName"));
            row.addProperty("shortLetter", str(t, "nameLetter"));
            row.addProperty("subjects", num(t, "subjects"));
            row.addProperty("markingNum", 0);
            row.addProperty("size", 0);
            out.add(row);
        }
        return out;
    }

    /** The school's teachers of a subject (0: all). */
    private Object subjectTeachers(StubServer.Call call) {
        int subject = Integer.parseInt(call.pathArgs.get(0));
        return teachers(call, t -> subject == 0 || num(t, "subjects") == subject);
    }

    /** The school's teachers who teach in the grade. */
    private Object gradeTeachers(StubServer.Call call) {
        String grade = call.pathArgs.get(0);
        return teachers(call, t -> {
            for (JsonElement g : t.getAsJsonArray("teacherGrades")) {
                if (grade.equals(str(g.getAsJsonObject(), "grade"))) {
                    return true;
                }
            }
            return false;
        });
    }
}
