/*
 * Stand-in for the backend calls of the marking tab (阅卷) beyond its task list (MainApi serves
 * qxk/marking/exam-list): hiding and showing a marking task, the progress supervision list of the
 * school's marking tasks (进度监管, posts 2, 3 and 5 only) and the classes of the current semester it
 * filters by. Part of the server stand-in (see StubServer). Tasks are the seed's markingTasks; a
 * task's grade is the grade of the teacher it belongs to, and the classes are those the seed's
 * students sit in.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.OrNull.str;

final class ReadApi {
    static final int PAGE_SIZE = 10;

    private final StubServer server;
    private final MarkingApi marking;

    private ReadApi(StubServer server) {
        this.server = server;
        this.marking = new MarkingApi(server);
    }

    static void register(StubServer server) {
        ReadApi api = new ReadApi(server);
        for (String path : new String[]{"qxk/marking/task-hide/{}", "teacher/marking/task/hide/{}",
                "teacher/marking/v2/task-hide/{}"}) {
            server.route("PUT", path, call -> api.setHidden(call, true));
        }
        for (String path : new String[]{"qxk/marking/task-show/{}", "teacher/marking/task/show/{}",
                "teacher/marking/v2/task-show/{}"}) {
            server.route("PUT", path, call -> api.setHidden(call, false));
        }
        server.route("POST", "qxk/marking/progress-page", api::progressPage);
        server.route("GET", "base/clazz/cur-semester/all", api::semesterClazzes);
    }

    private JsonObject teacher(String teacherId) {
        return server.find("teachers", "teacherId", teacherId);
    }

    /**
     * Hides or shows one of the caller's own marking tasks; later task lists follow the change. A
     * supervisor (posts 2, 3, 5) who marks nothing of the exam group hides or shows it in his progress
     * supervision list instead.
     */
    private Object setHidden(StubServer.Call call, boolean hidden) {
        String examGroupId = call.pathArgs.get(0);
        JsonObject any = null;
        for (JsonElement e : server.table("markingTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (call.teacherId.equals(str(task, "teacherId")) && examGroupId.equals(str(task, "examGroupId"))) {
                task.addProperty("hidden", hidden);
                return "";
            }
            if (examGroupId.equals(str(task, "examGroupId"))) {
                any = task;
            }
        }
        JsonObject me = teacher(call.teacherId);
        if (any != null && supervises(me) && str(me, "schoolId").equals(str(teacher(str(any, "teacherId")), "schoolId"))) {
            JsonArray by = any.has("monitorHidden") ? any.getAsJsonArray("monitorHidden") : new JsonArray();
            by.remove(new com.google.gson.JsonPrimitive(call.teacherId));
            if (hidden) {
                by.add(call.teacherId);
            }
            any.add("monitorHidden", by);
            return "";
        }
        throw new StubServer.ApiError("20002", "没有该阅卷任务");
    }

    private static boolean supervises(JsonObject teacher) {
        int posts = teacher.get("posts").getAsInt();
        return posts == 2 || posts == 3 || posts == 5;
    }

    /** Whether the caller has hidden the exam group: his own task of it, or from supervision. */
    private boolean hiddenFor(String examGroupId, String teacherId) {
        for (JsonElement e : server.table("markingTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (!examGroupId.equals(str(task, "examGroupId"))) {
                continue;
            }
            if (teacherId.equals(str(task, "teacherId")) && task.has("hidden") && task.get("hidden").getAsBoolean()
                    || task.has("monitorHidden") && task.getAsJsonArray("monitorHidden").contains(new com.google.gson.JsonPrimitive(teacherId))) {
                return true;
            }
        }
        return false;
    }

    /** The values of a JSON array parameter as strings; empty when the parameter is missing. */
    private static Set<String> values(StubServer.Call call, String name) {
        Set<String> out = new HashSet<>();
        JsonElement v = call.body.get(name);
        if (v != null && v.isJsonArray()) {
            for (JsonElement item : v.getAsJsonArray()) {
                out.add(item.getAsString());
            }
        }
        return out;
    }

    /**
     * The school's marking exam groups for progress supervision, those of the new marking in qxkList,
     * of the old one (old: true) in oldList, filtered by
     * grades, subjects and markingStatus (each left out means all; 0 asks for the unfinished ones, 3
     * for the finished ones), newest exam first, paged by pageNum (from 1). A group's total is the marks its
     * topics take (MarkingApi.marks), of which those given to its markers and those they have marked count as
     * MarkingApi.papers does; it is finished (3) when
     * every marker's task is, else in progress (2) once one has started, else waiting for its
     * assignment to be handed out (1 待提交) when one is. Groups the caller hid are left out. Only
     * school, grade and subject leaders (posts 2, 3, 5) may see it.
     */
    private Object progressPage(StubServer.Call call) {
        JsonObject me = teacher(call.teacherId);
        if (!supervises(me)) {
            throw new StubServer.ApiError("20003", "没有进度监管权限");
        }
        String schoolId = str(me, "schoolId");
        Set<String> grades = values(call, "grades");
        Set<String> subjects = values(call, "subjects");
        String status = call.param("markingStatus");
        int page = Math.max(1, call.intParam("pageNum", 1));
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        Map<String, List<JsonObject>> oldGroups = new LinkedHashMap<>();
        for (JsonElement e : server.table("markingTasks")) {
            JsonObject task = e.getAsJsonObject();
            JsonObject owner = teacher(str(task, "teacherId"));
            if (owner == null || !schoolId.equals(str(owner, "schoolId"))) {
                continue;
            }
            if (!grades.isEmpty() && !grades.contains(str(owner, "grade"))) {
                continue;
            }
            if (!subjects.isEmpty() && !subjects.contains(str(task, "subject"))) {
                continue;
            }
            (MainApi.isOld(task) ? oldGroups : groups).computeIfAbsent(str(task, "examGroupId"), k -> new ArrayList<>()).add(task);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> tasks : groups.values()) {
            rows.add(examGroup(tasks));
        }
        List<JsonObject> oldRows = new ArrayList<>();
        for (List<JsonObject> tasks : oldGroups.values()) {
            oldRows.add(oldExamGroup(tasks));
        }
        rows = shown(call, rows, status);
        oldRows = shown(call, oldRows, status);
        int from = (page - 1) * PAGE_SIZE;
        JsonObject result = new JsonObject();
        result.addProperty("hasNextPage", from + PAGE_SIZE < Math.max(rows.size(), oldRows.size()) ? 1 : 0);
        result.addProperty("isFirstPage", page == 1);
        result.add("qxkList", slice(rows, from));
        result.add("oldList", slice(oldRows, from));
        return result;
    }

    /** The rows in the status asked for (3 finished, any other unfinished) that the caller has not hidden, newest exam first. */
    private List<JsonObject> shown(StubServer.Call call, List<JsonObject> all, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : all) {
            boolean finished = row.get("markingStatus").getAsInt() == 3;
            if (status != null && ("3".equals(status) != finished)) {
                continue;
            }
            if (!hiddenFor(str(row, "examGroupId"), call.teacherId)) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject t) -> str(t, "examTime")).reversed());
        return rows;
    }

    private static JsonArray slice(List<JsonObject> rows, int from) {
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + PAGE_SIZE); i++) {
            list.add(rows.get(i));
        }
        return list;
    }

    /**
     * One supervision row: the exam group with the names of its markers' tasks, all the marks its topics take
     * (MarkingApi.marks, the total), those given to its markers (markingAssign) and to nobody, and those they have marked
     * (a problem paper once it is handled).
     */
    private JsonObject examGroup(List<JsonObject> tasks) {
        JsonObject task = tasks.get(0);
        JsonObject row = task.deepCopy();
        row.remove("hidden");
        row.remove("monitorHidden");
        row.remove("teacherId");
        int[] papers = marking.papers(str(task, "examGroupId"), null);
        int assign = papers[0];
        int marked = papers[1];
        boolean allDone = true;
        boolean started = false;
        boolean assigning = false;
        for (JsonObject t : tasks) {
            allDone &= t.get("markingStatus").getAsInt() == 3;
            started |= t.get("markingStatus").getAsInt() >= 2;
            assigning |= t.get("markingStatus").getAsInt() == 1;
        }
        row.addProperty("markingStatus", allDone ? 3 : started ? 2 : assigning ? 1 : 0);
        row.addProperty("subjectId", task.get("subject").getAsInt());
        row.addProperty("subjectName", str(task, "subjectText"));
        int total = marking.marks(str(task, "examGroupId"));
        row.addProperty("assignNum", assign);
        row.addProperty("markNum", marked);
        row.addProperty("markedNum", marked);
        row.addProperty("totalNum", total);
        row.addProperty("taskNum", total);
        row.addProperty("notAssignNum", Math.max(0, total - assign));
        row.addProperty("examType", 1);
        row.addProperty("examTypeName", str(task, "markingTypeText"));
        row.addProperty("examTypeText", str(task, "markingTypeText"));
        row.addProperty("paperSets", task.get("isPaperSet").getAsInt() == 1);
        return row;
    }

    /**
     * One supervision row of the old marking: the exam group with all the marks its topics take, those given to its
     * markers (markingAssign) and those they have marked (a problem paper once it is handled); finished (3) once every
     * marker's task is (status 2).
     */
    private JsonObject oldExamGroup(List<JsonObject> tasks) {
        JsonObject task = tasks.get(0);
        JsonObject row = task.deepCopy();
        for (String f : new String[]{"hidden", "monitorHidden", "teacherId", "old"}) {
            row.remove(f);
        }
        int[] papers = marking.papers(str(task, "examGroupId"), null);
        boolean allDone = true;
        for (JsonObject t : tasks) {
            allDone &= t.get("status").getAsInt() == 2;
        }
        row.addProperty("markingStatus", allDone ? 3 : 2);
        row.addProperty("subjectId", task.get("subject").getAsInt());
        row.addProperty("subjectName", str(task, "subjectText"));
        row.addProperty("examTypeName", str(task, "markTypeText"));
        int total = marking.marks(str(task, "examGroupId"));
        row.addProperty("assignNum", papers[0]);
        row.addProperty("markedNum", papers[1]);
        row.addProperty("totalNum", total);
        row.addProperty("notAssignNum", Math.max(0, total - papers[0]));
        return row;
    }

    /** The classes of the caller's school this semester, one per class the students sit in. */
    private Object semesterClazzes(StubServer.Call call) {
        String schoolId = str(teacher(call.teacherId), "schoolId");
        Map<String, JsonObject> clazzes = new LinkedHashMap<>();
        for (JsonElement e : server.table("students")) {
            JsonObject student = e.getAsJsonObject();
            String name = str(student, "clazzName");
            if (!schoolId.equals(str(student, "schoolId")) || name == null || clazzes.containsKey(name)) {
                continue;
            }
            JsonObject clazz = new JsonObject();
            clazz.addProperty("clazzId", "c" + str(student, "grade") + "-" + (clazzes.size() + 1));
            clazz.addProperty("clazzName", name);
            clazz.addProperty("grade", str(student, "grade"));
            clazz.addProperty("clazzType", 0);
            clazz.addProperty("isHide", 0);
            clazzes.put(name, clazz);
        }
        JsonArray out = new JsonArray();
        clazzes.values().forEach(out::add);
        return out;
    }
}
