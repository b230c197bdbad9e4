/*
 * Stand-in for the backend calls of the custom paper builder ("definition" area, jobs C5-C7): the
 * teacher's subject textbooks and a textbook's modules (seed key "definition"), and the preview of
 * a topic basket, a type's topics of it, and removing and moving its topics. The baskets are the
 * ones the intellect area keeps ("intellectBaskets"); topic titles come from the seed's topic bank.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class DefinitionApi {
    /** Names of the topic types, in the order the preview lists them. */
    private static final Map<Integer, String> TYPE_NAMES = new LinkedHashMap<>();

    static {
        TYPE_NAMES.put(1, "单选题");
        TYPE_NAMES.put(2, "多选题");
        TYPE_NAMES.put(3, "填空题");
        TYPE_NAMES.put(4, "解答题");
        TYPE_NAMES.put(5, "选做题");
    }

    private final StubServer server;

    private DefinitionApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        DefinitionApi api = new DefinitionApi(server);
        server.route("GET", "teacher/paper/math/get/subject-textbook/list", api::subjectTextbooks);
        server.route("GET", "third-api/textbook/list/{}", api::textbookModules);
        server.route("GET", "teacher/paper/math/review/basket-paper/{}", api::review);
        server.route("DELETE", "teacher/paper/math/topic-basket/pre-remove-topic-by-id/{}/{}", api::removeTopic);
        server.route("GET", "teacher/paper/math/selected-topics/{}/{}", api::selectedTopics);
        server.route("DELETE", "teacher/paper/math/topic-basket/remove-topic-by-id/{}/{}", api::removeTopic);
        server.route("PUT", "teacher/paper/math/topic-basket/sort-up/{}/{}", call -> api.move(call, -1));
        server.route("PUT", "teacher/paper/math/topic-basket/sort-down/{}/{}", call -> api.move(call, 1));
    }

    private JsonArray seed(String name) {
        JsonObject definition = server.data.has("definition") ? server.data.getAsJsonObject("definition") : new JsonObject();
        return definition.has(name) ? definition.getAsJsonArray(name) : new JsonArray();
    }

    private static String strOf(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int intOf(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    /** The subject the caller teaches, with its textbook modules (every subject for a teacher without one). */
    private Object subjectTextbooks(StubServer.Call call) {
        int taught = intOf(server.find("teachers", "teacherId", call.teacherId), "subjects");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("subjectTextbooks")) {
            JsonObject subject = e.getAsJsonObject();
            if (taught == 0 || intOf(subject, "subjectId") == taught) {
                out.add(subject.deepCopy());
            }
        }
        return out;
    }

    /** The modules (chapters) of the textbook in the path. */
    private Object textbookModules(StubServer.Call call) {
        int textbookId = Integer.parseInt(call.pathArgs.get(0));
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("textbookModules")) {
            JsonObject module = e.getAsJsonObject();
            if (intOf(module, "textbookId") == textbookId) {
                JsonObject copy = module.deepCopy();
                copy.remove("textbookId");
                out.add(copy);
            }
        }
        return out;
    }

    /** The caller's basket with that id, or the error the app shows. */
    private JsonObject basket(StubServer.Call call) {
        JsonObject basket = server.find("intellectBaskets", "basketId", call.pathArgs.get(0));
        if (basket == null || !call.teacherId.equals(strOf(basket, "teacherId"))) {
            throw new StubServer.ApiError("20001", "试题篮不存在");
        }
        return basket;
    }

    /** The basket as a paper: its topics grouped by type, numbered in order, with their bank titles. */
    private Object review(StubServer.Call call) {
        JsonArray topics = basket(call).getAsJsonArray("topics");
        JsonArray groups = new JsonArray();
        int number = 0;
        double total = 0;
        for (Map.Entry<Integer, String> type : TYPE_NAMES.entrySet()) {
            JsonArray rows = new JsonArray();
            double groupScore = 0;
            for (JsonElement e : topics) {
                JsonObject topic = e.getAsJsonObject();
                if (intOf(topic, "topicType") != type.getKey()) {
                    continue;
                }
                JsonObject bank = bankTopic(strOf(topic, "topicId"));
                JsonObject row = new JsonObject();
                row.addProperty("topicId", strOf(topic, "topicId"));
                row.addProperty("topicType", type.getKey());
                row.addProperty("topicNo", String.valueOf(++number));
                row.addProperty("title", strOf(bank, "title"));
                row.addProperty("difficultyDegree", bank == null ? 0 : bank.get("difficultyDegree").getAsDouble());
                row.addProperty("difficultyDegreeText", strOf(bank, "difficultyDegreeText"));
                rows.add(row);
                groupScore += topic.has("topicScore") ? topic.get("topicScore").getAsDouble() : 0;
            }
            if (rows.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("type", type.getKey());
                group.addProperty("name", type.getValue());
                group.addProperty("score", groupScore);
                group.add("mathReviewTopicResDTOList", rows);
                groups.add(group);
                total += groupScore;
            }
        }
        JsonObject result = new JsonObject();
        result.add("mathReviewTopicTypeResDTOList", groups);
        result.add("mathReviewTopicTypeOfRemoveResDTOList", new JsonArray());
        result.addProperty("totalScore", total);
        return result;
    }

    /** The basket's topics of one type, numbered in order, with their bank titles. */
    private Object selectedTopics(StubServer.Call call) {
        int type = Integer.parseInt(call.pathArgs.get(1));
        JsonArray out = new JsonArray();
        for (JsonElement e : basket(call).getAsJsonArray("topics")) {
            JsonObject topic = e.getAsJsonObject();
            if (intOf(topic, "topicType") == type) {
                JsonObject row = new JsonObject();
                row.addProperty("topicId", strOf(topic, "topicId"));
                row.addProperty("topicType", type);
                row.addProperty("topicNo", String.valueOf(out.size() + 1));
                row.addProperty("title", strOf(bankTopic(strOf(topic, "topicId")), "title"));
                out.add(row);
            }
        }
        return out;
    }

    private JsonObject bankTopic(String topicId) {
        for (JsonElement e : seed("topics")) {
            if (topicId.equals(strOf(e.getAsJsonObject(), "topicId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Takes the topic out of the basket. */
    private Object removeTopic(StubServer.Call call) {
        JsonArray topics = basket(call).getAsJsonArray("topics");
        int at = indexOf(topics, call.pathArgs.get(1));
        if (at < 0) {
            throw new StubServer.ApiError("20002", "试题不在试题篮中");
        }
        topics.remove(at);
        return null;
    }

    /** Swaps the topic with the previous (step -1) or next (step 1) topic of the same type. */
    private Object move(StubServer.Call call, int step) {
        JsonArray topics = basket(call).getAsJsonArray("topics");
        int at = indexOf(topics, call.pathArgs.get(1));
        if (at < 0) {
            throw new StubServer.ApiError("20002", "试题不在试题篮中");
        }
        int type = intOf(topics.get(at).getAsJsonObject(), "topicType");
        for (int i = at + step; i >= 0 && i < topics.size(); i += step) {
            if (intOf(topics.get(i).getAsJsonObject(), "topicType") == type) {
                JsonElement other = topics.get(i);
                topics.set(i, topics.get(at));
                topics.set(at, other);
                return null;
            }
        }
        throw new StubServer.ApiError("20003", step < 0 ? "已是第一题" : "已是最后一题");
    }

    private static int indexOf(JsonArray topics, String topicId) {
        for (int i = 0; i < topics.size(); i++) {
            if (topicId.equals(strOf(topics.get(i).getAsJsonObject(), "topicId"))) {
                return i;
            }
        }
        return -1;
    }
}
