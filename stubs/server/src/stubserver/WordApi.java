/*
 * Stand-in for the English word-group calls (单词组): the caller's word groups, paged newest
 * first and narrowed by an edit-time range and a name keyword; one group with its words; saving a
 * new or an edited group; deleting one; whether another group may be made and whether the school
 * uses the new (学科组卷) editor; the word search over the dictionary with its filters; the
 * wrong-word search over the classes' dictation results; and the filter labels.
 * Seed key "word": maxGroups (groups a teacher may hold), newEditorSchools (schoolIds),
 * dict (the words: singleWordId, no, content, mean, wordClass, audioUrl, wordType 1 word / 2 phrase,
 * isCore, languageEnv, period, level, wordLabel, vocabType, textbookUnitId), labels (label type ->
 * labels), textbooks (subjectId -> textbook tree), dictations (clazzId, singleWordId, date, total,
 * right) and groups (wordGroupId, teacherId, name, updateTime, checkCardNum, isNew, isSelectUnit,
 * textbookUnitIds, words: singleWordId with its card flags).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.page;
import static stubserver.StubServer.str;

final class WordApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;

    private WordApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        WordApi api = new WordApi(server);
        server.route("POST", "teacher/paper/word-group/page", api::groups);
        server.route("POST", "teacher/paper/word-group/list", api::groups);
        server.route("POST", "teacher/paper/word-group/save", api::save);
        server.route("POST", "teacher/paper/word-group/can-create", api::canCreate);
        server.route("POST", "teacher/paper/word-group/can-use-new", api::canUseNew);
        server.route("PUT", "teacher/paper/word-group/delete/{}", api::delete);
        server.route("POST", "teacher/paper/word-group/search-word", api::searchWords);
        server.route("POST", "teacher/paper/word-group/search-wrong-word", api::searchWrongWords);
        server.route("GET", "teacher/paper/word-group/label-list/{}", api::labels);
        server.route("GET", "teacher/paper/word-group/textbook-list/{}", api::textbooks);
        server.route("GET", "teacher/paper/word-group/vocabulary-dict/{}/{}/{}", api::vocabularyLabels);
        server.route("GET", "teacher/paper/word-group/{}", api::group);
    }

    private JsonObject word() {
        if (!server.data.has("word")) {
            server.data.add("word", new JsonObject());
        }
        return server.data.getAsJsonObject("word");
    }

    private JsonArray table(String name) {
        if (!word().has(name)) {
            word().add(name, new JsonArray());
        }
        return word().getAsJsonArray(name);
    }

    private static int num(JsonObject row, String field) {
        String v = str(row, field);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private String schoolOf(String teacherId) {
        JsonObject t = server.find("teachers", "teacherId", teacherId);
        return t == null ? "" : str(t, "schoolId");
    }

    private JsonObject dictWord(String singleWordId) {
        for (JsonElement e : table("dict")) {
            if (str(e.getAsJsonObject(), "singleWordId").equals(singleWordId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** How many groups of the caller's school hold the word (本校已产生词汇组 n 次). */
    private int schoolUseCount(String school, String singleWordId) {
        int n = 0;
        for (JsonElement e : table("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (schoolOf(str(g, "teacherId")).equals(school)
                    && g.getAsJsonArray("words").toString().contains("\"" + singleWordId + "\"")) {
                n++;
            }
        }
        return n;
    }

    /** A dictionary word as the app reads it, with the card flags given (or all on). */
    private JsonObject wordRow(JsonObject w, JsonObject flags, String school) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"no", "singleWordId", "content", "mean", "audioUrl", "videoUrl"}) {
            out.addProperty(f, str(w, f));
        }
        out.add("wordClass", w.has("wordClass") ? w.get("wordClass") : new JsonArray());
        out.addProperty("typeId", num(w, "wordType"));
        out.addProperty("star", num(w, "level"));
        out.addProperty("levels", num(w, "level"));
        out.addProperty("schoolUseCount", schoolUseCount(school, str(w, "singleWordId")));
        out.addProperty("wordType", num(w, "wordType"));
        for (String f : new String[]{"audio", "spell", "parse", "wordUseType"}) {
            out.addProperty(f, flags == null || !flags.has(f) ? 1 : num(flags, f));
        }
        return out;
    }

    private JsonObject myGroup(StubServer.Call call, String wordGroupId) {
        for (JsonElement e : table("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "wordGroupId").equals(wordGroupId) && str(g, "teacherId").equals(call.teacherId)) {
                return g;
            }
        }
        throw new StubServer.ApiError("20001", "词汇组不存在");
    }

    /** The group's summary, as the list shows it. */
    private static JsonObject summary(JsonObject g) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"wordGroupId", "name", "updateTime", "wordAudiosUrl", "teacherGeneralPdfPath"}) {
            out.addProperty(f, str(g, f));
        }
        out.addProperty("wordNum", g.getAsJsonArray("words").size());
        out.addProperty("checkCardNum", num(g, "checkCardNum"));
        out.addProperty("isNew", num(g, "isNew"));
        out.addProperty("isSelectUnit", num(g, "isSelectUnit"));
        return out;
    }

    /** The caller's groups edited within [beginDate, endDate] (either may be empty) whose name holds the keyword. */
    private Object groups(StubServer.Call call) {
        String begin = call.param("beginDate") == null ? "" : call.param("beginDate");
        String end = call.param("endDate") == null ? "" : call.param("endDate");
        // a bare day ends with that day
        if (end.length() == 10) {
            end = end + " 23:59:59";
        }
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table("groups")) {
            JsonObject g = e.getAsJsonObject();
            String time = str(g, "updateTime");
            if (str(g, "teacherId").equals(call.teacherId)
                    && (begin.isEmpty() || time.compareTo(begin) >= 0)
                    && (end.isEmpty() || time.compareTo(end) <= 0)
                    && str(g, "name").contains(keyword)) {
                rows.add(g);
            }
        }
        rows.sort((a, b) -> str(b, "updateTime").compareTo(str(a, "updateTime")));
        JsonArray all = new JsonArray();
        rows.forEach(g -> all.add(summary(g)));
        return page(all, Math.max(1, call.intParam("pageIndex", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    /** One of the caller's groups with its words in their order. */
    private Object group(StubServer.Call call) {
        JsonObject g = myGroup(call, call.pathArgs.get(0));
        JsonObject out = summary(g);
        String school = schoolOf(call.teacherId);
        JsonArray words = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("words")) {
            JsonObject w = dictWord(str(e.getAsJsonObject(), "singleWordId"));
            if (w != null) {
                words.add(wordRow(w, e.getAsJsonObject(), school));
            }
        }
        out.add("words", words);
        out.add("textbookUnitIds", g.has("textbookUnitIds") ? g.get("textbookUnitIds") : new JsonArray());
        return out;
    }

    /** Saves a new group (no wordGroupId) or the caller's group; answers its summary. */
    private Object save(StubServer.Call call) {
        String name = call.param("name") == null ? "" : call.param("name").trim();
        if (name.isEmpty()) {
            throw new StubServer.ApiError("10001", "词汇组名称不能为空");
        }
        JsonElement given = call.body.get("words");
        if (given == null || !given.isJsonArray() || given.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("10001", "请选择单词");
        }
        JsonArray words = new JsonArray();
        for (JsonElement e : given.getAsJsonArray()) {
            JsonObject w = e.getAsJsonObject();
            if (dictWord(str(w, "singleWordId")) == null) {
                throw new StubServer.ApiError("10001", "单词不存在");
            }
            JsonObject kept = new JsonObject();
            kept.addProperty("singleWordId", str(w, "singleWordId"));
            for (String f : new String[]{"audio", "spell", "parse", "wordType", "wordUseType"}) {
                kept.addProperty(f, w.has(f) ? num(w, f) : 1);
            }
            words.add(kept);
        }
        String id = call.param("wordGroupId") == null ? "" : call.param("wordGroupId");
        JsonObject g;
        if (id.isEmpty()) {
            JsonArray groups = table("groups");
            if (own(call) >= word().get("maxGroups").getAsInt()) {
                throw new StubServer.ApiError("20002", "词汇组数量已达上限");
            }
            id = "wg" + (groups.size() + 1);
            while (groups.toString().contains("\"" + id + "\"")) {
                id = id + "1";
            }
            g = new JsonObject();
            g.addProperty("wordGroupId", id);
            g.addProperty("teacherId", call.teacherId);
            g.addProperty("checkCardNum", 0);
            g.addProperty("isNew", call.intParam("isNew", 0));
            groups.add(g);
        } else {
            g = myGroup(call, id);
        }
        g.addProperty("name", name);
        g.add("words", words);
        String selectUnit = call.param("isSelectUnit");
        g.addProperty("isSelectUnit", selectUnit == null || selectUnit.isEmpty() ? 0 : Integer.parseInt(selectUnit));
        JsonElement units = call.body.get("textbookUnitIds");
        g.add("textbookUnitIds", units == null || !units.isJsonArray() ? new JsonArray() : units);
        g.addProperty("updateTime", LocalDateTime.now().format(TIME));
        return summary(g);
    }

    private int own(StubServer.Call call) {
        int n = 0;
        for (JsonElement e : table("groups")) {
            if (str(e.getAsJsonObject(), "teacherId").equals(call.teacherId)) {
                n++;
            }
        }
        return n;
    }

    private Object canCreate(StubServer.Call call) {
        return own(call) < word().get("maxGroups").getAsInt();
    }

    private Object canUseNew(StubServer.Call call) {
        JsonElement schools = word().get("newEditorSchools");
        return schools != null && schools.toString().contains(schoolOf(call.teacherId));
    }

    private Object delete(StubServer.Call call) {
        table("groups").remove(myGroup(call, call.pathArgs.get(0)));
        return null;
    }

    private static Set<String> ids(StubServer.Call call, String field) {
        Set<String> out = new HashSet<>();
        JsonElement v = call.body.get(field);
        if (v != null && v.isJsonArray()) {
            v.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** The word passes the filters of the search body (an empty list filters nothing). */
    private static boolean matches(JsonObject w, StubServer.Call call) {
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim().toLowerCase();
        String[][] filters = {{"languageEnvs", "languageEnv"}, {"periods", "period"}, {"levels", "level"},
                {"wordLabels", "wordLabel"}, {"wordTypes", "vocabType"}, {"textbookUnitIds", "textbookUnitId"}};
        for (String[] f : filters) {
            Set<String> wanted = ids(call, f[0]);
            if (!wanted.isEmpty() && !wanted.contains(str(w, f[1]))) {
                return false;
            }
        }
        int wordType = call.intParam("wordType", 0);
        return (keyword.isEmpty() || str(w, "content").toLowerCase().contains(keyword))
                && (call.intParam("isCore", 0) != 1 || num(w, "isCore") == 1)
                && (wordType == 0 || num(w, "wordType") == wordType);
    }

    /** Sort order 1 runs by the word's number, 2 the other way. */
    private static Comparator<JsonObject> order(StubServer.Call call) {
        Comparator<JsonObject> byNo = Comparator.comparing(w -> str(w, "no"));
        return call.intParam("sortOrder", 1) == 2 ? byNo.reversed() : byNo;
    }

    private Object searchWords(StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table("dict")) {
            if (matches(e.getAsJsonObject(), call)) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort(order(call));
        String school = schoolOf(call.teacherId);
        JsonArray all = new JsonArray();
        rows.forEach(w -> all.add(wordRow(w, null, school)));
        return page(all, Math.max(1, call.intParam("pageIndex", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    /**
     * The words the given classes wrote in dictations within [beginTime, endTime] whose share of
     * right answers lies within [minScoreRatio, maxScoreRatio] percent, lowest first, at most
     * maxWordNum of them, then the search filters.
     */
    private Object searchWrongWords(StubServer.Call call) {
        String begin = call.param("beginTime") == null ? "" : call.param("beginTime");
        String end = call.param("endTime") == null ? "" : call.param("endTime");
        Set<String> clazzIds = ids(call, "clazzIds");
        Map<String, int[]> results = new LinkedHashMap<>();
        for (JsonElement e : table("dictations")) {
            JsonObject d = e.getAsJsonObject();
            String date = str(d, "date");
            if (clazzIds.contains(str(d, "clazzId")) && (begin.isEmpty() || date.compareTo(begin) >= 0)
                    && (end.isEmpty() || date.compareTo(end) <= 0)) {
                int[] r = results.computeIfAbsent(str(d, "singleWordId"), k -> new int[2]);
                r[0] += num(d, "total");
                r[1] += num(d, "right");
            }
        }
        int min = call.intParam("minScoreRatio", 0);
        int max = call.intParam("maxScoreRatio", 100);
        List<Map.Entry<String, int[]>> wrong = new ArrayList<>();
        for (Map.Entry<String, int[]> r : results.entrySet()) {
            int rate = r.getValue()[0] == 0 ? 0 : 100 * r.getValue()[1] / r.getValue()[0];
            if (rate >= min && rate <= max) {
                wrong.add(r);
            }
        }
        wrong.sort(Comparator.comparingDouble(r -> (double) r.getValue()[1] / r.getValue()[0]));
        int limit = call.intParam("maxWordNum", 50);
        String school = schoolOf(call.teacherId);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> r : wrong.subList(0, Math.min(limit, wrong.size()))) {
            JsonObject w = dictWord(r.getKey());
            if (w != null && matches(w, call)) {
                JsonObject row = wordRow(w, null, school);
                row.addProperty("correctRate", 100 * r.getValue()[1] / r.getValue()[0]);
                rows.add(row);
            }
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return page(all, Math.max(1, call.intParam("pageIndex", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    private JsonElement labelsOf(String type) {
        JsonElement labels = word().has("labels") ? word().getAsJsonObject("labels").get(type) : null;
        return labels == null ? new JsonArray() : labels;
    }

    private Object labels(StubServer.Call call) {
        return labelsOf(call.pathArgs.get(0));
    }

    private Object textbooks(StubServer.Call call) {
        JsonElement books = word().has("textbooks") ? word().getAsJsonObject("textbooks").get(call.pathArgs.get(0)) : null;
        return books == null ? new JsonArray() : books;
    }

    /** The labels of one kind for the subject's word lists: 16 is the textbook tree, the others label types. */
    private Object vocabularyLabels(StubServer.Call call) {
        String type = call.pathArgs.get(2);
        if (type.equals("16")) {
            JsonElement books = word().has("textbooks") ? word().getAsJsonObject("textbooks").get(call.pathArgs.get(0)) : null;
            return books == null ? new JsonArray() : books;
        }
        return labelsOf(type);
    }
}
