/*
 * Stand-in for the backend calls of viewing and finding questions while building a paper:
 * searching the topic bank by keyword, picking topics by knowledge point, a topic's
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

    /** The 来源 filter's kinds (ids from 1), as a topic's source names them. */
    private static final String[] SOURCES = {"高考", "自主招生", "周考", "单元", "月考", "联考", "期中", "期末", "模拟", "冲刺", "测试"};

    /** The numbers of the object's array field; none when it has no such array. */
    private static List<Integer> ints(JsonObject o, String field) {
        List<Integer> out = new ArrayList<>();
        if (o.has(field) && o.get(field).isJsonArray()) {
            o.getAsJsonArray(field).forEach(v -> out.add(v.getAsInt()));
        }
        return out;
    }

    /** Whether the body's list filter lets one of the topic's values through; an empty filter, or one of 0 (不限) alone, lets all through. */
    private static boolean passes(JsonObject body, String field, List<Integer> values) {
        List<Integer> wanted = ints(body, field);
        wanted.removeIf(v -> v == 0);
        return wanted.isEmpty() || values.stream().anyMatch(wanted::contains);
    }

    /** The topic's values for the body's list filters that read its stored fields: difficulty, type, year and source kind. */
    private static List<Integer> valuesFor(JsonObject t, String field) {
        String source = str(t, "source");
        List<Integer> values = new ArrayList<>();
        switch (field) {
            case "difficulties":
                values.add(java.util.Arrays.asList(DefinitionApi.LEVELS).indexOf(DefinitionApi.level(t.get("difficultyDegree").getAsDouble())) + 1);
                break;
            case "topicTypeList":
                values.add(intOf(t, "topicType", 0));
                break;
            case "examYears":
                // the year the source begins with; 2014 is the filter's 更早
                if (source.matches("\\d{4}年.*")) {
                    values.add(Math.max(2014, Integer.parseInt(source.substring(0, 4))));
                }
                break;
            case "topicSources":
                for (int i = 0; i < SOURCES.length; i++) {
                    if (source.contains(SOURCES[i])) {
                        values.add(i + 1);
                    }
                }
                break;
            default:
                return ints(t, field);
        }
        return values;
    }

    /** The topics of the paper records of the caller (filter 1 我使用), of the caller's grade (2) or of the caller's school (3). */
    private List<String> usedTopics(String teacherId, int filter) {
        JsonObject me = server.find("teachers", "teacherId", teacherId);
        JsonObject tabs = server.data.has("tabs") ? server.data.getAsJsonObject("tabs") : new JsonObject();
        JsonObject definition = server.data.has("definition") ? server.data.getAsJsonObject("definition") : new JsonObject();
        List<String> used = new ArrayList<>();
        for (JsonElement e : tabs.has("paperRecords") ? tabs.getAsJsonArray("paperRecords") : new JsonArray()) {
            JsonObject record = e.getAsJsonObject();
            JsonObject author = server.find("teachers", "teacherId", str(record, "teacherId"));
            if (author == null || !str(author, "schoolId").equals(str(me, "schoolId")) || filter == 1 && !teacherId.equals(str(author, "teacherId"))
                    || filter == 2 && !str(author, "grade").equals(str(me, "grade"))) {
                continue;
            }
            JsonArray topics = record.has("topics") ? record.getAsJsonArray("topics") : new JsonArray();
            for (JsonElement r : definition.has("recordTopics") ? definition.getAsJsonArray("recordTopics") : new JsonArray()) {
                if (str(record, "examGroupId").equals(str(r.getAsJsonObject(), "examGroupId"))) {
                    topics = r.getAsJsonObject().getAsJsonArray("topics");
                }
            }
            topics.forEach(t -> used.add(str(t.getAsJsonObject(), "topicId")));
        }
        return used;
    }

    /**
     * One page (pageIndex from 1, pageSize rows) of the subject's bank topics on the body's
     * methods ("methods": the method ids of the tree, all when empty; on every one of them when isPart is 1) but those of
     * excludeTopicIdList, in bank order, narrowed by the body's filters: the lists difficulties (1 容易 ... 5 困难),
     * topicTypeList, examYears and topicSources (read from the topic's source), topicClassifies, provinces,
     * teachingThoughts and teachingQualities (the topic's lists of those names); isOpen 1 keeps the topics marked isOpen
     * 1 (结构不良题), noVideo 1 those without a videoUrl, notLikeTopics 1 those the caller is not in dislikedBy of,
     * notInTfbTopics 1 those not tfbUsed, and filter 1, 2 or 3 leaves out the topics of the paper records of the caller,
     * the caller's grade or school. A topic already in one of the caller's baskets is marked isAddTopic 1.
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
        List<String> used = intOf(body, "filter", 0) > 0 ? usedTopics(call.teacherId, intOf(body, "filter", 0)) : new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : bank()) {
            JsonObject t = e.getAsJsonObject();
            boolean onAll = true;
            for (String m : methods) {
                onAll &= onMethods(t, java.util.Collections.singletonList(m));
            }
            boolean kept = true;
            for (String field : new String[]{"difficulties", "topicTypeList", "examYears", "topicSources", "topicClassifies", "provinces", "teachingThoughts", "teachingQualities"}) {
                kept &= passes(body, field, valuesFor(t, field));
            }
            kept &= (intOf(body, "isOpen", 0) != 1 || intOf(t, "isOpen", 0) == 1) && (intOf(body, "noVideo", 0) != 1 || str(t, "videoUrl").isEmpty())
                    && (intOf(body, "notLikeTopics", 0) != 1 || !ints(t, "dislikedBy").contains(Integer.parseInt(call.teacherId)))
                    && (intOf(body, "notInTfbTopics", 0) != 1 || intOf(t, "tfbUsed", 0) != 1) && !used.contains(str(t, "topicId"));
            if (intOf(t, "subjectId", 0) == subjectId && (methods.isEmpty() || (intOf(body, "isPart", 0) == 1 ? onAll : onMethods(t, methods)))
                    && !excluded.contains(str(t, "topicId")) && kept) {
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

    /** The topic with its answer, analysis, update time and knowledge point (as its method), and whether it is in the caller's school bank. */
    private Object detail(StubServer.Call call) {
        JsonObject t = topic(call.pathArgs.get(0));
        JsonObject result = new JsonObject();
        for (String field : new String[]{"topicId", "title", "answer", "parseContent", "typeName", "source", "difficultyDegree", "updateTime"}) {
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

    /** Keeps an error report on a topic of the bank or of the qxk bank (QxkTopicApi); at least one error type is needed. */
    private Object addTopicError(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        if (new QxkTopicApi(server).bankTopic(str(body, "topicId")) == null) {
            topic(str(body, "topicId"));
        }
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
