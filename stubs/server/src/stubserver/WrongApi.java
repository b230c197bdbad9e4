/*
 * Stand-in for the backend calls of the wrong-topic practice list (自主练错题): the two
 * latest semesters, the caller's classes of a semester and one page of a class's exams with the class's
 * average score; an exam's per-topic analysis is routed here to TrainingApi. Part of the server
 * stand-in (see StubServer); semesters, exams and scores come from the seed's "semesters", "reportExams"
 * and "examScores" tables, the classes from its "wrong" key (the school's one class list), and who teaches which
 * subject in which of them from its "stage"."classes" rows (the one teaching table, that every route listing a
 * teacher's classes reads through teaching and taughtClasses).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.strOf;

final class WrongApi {
    /** Exams per page of the practice list. */
    static final int PAGE_SIZE = 10;

    private final StubServer server;

    private WrongApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        WrongApi api = new WrongApi(server);
        server.route("GET", "base/semester/lately-two", api::latelyTwoSemesters);
        server.route("GET", "base/clazz/admin-and-teaching/all/{}", call -> classes(server, call));
        // ahead of the exam list, whose four open segments would take it too
        server.route("GET", "teacher/academic/v2/exam/topics/analysis/{}/{}", call -> TrainingApi.topicAnalysis(server, call));
        server.route("GET", "teacher/academic/v2/exam/{}/{}/{}/{}", api::examPage);
    }

    private String schoolId(String teacherId) {
        return strOf(server.find("teachers", "teacherId", teacherId), "schoolId");
    }

    /** The classes of the seed's "wrong" key (ReportApi reads them too). */
    static JsonArray classTable(StubServer server) {
        JsonObject wrong = server.data.has("wrong") ? server.data.getAsJsonObject("wrong") : new JsonObject();
        return wrong.has("classes") ? wrong.getAsJsonArray("classes") : new JsonArray();
    }

    /** Who teaches which subject in which class: the seed's "stage"."classes" rows (class, subject, teacher, semester). */
    static JsonArray teachingTable(StubServer server) {
        JsonObject stage = server.data.has("stage") ? server.data.getAsJsonObject("stage") : new JsonObject();
        return stage.has("classes") ? stage.getAsJsonArray("classes") : new JsonArray();
    }

    /** The teaching rows of the class (of the subject, when one is given). */
    static List<JsonObject> teaching(StubServer server, String clazzId, String subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : teachingTable(server)) {
            JsonObject t = e.getAsJsonObject();
            if (clazzId.equals(strOf(t, "clazzId")) && (subjectId == null || subjectId.equals(strOf(t, "subjectId")))) {
                out.add(t);
            }
        }
        return out;
    }

    /** Whether the teacher teaches the class (in the subject, when one is given). */
    static boolean teaches(StubServer server, String teacherId, String clazzId, String subjectId) {
        return teaching(server, clazzId, subjectId).stream().anyMatch(t -> teacherId.equals(strOf(t, "teacherId")));
    }

    /** The class table's rows of the semester that the teacher teaches a subject in, in the table's order. */
    static List<JsonObject> taughtClasses(StubServer server, String teacherId, String semesterId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : classTable(server)) {
            JsonObject c = e.getAsJsonObject();
            if (semesterId.equals(strOf(c, "semesterId")) && teaches(server, teacherId, strOf(c, "clazzId"), null)) {
                out.add(c);
            }
        }
        return out;
    }

    /** The caller's school's two latest semesters, the latest first. */
    private Object latelyTwoSemesters(StubServer.Call call) {
        String schoolId = schoolId(call.teacherId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("semesters")) {
            if (schoolId.equals(strOf(e.getAsJsonObject(), "schoolId"))) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.remove("schoolId");
                rows.add(s);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject s) -> s.get("startTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        rows.stream().limit(2).forEach(out::add);
        return out;
    }

    /** The classes the caller teaches in the semester (ReportApi answers its own route with them too). */
    static Object classes(StubServer server, StubServer.Call call) {
        JsonArray out = new JsonArray();
        taughtClasses(server, call.teacherId, call.pathArgs.get(0)).forEach(c -> out.add(c.deepCopy()));
        return out;
    }

    /**
     * One page (pageIndex from 1) of the exams of the caller's school that the class sat in the subject,
     * newest first; examType 0 means every type. avgScore is the class's mean score in the exam (null
     * while no score is in).
     */
    private Object examPage(StubServer.Call call) {
        String clazzId = call.pathArgs.get(0);
        String subjectId = call.pathArgs.get(1);
        String examType = call.pathArgs.get(2);
        int page = Math.max(1, Integer.parseInt(call.pathArgs.get(3)));
        String clazzName = "";
        for (JsonElement e : classTable(server)) {
            if (clazzId.equals(strOf(e.getAsJsonObject(), "clazzId"))) {
                clazzName = strOf(e.getAsJsonObject(), "clazzName");
            }
        }
        String schoolId = schoolId(call.teacherId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("reportExams")) {
            JsonObject exam = e.getAsJsonObject();
            JsonElement names = exam.get("clazzNameList");
            boolean sat = false;
            if (names != null && names.isJsonArray()) {
                for (JsonElement n : names.getAsJsonArray()) {
                    sat |= n.getAsString().equals(clazzName);
                }
            }
            if (sat && schoolId.equals(strOf(exam, "schoolId")) && subjectId.equals(strOf(exam, "subjectId"))
                    && ("0".equals(examType) || examType.equals(strOf(exam, "examType")))) {
                rows.add(exam);
            }
        }
        rows.sort(Comparator.comparing((JsonObject x) -> strOf(x, "examDate")).reversed());
        JsonArray list = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(rows.size(), from + PAGE_SIZE); i++) {
            JsonObject exam = ReportApi.clazzExam(rows.get(i), clazzId, clazzName);
            JsonObject item = new JsonObject();
            for (String field : new String[]{"examId", "examName", "examDate", "examType", "examTypeName", "subjectId",
                    "subjectName", "clazzNameList"}) {
                item.add(field, exam.get(field));
            }
            item.addProperty("clazzNum", strOf(exam, "clazzNum"));
            item.addProperty("totalScore", strOf(exam, "totalScore"));
            // an exam still being marked has no average yet
            item.addProperty("avgScore", "1".equals(strOf(exam, "isComplete")) ? average(strOf(rows.get(i), "examId"), clazzName) : null);
            list.add(item);
        }
        int pages = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonObject result = new JsonObject();
        result.addProperty("current", page);
        result.addProperty("size", PAGE_SIZE);
        result.addProperty("pageNum", page);
        result.addProperty("pageSize", PAGE_SIZE);
        result.addProperty("pages", pages);
        result.addProperty("total", rows.size());
        result.addProperty("isFirstPage", page == 1);
        result.addProperty("isLastPage", page >= pages);
        result.addProperty("hasNextPage", page < pages);
        result.add("list", list);
        return result;
    }

    /** The class's mean score in the exam, to one decimal; null when no score of the class is in. */
    private String average(String examId, String clazzName) {
        double sum = 0;
        int count = 0;
        for (JsonElement e : server.table("examScores")) {
            JsonObject s = e.getAsJsonObject();
            if (examId.equals(strOf(s, "examId")) && clazzName.equals(strOf(s, "clazzName"))) {
                sum += s.get("score").getAsDouble();
                count++;
            }
        }
        return count == 0 ? null : BigDecimal.valueOf(sum / count).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
