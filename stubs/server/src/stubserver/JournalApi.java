/*
 * Stand-in for the backend calls of the foreign-language journals (外刊阅读): the label groups
 * (主题语境 and their 语境分类 labels), the articles of the journals paged and narrowed by difficulty,
 * label group and labels, one article's detail, the caller's resource basket (add, remove, clear, list
 * with the weekly download limit) and the download of basket articles as one Word file (HTML form,
 * .doc), kept (Base64) in the "downloads" table and sent by DownloadApi's files/{name}. Part of the server
 * stand-in (see StubServer). Seed key "journals": limitCount (downloads a week), labelGroups,
 * journals (journalId, name, issue, publishDate) and articles (topicId, journalId, labelGroupId,
 * talkIds, difficulty, topicLevel, useTime, title, titleM, slaveM, answer, parse, keywordExpand,
 * syntaxParsM). Baskets ("journalBaskets") and downloaded articles ("journalDownloads") live in
 * memory until reset.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.str;

final class JournalApi {
    private static final String ROOT = "teacher/paper/template-resource/";

    private final StubServer server;
    /** The last basket row id handed out. */
    private int lastBasketId;

    private JournalApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        JournalApi api = new JournalApi(server);
        server.route("GET", ROOT + "get-label-group-list", api::labelGroups);
        server.route("POST", ROOT + "foreign/journals/page", api::page);
        server.route("GET", ROOT + "foreign/journals-resource-list", api::basket);
        server.route("GET", ROOT + "foreign/journals/{}", api::detail);
        server.route("POST", ROOT + "add-word-resource/4", api::add);
        server.route("DELETE", ROOT + "remove-template-resource/4/{}", api::remove);
        server.route("DELETE", ROOT + "remove-resource-list/4", api::clear);
        server.route("POST", ROOT + "download/4", api::download);
    }

    private JsonObject journals() {
        return server.data.has("journals") ? server.data.getAsJsonObject("journals") : new JsonObject();
    }

    private JsonArray seed(String name) {
        JsonObject journals = journals();
        return journals.has(name) ? journals.getAsJsonArray(name) : new JsonArray();
    }

    private static int num(JsonObject row, String field, int fallback) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? fallback : v.getAsInt();
    }

    private static List<String> strings(JsonObject body, String field) {
        List<String> out = new ArrayList<>();
        if (body != null && body.has(field) && body.get(field).isJsonArray()) {
            body.getAsJsonArray(field).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private JsonObject article(String topicId) {
        for (JsonElement e : seed("articles")) {
            if (str(e.getAsJsonObject(), "topicId").equals(topicId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The names of the article's labels, in the order of its talkIds. */
    private JsonArray labelNames(JsonObject article) {
        JsonArray names = new JsonArray();
        for (JsonElement id : article.getAsJsonArray("talkIds")) {
            for (JsonElement g : seed("labelGroups")) {
                for (JsonElement label : g.getAsJsonObject().getAsJsonArray("labelGroupResDTOList")) {
                    if (str(label.getAsJsonObject(), "id").equals(id.getAsString())) {
                        names.add(str(label.getAsJsonObject(), "content"));
                    }
                }
            }
        }
        return names;
    }

    /** The caller's basket row of the article, or null. */
    private JsonObject basketRow(String teacherId, String topicId) {
        for (JsonElement e : server.table("journalBaskets")) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "teacherId").equals(teacherId) && str(row, "topicId").equals(topicId)) {
                return row;
            }
        }
        return null;
    }

    /** An article as the lists show it: the seed fields the app reads, its label names, its date and its basket id. */
    private JsonObject listRow(JsonObject article, String teacherId) {
        JsonObject row = new JsonObject();
        JsonObject journal = null;
        for (JsonElement j : seed("journals")) {
            if (str(j.getAsJsonObject(), "journalId").equals(str(article, "journalId"))) {
                journal = j.getAsJsonObject();
            }
        }
        JsonArray labels = labelNames(article);
        JsonObject basket = basketRow(teacherId, str(article, "topicId"));
        row.addProperty("topicId", str(article, "topicId"));
        row.addProperty("id", basket == null ? null : str(basket, "id"));
        row.addProperty("title", str(article, "title"));
        row.addProperty("createTime", str(journal, "publishDate"));
        row.addProperty("difficulty", num(article, "difficulty", 0));
        row.addProperty("difficultyLevel", str(article, "difficultyLevel"));
        row.addProperty("topicLevel", num(article, "topicLevel", 0));
        row.addProperty("useTime", num(article, "useTime", 0));
        row.add("mtalk", labels);
        List<String> talk = new ArrayList<>();
        labels.forEach(l -> talk.add(l.getAsString()));
        row.addProperty("talk", String.join(",", talk));
        row.addProperty("answer", str(article, "answer"));
        row.addProperty("parse", str(article, "parse"));
        row.addProperty("keywordExpand", str(article, "keywordExpand"));
        StringBuilder syntax = new StringBuilder();
        for (JsonElement s : article.getAsJsonArray("syntaxParsM")) {
            syntax.append(str(s.getAsJsonObject(), "content"));
        }
        row.addProperty("syntaxParse", syntax.toString());
        row.addProperty("isAdd", basket != null);
        return row;
    }

    private Object labelGroups(StubServer.Call call) {
        return seed("labelGroups").deepCopy();
    }

    /**
     * One page of the articles: difficulty 0 is any, label group 0 (推荐) or below is any, talkId (the
     * chosen labels) keeps the articles with one of them; order 1 oldest first, 2 newest first, 3 hardest
     * first, 4 easiest first.
     */
    private Object page(StubServer.Call call) {
        JsonObject body = call.body;
        int difficulty = num(body, "difficulty", 0);
        int group = num(body, "labelGroupId", -1);
        List<String> talkIds = strings(body, "talkId");
        int order = num(body, "order", 1);
        int limit = Math.max(1, num(body, "limit", 10));
        int page = Math.max(1, num(body, "page", 1));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed("articles")) {
            JsonObject a = e.getAsJsonObject();
            boolean labelled = talkIds.isEmpty();
            for (JsonElement id : a.getAsJsonArray("talkIds")) {
                labelled |= talkIds.contains(id.getAsString());
            }
            if ((difficulty == 0 || num(a, "difficulty", 0) == difficulty)
                    && (group <= 0 || num(a, "labelGroupId", 0) == group) && labelled) {
                rows.add(listRow(a, call.teacherId));
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(r -> str(r, "createTime"));
        Comparator<JsonObject> byDifficulty = Comparator.comparingInt(r -> num(r, "difficulty", 0));
        if (order == 2) {
            rows.sort(byDate.reversed());
        } else if (order == 3) {
            rows.sort(byDifficulty.reversed());
        } else if (order == 4) {
            rows.sort(byDifficulty);
        } else if (order == 1) {
            rows.sort(byDate);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            list.add(rows.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("current", page);
        out.addProperty("size", limit);
        out.addProperty("pages", (rows.size() + limit - 1) / limit);
        out.addProperty("total", rows.size());
        out.add("list", list);
        return out;
    }

    private Object detail(StubServer.Call call) {
        JsonObject article = article(call.pathArgs.get(0));
        if (article == null) {
            throw new StubServer.ApiError("10001", "文章不存在");
        }
        JsonObject row = listRow(article, call.teacherId);
        row.remove("isAdd");
        row.addProperty("titleM", str(article, "titleM"));
        row.add("slaveM", article.get("slaveM").deepCopy());
        row.add("syntaxParsM", article.get("syntaxParsM").deepCopy());
        return row;
    }

    private Object add(StubServer.Call call) {
        String topicId = call.param("templateIds");
        if (topicId == null || article(topicId) == null) {
            throw new StubServer.ApiError("10001", "文章不存在");
        }
        if (basketRow(call.teacherId, topicId) != null) {
            throw new StubServer.ApiError("10001", "已在资源篮中");
        }
        JsonArray baskets = server.table("journalBaskets");
        JsonObject row = new JsonObject();
        row.addProperty("id", "jb" + (++lastBasketId));
        row.addProperty("teacherId", call.teacherId);
        row.addProperty("topicId", topicId);
        baskets.add(row);
        return null;
    }

    private Object remove(StubServer.Call call) {
        JsonObject row = basketRow(call.teacherId, call.pathArgs.get(0));
        if (row == null) {
            throw new StubServer.ApiError("10001", "资源篮中没有这篇文章");
        }
        server.table("journalBaskets").remove(row);
        return null;
    }

    private Object clear(StubServer.Call call) {
        JsonArray baskets = server.table("journalBaskets");
        for (int i = baskets.size() - 1; i >= 0; i--) {
            if (str(baskets.get(i).getAsJsonObject(), "teacherId").equals(call.teacherId)) {
                baskets.remove(i);
            }
        }
        return null;
    }

    /** How many articles the caller downloaded this week (Monday to Sunday). */
    private int usedThisWeek(String teacherId) {
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        int used = 0;
        for (JsonElement e : server.table("journalDownloads")) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "teacherId").equals(teacherId) && !LocalDate.parse(str(row, "day")).isBefore(monday)) {
                used++;
            }
        }
        return used;
    }

    /** The caller's basket, oldest first, with the weekly limit and how much of it is used. */
    private Object basket(StubServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.table("journalBaskets")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject a = article(str(b, "topicId"));
            if (str(b, "teacherId").equals(call.teacherId) && a != null) {
                JsonObject row = listRow(a, call.teacherId);
                row.remove("isAdd");
                row.addProperty("isSelect", false);
                list.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("limitCount", num(journals(), "limitCount", 0));
        out.addProperty("usedCount", usedThisWeek(call.teacherId));
        out.add("list", list);
        return out;
    }

    /**
     * The chosen basket rows (ids) as one Word document: each article's title, text and questions. Refused
     * when nothing is chosen, when a row is not in the caller's basket, or beyond the week's limit. Each
     * article counts one download (its useTime) and one of the caller's week.
     */
    private Object download(StubServer.Call call) {
        List<String> ids = strings(call.body, "ids");
        if (ids.isEmpty()) {
            throw new StubServer.ApiError("10001", "请选择要下载的文章");
        }
        List<JsonObject> articles = new ArrayList<>();
        for (String id : ids) {
            JsonObject row = server.find("journalBaskets", "id", id);
            if (row == null || !str(row, "teacherId").equals(call.teacherId)) {
                throw new StubServer.ApiError("10001", "资源篮中没有这篇文章");
            }
            articles.add(article(str(row, "topicId")));
        }
        int left = num(journals(), "limitCount", 0) - usedThisWeek(call.teacherId);
        if (articles.size() > left) {
            throw new StubServer.ApiError("10001", "本周下载次数不足");
        }
        StringBuilder doc = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>\n");
        JsonArray downloaded = server.table("journalDownloads");
        for (JsonObject a : articles) {
            doc.append("<div>").append(str(a, "titleM")).append("</div>\n");
            int n = 1;
            for (JsonElement q : a.getAsJsonArray("slaveM")) {
                doc.append("<p>").append(n++).append(". ").append(str(q.getAsJsonObject(), "title")).append("</p>\n");
                for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                    doc.append("<p>").append(str(o.getAsJsonObject(), "option")).append(". ")
                            .append(str(o.getAsJsonObject(), "option_content")).append("</p>\n");
                }
            }
            doc.append("<div>").append(str(a, "answer")).append(str(a, "parse")).append("</div>\n");
            a.addProperty("useTime", num(a, "useTime", 0) + 1);
            JsonObject row = new JsonObject();
            row.addProperty("teacherId", call.teacherId);
            row.addProperty("topicId", str(a, "topicId"));
            row.addProperty("day", LocalDate.now().toString());
            downloaded.add(row);
        }
        doc.append("</body></html>\n");
        JsonArray downloads = server.table("downloads");
        String name = "journal-" + (downloads.size() + 1) + ".doc";
        JsonObject file = new JsonObject();
        file.addProperty("name", name);
        file.addProperty("teacherId", call.teacherId);
        file.addProperty("content", java.util.Base64.getEncoder().encodeToString(doc.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        downloads.add(file);
        return server.baseUrl() + "files/" + name;
    }
}
