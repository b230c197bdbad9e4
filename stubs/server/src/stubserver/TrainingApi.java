/*
 * Stand-in for the backend calls of an exam's wrong-question analysis (E2) and of the re-practice
 * paper made from it (错题再练, E1): the exam's class and grade figures with each topic's score rate,
 * creating a training from chosen topics and reviewing it (the topics chosen, each with its variant).
 * Part of the server stand-in (see StubServer). Topics and variants come from the seed's "training"
 * key, scores from "examScores"; trainings made are kept under "training"."trainings".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class TrainingApi {
    /** How many of the lowest-scoring topics the analysis names. */
    private static final int LOWEST = 6;

    private final StubServer server;

    private TrainingApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        TrainingApi api = new TrainingApi(server);
        server.route("GET", "teacher/academic/v2/training/analysis/{}", api::analysis);
        server.route("POST", "teacher/paper/math/training/create", api::create);
        server.route("GET", "teacher/paper/math/training/review/paper/{}", api::review);
    }

    private static String strOf(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private JsonArray part(String name) {
        if (!server.data.has("training")) {
            server.data.add("training", new JsonObject());
        }
        JsonObject training = server.data.getAsJsonObject("training");
        if (!training.has(name)) {
            training.add(name, new JsonArray());
        }
        return training.getAsJsonArray(name);
    }

    private JsonObject exam(StubServer.Call call, String examId) {
        JsonObject exam = server.find("reportExams", "examId", examId);
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId);
        if (exam == null || !strOf(exam, "schoolId").equals(strOf(teacher, "schoolId"))) {
            throw new StubServer.ApiError("20002", "考试不存在");
        }
        return exam;
    }

    private List<JsonObject> topicsOf(String examId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : part("examTopics")) {
            if (examId.equals(strOf(e.getAsJsonObject(), "examId"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject t) -> t.get("topicNo").getAsInt()));
        return rows;
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** The exam's class (the exam's own class) against its grade: head counts, averages, pass rates (60%). */
    private Object analysis(StubServer.Call call) {
        String examId = call.pathArgs.get(0);
        JsonObject exam = exam(call, examId);
        String clazz = strOf(exam, "clazzName");
        double pass = exam.get("totalScore").getAsDouble() * 0.6;
        double clazzSum = 0, gradeSum = 0;
        int clazzCount = 0, gradeCount = 0, clazzPass = 0, gradePass = 0;
        for (JsonElement e : server.table("examScores")) {
            JsonObject s = e.getAsJsonObject();
            if (!examId.equals(strOf(s, "examId"))) {
                continue;
            }
            double score = s.get("score").getAsDouble();
            gradeSum += score;
            gradeCount++;
            gradePass += score >= pass ? 1 : 0;
            if (clazz.equals(strOf(s, "clazzName"))) {
                clazzSum += score;
                clazzCount++;
                clazzPass += score >= pass ? 1 : 0;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("examId", examId);
        out.addProperty("examGroupId", "");
        out.addProperty("clazzCount", clazzCount);
        out.addProperty("gradeCount", gradeCount);
        out.addProperty("clazzAvgScore", clazzCount == 0 ? 0 : round(clazzSum / clazzCount));
        out.addProperty("gradeAvgScore", gradeCount == 0 ? 0 : round(gradeSum / gradeCount));
        out.addProperty("clazzPassRate", clazzCount == 0 ? 0 : round(100.0 * clazzPass / clazzCount));
        out.addProperty("gradePassRate", gradeCount == 0 ? 0 : round(100.0 * gradePass / gradeCount));
        JsonArray clazzList = new JsonArray();
        JsonElement names = exam.get("clazzNameList");
        JsonObject wrong = server.data.has("wrong") ? server.data.getAsJsonObject("wrong") : new JsonObject();
        for (JsonElement n : names != null && names.isJsonArray() ? names.getAsJsonArray() : new JsonArray()) {
            for (JsonElement c : wrong.has("classes") ? wrong.getAsJsonArray("classes") : new JsonArray()) {
                if (n.getAsString().equals(strOf(c.getAsJsonObject(), "clazzName"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("clazzId", strOf(c.getAsJsonObject(), "clazzId"));
                    row.addProperty("name", n.getAsString());
                    clazzList.add(row);
                    break;
                }
            }
        }
        out.add("clazzList", clazzList);
        List<JsonObject> topics = topicsOf(examId);
        JsonArray topicList = new JsonArray();
        for (JsonObject t : topics) {
            JsonObject row = new JsonObject();
            row.addProperty("topicId", strOf(t, "topicId"));
            row.addProperty("topicNo", strOf(t, "topicNo"));
            row.addProperty("difficulty", t.get("difficulty").getAsDouble());
            row.addProperty("scoreRate", t.get("scoreRate").getAsDouble());
            row.addProperty("wrongStudentCountRatio", clazzCount == 0 ? 0 : round(100.0 * t.get("wrongStudentCount").getAsInt() / clazzCount));
            topicList.add(row);
        }
        out.add("topicList", topicList);
        List<JsonObject> lowest = new ArrayList<>(topics);
        lowest.sort(Comparator.comparingDouble((JsonObject t) -> t.get("scoreRate").getAsDouble()));
        lowest = lowest.subList(0, Math.min(LOWEST, lowest.size()));
        lowest.sort(Comparator.comparingInt((JsonObject t) -> t.get("topicNo").getAsInt()));
        JsonArray six = new JsonArray();
        StringBuilder numbers = new StringBuilder();
        for (JsonObject t : lowest) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"topicId", "topicNo", "difficulty", "scoreRate", "wrongStudentCount"}) {
                row.add(f, t.get(f));
            }
            six.add(row);
            numbers.append(numbers.length() == 0 ? "" : ",").append(strOf(t, "topicNo"));
        }
        out.add("sixTopicListWithScoreRate", six);
        // the app colours the topic numbers from the 18th character on
        out.addProperty("trainingPaperAnalysisSign", "本次考试本班得分率最低的六道题是第" + numbers + "题，建议生成错题再练。");
        return out;
    }

    /** A training of the chosen topics of the exam; its examGroupId is what the review reads. */
    private Object create(StubServer.Call call) {
        String examId = String.valueOf(call.param("examId"));
        exam(call, examId);
        JsonElement chosen = call.body.get("topicList");
        if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("20003", "请选择试题");
        }
        JsonObject training = new JsonObject();
        String examGroupId = "tg" + (part("trainings").size() + 1);
        training.addProperty("examGroupId", examGroupId);
        training.addProperty("examId", examId);
        training.addProperty("teacherId", call.teacherId);
        training.addProperty("isSelfChoice", call.intParam("isSelfChoice", 0));
        training.add("topicList", chosen.deepCopy());
        part("trainings").add(training);
        JsonObject out = new JsonObject();
        out.addProperty("examGroupId", examGroupId);
        return out;
    }

    /** The training's topics in exam order, each followed by its variant (the training topic). */
    private Object review(StubServer.Call call) {
        String examGroupId = call.pathArgs.get(0);
        JsonObject training = null;
        for (JsonElement e : part("trainings")) {
            if (examGroupId.equals(strOf(e.getAsJsonObject(), "examGroupId"))
                    && call.teacherId.equals(strOf(e.getAsJsonObject(), "teacherId"))) {
                training = e.getAsJsonObject();
            }
        }
        if (training == null) {
            throw new StubServer.ApiError("20004", "练习不存在");
        }
        JsonArray list = new JsonArray();
        int old = 0, variants = 0;
        for (JsonObject t : topicsOf(strOf(training, "examId"))) {
            JsonObject picked = null;
            for (JsonElement c : training.getAsJsonArray("topicList")) {
                if (strOf(t, "topicId").equals(strOf(c.getAsJsonObject(), "topicId"))) {
                    picked = c.getAsJsonObject();
                }
            }
            if (picked == null) {
                continue;
            }
            list.add(reviewTopic(t, strOf(t, "topicNo"), 0, t.get("scoreRate").getAsDouble()));
            old++;
            for (JsonElement v : part("variants")) {
                if (strOf(t, "topicId").equals(strOf(v.getAsJsonObject(), "sourceTopicId"))) {
                    list.add(reviewTopic(v.getAsJsonObject(), strOf(t, "topicNo"), 1, t.get("scoreRate").getAsDouble()));
                    variants++;
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("examGroupId", examGroupId);
        out.addProperty("oldTopicCount", old);
        out.addProperty("trainingTopicCount", variants);
        out.add("topicList", list);
        return out;
    }

    private static JsonObject reviewTopic(JsonObject t, String topicNo, int changing, double scoreRate) {
        JsonObject row = new JsonObject();
        double difficulty = t.get("difficulty").getAsDouble();
        row.addProperty("topicId", strOf(t, "topicId"));
        row.addProperty("topicNo", topicNo);
        row.addProperty("topicType", t.get("topicType").getAsInt());
        row.addProperty("title", strOf(t, "title"));
        row.addProperty("difficultyDegree", difficulty);
        row.addProperty("difficultyDegreeText", difficulty >= 0.8 ? "容易" : difficulty >= 0.5 ? "中等" : "困难");
        row.addProperty("isChangingTrainingTopic", changing);
        row.addProperty("scoreRatio", scoreRate);
        row.add("methods", new JsonArray());
        row.add("options", t.has("options") ? t.get("options").deepCopy() : new JsonArray());
        return row;
    }
}
