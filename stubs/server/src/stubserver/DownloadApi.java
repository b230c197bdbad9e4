/*
 * Stand-in for the backend call that exports a paper as a Word file for download, and the file host the
 * app then downloads it from. The export writes the paper from the body (paperName, the topic types with their
 * topics, downloadType 0 教师用卷: each topic followed by its answer and analysis, 1 学生用卷: no answers, 2 普通用卷:
 * all answers after the last topic) as a Word document in HTML form (.doc, which Word opens), taking each topic's
 * title, answer and analysis from the topic banks of the seed ("definition", "collect", "trueTopic"), keeps it in
 * the "downloads" table until reset and answers with its address (a fine-quality paper's counts one more download); GET files/{name} sends it (no token: the
 * downloader sends none). The MathType PDF download (dmw/download/mathtype-pdf) writes the same paper as a PDF
 * (text in the CJK font STSong-Light, which PDF readers supply), and the qxk Word downloads (dmw/qxk/download/*) as
 * the Word export does. Part of the server stand-in (see StubServer).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import static stubserver.StubServer.str;

final class DownloadApi {
    private final StubServer server;

    private DownloadApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        DownloadApi api = new DownloadApi(server);
        server.route("POST", "teacher/paper/math/fine-quality/export/paper/word", api::exportWord);
        server.route("POST", "dmw/download/mathtype-pdf", api::exportPdf);
        server.route("POST", "dmw/qxk/download/mathtype-word", call -> api.word(call));
        server.route("POST", "dmw/qxk/download/english-word", call -> api.word(call));
        server.openRoute("GET", "files/{}", api::file);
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
        Object address = word(call);
        countDownload(body);
        return address;
    }

    /** A fine-quality paper of the seed ("intellect" qualityPapers) exported counts one more download (downLoadNum). */
    private void countDownload(JsonObject body) {
        for (JsonElement e : seed("intellect", "qualityPapers")) {
            JsonObject paper = e.getAsJsonObject();
            if (str(paper, "paperId").equals(str(body, "paperId"))) {
                paper.addProperty("downLoadNum", (paper.has("downLoadNum") ? paper.get("downLoadNum").getAsInt() : 0) + 1);
            }
        }
    }

    /**
     * The paper of the body as blocks in order: its name ("h1"), each type's title ("h2"), each topic ("div") and
     * answer ("p", with its analysis as "div") where downloadType puts them; a body without topics is refused.
     */
    private java.util.List<String[]> paper(JsonObject body) {
        JsonArray types = body.has("types") && body.get("types").isJsonArray() ? body.getAsJsonArray("types") : new JsonArray();
        if (types.size() == 0) {
            throw new StubServer.ApiError("10001", "试卷没有试题");
        }
        int downloadType = body.has("downloadType") ? body.get("downloadType").getAsInt() : 0;
        java.util.List<String[]> blocks = new java.util.ArrayList<>();
        java.util.List<String[]> answers = new java.util.ArrayList<>();
        blocks.add(new String[]{"h1", str(body, "paperName")});
        for (JsonElement t : types) {
            JsonObject type = t.getAsJsonObject();
            blocks.add(new String[]{"h2", str(type, "typeName") + "（" + str(type, "description") + "）"});
            for (JsonElement e : type.getAsJsonArray("topics")) {
                JsonObject topic = e.getAsJsonObject();
                JsonObject bank = bankTopic(str(topic, "topicId"));
                String[] answer = {"p", str(topic, "topicNo") + ". 答案：" + str(bank, "answer")};
                String[] analysis = {"div", str(bank, "parseContent")};
                blocks.add(new String[]{"div", str(topic, "topicNo") + ". " + str(bank, "title")});
                if (downloadType == 0) {
                    blocks.add(answer);
                    blocks.add(analysis);
                } else if (downloadType == 2) {
                    answers.add(answer);
                    answers.add(analysis);
                }
            }
        }
        if (!answers.isEmpty()) {
            blocks.add(new String[]{"h2", "参考答案"});
            blocks.addAll(answers);
        }
        return blocks;
    }

    /** The paper as a Word document (.doc in HTML form). */
    private Object word(StubServer.Call call) {
        StringBuilder doc = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>\n");
        for (String[] block : paper(call.body)) {
            doc.append('<').append(block[0]).append('>').append(block[1]).append("</").append(block[0]).append(">\n");
        }
        doc.append("</body></html>\n");
        return keep(call, "doc", doc.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The paper as a PDF: its blocks as lines of text, tags left out, 38 characters a line and 50 lines a page. */
    private Object exportPdf(StubServer.Call call) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (String[] block : paper(call.body)) {
            String text = block[1].replaceAll("<[^>]*>", "").trim();
            for (int i = 0; i < text.length(); i += 38) {
                lines.add(text.substring(i, Math.min(text.length(), i + 38)));
            }
        }
        int pages = Math.max(1, (lines.size() + 49) / 50);
        java.util.List<String> objects = new java.util.ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(6 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 800 Td\n");
            for (String line : lines.subList(p * 50, Math.min(lines.size(), p * 50 + 50))) {
                text.append('<');
                for (char c : line.toCharArray()) {
                    text.append(String.format("%04X", (int) c));
                }
                text.append("> Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (7 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        java.util.List<Integer> offsets = new java.util.ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        countDownload(call.body);
        return keep(call, "pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /** Keeps the made file in the "downloads" table; its address. */
    private String keep(StubServer.Call call, String extension, byte[] content) {
        JsonArray downloads = server.table("downloads");
        String name = "paper-" + (downloads.size() + 1) + "." + extension;
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("teacherId", call.teacherId);
        row.addProperty("content", java.util.Base64.getEncoder().encodeToString(content));
        downloads.add(row);
        return server.baseUrl() + "files/" + name;
    }

    /** The made file's bytes. */
    private Object file(StubServer.Call call) {
        JsonObject row = server.find("downloads", "name", call.pathArgs.get(0));
        if (row == null) {
            throw new StubServer.ApiError("404", "文件不存在");
        }
        try {
            return java.util.Base64.getDecoder().decode(str(row, "content"));
        } catch (IllegalArgumentException plainText) {
            // a route that keeps its file as text (the journal's Word export)
            return str(row, "content").getBytes(StandardCharsets.UTF_8);
        }
    }
}
