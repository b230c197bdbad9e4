/*
 * Stand-in for the backend calls of an exam's wrong-question analysis and of the re-practice
 * paper made from it (错题再练): the exam's class and grade figures with each topic's score rate,
 * each topic's own figures (per-topic analysis), creating a training from chosen topics, reviewing it
 * (the topics chosen, each with up to its count of variants), setting those counts and removing a topic.
 * Part of the server stand-in (see StubServer). Topics and variants come from the seed's "training"
 * key (each topic row with its students' scores, analysis and methods) or, for an exam without such rows, from its
 * finished marking ("gradeTopics", "gradeScores"); a class's topic figures are worked out from its students' scores,
 * exam scores come from "examScores"; trainings made are kept under "training"."trainings".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.strOf;

final class TrainingApi {
    /** How many of the lowest-scoring topics the analysis names. */
    private static final int LOWEST = 6;
    /** Variants a chosen topic gets until its count is set, and the most it can be set to. */
    private static final int DEFAULT_VARIANTS = 1;
    private static final int MAX_VARIANTS = 6;

    private final StubServer server;

    private TrainingApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        TrainingApi api = new TrainingApi(server);
        server.route("GET", "teacher/academic/v2/training/analysis/{}", api::analysis);
        server.route("POST", "teacher/paper/math/training/create", api::create);
        server.route("GET", "teacher/paper/math/training/review/paper/{}", api::review);
        server.route("GET", "teacher/paper/math/training/get/setting/{}", api::setting);
        server.route("POST", "teacher/paper/math/training/change/setting", api::changeSetting);
        server.route("DELETE", "teacher/paper/math/training/remove/topic/{}/{}", api::removeTopic);
    }

    /** The per-topic analysis of an exam (WrongApi routes it ahead of its exam list): each topic's figures in the class. */
    static Object topicAnalysis(StubServer server, StubServer.Call call) {
        TrainingApi api = new TrainingApi(server);
        String examId = call.pathArgs.get(0);
        JsonObject exam = api.exam(call, examId);
        String clazz = strOf(exam, "clazzName");
        int clazzCount = 0;
        for (JsonElement e : server.table("examScores")) {
            JsonObject sc = e.getAsJsonObject();
            clazzCount += strOf(exam, "examId").equals(strOf(sc, "examId")) && clazz.equals(strOf(sc, "clazzName")) ? 1 : 0;
        }
        List<JsonObject> topics = api.topicsOf(examId);
        if ("1".equals(call.pathArgs.get(1))) {
            topics.sort(Comparator.comparingDouble((JsonObject t) -> t.get("scoreRate").getAsDouble()));
        }
        JsonArray examTopics = new JsonArray();
        JsonArray sorts = new JsonArray();
        for (JsonObject t : topics) {
            double rate = t.get("scoreRate").getAsDouble();
            double full = t.get("fullScore").getAsDouble();
            int wrong = t.get("wrongStudentCount").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("topicId", strOf(t, "topicId"));
            row.addProperty("topicNo", strOf(t, "topicNo"));
            row.addProperty("topicType", t.get("topicType").getAsInt());
            row.addProperty("topicTypeName", t.get("topicType").getAsInt() == 1 ? "单选题" : t.get("topicType").getAsInt() == 5 ? "填空题" : "解答题");
            row.addProperty("topicTitle", strOf(t, "title"));
            row.addProperty("answer", strOf(t, "answer"));
            row.addProperty("answerParsing", strOf(t, "answerParsing"));
            row.addProperty("difficultyDegree", t.get("difficulty").getAsDouble());
            row.addProperty("difficultyDegreeName", t.get("difficulty").getAsDouble() >= 0.8 ? "容易" : t.get("difficulty").getAsDouble() >= 0.5 ? "中等" : "困难");
            row.addProperty("scoreRatio", rate);
            row.addProperty("clazzAvgScore", round(rate * full));
            row.addProperty("gradeAvgScore", round(t.get("gradeScoreRate").getAsDouble() * full));
            row.addProperty("listType", 0);
            row.addProperty("rightNum", Math.max(0, clazzCount - wrong));
            row.addProperty("wrongNum", wrong);
            row.add("scorePies", scorePies(t));
            JsonArray options = new JsonArray();
            for (JsonElement o : t.has("options") ? t.getAsJsonArray("options") : new JsonArray()) {
                JsonObject option = new JsonObject();
                option.addProperty("optionNo", strOf(o.getAsJsonObject(), "optionNo"));
                option.addProperty("optionContent", strOf(o.getAsJsonObject(), "content"));
                option.addProperty("right", strOf(o.getAsJsonObject(), "optionNo").equals(strOf(t, "answer")));
                options.add(option);
            }
            row.add("topicOptions", options);
            row.add("methods", t.has("methods") ? t.get("methods").deepCopy() : new JsonArray());
            examTopics.add(row);
            JsonObject sort = new JsonObject();
            sort.addProperty("scoreRatio", rate);
            sort.addProperty("topicId", strOf(t, "topicId"));
            sort.addProperty("topicNo", strOf(t, "topicNo"));
            sort.addProperty("wrongNum", wrong);
            sorts.add(sort);
        }
        JsonObject out = new JsonObject();
        out.addProperty("subjectId", exam.get("subjectId").getAsInt());
        out.add("examTopics", examTopics);
        out.add("examLargeTopics", new JsonArray());
        out.add("topicSorts", sorts);
        return out;
    }

    /**
     * The class's stored scores of the topic (its "scores") in three bands, none, part and all of its full
     * marks, each with its students.
     */
    private static JsonArray scorePies(JsonObject topic) {
        double full = topic.get("fullScore").getAsDouble();
        String[] series = {"0分", "部分得分", "满分"};
        JsonArray pies = new JsonArray();
        for (int band = 0; band < series.length; band++) {
            JsonArray students = new JsonArray();
            for (JsonElement e : topic.has("scores") ? topic.getAsJsonArray("scores") : new JsonArray()) {
                double scoring = e.getAsJsonObject().get("scoring").getAsDouble();
                if ((scoring <= 0 ? 0 : scoring >= full ? 2 : 1) == band) {
                    students.add(e.deepCopy());
                }
            }
            JsonObject pie = new JsonObject();
            pie.addProperty("series", series[band]);
            pie.addProperty("studentNum", students.size());
            pie.add("students", students);
            pies.add(pie);
        }
        return pies;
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
        JsonObject exam = ReportApi.clazzExam(server, examId);
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId);
        if (exam == null || !strOf(exam, "schoolId").equals(strOf(teacher, "schoolId"))) {
            throw new StubServer.ApiError("20002", "考试不存在");
        }
        return exam;
    }

    /**
     * The exam's topics with its class's figures worked out from the students' scores of each topic: score rates of
     * the class and of all who sat it, the class's students who scored nothing, and its scores. The topics are the
     * training rows of the exam (a score without clazzName is of the exam's own class), else those of the exam's
     * finished marking (gradeTopics and gradeScores of the marking task of its name). None where the class has no scores.
     */
    private List<JsonObject> topicsOf(String examId) {
        JsonObject exam = ReportApi.clazzExam(server, examId);
        String id = strOf(exam, "examId").split("-")[0];
        String own = strOf(server.find("reportExams", "examId", id), "clazzName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : part("examTopics")) {
            if (id.equals(strOf(e.getAsJsonObject(), "examId"))) {
                rows.add(e.getAsJsonObject().deepCopy());
            }
        }
        if (rows.isEmpty()) {
            rows = markedTopics(exam);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows) {
            double full = t.get("fullScore").getAsDouble(), sum = 0, all = 0;
            int count = 0, wrong = 0;
            JsonArray scores = new JsonArray();
            for (JsonElement e : t.has("scores") ? t.getAsJsonArray("scores") : new JsonArray()) {
                String clazz = e.getAsJsonObject().has("clazzName") ? strOf(e.getAsJsonObject(), "clazzName") : own;
                double scoring = e.getAsJsonObject().get("scoring").getAsDouble();
                all += scoring;
                if (clazz.equals(strOf(exam, "clazzName"))) {
                    scores.add(e);
                    sum += scoring;
                    count++;
                    wrong += scoring <= 0 ? 1 : 0;
                }
            }
            if (count > 0) {
                t.addProperty("scoreRate", Math.round(100 * sum / count / full) / 100.0);
                t.addProperty("gradeScoreRate", Math.round(100 * all / t.getAsJsonArray("scores").size() / full) / 100.0);
                t.addProperty("wrongStudentCount", wrong);
                if (!t.has("difficulty")) {
                    t.add("difficulty", t.get("gradeScoreRate"));
                }
                t.add("scores", scores);
                out.add(t);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject t) -> t.get("topicNo").getAsInt()));
        return out;
    }

    /** The topics of the exam's finished marking task (same exam name), each with its students' marks and classes. */
    private List<JsonObject> markedTopics(JsonObject exam) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement m : server.table("markingTasks")) {
            JsonObject task = m.getAsJsonObject();
            if (!strOf(task, "examName").equals(strOf(exam, "examName")) || !"3".equals(strOf(task, "markingStatus"))
                    || rows.size() > 0) {
                continue;
            }
            for (JsonElement g : server.table("gradeTopics")) {
                JsonObject t = g.getAsJsonObject();
                if (!strOf(task, "examGroupId").equals(strOf(t, "examGroupId")) || t.has("largeTopicId")) {
                    continue;
                }
                JsonObject row = t.deepCopy();
                JsonArray scores = new JsonArray();
                for (JsonElement e : server.table("gradeScores")) {
                    JsonObject sc = e.getAsJsonObject();
                    JsonObject student = server.find("students", "studentId", strOf(sc, "studentId"));
                    if (strOf(t, "examGroupId").equals(strOf(sc, "examGroupId")) && strOf(t, "topicId").equals(strOf(sc, "topicId"))
                            && student != null) {
                        JsonObject score = new JsonObject();
                        score.addProperty("studentName", strOf(student, "studentName"));
                        score.addProperty("clazzName", strOf(student, "clazzName"));
                        score.add("scoring", sc.get("scoring"));
                        scores.add(score);
                    }
                }
                row.add("scores", scores);
                rows.add(row);
            }
        }
        return rows;
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** The exam's class (its own, or the class of a class exam's id) against its grade: head counts, averages, pass rates (60%). */
    private Object analysis(StubServer.Call call) {
        String examId = call.pathArgs.get(0);
        JsonObject exam = exam(call, examId);
        if (topicsOf(examId).isEmpty()) {
            // no scores of the class's topics (an exam being marked has none yet): no analysis, the app's empty page
            return null;
        }
        String clazz = strOf(exam, "clazzName");
        double pass = exam.get("totalScore").getAsDouble() * 0.6;
        double clazzSum = 0, gradeSum = 0;
        int clazzCount = 0, gradeCount = 0, clazzPass = 0, gradePass = 0;
        for (JsonElement e : server.table("examScores")) {
            JsonObject s = e.getAsJsonObject();
            if (!strOf(exam, "examId").equals(strOf(s, "examId"))) {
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

    /** The caller's training of that examGroupId; refused when there is none. */
    private JsonObject training(StubServer.Call call, String examGroupId) {
        for (JsonElement e : part("trainings")) {
            if (examGroupId.equals(strOf(e.getAsJsonObject(), "examGroupId"))
                    && call.teacherId.equals(strOf(e.getAsJsonObject(), "teacherId"))) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("20004", "练习不存在");
    }

    private static boolean removed(JsonObject training, String topicId) {
        for (JsonElement r : training.has("removed") ? training.getAsJsonArray("removed") : new JsonArray()) {
            if (topicId.equals(r.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The training's topics in exam order, each (unless its original is left out) followed by up to its
     * count of variants (the training topics), removed ones left out.
     */
    private Object review(StubServer.Call call) {
        String examGroupId = call.pathArgs.get(0);
        JsonObject training = training(call, examGroupId);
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
            if (!"0".equals(strOf(picked, "havingOldTopic"))) {
                list.add(reviewTopic(t, strOf(t, "topicNo"), 0, t.get("scoreRate").getAsDouble()));
                old++;
            }
            int count = picked.has("trainingTopicCount") ? picked.get("trainingTopicCount").getAsInt() : DEFAULT_VARIANTS;
            for (JsonElement v : part("variants")) {
                if (strOf(t, "topicId").equals(strOf(v.getAsJsonObject(), "sourceTopicId")) && count > 0
                        && !removed(training, strOf(v.getAsJsonObject(), "topicId"))) {
                    list.add(reviewTopic(v.getAsJsonObject(), strOf(t, "topicNo"), 1, t.get("scoreRate").getAsDouble()));
                    variants++;
                    count--;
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

    /** Each chosen topic of the training, in exam order, with its variant count and whether its original is kept. */
    private Object setting(StubServer.Call call) {
        JsonObject training = training(call, call.pathArgs.get(0));
        JsonArray out = new JsonArray();
        for (JsonObject t : topicsOf(strOf(training, "examId"))) {
            for (JsonElement c : training.getAsJsonArray("topicList")) {
                JsonObject picked = c.getAsJsonObject();
                if (strOf(t, "topicId").equals(strOf(picked, "topicId"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("havingOldTopic", picked.has("havingOldTopic") ? strOf(picked, "havingOldTopic") : "1");
                    row.addProperty("topicId", strOf(t, "topicId"));
                    row.addProperty("topicNo", strOf(t, "topicNo"));
                    row.addProperty("trainingTopicCount", picked.has("trainingTopicCount")
                            ? strOf(picked, "trainingTopicCount") : String.valueOf(DEFAULT_VARIANTS));
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** Keeps each topic's variant count (0 to 6) and whether its original stays; a count out of range is refused. */
    private Object changeSetting(StubServer.Call call) {
        JsonObject training = training(call, strOf(call.body, "examGroupId"));
        JsonElement rows = call.body.get("topicList");
        for (JsonElement r : rows != null && rows.isJsonArray() ? rows.getAsJsonArray() : new JsonArray()) {
            int count = Integer.parseInt(strOf(r.getAsJsonObject(), "trainingTopicCount"));
            if (count < 0 || count > MAX_VARIANTS) {
                throw new StubServer.ApiError("10001", "变式题数量为0到" + MAX_VARIANTS + "道");
            }
        }
        for (JsonElement r : rows != null && rows.isJsonArray() ? rows.getAsJsonArray() : new JsonArray()) {
            for (JsonElement c : training.getAsJsonArray("topicList")) {
                JsonObject picked = c.getAsJsonObject();
                if (strOf(picked, "topicId").equals(strOf(r.getAsJsonObject(), "topicId"))) {
                    picked.addProperty("trainingTopicCount", Integer.parseInt(strOf(r.getAsJsonObject(), "trainingTopicCount")));
                    picked.addProperty("havingOldTopic", strOf(r.getAsJsonObject(), "havingOldTopic"));
                }
            }
        }
        return null;
    }

    /** Takes a topic (an original or a variant) out of the training's review. */
    private Object removeTopic(StubServer.Call call) {
        JsonObject training = training(call, call.pathArgs.get(0));
        if (!training.has("removed")) {
            training.add("removed", new JsonArray());
        }
        training.getAsJsonArray("removed").add(call.pathArgs.get(1));
        for (JsonElement c : training.getAsJsonArray("topicList")) {
            if (call.pathArgs.get(1).equals(strOf(c.getAsJsonObject(), "topicId"))) {
                c.getAsJsonObject().addProperty("havingOldTopic", "0");
            }
        }
        return null;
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
        row.add("methods", t.has("methods") ? t.get("methods").deepCopy() : new JsonArray());
        row.add("options", t.has("options") ? t.get("options").deepCopy() : new JsonArray());
        return row;
    }
}
