/*
 * Stand-in for the backend calls of the fine-quality paper detail (精选试卷详情): a paper's review
 * with its topics, collecting it and cancelling the collection, the teacher's collect folders the
 * collect button asks for first, and 编辑: adapting the paper into a paper record of the teacher's own
 * (未发布, with the paper's topics), which the records list then shows. Part of the server stand-in (see
 * StubServer); papers come from the seed's "intellect" key, their topics from the "selection" key, records
 * go to the seed's "tabs" → "paperRecords" and their topics to "definition" → "recordTopics" (see DefinitionApi);
 * collections live in memory until reset. The topic-group sheet's 创建: a parallel topic for each of the paper's topics
 * sent (the first other topic of the same knowledge point and type in the topic bank or the papers), emptying the
 * caller's basket and adding topics to it (the baskets of IntellectApi).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.intOf;
import static stubserver.StubServer.strOf;

final class SelectionApi {
    private final StubServer server;

    private SelectionApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        SelectionApi api = new SelectionApi(server);
        server.route("GET", "teacher/paper/math/fine-quality/review/{}", api::review);
        server.route("GET", "teacher/paper/math/fine-quality/topic/{}", api::review);
        server.route("POST", "teacher/paper/math/fine-quality/collect/paper/{}", api::collect);
        server.route("DELETE", "teacher/paper/math/fine-quality/cancel-collect/paper/{}", api::cancelCollect);
        server.route("GET", "teacher/paper/math/collect-folder/get-list/{}", api::folders);
        server.route("POST", "teacher/paper/math/fine-quality/adaptation-paper/{}", api::adapt);
        server.route("POST", "teacher/paper/math/intelligence/batch-parallel-topic", api::parallelTopics);
        server.route("DELETE", "teacher/paper/math/topic-basket/remove-topic/{}", api::emptyBasket);
        server.route("POST", "teacher/paper/math/topic-basket/batch-add/{}", api::batchAdd);
    }

    private JsonObject selection() {
        if (!server.data.has("selection")) {
            server.data.add("selection", new JsonObject());
        }
        return server.data.getAsJsonObject("selection");
    }

    private JsonArray list(String name) {
        JsonObject selection = selection();
        if (!selection.has(name)) {
            selection.add(name, new JsonArray());
        }
        return selection.getAsJsonArray(name);
    }

    /** The seed's fine-quality paper with this id; an unknown id is an error. */
    private JsonObject paper(String paperId) {
        JsonObject intellect = server.data.has("intellect") ? server.data.getAsJsonObject("intellect") : new JsonObject();
        if (intellect.has("qualityPapers")) {
            for (JsonElement e : intellect.getAsJsonArray("qualityPapers")) {
                if (paperId.equals(strOf(e.getAsJsonObject(), "paperId"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new StubServer.ApiError("500", "试卷不存在");
    }

    private int collectIndex(String teacherId, String paperId) {
        JsonArray collected = list("collectedPapers");
        for (int i = 0; i < collected.size(); i++) {
            JsonObject row = collected.get(i).getAsJsonObject();
            if (teacherId.equals(strOf(row, "teacherId")) && paperId.equals(strOf(row, "paperId"))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The paper with its topics in seed order, counted as one more view: the header counts (views, downloads, uses), the total of
     * the topic scores, and whether the caller has collected it. Each topic carries its text under topicV2.
     */
    private Object review(StubServer.Call call) {
        String paperId = call.pathArgs.get(0);
        JsonObject paper = paper(paperId);
        JsonArray topics = new JsonArray();
        double scoreCount = 0;
        for (JsonElement e : list("paperTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (!paperId.equals(strOf(t, "paperId"))) {
                continue;
            }
            double score = t.has("score") ? t.get("score").getAsDouble() : 0;
            scoreCount += score;
            JsonObject v2 = new JsonObject();
            v2.addProperty("topicId", strOf(t, "topicId"));
            v2.addProperty("title", strOf(t, "title"));
            v2.addProperty("typeId", intOf(t, "topicType", 1));
            v2.addProperty("typeName", strOf(t, "typeName"));
            v2.addProperty("subjectId", intOf(paper, "subjectId", 0));
            v2.add("options", t.has("options") ? t.get("options").deepCopy() : new JsonArray());
            JsonObject topic = new JsonObject();
            topic.addProperty("topicId", strOf(t, "topicId"));
            topic.addProperty("topicType", intOf(t, "topicType", 1));
            topic.addProperty("score", score);
            topic.addProperty("isAddTopic", 0);
            topic.addProperty("isCollectTopic", 0);
            topic.addProperty("testBasketFlag", false);
            topic.add("topicV2", v2);
            topics.add(topic);
        }
        JsonObject result = new JsonObject();
        result.addProperty("paperId", paperId);
        result.addProperty("paperName", strOf(paper, "paperName"));
        result.addProperty("subjectId", intOf(paper, "subjectId", 0));
        result.addProperty("categoryId", intOf(paper, "categoryId", 0));
        // each look at the paper counts as a view, as the app counts it on its list
        paper.addProperty("viewNumber", intOf(paper, "viewNumber", 0) + 1);
        result.addProperty("paperView", intOf(paper, "viewNumber", 0));
        result.addProperty("downLoadNum", intOf(paper, "downLoadNum", 0));
        result.addProperty("useNum", intOf(paper, "useNum", 0));
        // the 老师猜题 detail reads the uses under this name
        result.addProperty("sendPrintCount", intOf(paper, "useNum", 0));
        result.addProperty("modifyCount", intOf(paper, "modifyCount", 0));
        result.addProperty("topicCount", topics.size());
        result.addProperty("score", paper.has("score") ? paper.get("score").getAsDouble() : scoreCount);
        result.addProperty("scoreCount", scoreCount);
        result.addProperty("paperIsCollect", collectIndex(call.teacherId, paperId) >= 0 ? 1 : 0);
        result.add("topicInfo", topics);
        return result;
    }

    /** Collects the paper for the caller, into the body's folder (none: the default folder, 0). */
    private Object collect(StubServer.Call call) {
        String paperId = call.pathArgs.get(0);
        paper(paperId);
        if (collectIndex(call.teacherId, paperId) < 0) {
            JsonObject row = new JsonObject();
            row.addProperty("teacherId", call.teacherId);
            row.addProperty("paperId", paperId);
            row.addProperty("folderId", call.intParam("folderId", 0));
            list("collectedPapers").add(row);
        }
        return null;
    }

    /** Drops the caller's collection of the paper; a paper not collected is an error. */
    private Object cancelCollect(StubServer.Call call) {
        int index = collectIndex(call.teacherId, call.pathArgs.get(0));
        if (index < 0) {
            throw new StubServer.ApiError("500", "该试卷未收藏");
        }
        list("collectedPapers").remove(index);
        return null;
    }

    /** The caller's collect folders (the seed's "collect" folders of this teacher), system folder first. */
    private Object folders(StubServer.Call call) {
        JsonArray out = new JsonArray();
        JsonObject collect = server.data.has("collect") ? server.data.getAsJsonObject("collect") : new JsonObject();
        if (collect.has("folders")) {
            for (int system = 1; system >= 0; system--) {
                for (JsonElement e : collect.getAsJsonArray("folders")) {
                    JsonObject f = e.getAsJsonObject();
                    if (call.teacherId.equals(strOf(f, "teacherId")) && intOf(f, "isSystem", 0) == system) {
                        JsonObject folder = new JsonObject();
                        folder.addProperty("folderId", intOf(f, "folderId", 0));
                        folder.addProperty("folderName", strOf(f, "folderName"));
                        folder.addProperty("isSystem", system);
                        out.add(folder);
                    }
                }
            }
        }
        return out;
    }

    /**
     * Makes the paper a record of the caller's (an exam group of its own, not yet published, dated now, in the
     * current semester) holding the paper's topics with their scores; homework 1 marks one for precision
     * teaching; the paper counts one more edit (modifyCount). Answers the new exam group's id. A paper without topics can't be adapted.
     */
    private Object adapt(StubServer.Call call) {
        String paperId = call.pathArgs.get(0);
        JsonObject paper = paper(paperId);
        JsonArray topics = new JsonArray();
        for (JsonElement e : list("paperTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (paperId.equals(strOf(t, "paperId"))) {
                JsonObject topic = new JsonObject();
                topic.addProperty("topicId", strOf(t, "topicId"));
                topic.addProperty("topicType", intOf(t, "topicType", 1));
                topic.addProperty("topicScore", t.has("score") ? t.get("score").getAsDouble() : 0);
                topics.add(topic);
            }
        }
        if (topics.size() == 0) {
            throw new StubServer.ApiError("20003", "该试卷暂无试题");
        }
        JsonObject tabs = server.data.has("tabs") ? server.data.getAsJsonObject("tabs") : new JsonObject();
        if (!tabs.has("paperRecords")) {
            tabs.add("paperRecords", new JsonArray());
        }
        JsonArray records = tabs.getAsJsonArray("paperRecords");
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId);
        JsonObject record = new JsonObject();
        record.addProperty("examGroupId", "ra" + (records.size() + 1) + "-" + paperId);
        record.addProperty("paperId", paperId);
        record.addProperty("examName", strOf(paper, "paperName"));
        record.addProperty("teacherId", Integer.parseInt(call.teacherId));
        record.addProperty("author", strOf(teacher, "teacherName"));
        record.addProperty("semesterId", strOf(server.find("semesters", "status", "1"), "semesterId"));
        record.addProperty("subjectId", intOf(paper, "subjectId", 0));
        record.addProperty("examDate", System.currentTimeMillis());
        record.addProperty("status", 0);
        record.addProperty("clazzNum", 0);
        record.addProperty("examType", 1);
        record.addProperty("examTypeName", "考试");
        record.addProperty("createType", 2);
        record.addProperty("createTypeName", "精选试卷");
        record.addProperty("examCreateType", 1);
        record.addProperty("homework", call.intParam("homework", 0));
        record.addProperty("intelligencePaperSource", 0);
        record.addProperty("template", 0);
        records.add(record);
        // the record's topics where the preview and the other records keep theirs
        JsonObject definition = server.data.getAsJsonObject("definition");
        if (!definition.has("recordTopics")) {
            definition.add("recordTopics", new JsonArray());
        }
        JsonObject row = new JsonObject();
        row.addProperty("examGroupId", strOf(record, "examGroupId"));
        row.add("topics", topics);
        definition.getAsJsonArray("recordTopics").add(row);
        paper.addProperty("modifyCount", intOf(paper, "modifyCount", 0) + 1);
        JsonObject result = new JsonObject();
        result.addProperty("examGroupId", strOf(record, "examGroupId"));
        result.addProperty("redirectUrl", "");
        return result;
    }

    /** The bank topics, then the fine-quality papers' topics. */
    private java.util.List<JsonObject> bank() {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        JsonObject definition = server.data.has("definition") ? server.data.getAsJsonObject("definition") : new JsonObject();
        for (JsonElement e : definition.has("topics") ? definition.getAsJsonArray("topics") : new JsonArray()) {
            out.add(e.getAsJsonObject());
        }
        for (JsonElement e : list("paperTopics")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject bankTopic(String topicId) {
        for (JsonObject t : bank()) {
            if (topicId.equals(strOf(t, "topicId"))) {
                return t;
            }
        }
        return null;
    }

    /**
     * For each topic id in the body (a list), the first other topic of the same knowledge point and type that is neither
     * in the paper (paperId) nor already given; ids that have none are left out of the answer.
     */
    private Object parallelTopics(StubServer.Call call) {
        String paperId = strOf(paper(call.param("paperId")), "paperId");
        java.util.Set<String> taken = new java.util.HashSet<>();
        for (JsonObject t : bank()) {
            if (paperId.equals(strOf(t, "paperId"))) {
                taken.add(strOf(t, "topicId"));
            }
        }
        JsonObject map = new JsonObject();
        JsonArray ids = call.body.has("list") ? call.body.getAsJsonArray("list") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject topic = bankTopic(id.getAsString());
            for (JsonObject t : topic == null ? new java.util.ArrayList<JsonObject>() : bank()) {
                if (strOf(t, "kpId").equals(strOf(topic, "kpId")) && intOf(t, "topicType", 0) == intOf(topic, "topicType", 0)
                        && !taken.contains(strOf(t, "topicId"))) {
                    map.addProperty(id.getAsString(), strOf(t, "topicId"));
                    taken.add(strOf(t, "topicId"));
                    break;
                }
            }
        }
        return map;
    }

    /** The caller's basket with the id in the path. */
    private JsonArray basketTopics(StubServer.Call call) {
        JsonObject basket = server.find("intellectBaskets", "basketId", call.pathArgs.get(0));
        if (basket == null || !call.teacherId.equals(strOf(basket, "teacherId"))) {
            throw new StubServer.ApiError("20001", "试题篮不存在");
        }
        return basket.getAsJsonArray("topics");
    }

    private Object emptyBasket(StubServer.Call call) {
        JsonArray topics = basketTopics(call);
        while (topics.size() > 0) {
            topics.remove(0);
        }
        return null;
    }

    /** Adds the body's topics (topicIds) to the basket with their bank types; one already there is not added twice. */
    private Object batchAdd(StubServer.Call call) {
        JsonArray topics = basketTopics(call);
        for (JsonElement id : call.body.has("topicIds") ? call.body.getAsJsonArray("topicIds") : new JsonArray()) {
            JsonObject bank = bankTopic(id.getAsString());
            boolean there = bank == null;
            for (JsonElement e : topics) {
                there |= id.getAsString().equals(strOf(e.getAsJsonObject(), "topicId"));
            }
            if (!there) {
                JsonObject topic = new JsonObject();
                topic.addProperty("topicId", id.getAsString());
                topic.addProperty("topicType", intOf(bank, "topicType", 0));
                topic.addProperty("topicScore", bank.has("score") ? bank.get("score").getAsDouble() : 0);
                topics.add(topic);
            }
        }
        return null;
    }
}
