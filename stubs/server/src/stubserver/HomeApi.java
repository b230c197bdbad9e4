/*
 * Stand-in for the backend calls of the 微专题 screens (job C18): the catalog tree of a micro-topic
 * product, one micro topic's detail (header counts, guide content, its topics), thumbs up and its
 * cancelling, and the export of a topic's paper for download. Part of the server stand-in (see
 * StubServer). Catalogs and micro topics come from the seed's "home" key; who thumbed which topic
 * lives in the "homeThumbs" table until reset, and each export adds one to the topic's downloads.
 * Also the detail of an English fine-quality paper (job C17): the seed paper ("intellect" →
 * "qualityPapers") with its topics ("selection" → "paperTopics") grouped by type.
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
}
