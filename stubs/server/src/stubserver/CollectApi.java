/*
 * Stand-in for the favourites calls (我的收藏): the teacher's collect folders per subject,
 * collecting a topic into a folder (or the subject's default folder), moving and cancelling it,
 * clearing, renaming and deleting folders, the paged list of collected topics filtered by folder,
 * knowledge point and keyword, the count per subject, and the subject list the screen's subject
 * picker shows; the topic pick screen's collect and its cancel (subject and topic in the path).
 * Seed key "collect": subjectList, knowledge, topics (the bank the collects point at, with aiJob's
 * topics), folders and collects (teacherId, topicId, folderId, collectTime).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.strOf;

final class CollectApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;

    private CollectApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        CollectApi api = new CollectApi(server);
        server.route("GET", "qxk/topic/textbook/subject-list", api::subjectList);
        server.route("GET", "qxk/topic/topic-collect/count/{}", api::count);
        server.route("GET", "qxk/topic/topic-collect/folder/list/{}", api::folderList);
        server.route("POST", "qxk/topic/topic-collect/folder/add", api::addFolder);
        server.route("PUT", "qxk/topic/topic-collect/folder/clear/{}/{}", api::clearFolder);
        server.route("PUT", "qxk/topic/topic-collect/folder/{}/{}", api::renameFolder);
        server.route("DELETE", "qxk/topic/topic-collect/folder/{}/{}", api::deleteFolder);
        server.route("POST", "qxk/topic/topic-collect/add", api::collect);
        server.route("DELETE", "qxk/topic/topic-collect/cancel/{}", api::cancel);
        server.route("POST", "qxk/topic/topic-collect/list", api::list);
        server.route("POST", "teacher/paper/math/collect-topic/{}/{}", api::collectPicked);
        server.route("DELETE", "teacher/paper/math/cancel/collect-topic/{}/{}", api::cancelPicked);
    }

    private JsonArray seed(String name) {
        if (!server.data.has("collect")) {
            server.data.add("collect", new JsonObject());
        }
        JsonObject collect = server.data.getAsJsonObject("collect");
        if (!collect.has(name)) {
            collect.add(name, new JsonArray());
        }
        return collect.getAsJsonArray(name);
    }

    private static int intOf(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? 0 : v.getAsInt();
    }

    private static int intArg(StubServer.Call call, int index) {
        try {
            return Integer.parseInt(call.pathArgs.get(index));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError("10001", "参数错误");
        }
    }

    private static Set<Integer> ints(JsonObject body, String field) {
        Set<Integer> out = new HashSet<>();
        JsonElement v = body.get(field);
        if (v != null && v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) {
                out.add(e.getAsInt());
            }
        }
        return out;
    }

    /** The bank topic (collect's topics, or aiJob's of the qxk subjects), or null. */
    private JsonObject topic(String topicId) {
        return new QxkTopicApi(server).bankTopic(topicId);
    }

    /** The caller's folders of the subject; the default (system) folder is made on first use. */
    private List<JsonObject> folders(StubServer.Call call, int subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed("folders")) {
            JsonObject folder = e.getAsJsonObject();
            if (call.teacherId.equals(strOf(folder, "teacherId")) && intOf(folder, "subjectId") == subjectId) {
                out.add(folder);
            }
        }
        if (out.stream().noneMatch(f -> intOf(f, "isSystem") == 1)) {
            JsonObject folder = newFolder(call, subjectId, "默认文件夹", 1);
            out.add(0, folder);
        }
        return out;
    }

    private JsonObject newFolder(StubServer.Call call, int subjectId, String name, int isSystem) {
        int next = 1;
        for (JsonElement e : seed("folders")) {
            next = Math.max(next, intOf(e.getAsJsonObject(), "folderId") + 1);
        }
        JsonObject folder = new JsonObject();
        folder.addProperty("folderId", next);
        folder.addProperty("teacherId", call.teacherId);
        folder.addProperty("subjectId", subjectId);
        folder.addProperty("folderName", name);
        folder.addProperty("isSystem", isSystem);
        seed("folders").add(folder);
        return folder;
    }

    /** The caller's folder with that id in the subject, or the error the app shows. */
    private JsonObject folder(StubServer.Call call, int subjectId, int folderId) {
        for (JsonObject folder : folders(call, subjectId)) {
            if (intOf(folder, "folderId") == folderId) {
                return folder;
            }
        }
        throw new StubServer.ApiError("20001", "收藏夹不存在");
    }

    /** The caller's collects whose topic is of the subject. */
    private List<JsonObject> collects(StubServer.Call call, int subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed("collects")) {
            JsonObject collect = e.getAsJsonObject();
            if (call.teacherId.equals(strOf(collect, "teacherId"))
                    && intOf(topic(strOf(collect, "topicId")), "subjectId") == subjectId) {
                out.add(collect);
            }
        }
        return out;
    }

    private JsonObject myCollect(StubServer.Call call, String topicId) {
        for (JsonElement e : seed("collects")) {
            JsonObject collect = e.getAsJsonObject();
            if (call.teacherId.equals(strOf(collect, "teacherId")) && strOf(collect, "topicId").equals(topicId)) {
                return collect;
            }
        }
        return null;
    }

    private JsonArray folderRows(StubServer.Call call, int subjectId) {
        List<JsonObject> collects = collects(call, subjectId);
        JsonArray out = new JsonArray();
        for (JsonObject folder : folders(call, subjectId)) {
            JsonObject row = new JsonObject();
            row.addProperty("folderId", intOf(folder, "folderId"));
            row.addProperty("folderName", strOf(folder, "folderName"));
            row.addProperty("isSystem", intOf(folder, "isSystem"));
            row.addProperty("topicNumber", collects.stream()
                    .filter(c -> intOf(c, "folderId") == intOf(folder, "folderId")).count());
            out.add(row);
        }
        return out;
    }

    /** The subjects the picker offers, of one period (学段) when the query names one. */
    private Object subjectList(StubServer.Call call) {
        int period = call.intParam("period", -1);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("subjectList")) {
            if (period == -1 || intOf(e.getAsJsonObject(), "period") == period) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    private Object count(StubServer.Call call) {
        return collects(call, intArg(call, 0)).size();
    }

    private Object folderList(StubServer.Call call) {
        return folderRows(call, intArg(call, 0));
    }

    private Object addFolder(StubServer.Call call) {
        String name = call.param("folderName");
        if (name == null || name.trim().isEmpty()) {
            throw new StubServer.ApiError("10001", "请输入收藏夹名称");
        }
        int subjectId = call.intParam("subjectId", 0);
        for (JsonObject folder : folders(call, subjectId)) {
            if (strOf(folder, "folderName").equals(name.trim())) {
                throw new StubServer.ApiError("20002", "收藏夹名称已存在");
            }
        }
        newFolder(call, subjectId, name.trim(), 0);
        return null;
    }

    private Object clearFolder(StubServer.Call call) {
        int folderId = intOf(folder(call, intArg(call, 0), intArg(call, 1)), "folderId");
        removeCollects(call, folderId);
        return null;
    }

    private Object renameFolder(StubServer.Call call) {
        JsonObject folder = folder(call, intArg(call, 0), intArg(call, 1));
        String name = call.param("folderName");
        if (name == null || name.trim().isEmpty()) {
            throw new StubServer.ApiError("10001", "请输入收藏夹名称");
        }
        folder.addProperty("folderName", name.trim());
        return null;
    }

    /** Deletes a folder with the topics collected in it; the default folder stays. */
    private Object deleteFolder(StubServer.Call call) {
        JsonObject folder = folder(call, intArg(call, 0), intArg(call, 1));
        if (intOf(folder, "isSystem") == 1) {
            throw new StubServer.ApiError("20003", "默认收藏夹不能删除");
        }
        removeCollects(call, intOf(folder, "folderId"));
        seed("folders").remove(folder);
        return null;
    }

    private void removeCollects(StubServer.Call call, int folderId) {
        JsonArray collects = seed("collects");
        for (int i = collects.size() - 1; i >= 0; i--) {
            JsonObject collect = collects.get(i).getAsJsonObject();
            if (call.teacherId.equals(strOf(collect, "teacherId")) && intOf(collect, "folderId") == folderId) {
                collects.remove(i);
            }
        }
    }

    /**
     * Collects a topic into the folder, or moves it there when it is collected already; no folder
     * means the default folder of the topic's subject.
     */
    private Object collect(StubServer.Call call) {
        String topicId = call.param("topicId");
        JsonObject topic = topic(topicId);
        if (topic == null) {
            throw new StubServer.ApiError("20001", "试题不存在");
        }
        return collectInto(call, topicId, intOf(topic, "subjectId"));
    }

    /**
     * The topic pick screen's collect (subject and topic in the path): into the body's folder of that subject,
     * none meaning the subject's default folder.
     */
    private Object collectPicked(StubServer.Call call) {
        return collectInto(call, call.pathArgs.get(1), intArg(call, 0));
    }

    private Object collectInto(StubServer.Call call, String topicId, int subjectId) {
        int folderId = call.intParam("folderId", 0);
        JsonObject folder = folderId == 0
                ? folders(call, subjectId).stream().filter(f -> intOf(f, "isSystem") == 1).findFirst().orElseThrow()
                : folder(call, subjectId, folderId);
        JsonObject collect = myCollect(call, topicId);
        if (collect == null) {
            collect = new JsonObject();
            collect.addProperty("teacherId", call.teacherId);
            collect.addProperty("topicId", topicId);
            collect.addProperty("collectTime", LocalDateTime.now().format(TIME));
            seed("collects").add(collect);
        }
        collect.addProperty("folderId", intOf(folder, "folderId"));
        return null;
    }

    private Object cancelPicked(StubServer.Call call) {
        return uncollect(call, call.pathArgs.get(1));
    }

    private Object cancel(StubServer.Call call) {
        return uncollect(call, call.pathArgs.get(0));
    }

    private Object uncollect(StubServer.Call call, String topicId) {
        JsonObject collect = myCollect(call, topicId);
        if (collect == null) {
            throw new StubServer.ApiError("20001", "该试题未收藏");
        }
        seed("collects").remove(collect);
        return null;
    }

    /** The knowledge points of the subject as a tree, each with how many collected topics touch it. */
    private JsonArray knowledgeTree(int subjectId, int parentId, List<JsonObject> topics) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("knowledge")) {
            JsonObject kp = e.getAsJsonObject();
            if (intOf(kp, "subjectId") != subjectId || intOf(kp, "parentId") != parentId) {
                continue;
            }
            int id = intOf(kp, "knowledgeId");
            JsonObject node = new JsonObject();
            node.addProperty("knowledgeId", id);
            node.addProperty("knowledgeName", strOf(kp, "knowledgeName"));
            JsonArray children = knowledgeTree(subjectId, id, topics);
            Set<Integer> ids = new HashSet<>();
            ids.add(id);
            collectIds(children, ids);
            node.addProperty("knowledgeTopicNumber", topics.stream().filter(t -> touches(t, ids)).count());
            node.add("knowledgeResDTOList", children);
            out.add(node);
        }
        return out;
    }

    private static void collectIds(JsonArray nodes, Set<Integer> ids) {
        for (JsonElement e : nodes) {
            ids.add(e.getAsJsonObject().get("knowledgeId").getAsInt());
            collectIds(e.getAsJsonObject().getAsJsonArray("knowledgeResDTOList"), ids);
        }
    }

    private static boolean touches(JsonObject topic, Set<Integer> kpIds) {
        JsonElement kps = topic.get("kpIds");
        if (kps != null && kps.isJsonArray()) {
            for (JsonElement kp : kps.getAsJsonArray()) {
                if (kpIds.contains(kp.getAsInt())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The caller's collected topics of the subject, newest first, narrowed by folders, knowledge
     * points and a keyword in the title; with the folder list and the knowledge tree of the subject.
     */
    private Object list(StubServer.Call call) {
        int subjectId = call.intParam("subjectId", 0);
        Set<Integer> folderIds = ints(call.body, "folderIdList");
        Set<Integer> kpIds = ints(call.body, "kpIdList");
        String keyword = call.param("keyword");
        int page = Math.max(1, call.intParam("pageIndex", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));

        JsonArray folderRows = folderRows(call, subjectId);
        List<JsonObject> collects = collects(call, subjectId);
        collects.sort((a, b) -> strOf(b, "collectTime").compareTo(strOf(a, "collectTime")));
        List<JsonObject> collectedTopics = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject collect : collects) {
            JsonObject topic = topic(strOf(collect, "topicId"));
            collectedTopics.add(topic);
            if (!folderIds.isEmpty() && !folderIds.contains(intOf(collect, "folderId"))) {
                continue;
            }
            if (!kpIds.isEmpty() && !touches(topic, kpIds)) {
                continue;
            }
            if (keyword != null && !keyword.isEmpty() && !strOf(topic, "title").contains(keyword)) {
                continue;
            }
            JsonObject row = topic.deepCopy();
            row.remove("kpIds");
            row.addProperty("isCollectTopic", 1);
            QxkTopicApi.countUses(server, row, call.teacherId);
            row.addProperty("collectIdPk", intOf(collect, "folderId"));
            row.addProperty("collectTime", strOf(collect, "collectTime"));
            row.addProperty("collectNum", seed("collects").asList().stream()
                    .filter(c -> strOf(c.getAsJsonObject(), "topicId").equals(strOf(topic, "topicId"))).count());
            for (JsonElement f : folderRows) {
                if (intOf(f.getAsJsonObject(), "folderId") == intOf(collect, "folderId")) {
                    row.addProperty("folderName", strOf(f.getAsJsonObject(), "folderName"));
                }
            }
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            list.add(rows.get(i));
        }
        int pages = (rows.size() + size - 1) / size;
        JsonObject topicList = new JsonObject();
        topicList.addProperty("pageNum", page);
        topicList.addProperty("pageSize", size);
        topicList.addProperty("size", list.size());
        topicList.addProperty("pages", pages);
        topicList.addProperty("total", rows.size());
        topicList.addProperty("isFirstPage", page == 1);
        topicList.addProperty("isLastPage", page >= pages);
        topicList.addProperty("hasPreviousPage", page > 1);
        topicList.addProperty("hasNextPage", page < pages);
        topicList.add("list", list);

        JsonObject result = new JsonObject();
        result.add("folderList", folderRows);
        result.add("knowledgeList", knowledgeTree(subjectId, 0, collectedTopics));
        result.add("topicList", topicList);
        return result;
    }
}
