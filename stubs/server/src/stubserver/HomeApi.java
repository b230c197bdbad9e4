/*
 * Stand-in for the backend calls of the 微专题 screens (job C18): the catalog tree of a micro-topic
 * product, one micro topic's detail (header counts, guide content, its topics), thumbs up and its
 * cancelling, and the export of a topic's paper for download. Part of the server stand-in (see
 * StubServer). Catalogs and micro topics come from the seed's "home" key; who thumbed which topic
 * lives in the "homeThumbs" table until reset, and each export adds one to the topic's downloads.
 * Also the detail of an English fine-quality paper (job C17): the seed paper ("intellect" →
 * "qualityPapers") with its topics ("selection" → "paperTopics") grouped by type; and a maths paper's
 * analysis: its knowledge points and how its topics and scores spread over the difficulty levels.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    private static String str(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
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
        row.remove("fileUrl");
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

    /** The address of the topic's paper file; the download count goes up by one. */
    private Object export(StubServer.Call call) {
        JsonObject t = topic(call.pathArgs.get(0));
        t.addProperty("downloadNum", t.get("downloadNum").getAsInt() + 1);
        return str(t, "fileUrl");
    }

    /** Difficulty level n is entry n - 1, as the app's difficulty names are. */
    private static final String[] LEVELS = {"容易", "较易", "适中", "较难", "困难"};

    private static float percent(double part, double whole) {
        return whole == 0 ? 0 : Math.round(part * 10000 / whole) / 100f;
    }

    /**
     * The paper's analysis: each knowledge point with its topics (numbered in paper order) and their score, the
     * points that weigh most as the major ones; the paper's difficulty (the score-weighted mean of its topics'
     * difficulty degrees, named after the nearest level); and per difficulty level the topics, their share, their
     * score and its share, and how many topics and points of each kind (choice, multiple choice, fill-in, answer)
     * the level holds. A paper not in the seed is refused.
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
            if (count == 0) {
                continue;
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
}
