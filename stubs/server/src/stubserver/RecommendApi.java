/*
 * Stand-in for the backend calls of recommended homework (精准教学 → 智能个性化学习宝; semesters come from
 * TabsApi): a textbook's units (modules) and a unit's tree (chapters, sections, knowledge points, methods), and making
 * papers A, B and C from the topic bank either for a stage (the topics of the subject dated within the chosen
 * days) or for a unit (the topics of the knowledge points whose methods were sent). Part of the server stand-in
 * (see StubServer); trees come from the seed's "recommend" key, units and topics from "definition"; made papers
 * go to the smart papers' table ("intellectPapers"), so the smart paper's review route opens them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.intOf;
import static stubserver.StubServer.strOf;

final class RecommendApi {
    private final StubServer server;

    private RecommendApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        RecommendApi api = new RecommendApi(server);
        server.route("GET", "third-api/textbook/modules/{}", api::modules);
        server.route("GET", "third-api/textbook/module/tree/{}", api::moduleTree);
        server.route("POST", "teacher/paper/math/intelligence/homework-from-stage", call -> api.homework(call, false));
        server.route("POST", "teacher/paper/math/intelligence/homework-from-unit", call -> api.homework(call, true));
    }

    private JsonArray seed(String key, String name) {
        JsonObject area = server.data.has(key) ? server.data.getAsJsonObject(key) : new JsonObject();
        return area.has(name) ? area.getAsJsonArray(name) : new JsonArray();
    }

    /** The units (moduleId, moduleName) of the textbook. */
    private Object modules(StubServer.Call call) {
        String textbookId = call.pathArgs.get(0);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("definition", "textbookModules")) {
            JsonObject module = e.getAsJsonObject();
            if (textbookId.equals(strOf(module, "textbookId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("moduleId", strOf(module, "moduleId"));
                row.addProperty("moduleName", strOf(module, "moduleName"));
                out.add(row);
            }
        }
        return out;
    }

    /** The chapters of the unit, each knowledge point carrying its unit, chapter and section ids. */
    private Object moduleTree(StubServer.Call call) {
        String moduleId = call.pathArgs.get(0);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("recommend", "moduleTrees")) {
            JsonObject chapter = e.getAsJsonObject();
            if (!moduleId.equals(strOf(chapter, "moduleId"))) {
                continue;
            }
            JsonObject copy = chapter.deepCopy();
            copy.remove("moduleId");
            for (JsonElement s : copy.getAsJsonArray("sections")) {
                for (JsonElement k : s.getAsJsonObject().getAsJsonArray("kps")) {
                    JsonObject kp = k.getAsJsonObject();
                    kp.addProperty("moduleId", Integer.parseInt(moduleId));
                    kp.addProperty("chapterId", intOf(chapter, "chapterId"));
                    kp.addProperty("sectionId", intOf(s.getAsJsonObject(), "sectionId"));
                    kp.addProperty("kpIdString", strOf(kp, "kpId"));
                }
            }
            out.add(copy);
        }
        return out;
    }

    /** The knowledge points (ids as text) that hold any of the methods. */
    private Set<String> kpsOfMethods(JsonArray methodIds) {
        Set<Integer> wanted = new HashSet<>();
        for (JsonElement m : methodIds) {
            wanted.add(m.getAsInt());
        }
        Set<String> kps = new HashSet<>();
        for (JsonElement c : seed("recommend", "moduleTrees")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sections")) {
                for (JsonElement k : s.getAsJsonObject().getAsJsonArray("kps")) {
                    for (JsonElement m : k.getAsJsonObject().getAsJsonArray("methods")) {
                        if (wanted.contains(intOf(m.getAsJsonObject(), "methodId"))) {
                            kps.add(strOf(k.getAsJsonObject(), "kpId"));
                        }
                    }
                }
            }
        }
        return kps;
    }

    /**
     * Makes papers A, B and C for the body's classes: the subject's bank topics of the unit's methods, or dated
     * from beginTime to endTime (days, inclusive), grouped by topic type; each paper starts one topic further
     * along each type's topics. No class, no semester, or no topic in the range is refused.
     */
    private Object homework(StubServer.Call call, boolean fromUnit) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        JsonArray classes = body.has("clazzReqDTOList") ? body.getAsJsonArray("clazzReqDTOList") : new JsonArray();
        if (strOf(body, "semesterId").isEmpty()) {
            throw new StubServer.ApiError("10001", "请选择学期");
        }
        if (classes.size() == 0) {
            throw new StubServer.ApiError("10001", "请选择考试班级");
        }
        int subjectId = intOf(body, "subjectId");
        Set<String> kps = fromUnit ? kpsOfMethods(body.has("methodIdList") ? body.getAsJsonArray("methodIdList") : new JsonArray()) : null;
        String begin = strOf(body, "beginTime");
        String end = strOf(body, "endTime");
        List<Integer> types = new ArrayList<>();
        List<List<String>> pools = new ArrayList<>();
        for (JsonElement e : seed("definition", "topics")) {
            JsonObject topic = e.getAsJsonObject();
            String day = strOf(topic, "updateTime").length() >= 10 ? strOf(topic, "updateTime").substring(0, 10) : "";
            boolean inRange = fromUnit ? kps.contains(strOf(topic, "kpId"))
                    : !day.isEmpty() && day.compareTo(begin) >= 0 && day.compareTo(end) <= 0;
            if (intOf(topic, "subjectId") != subjectId || !inRange) {
                continue;
            }
            int type = intOf(topic, "topicType");
            if (!types.contains(type)) {
                types.add(type);
                pools.add(new ArrayList<>());
            }
            pools.get(types.indexOf(type)).add(strOf(topic, "topicId"));
        }
        if (types.isEmpty()) {
            throw new StubServer.ApiError("20008", fromUnit ? "所选单元暂无试题" : "所选时间段暂无试题");
        }
        String examGroupId = "ig" + (server.table("intellectPapers").size() + 1);
        JsonObject made = new JsonObject();
        made.addProperty("examGroupId", examGroupId);
        made.addProperty("teacherId", call.teacherId);
        made.addProperty("subjectId", subjectId);
        made.addProperty("homework", 1);
        made.add("clazzReqDTOList", classes.deepCopy());
        for (int p = 0; p < 3; p++) {
            JsonArray groups = new JsonArray();
            for (int t = 0; t < types.size(); t++) {
                List<String> pool = pools.get(t);
                JsonArray ids = new JsonArray();
                for (int i = 0; i < pool.size(); i++) {
                    ids.add(pool.get((p + i) % pool.size()));
                }
                JsonObject group = new JsonObject();
                group.addProperty("type", types.get(t));
                group.add("topicIds", ids);
                groups.add(group);
            }
            made.add(String.valueOf((char) ('A' + p)), groups);
        }
        server.table("intellectPapers").add(made);
        JsonObject result = new JsonObject();
        result.addProperty("examGroupId", examGroupId);
        result.addProperty("sign", "");
        return result;
    }
}
