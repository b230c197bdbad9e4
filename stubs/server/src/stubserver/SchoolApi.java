/*
 * Stand-in for the backend calls of the school question bank (校本题库) that the paper areas don't serve:
 * the textbook unit tree of a subject (the knowledge-point catalogue the bank's 知识点目录 and 自定义组卷 pick from),
 * and for the bank's home (校本题库选题) the same points as a knowledge tree and the school's folders as a tree.
 * Part of the server stand-in (see StubServer). The tree is the one of the caller's chosen textbook of the subject
 * ("definition" → "subjectTextbooks", a choice the teacher saved in "textbookChoices" first), its units' chapters
 * from "recommend" → "moduleTrees"; folders come from the seed's "schoolFolders".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.intOf;
import static stubserver.StubServer.strOf;

final class SchoolApi {
    private final StubServer server;

    SchoolApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        SchoolApi api = new SchoolApi(server);
        server.route("GET", "third-api/textbook/unit/tree/{}/{}", api::unitTree);
        server.route("GET", "teacher/schtk/qxk/knowledge-list", api::knowledgeList);
        server.route("GET", "teacher/schtk/qxk/folder-list", api::folderList);
    }

    private JsonArray seed(String key, String name) {
        JsonObject area = server.data.has(key) ? server.data.getAsJsonObject(key) : new JsonObject();
        return area.has(name) ? area.getAsJsonArray(name) : new JsonArray();
    }

    /** The textbook of the subject the caller chose, else the one the seed marks as chosen; 0 when the subject has none. */
    int textbookOf(String teacherId, int subjectId) {
        for (JsonElement c : server.table("textbookChoices")) {
            JsonObject choice = c.getAsJsonObject();
            if (teacherId.equals(strOf(choice, "teacherId")) && intOf(choice, "subjectId") == subjectId) {
                return intOf(choice, "textBookId");
            }
        }
        for (JsonElement e : seed("definition", "subjectTextbooks")) {
            if (intOf(e.getAsJsonObject(), "subjectId") == subjectId) {
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("textbookModuleResDTOList")) {
                    if (intOf(m.getAsJsonObject(), "choice") == 1) {
                        return intOf(m.getAsJsonObject(), "textbookModuleId");
                    }
                }
            }
        }
        return 0;
    }

    /**
     * The chapters of the units of the caller's textbook of the subject, down to the level asked: 1 the chapters, 2 with
     * their sections, 3 with the sections' knowledge points (each carrying its unit, chapter and section), 4 with the
     * points' methods too. A level under 1 is refused.
     */
    private Object unitTree(StubServer.Call call) {
        return tree(call.teacherId, Integer.parseInt(call.pathArgs.get(0)), Integer.parseInt(call.pathArgs.get(1)));
    }

    private JsonArray tree(String teacherId, int subjectId, int level) {
        if (level < 1) {
            throw new StubServer.ApiError("10001", "层级不正确");
        }
        int textbookId = textbookOf(teacherId, subjectId);
        JsonArray out = new JsonArray();
        for (JsonElement u : seed("definition", "textbookModules")) {
            JsonObject unit = u.getAsJsonObject();
            if (intOf(unit, "textbookId") != textbookId) {
                continue;
            }
            for (JsonElement c : seed("recommend", "moduleTrees")) {
                JsonObject chapter = c.getAsJsonObject();
                if (!strOf(unit, "moduleId").equals(strOf(chapter, "moduleId"))) {
                    continue;
                }
                JsonObject copy = chapter.deepCopy();
                copy.remove("moduleId");
                if (level < 2) {
                    copy.remove("sections");
                }
                for (JsonElement s : level < 2 ? new JsonArray() : copy.getAsJsonArray("sections")) {
                    JsonObject section = s.getAsJsonObject();
                    if (level < 3) {
                        section.remove("kps");
                        continue;
                    }
                    for (JsonElement k : section.getAsJsonArray("kps")) {
                        JsonObject kp = k.getAsJsonObject();
                        if (level < 4) {
                            kp.remove("methods");
                        }
                        kp.addProperty("moduleId", intOf(unit, "moduleId"));
                        kp.addProperty("chapterId", intOf(chapter, "chapterId"));
                        kp.addProperty("sectionId", intOf(section, "sectionId"));
                        kp.addProperty("kpIdString", strOf(kp, "kpId"));
                    }
                }
                out.add(copy);
            }
        }
        return out;
    }

    private static JsonObject knowledge(int id, String name, JsonArray children) {
        JsonObject row = new JsonObject();
        row.addProperty("knowledgeId", id);
        row.addProperty("knowledgeName", name);
        row.add("knowledgeResDTOList", children);
        return row;
    }

    /** The subject's knowledge tree of the caller's textbook: chapters, their sections, the sections' points. No subject is refused. */
    private Object knowledgeList(StubServer.Call call) {
        int subjectId = call.intParam("subjectId", 0);
        if (subjectId <= 0) {
            throw new StubServer.ApiError("10001", "subjectId 不能为空");
        }
        JsonArray out = new JsonArray();
        for (JsonElement c : tree(call.teacherId, subjectId, 3)) {
            JsonObject chapter = c.getAsJsonObject();
            JsonArray sections = new JsonArray();
            for (JsonElement s : chapter.getAsJsonArray("sections")) {
                JsonObject section = s.getAsJsonObject();
                JsonArray kps = new JsonArray();
                for (JsonElement k : section.getAsJsonArray("kps")) {
                    kps.add(knowledge(intOf(k.getAsJsonObject(), "kpId"), strOf(k.getAsJsonObject(), "kpName"), new JsonArray()));
                }
                sections.add(knowledge(intOf(section, "sectionId"), strOf(section, "sectionName"), kps));
            }
            out.add(knowledge(intOf(chapter, "chapterId"), strOf(chapter, "chapterName"), sections));
        }
        return out;
    }

    /** The caller's school's folders under the parent, each with its own subfolders, system folders first. */
    private JsonArray folders(String schoolId, String parentId) {
        JsonArray out = new JsonArray();
        for (int system = 1; system >= 0; system--) {
            for (JsonElement e : server.table("schoolFolders")) {
                JsonObject f = e.getAsJsonObject();
                if (schoolId.equals(strOf(f, "schoolId")) && parentId.equals(strOf(f, "parentId")) && intOf(f, "isSystem") == system) {
                    JsonObject folder = f.deepCopy();
                    folder.remove("schoolId");
                    folder.add("schoolTopicFolderResDTOList", folders(schoolId, strOf(f, "folderId")));
                    out.add(folder);
                }
            }
        }
        return out;
    }

    /** The folder tree of the caller's school for the subject's bank. No subject is refused. */
    private Object folderList(StubServer.Call call) {
        if (call.intParam("subjectId", 0) <= 0) {
            throw new StubServer.ApiError("10001", "subjectId 不能为空");
        }
        return folders(strOf(server.find("teachers", "teacherId", call.teacherId), "schoolId"), "0");
    }
}
