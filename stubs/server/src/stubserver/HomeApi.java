/*
 * Stand-in for the backend calls of the 微专题 screens: the catalog tree of a micro-topic
 * product, one micro topic's detail (header counts, guide content, its topics), thumbs up and its
 * cancelling, and the export of a topic's paper as a Word file for download. Part of the server stand-in (see
 * StubServer). Catalogs and micro topics come from the seed's "home" key; who thumbed which topic
 * lives in the "homeThumbs" table until reset, and each export adds one to the topic's downloads.
 * Also the detail of an English fine-quality paper: the seed paper ("intellect" →
 * "qualityPapers") with its topics ("selection" → "paperTopics") grouped by type; and a maths paper's
 * analysis: its knowledge points and how its topics and scores spread over the difficulty levels; how schools used a
 * paper (its exams, "selection" → "paperExams": each student's score per topic, in the paper's topic order) with the
 * teachers' ratings of it ("selection" → "paperRatings"), and each topic's average score in all and in the caller's
 * school; and an English paper's difficulty by level and topic type.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.str;

final class HomeApi {
    private final StubServer server;

    private HomeApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        HomeApi api = new HomeApi(server);
        server.route("POST", "qxk/paper/micro-product/catalogs", api::catalogs);
        server.route("GET", "teacher/paper/micro/topic/specials/{}", api::detail);
        server.route("GET", "teacher/paper/micro/topic/add/thumbs/{}", call -> api.thumb(call, true));
        server.route("GET", "teacher/paper/micro/topic/cancel/thumbs/{}", call -> api.thumb(call, false));
        server.route("GET", "teacher/paper/micro/topic/export/{}", api::export);
        server.route("GET", "teacher/paper/english/fine-quality/detail/{}", api::englishPaper);
        server.route("GET", "teacher/paper/math/fine-quality/analysis/{}", api::mathAnalysis);
        server.route("POST", "teacher/paper/search/source/obtain/paper/report", api::paperReport);
        server.route("POST", "teacher/paper/search/source/paper/school/use/info", api::schoolUse);
        server.route("GET", "teacher/paper/math/fine-quality/report/{}", api::topicReport);
        server.route("GET", "teacher/paper/english/fine-quality/analysis/{}", api::englishAnalysis);
    }

    private JsonArray area(String area, String name) {
        JsonObject a = server.data.has(area) ? server.data.getAsJsonObject(area) : new JsonObject();
        return a.has(name) ? a.getAsJsonArray(name) : new JsonArray();
    }

    /** An English paper with its topics in types, in seed order; each option tells if it is the answer. */
    private Object englishPaper(StubServer.Call call) {
        String paperId = call.pathArgs.get(0);
        JsonObject paper = null;
        for (JsonElement e : area("intellect", "qualityPapers")) {
            if (str(e.getAsJsonObject(), "paperId").equals(paperId)) {
                paper = e.getAsJsonObject();
            }
        }
        if (paper == null) {
            throw new StubServer.ApiError("500", "试卷不存在");
        }
        JsonObject types = new JsonObject();
        int count = 0;
        for (JsonElement e : area("selection", "paperTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "paperId").equals(paperId)) {
                continue;
            }
            String typeName = str(t, "typeName");
            if (!types.has(typeName)) {
                JsonObject type = new JsonObject();
                type.addProperty("typeName", typeName);
                type.addProperty("typeScore", 0.0);
                type.add("paperTopics", new JsonArray());
                types.add(typeName, type);
            }
            JsonObject type = types.getAsJsonObject(typeName);
            JsonArray options = new JsonArray();
            for (JsonElement o : t.has("options") ? t.getAsJsonArray("options") : new JsonArray()) {
                JsonObject option = new JsonObject();
                option.addProperty("optionNo", str(o.getAsJsonObject(), "optionId").toUpperCase());
                option.addProperty("content", str(o.getAsJsonObject(), "content"));
                option.addProperty("isTrue", o.getAsJsonObject().get("correct").getAsBoolean() ? 1 : 0);
                options.add(option);
            }
            JsonObject topic = new JsonObject();
            topic.addProperty("topicId", str(t, "topicId"));
            topic.addProperty("topicNo", String.valueOf(++count));
            topic.addProperty("title", str(t, "title"));
            topic.addProperty("score", t.get("score").getAsDouble());
            topic.add("topicOptions", options);
            type.getAsJsonArray("paperTopics").add(topic);
            type.addProperty("typeScore", type.get("typeScore").getAsDouble() + t.get("score").getAsDouble());
        }
        JsonArray topicTypes = new JsonArray();
        for (String name : types.keySet()) {
            JsonObject type = types.getAsJsonObject(name);
            type.addProperty("topicCount", type.getAsJsonArray("paperTopics").size());
            topicTypes.add(type);
        }
        JsonObject out = new JsonObject();
        out.addProperty("paperId", paperId);
        out.addProperty("paperName", str(paper, "paperName"));
        out.addProperty("subjectId", paper.get("subjectId").getAsInt());
        out.addProperty("readNumber", paper.has("browseNum") ? paper.get("browseNum").getAsInt() : 0);
        out.addProperty("downLoadNum", paper.has("downLoadNum") ? paper.get("downLoadNum").getAsInt() : 0);
        out.addProperty("updateTime", str(paper, "updateTime"));
        out.addProperty("topicTotalCount", count);
        out.addProperty("totalScore", paper.get("score").getAsDouble());
        out.add("topicTypes", topicTypes);
        return out;
    }

    private JsonArray seed(String name) {
        JsonObject home = server.data.has("home") ? server.data.getAsJsonObject("home") : new JsonObject();
        return home.has(name) ? home.getAsJsonArray(name) : new JsonArray();
    }

    private JsonObject topic(String mpId) {
        for (JsonElement e : seed("microTopics")) {
            if (str(e.getAsJsonObject(), "mpId").equals(mpId)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("500", "微专题不存在");
    }

    private boolean thumbed(String mpId, String teacherId) {
        for (JsonElement e : server.table("homeThumbs")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "mpId").equals(mpId) && str(t, "teacherId").equals(teacherId)) {
                return true;
            }
        }
        return false;
    }

    /** The catalog tree (macro topics with their micro topics) of the product in the body. */
    private Object catalogs(StubServer.Call call) {
        String productId = call.param("productId");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("microCatalogs")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "productId").equals(productId)) {
                JsonObject row = c.deepCopy();
                row.remove("productId");
                out.add(row);
            }
        }
        return out;
    }

    /**
     * A micro topic with its counts; thumbsNum counts the seeded thumbs plus those given here, and
     * flag is true while the caller has not thumbed it (the screen shows the thumb selected for false).
     */
    private Object detail(StubServer.Call call) {
        String mpId = call.pathArgs.get(0);
        JsonObject row = topic(mpId).deepCopy();
        int given = 0;
        for (JsonElement e : server.table("homeThumbs")) {
            given += str(e.getAsJsonObject(), "mpId").equals(mpId) ? 1 : 0;
        }
        row.addProperty("thumbsNum", row.get("thumbsNum").getAsInt() + given);
        row.addProperty("flag", !thumbed(mpId, call.teacherId));
        return row;
    }

    private Object thumb(StubServer.Call call, boolean add) {
        String mpId = call.pathArgs.get(0);
        topic(mpId);
        boolean has = thumbed(mpId, call.teacherId);
        if (add && !has) {
            JsonObject t = new JsonObject();
            t.addProperty("mpId", mpId);
            t.addProperty("teacherId", call.teacherId);
            server.table("homeThumbs").add(t);
        } else if (!add && has) {
            JsonArray thumbs = server.table("homeThumbs");
            for (int i = thumbs.size() - 1; i >= 0; i--) {
                JsonObject t = thumbs.get(i).getAsJsonObject();
                if (str(t, "mpId").equals(mpId) && str(t, "teacherId").equals(call.teacherId)) {
                    thumbs.remove(i);
                }
            }
        }
        return null;
    }

    /**
     * Writes the topic's paper (its name, guide and topics) as a Word file that the file host of DownloadApi serves
     * ("downloads" table, GET files/{name}) and answers with its address; the download count goes up by one.
     */
    private Object export(StubServer.Call call) {
        JsonObject t = topic(call.pathArgs.get(0));
        t.addProperty("downloadNum", t.get("downloadNum").getAsInt() + 1);
        StringBuilder doc = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>\n");
        doc.append("<h1>").append(str(t, "name")).append("</h1>\n").append(str(t, "content")).append("\n");
        int no = 0;
        for (JsonElement e : t.has("topics") ? t.getAsJsonArray("topics") : new JsonArray()) {
            JsonObject topic = e.getAsJsonObject();
            doc.append("<div>").append(++no).append(". （").append(str(topic, "typeName")).append("）")
                    .append(str(topic, "title")).append("</div>\n");
        }
        doc.append("</body></html>\n");
        JsonArray downloads = server.table("downloads");
        String name = "micro-" + str(t, "mpId") + "-" + (downloads.size() + 1) + ".doc";
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("teacherId", call.teacherId);
        byte[] bytes = doc.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        row.addProperty("content", java.util.Base64.getEncoder().encodeToString(bytes));
        downloads.add(row);
        return server.baseUrl() + "files/" + name;
    }

    /** Pass, excellent and high marks: these shares of the paper's full score. */
    private static final double PASS = 0.6;
    private static final double EXCELLENT = 0.8;
    private static final double HIGH = 0.9;

    private java.util.List<JsonObject> paperTopics(String paperId) {
        java.util.List<JsonObject> topics = new java.util.ArrayList<>();
        for (JsonElement e : area("selection", "paperTopics")) {
            if (str(e.getAsJsonObject(), "paperId").equals(paperId)) {
                topics.add(e.getAsJsonObject());
            }
        }
        return topics;
    }

    private java.util.List<JsonObject> paperExams(String paperId) {
        java.util.List<JsonObject> exams = new java.util.ArrayList<>();
        for (JsonElement e : area("selection", "paperExams")) {
            if (str(e.getAsJsonObject(), "paperId").equals(paperId)) {
                exams.add(e.getAsJsonObject());
            }
        }
        return exams;
    }

    private JsonObject knownPaper(String paperId) {
        for (JsonElement e : area("intellect", "qualityPapers")) {
            if (str(e.getAsJsonObject(), "paperId").equals(paperId)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("500", "试卷不存在");
    }

    private static double fullScore(java.util.List<JsonObject> topics) {
        double full = 0;
        for (JsonObject t : topics) {
            full += t.get("score").getAsDouble();
        }
        return full;
    }

    /** Each student's total in the exams. */
    private static java.util.List<Double> totals(java.util.List<JsonObject> exams) {
        java.util.List<Double> totals = new java.util.ArrayList<>();
        for (JsonObject exam : exams) {
            for (JsonElement student : exam.getAsJsonArray("scores")) {
                double sum = 0;
                for (JsonElement score : student.getAsJsonArray()) {
                    sum += score.getAsDouble();
                }
                totals.add(sum);
            }
        }
        return totals;
    }

    private static double mean(java.util.List<Double> values) {
        double sum = 0;
        for (double v : values) {
            sum += v;
        }
        return values.isEmpty() ? 0 : sum / values.size();
    }

    private static String text(double value) {
        return String.valueOf(Math.round(value * 100) / 100.0);
    }

    /** 1 for the largest value, counting each larger one. */
    private static int rank(double value, java.util.Collection<Double> all) {
        int rank = 1;
        for (double other : all) {
            rank += other > value ? 1 : 0;
        }
        return rank;
    }

    /** The schools that gave the paper as an exam, each with its exams, in first-use order. */
    private java.util.Map<String, java.util.List<JsonObject>> bySchool(java.util.List<JsonObject> exams) {
        java.util.Map<String, java.util.List<JsonObject>> schools = new java.util.LinkedHashMap<>();
        for (JsonObject exam : exams) {
            schools.computeIfAbsent(str(exam, "schoolId"), id -> new java.util.ArrayList<>()).add(exam);
        }
        return schools;
    }

    /**
     * Each school's use of the paper: students, classes, average, highest and lowest total, the shares that passed,
     * did excellently and scored high (as percent), and the school's place by students and by average.
     */
    private Object schoolUse(StubServer.Call call) {
        String paperId = str(call.body, "paperId");
        knownPaper(paperId);
        double full = fullScore(paperTopics(paperId));
        java.util.Map<String, java.util.List<JsonObject>> schools = bySchool(paperExams(paperId));
        java.util.Map<String, Double> students = new java.util.HashMap<>();
        java.util.Map<String, Double> averages = new java.util.HashMap<>();
        for (java.util.Map.Entry<String, java.util.List<JsonObject>> school : schools.entrySet()) {
            java.util.List<Double> totals = totals(school.getValue());
            students.put(school.getKey(), (double) totals.size());
            averages.put(school.getKey(), mean(totals));
        }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, java.util.List<JsonObject>> school : schools.entrySet()) {
            java.util.List<Double> totals = totals(school.getValue());
            java.util.Set<String> classes = new java.util.HashSet<>();
            for (JsonObject exam : school.getValue()) {
                for (JsonElement c : exam.getAsJsonArray("clazzIds")) {
                    classes.add(c.getAsString());
                }
            }
            int pass = 0;
            int excellent = 0;
            int high = 0;
            for (double total : totals) {
                pass += total >= full * PASS ? 1 : 0;
                excellent += total >= full * EXCELLENT ? 1 : 0;
                high += total >= full * HIGH ? 1 : 0;
            }
            JsonObject first = school.getValue().get(0);
            JsonObject row = new JsonObject();
            row.addProperty("schoolId", first.get("schoolId").getAsInt());
            row.addProperty("schoolName", str(first, "schoolName"));
            row.addProperty("examNum", totals.size());
            row.addProperty("clazzSize", classes.size());
            row.addProperty("examAvgScore", Math.round(mean(totals) * 100) / 100.0);
            row.addProperty("examMaxScore", java.util.Collections.max(totals));
            row.addProperty("examMinScore", java.util.Collections.min(totals));
            row.addProperty("passRate", String.valueOf(percent(pass, totals.size())));
            row.addProperty("excellentRate", String.valueOf(percent(excellent, totals.size())));
            row.addProperty("highRate", String.valueOf(percent(high, totals.size())));
            row.addProperty("examNumRank", rank(students.get(school.getKey()), students.values()));
            row.addProperty("examAvgScoreRank", rank(averages.get(school.getKey()), averages.values()));
            out.add(row);
        }
        return out;
    }

    /**
     * The paper's report: the teachers' mean rating and how their difficulty votes spread (percent per level), the
     * students who sat it, the schools that used it, its place among the subject's papers by students and by average
     * score rate, the average in all and in the caller's school.
     */
    private Object paperReport(StubServer.Call call) {
        String paperId = str(call.body, "paperId");
        JsonObject paper = knownPaper(paperId);
        double stars = 0;
        int[] votes = new int[LEVELS.length];
        int raters = 0;
        for (JsonElement e : area("selection", "paperRatings")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "paperId").equals(paperId)) {
                raters++;
                stars += r.get("score").getAsDouble();
                votes[r.get("difficulty").getAsInt() - 1]++;
            }
        }
        java.util.Map<String, Double> students = new java.util.HashMap<>();
        java.util.Map<String, Double> rates = new java.util.HashMap<>();
        for (JsonElement e : area("intellect", "qualityPapers")) {
            JsonObject other = e.getAsJsonObject();
            java.util.List<Double> totals = totals(paperExams(str(other, "paperId")));
            if (other.get("subjectId").getAsInt() == paper.get("subjectId").getAsInt() && !totals.isEmpty()) {
                students.put(str(other, "paperId"), (double) totals.size());
                rates.put(str(other, "paperId"), mean(totals) / fullScore(paperTopics(str(other, "paperId"))));
            }
        }
        java.util.List<JsonObject> exams = paperExams(paperId);
        java.util.List<JsonObject> own = new java.util.ArrayList<>();
        String school = str(server.find("teachers", "teacherId", call.teacherId), "schoolId");
        for (JsonObject exam : exams) {
            if (str(exam, "schoolId").equals(school)) {
                own.add(exam);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("score", raters == 0 ? 0 : Math.round(stars * 10 / raters) / 10.0);
        out.addProperty("scorePeople", raters);
        String[] fields = {"levelOneStr", "levelTwoStr", "levelThreeStr", "levelFourStr", "levelFiveStr"};
        for (int i = 0; i < fields.length; i++) {
            out.addProperty(fields[i], String.valueOf(percent(votes[i], raters)));
        }
        java.util.List<Double> totals = totals(exams);
        out.addProperty("examNum", totals.size());
        out.addProperty("sefExamSchoolNum", bySchool(exams).size());
        if (!totals.isEmpty()) {
            out.addProperty("examNumRank", rank(students.get(paperId), students.values()));
            out.addProperty("examAvgScoreRank", rank(rates.get(paperId), rates.values()));
            out.addProperty("avgScore", text(mean(totals)));
        }
        if (!own.isEmpty()) {
            out.addProperty("sefAvgScore", text(mean(totals(own))));
        }
        return out;
    }

    /** Topic type names as the analysis page groups them, by the topic's type. */
    private static String typeName(int topicType) {
        switch (topicType) {
            case 1:
                return "单选题";
            case 2:
                return "多选题";
            case 5:
            case 6:
                return "填空题";
            case 17:
                return "选做题";
            default:
                return "解答题";
        }
    }

    /**
     * The paper's topics by type (numbered in paper order): full score, difficulty degree, the average in the caller's
     * school and in all, the method; each type with the average of its part.
     */
    private Object topicReport(StubServer.Call call) {
        String paperId = call.pathArgs.get(0);
        JsonObject paper = knownPaper(paperId);
        java.util.List<JsonObject> topics = paperTopics(paperId);
        java.util.List<JsonObject> exams = paperExams(paperId);
        String school = str(server.find("teachers", "teacherId", call.teacherId), "schoolId");
        java.util.Map<String, JsonObject> types = new java.util.LinkedHashMap<>();
        java.util.Map<String, Double> typeSums = new java.util.HashMap<>();
        int students = totals(exams).size();
        for (int i = 0; i < topics.size(); i++) {
            JsonObject t = topics.get(i);
            double all = 0;
            double own = 0;
            int owners = 0;
            for (JsonObject exam : exams) {
                boolean mine = str(exam, "schoolId").equals(school);
                for (JsonElement student : exam.getAsJsonArray("scores")) {
                    double score = student.getAsJsonArray().get(i).getAsDouble();
                    all += score;
                    own += mine ? score : 0;
                    owners += mine ? 1 : 0;
                }
            }
            String name = typeName(t.get("topicType").getAsInt());
            JsonObject type = types.computeIfAbsent(name, n -> {
                JsonObject row = new JsonObject();
                row.addProperty("topicTypeName", n);
                row.add("topics", new JsonArray());
                return row;
            });
            JsonObject topic = new JsonObject();
            topic.addProperty("topicNo", String.valueOf(i + 1));
            topic.addProperty("score", t.get("score").getAsDouble());
            topic.addProperty("difficultyDegree", t.get("difficultyDegree").getAsDouble());
            if (owners > 0) {
                topic.addProperty("schoolAvgScore", text(own / owners));
            }
            if (students > 0) {
                topic.addProperty("avgScore", text(all / students));
                typeSums.merge(name, all / students, Double::sum);
            }
            topic.addProperty("methodName", str(t, "methodName"));
            type.getAsJsonArray("topics").add(topic);
        }
        JsonArray infos = new JsonArray();
        for (JsonObject type : types.values()) {
            String name = str(type, "topicTypeName");
            if (typeSums.containsKey(name)) {
                type.addProperty("avgScoreStr", text(typeSums.get(name)));
            }
            infos.add(type);
        }
        JsonObject out = new JsonObject();
        out.addProperty("paperName", str(paper, "paperName"));
        out.add("topicInfos", infos);
        return out;
    }

    /** Difficulty level n is entry n - 1, as the app's difficulty names are. */
    private static final String[] LEVELS = {"容易", "较易", "适中", "较难", "困难"};

    private static float percent(double part, double whole) {
        return whole == 0 ? 0 : Math.round(part * 10000 / whole) / 100f;
    }

    /**
     * The paper's analysis: each knowledge point with its topics (numbered in paper order) and their score, the
     * points that weigh most as the major ones; the paper's difficulty (the score-weighted mean of its topics'
     * difficulty degrees, named after the nearest level); and per difficulty level, each of the five (the app names
     * the chart's slices by the level's place), the topics, their share, their score and its share, and how many
     * topics and points of each kind (choice, multiple choice, fill-in, answer) the level holds. A paper not in the
     * seed is refused.
     */
    private Object mathAnalysis(StubServer.Call call) {
        String paperId = call.pathArgs.get(0);
        boolean known = false;
        for (JsonElement e : area("intellect", "qualityPapers")) {
            known |= str(e.getAsJsonObject(), "paperId").equals(paperId);
        }
        if (!known) {
            throw new StubServer.ApiError("500", "试卷不存在");
        }
        java.util.List<JsonObject> topics = new java.util.ArrayList<>();
        for (JsonElement e : area("selection", "paperTopics")) {
            if (str(e.getAsJsonObject(), "paperId").equals(paperId)) {
                topics.add(e.getAsJsonObject());
            }
        }
        double totalScore = 0;
        double weighted = 0;
        double levelSum = 0;
        java.util.Map<String, JsonObject> kps = new java.util.LinkedHashMap<>();
        for (int i = 0; i < topics.size(); i++) {
            JsonObject t = topics.get(i);
            double score = t.get("score").getAsDouble();
            totalScore += score;
            weighted += score * t.get("difficultyDegree").getAsDouble();
            levelSum += score * t.get("difficulty").getAsInt();
            if (str(t, "kpId").isEmpty()) {
                continue;
            }
            JsonObject kp = kps.computeIfAbsent(str(t, "kpId"), id -> {
                JsonObject row = new JsonObject();
                row.addProperty("kpId", id);
                row.addProperty("kpName", str(t, "kpName"));
                row.addProperty("topicCount", 0);
                row.add("topicNos", new JsonArray());
                row.add("topicNumbers", new JsonArray());
                row.addProperty("topicScoreCount", 0.0);
                return row;
            });
            kp.addProperty("topicCount", kp.get("topicCount").getAsInt() + 1);
            kp.getAsJsonArray("topicNos").add(String.valueOf(i + 1));
            kp.getAsJsonArray("topicNumbers").add(i + 1);
            kp.addProperty("topicScoreCount", kp.get("topicScoreCount").getAsDouble() + score);
        }
        double most = 0;
        for (JsonObject kp : kps.values()) {
            most = Math.max(most, kp.get("topicScoreCount").getAsDouble());
        }
        JsonArray major = new JsonArray();
        JsonArray kpList = new JsonArray();
        for (JsonObject kp : kps.values()) {
            kpList.add(kp);
            if (kp.get("topicScoreCount").getAsDouble() == most) {
                major.add(str(kp, "kpName"));
            }
        }
        JsonObject topicKp = new JsonObject();
        topicKp.add("kps", kpList);
        topicKp.add("majorKpName", major);

        JsonArray quantities = new JsonArray();
        JsonArray scores = new JsonArray();
        JsonArray types = new JsonArray();
        for (int level = 1; level <= LEVELS.length; level++) {
            int count = 0;
            double levelScore = 0;
            int[] kindCount = new int[4];
            double[] kindScore = new double[4];
            for (JsonObject t : topics) {
                if (t.get("difficulty").getAsInt() != level) {
                    continue;
                }
                double score = t.get("score").getAsDouble();
                int type = t.get("topicType").getAsInt();
                int kind = type == 1 ? 0 : type == 2 ? 1 : type == 5 || type == 6 ? 2 : 3;
                count++;
                levelScore += score;
                kindCount[kind]++;
                kindScore[kind] += score;
            }
            JsonObject quantity = new JsonObject();
            quantity.addProperty("difficultyText", LEVELS[level - 1]);
            quantity.addProperty("topicCount", count);
            quantity.addProperty("rate", percent(count, topics.size()));
            quantities.add(quantity);
            JsonObject share = new JsonObject();
            share.addProperty("difficultyText", LEVELS[level - 1]);
            share.addProperty("topicScoreCount", (int) Math.round(levelScore));
            share.addProperty("rate", percent(levelScore, totalScore));
            scores.add(share);
            JsonObject kinds = new JsonObject();
            kinds.addProperty("difficultyText", LEVELS[level - 1]);
            String[] names = {"choice", "multipleChoose", "completion", "answer"};
            for (int k = 0; k < names.length; k++) {
                kinds.addProperty(names[k] + "TopicCount", kindCount[k]);
                kinds.addProperty(names[k] + "TopicScoreCount", kindScore[k]);
            }
            types.add(kinds);
        }
        JsonObject difficulty = new JsonObject();
        difficulty.addProperty("paperId", paperId);
        difficulty.addProperty("paperDifficulty", totalScore == 0 ? 0 : Math.round(weighted * 100 / totalScore) / 100.0);
        int nearest = totalScore == 0 ? 1 : (int) Math.round(levelSum / totalScore);
        difficulty.addProperty("paperDifficultyText", LEVELS[Math.max(1, Math.min(LEVELS.length, nearest)) - 1]);
        difficulty.add("topicQuantities", quantities);
        difficulty.add("topicScores", scores);
        difficulty.add("topicTypes", types);
        JsonObject result = new JsonObject();
        result.add("topicKp", topicKp);
        result.add("topicTypeDifficulty", difficulty);
        return result;
    }

    /**
     * An English paper's difficulty: the paper's degree (the score-weighted mean of its topics') and its level, and
     * per difficulty level how many topics of each type, how many topics and points in all with their shares.
     */
    private Object englishAnalysis(StubServer.Call call) {
        String paperId = call.pathArgs.get(0);
        knownPaper(paperId);
        java.util.List<JsonObject> topics = paperTopics(paperId);
        java.util.List<String> typeNames = new java.util.ArrayList<>();
        double totalScore = 0;
        double weighted = 0;
        double levelSum = 0;
        for (JsonObject t : topics) {
            if (!typeNames.contains(str(t, "typeName"))) {
                typeNames.add(str(t, "typeName"));
            }
            double score = t.get("score").getAsDouble();
            totalScore += score;
            weighted += score * t.get("difficultyDegree").getAsDouble();
            levelSum += score * t.get("difficulty").getAsInt();
        }
        JsonArray levels = new JsonArray();
        for (int level = 1; level <= LEVELS.length; level++) {
            int count = 0;
            double levelScore = 0;
            JsonArray byType = new JsonArray();
            for (String type : typeNames) {
                int ofType = 0;
                for (JsonObject t : topics) {
                    if (t.get("difficulty").getAsInt() == level && str(t, "typeName").equals(type)) {
                        ofType++;
                        levelScore += t.get("score").getAsDouble();
                    }
                }
                count += ofType;
                byType.add(String.valueOf(ofType));
            }
            JsonObject row = new JsonObject();
            row.addProperty("difficultyText", LEVELS[level - 1]);
            row.addProperty("topicNum", count);
            row.addProperty("topicNumPercent", Math.round(percent(count, topics.size())));
            row.addProperty("topicScore", levelScore);
            row.addProperty("topicScorePercent", Math.round(percent(levelScore, totalScore)));
            row.add("topicTypeAnalysis", byType);
            levels.add(row);
        }
        JsonObject difficulty = new JsonObject();
        difficulty.add("difficulties", levels);
        difficulty.addProperty("paperDifficulty", totalScore == 0 ? 0 : Math.round(weighted * 100 / totalScore) / 100.0);
        int nearest = totalScore == 0 ? 1 : (int) Math.round(levelSum / totalScore);
        difficulty.addProperty("paperDifficultyText", LEVELS[Math.max(1, Math.min(LEVELS.length, nearest)) - 1]);
        JsonArray types = new JsonArray();
        typeNames.forEach(types::add);
        difficulty.add("topicTypes", types);
        JsonObject result = new JsonObject();
        result.add("englishPaperAnalysisTopicType", difficulty);
        return result;
    }
}
