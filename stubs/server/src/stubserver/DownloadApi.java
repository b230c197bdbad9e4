/*
 * Stand-in for the backend call that exports a paper as a Word file for download (job C9), and the file host the
 * app then downloads it from. The export writes the paper from the body (paperName, the topic types with their
 * topics, downloadType 0 教师用卷: each topic followed by its answer and analysis, 1 学生用卷: no answers, 2 普通用卷:
 * all answers after the last topic) as a Word document in HTML form (.doc, which Word opens), taking each topic's
 * title, answer and analysis from the topic banks of the seed ("definition", "collect", "trueTopic"), keeps it in
 * the "downloads" table until reset and answers with its address; GET files/{name} sends it (no token: the
 * downloader sends none). PDF (wordType 0) is not made by this stand-in. Part of the server stand-in (see StubServer).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class DownloadApi {
    private final StubServer server;

    private DownloadApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        DownloadApi api = new DownloadApi(server);
        server.route("POST", "teacher/paper/math/fine-quality/export/paper/word", api::exportWord);
        server.openRoute("GET", "files/{}", api::file);
    }

    private static String str(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private JsonArray seed(String key, String name) {
        JsonObject area = server.data.has(key) ? server.data.getAsJsonObject(key) : new JsonObject();
        return area.has(name) ? area.getAsJsonArray(name) : new JsonArray();
    }

    /** The topic of that id from any of the seed's banks, or null. */
    private JsonObject bankTopic(String topicId) {
        for (JsonArray bank : new JsonArray[]{seed("definition", "topics"), seed("collect", "topics"), seed("trueTopic", "topics")}) {
            for (JsonElement e : bank) {
                if (topicId.equals(str(e.getAsJsonObject(), "topicId"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private Object exportWord(StubServer.Call call) {
        JsonObject body = call.body;
        if (body.has("wordType") && body.get("wordType").getAsInt() == 0) {
            throw new StubServer.ApiError("10001", "PDF 暂不支持");
        }
        JsonArray types = body.has("types") && body.get("types").isJsonArray() ? body.getAsJsonArray("types") : new JsonArray();
        if (types.size() == 0) {
            throw new StubServer.ApiError("10001", "试卷没有试题");
        }
        int downloadType = body.has("downloadType") ? body.get("downloadType").getAsInt() : 0;
        StringBuilder doc = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>\n");
        StringBuilder answers = new StringBuilder();
        doc.append("<h1>").append(str(body, "paperName")).append("</h1>\n");
        for (JsonElement t : types) {
            JsonObject type = t.getAsJsonObject();
            doc.append("<h2>").append(str(type, "typeName")).append("（").append(str(type, "description")).append("）</h2>\n");
            for (JsonElement e : type.getAsJsonArray("topics")) {
                JsonObject topic = e.getAsJsonObject();
                JsonObject bank = bankTopic(str(topic, "topicId"));
                String answer = "<p>" + str(topic, "topicNo") + ". 答案：" + str(bank, "answer") + "</p><div>" + str(bank, "parseContent") + "</div>\n";
                doc.append("<div>").append(str(topic, "topicNo")).append(". ").append(str(bank, "title")).append("</div>\n");
                if (downloadType == 0) {
                    doc.append(answer);
                } else if (downloadType == 2) {
                    answers.append(answer);
                }
            }
        }
        if (answers.length() > 0) {
            doc.append("<h2>参考答案</h2>\n").append(answers);
        }
        doc.append("</body></html>\n");
        JsonArray downloads = server.table("downloads");
        String name = "paper-" + (downloads.size() + 1) + ".doc";
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("teacherId", call.teacherId);
        row.addProperty("content", doc.toString());
        downloads.add(row);
        return server.baseUrl() + "files/" + name;
    }

    /** The made file's bytes. */
    private Object file(StubServer.Call call) {
        JsonObject row = server.find("downloads", "name", call.pathArgs.get(0));
        if (row == null) {
            throw new StubServer.ApiError("404", "文件不存在");
        }
        return str(row, "content").getBytes(StandardCharsets.UTF_8);
    }
}
