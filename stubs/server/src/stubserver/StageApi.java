/*
 * Stand-in for the backend calls of the stage wrong-question test (阶段错题): the classes of a
 * semester, grade and subject, the subject's topic types, and the exam points (考点) of the chosen
 * classes and period whose score rate falls in the asked range. Part of the server stand-in (see
 * StubServer). Data: the seed's "stage" key ("classes": who teaches which subject in which class, the one teaching
 * table that every route listing a teacher's classes reads, see WrongApi.teachingTable; "topicTypes", and
 * "answers": one row per class,
 * exam and exam point with the answers due and the wrong ones; "topics": the topics got wrong, and without a class
 * their variants). The caller's topic basket per subject is kept under "stage"."baskets" (teacherId, subjectId,
 * topicId, topicType); the basket screen (试题篮) reviews it with each topic's detail from the topic tables,
 * replaces a topic and empties it type by type.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.str;

final class StageApi {
    private final StubServer server;

    StageApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        StageApi api = new StageApi(server);
        server.route("GET", "base/clazz/get-list/{}/{}/{}", api::clazzes);
        server.route("GET", "qxk/topic/topic-type/list", api::topicTypes);
        server.route("POST", "qxk/academic/wrong-topic-re-practice/method/score-ratio", api::scoreRatio);
        server.route("POST", "qxk/academic/wrong-topic-re-practice/topics", api::topics);
        server.route("POST", "qxk/academic/wrong-topic-re-practice/topics-dtl", api::topicsDtl);
        server.route("GET", "qxk/paper/topic-basket/{}", api::basket);
        server.route("POST", "qxk/paper/topic-basket/{}", api::basket); // as the similar-topics screen asks for it
        server.route("POST", "qxk/paper/topic-basket/add-topic/{}", api::addToBasket);
        server.route("DELETE", "qxk/paper/topic-basket/topic/{}/{}", api::removeFromBasket);
        server.route("GET", "qxk/paper/topic-basket/review/{}", api::review);
        server.route("DELETE", "qxk/paper/topic-basket/topic-list/{}", api::removeType);
        server.route("POST", "qxk/paper/topic-basket/replace/{}", api::replace);
        server.route("PUT", "qxk/paper/topic-basket/replace-topic/{}", api::replace);
    }

    private JsonArray rows(String name) {
        JsonObject stage = server.data.has("stage") ? server.data.getAsJsonObject("stage") : new JsonObject();
        return stage.has(name) ? stage.getAsJsonArray(name) : new JsonArray();
    }

    /**
     * The school's classes (WrongApi.classTable) of the semester and grade in the path in which the path's subject is
     * taught (a "classes" row: class, subject, teacher); "teaching" marks those the caller teaches it in.
     */
    private Object clazzes(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : WrongApi.classTable(server)) {
            JsonObject c = e.getAsJsonObject();
            Boolean teaching = null;
            for (JsonElement t : WrongApi.teachingTable(server)) {
                JsonObject taught = t.getAsJsonObject();
                if (str(taught, "clazzId").equals(str(c, "clazzId")) && str(taught, "subjectId").equals(call.pathArgs.get(2))) {
                    teaching = Boolean.TRUE.equals(teaching) || str(taught, "teacherId").equals(call.teacherId);
                }
            }
            if (teaching != null && str(c, "semesterId").equals(call.pathArgs.get(0)) && str(c, "grade").equals(call.pathArgs.get(1))) {
                JsonObject row = c.deepCopy();
                row.remove("semesterId");
                row.addProperty("teaching", teaching);
                out.add(row);
            }
        }
        return out;
    }

    /** The topic types of the subject asked for. */
    private Object topicTypes(StubServer.Call call) {
        String subjectId = call.param("subjectId");
        JsonArray out = new JsonArray();
        for (JsonElement e : rows("topicTypes")) {
            if (str(e.getAsJsonObject(), "subjectId").equals(subjectId)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.remove("subjectId");
                out.add(row);
            }
        }
        return out;
    }

    /**
     * The exam points answered by the given classes between beginTime and endTime (yyyy/MM/dd), summed
     * per point; kept when the score rate is within [minScoreRatio, maxScoreRatio], the point was in at
     * least examNum exams and was due at least limit times. Lowest score rate first.
     */
    private Object scoreRatio(StubServer.Call call) {
        Set<String> clazzIds = new HashSet<>();
        JsonElement ids = call.body.get("clazzIds");
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(id -> clazzIds.add(id.getAsString()));
        }
        String begin = call.param("beginTime") == null ? "" : call.param("beginTime");
        String end = call.param("endTime") == null ? "" : call.param("endTime");
        Map<String, JsonObject> points = new LinkedHashMap<>();
        Map<String, Set<String>> exams = new LinkedHashMap<>();
        for (JsonElement e : rows("answers")) {
            JsonObject a = e.getAsJsonObject();
            String date = str(a, "examDate");
            if (!clazzIds.contains(str(a, "clazzId")) || date.compareTo(begin) < 0
                    || (!end.isEmpty() && date.compareTo(end) > 0)) {
                continue;
            }
            JsonObject p = points.computeIfAbsent(str(a, "methodId"), k -> {
                JsonObject n = new JsonObject();
                n.addProperty("methodId", k);
                n.addProperty("methodName", str(a, "methodName"));
                n.addProperty("topicNum", 0);
                n.addProperty("wrongNum", 0);
                return n;
            });
            p.addProperty("topicNum", p.get("topicNum").getAsInt() + a.get("topicNum").getAsInt());
            p.addProperty("wrongNum", p.get("wrongNum").getAsInt() + a.get("wrongNum").getAsInt());
            exams.computeIfAbsent(str(a, "methodId"), k -> new HashSet<>()).add(str(a, "examId"));
        }
        int min = call.intParam("minScoreRatio", 0);
        int max = call.intParam("maxScoreRatio", 100);
        int examNum = call.intParam("examNum", 1);
        int limit = call.intParam("limit", 0);
        java.util.List<JsonObject> kept = new java.util.ArrayList<>();
        for (JsonObject p : points.values()) {
            int due = p.get("topicNum").getAsInt();
            int ratio = due == 0 ? 0 : Math.round(100f * (due - p.get("wrongNum").getAsInt()) / due);
            int inExams = exams.get(p.get("methodId").getAsString()).size();
            if (ratio >= min && ratio <= max && inExams >= examNum && due >= limit) {
                p.addProperty("scoreRatio", ratio);
                p.addProperty("examNum", inExams);
                kept.add(p);
            }
        }
        kept.sort(java.util.Comparator.comparingInt((JsonObject p) -> p.get("scoreRatio").getAsInt()));
        JsonArray out = new JsonArray();
        kept.forEach(out::add);
        return out;
    }

    /**
     * One page (pageIndex, pageSize) of the topics the given classes got wrong between beginTime and
     * endTime in the exam points asked for (methodIds, or methodId; all when none is), of topicType when it
     * is above 0; with a limit above 0, the limit topics of the lowest score rate, lowest first.
     */
    private Object topics(StubServer.Call call) {
        Set<String> clazzIds = new HashSet<>();
        Set<String> methodIds = new HashSet<>();
        for (String key : new String[]{"clazzIds", "methodIds"}) {
            JsonElement ids = call.body.get(key);
            if (ids != null && ids.isJsonArray()) {
                ids.getAsJsonArray().forEach(id -> ("clazzIds".equals(key) ? clazzIds : methodIds).add(id.getAsString()));
            }
        }
        if (call.param("methodId") != null && !call.param("methodId").isEmpty()) {
            methodIds.add(call.param("methodId"));
        }
        String begin = call.param("beginTime") == null ? "" : call.param("beginTime");
        String end = call.param("endTime") == null ? "" : call.param("endTime");
        int topicType = call.intParam("topicType", 0);
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonElement e : rows("topics")) {
            JsonObject t = e.getAsJsonObject();
            String date = str(t, "examDate");
            if (clazzIds.contains(str(t, "clazzId")) && (methodIds.isEmpty() || methodIds.contains(str(t, "methodId")))
                    && date.compareTo(begin) >= 0 && (end.isEmpty() || date.compareTo(end) <= 0)
                    && (topicType <= 0 || t.get("typeId").getAsInt() == topicType) && !found.containsKey(str(t, "topicId"))) {
                found.put(str(t, "topicId"), topic(t));
            }
        }
        java.util.List<JsonObject> all = new java.util.ArrayList<>(found.values());
        int limit = call.intParam("limit", -1);
        if (limit > 0) { // the limit lowest score rates
            all.sort(java.util.Comparator.comparingDouble(t -> t.getAsJsonObject("topicUseAnalysis").get("scoreRatio").getAsDouble()));
            all = all.subList(0, Math.min(limit, all.size()));
        }
        int page = Math.max(1, call.intParam("pageIndex", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));
        int pages = (all.size() + size - 1) / size;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("pageNum", page);
        result.addProperty("pageSize", size);
        result.addProperty("pages", pages);
        result.addProperty("total", all.size());
        result.addProperty("isFirstPage", page == 1);
        result.addProperty("isLastPage", page >= pages);
        result.addProperty("hasNextPage", page < pages);
        result.add("list", list);
        return result;
    }

    /** A stage topic row as the app reads it: its exam point under "methods", no class or exam date. */
    private static JsonObject topic(JsonObject t) {
        JsonObject row = t.deepCopy();
        JsonObject method = new JsonObject();
        method.add("methodId", row.remove("methodId"));
        method.add("methodName", row.remove("methodName"));
        JsonArray methods = new JsonArray();
        methods.add(method);
        row.add("methods", methods);
        row.remove("clazzId");
        row.remove("examDate");
        return row;
    }

    /** The stage topics of the ids in topicList (a topic's variants), in that order. */
    private Object topicsDtl(StubServer.Call call) {
        JsonArray out = new JsonArray();
        JsonElement ids = call.body.get("topicList");
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            for (JsonElement e : rows("topics")) {
                if (str(e.getAsJsonObject(), "topicId").equals(id.getAsString())) {
                    out.add(topic(e.getAsJsonObject()));
                    break;
                }
            }
        }
        return out;
    }

    JsonArray baskets() {
        JsonObject stage = server.data.has("stage") ? server.data.getAsJsonObject("stage") : new JsonObject();
        if (!stage.has("baskets")) {
            stage.add("baskets", new JsonArray());
            server.data.add("stage", stage);
        }
        return stage.getAsJsonArray("baskets");
    }

    /** The caller's basket of the subject, its topics grouped by topic type in the order added (each at its kept score, else its type's). */
    Object basket(StubServer.Call call) {
        String subjectId = call.pathArgs.get(0);
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonElement e : baskets()) {
            JsonObject b = e.getAsJsonObject();
            if (!str(b, "teacherId").equals(call.teacherId) || !str(b, "subjectId").equals(subjectId)) {
                continue;
            }
            JsonObject typeRow = null;
            for (JsonElement t : rows("topicTypes")) {
                if (str(t.getAsJsonObject(), "subjectId").equals(subjectId)
                        && str(t.getAsJsonObject(), "topicTypeId").equals(str(b, "topicType"))) {
                    typeRow = t.getAsJsonObject();
                }
            }
            JsonObject type = types.computeIfAbsent(str(b, "topicType"), k -> {
                JsonObject n = new JsonObject();
                n.addProperty("topicType", Integer.parseInt(k));
                n.add("basketTopicList", new JsonArray());
                return n;
            });
            type.addProperty("topicTypeName", typeRow == null ? "" : str(typeRow, "topicTypeName"));
            JsonArray list = type.getAsJsonArray("basketTopicList");
            JsonObject topic = new JsonObject();
            topic.addProperty("topicId", str(b, "topicId"));
            topic.addProperty("topicType", b.get("topicType").getAsInt());
            topic.addProperty("basicType", 0);
            for (JsonElement t : rows("topics")) {
                if (str(t.getAsJsonObject(), "topicId").equals(str(b, "topicId"))) {
                    topic.add("basicType", t.getAsJsonObject().get("basicType"));
                }
            }
            topic.addProperty("topicNo", String.valueOf(list.size() + 1));
            topic.addProperty("topicScore", b.has("topicScore") ? b.get("topicScore").getAsDouble()
                    : typeRow == null ? 0 : typeRow.get("topicTypeScore").getAsDouble());
            topic.add("topicOptions", new JsonArray());
            list.add(topic);
        }
        JsonArray typeList = new JsonArray();
        types.values().forEach(typeList::add);
        JsonObject out = new JsonObject();
        out.addProperty("subjectId", Integer.parseInt(subjectId));
        out.add("basketTopicTypeList", typeList);
        return out;
    }

    /**
     * The caller's basket of the subject as the basket screen reviews it: the types and scores of basket(), each
     * topic with its detail from the bank, the stage's topics or the school's own topics; the total score.
     */
    private Object review(StubServer.Call call) {
        return review(((JsonObject) basket(call)).getAsJsonArray("basketTopicTypeList"));
    }

    /** The review of the topic types of a basket (basket()'s basketTopicTypeList), as made into a paper too. */
    JsonObject review(JsonArray basketTypes) {
        QxkTopicApi bank = new QxkTopicApi(server);
        JsonArray types = new JsonArray();
        double total = 0;
        for (JsonElement e : basketTypes) {
            JsonObject type = e.getAsJsonObject();
            JsonArray details = new JsonArray();
            double sum = 0;
            for (JsonElement b : type.getAsJsonArray("basketTopicList")) {
                details.add(detail(bank, b.getAsJsonObject()));
                sum += b.getAsJsonObject().get("topicScore").getAsDouble();
            }
            JsonObject row = new JsonObject();
            row.add("topicType", type.get("topicType"));
            row.add("topicTypeName", type.get("topicTypeName"));
            row.addProperty("topicScore", sum / details.size());
            row.addProperty("totalTopicScore", sum);
            row.add("topicDetailResDTOList", details);
            types.add(row);
            total += sum;
        }
        JsonObject out = new JsonObject();
        out.add("topicTypeReviewResDTOList", types);
        out.add("topicTypeReviewOfRemoveResDTOList", new JsonArray());
        out.addProperty("totalScore", total);
        for (String field : new String[]{"paperName", "itemName", "updateTime"}) {
            out.addProperty(field, "");
        }
        return out;
    }

    /** A basket topic (topicId, topicNo, topicType, topicScore) with the detail of its topic row. */
    private JsonObject detail(QxkTopicApi bank, JsonObject b) {
        String topicId = str(b, "topicId");
        JsonObject t = bank.bankTopic(topicId);
        for (JsonElement e : rows("topics")) {
            if (t == null && str(e.getAsJsonObject(), "topicId").equals(topicId)) {
                t = e.getAsJsonObject();
            }
        }
        JsonObject own = server.find("schoolTopics", "topicId", topicId);
        if (t == null) {
            t = own == null ? new JsonObject() : QxkTopicApi.ownTopic(own);
        }
        JsonObject d = b.deepCopy();
        d.remove("topicOptions");
        for (String field : new String[]{"createTime", "source", "sourceTitle", "title", "noShowSlaveParse", "noShowSlaveTitle", "noShowSlaveOptions"}) {
            d.addProperty(field, str(t, field));
        }
        d.addProperty("difficultyDegree", str(t, "difficultyDegree").isEmpty() ? 0 : t.get("difficultyDegree").getAsDouble());
        d.addProperty("difficultyDegreeText", str(t, "difficultyName"));
        for (String field : new String[]{"basicType", "listType", "isCollectTopic"}) {
            d.addProperty(field, StubServer.intOf(t, field, StubServer.intOf(d, field)));
        }
        JsonArray knowledge = new JsonArray();
        for (JsonElement id : t.has("kpIds") ? t.getAsJsonArray("kpIds") : new JsonArray()) {
            JsonObject kp = new JsonObject();
            kp.addProperty("knowledgeId", id.getAsInt());
            kp.addProperty("knowledgeName", bank.kpName(id.getAsString()));
            knowledge.add(kp);
        }
        if (t.has("methodId")) { // a stage topic's exam point
            JsonObject kp = new JsonObject();
            kp.addProperty("knowledgeId", t.get("methodId").getAsInt());
            kp.addProperty("knowledgeName", str(t, "methodName"));
            knowledge.add(kp);
        }
        d.add("knowledgeResDTOList", knowledge);
        d.add("topicOptionList", t.has("optionList") ? t.get("optionList") : t.has("options") ? t.get("options") : new JsonArray());
        for (String list : new String[]{"customColumnList", "slaveList", "topicScoreDtls"}) {
            d.add(list, t.has(list) ? t.get(list) : new JsonArray());
        }
        return d;
    }

    /** Takes the topics of a type (topicType; all types when none is given) out of the caller's basket of the subject. */
    private Object removeType(StubServer.Call call) {
        int topicType = call.intParam("topicType", 0);
        JsonArray all = baskets();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (str(b, "teacherId").equals(call.teacherId) && str(b, "subjectId").equals(call.pathArgs.get(0))
                    && (topicType <= 0 || b.get("topicType").getAsInt() == topicType)) {
                all.remove(i);
            }
        }
        return null;
    }

    /** Puts the topic (topicId, topicType, isOptional) in the caller's basket of the subject, once. */
    private Object addToBasket(StubServer.Call call) {
        String topicId = call.param("topicId");
        if (topicId == null || topicId.isEmpty()) {
            throw new StubServer.ApiError("10001", "topicId 不能为空");
        }
        removeFromBasket(call.teacherId, call.pathArgs.get(0), topicId);
        JsonObject row = new JsonObject();
        row.addProperty("teacherId", call.teacherId);
        row.addProperty("subjectId", call.pathArgs.get(0));
        row.addProperty("topicId", topicId);
        row.addProperty("topicType", call.intParam("topicType", 0));
        row.addProperty("isOptional", call.intParam("isOptional", 0));
        baskets().add(row);
        return null;
    }

    /**
     * Puts a topic in the place of another in the caller's basket of the subject: 换题 sends the chosen one as
     * newTopicId and the basket's as oldTopicId, the topic detail's replace sends them as replaceTopicId and topicId.
     */
    private Object replace(StubServer.Call call) {
        String old = call.param(call.body.has("oldTopicId") ? "oldTopicId" : "topicId");
        String chosen = call.param(call.body.has("newTopicId") ? "newTopicId" : "replaceTopicId");
        for (JsonElement e : baskets()) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "teacherId").equals(call.teacherId) && str(b, "subjectId").equals(call.pathArgs.get(0))
                    && str(b, "topicId").equals(old)) {
                b.addProperty("topicId", chosen);
            }
        }
        return null;
    }

    private Object removeFromBasket(StubServer.Call call) {
        removeFromBasket(call.teacherId, call.pathArgs.get(0), call.pathArgs.get(1));
        return null;
    }

    private void removeFromBasket(String teacherId, String subjectId, String topicId) {
        JsonArray all = baskets();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (str(b, "teacherId").equals(teacherId) && str(b, "subjectId").equals(subjectId) && str(b, "topicId").equals(topicId)) {
                all.remove(i);
            }
        }
    }
}
