/*
 * Stand-in for the backend calls of the subject (qxk) topic bank that the subject paper screens page through:
 * the school's bank topics of a subject (校本题库选题's 选择试题) and the similar topics of a topic (相似试题).
 * Part of the server stand-in (see StubServer). The bank is the seed's "collect" and "aiJob" topics (a
 * topic's knowledge points are its kpIds, named from "aiJob" → "catalogue" and "collect" → "knowledge"); the school
 * bank is the "schoolTopics" table, whose rows point at bank topics by topicId (or are the school's own topics);
 * the exams of a school that used a topic (本校使用) are the "topicUses" table, from which a topic's figures are
 * counted. A topic's detail (qxk/topic/list) is also served for the stage's wrong topics and the school's own topics,
 * which may stand in a topic basket. The bank is also searched by keyword (搜索试题) and by the knowledge
 * points of a textbook's chapter tree ("aiJob" → "catalogue") or of the subject's knowledge tree ("collect" →
 * "knowledge"), which 章节选题 and 考点选题 tick.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.str;

final class QxkTopicApi {
    private final StubServer server;

    QxkTopicApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        QxkTopicApi api = new QxkTopicApi(server);
        server.route("POST", "qxk/topic/school-list-for-page", api::schoolTopics);
        server.route("POST", "qxk/paper/topic/search", api::search);
        server.route("POST", "qxk/topic/list-for-page", api::search);
        server.route("GET", "qxk/topic/textbook/knowledge-list", api::chapters);
        server.route("GET", "qxk/topic/textbook/knowledge-catalogue-list", api::points);
        server.route("POST", "qxk/paper/topic-use/exam-list", api::examList);
        server.route("POST", "qxk/topic/list", api::topicList);
    }

    private JsonArray seed(String key, String name) {
        JsonObject area = server.data.has(key) ? server.data.getAsJsonObject(key) : new JsonObject();
        return area.has(name) ? area.getAsJsonArray(name) : new JsonArray();
    }

    private static int intOf(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? 0 : v.getAsInt();
    }

    private static Set<String> strings(JsonObject body, String field) {
        Set<String> out = new HashSet<>();
        if (body.has(field) && body.get(field).isJsonArray()) {
            body.getAsJsonArray(field).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** The bank topic of the id, or null. */
    JsonObject bankTopic(String topicId) {
        for (String key : new String[]{"collect", "aiJob"}) {
            for (JsonElement e : seed(key, "topics")) {
                if (topicId.equals(str(e.getAsJsonObject(), "topicId"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    String kpName(String kpId) {
        for (JsonElement e : seed("aiJob", "catalogue")) {
            if (kpId.equals(str(e.getAsJsonObject(), "knowledgeId"))) {
                return str(e.getAsJsonObject(), "knowledgeName");
            }
        }
        for (JsonElement e : seed("collect", "knowledge")) {
            if (kpId.equals(str(e.getAsJsonObject(), "knowledgeId"))) {
                return str(e.getAsJsonObject(), "knowledgeName");
            }
        }
        return "";
    }

    /**
     * Sets the topic row's 组卷 (totalUseNum: the exams of every school that used it) and 本校使用 (schoolUseNum: those
     * of the caller's school, which its sheet examList lists), counted from topicUses.
     */
    static void countUses(StubServer server, JsonObject row, String teacherId) {
        String schoolId = str(server.find("teachers", "teacherId", teacherId), "schoolId");
        int school = 0;
        int total = 0;
        for (JsonElement e : server.table("topicUses")) {
            if (str(e.getAsJsonObject(), "topicId").equals(str(row, "topicId"))) {
                total++;
                school += schoolId.equals(str(e.getAsJsonObject(), "schoolId")) ? 1 : 0;
            }
        }
        row.addProperty("schoolUseNum", school);
        row.addProperty("totalUseNum", total);
    }

    /** The topic as the app's topic row: its knowledge points as kpList, its uses counted for the caller. */
    private JsonObject row(JsonObject topic, StubServer.Call call) {
        JsonObject row = topic.deepCopy();
        countUses(server, row, call.teacherId);
        JsonArray kpList = new JsonArray();
        if (topic.has("kpIds")) {
            for (JsonElement id : topic.getAsJsonArray("kpIds")) {
                JsonObject kp = new JsonObject();
                kp.addProperty("isMain", kpList.size() == 0 ? 1 : 0);
                kp.addProperty("kpId", id.getAsString());
                kp.addProperty("kpName", kpName(id.getAsString()));
                kpList.add(kp);
            }
        }
        row.add("kpList", kpList);
        row.remove("kpIds");
        if (str(row, "experienceDegree").isEmpty()) {
            row.addProperty("experienceDegree", 0); // a number to the app
        }
        if (!row.has("relationVariantTopic")) {
            row.add("relationVariantTopic", new JsonArray());
        }
        return row;
    }

    /** A school topic not in the bank, shaped as the bank's rows. */
    static JsonObject ownTopic(JsonObject school) {
        JsonObject t = new JsonObject();
        t.addProperty("topicId", str(school, "topicId"));
        t.addProperty("subjectId", intOf(school, "subjectId"));
        t.addProperty("typeId", intOf(school, "topicType"));
        t.addProperty("typeName", str(school, "topicTypeName"));
        t.addProperty("difficulty", intOf(school, "topicDifficulty"));
        t.addProperty("difficultyName", str(school, "topicDifficultyName"));
        t.addProperty("title", str(school, "topicTitle"));
        t.addProperty("createTime", str(school, "createTime"));
        t.addProperty("updateTime", str(school, "createTime"));
        t.addProperty("source", "");
        t.addProperty("sourceTitle", "");
        for (String list : new String[]{"kpIds", "optionList", "slaveList", "customColumnList", "relationVariantTopic"}) {
            t.add(list, new JsonArray());
        }
        return t;
    }

    /** Whether the topic is of the subject and passes the body's topic types, difficulties, knowledge points, left-out ids and keyword in its text (each when given). */
    private static boolean matches(JsonObject t, JsonObject body) {
        Set<String> types = strings(body, "topicTypeList");
        Set<String> difficulties = strings(body, "difficultyList");
        Set<String> kpIds = strings(body, "kpIdList");
        boolean touches = kpIds.isEmpty();
        for (JsonElement kp : t.has("kpIds") ? t.getAsJsonArray("kpIds") : new JsonArray()) {
            touches |= kpIds.contains(kp.getAsString());
        }
        return touches && (intOf(body, "subjectId") <= 0 || intOf(t, "subjectId") == intOf(body, "subjectId"))
                && (types.isEmpty() || types.contains(str(t, "typeId")))
                && (difficulties.isEmpty() || difficulties.contains(str(t, "difficulty")))
                && !strings(body, "notInTopicIdList").contains(str(t, "topicId"))
                && str(t, "title").contains(str(body, "keyword"));
    }

    /** The page (pageIndex from 1, pageSize) in PageHelper's shape, as the app's list entities read it. */
    private static JsonObject page(List<JsonObject> all, JsonObject body) {
        JsonArray rows = new JsonArray();
        all.forEach(rows::add);
        return StubServer.page(rows, Math.max(1, intOf(body, "pageIndex")), Math.max(1, body.has("pageSize") ? intOf(body, "pageSize") : 10));
    }

    /**
     * One page of the school's bank topics (the body's schoolId, else the caller's school) of the subject, in the
     * body's folders when it names some, narrowed as matches() tells; newest first.
     */
    private Object schoolTopics(StubServer.Call call) {
        JsonObject body = call.body;
        String schoolId = str(body, "schoolId").isEmpty()
                ? str(server.find("teachers", "teacherId", call.teacherId), "schoolId") : str(body, "schoolId");
        Set<String> folders = strings(body, "folderIdList");
        List<JsonObject> school = new ArrayList<>();
        for (JsonElement e : server.table("schoolTopics")) {
            JsonObject s = e.getAsJsonObject();
            if (schoolId.equals(str(s, "schoolId")) && (folders.isEmpty() || folders.contains(str(s, "folderId")))) {
                school.add(s);
            }
        }
        school.sort(java.util.Comparator.comparing((JsonObject s) -> str(s, "createTime")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : school) {
            JsonObject t = bankTopic(str(s, "topicId"));
            t = t == null ? ownTopic(s) : t;
            if (matches(t, body)) {
                rows.add(row(t, call));
            }
        }
        return page(rows, body);
    }

    /** One page of the bank topics that match the body (similar topics: the topic's type and knowledge points, itself left out; a search: its keyword). */
    private Object search(StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (String key : new String[]{"collect", "aiJob"}) {
            for (JsonElement e : seed(key, "topics")) {
                if (matches(e.getAsJsonObject(), call.body)) {
                    rows.add(row(e.getAsJsonObject(), call));
                }
            }
        }
        return page(rows, call.body);
    }

    /** The chapter tree of the textbook (章节选题): its catalogue, whose lessons are the knowledge points topics name. */
    private Object chapters(StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed("aiJob", "catalogue")) {
            if (str(e.getAsJsonObject(), "textbookId").equals(call.param("textbookId"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return AiJobApi.children(rows, "0");
    }

    /** The knowledge tree of the subject (考点选题). */
    private Object points(StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed("collect", "knowledge")) {
            if (str(e.getAsJsonObject(), "subjectId").equals(call.param("subjectId"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return AiJobApi.children(rows, "0");
    }

    /** One page of the exams of the caller's school that used the topic: order 1 newest first, 2 oldest first (a guess from the popup's arrow). */
    private Object examList(StubServer.Call call) {
        String schoolId = str(server.find("teachers", "teacherId", call.teacherId), "schoolId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("topicUses")) {
            JsonObject u = e.getAsJsonObject();
            if (schoolId.equals(str(u, "schoolId")) && str(u, "topicId").equals(str(call.body, "topicId"))) {
                JsonObject row = u.deepCopy();
                row.remove("schoolId");
                row.remove("topicId");
                rows.add(row);
            }
        }
        java.util.Comparator<JsonObject> byDate = java.util.Comparator.comparing((JsonObject u) -> str(u, "examDate"));
        rows.sort(intOf(call.body, "order") == 2 ? byDate : byDate.reversed());
        return page(rows, call.body);
    }

    /**
     * The topics of the ids in topicList, in that order, as the topic rows above (a stage topic or a school's own topic
     * where the bank has none), with the customFields asked: the school's and the teacher's uses and whether the
     * caller has collected it (collect.collects).
     */
    private Object topicList(StubServer.Call call) {
        Set<String> fields = strings(call.body, "customFields");
        JsonArray out = new JsonArray();
        JsonElement ids = call.body.get("topicList");
        for (JsonElement idOf : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            String id = idOf.getAsString();
            JsonObject t = bankTopic(id);
            JsonObject stage = null;
            for (JsonElement e : t == null ? seed("stage", "topics") : new JsonArray()) {
                if (stage == null && id.equals(str(e.getAsJsonObject(), "topicId"))) {
                    stage = e.getAsJsonObject();
                }
            }
            JsonObject own = server.find("schoolTopics", "topicId", id);
            if (t == null && stage == null && own == null) {
                continue;
            }
            JsonObject row = row(t != null ? t : stage != null ? stage : ownTopic(own), call);
            if (stage != null) { // its exam point, options and uses under the bank's names
                JsonObject kp = new JsonObject();
                kp.addProperty("isMain", 1);
                kp.add("kpId", stage.get("methodId"));
                kp.add("kpName", stage.get("methodName"));
                row.getAsJsonArray("kpList").add(kp);
                row.add("optionList", stage.get("options"));
                JsonObject use = stage.has("topicUseAnalysis") ? stage.getAsJsonObject("topicUseAnalysis") : new JsonObject();
                row.add("schoolUseNum", use.get("schoolUseNum"));
                row.add("teacherUseNum", use.get("selfUseNum"));
                row.add("totalUseNum", use.get("totalUseNum"));
            }
            boolean collected = false;
            for (JsonElement c : seed("collect", "collects")) {
                collected |= call.teacherId.equals(str(c.getAsJsonObject(), "teacherId")) && id.equals(str(c.getAsJsonObject(), "topicId"));
            }
            row.addProperty("isCollectTopic", collected ? 1 : 0);
            for (String field : new String[]{"schoolUseNum", "teacherUseNum", "isCollectTopic"}) {
                if (!fields.contains(field)) {
                    row.remove(field);
                }
            }
            for (String list : new String[]{"customColumnList", "optionList", "slaveList", "relationTopic", "affiliates"}) {
                if (!row.has(list) || !row.get(list).isJsonArray()) {
                    row.add(list, new JsonArray());
                }
            }
            out.add(row);
        }
        return out;
    }
}
