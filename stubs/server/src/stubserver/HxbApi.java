/*
 * Stand-in for the backend's HXB (好学伴, the students' learning device) statistics of a teacher's
 * classes: part of the server stand-in (see StubServer). The classes are the teacher's of the current semester
 * (WrongApi.taughtClasses); each student's use of the device comes from the seed under "hxb" ("usage").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HxbApi {
    private final StubServer server;

    private HxbApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        HxbApi api = new HxbApi(server);
        server.route("GET", "base/clazz/from-teacher", api::classes);
        server.route("GET", "teacher/paper/hxb/clazz/{}/student/use/hxb/time", call -> api.ranking(call, "totalTime"));
        server.route("GET", "teacher/paper/hxb/clazz/{}/student/topic/accuracy", call -> api.ranking(call, "accuracy"));
        server.route("GET", "teacher/paper/hxb/clazz/{}/student/topic/number", call -> api.ranking(call, "topicNum"));
        server.route("GET", "teacher/paper/hxb/student/{}/hxb/use/time", api::useTime);
        server.route("GET", "teacher/paper/hxb/student/{}/hxb/use/condition", api::useCondition);
        server.route("GET", "teacher/paper/hxb/student/{}/hxb/time/distribution", api::timeDistribution);
        server.route("GET", "teacher/paper/hxb/student/{}/topic/answer/detail", api::topicDetail);
        server.route("GET", "teacher/paper/hxb/clazz/{}/student/{}/hxb/rank", api::rank);
    }

    private JsonObject student(String studentId) {
        for (JsonElement e : part("usage")) {
            if (e.getAsJsonObject().get("studentId").getAsString().equals(studentId)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("404", "no such student: " + studentId);
    }

    /** The student's time on the device, by kind. */
    private Object useTime(StubServer.Call call) {
        JsonObject s = student(call.pathArgs.get(0));
        JsonObject out = new JsonObject();
        for (String f : new String[]{"studentId", "studentName", "videoTime", "topicTime", "previewTime", "totalTime"}) {
            out.add(f, s.get(f));
        }
        return out;
    }

    /** The same times, one row per module (1 video, 2 topics, 3 preview). */
    private Object useCondition(StubServer.Call call) {
        JsonObject s = student(call.pathArgs.get(0));
        String[][] modules = {{"1", "视频学习", "videoTime"}, {"2", "做题练习", "topicTime"}, {"3", "课前预习", "previewTime"}};
        JsonArray out = new JsonArray();
        for (String[] m : modules) {
            JsonObject row = new JsonObject();
            row.addProperty("studentId", s.get("studentId").getAsString());
            row.addProperty("moduleType", Integer.parseInt(m[0]));
            row.addProperty("moduleTypeName", m[1]);
            row.addProperty(m[2], s.get(m[2]).getAsLong());
            row.addProperty("totalTime", s.get(m[2]).getAsLong());
            out.add(row);
        }
        return out;
    }

    /** The day's use by hour: seconds of video, topics and preview in each hour used. */
    private Object timeDistribution(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement h : student(call.pathArgs.get(0)).getAsJsonArray("hours")) {
            JsonArray hour = h.getAsJsonArray();
            JsonObject row = new JsonObject();
            row.addProperty("hour", hour.get(0).getAsInt());
            String[] kinds = {"videoRecordTime", "topicRecordTime", "previewRecordTime"};
            for (int i = 0; i < kinds.length; i++) {
                JsonObject time = new JsonObject();
                time.addProperty("timeLength", hour.get(i + 1).getAsLong());
                row.add(kinds[i], time);
            }
            out.add(row);
        }
        return out;
    }

    /** Topics done, split into choice and other topics, with the wrong ones. */
    private Object topicDetail(StubServer.Call call) {
        JsonObject s = student(call.pathArgs.get(0));
        int choice = s.get("choiceTopicNum").getAsInt();
        int errorChoice = s.get("errorChoiceTopicNum").getAsInt();
        int all = s.get("topicNum").getAsInt();
        int errors = s.get("errorTopicNum").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("choiceTopicNum", choice);
        out.addProperty("errorChoiceTopicNum", errorChoice);
        out.addProperty("nonChoiceTopicNum", all - choice);
        out.addProperty("errorNonChoiceTopicNum", errors - errorChoice);
        out.add("accuracy", s.get("accuracy"));
        out.addProperty("errorRate", all == 0 ? 0 : Math.round(errors * 1000.0 / all) / 10.0);
        return out;
    }

    /** The student's place in the class and in the grade (all the classes here) by time, accuracy and topics. */
    private Object rank(StubServer.Call call) {
        String clazzId = call.pathArgs.get(0);
        JsonObject s = student(call.pathArgs.get(1));
        String[][] stats = {{"useTime", "totalTime"}, {"accuracy", "accuracy"}, {"topicNum", "topicNum"}};
        JsonObject out = new JsonObject();
        for (String[] stat : stats) {
            double mine = s.get(stat[1]).getAsDouble();
            int clazz = 1;
            int grade = 1;
            for (JsonElement e : part("usage")) {
                JsonObject other = e.getAsJsonObject();
                if (other.get(stat[1]).getAsDouble() > mine) {
                    grade++;
                    if (other.get("clazzId").getAsString().equals(clazzId)) {
                        clazz++;
                    }
                }
            }
            out.addProperty(stat[0] + "ClazzRank", clazz);
            out.addProperty(stat[0] + "GradeRank", grade);
        }
        return out;
    }

    private JsonArray part(String name) {
        JsonObject hxb = server.data.has("hxb") ? server.data.getAsJsonObject("hxb") : new JsonObject();
        return hxb.has(name) ? hxb.getAsJsonArray(name) : new JsonArray();
    }

    /** The classes the signed-in teacher teaches. */
    private Object classes(StubServer.Call call) {
        JsonArray out = new JsonArray();
        String semester = StubServer.str(server.find("semesters", "status", "1"), "semesterId");
        for (JsonObject c : WrongApi.taughtClasses(server, call.teacherId, semester)) {
            JsonObject row = new JsonObject();
            row.add("clazzId", c.get("clazzId"));
            row.add("clazzName", c.get("clazzName"));
            out.add(row);
        }
        return out;
    }

    /** The students of one class, highest first by the statistic. */
    private Object ranking(StubServer.Call call, String field) {
        String clazzId = call.pathArgs.get(0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : part("usage")) {
            if (e.getAsJsonObject().get("clazzId").getAsString().equals(clazzId)) {
                rows.add(e.getAsJsonObject().deepCopy());
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject r) -> r.get(field).getAsDouble()).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
