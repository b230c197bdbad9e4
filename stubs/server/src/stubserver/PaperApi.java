/*
 * Stand-in for the backend calls of viewing and finding questions while building a paper (jobs C3,
 * C5, C14, C16): searching the topic bank by keyword, picking topics by knowledge point, a topic's
 * detail, the school question bank (add, remove, "is it there", its folders, a page of its topics),
 * and error reports on a topic. Part of the server stand-in (see StubServer). The topic bank is the
 * seed's "definition" topics; the school bank is the seed's "schoolFolders" and "schoolTopics" (per
 * school), changed in memory until reset, as are the error reports ("topicErrors").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.intOf;
import static stubserver.StubServer.page;
import static stubserver.StubServer.str;

final class PaperApi {
    /** Topics per page of a search. */
    static final int PAGE_SIZE = 10;

    private final StubServer server;

    private PaperApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        PaperApi api = new PaperApi(server);
        server.route("POST", "topic/math/search-topics", api::search);
        server.route("POST", "teacher/paper/math/search-topics", api::pick);
        server.route("GET", "topic/math/detail/{}", api::detail);
        server.route("GET", "teacher/schtk/school-topic-exist/{}", api::schoolTopicExist);
        server.route("POST", "teacher/schtk/school-topic/add/{}", api::addSchoolTopic);
        server.route("DELETE", "teacher/schtk/school-topic/remove/{}", api::removeSchoolTopic);
        server.route("GET", "teacher/schtk/folder/get-list", api::folders);
        server.route("POST", "teacher/schtk/school-topic/query-for-page", api::schoolTopicPage);
        server.route("POST", "topic/topic-error/add", api::addTopicError);
    }

    private JsonArray bank() {
        JsonObject definition = server.data.has("definition") ? server.data.getAsJsonObject("definition") : new JsonObject();
        return definition.has("topics") ? definition.getAsJsonArray("topics") : new JsonArray();
    }

    private String schoolId(String teacherId) {
        return str(server.find("teachers", "teacherId", teacherId), "schoolId");
    }

    /** The bank topic with that id, or the error the app shows. */
    private JsonObject topic(String topicId) {
        for (JsonElement e : bank()) {
            if (topicId.equals(str(e.getAsJsonObject(), "topicId"))) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("20004", "试题不存在");
    }

    /** The topic's knowledge point as the one method it is listed under (none when it has no point). */
    private static JsonArray methods(JsonObject t) {
        JsonArray methods = new JsonArray();
        if (t.has("kpId")) {
            JsonObject method = new JsonObject();
            method.addProperty("methodId", str(t, "kpId"));
            method.addProperty("methodName", str(t, "kpName"));
            methods.add(method);
        }
        return methods;
    }

    /** Whether the topic is listed under one of the method ids (its "methodIds"). */
    private static boolean onMethods(JsonObject t, List<String> methods) {
        if (t.has("methodIds")) {
            for (JsonElement m : t.getAsJsonArray("methodIds")) {
                if (methods.contains(m.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The index of the topic in the caller's school bank, or -1. */
    private int schoolIndex(String teacherId, String topicId) {
        JsonArray rows = server.table("schoolTopics");
        String schoolId = schoolId(teacherId);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (schoolId.equals(str(row, "schoolId")) && topicId.equals(str(row, "topicId"))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * One page (pageIndex from 1) of the bank topics of the subject whose text, tags left out, holds the
     * keyword; an empty keyword is refused.
     */
    private Object search(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        String keyWord = str(body, "keyWord").trim();
        if (keyWord.isEmpty()) {
            throw new StubServer.ApiError("10001", "请输入搜索内容");
        }
        int subjectId = intOf(body, "subjectId", 0);
        int page = Math.max(1, intOf(body, "pageIndex", 1));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : bank()) {
            JsonObject t = e.getAsJsonObject();
            if ((subjectId <= 0 || intOf(t, "subjectId", 0) == subjectId)
                    && str(t, "title").replaceAll("<[^>]*>", "").contains(keyWord)) {
                rows.add(t);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : rows) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"topicId", "title", "answer", "parseContent", "difficultyDegree", "difficultyDegreeText", "topicType", "subjectId", "textBookId", "updateTime"}) {
                row.add(field, t.get(field));
            }
            row.addProperty("topicFrom", str(t, "source"));
            row.addProperty("topicIdText", str(t, "topicId"));
            row.add("methods", methods(t));
            row.add("topicOptions", new JsonArray());
            list.add(row);
        }
        return page(list, page, PAGE_SIZE);
    }

    /**
     * One page (pageIndex from 1, pageSize rows) of the subject's bank topics on the body's
     * methods ("methods": the method ids of the tree, all when empty) but those of excludeTopicIdList, in bank order; a
     * topic already in one of the caller's baskets is marked isAddTopic 1.
     */
    private Object pick(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        int subjectId = intOf(body, "subjectId", 0);
        int page = Math.max(1, intOf(body, "pageIndex", 1));
        int size = Math.max(1, intOf(body, "pageSize", PAGE_SIZE));
        List<String> methods = new ArrayList<>();
        if (body.has("methods") && body.get("methods").isJsonArray()) {
            body.getAsJsonArray("methods").forEach(m -> methods.add(m.getAsString()));
        }
        List<String> excluded = new ArrayList<>();
        if (body.has("excludeTopicIdList") && body.get("excludeTopicIdList").isJsonArray()) {
            body.getAsJsonArray("excludeTopicIdList").forEach(id -> excluded.add(id.getAsString()));
        }
        List<String> inBasket = new ArrayList<>();
        for (JsonElement b : server.table("intellectBaskets")) {
            if (call.teacherId.equals(str(b.getAsJsonObject(), "teacherId"))) {
                b.getAsJsonObject().getAsJsonArray("topics").forEach(t -> inBasket.add(str(t.getAsJsonObject(), "topicId")));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : bank()) {
            JsonObject t = e.getAsJsonObject();
            if (intOf(t, "subjectId", 0) == subjectId && (methods.isEmpty() || onMethods(t, methods)) && !excluded.contains(str(t, "topicId"))) {
                rows.add(t);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : rows) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"topicId", "title", "answer", "parseContent", "difficultyDegree", "difficultyDegreeText", "topicType", "subjectId", "source", "updateTime"}) {
                row.add(field, t.get(field));
            }
            row.addProperty("isAddTopic", inBasket.contains(str(t, "topicId")) ? 1 : 0);
            row.add("methods", methods(t));
            row.add("options", new JsonArray());
            list.add(row);
        }
        return page(list, page, size);
    }

    /** The topic with its answer, analysis and knowledge point (as its method), and whether it is in the caller's school bank. */
    private Object detail(StubServer.Call call) {
        JsonObject t = topic(call.pathArgs.get(0));
        JsonObject result = new JsonObject();
        for (String field : new String[]{"topicId", "title", "answer", "parseContent", "typeName", "source", "difficultyDegree"}) {
            result.add(field, t.get(field));
        }
        result.addProperty("subjectId", str(t, "subjectId"));
        result.addProperty("typeId", intOf(t, "topicType", 0));
        result.addProperty("difficultyName", str(t, "difficultyDegreeText"));
        result.addProperty("isSchoolTopic", schoolIndex(call.teacherId, str(t, "topicId")) >= 0 ? 1 : 0);
        result.add("methods", methods(t));
        result.add("options", new JsonArray());
        result.add("specials", new JsonArray());
        return result;
    }

    private Object schoolTopicExist(StubServer.Call call) {
        JsonObject result = new JsonObject();
        result.addProperty("isExist", schoolIndex(call.teacherId, call.pathArgs.get(0)) >= 0 ? 1 : 0);
        return result;
    }

    /** Puts a bank topic into the caller's school bank, once. */
    private Object addSchoolTopic(StubServer.Call call) {
        String topicId = str(topic(call.pathArgs.get(0)), "topicId");
        if (schoolIndex(call.teacherId, topicId) >= 0) {
            throw new StubServer.ApiError("20005", "该试题已经被加入校本题库,请勿重复添加");
        }
        JsonObject t = topic(topicId);
        String folderId = "";
        for (JsonElement f : server.table("schoolFolders")) {
            JsonObject folder = f.getAsJsonObject();
            if (schoolId(call.teacherId).equals(str(folder, "schoolId")) && intOf(folder, "isSystem", 0) == 1) {
                folderId = str(folder, "folderId");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("schoolId", schoolId(call.teacherId));
        row.addProperty("folderId", folderId);
        row.addProperty("topicId", topicId);
        row.addProperty("teacherId", call.teacherId);
        row.addProperty("subjectId", intOf(t, "subjectId", 0));
        row.addProperty("topicType", intOf(t, "topicType", 0));
        row.addProperty("topicTypeName", str(t, "typeName"));
        row.addProperty("topicDifficultyName", str(t, "difficultyDegreeText"));
        row.addProperty("topicTitle", str(t, "title"));
        row.addProperty("answer", str(t, "answer"));
        row.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        server.table("schoolTopics").add(row);
        return null;
    }

    /** The caller's school folders under the parent, each with its own subfolders. */
    private JsonArray folderTree(String schoolId, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement f : server.table("schoolFolders")) {
            JsonObject folder = f.getAsJsonObject();
            if (schoolId.equals(str(folder, "schoolId")) && parentId.equals(str(folder, "parentId"))) {
                JsonObject row = folder.deepCopy();
                row.remove("schoolId");
                row.add("schoolTopicFolderResDTOList", folderTree(schoolId, str(folder, "folderId")));
                out.add(row);
            }
        }
        return out;
    }

    private Object folders(StubServer.Call call) {
        return folderTree(schoolId(call.teacherId), "0");
    }

    /** The folder ids with every folder below them. */
    private List<String> withSubfolders(List<String> ids) {
        List<String> out = new ArrayList<>(ids);
        for (int i = 0; i < out.size(); i++) {
            for (JsonElement f : server.table("schoolFolders")) {
                if (out.get(i).equals(str(f.getAsJsonObject(), "parentId")) && !out.contains(str(f.getAsJsonObject(), "folderId"))) {
                    out.add(str(f.getAsJsonObject(), "folderId"));
                }
            }
        }
        return out;
    }

    /**
     * One page of the caller's school topics of the subject in the body's folders (with their subfolders;
     * all when none), narrowed to the topic types and difficulties given, newest first.
     */
    private Object schoolTopicPage(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        List<String> folders = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        List<Integer> difficulties = new ArrayList<>();
        if (body.has("folderIdList")) body.getAsJsonArray("folderIdList").forEach(f -> folders.add(f.getAsString()));
        if (body.has("topicTypeList")) body.getAsJsonArray("topicTypeList").forEach(t -> types.add(t.getAsInt()));
        if (body.has("topicDifficultyList")) body.getAsJsonArray("topicDifficultyList").forEach(d -> difficulties.add(d.getAsInt()));
        List<String> inFolders = withSubfolders(folders);
        int subjectId = intOf(body, "subjectId", 0);
        int page = Math.max(1, intOf(body, "pageIndex", 1));
        int size = Math.max(1, intOf(body, "pageSize", 20));
        String schoolId = schoolId(call.teacherId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("schoolTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (schoolId.equals(str(t, "schoolId")) && (subjectId <= 0 || intOf(t, "subjectId", 0) == subjectId)
                    && (folders.isEmpty() || inFolders.contains(str(t, "folderId")))
                    && (types.isEmpty() || types.contains(intOf(t, "topicType", 0)))
                    && (difficulties.isEmpty() || difficulties.contains(intOf(t, "topicDifficulty", 0)))) {
                rows.add(t);
            }
        }
        rows.sort(java.util.Comparator.comparing((JsonObject t) -> str(t, "createTime")).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject row = rows.get(i).deepCopy();
            row.remove("schoolId");
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("current", page);
        result.addProperty("size", size);
        result.addProperty("pages", (rows.size() + size - 1) / size);
        result.addProperty("total", rows.size());
        result.add("list", list);
        return result;
    }

    private Object removeSchoolTopic(StubServer.Call call) {
        int at = schoolIndex(call.teacherId, call.pathArgs.get(0));
        if (at < 0) {
            throw new StubServer.ApiError("20006", "该试题不在校本题库中");
        }
        server.table("schoolTopics").remove(at);
        return null;
    }

    /** Keeps an error report on a bank topic; at least one error type is needed. */
    private Object addTopicError(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        topic(str(body, "topicId"));
        JsonElement types = body.get("errorTypeList");
        if (types == null || !types.isJsonArray() || types.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("10001", "请选择错误类型");
        }
        JsonObject row = body.deepCopy();
        row.addProperty("teacherId", call.teacherId);
        server.table("topicErrors").add(row);
        return null;
    }
}
