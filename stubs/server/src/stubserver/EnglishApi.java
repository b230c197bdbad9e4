/*
 * Stand-in for the English writing-group calls (写作组): the caller's writing groups,
 * paged newest first and narrowed by an edit-time range and a name keyword; one group; adding,
 * editing and deleting a group; the writing-treasure topic tree and the sections of a topic.
 * Seed key "english": writeGroups (ewgId, teacherId, name, source, topicType, content,
 * writingCardNum, updateTime), sources and topicTypes (the names shown for their numbers),
 * treasureTopics (the topic tree, TreasureTopicBean rows) and treasureDetails (srId -> sections).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.page;
import static stubserver.StubServer.str;

final class EnglishApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;

    private EnglishApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        EnglishApi api = new EnglishApi(server);
        server.route("POST", "teacher/paper/english-writing-guidance/list", api::writeGroups);
        server.route("GET", "teacher/paper/english-writing-guidance/app/{}", api::writeGroup);
        server.route("POST", "teacher/paper/english-writing-guidance/app/add", api::addWriteGroup);
        server.route("PUT", "teacher/paper/english-writing-guidance/app/edit", api::editWriteGroup);
        server.route("DELETE", "teacher/paper/english-writing-guidance/del/{}", api::deleteWriteGroup);
        server.route("GET", "teacher/paper/english-writing-guidance/writing-treasure/topic/list", api::treasureTopics);
        server.route("GET", "teacher/paper/english-writing-guidance/writing-treasure/details/{}", api::treasureDetails);
    }

    private JsonObject english() {
        if (!server.data.has("english")) {
            server.data.add("english", new JsonObject());
        }
        return server.data.getAsJsonObject("english");
    }

    private JsonArray groups() {
        JsonObject english = english();
        if (!english.has("writeGroups")) {
            english.add("writeGroups", new JsonArray());
        }
        return english.getAsJsonArray("writeGroups");
    }

    /** The name the seed gives number [value] in table [table] ("sources", "topicTypes"), or "". */
    private String nameOf(String table, String value) {
        JsonElement names = english().get(table);
        JsonElement name = names == null ? null : names.getAsJsonObject().get(value);
        return name == null ? "" : name.getAsString();
    }

    /** The group as the app reads it, with the names of its source and topic type. */
    private JsonObject row(JsonObject group) {
        JsonObject out = group.deepCopy();
        out.remove("teacherId");
        out.addProperty("sourceName", nameOf("sources", str(group, "source")));
        out.addProperty("topicTypeName", nameOf("topicTypes", str(group, "topicType")));
        return out;
    }

    private JsonObject myGroup(StubServer.Call call, String ewgId) {
        for (JsonElement e : groups()) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "ewgId").equals(ewgId) && str(g, "teacherId").equals(call.teacherId)) {
                return g;
            }
        }
        throw new StubServer.ApiError("20001", "写作组不存在");
    }

    /** The caller's groups edited within [startTime, endTime] (either may be empty) whose name holds the keyword. */
    private Object writeGroups(StubServer.Call call) {
        String start = call.param("startTime") == null ? "" : call.param("startTime");
        String end = call.param("endTime") == null ? "" : call.param("endTime");
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : groups()) {
            JsonObject g = e.getAsJsonObject();
            String time = str(g, "updateTime");
            if (str(g, "teacherId").equals(call.teacherId)
                    && (start.isEmpty() || time.compareTo(start) >= 0)
                    && (end.isEmpty() || time.compareTo(end) <= 0)
                    && str(g, "name").contains(keyword)) {
                rows.add(g);
            }
        }
        rows.sort((a, b) -> str(b, "updateTime").compareTo(str(a, "updateTime")));
        JsonArray all = new JsonArray();
        rows.forEach(g -> all.add(row(g)));
        return page(all, Math.max(1, call.intParam("pageIndex", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    private Object writeGroup(StubServer.Call call) {
        return row(myGroup(call, call.pathArgs.get(0)));
    }

    private void fill(JsonObject group, StubServer.Call call) {
        String name = call.param("name");
        if (name != null && !name.trim().isEmpty()) {
            group.addProperty("name", name.trim());
        }
        group.addProperty("content", call.param("content") == null ? "" : call.param("content"));
        group.addProperty("topicType", call.intParam("topicType", 0));
        group.addProperty("updateTime", LocalDateTime.now().format(TIME));
    }

    /** Adds a group of the caller from the body; answers its new id. */
    private Object addWriteGroup(StubServer.Call call) {
        String name = call.param("name");
        if (name == null || name.trim().isEmpty()) {
            throw new StubServer.ApiError("10001", "写作组名称不能为空");
        }
        JsonArray groups = groups();
        String ewgId = "ewg" + (groups.size() + 1);
        while (groups.toString().contains("\"" + ewgId + "\"")) {
            ewgId = ewgId + "1";
        }
        JsonObject group = new JsonObject();
        group.addProperty("ewgId", ewgId);
        group.addProperty("teacherId", call.teacherId);
        group.addProperty("source", call.intParam("source", 0));
        group.addProperty("writingCardNum", 0);
        fill(group, call);
        groups.add(group);
        return ewgId;
    }

    private Object editWriteGroup(StubServer.Call call) {
        fill(myGroup(call, call.param("ewgId")), call);
        return call.param("ewgId");
    }

    private Object deleteWriteGroup(StubServer.Call call) {
        groups().remove(myGroup(call, call.pathArgs.get(0)));
        return null;
    }

    private Object treasureTopics(StubServer.Call call) {
        JsonObject out = new JsonObject();
        JsonElement topics = english().get("treasureTopics");
        out.add("dataList", topics == null ? new JsonArray() : topics);
        return out;
    }

    private Object treasureDetails(StubServer.Call call) {
        JsonElement details = english().get("treasureDetails");
        JsonElement sections = details == null ? null : details.getAsJsonObject().get(call.pathArgs.get(0));
        JsonObject out = new JsonObject();
        out.add("dataList", sections == null ? new JsonArray() : sections);
        return out;
    }
}
