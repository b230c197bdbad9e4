/*
 * Stand-in for the backend calls of the custom paper builder ("definition" area, jobs C5-C7): the
 * teacher's subject textbooks (with the textbook the teacher chose as default) and a textbook's modules (seed key "definition"), and the preview of
 * a topic basket, a type's topics of it, removing and moving its topics, and its analysis (C10). The baskets are the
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
        TYPE_NAMES.put(5, "单空题");
        TYPE_NAMES.put(6, "多空题");
        TYPE_NAMES.put(7, "解答题");
        TYPE_NAMES.put(17, "选做题");
    }

    private final StubServer server;

    private DefinitionApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        DefinitionApi api = new DefinitionApi(server);
        server.route("GET", "teacher/paper/math/get/subject-textbook/list", api::subjectTextbooks);
        server.route("GET", "third-api/textbook/list/{}", api::textbookModules);
        server.route("PUT", "teacher/paper/math/subject-textbook/preserve-default", api::saveDefaultTextbook);
        server.route("GET", "teacher/paper/math/review/basket-paper/{}", api::review);
        server.route("POST", "teacher/paper/math/topic-basket/analysis/{}", api::analysis);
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
                JsonObject copy = subject.deepCopy();
                for (JsonElement c : server.table("textbookChoices")) {
                    JsonObject choice = c.getAsJsonObject();
                    if (call.teacherId.equals(strOf(choice, "teacherId")) && intOf(choice, "subjectId") == intOf(subject, "subjectId")) {
                        for (JsonElement m : copy.getAsJsonArray("textbookModuleResDTOList")) {
                            m.getAsJsonObject().addProperty("choice", intOf(m.getAsJsonObject(), "textbookModuleId") == intOf(choice, "textBookId") ? 1 : 0);
                        }
                    }
                }
                out.add(copy);
            }
        }
        return out;
    }

    /** Keeps the caller's chosen textbook of a subject; later lists mark it as the choice. A textbook the subject lacks is refused. */
    private Object saveDefaultTextbook(StubServer.Call call) {
        int subjectId = intOf(call.body, "subjectId");
        int textBookId = intOf(call.body, "textBookId");
        boolean known = false;
        for (JsonElement e : seed("subjectTextbooks")) {
            if (intOf(e.getAsJsonObject(), "subjectId") == subjectId) {
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("textbookModuleResDTOList")) {
                    known |= intOf(m.getAsJsonObject(), "textbookModuleId") == textBookId;
                }
            }
        }
        if (!known) {
            throw new StubServer.ApiError("20010", "教材不存在");
        }
        JsonArray choices = server.table("textbookChoices");
        for (int i = choices.size() - 1; i >= 0; i--) {
            JsonObject choice = choices.get(i).getAsJsonObject();
            if (call.teacherId.equals(strOf(choice, "teacherId")) && intOf(choice, "subjectId") == subjectId) {
                choices.remove(i);
            }
        }
        JsonObject choice = new JsonObject();
        choice.addProperty("teacherId", call.teacherId);
        choice.addProperty("subjectId", subjectId);
        choice.addProperty("textBookId", textBookId);
        choices.add(choice);
        return null;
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

    /** The difficulty levels of the analysis, easiest first. */
    private static final String[] LEVELS = {"容易", "较易", "适中", "较难", "困难"};

    /** The level of a difficulty degree (the share of students expected to answer right). */
    private static String level(double degree) {
        return degree >= 0.8 ? LEVELS[0] : degree >= 0.7 ? LEVELS[1] : degree >= 0.5 ? LEVELS[2] : degree >= 0.3 ? LEVELS[3] : LEVELS[4];
    }

    /**
     * The basket as a paper, analysed: its difficulty (the mean degree of its topics), topic counts and
     * scores per difficulty level and per type, and its knowledge points with the topic numbers on them.
     */
    private Object analysis(StubServer.Call call) {
        JsonArray topics = basket(call).getAsJsonArray("topics");
        String[] typeFields = {"choiceTopic", "multipleChooseTopic", "completionTopic", "answerTopic"};
        Map<String, JsonObject> kps = new LinkedHashMap<>();
        int[] counts = new int[LEVELS.length];
        double[] scores = new double[LEVELS.length];
        JsonObject[] types = new JsonObject[LEVELS.length];
        for (int i = 0; i < LEVELS.length; i++) {
            types[i] = new JsonObject();
            types[i].addProperty("difficultyText", LEVELS[i]);
            for (String f : typeFields) {
                types[i].addProperty(f + "Count", 0);
                types[i].addProperty(f + "ScoreCount", 0.0);
            }
        }
        double degrees = 0;
        double total = 0;
        int number = 0;
        for (Map.Entry<Integer, String> type : TYPE_NAMES.entrySet()) {
            for (JsonElement e : topics) {
                JsonObject topic = e.getAsJsonObject();
                if (intOf(topic, "topicType") != type.getKey()) {
                    continue;
                }
                number++;
                JsonObject bank = bankTopic(strOf(topic, "topicId"));
                double degree = bank == null ? 0 : bank.get("difficultyDegree").getAsDouble();
                double score = topic.has("topicScore") ? topic.get("topicScore").getAsDouble() : 0;
                int at = java.util.Arrays.asList(LEVELS).indexOf(bank == null ? level(degree) : strOf(bank, "difficultyDegreeText"));
                at = at < 0 ? java.util.Arrays.asList(LEVELS).indexOf(level(degree)) : at;
                degrees += degree;
                total += score;
                counts[at]++;
                scores[at] += score;
                int field = type.getKey() <= 2 ? type.getKey() - 1 : type.getKey() <= 6 ? 2 : type.getKey() == 7 ? 3 : -1;
                if (field >= 0) {
                    String f = typeFields[field];
                    types[at].addProperty(f + "Count", types[at].get(f + "Count").getAsInt() + 1);
                    types[at].addProperty(f + "ScoreCount", types[at].get(f + "ScoreCount").getAsDouble() + score);
                }
                if (bank != null && bank.has("kpId")) {
                    JsonObject kp = kps.computeIfAbsent(strOf(bank, "kpId"), id -> {
                        JsonObject k = new JsonObject();
                        k.addProperty("kpId", id);
                        k.addProperty("kpName", strOf(bank, "kpName"));
                        k.addProperty("topicCount", 0);
                        k.addProperty("topicScoreCount", 0.0);
                        k.add("topicNos", new JsonArray());
                        return k;
                    });
                    kp.addProperty("topicCount", kp.get("topicCount").getAsInt() + 1);
                    kp.addProperty("topicScoreCount", kp.get("topicScoreCount").getAsDouble() + score);
                    kp.getAsJsonArray("topicNos").add(String.valueOf(number));
                }
            }
        }
        JsonArray quantities = new JsonArray();
        JsonArray scoreRows = new JsonArray();
        JsonArray typeRows = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            JsonObject q = new JsonObject();
            q.addProperty("difficultyText", LEVELS[i]);
            q.addProperty("topicCount", counts[i]);
            q.addProperty("rate", number == 0 ? 0 : Math.round(counts[i] * 10000.0 / number) / 100.0);
            quantities.add(q);
            JsonObject sc = new JsonObject();
            sc.addProperty("difficultyText", LEVELS[i]);
            sc.addProperty("topicScoreCount", (int) Math.round(scores[i]));
            sc.addProperty("rate", total == 0 ? 0 : Math.round(scores[i] * 10000.0 / total) / 100.0);
            scoreRows.add(sc);
            typeRows.add(types[i]);
        }
        double mean = number == 0 ? 0 : Math.round(degrees * 100 / number) / 100.0;
        JsonObject difficulty = new JsonObject();
        difficulty.addProperty("paperDifficulty", mean);
        difficulty.addProperty("paperDifficultyText", level(mean));
        difficulty.addProperty("paperId", call.pathArgs.get(0));
        difficulty.add("topicQuantities", quantities);
        difficulty.add("topicScores", scoreRows);
        difficulty.add("topicTypes", typeRows);
        int most = 0;
        for (JsonObject kp : kps.values()) {
            most = Math.max(most, kp.get("topicCount").getAsInt());
        }
        JsonArray kpRows = new JsonArray();
        JsonArray major = new JsonArray();
        for (JsonObject kp : kps.values()) {
            kpRows.add(kp);
            if (kp.get("topicCount").getAsInt() == most) {
                major.add(strOf(kp, "kpName"));
            }
        }
        JsonObject kp = new JsonObject();
        kp.add("kps", kpRows);
        kp.add("majorKpName", major);
        JsonObject result = new JsonObject();
        result.add("topicKp", kp);
        result.add("topicTypeDifficulty", difficulty);
        return result;
    }
}
