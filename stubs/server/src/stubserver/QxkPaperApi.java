/*
 * Stand-in for the backend's qxk paper calls (physics and the other qxk subjects): the caller's
 * topic basket (StageApi's "stage"."baskets") scored type by type, analysed and made into a paper, the paper sent to
 * print for classes, and the 组卷记录 lists (the caller's papers, the caller's exams, the school's exams). Papers are
 * kept in the seed's "qxkPapers" (paperId, teacherId, schoolId, subjectId, paperName, updateTime, createType, isSecret,
 * "types": the basket's topic types as made; once sent also status 1, examType, examDate, grade, semesterId and
 * clazzIds). The paper library (精选试卷): the seed's "qxkPaperLibItems" (a subject's categories, each with its
 * sub-categories and filter tags) and "qxkPaperLib" (paperLibId, subjectId, itemId: its sub-category, paperName, grade,
 * textbookId, paperYear, publishTime, the counts adaptNum, useNum and downLoadNum, and "types" as a paper's), listed,
 * reviewed and analysed; 编辑 puts its topics in the caller's basket, 使用 sends a copy of it to print as the caller's.
 * Part of the server stand-in (see StubServer).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.str;

final class QxkPaperApi {
    private final StubServer server;

    private QxkPaperApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        QxkPaperApi api = new QxkPaperApi(server);
        server.route("GET", "qxk/paper/topic-basket/topic-score-setting/{}/{}", api::scoreSetting);
        server.route("PUT", "qxk/paper/topic-basket/topic-score-setting/{}", api::saveScores);
        server.route("DELETE", "qxk/paper/topic-basket/pre-topic/{}/{}", api::removeTopic);
        server.route("PUT", "qxk/paper/topic-basket/topic-order/{}", api::order);
        server.route("GET", "qxk/paper/topic-basket/analysis/{}", call -> api.analysis(api.basketTypes(call)));
        server.route("GET", "qxk/paper/custom/analysis/{}", call -> api.analysis(api.paper(call).getAsJsonArray("types")));
        server.route("POST", "qxk/paper/topic-basket/to-paper/{}", api::toPaper);
        server.route("GET", "qxk/paper/custom/review/{}", api::review);
        server.route("POST", "qxk/paper/duplicate/{}", api::duplicate);
        server.route("POST", "qxk/paper/send-print/{}", api::sendPrint);
        server.route("POST", "qxk/paper/query", call -> api.page(call, p -> own(call, p)));
        server.route("POST", "qxk/paper/query/exam", call -> api.page(call, p -> own(call, p) && api.exam(call, p)));
        server.route("POST", "qxk/paper/query/school-exam", call -> api.page(call, p -> api.schoolExam(call, p)));
        server.route("DELETE", "qxk/paper/{}", api::remove);
        server.route("GET", "qxk/topic/paper-resource/{}", api::resource);
        server.route("POST", "qxk/paper/paper-lib/query", api::libPage);
        server.route("GET", "qxk/paper/paper-lib/review/{}", api::libReview);
        server.route("GET", "qxk/paper/paper-lib/analysis/{}", call -> api.analysis(api.libPaper(call).getAsJsonArray("types")));
        server.route("GET", "qxk/paper/paper-lib/adpat/{}", api::adapt);
        server.route("POST", "qxk/paper/paper-lib/download/{}", api::download);
        server.route("POST", "qxk/paper/paper-lib/use/{}", api::use);
    }

    private JsonArray papers() {
        return server.table("qxkPapers");
    }

    private static boolean own(StubServer.Call call, JsonObject p) {
        return str(p, "teacherId").equals(call.teacherId);
    }

    /** The paper of the path, which the caller's school holds; refused when there is none. */
    private JsonObject paper(StubServer.Call call) {
        JsonObject p = server.find("qxkPapers", "paperId", call.pathArgs.get(0));
        if (p == null || !str(p, "schoolId").equals(schoolId(call.teacherId))) {
            throw new StubServer.ApiError("10001", "试卷不存在");
        }
        return p;
    }

    private String schoolId(String teacherId) {
        return str(server.find("teachers", "teacherId", teacherId), "schoolId");
    }

    /** The caller's basket of the subject in the path, its topic types as StageApi gives them (with their scores). */
    private JsonArray basketTypes(StubServer.Call call) {
        return ((JsonObject) new StageApi(server).basket(call)).getAsJsonArray("basketTopicTypeList");
    }

    /** The basket's topics of the type in the path, with their scores, for the score drawer. */
    private Object scoreSetting(StubServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : basketTypes(call)) {
            JsonObject type = e.getAsJsonObject();
            if (!str(type, "topicType").equals(call.pathArgs.get(1))) {
                continue;
            }
            JsonObject setting = new JsonObject();
            setting.add("topicType", type.get("topicType"));
            setting.add("topicTypeName", type.get("topicTypeName"));
            setting.addProperty("settingType", 1);
            setting.add("settingTypes", new JsonArray());
            setting.addProperty("certaintyChoiceNewRule", "");
            JsonArray topics = new JsonArray();
            for (JsonElement t : type.getAsJsonArray("basketTopicList")) {
                JsonObject topic = t.getAsJsonObject().deepCopy();
                topic.remove("topicOptions");
                topic.add("questionScores", new JsonArray());
                topic.add("topicScoreDtls", new JsonArray());
                topics.add(topic);
                setting.add("defaultScore", topic.get("topicScore"));
            }
            setting.add("topicResDTOList", topics);
            list.add(setting);
        }
        JsonObject out = new JsonObject();
        out.add("scoreSettingList", list);
        return out;
    }

    /** Keeps each topic's score (topicResDTOList: topicId, topicScore) on the caller's basket rows of the subject. */
    private Object saveScores(StubServer.Call call) {
        JsonElement list = call.body.get("topicResDTOList");
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject scored = e.getAsJsonObject();
            if (scored.get("topicScore").getAsDouble() <= 0) {
                throw new StubServer.ApiError("10001", "分值须大于0");
            }
            for (JsonObject row : basketRows(call)) {
                if (str(row, "topicId").equals(str(scored, "topicId"))) {
                    row.add("topicScore", scored.get("topicScore"));
                }
            }
        }
        return null;
    }

    /** The caller's basket rows of the subject in the path. */
    private List<JsonObject> basketRows(StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement b : new StageApi(server).baskets()) {
            JsonObject row = b.getAsJsonObject();
            if (str(row, "teacherId").equals(call.teacherId) && str(row, "subjectId").equals(call.pathArgs.get(0))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Takes the topic of the path out of the caller's basket of the subject (the preview's 编辑 → 删除). */
    private Object removeTopic(StubServer.Call call) {
        for (JsonObject row : basketRows(call)) {
            if (str(row, "topicId").equals(call.pathArgs.get(1))) {
                new StageApi(server).baskets().remove(row);
            }
        }
        return null;
    }

    /** Swaps the places of topicId and anotherTopicId in the caller's basket of the subject (编辑's moves). */
    private Object order(StubServer.Call call) {
        JsonObject one = null;
        JsonObject other = null;
        for (JsonObject row : basketRows(call)) {
            one = str(row, "topicId").equals(call.param("topicId")) ? row : one;
            other = str(row, "topicId").equals(call.param("anotherTopicId")) ? row : other;
        }
        if (one == null || other == null) {
            throw new StubServer.ApiError("10001", "试题不在试题篮中");
        }
        JsonObject kept = one.deepCopy();
        for (String field : new ArrayList<>(kept.keySet())) {
            one.add(field, other.get(field));
            other.add(field, kept.get(field));
        }
        return null;
    }

    /**
     * The analysis of the topics: the paper's difficulty (the mean of its topics', weighted by score), the score and
     * count per difficulty and per type, and per knowledge point the topics (by number) and their score.
     */
    private Object analysis(JsonArray types) {
        JsonObject review = new StageApi(server).review(types);
        double total = review.get("totalScore").getAsDouble();
        double weighted = 0;
        int count = 0;
        java.util.Map<String, JsonObject> levels = new java.util.LinkedHashMap<>();
        java.util.Map<String, JsonObject> points = new java.util.LinkedHashMap<>();
        JsonArray typeList = new JsonArray();
        for (JsonElement e : review.getAsJsonArray("topicTypeReviewResDTOList")) {
            JsonObject type = e.getAsJsonObject();
            JsonArray topics = type.getAsJsonArray("topicDetailResDTOList");
            JsonObject typeRow = new JsonObject();
            typeRow.add("topicType", type.get("topicType"));
            typeRow.add("topicTypeName", type.get("topicTypeName"));
            typeRow.addProperty("topicCount", topics.size());
            typeRow.add("topicTotalScore", type.get("totalTopicScore"));
            typeRow.addProperty("topicScoreRatio", percent(type.get("totalTopicScore").getAsDouble(), total));
            typeList.add(typeRow);
            java.util.Map<String, JsonObject> typeLevels = new java.util.LinkedHashMap<>();
            for (JsonElement t : topics) {
                JsonObject topic = t.getAsJsonObject();
                double score = topic.get("topicScore").getAsDouble();
                weighted += topic.get("difficultyDegree").getAsDouble() * score;
                count++;
                for (java.util.Map<String, JsonObject> byLevel : java.util.List.of(levels, typeLevels)) {
                    JsonObject level = byLevel.computeIfAbsent(str(topic, "difficultyDegreeText"), k -> {
                        JsonObject n = new JsonObject();
                        n.addProperty("difficultyText", k);
                        n.addProperty("topicCount", 0);
                        n.addProperty("topicTotalScore", 0.0);
                        return n;
                    });
                    level.addProperty("topicCount", level.get("topicCount").getAsInt() + 1);
                    level.addProperty("topicTotalScore", level.get("topicTotalScore").getAsDouble() + score);
                    level.addProperty("topicScoreRatio", percent(level.get("topicTotalScore").getAsDouble(), total));
                }
                for (JsonElement k : topic.getAsJsonArray("knowledgeResDTOList")) {
                    JsonObject kp = k.getAsJsonObject();
                    JsonObject point = points.computeIfAbsent(str(kp, "knowledgeId"), id -> {
                        JsonObject n = new JsonObject();
                        n.addProperty("kpId", id);
                        n.addProperty("kpName", str(kp, "knowledgeName"));
                        n.addProperty("topicCount", 0);
                        n.add("topicNos", new JsonArray());
                        n.addProperty("topicScoreCount", 0.0);
                        return n;
                    });
                    point.addProperty("topicCount", point.get("topicCount").getAsInt() + 1);
                    point.getAsJsonArray("topicNos").add(String.valueOf(count));
                    point.addProperty("topicScoreCount", point.get("topicScoreCount").getAsDouble() + score);
                }
            }
            JsonArray typeScores = new JsonArray();
            typeLevels.values().forEach(typeScores::add);
            typeRow.add("topicScoreList", typeScores);
        }
        JsonArray scoreList = new JsonArray();
        for (JsonObject level : levels.values()) {
            level.addProperty("topicCountRatio", percent(level.get("topicCount").getAsInt(), count));
            scoreList.add(level);
        }
        double difficulty = total == 0 ? 0 : Math.round(100 * weighted / total) / 100.0;
        JsonObject typeDifficulty = new JsonObject();
        typeDifficulty.addProperty("paperDifficulty", difficulty);
        typeDifficulty.addProperty("paperDifficultyName", difficulty >= 0.7 ? "容易" : difficulty >= 0.55 ? "较易"
                : difficulty >= 0.4 ? "中等" : difficulty >= 0.25 ? "较难" : "困难");
        typeDifficulty.add("topicScoreList", scoreList);
        typeDifficulty.add("topicTypeList", typeList);
        JsonObject kp = new JsonObject();
        JsonArray kpInfo = new JsonArray();
        JsonArray kpNames = new JsonArray();
        for (JsonObject point : points.values()) {
            kpInfo.add(point);
            kpNames.add(point.get("kpName"));
        }
        kp.add("kpInfoList", kpInfo);
        kp.add("kpNameList", kpNames);
        JsonObject out = new JsonObject();
        out.add("topicTypeDifficulty", typeDifficulty);
        out.add("topicKp", kp);
        return out;
    }

    /** A share as the app prints it, a percent to two decimals (50 for a half). */
    private static double percent(double part, double whole) {
        return whole == 0 ? 0 : Math.round(part * 10000 / whole) / 100.0;
    }

    /** Makes the caller's basket of the subject a new paper of the caller's (named after the subject and the day), and empties it. */
    private Object toPaper(StubServer.Call call) {
        JsonArray types = basketTypes(call);
        if (types.size() == 0) {
            throw new StubServer.ApiError("10001", "试题篮为空");
        }
        String subjectId = call.pathArgs.get(0);
        JsonObject subject = server.find("subjects", "subjectId", subjectId);
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId);
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        JsonObject p = new JsonObject();
        p.addProperty("paperId", newPaperId());
        p.addProperty("teacherId", call.teacherId);
        p.addProperty("schoolId", str(teacher, "schoolId"));
        p.addProperty("subjectId", Integer.parseInt(subjectId));
        p.addProperty("paperName", str(teacher, "gradeName") + str(subject == null ? teacher : subject, "subjectName")
                + "组卷" + now.substring(0, 10).replace("-", ""));
        p.addProperty("updateTime", now);
        p.addProperty("createType", 0);
        p.addProperty("isSecret", 0);
        p.addProperty("status", 0);
        p.add("types", types);
        papers().add(p);
        JsonArray baskets = new StageApi(server).baskets();
        for (int i = baskets.size() - 1; i >= 0; i--) {
            JsonObject b = baskets.get(i).getAsJsonObject();
            if (str(b, "teacherId").equals(call.teacherId) && str(b, "subjectId").equals(subjectId)) {
                baskets.remove(i);
            }
        }
        return str(p, "paperId");
    }

    /** The paper as the preview shows it (StageApi's review of its types), under its name. */
    private Object review(StubServer.Call call) {
        JsonObject p = paper(call);
        JsonObject out = new StageApi(server).review(p.getAsJsonArray("types"));
        out.add("paperName", p.get("paperName"));
        out.add("updateTime", p.get("updateTime"));
        return out;
    }

    /** A copy of the paper as a new paper of the caller's, not yet sent. */
    private Object duplicate(StubServer.Call call) {
        JsonObject copy = paper(call).deepCopy();
        for (String sent : new String[]{"examType", "examDate", "grade", "semesterId", "clazzIds", "examGroupId"}) {
            copy.remove(sent);
        }
        copy.addProperty("paperId", newPaperId());
        copy.addProperty("teacherId", call.teacherId);
        copy.addProperty("status", 0);
        copy.addProperty("updateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        papers().add(copy);
        JsonObject out = new JsonObject();
        out.add("paperId", copy.get("paperId"));
        return out;
    }

    /**
     * Sends the caller's paper to print for the classes of the body (clazzIds), with its name, exam type and date: it
     * becomes an exam of the classes' grade in the current semester.
     */
    private Object sendPrint(StubServer.Call call) {
        return sendPrint(call, paper(call));
    }

    private Object sendPrint(StubServer.Call call, JsonObject p) {
        JsonElement ids = call.body.get("clazzIds");
        if (!own(call, p) || ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("10001", own(call, p) ? "请选择班级" : "试卷不存在");
        }
        for (JsonElement c : WrongApi.classTable(server)) {
            if (ids.getAsJsonArray().contains(c.getAsJsonObject().get("clazzId"))) {
                p.addProperty("grade", Integer.parseInt(str(c.getAsJsonObject(), "grade")));
                p.addProperty("semesterId", str(c.getAsJsonObject(), "semesterId"));
            }
        }
        if (!StubServer.empty(call.param("paperName"))) {
            p.addProperty("paperName", call.param("paperName"));
        }
        p.add("clazzIds", ids);
        p.addProperty("examType", call.intParam("examType", 1));
        p.addProperty("examDate", str(call.body, "examDate"));
        p.addProperty("isSecret", call.intParam("secret", 0));
        p.addProperty("status", 1);
        p.addProperty("examGroupId", "eg-" + str(p, "paperId"));
        p.addProperty("updateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return str(p, "paperId");
    }

    /** A sent paper (an exam) of the semester asked for, of the exam type when one is given. */
    private boolean exam(StubServer.Call call, JsonObject p) {
        return str(p, "status").equals("1") && str(p, "semesterId").equals(str(call.body, "semesterId"))
                && (call.param("examType") == null || str(p, "examType").equals(call.param("examType")));
    }

    /** An exam of the caller's school, of the subject, grade and teacher when they are given. */
    private boolean schoolExam(StubServer.Call call, JsonObject p) {
        return str(p, "schoolId").equals(schoolId(call.teacherId)) && exam(call, p)
                && (call.param("subjectId") == null || str(p, "subjectId").equals(call.param("subjectId")))
                && (call.param("grade") == null || str(p, "grade").equals(call.param("grade")))
                && (call.param("teacherId") == null || str(p, "teacherId").equals(call.param("teacherId")));
    }

    /** A page (pageIndex, pageSize) of the papers of the subject that pass the filter, newest first, as the record rows read them. */
    private Object page(StubServer.Call call, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : papers()) {
            JsonObject p = e.getAsJsonObject();
            if ((call.param("subjectId") == null || str(p, "subjectId").equals(call.param("subjectId"))) && filter.test(p)) {
                JsonObject row = p.deepCopy();
                row.remove("types");
                row.addProperty("topicCount", topicCount(p));
                row.addProperty("clazzNum", row.has("clazzIds") ? row.getAsJsonArray("clazzIds").size() : 0);
                row.addProperty("homework", 0);
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "updateTime")).reversed());
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return StubServer.page(all, Math.max(1, call.intParam("pageIndex", 1)), Math.max(1, call.intParam("pageSize", 10)));
    }

    /** Deletes the caller's own paper. */
    private Object remove(StubServer.Call call) {
        JsonObject p = paper(call);
        if (!own(call, p)) {
            throw new StubServer.ApiError("10001", "只能删除自己的试卷");
        }
        papers().remove(p);
        return null;
    }

    /** How many topics the paper's types hold. */
    private static int topicCount(JsonObject p) {
        int topics = 0;
        for (JsonElement t : p.getAsJsonArray("types")) {
            topics += t.getAsJsonObject().getAsJsonArray("basketTopicList").size();
        }
        return topics;
    }

    /**
     * The library's resources of the subject in the path: the grades of the caller's school and section, the volumes of
     * the subject's textbooks (the qxk bank's, "aiJob" → "textbooks"), and the subject's categories, each sub-category
     * with the count (cou) of its papers.
     */
    private Object resource(StubServer.Call call) {
        String subjectId = call.pathArgs.get(0);
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId);
        JsonArray grades = new JsonArray();
        for (JsonElement e : server.table("grades")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "schoolId").equals(str(teacher, "schoolId")) && str(g, "section").equals(str(teacher, "section"))) {
                JsonObject grade = new JsonObject();
                grade.add("gradeId", g.get("gradeId"));
                grade.add("period", g.get("section"));
                grade.add("gradeName", g.get("gradeName"));
                grades.add(grade);
            }
        }
        JsonArray textbooks = new JsonArray();
        JsonObject bank = server.data.has("aiJob") ? server.data.getAsJsonObject("aiJob") : new JsonObject();
        for (JsonElement e : bank.has("textbooks") ? bank.getAsJsonArray("textbooks") : new JsonArray()) {
            JsonObject book = e.getAsJsonObject();
            for (JsonElement v : str(book, "subjectId").equals(subjectId) ? book.getAsJsonArray("textBookResDTOList") : new JsonArray()) {
                JsonObject volume = new JsonObject();
                volume.add("textbookId", v.getAsJsonObject().get("textbookId"));
                volume.addProperty("textbookName", str(book, "textbookName") + str(v.getAsJsonObject(), "textbookName"));
                textbooks.add(volume);
            }
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : server.table("qxkPaperLibItems")) {
            if (str(e.getAsJsonObject(), "subjectId").equals(subjectId)) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                for (JsonElement c : item.getAsJsonArray("child")) {
                    int count = 0;
                    for (JsonElement p : server.table("qxkPaperLib")) {
                        count += str(p.getAsJsonObject(), "itemId").equals(str(c.getAsJsonObject(), "itemId")) ? 1 : 0;
                    }
                    c.getAsJsonObject().addProperty("cou", String.valueOf(count));
                }
                items.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("grade", grades);
        out.add("textbooks", textbooks);
        out.add("items", items);
        out.addProperty("trueTopic", false);
        return out;
    }

    /** The library paper of the path; refused when there is none. */
    private JsonObject libPaper(StubServer.Call call) {
        JsonObject p = server.find("qxkPaperLib", "paperLibId", call.pathArgs.get(0));
        if (p == null) {
            throw new StubServer.ApiError("10001", "试卷不存在");
        }
        return p;
    }

    /**
     * A page (pageIndex, ten to a page as the list counts them) of the library papers of the body's subject and
     * category (itemId) whose name holds the keyWord, of the grades, textbooks and tag values asked (none: all), newest
     * first, under "pageInfo".
     */
    private Object libPage(StubServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("qxkPaperLib")) {
            JsonObject p = e.getAsJsonObject();
            boolean kept = (call.param("subjectId") == null || str(p, "subjectId").equals(call.param("subjectId")))
                    && (StubServer.empty(call.param("itemId")) || str(p, "itemId").equals(call.param("itemId")))
                    && str(p, "paperName").contains(call.param("keyWord") == null ? "" : call.param("keyWord"))
                    && anyOf(call.body.get("grade"), p.get("grade")) && anyOf(call.body.get("textbookId"), p.get("textbookId"));
            for (JsonElement t : call.body.has("tags") ? call.body.getAsJsonArray("tags") : new JsonArray()) {
                kept &= anyOf(t.getAsJsonObject().get("tagFieldValue"), p.get(str(t.getAsJsonObject(), "tagFieldName")));
            }
            if (kept) {
                JsonObject row = p.deepCopy();
                row.remove("types");
                row.addProperty("ralroDexCount", topicCount(p));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "publishTime")).reversed());
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        JsonObject out = new JsonObject();
        out.add("pageInfo", StubServer.page(all, Math.max(1, call.intParam("pageIndex", 1)), 10));
        return out;
    }

    /** Whether the values asked (a list; none or empty: any) hold the paper's value, or one of its values. */
    private static boolean anyOf(JsonElement asked, JsonElement held) {
        if (asked == null || !asked.isJsonArray() || asked.getAsJsonArray().size() == 0) {
            return true;
        }
        JsonArray values = new JsonArray();
        if (held != null && held.isJsonArray()) {
            values = held.getAsJsonArray();
        } else if (held != null) {
            values.add(held);
        }
        for (JsonElement v : values) {
            for (JsonElement a : asked.getAsJsonArray()) {
                if (a.getAsString().equals(v.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The library paper as its detail shows it (StageApi's review of its types), with its name and counts. */
    private Object libReview(StubServer.Call call) {
        JsonObject p = libPaper(call);
        JsonObject out = new StageApi(server).review(p.getAsJsonArray("types"));
        for (String field : new String[]{"paperName", "adaptNum", "useNum", "downLoadNum"}) {
            out.add(field, p.get(field));
        }
        out.add("updateTime", p.get("publishTime"));
        out.addProperty("ralroDexCount", topicCount(p));
        return out;
    }

    /** An id for a paper made now. */
    private String newPaperId() {
        return "qp" + (papers().size() + 1) + "-" + System.nanoTime() % 100000;
    }

    /** 编辑试卷: the library paper's topics, at their scores, put in the caller's basket of its subject (each once); one more adaptation. */
    private Object adapt(StubServer.Call call) {
        JsonObject p = libPaper(call);
        JsonArray baskets = new StageApi(server).baskets();
        for (JsonElement type : p.getAsJsonArray("types")) {
            for (JsonElement t : type.getAsJsonObject().getAsJsonArray("basketTopicList")) {
                boolean held = false;
                for (JsonElement b : baskets) {
                    held |= str(b.getAsJsonObject(), "teacherId").equals(call.teacherId) && str(b.getAsJsonObject(), "subjectId").equals(str(p, "subjectId"))
                            && str(b.getAsJsonObject(), "topicId").equals(str(t.getAsJsonObject(), "topicId"));
                }
                if (!held) {
                    JsonObject row = new JsonObject();
                    row.addProperty("teacherId", call.teacherId);
                    row.addProperty("subjectId", str(p, "subjectId"));
                    for (String field : new String[]{"topicId", "topicType", "topicScore"}) {
                        row.add(field, t.getAsJsonObject().get(field));
                    }
                    baskets.add(row);
                }
            }
        }
        p.addProperty("adaptNum", StubServer.intOf(p, "adaptNum") + 1);
        return str(p, "paperLibId");
    }

    /** The library paper downloaded once more. */
    private Object download(StubServer.Call call) {
        JsonObject p = libPaper(call);
        p.addProperty("downLoadNum", StubServer.intOf(p, "downLoadNum") + 1);
        return null;
    }

    /** 使用试卷: a copy of the library paper becomes a paper of the caller's, sent to print as send-print sends one; one more use. */
    private Object use(StubServer.Call call) {
        JsonObject lib = libPaper(call);
        JsonObject p = new JsonObject();
        p.addProperty("paperId", newPaperId());
        p.addProperty("teacherId", call.teacherId);
        p.addProperty("schoolId", schoolId(call.teacherId));
        p.add("subjectId", lib.get("subjectId"));
        p.add("paperName", lib.get("paperName"));
        p.addProperty("createType", 0);
        p.add("types", lib.get("types").deepCopy());
        Object paperId = sendPrint(call, p);
        papers().add(p);
        lib.addProperty("useNum", StubServer.intOf(lib, "useNum") + 1);
        return paperId;
    }
}
