/*
 * Stand-in for the backend calls of the first tab (智能组卷 home, "intellect" area) on its first load:
 * the unmarked-task count, the fine-quality paper lists (math and English), the home banners and the
 * teacher's topic basket, which adding a topic changes; the smart paper (智能组卷): the teacher's
 * last setting, making papers A, B and C from the topic bank, and reviewing one of them; on a made paper: replacing a
 * topic or the whole paper, moving and removing topics, its exam setting, its topic scores and sending it to print
 * (kept on the paper's row: "scores", "settings", "printed"). Part of the server stand-in (see StubServer);
 * papers and banners come from the seed's "intellect" key, baskets live in memory until reset.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.intOf;
import static stubserver.StubServer.strOf;

final class IntellectApi {
    /** Papers per page of the fine-quality lists. */
    static final int PAGE_SIZE = 10;
    /** The English subject: its papers are listed by the English route only. */
    static final int ENGLISH = 8;

    private final StubServer server;

    private IntellectApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        IntellectApi api = new IntellectApi(server);
        server.route("GET", "teacher/marking/v2/not-mark-num", api::notMarkNum);
        server.route("POST", "teacher/paper/math/fine-quality/v2/list", api::mathPapers);
        server.route("POST", "teacher/paper/english/fine-quality/app/page", api::englishPapers);
        server.route("POST", "business/banner/list", api::banners);
        server.route("GET", "teacher/paper/math/v2/topic-basket/{}/{}", api::basket);
        server.route("POST", "teacher/paper/math/topic-basket/add-topic", api::addTopic);
        server.route("GET", "teacher/paper/math/intelligence/get/setting", api::setting);
        server.route("POST", "teacher/paper/math/intelligence/create", api::create);
        server.route("GET", "teacher/paper/math/intelligence/review/paper/{}/{}", api::reviewPaper);
        server.route("POST", "teacher/paper/math/intelligence/replace/topic", api::replaceTopic);
        server.route("POST", "teacher/paper/math/intelligence/replace-paper/{}/{}", api::replacePaper);
        server.route("PUT", "teacher/paper/math/intelligence/change/topic-order", api::changeOrder);
        server.route("DELETE", "teacher/paper/math/intelligence/remove/topic/{}/{}/{}", api::removeTopic);
        server.route("GET", "teacher/paper/math/intelligence/get/exam-setting/{}/{}", api::examSetting);
        server.route("PUT", "teacher/paper/math/intelligence/change/exam-setting", api::changeExamSetting);
        server.route("GET", "teacher/paper/math/intelligence/get/topic-score-setting/{}/{}", api::scoreSetting);
        server.route("PUT", "teacher/paper/math/intelligence/change/topic-score-setting/{}", api::changeScoreSetting);
        server.route("POST", "teacher/paper/math/intelligence/send-print/{}/{}", api::sendPrint);
    }

    private JsonArray seed(String name) {
        JsonObject intellect = server.data.has("intellect") ? server.data.getAsJsonObject("intellect") : new JsonObject();
        return intellect.has(name) ? intellect.getAsJsonArray(name) : new JsonArray();
    }

    /** How many of the caller's marking tasks are neither finished nor hidden. */
    private Object notMarkNum(StubServer.Call call) {
        int count = 0;
        for (JsonElement e : server.table("markingTasks")) {
            JsonObject task = e.getAsJsonObject();
            boolean hidden = task.has("hidden") && task.get("hidden").getAsBoolean();
            if (call.teacherId.equals(strOf(task, "teacherId")) && !hidden && intOf(task, "markingStatus", 0) != 3) {
                count++;
            }
        }
        return count;
    }

    /**
     * One page of the seed papers of the English or the other subjects, newest first: a subjectId or categoryId (else examType) above 0 in the body keeps
     * only the papers of that subject or category, an examYear, area, textbookId or difficulty given only the papers of
     * that paperYear, paperArea, textBookId or difficulty; pageIndex counts from 1.
     */
    private JsonObject paperPage(StubServer.Call call, boolean english) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        int subjectId = intOf(body, "subjectId", 0);
        // the 精选 and 各校试卷 pages send the child category as examType
        int categoryId = intOf(body, "categoryId", intOf(body, "examType", 0));
        int page = Math.max(1, intOf(body, "pageIndex", 1));
        // the filter rows of those pages: year, area (province code), textbook and difficulty (1 易 2 中 3 难); the
        // bodies send them as texts or numbers, "" or 0 for 全部
        String year = strOf(body, "examYear");
        String area = strOf(body, "area");
        String textbookId = strOf(body, "textbookId");
        String difficulty = strOf(body, "difficulty");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed("qualityPapers")) {
            JsonObject paper = e.getAsJsonObject();
            boolean englishPaper = intOf(paper, "subjectId", 0) == ENGLISH;
            if (englishPaper == english && (subjectId <= 0 || intOf(paper, "subjectId", 0) == subjectId)
                    && (categoryId <= 0 || intOf(paper, "categoryId", 0) == categoryId)
                    && (all(year) || year.equals(strOf(paper, "paperYear")))
                    && (all(area) || area.equals(strOf(paper, "paperArea")))
                    && (all(textbookId) || textbookId.equals(strOf(paper, "textBookId")))
                    && (all(difficulty) || difficulty.equals(strOf(paper, "difficulty")))) {
                rows.add(paper);
            }
        }
        rows.sort(Comparator.comparing((JsonObject p) -> strOf(p, "updateTime")).reversed());
        JsonArray list = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(rows.size(), from + PAGE_SIZE); i++) {
            list.add(rows.get(i).deepCopy());
        }
        int pages = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonObject info = new JsonObject();
        info.addProperty("pageNum", page);
        info.addProperty("pageSize", PAGE_SIZE);
        info.addProperty("pages", pages);
        info.addProperty("total", rows.size());
        info.addProperty("isFirstPage", page == 1);
        info.addProperty("isLastPage", page >= pages);
        info.addProperty("hasNextPage", page < pages);
        info.add("list", list);
        return info;
    }

    /** The math list answers with the page under "pageInfo". */
    private Object mathPapers(StubServer.Call call) {
        JsonObject result = new JsonObject();
        result.add("pageInfo", paperPage(call, false));
        return result;
    }

    /** A filter value that keeps every paper (全部): none, "" or 0. */
    private static boolean all(String filter) {
        return filter.isEmpty() || "0".equals(filter);
    }

    /** The English list answers with the page itself. */
    private Object englishPapers(StubServer.Call call) {
        return paperPage(call, true);
    }

    /** The banners of the asked types ("typeList") for the body's subject, or for every subject (0). */
    private Object banners(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        int subjectId = intOf(body, "subjectId", 0);
        List<Integer> types = new ArrayList<>();
        if (body.has("typeList")) {
            for (JsonElement t : body.getAsJsonArray("typeList")) {
                types.add(t.getAsInt());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("banners")) {
            JsonObject banner = e.getAsJsonObject();
            int bannerSubject = intOf(banner, "subjectId", 0);
            if ((types.isEmpty() || types.contains(intOf(banner, "type", 0)))
                    && (bannerSubject == 0 || subjectId == 0 || bannerSubject == subjectId)) {
                JsonObject copy = banner.deepCopy();
                copy.remove("type");
                copy.remove("subjectId");
                out.add(copy);
            }
        }
        return out;
    }

    /** The caller's basket of that subject and textbook, made empty on first use. */
    private JsonObject basketOf(String teacherId, String subjectId, String textbookId) {
        String basketId = "b-" + teacherId + "-" + subjectId + "-" + textbookId;
        JsonObject basket = server.find("intellectBaskets", "basketId", basketId);
        if (basket == null) {
            basket = new JsonObject();
            basket.addProperty("basketId", basketId);
            basket.addProperty("teacherId", teacherId);
            basket.addProperty("subjectId", Integer.parseInt(subjectId));
            basket.addProperty("textbookId", textbookId);
            basket.add("topics", new JsonArray());
            server.table("intellectBaskets").add(basket);
        }
        return basket;
    }

    /**
     * The basket with its topics split by topic type: 1 单选 choiceTopics, 2 多选 certaintyChoiceTopics,
     * 5 单空 and 6 多空 completionTopics, 7 解答 answerTopics, 17 选做 chooseToDoTopics. A subject or textbook 0 (the app
     * sends 0 before its home has saved them) is the caller's subject and its chosen textbook, as the home shows them.
     */
    private Object basket(StubServer.Call call) {
        String subjectId = "0".equals(call.pathArgs.get(0)) ? String.valueOf(intOf(server.find("teachers", "teacherId", call.teacherId), "subjects", 0)) : call.pathArgs.get(0);
        String textbookId = "0".equals(call.pathArgs.get(1))
                ? String.valueOf(new SchoolApi(server).textbookOf(call.teacherId, Integer.parseInt(subjectId))) : call.pathArgs.get(1);
        JsonObject basket = basketOf(call.teacherId, subjectId, textbookId);
        String[] lists = {"choiceTopics", "certaintyChoiceTopics", "completionTopics", "answerTopics", "chooseToDoTopics"};
        JsonObject result = new JsonObject();
        result.addProperty("basketId", strOf(basket, "basketId"));
        result.addProperty("subjectId", intOf(basket, "subjectId", 0));
        result.addProperty("textbookId", strOf(basket, "textbookId"));
        for (String name : lists) {
            result.add(name, new JsonArray());
        }
        JsonArray topics = basket.getAsJsonArray("topics");
        for (JsonElement e : topics) {
            int type = intOf(e.getAsJsonObject(), "topicType", 0);
            int list = type <= 2 ? type - 1 : type == 5 || type == 6 ? 2 : type == 7 ? 3 : type == 17 ? 4 : -1;
            if (list >= 0) {
                result.getAsJsonArray(lists[list]).add(e.deepCopy());
            }
        }
        result.addProperty("empty", topics.size() == 0);
        result.add("methods", new JsonArray());
        return result;
    }

    /** Adds the topic to the basket named in the body; a topic already there is not added twice. */
    private Object addTopic(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        JsonObject basket = server.find("intellectBaskets", "basketId", strOf(body, "basketId"));
        if (basket == null || !call.teacherId.equals(strOf(basket, "teacherId"))) {
            throw new StubServer.ApiError("20001", "试题篮不存在");
        }
        String topicId = strOf(body, "topicId");
        if (topicId.isEmpty()) {
            throw new StubServer.ApiError("10001", "topicId 不能为空");
        }
        JsonArray topics = basket.getAsJsonArray("topics");
        for (JsonElement e : topics) {
            if (topicId.equals(strOf(e.getAsJsonObject(), "topicId"))) {
                return null;
            }
        }
        JsonObject topic = new JsonObject();
        topic.addProperty("topicId", topicId);
        topic.addProperty("topicType", intOf(body, "topicType", 0));
        topic.addProperty("topicScore", 0.0);
        topics.add(topic);
        return null;
    }

    private static String typeName(int intellectType) {
        switch (intellectType) {
            case 1: return "单选题";
            case 2: return "多选题";
            case 5: return "单空题";
            case 6: return "多空题";
            case 7: return "解答题";
            case 17: return "选做题";
            default: return "其他";
        }
    }

    /**
     * The caller's smart-paper setting (exam type, topics per type) with the classes the caller teaches this semester in
     * his grade (the app makes the paper for the first class's grade).
     */
    private Object setting(StubServer.Call call) {
        JsonObject saved = null;
        for (JsonElement e : seed("settings")) {
            if (call.teacherId.equals(strOf(e.getAsJsonObject(), "teacherId"))) {
                saved = e.getAsJsonObject();
            }
        }
        if (saved == null) {
            throw new StubServer.ApiError("20007", "请先设置组卷偏好");
        }
        JsonObject result = new JsonObject();
        result.addProperty("examType", intOf(saved, "examType", 1));
        result.add("topicTypeAndNumMap", saved.get("topicTypeAndNumMap").deepCopy());
        JsonArray classes = new JsonArray();
        String semester = strOf(server.find("semesters", "status", "1"), "semesterId");
        String grade = strOf(server.find("teachers", "teacherId", call.teacherId), "grade");
        for (JsonObject c : WrongApi.taughtClasses(server, call.teacherId, semester)) {
            if (grade.equals(strOf(c, "grade"))) {
                JsonObject clazz = new JsonObject();
                clazz.addProperty("branch", intOf(c, "branch", 0));
                clazz.addProperty("id", strOf(c, "clazzId"));
                clazz.addProperty("name", strOf(c, "clazzName"));
                clazz.addProperty("grade", intOf(c, "grade", -1));
                classes.add(clazz);
            }
        }
        result.add("clazzResDTOList", classes);
        return result;
    }

    /**
     * Makes papers A, B and C for the body's classes and knowledge range: for each asked type, that many
     * bank topics of the subject on the range's methods (each paper starting one topic further along the type's
     * topics). Too few topics of a type, or no class or knowledge range, is refused.
     */
    private Object create(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        JsonArray classes = body.has("clazzReqDTOList") ? body.getAsJsonArray("clazzReqDTOList") : new JsonArray();
        JsonArray points = body.has("knowledgePointList") ? body.getAsJsonArray("knowledgePointList") : new JsonArray();
        if (classes.size() == 0) {
            throw new StubServer.ApiError("10001", "请选择班级");
        }
        if (points.size() == 0) {
            throw new StubServer.ApiError("10001", "请选择知识范围");
        }
        int subjectId = intOf(points.get(0).getAsJsonObject(), "subjectId", 0);
        List<String> methods = new ArrayList<>();
        for (JsonElement p : points) {
            JsonObject point = p.getAsJsonObject();
            for (JsonElement m : point.has("methodIdList") ? point.getAsJsonArray("methodIdList") : new JsonArray()) {
                methods.add(m.getAsString());
            }
        }
        JsonArray bank = bank();
        String examGroupId = "ig" + (server.table("intellectPapers").size() + 1);
        JsonObject made = new JsonObject();
        made.addProperty("examGroupId", examGroupId);
        made.addProperty("teacherId", call.teacherId);
        made.addProperty("subjectId", subjectId);
        JsonArray range = new JsonArray();
        methods.forEach(range::add);
        made.add("methods", range);
        for (int p = 0; p < 3; p++) {
            JsonArray groups = new JsonArray();
            for (JsonElement e : body.has("paperTypeCount") ? body.getAsJsonArray("paperTypeCount") : new JsonArray()) {
                int type = intOf(e.getAsJsonObject(), "topicType", 0);
                int num = intOf(e.getAsJsonObject(), "topicNum", 0);
                if (num <= 0) {
                    continue;
                }
                List<JsonObject> pool = new ArrayList<>();
                for (JsonElement t : bank) {
                    JsonObject topic = t.getAsJsonObject();
                    if (intOf(topic, "subjectId", 0) == subjectId && intOf(topic, "topicType", 0) == type && onMethods(topic, methods)) {
                        pool.add(topic);
                    }
                }
                if (pool.size() < num) {
                    throw new StubServer.ApiError("20008", typeName(type) + "题量不足");
                }
                JsonArray ids = new JsonArray();
                for (int i = 0; i < num; i++) {
                    ids.add(strOf(pool.get((p + i) % pool.size()), "topicId"));
                }
                JsonObject group = new JsonObject();
                group.addProperty("type", type);
                group.add("topicIds", ids);
                groups.add(group);
            }
            made.add(String.valueOf((char) ('A' + p)), groups);
        }
        server.table("intellectPapers").add(made);
        JsonObject result = new JsonObject();
        result.addProperty("examGroupId", examGroupId);
        result.addProperty("sign", "");
        return result;
    }

    /** The caller's made paper and its paper A, B or C, or the error the app shows. */
    private JsonObject made(StubServer.Call call, String examGroupId, String paper) {
        JsonObject made = server.find("intellectPapers", "examGroupId", examGroupId);
        if (made == null || !call.teacherId.equals(strOf(made, "teacherId")) || !made.has(paper)) {
            throw new StubServer.ApiError("20009", "试卷不存在");
        }
        return made;
    }

    private JsonArray bank() {
        JsonObject definition = server.data.has("definition") ? server.data.getAsJsonObject("definition") : new JsonObject();
        return definition.has("topics") ? definition.getAsJsonArray("topics") : new JsonArray();
    }

    private JsonObject bankTopic(String topicId) {
        for (JsonElement t : bank()) {
            if (topicId.equals(strOf(t.getAsJsonObject(), "topicId"))) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether one of the topic's methods ("methodIds") is among the ids. */
    private static boolean onMethods(JsonObject topic, List<String> ids) {
        for (JsonElement m : topic.has("methodIds") ? topic.getAsJsonArray("methodIds") : new JsonArray()) {
            if (ids.contains(m.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The topic's methods with their names from the textbook trees. */
    private JsonArray methodsOf(JsonObject topic) {
        JsonArray out = new JsonArray();
        JsonObject recommend = server.data.has("recommend") ? server.data.getAsJsonObject("recommend") : new JsonObject();
        for (JsonElement id : topic != null && topic.has("methodIds") ? topic.getAsJsonArray("methodIds") : new JsonArray()) {
            String name = "";
            for (JsonElement c : recommend.has("moduleTrees") ? recommend.getAsJsonArray("moduleTrees") : new JsonArray()) {
                for (JsonElement sec : c.getAsJsonObject().getAsJsonArray("sections")) {
                    for (JsonElement kp : sec.getAsJsonObject().getAsJsonArray("kps")) {
                        for (JsonElement m : kp.getAsJsonObject().getAsJsonArray("methods")) {
                            if (id.getAsString().equals(strOf(m.getAsJsonObject(), "methodId"))) {
                                name = strOf(m.getAsJsonObject(), "methodName");
                            }
                        }
                    }
                }
            }
            JsonObject method = new JsonObject();
            method.addProperty("methodId", id.getAsString());
            method.addProperty("methodName", name);
            out.add(method);
        }
        return out;
    }

    /** The topic's score on the paper: as set, else 5. */
    private static double scoreOf(JsonObject made, String paper, String topicId) {
        JsonObject scores = made.has("scores") && made.getAsJsonObject("scores").has(paper) ? made.getAsJsonObject("scores").getAsJsonObject(paper) : null;
        return scores != null && scores.has(topicId) ? scores.get(topicId).getAsDouble() : 5.0;
    }

    /** Paper A, B or C of the caller's smart paper: its topics by type, numbered in order, with their scores. */
    private Object reviewPaper(StubServer.Call call) {
        String paper = call.pathArgs.get(1);
        JsonObject made = made(call, call.pathArgs.get(0), paper);
        JsonArray groups = new JsonArray();
        int number = 0;
        double total = 0;
        for (JsonElement g : made.getAsJsonArray(paper)) {
            int type = intOf(g.getAsJsonObject(), "type", 0);
            JsonArray rows = new JsonArray();
            double groupScore = 0;
            for (JsonElement id : g.getAsJsonObject().getAsJsonArray("topicIds")) {
                JsonObject topic = bankTopic(id.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("topicId", id.getAsString());
                row.addProperty("topicNo", String.valueOf(++number));
                row.addProperty("topicType", type);
                row.addProperty("title", strOf(topic, "title"));
                row.addProperty("difficultyDegree", topic == null ? 0 : topic.get("difficultyDegree").getAsDouble());
                row.addProperty("difficultyDegreeText", strOf(topic, "difficultyDegreeText"));
                row.addProperty("createTime", strOf(topic, "updateTime"));
                row.addProperty("source", strOf(topic, "source"));
                row.add("methods", methodsOf(topic));
                double score = scoreOf(made, paper, id.getAsString());
                row.addProperty("score", score);
                row.addProperty("examGroupId", strOf(made, "examGroupId"));
                rows.add(row);
                groupScore += score;
            }
            if (rows.size() == 0) {
                continue;
            }
            JsonObject group = new JsonObject();
            group.addProperty("type", type);
            group.addProperty("name", typeName(type));
            group.addProperty("score", groupScore);
            group.add("mathReviewTopicResDTOList", rows);
            group.add("paperTwoWayTopicResDTOList", new JsonArray());
            groups.add(group);
            total += groupScore;
        }
        JsonObject result = new JsonObject();
        result.add("mathReviewTopicTypeResDTOList", groups);
        result.add("mathReviewTopicTypeOfRemoveResDTOList", new JsonArray());
        result.addProperty("totalScore", total);
        return result;
    }

    /** The group of the paper that holds the topic, or the error the app shows. */
    private static JsonArray idsHolding(JsonObject made, String paper, String topicId) {
        for (JsonElement g : made.getAsJsonArray(paper)) {
            JsonArray ids = g.getAsJsonObject().getAsJsonArray("topicIds");
            for (JsonElement id : ids) {
                if (topicId.equals(id.getAsString())) {
                    return ids;
                }
            }
        }
        throw new StubServer.ApiError("20010", "试题不在试卷中");
    }

    private static int indexOf(JsonArray ids, String topicId) {
        for (int i = 0; i < ids.size(); i++) {
            if (topicId.equals(ids.get(i).getAsString())) {
                return i;
            }
        }
        return -1;
    }

    /** Puts the bank topic replaceTopicId in the place of topicId on the paper; a topic already on the paper is refused. */
    private Object replaceTopic(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        String paper = strOf(body, "paper");
        JsonObject made = made(call, strOf(body, "examGroupId"), paper);
        JsonArray ids = idsHolding(made, paper, strOf(body, "topicId"));
        String replacement = strOf(body, "replaceTopicId");
        if (bankTopic(replacement) == null) {
            throw new StubServer.ApiError("20004", "试题不存在");
        }
        for (JsonElement g : made.getAsJsonArray(paper)) {
            if (indexOf(g.getAsJsonObject().getAsJsonArray("topicIds"), replacement) >= 0) {
                throw new StubServer.ApiError("20011", "该试题已在试卷中");
            }
        }
        ids.set(indexOf(ids, strOf(body, "topicId")), new com.google.gson.JsonPrimitive(replacement));
        return null;
    }

    /**
     * Makes the paper again: each type keeps its number of topics, taken from the bank topics of that type (on the
     * paper's knowledge range, when it was made with one) that follow the first one it holds now (so the paper
     * changes whenever the type has more topics than it needs).
     */
    private Object replacePaper(StubServer.Call call) {
        String paper = call.pathArgs.get(1);
        JsonObject made = made(call, call.pathArgs.get(0), paper);
        for (JsonElement g : made.getAsJsonArray(paper)) {
            JsonObject group = g.getAsJsonObject();
            JsonArray ids = group.getAsJsonArray("topicIds");
            List<String> range = new ArrayList<>();
            for (JsonElement m : made.has("methods") ? made.getAsJsonArray("methods") : new JsonArray()) {
                range.add(m.getAsString());
            }
            List<String> pool = new ArrayList<>();
            for (JsonElement t : bank()) {
                JsonObject topic = t.getAsJsonObject();
                if (intOf(topic, "subjectId", 0) == intOf(made, "subjectId", 0) && intOf(topic, "topicType", 0) == intOf(group, "type", 0)
                        && (range.isEmpty() || onMethods(topic, range))) {
                    pool.add(strOf(topic, "topicId"));
                }
            }
            if (ids.size() == 0 || pool.isEmpty()) {
                continue;
            }
            int start = pool.indexOf(ids.get(0).getAsString()) + 1;
            JsonArray fresh = new JsonArray();
            for (int i = 0; i < ids.size(); i++) {
                fresh.add(pool.get((start + i) % pool.size()));
            }
            group.add("topicIds", fresh);
        }
        return null;
    }

    /** Swaps topicId with anotherTopicId, its neighbour in the same type of the paper. */
    private Object changeOrder(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        String paper = strOf(body, "paper");
        JsonObject made = made(call, strOf(body, "examGroupId"), paper);
        JsonArray ids = idsHolding(made, paper, strOf(body, "topicId"));
        int from = indexOf(ids, strOf(body, "topicId"));
        int to = indexOf(ids, strOf(body, "anotherTopicId"));
        if (to < 0) {
            throw new StubServer.ApiError("20010", "试题不在试卷中");
        }
        JsonElement moved = ids.get(from);
        ids.set(from, ids.get(to));
        ids.set(to, moved);
        return null;
    }

    private Object removeTopic(StubServer.Call call) {
        String paper = call.pathArgs.get(1);
        JsonObject made = made(call, call.pathArgs.get(0), paper);
        JsonArray ids = idsHolding(made, paper, call.pathArgs.get(2));
        ids.remove(indexOf(ids, call.pathArgs.get(2)));
        return null;
    }

    private static JsonObject child(JsonObject row, String name) {
        if (!row.has(name)) {
            row.add(name, new JsonObject());
        }
        return row.getAsJsonObject(name);
    }

    /** The paper's exam setting as last saved (name, date, duration, format, ...), at first only its ids. */
    private Object examSetting(StubServer.Call call) {
        String paper = call.pathArgs.get(1);
        JsonObject made = made(call, call.pathArgs.get(0), paper);
        JsonObject setting = child(made, "settings").has(paper) ? child(made, "settings").getAsJsonObject(paper).deepCopy() : new JsonObject();
        setting.addProperty("examGroupId", strOf(made, "examGroupId"));
        setting.addProperty("paper", paper);
        return setting;
    }

    /** Keeps the body as the exam setting of its paper. */
    private Object changeExamSetting(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        String paper = strOf(body, "paper");
        JsonObject made = made(call, strOf(body, "examGroupId"), paper);
        child(made, "settings").add(paper, body.deepCopy());
        return null;
    }

    /** The paper's topics by type with their scores, as the score setting lists them (one score per topic). */
    private Object scoreSetting(StubServer.Call call) {
        String paper = call.pathArgs.get(1);
        JsonObject made = made(call, call.pathArgs.get(0), paper);
        JsonArray rows = new JsonArray();
        for (JsonElement g : made.getAsJsonArray(paper)) {
            for (JsonElement id : g.getAsJsonObject().getAsJsonArray("topicIds")) {
                JsonObject row = new JsonObject();
                row.addProperty("topicId", id.getAsString());
                row.addProperty("topicType", intOf(g.getAsJsonObject(), "type", 0));
                row.addProperty("topicScore", scoreOf(made, paper, id.getAsString()));
                rows.add(row);
            }
        }
        return DefinitionApi.scoreSettings(rows);
    }

    /** Keeps each topic's score of the body ("topics") on the paper. */
    private Object changeScoreSetting(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        String paper = call.pathArgs.get(0);
        JsonObject made = made(call, strOf(body, "examGroupId"), paper);
        JsonObject scores = child(child(made, "scores"), paper);
        for (JsonElement t : body.has("topics") ? body.getAsJsonArray("topics") : new JsonArray()) {
            JsonObject topic = t.getAsJsonObject();
            double score = topic.get("topicScore").getAsDouble();
            if (score <= 0) {
                throw new StubServer.ApiError("10001", "分值必须大于0");
            }
            idsHolding(made, paper, strOf(topic, "topicId"));
            scores.addProperty(strOf(topic, "topicId"), score);
        }
        return null;
    }

    /** Sends the paper to print: it needs a saved exam setting with a name. */
    private Object sendPrint(StubServer.Call call) {
        String paper = call.pathArgs.get(1);
        JsonObject made = made(call, call.pathArgs.get(0), paper);
        JsonObject setting = child(made, "settings").has(paper) ? child(made, "settings").getAsJsonObject(paper) : null;
        if (setting == null || strOf(setting, "examName").isEmpty()) {
            throw new StubServer.ApiError("20012", "请先设置考试信息");
        }
        child(made, "printed").addProperty(paper, true);
        return null;
    }
}
