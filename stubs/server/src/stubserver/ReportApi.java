/*
 * Stand-in for the backend calls of the report screens reached from the reports tab: the school's
 * score-ranking settings, the single-subject exam list with the classes it filters by, and the
 * unified (joint) exam list. Part of the server stand-in (see StubServer). Settings live in the
 * seed's "schoolReportSettings", joint exams in "unifiedExams";
 * exams come from "reportExams", classes from the "wrong" key, semesters from "semesters".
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

import static stubserver.StubServer.strOf;

final class ReportApi {
    private static final String[] SETTING_FLAGS = {"isShowClazzAvgScore", "isShowGradeAvgScore", "isShowClazzRanking",
            "isShowGradeRanking", "isShowKnowledgeBill", "rankingDisplayMode"};

    private final StubServer server;

    private ReportApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        ReportApi api = new ReportApi(server);
        server.route("GET", "business/school-report-setting/cur-school", api::setting);
        server.route("PUT", "teacher/academic/school-report-setting/modify", api::modifySetting);
        server.route("GET", "base/clazz/v2/admin-and-teaching/from-teacher/{}", call -> gradeIds((JsonArray) WrongApi.classes(server, call)));
        server.route("GET", "base/clazz/admin-and-teaching", api::schoolClazzes);
        server.route("POST", "qxk/academic/exam-report/simple-exams", api::simpleExams);
        server.route("POST", "teacher/hm/report/exam/group/list", api::unifiedExams);
    }

    private JsonObject teacher(StubServer.Call call) {
        return server.find("teachers", "teacherId", call.teacherId);
    }

    private String schoolId(StubServer.Call call) {
        return strOf(teacher(call), "schoolId");
    }

    private JsonObject schoolSetting(StubServer.Call call) {
        JsonObject row = server.find("schoolReportSettings", "schoolId", schoolId(call));
        if (row == null) {
            throw new StubServer.ApiError("20001", "学校未配置成绩设置");
        }
        return row;
    }

    private Object setting(StubServer.Call call) {
        JsonObject out = schoolSetting(call).deepCopy();
        out.remove("schoolId");
        return out;
    }

    /** Changes the flags the call sends; later reads (and the school's reports) show them. */
    private Object modifySetting(StubServer.Call call) {
        JsonObject row = schoolSetting(call);
        for (String flag : SETTING_FLAGS) {
            String value = call.param(flag);
            if (value != null) {
                row.addProperty(flag, Integer.parseInt(value));
            }
        }
        return "";
    }

    /** All the school's classes of the semester (and of the grade, when one is given). */
    private Object schoolClazzes(StubServer.Call call) {
        String semesterId = String.valueOf(call.param("semesterId"));
        String grade = call.param("grade");
        String schoolId = schoolId(call);
        JsonArray out = new JsonArray();
        for (JsonElement e : WrongApi.classTable(server)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject semester = server.find("semesters", "semesterId", strOf(c, "semesterId"));
            if (semesterId.equals(strOf(c, "semesterId")) && schoolId.equals(strOf(semester, "schoolId"))
                    && (grade == null || grade.isEmpty() || "-1".equals(grade) || grade.equals(strOf(c, "grade")))) {
                out.add(c.deepCopy());
            }
        }
        return gradeIds(out);
    }

    /** The class rows (copies) with their grades (初一 1, as the app's grade tabs count them) as numbers. */
    private static JsonArray gradeIds(JsonArray classes) {
        for (JsonElement c : classes) {
            c.getAsJsonObject().addProperty("grade", c.getAsJsonObject().get("grade").getAsInt());
        }
        return classes;
    }

    /**
     * One page of the school's exams held in the semester, newest first, filtered by subject, by the
     * classes that sat them, by the grade of those classes and by isComplete ("1" done, "0" not yet; none = both).
     */
    private Object simpleExams(StubServer.Call call) {
        String schoolId = schoolId(call);
        JsonObject semester = server.find("semesters", "semesterId", String.valueOf(call.param("semesterId")));
        String subjectId = call.param("subjectId");
        String complete = call.param("isComplete");
        int page = Math.max(1, call.intParam("pageIndex", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));
        Set<String> clazzNames = null;
        JsonElement ids = call.body.get("clazzIds");
        if (ids != null && ids.isJsonArray()) {
            clazzNames = new HashSet<>();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject c = null;
                for (JsonElement e : WrongApi.classTable(server)) {
                    if (id.getAsString().equals(strOf(e.getAsJsonObject(), "clazzId"))) {
                        c = e.getAsJsonObject();
                    }
                }
                clazzNames.add(strOf(c, "clazzName"));
            }
        }
        Set<String> gradeNames = null;
        String grade = call.param("grade");
        if (grade != null) {
            gradeNames = new HashSet<>();
            for (JsonElement e : WrongApi.classTable(server)) {
                JsonObject c = e.getAsJsonObject();
                if (grade.equals(strOf(c, "grade")) && strOf(c, "semesterId").equals(String.valueOf(call.param("semesterId")))) {
                    gradeNames.add(strOf(c, "clazzName"));
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("reportExams")) {
            JsonObject exam = e.getAsJsonObject();
            if (!schoolId.equals(strOf(exam, "schoolId")) || semester == null || !inSemester(strOf(exam, "examDate"), semester)
                    || (subjectId != null && !subjectId.equals(strOf(exam, "subjectId")))
                    || (complete != null && !complete.isEmpty() && !complete.equals(strOf(exam, "isComplete")))) {
                continue;
            }
            if (satBy(exam, clazzNames) && satBy(exam, gradeNames)) {
                rows.add(ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() == 1
                        ? clazzExam(exam, ids.getAsJsonArray().get(0).getAsString(), clazzNames.iterator().next()) : exam);
            }
        }
        rows.sort(Comparator.comparing((JsonObject x) -> strOf(x, "examDate")).reversed());
        JsonArray list = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            JsonObject exam = rows.get(i).deepCopy();
            exam.remove("schoolId");
            list.add(exam);
        }
        int pages = (rows.size() + size - 1) / size;
        JsonObject result = new JsonObject();
        result.addProperty("pageNum", page);
        result.addProperty("pageSize", size);
        result.addProperty("pages", pages);
        result.addProperty("total", rows.size());
        result.addProperty("isFirstPage", page == 1);
        result.addProperty("isLastPage", page >= pages);
        result.addProperty("hasNextPage", page < pages);
        result.add("list", list);
        return result;
    }

    /**
     * One page (pageNum from 1) of the school's joint exams of the semester, newest first, of the grade
     * and the branch (subjectType: 0 none, 1 arts, 2 sciences) when given.
     */
    private Object unifiedExams(StubServer.Call call) {
        String schoolId = schoolId(call);
        String semesterId = String.valueOf(call.param("semesterId"));
        String grade = call.param("grade");
        String branch = call.param("subjectType");
        int page = Math.max(1, call.intParam("pageNum", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("unifiedExams")) {
            JsonObject exam = e.getAsJsonObject();
            if (schoolId.equals(strOf(exam, "schoolId")) && semesterId.equals(strOf(exam, "semesterId"))
                    && (grade == null || grade.equals(strOf(exam, "grade")))
                    && (branch == null || branch.equals(strOf(exam, "subjectType")))) {
                rows.add(exam);
            }
        }
        rows.sort(Comparator.comparing((JsonObject x) -> strOf(x, "examTime")).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject exam = rows.get(i).deepCopy();
            for (String f : new String[]{"schoolId", "semesterId", "grade", "subjectType"}) {
                exam.remove(f);
            }
            list.add(exam);
        }
        int pages = (rows.size() + size - 1) / size;
        JsonObject result = new JsonObject();
        result.addProperty("pageNum", page);
        result.addProperty("pageSize", size);
        result.addProperty("pages", pages);
        result.addProperty("total", rows.size());
        result.addProperty("isFirstPage", page == 1);
        result.addProperty("isLastPage", page >= pages);
        result.addProperty("hasNextPage", page < pages);
        result.add("list", list);
        return result;
    }

    /**
     * The exam as the one class picked sat it (a copy with that clazzName): another class than the exam row's own gets the
     * class exam's id "{examId}-{clazzId}", which the class figures' routes read back (see clazzExam(server, id)).
     */
    static JsonObject clazzExam(JsonObject exam, String clazzId, String clazzName) {
        JsonObject copy = exam.deepCopy();
        if (!clazzName.equals(strOf(exam, "clazzName"))) {
            copy.addProperty("examId", strOf(exam, "examId") + "-" + clazzId);
            copy.addProperty("clazzName", clazzName);
        }
        return copy;
    }

    /**
     * The exam row of an exam id, or of a class exam's id ("{examId}-{clazzId}": a copy under the exam's own id with that
     * class's clazzName, for its scores), or null.
     */
    static JsonObject clazzExam(StubServer server, String id) {
        int dash = id.indexOf('-');
        JsonObject exam = server.find("reportExams", "examId", dash < 0 ? id : id.substring(0, dash));
        for (JsonElement c : WrongApi.classTable(server)) {
            if (exam != null && dash >= 0 && id.substring(dash + 1).equals(strOf(c.getAsJsonObject(), "clazzId"))) {
                JsonObject copy = exam.deepCopy();
                copy.addProperty("clazzName", strOf(c.getAsJsonObject(), "clazzName"));
                return copy;
            }
        }
        return dash < 0 ? exam : null;
    }

    /** Whether one of the classes that sat the exam is named (every exam when no names are given). */
    private static boolean satBy(JsonObject exam, Set<String> clazzNames) {
        boolean sat = clazzNames == null;
        JsonElement names = exam.get("clazzNameList");
        if (!sat && names != null && names.isJsonArray()) {
            for (JsonElement n : names.getAsJsonArray()) {
                sat |= clazzNames.contains(n.getAsString());
            }
        }
        return sat;
    }

    private static boolean inSemester(String date, JsonObject semester) {
        long day = java.time.LocalDate.parse(date).atStartOfDay(java.time.ZoneOffset.ofHours(8)).toEpochSecond();
        return day >= semester.get("startTime").getAsLong() && day <= semester.get("endTime").getAsLong();
    }
}
