/*
 * Stand-in for the backend calls the main screen's four tabs make on their first load (the school's
 * subjects and grades, the marking task list (the new marking's and the old one's), the report home, the "me" page's survey and live course): part of the server stand-in (see
 * StubServer). Everything is read from the seed data of the caller's school.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.OrNull.str;

final class MainApi {
    /** Rows per page of the marking task list. */
    static final int PAGE_SIZE = 10;
    /** How many exams the report home lists. */
    static final int LATEST_EXAMS = 5;

    private final StubServer server;
    private final MarkingApi marking;

    private MainApi(StubServer server) {
        this.server = server;
        this.marking = new MarkingApi(server);
    }

    static void register(StubServer server) {
        MainApi api = new MainApi(server);
        server.route("GET", "business/subject/school", api::schoolSubjects);
        server.route("GET", "base/subject/school/extend", api::schoolExtendSubjects);
        server.route("GET", "business/grade/school", api::schoolGrades);
        server.route("GET", "base/grade/all", api::allGrades);
        server.route("GET", "qxk/marking/exam-list", api::markingExams);
        server.route("GET", "base/semester/current", api::currentSemester);
        server.route("POST", "qxk/academic/teaching-assessment/teaching-overview", api::teachingOverview);
        server.route("POST", "qxk/academic/learning-supervision/student/diagnosis-advice", api::diagnosisAdvice);
        server.route("GET", "teacher/academic/v2/latest-exams", api::latestExams);
        server.route("GET", "teacher/academic/v2/clazz-exam/survey/{}", api::examSurvey);
        server.route("GET", "cms/api/survey/{}", api::survey);
        server.route("GET", "v1/course/near-live", api::nearLive);
    }

    private JsonObject teacher(StubServer.Call call) {
        return server.find("teachers", "teacherId", call.teacherId);
    }

    private String schoolId(StubServer.Call call) {
        return teacher(call).get("schoolId").getAsString();
    }

    /** The rows of the table that belong to the school, without the schoolId column. */
    private JsonArray ofSchool(String table, String schoolId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (schoolId.equals(str(row, "schoolId"))) {
                JsonObject copy = row.deepCopy();
                copy.remove("schoolId");
                out.add(copy);
            }
        }
        return out;
    }

    private Object schoolSubjects(StubServer.Call call) {
        return ofSchool("subjects", schoolId(call));
    }

    /**
     * The subjects the school adds to the app's built-in ones (its callers put them after the enum's
     * list): the school's rows that are not basic.
     */
    private Object schoolExtendSubjects(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ofSchool("subjects", schoolId(call))) {
            JsonObject row = e.getAsJsonObject();
            if (!row.has("isBasic") || row.get("isBasic").getAsInt() != 1) out.add(row);
        }
        return out;
    }

    private Object schoolGrades(StubServer.Call call) {
        return ofSchool("grades", schoolId(call));
    }

    /** The school's grades as the send-print class picker reads them (its id is the grade id). */
    private Object allGrades(StubServer.Call call) {
        JsonArray out = ofSchool("grades", schoolId(call));
        out.forEach(g -> g.getAsJsonObject().add("id", g.getAsJsonObject().get("gradeId")));
        return out;
    }

    /**
     * The caller's marking tasks: tab 0 the unfinished ones, 1 the finished ones, 2 the ones hidden;
     * a subject of 0 or none means every subject. Paged by pageNum (from 1), newest first. Tasks of the
     * old marking (old: true) go to oldList, the others to qxkList: a task counts as finished at
     * markingStatus 3 (完成批阅; 0 未开始, 1 待提交, 2 进行中), an old one at status 2.
     */
    private Object markingExams(StubServer.Call call) {
        int tab = call.intParam("markingTab", 0);
        int subject = call.intParam("subject", 0);
        int page = Math.max(1, call.intParam("pageNum", 1));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("markingTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (!call.teacherId.equals(str(task, "teacherId"))) {
                continue;
            }
            boolean hidden = task.has("hidden") && task.get("hidden").getAsBoolean();
            boolean finished = isOld(task) ? task.get("status").getAsInt() == 2 : task.get("markingStatus").getAsInt() == 3;
            boolean inTab = tab == 2 ? hidden : !hidden && (tab == 1) == finished;
            if (inTab && (subject == 0 || task.get("subject").getAsInt() == subject)) {
                rows.add(task);
            }
        }
        rows.sort(Comparator.comparing((JsonObject t) -> str(t, "examTime")).reversed());
        JsonArray qxk = new JsonArray();
        JsonArray old = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(rows.size(), from + PAGE_SIZE); i++) {
            JsonObject task = rows.get(i).deepCopy();
            task.remove("hidden");
            papers(task);
            if (isOld(task)) {
                task.remove("old");
                task.addProperty("hide", tab != 2);
                task.addProperty("show", tab == 2);
                old.add(task);
            } else {
                task.addProperty("canHide", tab == 2 ? 0 : 1);
                task.addProperty("canShow", tab == 2 ? 1 : 0);
                qxk.add(task);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("hasNextPage", from + PAGE_SIZE < rows.size() ? 1 : 0);
        result.addProperty("isFirstPage", page == 1);
        result.add("qxkList", qxk);
        result.add("oldList", old);
        return result;
    }

    static boolean isOld(JsonObject task) {
        return task.has("old") && task.get("old").getAsBoolean();
    }

    /**
     * A task's papers: those of its exam group given to its teacher (markingAssign) and those he has marked (a problem
     * paper once it is handled). The qxk rows show assignNum and markNum, the old ones totalPaper and markedPaper.
     */
    private void papers(JsonObject task) {
        int[] papers = marking.papers(str(task, "examGroupId"), str(task, "teacherId"));
        task.addProperty("assignNum", papers[0]);
        task.addProperty("markNum", papers[1]);
        task.addProperty("totalPaper", papers[0]);
        task.addProperty("markedPaper", papers[1]);
    }

    /** The school's semester in progress (status 1). */
    private Object currentSemester(StubServer.Call call) {
        for (JsonElement e : ofSchool("semesters", schoolId(call))) {
            if (e.getAsJsonObject().get("status").getAsInt() == 1) {
                return e;
            }
        }
        throw new StubServer.ApiError("20001", "当前没有进行中的学期");
    }

    /** The month ("yyyy-MM") the request's startTime falls in. */
    private static String month(StubServer.Call call) {
        String start = call.param("startTime");
        if (start == null || start.length() < 7) {
            throw new StubServer.ApiError("10001", "startTime 不能为空");
        }
        return start.substring(0, 7);
    }

    /**
     * The workload row for the semester of the whole school (no grade) or of the grades asked, or null: the seed's rows
     * count their month back from the month asked (monthsBack 0 that month, 1 the month before), so any month has them.
     */
    private JsonObject workload(String schoolId, String semesterId, int monthsBack, List<String> grades) {
        for (JsonElement e : server.table("teachingWork")) {
            JsonObject row = e.getAsJsonObject();
            if (schoolId.equals(str(row, "schoolId")) && semesterId.equals(str(row, "semesterId"))
                    && row.get("monthsBack").getAsInt() == monthsBack && (grades.isEmpty() ? !row.has("grade") : grades.contains(str(row, "grade")))) {
                return row;
            }
        }
        return null;
    }

    /**
     * The school's (or the grades asked's) teaching overview for the month of startTime, each figure with last
     * month's value and the difference; figures of a month without data stay null.
     */
    private Object teachingOverview(StubServer.Call call) {
        String semesterId = call.param("semesterId");
        month(call);
        String schoolId = schoolId(call);
        List<String> grades = new ArrayList<>();
        JsonElement asked = call.body.get("grades");
        if (asked != null && asked.isJsonArray()) {
            asked.getAsJsonArray().forEach(g -> grades.add(g.getAsString()));
        }
        JsonObject now = workload(schoolId, semesterId == null ? "" : semesterId, 0, grades);
        JsonObject prev = workload(schoolId, semesterId == null ? "" : semesterId, 1, grades);
        JsonObject result = new JsonObject();
        for (String field : new String[]{"avgScoreRate", "generatePaperNum", "markingPaperNum", "markingTopicNum",
                "methodNum"}) {
            JsonElement value = now == null ? null : now.get(field);
            JsonElement before = prev == null ? null : prev.get(field);
            String cap = Character.toUpperCase(field.charAt(0)) + field.substring(1);
            result.add(field, value);
            result.add("prev" + cap, before);
            if (value == null || before == null) {
                result.add(field + "Contrast", null);
            } else if (field.equals("avgScoreRate")) {
                result.addProperty(field + "Contrast",
                        Math.round((value.getAsDouble() - before.getAsDouble()) * 10) / 10.0);
            } else {
                result.addProperty(field + "Contrast", value.getAsInt() - before.getAsInt());
            }
        }
        return result;
    }

    /**
     * Top students of the grades asked for (the caller's grade when none): those whose score rate
     * reaches the school's line (reportSettings), best first.
     */
    private Object diagnosisAdvice(StubServer.Call call) {
        List<String> grades = new ArrayList<>();
        JsonElement asked = call.body.get("grades");
        if (asked != null && asked.isJsonArray()) {
            asked.getAsJsonArray().forEach(g -> grades.add(g.getAsString()));
        }
        if (grades.isEmpty()) {
            grades.add(str(teacher(call), "grade"));
        }
        String schoolId = schoolId(call);
        double line = server.find("reportSettings", "schoolId", schoolId).get("topStudentRate").getAsDouble();
        List<JsonObject> joined = new ArrayList<>();
        for (JsonElement e : server.table("students")) {
            JsonObject s = e.getAsJsonObject();
            if (schoolId.equals(str(s, "schoolId")) && grades.contains(str(s, "grade"))) {
                joined.add(s);
            }
        }
        joined.sort(Comparator.comparingDouble((JsonObject s) -> s.get("scoreRate").getAsDouble()).reversed());
        JsonArray top = new JsonArray();
        double sum = 0;
        for (JsonObject s : joined) {
            if (s.get("scoreRate").getAsDouble() >= line) {
                JsonObject st = new JsonObject();
                st.add("studentId", s.get("studentId"));
                st.add("studentName", s.get("studentName"));
                top.add(st);
                sum += s.get("scoreRate").getAsDouble();
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("advice", top.size() == 0 ? ""
                : "本月共有" + top.size() + "名优生，平均得分率" + Math.round(sum / top.size()) + "%。");
        result.addProperty("isFollow", 0);
        result.add("topStudentsScoreRate", null);
        if (top.size() > 0) {
            result.addProperty("topStudentsScoreRate", Math.round(sum / top.size() * 10) / 10.0);
        }
        result.addProperty("topStudentsNum", top.size());
        result.addProperty("topStudentsJoiningNum", joined.size());
        result.add("studentList", top);
        return result;
    }

    /** The latest exams of the caller's subject at the school, newest first. */
    private Object latestExams(StubServer.Call call) {
        JsonObject teacher = teacher(call);
        String subject = str(teacher, "subjects");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : ofSchool("reportExams", str(teacher, "schoolId"))) {
            JsonObject exam = e.getAsJsonObject();
            if (subject.equals(str(exam, "subjectId"))) {
                rows.add(exam);
            }
        }
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "examDate")).reversed());
        JsonArray out = new JsonArray();
        rows.stream().limit(LATEST_EXAMS).forEach(out::add);
        return out;
    }

    /** Class and grade figures of one exam (of its own class, or of the class a class exam's id names), from its students' scores. */
    private Object examSurvey(StubServer.Call call) {
        JsonObject exam = ReportApi.clazzExam(server, call.pathArgs.get(0));
        if (exam == null || !schoolId(call).equals(str(exam, "schoolId"))) {
            throw new StubServer.ApiError("20002", "考试不存在");
        }
        String examId = str(exam, "examId");
        String clazz = str(exam, "clazzName");
        double pass = exam.get("totalScore").getAsDouble() * 0.6;
        List<Double> clazzScores = new ArrayList<>();
        List<Double> gradeScores = new ArrayList<>();
        for (JsonElement e : server.table("examScores")) {
            JsonObject s = e.getAsJsonObject();
            if (examId.equals(str(s, "examId"))) {
                gradeScores.add(s.get("score").getAsDouble());
                if (clazz.equals(str(s, "clazzName"))) {
                    clazzScores.add(s.get("score").getAsDouble());
                }
            }
        }
        double clazzAvg = avg(clazzScores);
        int rank = 1;
        // The class's rank among the grade's classes by average score.
        for (JsonElement e : server.table("examScores")) {
            JsonObject s = e.getAsJsonObject();
            String other = str(s, "clazzName");
            if (examId.equals(str(s, "examId")) && !clazz.equals(other) && isFirstOf(other, examId, s)
                    && avg(scoresOf(examId, other)) > clazzAvg) {
                rank++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("examId", call.pathArgs.get(0));
        result.addProperty("clazzAvgScore", round(clazzAvg));
        result.addProperty("clazzMaxScore", clazzScores.stream().mapToDouble(d -> d).max().orElse(0));
        result.addProperty("clazzNum", clazzScores.size());
        result.addProperty("clazzPassRatio", round(ratio(clazzScores, pass)));
        result.addProperty("clazzRank", rank);
        result.addProperty("gradeAvgScore", round(avg(gradeScores)));
        result.addProperty("gradeMaxScore", gradeScores.stream().mapToDouble(d -> d).max().orElse(0));
        result.addProperty("gradePassRatio", round(ratio(gradeScores, pass)));
        return result;
    }

    private boolean isFirstOf(String clazz, String examId, JsonObject row) {
        for (JsonElement e : server.table("examScores")) {
            JsonObject s = e.getAsJsonObject();
            if (examId.equals(str(s, "examId")) && clazz.equals(str(s, "clazzName"))) {
                return s == row;
            }
        }
        return false;
    }

    private List<Double> scoresOf(String examId, String clazz) {
        List<Double> out = new ArrayList<>();
        for (JsonElement e : server.table("examScores")) {
            JsonObject s = e.getAsJsonObject();
            if (examId.equals(str(s, "examId")) && clazz.equals(str(s, "clazzName"))) {
                out.add(s.get("score").getAsDouble());
            }
        }
        return out;
    }

    private static double avg(List<Double> scores) {
        return scores.stream().mapToDouble(d -> d).average().orElse(0);
    }

    private static double ratio(List<Double> scores, double pass) {
        return scores.isEmpty() ? 0 : 100.0 * scores.stream().filter(d -> d >= pass).count() / scores.size();
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }

    /** The open questionnaire of the given type for the caller's school, or none (null). */
    private Object survey(StubServer.Call call) {
        if (!call.teacherId.equals(call.pathArgs.get(0))) {
            throw new StubServer.ApiError("10003", "无权查看");
        }
        int typeId = call.intParam("typeId", 0);
        for (JsonElement e : ofSchool("surveys", schoolId(call))) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("typeId").getAsInt() == typeId && s.get("status").getAsInt() == 1) {
                if (MeApi.surveyRead(server, call.teacherId, str(s, "surveyId"))) {
                    s.addProperty("operation", 1);
                }
                return s;
            }
        }
        return null;
    }

    /** Live courses count as near until two hours after their start (startTime is in seconds). */
    static final long LIVE_SPAN_SECONDS = 2 * 3600;

    /**
     * The caller's next live course (one in progress counts), or an empty list when there is none,
     * which the app reads as "no course".
     */
    private Object nearLive(StubServer.Call call) {
        return nearLive(server, call.teacherId);
    }

    /** Also the live-course service's near-live (LiveApi); keys as the app's UserNearLiveEntity reads them. */
    static Object nearLive(StubServer server, String teacherId) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject next = null;
        for (JsonElement e : server.table("liveCourses")) {
            JsonObject c = e.getAsJsonObject();
            long start = c.get("startTime").getAsLong();
            if (teacherId.equals(str(c, "teacherId")) && start + LIVE_SPAN_SECONDS > now
                    && (next == null || start < next.get("startTime").getAsLong())) {
                next = c;
            }
        }
        if (next == null) {
            return new JsonArray();
        }
        JsonObject out = new JsonObject();
        for (String[] f : new String[][]{{"course_id", "courseId"}, {"course_name", "courseName"}, {"chapter_id", "chapterId"},
                {"chapter_name", "chapterName"}, {"course_date", "courseDate"}, {"join_code", "joinCode"}}) {
            out.addProperty(f[0], str(next, f[1]));
        }
        out.addProperty("start_time", next.get("startTime").getAsLong());
        return out;
    }
}
