/*
 * Stand-in for the backend calls of the first tab (智能组卷 home, "intellect" area) on its first load:
 * the unmarked-task count, the fine-quality paper lists (math and English), the home banners and the
 * teacher's topic basket, which adding a topic changes. Part of the server stand-in (see StubServer);
 * papers and banners come from the seed's "intellect" key, baskets live in memory until reset.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class IntellectApi {
    /** Papers per page of the fine-quality lists. */
    static final int PAGE_SIZE = 10;
    /** The English subject: its papers are listed by the English route only. */
    static final int ENGLISH = 8;

    private final StubServer server;

    private IntellectApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        IntellectApi api = new IntellectApi(server);
        server.route("GET", "teacher/marking/v2/not-mark-num", api::notMarkNum);
        server.route("POST", "teacher/paper/math/fine-quality/v2/list", api::mathPapers);
        server.route("POST", "teacher/paper/english/fine-quality/app/page", api::englishPapers);
        server.route("POST", "business/banner/list", api::banners);
        server.route("GET", "teacher/paper/math/v2/topic-basket/{}/{}", api::basket);
        server.route("POST", "teacher/paper/math/topic-basket/add-topic", api::addTopic);
    }

    private JsonArray seed(String name) {
        JsonObject intellect = server.data.has("intellect") ? server.data.getAsJsonObject("intellect") : new JsonObject();
        return intellect.has(name) ? intellect.getAsJsonArray(name) : new JsonArray();
    }

    private static int intOf(JsonObject row, String field, int fallback) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? fallback : v.getAsInt();
    }

    private static String strOf(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** How many of the caller's marking tasks are neither finished nor hidden. */
    private Object notMarkNum(StubServer.Call call) {
        int count = 0;
        for (JsonElement e : server.table("markingTasks")) {
            JsonObject task = e.getAsJsonObject();
            boolean hidden = task.has("hidden") && task.get("hidden").getAsBoolean();
            if (call.teacherId.equals(strOf(task, "teacherId")) && !hidden && intOf(task, "markingStatus", 0) != 2) {
                count++;
            }
        }
        return count;
    }

    /**
     * One page of the seed papers of the English or the other subjects, newest first: a subjectId or categoryId above 0 in the body keeps
     * only the papers of that subject or category; pageIndex counts from 1.
     */
    private JsonObject paperPage(StubServer.Call call, boolean english) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        int subjectId = intOf(body, "subjectId", 0);
        int categoryId = intOf(body, "categoryId", 0);
        int page = Math.max(1, intOf(body, "pageIndex", 1));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed("qualityPapers")) {
            JsonObject paper = e.getAsJsonObject();
            boolean englishPaper = intOf(paper, "subjectId", 0) == ENGLISH;
            if (englishPaper == english && (subjectId <= 0 || intOf(paper, "subjectId", 0) == subjectId)
                    && (categoryId <= 0 || intOf(paper, "categoryId", 0) == categoryId)) {
                rows.add(paper);
            }
        }
        rows.sort(Comparator.comparing((JsonObject p) -> strOf(p, "updateTime")).reversed());
        JsonArray list = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(rows.size(), from + PAGE_SIZE); i++) {
            list.add(rows.get(i).deepCopy());
        }
        int pages = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonObject info = new JsonObject();
        info.addProperty("pageNum", page);
        info.addProperty("pageSize", PAGE_SIZE);
        info.addProperty("pages", pages);
        info.addProperty("total", rows.size());
        info.addProperty("isFirstPage", page == 1);
        info.addProperty("isLastPage", page >= pages);
        info.addProperty("hasNextPage", page < pages);
        info.add("list", list);
        return info;
    }

    /** The math list answers with the page under "pageInfo". */
    private Object mathPapers(StubServer.Call call) {
        JsonObject result = new JsonObject();
        result.add("pageInfo", paperPage(call, false));
        return result;
    }

    /** The English list answers with the page itself. */
    private Object englishPapers(StubServer.Call call) {
        return paperPage(call, true);
    }

    /** The banners of the asked types ("typeList") for the body's subject, or for every subject (0). */
    private Object banners(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        int subjectId = intOf(body, "subjectId", 0);
        List<Integer> types = new ArrayList<>();
        if (body.has("typeList")) {
            for (JsonElement t : body.getAsJsonArray("typeList")) {
                types.add(t.getAsInt());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("banners")) {
            JsonObject banner = e.getAsJsonObject();
            int bannerSubject = intOf(banner, "subjectId", 0);
            if ((types.isEmpty() || types.contains(intOf(banner, "type", 0)))
                    && (bannerSubject == 0 || subjectId == 0 || bannerSubject == subjectId)) {
                JsonObject copy = banner.deepCopy();
                copy.remove("type");
                copy.remove("subjectId");
                out.add(copy);
            }
        }
        return out;
    }

    /** The caller's basket of that subject and textbook, made empty on first use. */
    private JsonObject basketOf(String teacherId, String subjectId, String textbookId) {
        String basketId = "b-" + teacherId + "-" + subjectId + "-" + textbookId;
        JsonObject basket = server.find("intellectBaskets", "basketId", basketId);
        if (basket == null) {
            basket = new JsonObject();
            basket.addProperty("basketId", basketId);
            basket.addProperty("teacherId", teacherId);
            basket.addProperty("subjectId", Integer.parseInt(subjectId));
            basket.addProperty("textbookId", textbookId);
            basket.add("topics", new JsonArray());
            server.table("intellectBaskets").add(basket);
        }
        return basket;
    }

    /**
     * The basket with its topics split by topic type: 1 单选 choiceTopics, 2 多选 certaintyChoiceTopics,
     * 3 填空 completionTopics, 4 解答 answerTopics, 5 选做 chooseToDoTopics.
     */
    private Object basket(StubServer.Call call) {
        JsonObject basket = basketOf(call.teacherId, call.pathArgs.get(0), call.pathArgs.get(1));
        String[] lists = {"choiceTopics", "certaintyChoiceTopics", "completionTopics", "answerTopics", "chooseToDoTopics"};
        JsonObject result = new JsonObject();
        result.addProperty("basketId", strOf(basket, "basketId"));
        result.addProperty("subjectId", intOf(basket, "subjectId", 0));
        result.addProperty("textbookId", strOf(basket, "textbookId"));
        for (String name : lists) {
            result.add(name, new JsonArray());
        }
        JsonArray topics = basket.getAsJsonArray("topics");
        for (JsonElement e : topics) {
            int type = intOf(e.getAsJsonObject(), "topicType", 0);
            if (type >= 1 && type <= lists.length) {
                result.getAsJsonArray(lists[type - 1]).add(e.deepCopy());
            }
        }
        result.addProperty("empty", topics.size() == 0);
        result.add("methods", new JsonArray());
        return result;
    }

    /** Adds the topic to the basket named in the body; a topic already there is not added twice. */
    private Object addTopic(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        JsonObject basket = server.find("intellectBaskets", "basketId", strOf(body, "basketId"));
        if (basket == null || !call.teacherId.equals(strOf(basket, "teacherId"))) {
            throw new StubServer.ApiError("20001", "试题篮不存在");
        }
        String topicId = strOf(body, "topicId");
        if (topicId.isEmpty()) {
            throw new StubServer.ApiError("10001", "topicId 不能为空");
        }
        JsonArray topics = basket.getAsJsonArray("topics");
        for (JsonElement e : topics) {
            if (topicId.equals(strOf(e.getAsJsonObject(), "topicId"))) {
                return null;
            }
        }
        JsonObject topic = new JsonObject();
        topic.addProperty("topicId", topicId);
        topic.addProperty("topicType", intOf(body, "topicType", 0));
        topic.addProperty("topicScore", 0.0);
        topics.add(topic);
        return null;
    }
}
