/*
 * Stand-in for the backend calls of AI homework: the all-subject textbooks and a textbook's lesson
 * catalogue (the course range), six topics of a lesson for the layered mode (达标 type 0: easy, medium and hard
 * topics 3:2:1; 闯关 type 1: 1:3:2, as the app's mode picker tells), grouped by topic type for the grouped mode, a
 * number of topics over several lessons for the class-hour mode, which of those topics the caller's school
 * bank holds, and posting the homework. Part of the server stand-in (see StubServer). Textbooks and the
 * catalogue come from the seed's "aiJob" key, the topics from "collect" and "aiJob" (a topic belongs to a lesson when its
 * kpIds hold the lesson or a lesson under it), the school bank from "schoolTopics"; posted homework goes to
 * the "aiHomeworks" table until reset. The bands (easy: difficultyDegree 0.7 and up, hard: under 0.4) and the
 * grouping by topic type are guesses.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.str;

final class AiJobApi {
    /** Easy topics have at least this difficulty degree (the share answered right), hard ones less than HARD. */
    static final double EASY = 0.7;
    static final double HARD = 0.4;

    private final StubServer server;

    private AiJobApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        AiJobApi api = new AiJobApi(server);
        server.route("GET", "qxk/topic/textbook/list", api::textbooks);
        server.route("GET", "qxk/topic/textbook/catalogue", api::catalogue);
        server.route("GET", "qxk/topic/ih/layered-mode/{}", api::layered);
        server.route("GET", "qxk/topic/ih/topic-method-mode/{}", api::grouped);
        server.route("POST", "qxk/topic/ih/intelligence-mode", api::intelligence);
        server.route("POST", "teacher/schtk/qxk/school-topic-exists-list", api::schoolExists);
        server.route("POST", "qxk/paper/ih/post-homework", api::post);
    }

    private JsonArray seed(String key, String name) {
        JsonObject area = server.data.has(key) ? server.data.getAsJsonObject(key) : new JsonObject();
        return area.has(name) ? area.getAsJsonArray(name) : new JsonArray();
    }

    /** The subject's textbooks, each with its volumes. */
    private Object textbooks(StubServer.Call call) {
        String subjectId = call.param("subjectId");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("aiJob", "textbooks")) {
            JsonObject book = e.getAsJsonObject();
            if (str(book, "subjectId").equals(subjectId)) {
                JsonObject copy = book.deepCopy();
                copy.remove("subjectId");
                out.add(copy);
            }
        }
        return out;
    }

    /** The lessons of a textbook as a tree (knowledgeResDTOList), in seed order. */
    private Object catalogue(StubServer.Call call) {
        String textbookId = call.param("textbookId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed("aiJob", "catalogue")) {
            if (str(e.getAsJsonObject(), "textbookId").equals(textbookId)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return children(rows, "0");
    }

    static JsonArray children(List<JsonObject> rows, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            if (str(row, "parentId").equals(parentId)) {
                JsonObject node = new JsonObject();
                node.addProperty("knowledgeId", row.get("knowledgeId").getAsInt());
                node.addProperty("knowledgeName", str(row, "knowledgeName"));
                node.add("knowledgeResDTOList", children(rows, str(row, "knowledgeId")));
                out.add(node);
            }
        }
        return out;
    }

    /** The lesson and every lesson under it in the catalogue. */
    private Set<String> lessonAndBelow(String knowledgeId) {
        Set<String> ids = new HashSet<>();
        ids.add(knowledgeId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonElement e : seed("aiJob", "catalogue")) {
                JsonObject row = e.getAsJsonObject();
                if (ids.contains(str(row, "parentId")) && ids.add(str(row, "knowledgeId"))) {
                    grew = true;
                }
            }
        }
        return ids;
    }

    /** The bank topics of the lessons, in seed order, shaped as the app's topic rows. */
    private List<JsonObject> topicsOf(Set<String> lessons) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonElement> bank = new ArrayList<>();
        seed("collect", "topics").forEach(bank::add);
        seed("aiJob", "topics").forEach(bank::add);
        for (JsonElement e : bank) {
            JsonObject t = e.getAsJsonObject();
            boolean in = false;
            for (JsonElement kp : t.getAsJsonArray("kpIds")) {
                in |= lessons.contains(kp.getAsString());
            }
            if (in) {
                JsonObject row = t.deepCopy();
                row.addProperty("schoolId", "0");
                for (String list : new String[]{"affiliates", "answerDtl", "customColumnArrayList", "grade", "kpArrayList",
                        "relationTopic", "relationVariantTopic", "slaveArrayList"}) {
                    row.add(list, new JsonArray());
                }
                out.add(row);
            }
        }
        return out;
    }

    /** 达标 (type 0: easy, medium, hard up to 3, 2, 1) or 闯关 (type 1: 1, 3, 2) topics of the lesson, easiest first. */
    private Object layered(StubServer.Call call) {
        int[] wanted = call.intParam("type", 0) == 0 ? new int[]{3, 2, 1} : new int[]{1, 3, 2};
        List<JsonObject> topics = topicsOf(lessonAndBelow(call.pathArgs.get(0)));
        JsonArray out = new JsonArray();
        for (int band = 0; band < 3; band++) {
            int taken = 0;
            for (JsonObject t : topics) {
                double degree = t.get("difficultyDegree").getAsDouble();
                int of = degree >= EASY ? 0 : degree >= HARD ? 1 : 2;
                if (of == band && taken < wanted[band]) {
                    out.add(t);
                    taken++;
                }
            }
        }
        return out;
    }

    /** The lesson's topics in one group per topic type, in the order the types first come. */
    private Object grouped(StubServer.Call call) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject t : topicsOf(lessonAndBelow(call.pathArgs.get(0)))) {
            JsonObject group = groups.computeIfAbsent(str(t, "typeId"), type -> {
                JsonObject g = new JsonObject();
                g.addProperty("id", type);
                g.addProperty("topicGroupName", str(t, "typeName"));
                g.add("topicResDTOList", new JsonArray());
                return g;
            });
            group.getAsJsonArray("topicResDTOList").add(t);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** At most num topics over the lessons sent (textbookIds), in seed order. */
    private Object intelligence(StubServer.Call call) {
        int num = call.intParam("num", 0);
        Set<String> lessons = new HashSet<>();
        JsonArray ids = call.body.has("textbookIds") ? call.body.getAsJsonArray("textbookIds") : new JsonArray();
        ids.forEach(id -> lessons.addAll(lessonAndBelow(id.getAsString())));
        JsonArray out = new JsonArray();
        for (JsonObject t : topicsOf(lessons)) {
            if (out.size() < num) {
                out.add(t);
            }
        }
        return out;
    }

    /** For each topic id sent, whether the caller's school bank holds it (isAddTopic 1 or 0). */
    private Object schoolExists(StubServer.Call call) {
        String schoolId = str(server.find("teachers", "teacherId", call.teacherId), "schoolId");
        JsonArray ids = call.body.has("list") ? call.body.getAsJsonArray("list") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            int held = 0;
            for (JsonElement e : server.table("schoolTopics")) {
                JsonObject row = e.getAsJsonObject();
                if (str(row, "topicId").equals(id.getAsString()) && str(row, "schoolId").equals(schoolId)) {
                    held = 1;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("topicId", id.getAsString());
            row.addProperty("isAddTopic", held);
            out.add(row);
        }
        return out;
    }

    /** Keeps the homework for the classes; a missing name, start, class or topic is refused. */
    private Object post(StubServer.Call call) {
        JsonObject body = call.body;
        JsonArray classes = body.has("clazzIds") ? body.getAsJsonArray("clazzIds") : new JsonArray();
        JsonArray topics = body.has("topicIds") ? body.getAsJsonArray("topicIds") : new JsonArray();
        if (str(body, "paperName").isEmpty() || str(body, "startDateTime").isEmpty()) {
            throw new StubServer.ApiError("10001", "请填写作业名称和开始时间");
        }
        if (classes.size() == 0) {
            throw new StubServer.ApiError("10001", "请选择班级");
        }
        if (topics.size() == 0) {
            throw new StubServer.ApiError("10001", "请添加题目");
        }
        JsonArray table = server.table("aiHomeworks");
        JsonObject row = body.deepCopy();
        row.addProperty("homeworkId", "ih" + (table.size() + 1));
        row.addProperty("teacherId", call.teacherId);
        table.add(row);
        return str(row, "homeworkId");
    }
}
