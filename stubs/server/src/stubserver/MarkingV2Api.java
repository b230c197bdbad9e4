/*
 * Stand-in for the backend calls of the teacher/marking/v2 marking detail (阅卷详情 of a new-marking
 * task in the old list, such as a homework marked class by class): everyone's progress class by
 * class and finishing a class's marking, everyone's progress topic by topic with its assignment,
 * sending papers back, a class's topics to pick (选择阅卷), the machine's marking set on a topic (and
 * on every fill-in topic at once), the problem papers (问题卷), the typical answers (典型卷)
 * with taking a mark back and setting one, scoring a problem paper on the v2 score screen, and the v2 twins of the qxk routes that hand the
 * assignment out, take papers back, check the machine's marks, set the judgement rules and complete the marking.
 * Part of the server stand-in (see StubServer). It reads the same stored rows as MarkingApi (whose
 * helpers it uses): a class's papers are those its students handed in (markingHomework,
 * markingSubmits), a paper is marked once it has a gradeScores row (a problem paper, a score with
 * isProblem 1, once it is handled) and a typical answer is one with specialAnswerType other than 0.
 * A topic's machine marking is its setting as last sent (autoSetting on its gradeTopics row; a class's own, set
 * from its homework, autoSetting-{examId}); the papers it marks are markingAutoChecks rows, queued (state 3) when it
 * is set on, a class's with its examId.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.MarkingApi.num;
import static stubserver.StubServer.OrNull.str;

final class MarkingV2Api {
    private final StubServer server;
    private final MarkingApi marking;
    private final ScoreApi score;

    private MarkingV2Api(StubServer server) {
        this.server = server;
        this.marking = new MarkingApi(server);
        this.score = new ScoreApi(server);
    }

    static void register(StubServer server) {
        MarkingV2Api api = new MarkingV2Api(server);
        MarkingApi marking = api.marking;
        server.route("GET", "teacher/marking/v2/all-clazz-progress/{}", api::allClazzProgress);
        server.route("PUT", "teacher/marking/v2/stop-or-complete/task/{}/{}", api::completeClazz);
        server.route("GET", "teacher/marking/v2/assign-task-list/{}", api::assignTaskList);
        server.route("GET", "teacher/marking/v2/all-progress/{}", api::allProgress);
        server.route("PUT", "teacher/marking/v2/reject-task", api::rejectTask);
        server.route("GET", "teacher/marking/v2/my-clazz-progress/{}/{}", api::clazzTopicProgress);
        server.route("POST", "teacher/marking/v2/auto/submit", api::autoSubmit);
        server.route("POST", "teacher/marking/v2/auto-marking/quick-config-blank", api::quickConfigBlank);
        server.route("POST", "teacher/marking/v2/app-problems", api::problems);
        server.route("GET", "teacher/marking/v2/student-problem/{}/{}/{}", call -> api.problemTask(call, 0));
        server.route("GET", "teacher/marking/v2/next-student-problem/{}/{}/{}", call -> api.problemTask(call, 1));
        server.route("GET", "teacher/marking/v2/prev-student-problem/{}/{}/{}", call -> api.problemTask(call, -1));
        server.route("PUT", "teacher/marking/v2/problem/submit", api::problemSubmit);
        server.route("GET", "teacher/marking/v2/special-answer/topic-list/{}/{}", api::typicalTopics);
        server.route("GET", "teacher/marking/v2/special-answer/student-topic-list/{}/{}/{}", api::typicalStudents);
        server.route("PUT", "teacher/marking/v2/special-answer/cancel", api::cancelTypical);
        server.route("POST", "teacher/marking/v2/special-answer/remark", api::remarkTypical);
        // the same bodies as their qxk twins
        server.route("POST", "teacher/marking/v2/assign-task", marking::assignTask);
        server.route("POST", "teacher/marking/v2/batch-assign-task", marking::batchAssignTask);
        server.route("POST", "teacher/marking/v2/takeback", marking::takeBack);
        server.route("PUT", "teacher/marking/v2/submit-assign-task/{}", marking::submitAssignTask);
        server.route("POST", "teacher/marking/v2/auto/check", marking::autoCheck);
        server.route("POST", "teacher/marking/v2/auto/resubmit", marking::autoResubmit);
        server.route("PUT", "teacher/marking/v2/judgement-rule", marking::judgementRule);
        server.route("POST", "teacher/marking/v2/auto/check-page", marking::autoCheckPage);
        server.route("PUT", "teacher/marking/v2/finally-complete/task/{}", marking::complete);
        server.route("GET", "teacher/marking/v2/finally-complete/task/{}", marking::complete);
    }

    /**
     * Everyone's progress class by class: a homework's classes with the papers handed in, the share
     * marked and the class's marker; another exam group's classes with all their papers and markers.
     */
    private Object allClazzProgress(StubServer.Call call) {
        JsonObject task = marking.ownOrSupervised(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        JsonArray progresses = new JsonArray();
        int totalNum = 0;
        int joinNum = 0;
        for (JsonObject homework : marking.rows("markingHomework", examGroupId)) {
            List<JsonObject> students = marking.clazzStudents(call, str(homework, "clazzName"));
            int[] counts = marking.handedInAndMarked(homework, students, null);
            JsonObject teacher = server.find("teachers", "teacherId", str(homework, "teacherId"));
            JsonArray teachers = new JsonArray();
            teachers.add(marker(teacher == null ? "" : str(teacher, "teacherName"), counts[0] == counts[1]));
            JsonObject row = clazzRow(str(homework, "clazzName"), students.isEmpty() ? "" : marking.clazzId(students.get(0)),
                    str(homework, "examId"), counts[0], counts[0] == 0 ? 0 : counts[1] * 100 / counts[0], teachers);
            row.addProperty("hasReport", homework.has("completed") && homework.get("completed").getAsBoolean() ? 1 : 0);
            row.addProperty("totalNum", students.size());
            row.addProperty("joinNum", counts[0]);
            progresses.add(row);
            totalNum += students.size();
            joinNum += counts[0];
        }
        if (progresses.size() == 0) {
            List<JsonObject> topics = marking.rows("gradeTopics", examGroupId);
            for (com.google.gson.JsonElement e : marking.examClazzes(call, task)) {
                JsonObject c = e.getAsJsonObject();
                int percent = Integer.parseInt(str(c, "markedPercent"));
                JsonArray teachers = new JsonArray();
                for (JsonObject t : marking.rows("markingTasks", examGroupId)) {
                    teachers.add(marker(str(t, "teacherName"), percent == 100));
                }
                JsonObject row = clazzRow(str(c, "clazzName"), str(c, "clazzId"),
                        topics.isEmpty() ? "" : str(topics.get(0), "examId"), num(c, "totalNum"), percent, teachers);
                row.addProperty("hasReport", c.get("finished").getAsBoolean() ? 1 : 0);
                row.addProperty("totalNum", num(c, "totalNum"));
                row.addProperty("joinNum", num(c, "totalNum"));
                progresses.add(row);
            }
        }
        boolean finished = true;
        for (com.google.gson.JsonElement p : progresses) {
            finished &= num(p.getAsJsonObject(), "hasReport") == 1;
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalNum", totalNum);
        out.addProperty("joinNum", joinNum);
        out.addProperty("waitTime", 0);
        out.addProperty("finishedBtnShow", false);
        out.addProperty("markingFinished", finished);
        out.addProperty("isFinished", finished ? 1 : 0);
        out.addProperty("markType", num(task, "markType"));
        out.add("progresses", progresses);
        return out;
    }

    private static JsonObject marker(String teacherName, boolean done) {
        JsonObject t = new JsonObject();
        t.addProperty("teacherName", teacherName);
        t.addProperty("status", done ? 1 : 0);
        return t;
    }

    /** One class of everyone's progress: its papers, all given to its markers, and the share marked. */
    private static JsonObject clazzRow(String clazzName, String clazzId, String examId, int papers, int markedPercent,
                                       JsonArray teachers) {
        JsonObject row = new JsonObject();
        row.addProperty("alis", clazzName);
        row.addProperty("clazzId", clazzId);
        row.addProperty("examId", examId);
        row.addProperty("topicTypeName", "");
        row.addProperty("total", papers);
        row.addProperty("assignedPercent", papers == 0 ? 0 : 100);
        row.addProperty("markedPercent", markedPercent);
        row.add("teachers", teachers);
        row.add("arbitrationTeachers", new JsonArray());
        return row;
    }

    /** Finishes the marking of one class's homework (完成), once each paper handed in is marked. */
    private Object completeClazz(StubServer.Call call) {
        String examGroupId = str(marking.task(call, call.pathArgs.get(0)), "examGroupId");
        for (JsonObject homework : marking.rows("markingHomework", examGroupId)) {
            if (call.pathArgs.get(1).equals(str(homework, "examId"))) {
                int[] counts = marking.handedInAndMarked(homework, marking.clazzStudents(call, str(homework, "clazzName")), null);
                if (counts[1] < counts[0]) {
                    throw new StubServer.ApiError("20004", "该班级还有未批阅的试卷");
                }
                homework.addProperty("completed", true);
                return "";
            }
        }
        throw new StubServer.ApiError("20011", "没有该作业");
    }

    /**
     * The assignment of an exam group marked topic by topic (阅卷进度 reads it first): per topic its papers, each
     * marker's share and how many of it he has left, and its machine marking; assigned once it is handed out.
     */
    private Object assignTaskList(StubServer.Call call) {
        JsonObject task = marking.task(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        JsonArray topics = new JsonArray();
        for (JsonObject topic : marking.rows("gradeTopics", examGroupId)) {
            String topicId = str(topic, "topicId");
            JsonArray teachers = new JsonArray();
            int given = 0;
            for (JsonObject a : marking.assigned(examGroupId, topicId)) {
                int assign = num(a, "assignNum");
                JsonObject t = new JsonObject();
                t.addProperty("teacherId", str(a, "teacherId"));
                t.addProperty("teacherName", str(a, "teacherName"));
                t.addProperty("size", assign);
                t.addProperty("markingNum", assign - marking.markedOf(a));
                teachers.add(t);
                given += assign;
            }
            JsonObject batch = new JsonObject();
            batch.addProperty("batchNo", 0);
            batch.addProperty("totalNum", MarkingApi.marks(topic));
            batch.addProperty("assignedNum", given);
            batch.addProperty("notAssignNum", Math.max(0, MarkingApi.marks(topic) - given));
            batch.add("teachers", teachers);
            JsonArray batches = new JsonArray();
            batches.add(batch);
            JsonObject row = new JsonObject();
            topicNo(row, topic);
            row.addProperty("mode", mode(topic));
            row.addProperty("modeText", mode(topic) == 1 ? "双评" : "单评");
            row.addProperty("scoreError", "");
            row.addProperty("canAssign", true);
            row.addProperty("canSetMode", false);
            row.add("taskBatches", batches);
            row.add("arbitrationTeachers", new JsonArray());
            row.addProperty("judgementRule", str(topic, "judgementRule") == null ? "" : str(topic, "judgementRule"));
            autoFields(row, topic, settingField(null));
            topics.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("assigned", MarkingApi.handedOut(task));
        out.add("assignTopics", topics);
        return out;
    }

    /** A topic with an arbitration threshold is marked twice (1 双评), another once (0 单评). */
    private static int mode(JsonObject topic) {
        return topic.has("arbitrationScore") ? 1 : 0;
    }

    /**
     * Everyone's progress topic by topic: per topic the share of its marks (MarkingApi.marks) given out and done, and
     * each marker's given and marked papers (status 2 once he has marked them all, else 1); the fill-in topics offer
     * the machine's marking at once (一键完成) while one of them is not marked by it.
     */
    private Object allProgress(StubServer.Call call) {
        String examGroupId = str(marking.ownOrSupervised(call, call.pathArgs.get(0)), "examGroupId");
        JsonArray progresses = new JsonArray();
        boolean fill = false;
        boolean quick = false;
        for (JsonObject topic : marking.rows("gradeTopics", examGroupId)) {
            String topicId = str(topic, "topicId");
            int total = num(topic, "totalNum");
            JsonArray teachers = new JsonArray();
            int given = 0;
            int markedAll = 0;
            for (JsonObject a : marking.assigned(examGroupId, topicId)) {
                int assign = num(a, "assignNum");
                int marked = marking.markedOf(a);
                JsonObject t = new JsonObject();
                t.addProperty("teacherName", str(a, "teacherName"));
                t.addProperty("assignedNum", assign);
                t.addProperty("markedNum", marked);
                t.addProperty("status", marked == assign ? 2 : 1);
                teachers.add(t);
                given += assign;
                markedAll += marked;
            }
            JsonObject batch = new JsonObject();
            batch.addProperty("batchNo", 0);
            int marks = MarkingApi.marks(topic);
            batch.addProperty("assignedPercent", marks == 0 ? 0 : Math.min(100, given * 100 / marks));
            batch.addProperty("markedPercent", marks == 0 ? 0 : Math.min(100, markedAll * 100 / marks));
            batch.add("teachers", teachers);
            JsonArray batches = new JsonArray();
            batches.add(batch);
            JsonObject row = new JsonObject();
            topicNo(row, topic);
            row.addProperty("total", total);
            row.addProperty("mode", mode(topic));
            row.add("batchProgresses", batches);
            row.add("arbitrationTeachers", new JsonArray());
            progresses.add(row);
            boolean isFill = num(topic, "topicType") == 5;
            fill |= isFill;
            quick |= isFill && !autoMarking(topic, settingField(null));
        }
        int[] papers = marking.papers(examGroupId, null);
        JsonObject out = new JsonObject();
        out.addProperty("totalNum", papers[0]);
        out.addProperty("joinNum", papers[1]);
        out.addProperty("finished", papers[1] == papers[0]);
        out.addProperty("markingFinished", papers[1] == papers[0]);
        out.addProperty("finishedBtnShow", false);
        out.addProperty("markingStop", false);
        out.addProperty("quickConfigBtnShow", fill);
        out.addProperty("quickConfigBtn", quick);
        out.addProperty("waitTime", 0);
        out.add("progresses", progresses);
        return out;
    }

    /**
     * 退回 of my progress: with a topic, sends back up to rejectNum of my unmarked papers of it (as send-back); with
     * the exam group alone (the blank-answer switch), turns on the zero score for blank answer sheets.
     */
    private Object rejectTask(StubServer.Call call) {
        String examGroupId = call.param("examGroupId");
        return call.param("topicId") == null ? marking.blankAutoMarking(call, examGroupId)
                : marking.sendBack(call, examGroupId, call.param("topicId"), call.intParam("rejectNum", 0));
    }

    /**
     * The topics of one class's homework to pick from (选择阅卷, examId naming the exam group's homework): per topic
     * the class's papers handed in and those marked, and the class's machine marking (autoStatus 1 once the machine
     * marks its papers, else 2: it can be set on). The class is the caller's pick, whose 阅卷 hands out its papers
     * (pickedExamId on his task, read by ScoreApi.taskPage).
     */
    private Object clazzTopicProgress(StubServer.Call call) {
        JsonObject task = marking.task(call, call.pathArgs.get(0));
        String examGroupId = str(task, "examGroupId");
        JsonObject homework = homework(examGroupId, call.pathArgs.get(1));
        if (homework == null) {
            throw new StubServer.ApiError("20011", "没有该作业");
        }
        task.addProperty("pickedExamId", str(homework, "examId"));
        List<JsonObject> students = marking.clazzStudents(call, str(homework, "clazzName"));
        JsonArray out = new JsonArray();
        for (JsonObject topic : marking.rows("gradeTopics", examGroupId)) {
            int[] counts = marking.handedInAndMarked(homework, students, str(topic, "topicId"));
            JsonObject row = new JsonObject();
            topicNo(row, topic);
            row.addProperty("topicNoText", str(topic, "topicNo"));
            row.addProperty("topicTypeName", str(topic, "topicTypeName"));
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("examId", str(homework, "examId"));
            row.addProperty("clazzId", students.isEmpty() ? "" : marking.clazzId(students.get(0)));
            row.addProperty("clazzName", str(homework, "clazzName"));
            row.addProperty("markedNum", counts[1]);
            row.addProperty("markingNum", counts[0] - counts[1]);
            row.addProperty("markedPercent", String.valueOf(counts[0] == 0 ? 0 : counts[1] * 100 / counts[0]));
            List<JsonObject> checks = marking.autoChecks(examGroupId, str(topic, "topicId"), str(homework, "examId"), -1);
            row.addProperty("autoStatus", checks.isEmpty() ? 2 : 1);
            row.addProperty("batchNo", 1);
            autoFields(row, topic, settingField(homework));
            out.add(row);
        }
        return out;
    }

    /** The exam group's homework of the examId (a class's), or null. */
    private JsonObject homework(String examGroupId, String examId) {
        for (JsonObject h : marking.rows("markingHomework", examGroupId)) {
            if (str(h, "examId").equals(examId)) {
                return h;
            }
        }
        return null;
    }

    /**
     * The machine marking of the topic as the v2 rows carry it: its setting as last sent (in the field; off when
     * none), marked against the answers typed in (autoType 2), one answer to the topic.
     */
    private static void autoFields(JsonObject row, JsonObject topic, String field) {
        JsonObject setting = topic.has(field) ? topic.getAsJsonObject(field).deepCopy() : new JsonObject();
        setting.addProperty("isAutoMarking", num(setting, "isAutoMarking"));
        row.add("setting", setting);
        row.addProperty("autoType", 2);
        row.addProperty("answerCount", 1);
    }

    private static boolean autoMarking(JsonObject topic, String field) {
        return topic.has(field) && num(topic.getAsJsonObject(field), "isAutoMarking") == 1;
    }

    /** The field of the topic that keeps its machine marking: a class's own for its homework (null: the topic's). */
    private static String settingField(JsonObject homework) {
        return homework == null ? "autoSetting" : "autoSetting-" + str(homework, "examId");
    }

    /**
     * Sets the machine marking of the topics of the body (topicSettings, kept as sent; for the class alone when examId
     * names its homework); set on, the topic's papers not marked yet queue for the machine.
     */
    private Object autoSubmit(StubServer.Call call) {
        String examGroupId = str(marking.task(call, call.param("examGroupId")), "examGroupId");
        String field = settingField(homework(examGroupId, call.param("examId")));
        for (JsonElement e : call.body.getAsJsonArray("topicSettings")) {
            JsonObject setting = e.getAsJsonObject();
            JsonObject topic = marking.topic(examGroupId, str(setting, "topicId"));
            topic.add(field, setting.deepCopy());
            if (autoMarking(topic, field)) {
                queue(call, examGroupId, topic, call.param("examId"));
            }
        }
        return "";
    }

    /**
     * 一键完成: each fill-in topic (type 5) of the exam group not marked by the machine is set to be, against its
     * standard answer, and its papers not marked yet queue.
     */
    private Object quickConfigBlank(StubServer.Call call) {
        String examGroupId = str(marking.task(call, call.param("examGroupId")), "examGroupId");
        for (JsonObject topic : marking.rows("gradeTopics", examGroupId)) {
            if (num(topic, "topicType") == 5 && !autoMarking(topic, settingField(null))) {
                JsonObject setting = new JsonObject();
                setting.addProperty("topicId", str(topic, "topicId"));
                setting.addProperty("isAutoMarking", 1);
                JsonArray answers = new JsonArray();
                answers.add(str(topic, "answer"));
                setting.add("questionAnswers", answers);
                topic.add("autoSetting", setting);
                queue(call, examGroupId, topic, call.param("examId"));
            }
        }
        return "";
    }

    /**
     * Queues for the machine (markingAutoChecks, state 3) the topic's papers neither marked nor queued yet: those
     * handed in to the homework examId (with it), else every student's of the school.
     */
    private void queue(StubServer.Call call, String examGroupId, JsonObject topic, String examId) {
        String topicId = str(topic, "topicId");
        JsonObject homework = homework(examGroupId, examId);
        List<JsonObject> students = homework == null ? marking.students(call) : marking.clazzStudents(call, str(homework, "clazzName"));
        for (JsonObject student : students) {
            String studentId = str(student, "studentId");
            boolean skip = homework != null && marking.submitTime(examId, studentId) == null;
            for (JsonObject s : marking.scores(examGroupId, topicId, null)) {
                skip |= studentId.equals(str(s, "studentId")) && MarkingApi.marked(s);
            }
            for (JsonObject c : marking.autoChecks(examGroupId, topicId, -1)) {
                skip |= studentId.equals(str(c, "studentId"));
            }
            if (!skip) {
                JsonObject c = new JsonObject();
                c.addProperty("examGroupId", examGroupId);
                c.addProperty("topicId", topicId);
                c.addProperty("studentId", studentId);
                if (homework != null) {
                    c.addProperty("examId", examId);
                }
                c.addProperty("score", 0);
                c.addProperty("state", 3);
                server.table("markingAutoChecks").add(c);
            }
        }
    }

    /** The topic's number and type as the v2 rows carry them (a topic without a type is a 解答题, 7). */
    private static void topicNo(JsonObject row, JsonObject topic) {
        row.addProperty("topicId", str(topic, "topicId"));
        row.addProperty("topicNo", str(topic, "topicNo"));
        row.addProperty("topicType", topic.has("topicType") ? num(topic, "topicType") : 7);
        row.addProperty("topicTypeText", str(topic, "topicTypeName"));
        row.addProperty("topicScore", topic.get("fullScore").getAsDouble());
    }

    /** The problem papers of the exam group, by student name when given, paged by pageIndex (from 1). */
    private Object problems(StubServer.Call call) {
        String examGroupId = str(marking.ownOrSupervised(call, call.param("examGroupId")), "examGroupId");
        String name = call.param("studentName");
        JsonArray rows = new JsonArray();
        for (JsonObject s : marking.scores(examGroupId, null, null)) {
            JsonObject student = marking.student(str(s, "studentId"));
            if (num(s, "isProblem") != 1 || student == null
                    || (name != null && !name.isEmpty() && !str(student, "studentName").contains(name))) {
                continue;
            }
            JsonObject row = new JsonObject();
            topicNo(row, marking.topic(examGroupId, str(s, "topicId")));
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("studentId", str(s, "studentId"));
            row.addProperty("studentName", str(student, "studentName"));
            row.addProperty("clazzName", str(student, "clazzName"));
            row.addProperty("batchNo", 1);
            row.addProperty("problemStatus", s.has("problemHandled") && s.get("problemHandled").getAsBoolean() ? 1 : 0);
            rows.add(row);
        }
        return StubServer.page(rows, Math.max(1, call.intParam("pageIndex", 1)), MarkingApi.PAGE_SIZE);
    }

    /** The typical answers of the topic (null: all topics); type 1 everyone's, 0 those I marked. */
    private JsonArray typical(StubServer.Call call, String examGroupId, String topicId, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject s : marking.scores(examGroupId, topicId, "0".equals(type) ? call.teacherId : null)) {
            if (num(s, "specialAnswerType") != 0) {
                out.add(s);
            }
        }
        return out;
    }

    /** Per topic, how many typical answers it has; topics without any are left out. */
    private Object typicalTopics(StubServer.Call call) {
        String examGroupId = str(marking.ownOrSupervised(call, call.pathArgs.get(0)), "examGroupId");
        JsonArray out = new JsonArray();
        for (JsonObject topic : marking.rows("gradeTopics", examGroupId)) {
            int count = typical(call, examGroupId, str(topic, "topicId"), call.pathArgs.get(1)).size();
            if (count > 0) {
                JsonObject row = new JsonObject();
                topicNo(row, topic);
                row.addProperty("examGroupId", examGroupId);
                row.addProperty("specialAnswerCount", count);
                out.add(row);
            }
        }
        return out;
    }

    /** The typical answers of one topic, with the student, the teacher who marked them and his score. */
    private Object typicalStudents(StubServer.Call call) {
        String examGroupId = str(marking.task(call, call.pathArgs.get(0)), "examGroupId");
        JsonObject topic = marking.topic(examGroupId, call.pathArgs.get(1));
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement e : typical(call, examGroupId, call.pathArgs.get(1), call.pathArgs.get(2))) {
            JsonObject s = e.getAsJsonObject();
            JsonObject student = marking.student(str(s, "studentId"));
            JsonObject teacher = server.find("teachers", "teacherId", str(s, "teacherId"));
            JsonObject row = new JsonObject();
            topicNo(row, topic);
            row.addProperty("examGroupId", examGroupId);
            row.addProperty("paperId", str(topic, "examId"));
            // a student's paper of the topic, named as the v2 score screen's tasks name it
            row.addProperty("sptrId", examGroupId + "-" + str(s, "topicId") + "-" + str(s, "studentId"));
            row.addProperty("studentId", str(s, "studentId"));
            row.addProperty("studentName", student == null ? "" : str(student, "studentName"));
            row.addProperty("teacherName", teacher == null ? "" : str(teacher, "teacherName"));
            row.addProperty("scoring", s.get("scoring").getAsDouble());
            row.addProperty("specialAnswerType", num(s, "specialAnswerType"));
            row.addProperty("mySelfRemark", call.teacherId.equals(str(s, "teacherId")));
            row.addProperty("answerUrl", ScoreQxkApi.answerUrl(server, examGroupId, str(s, "topicId"), str(s, "studentId")));
            out.add(row);
        }
        return out;
    }

    /** The caller's score of the student's paper of the topic (the student or his paper's sptrId); else a refusal. */
    private JsonObject myScore(StubServer.Call call, String paper) {
        String studentId = paper == null ? "" : paper.substring(paper.lastIndexOf('-') + 1);
        String examGroupId = str(marking.task(call, call.param("examGroupId")), "examGroupId");
        for (JsonObject s : marking.scores(examGroupId, call.param("topicId"), null)) {
            if (str(s, "studentId").equals(studentId)) {
                if (!call.teacherId.equals(str(s, "teacherId"))) {
                    throw new StubServer.ApiError("20005", "该典型卷由其他老师标记");
                }
                return s;
            }
        }
        throw new StubServer.ApiError("20006", "没有该典型卷");
    }

    /** Takes back a typical-answer mark I set (the answer named by sptrId); another teacher's mark stays. */
    private Object cancelTypical(StubServer.Call call) {
        myScore(call, call.param("sptrId")).addProperty("specialAnswerType", 0);
        return "";
    }

    /** Marks a paper I scored as a typical answer of the type (1 typical wrong, 2 excellent). */
    private Object remarkTypical(StubServer.Call call) {
        String paper = call.param("studentId") == null ? call.param("sptrId") : call.param("studentId");
        myScore(call, paper).addProperty("specialAnswerType", call.intParam("specialAnswerType", 0));
        return "";
    }

    /** The problem papers of the topic (each a score with isProblem 1), in the order they were flagged. */
    private List<JsonObject> problemScores(String examGroupId, String topicId) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject s : marking.scores(examGroupId, topicId, null)) {
            if (num(s, "isProblem") == 1) {
                out.add(s);
            }
        }
        return out;
    }

    /**
     * The score screen's task of the student's problem paper of the topic (step 0), or of the problem
     * paper after (1) or before (-1) it; none past the last or the first.
     */
    private Object problemTask(StubServer.Call call, int step) {
        String examGroupId = str(marking.task(call, call.pathArgs.get(0)), "examGroupId");
        JsonObject topic = marking.topic(examGroupId, call.pathArgs.get(1));
        List<JsonObject> problems = problemScores(examGroupId, call.pathArgs.get(1));
        for (int i = 0; i < problems.size(); i++) {
            if (call.pathArgs.get(2).equals(str(problems.get(i), "studentId"))) {
                if (i + step < 0 || i + step >= problems.size()) {
                    return null;
                }
                JsonObject s = problems.get(i + step);
                return score.task(call, topic, marking.student(str(s, "studentId")), s);
            }
        }
        throw new StubServer.ApiError("20006", "没有该问题卷");
    }

    /** Scores problem papers: each student's problem paper of the topic gets the score and counts as handled. */
    private Object problemSubmit(StubServer.Call call) {
        String examGroupId = str(marking.task(call, call.param("examGroupId")), "examGroupId");
        int handled = 0;
        for (com.google.gson.JsonElement e : call.body.getAsJsonArray("students")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject topic = marking.topic(examGroupId, str(sent, "topicId"));
            double value = sent.get("scoring").getAsDouble();
            if (value < 0 || value > topic.get("fullScore").getAsDouble()) {
                throw new StubServer.ApiError("20008", "分数超出范围");
            }
            for (JsonObject s : problemScores(examGroupId, str(sent, "topicId"))) {
                if (str(s, "studentId").equals(str(sent, "studentId"))) {
                    s.addProperty("scoring", value);
                    s.addProperty("problemHandled", true);
                    handled++;
                }
            }
        }
        if (handled == 0) {
            throw new StubServer.ApiError("20006", "没有该问题卷");
        }
        int problems = 0;
        int done = 0;
        for (JsonObject s : marking.scores(examGroupId, null, null)) {
            problems += num(s, "isProblem");
            done += s.has("problemHandled") ? 1 : 0;
        }
        JsonObject out = new JsonObject();
        out.addProperty("markedNum", done);
        out.addProperty("markingNum", problems - done);
        out.addProperty("accuracyRate", String.valueOf(problems == 0 ? 0 : done * 100 / problems));
        return out;
    }
}
