/*
 * Stand-in for the backend calls of the custom paper builder ("definition" area): the
 * teacher's subject textbooks (with the textbook the teacher chose as default) and a textbook's modules (seed key "definition"), and the preview of
 * a topic basket, a type's topics of it, removing and moving its topics, its score setting, and its analysis;
 * saving a basket as a draft paper record, a record's paper, score setting, copy and template data. The baskets are the
 * ones the intellect area keeps ("intellectBaskets"); the records are the records page's ("tabs" paperRecords), their
 * topics (topicId, topicType, topicScore) and template data the seed's "recordTopics"; topic titles come from the seed's
 * topic bank and the fine-quality papers' topics.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.intOf;
import static stubserver.StubServer.strOf;

final class DefinitionApi {
    /** Names of the topic types, in the order the preview lists them. */
    private static final Map<Integer, String> TYPE_NAMES = new LinkedHashMap<>();

    static {
        TYPE_NAMES.put(1, "单选题");
        TYPE_NAMES.put(2, "多选题");
        TYPE_NAMES.put(5, "单空题");
        TYPE_NAMES.put(6, "多空题");
        TYPE_NAMES.put(7, "解答题");
        TYPE_NAMES.put(17, "选做题");
    }

    private final StubServer server;

    private DefinitionApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        DefinitionApi api = new DefinitionApi(server);
        server.route("GET", "teacher/paper/math/get/subject-textbook/list", api::subjectTextbooks);
        server.route("GET", "third-api/textbook/list/{}", api::textbookModules);
        server.route("PUT", "teacher/paper/math/subject-textbook/preserve-default", api::saveDefaultTextbook);
        server.route("GET", "teacher/paper/math/review/basket-paper/{}", api::review);
        server.route("POST", "teacher/paper/math/topic-basket/analysis/{}", api::analysis);
        server.route("DELETE", "teacher/paper/math/topic-basket/pre-remove-topic-by-id/{}/{}", api::removeTopic);
        server.route("GET", "teacher/paper/math/selected-topics/{}/{}", api::selectedTopics);
        server.route("DELETE", "teacher/paper/math/topic-basket/remove-topic-by-id/{}/{}", api::removeTopic);
        server.route("PUT", "teacher/paper/math/topic-basket/sort-up/{}/{}", call -> api.move(call, -1));
        server.route("PUT", "teacher/paper/math/topic-basket/sort-down/{}/{}", call -> api.move(call, 1));
        server.route("GET", "teacher/paper/math/topic-basket/score-setting/{}", api::basketScores);
        server.route("PUT", "teacher/paper/math/topic-basket/score-setting", api::saveScores);
        server.route("POST", "teacher/paper/math/topic-basket/preserve-to-paper/{}", api::preserveToPaper);
        server.route("GET", "teacher/paper/math-record/review/paper/{}", api::recordReview);
        server.route("GET", "teacher/paper/math-record/get/topic-score-setting/{}", api::recordScores);
        server.route("PUT", "teacher/paper/math-record/change/topic-score-setting", api::saveScores);
        server.route("GET", "teacher/paper/math-record/get/exam-tplData/{}", api::examTplData);
        server.route("POST", "teacher/paper/math-record/add/exam-tplData", api::saveExamTplData);
        server.route("POST", "teacher/paper/math-record/add/{}", api::duplicateRecord);
        server.route("GET", "base/clazz/send-print/{}/{}", api::printClasses);
    }

    private JsonArray seed(String name) {
        JsonObject definition = server.data.has("definition") ? server.data.getAsJsonObject("definition") : new JsonObject();
        return definition.has(name) ? definition.getAsJsonArray(name) : new JsonArray();
    }

    /** The subject the caller teaches, with its textbook modules (every subject for a teacher without one). */
    private Object subjectTextbooks(StubServer.Call call) {
        int taught = intOf(server.find("teachers", "teacherId", call.teacherId), "subjects");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("subjectTextbooks")) {
            JsonObject subject = e.getAsJsonObject();
            if (taught == 0 || intOf(subject, "subjectId") == taught) {
                JsonObject copy = subject.deepCopy();
                for (JsonElement c : server.table("textbookChoices")) {
                    JsonObject choice = c.getAsJsonObject();
                    if (call.teacherId.equals(strOf(choice, "teacherId")) && intOf(choice, "subjectId") == intOf(subject, "subjectId")) {
                        for (JsonElement m : copy.getAsJsonArray("textbookModuleResDTOList")) {
                            m.getAsJsonObject().addProperty("choice", intOf(m.getAsJsonObject(), "textbookModuleId") == intOf(choice, "textBookId") ? 1 : 0);
                        }
                    }
                }
                out.add(copy);
            }
        }
        return out;
    }

    /** Keeps the caller's chosen textbook of a subject; later lists mark it as the choice. A textbook the subject lacks is refused. */
    private Object saveDefaultTextbook(StubServer.Call call) {
        int subjectId = intOf(call.body, "subjectId");
        int textBookId = intOf(call.body, "textBookId");
        boolean known = false;
        for (JsonElement e : seed("subjectTextbooks")) {
            if (intOf(e.getAsJsonObject(), "subjectId") == subjectId) {
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("textbookModuleResDTOList")) {
                    known |= intOf(m.getAsJsonObject(), "textbookModuleId") == textBookId;
                }
            }
        }
        if (!known) {
            throw new StubServer.ApiError("20010", "教材不存在");
        }
        JsonArray choices = server.table("textbookChoices");
        for (int i = choices.size() - 1; i >= 0; i--) {
            JsonObject choice = choices.get(i).getAsJsonObject();
            if (call.teacherId.equals(strOf(choice, "teacherId")) && intOf(choice, "subjectId") == subjectId) {
                choices.remove(i);
            }
        }
        JsonObject choice = new JsonObject();
        choice.addProperty("teacherId", call.teacherId);
        choice.addProperty("subjectId", subjectId);
        choice.addProperty("textBookId", textBookId);
        choices.add(choice);
        return null;
    }

    /** The modules (chapters) of the textbook in the path. */
    private Object textbookModules(StubServer.Call call) {
        int textbookId = Integer.parseInt(call.pathArgs.get(0));
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("textbookModules")) {
            JsonObject module = e.getAsJsonObject();
            if (intOf(module, "textbookId") == textbookId) {
                JsonObject copy = module.deepCopy();
                copy.remove("textbookId");
                out.add(copy);
            }
        }
        return out;
    }

    /** The caller's basket with that id, or the error the app shows. */
    private JsonObject basket(StubServer.Call call) {
        JsonObject basket = server.find("intellectBaskets", "basketId", call.pathArgs.get(0));
        if (basket == null || !call.teacherId.equals(strOf(basket, "teacherId"))) {
            throw new StubServer.ApiError("20001", "试题篮不存在");
        }
        return basket;
    }

    /** The basket as a paper: its topics grouped by type, numbered in order, with their bank titles. */
    private Object review(StubServer.Call call) {
        return reviewOf(basket(call).getAsJsonArray("topics"));
    }

    /**
     * Topics (topicId, topicType, topicScore) as a paper: grouped by type, numbered in order, with their bank titles; a
     * topic without a score counts the default score, as the score setting offers it.
     */
    private JsonObject reviewOf(JsonArray topics) {
        JsonArray groups = new JsonArray();
        int number = 0;
        double total = 0;
        for (Map.Entry<Integer, String> type : TYPE_NAMES.entrySet()) {
            JsonArray rows = new JsonArray();
            double groupScore = 0;
            for (JsonElement e : topics) {
                JsonObject topic = e.getAsJsonObject();
                if (intOf(topic, "topicType") != type.getKey()) {
                    continue;
                }
                JsonObject bank = bankTopic(strOf(topic, "topicId"));
                JsonObject row = new JsonObject();
                row.addProperty("topicId", strOf(topic, "topicId"));
                row.addProperty("topicType", type.getKey());
                row.addProperty("topicNo", String.valueOf(++number));
                row.addProperty("title", strOf(bank, "title"));
                row.addProperty("difficultyDegree", bank == null ? 0 : bank.get("difficultyDegree").getAsDouble());
                row.addProperty("difficultyDegreeText", bank == null || bank.has("difficultyDegreeText") ? strOf(bank, "difficultyDegreeText") : level(bank.get("difficultyDegree").getAsDouble()));
                rows.add(row);
                double score = topic.has("topicScore") ? topic.get("topicScore").getAsDouble() : 0;
                groupScore += score > 0 ? score : DEFAULT_SCORE;
            }
            if (rows.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("type", type.getKey());
                group.addProperty("name", type.getValue());
                group.addProperty("score", groupScore);
                group.add("mathReviewTopicResDTOList", rows);
                groups.add(group);
                total += groupScore;
            }
        }
        JsonObject result = new JsonObject();
        result.add("mathReviewTopicTypeResDTOList", groups);
        result.add("mathReviewTopicTypeOfRemoveResDTOList", new JsonArray());
        result.addProperty("totalScore", total);
        return result;
    }

    /** The basket's topics of one type, numbered in order, with their bank titles. */
    private Object selectedTopics(StubServer.Call call) {
        int type = Integer.parseInt(call.pathArgs.get(1));
        JsonArray out = new JsonArray();
        for (JsonElement e : basket(call).getAsJsonArray("topics")) {
            JsonObject topic = e.getAsJsonObject();
            if (intOf(topic, "topicType") == type) {
                JsonObject row = new JsonObject();
                row.addProperty("topicId", strOf(topic, "topicId"));
                row.addProperty("topicType", type);
                row.addProperty("topicNo", String.valueOf(out.size() + 1));
                row.addProperty("title", strOf(bankTopic(strOf(topic, "topicId")), "title"));
                out.add(row);
            }
        }
        return out;
    }

    /** The topic from the seed's topic bank, else from the fine-quality papers' topics ("selection" paperTopics). */
    private JsonObject bankTopic(String topicId) {
        JsonObject selection = server.data.has("selection") ? server.data.getAsJsonObject("selection") : new JsonObject();
        for (JsonArray bank : new JsonArray[]{seed("topics"), selection.has("paperTopics") ? selection.getAsJsonArray("paperTopics") : new JsonArray()}) {
            for (JsonElement e : bank) {
                if (topicId.equals(strOf(e.getAsJsonObject(), "topicId"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Takes the topic out of the basket. */
    private Object removeTopic(StubServer.Call call) {
        JsonArray topics = basket(call).getAsJsonArray("topics");
        int at = indexOf(topics, call.pathArgs.get(1));
        if (at < 0) {
            throw new StubServer.ApiError("20002", "试题不在试题篮中");
        }
        topics.remove(at);
        return null;
    }

    /** Swaps the topic with the previous (step -1) or next (step 1) topic of the same type. */
    private Object move(StubServer.Call call, int step) {
        JsonArray topics = basket(call).getAsJsonArray("topics");
        int at = indexOf(topics, call.pathArgs.get(1));
        if (at < 0) {
            throw new StubServer.ApiError("20002", "试题不在试题篮中");
        }
        int type = intOf(topics.get(at).getAsJsonObject(), "topicType");
        for (int i = at + step; i >= 0 && i < topics.size(); i += step) {
            if (intOf(topics.get(i).getAsJsonObject(), "topicType") == type) {
                JsonElement other = topics.get(i);
                topics.set(i, topics.get(at));
                topics.set(at, other);
                return null;
            }
        }
        throw new StubServer.ApiError("20003", step < 0 ? "已是第一题" : "已是最后一题");
    }

    private static int indexOf(JsonArray topics, String topicId) {
        for (int i = 0; i < topics.size(); i++) {
            if (topicId.equals(strOf(topics.get(i).getAsJsonObject(), "topicId"))) {
                return i;
            }
        }
        return -1;
    }

    /** The one score format of the score setting: a score per topic, from 1 to 20 in steps of 1. */
    private static final JsonArray SETTING_TYPES = new JsonArray();

    static {
        JsonObject type = new JsonObject();
        type.addProperty("typeId", 1);
        type.addProperty("typeName", "每题分值");
        JsonArray range = new JsonArray();
        for (int score = 1; score <= 20; score++) {
            range.add((double) score);
        }
        type.add("scoreRange", range);
        SETTING_TYPES.add(type);
    }

    /** The default score of a topic that has none set. */
    static final double DEFAULT_SCORE = 5.0;

    /** The settings section (of the score setting) of each topic type, with its name. */
    private static String section(int type) {
        return type == 1 ? "choiceScoreSetting" : type == 2 ? "certaintyChoiceScoreSetting" : type == 5 || type == 6 ? "completionScoreSetting"
                : type == 7 ? "answerScoreSetting" : type == 17 ? "chooseToDoScoreSetting" : null;
    }

    /**
     * The score setting of topics (topicId, topicType, topicScore), as the score screens read it: per section its
     * topics numbered in paper order with their scores (one row each, settingType 1); a topic without a score has
     * the default score.
     */
    static JsonObject scoreSettings(JsonArray rows) {
        JsonObject result = new JsonObject();
        int number = 0;
        for (Map.Entry<Integer, String> type : TYPE_NAMES.entrySet()) {
            for (JsonElement e : rows) {
                JsonObject topic = e.getAsJsonObject();
                if (intOf(topic, "topicType") != type.getKey() || section(type.getKey()) == null) {
                    continue;
                }
                String name = section(type.getKey());
                if (!result.has(name)) {
                    JsonObject setting = new JsonObject();
                    setting.addProperty("topicTypeName", type.getValue());
                    setting.addProperty("defaultScore", DEFAULT_SCORE);
                    setting.addProperty("initScore", 0);
                    setting.addProperty("settingType", 1);
                    setting.add("settingTypes", SETTING_TYPES.deepCopy());
                    setting.add("topics", new JsonArray());
                    result.add(name, setting);
                }
                double score = topic.has("topicScore") ? topic.get("topicScore").getAsDouble() : 0;
                JsonObject row = new JsonObject();
                row.addProperty("topicNo", String.valueOf(++number));
                row.addProperty("basicType", type.getKey());
                row.addProperty("topicId", strOf(topic, "topicId"));
                row.addProperty("topicType", type.getKey());
                row.addProperty("topicScore", score > 0 ? score : DEFAULT_SCORE);
                result.getAsJsonObject(name).getAsJsonArray("topics").add(row);
            }
        }
        result.addProperty("newRule", 0);
        return result;
    }

    private Object basketScores(StubServer.Call call) {
        return scoreSettings(basket(call).getAsJsonArray("topics"));
    }

    private Object recordScores(StubServer.Call call) {
        return scoreSettings(recordTopics(call, call.pathArgs.get(0)).getAsJsonArray("topics"));
    }

    /** Keeps the scores of the body's topics on its basket (basketId) or paper record (examGroupId); a score of 0 or less is refused. */
    private Object saveScores(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        JsonArray topics;
        if (!strOf(body, "basketId").isEmpty()) {
            JsonObject basket = server.find("intellectBaskets", "basketId", strOf(body, "basketId"));
            if (basket == null || !call.teacherId.equals(strOf(basket, "teacherId"))) {
                throw new StubServer.ApiError("20001", "试题篮不存在");
            }
            topics = basket.getAsJsonArray("topics");
        } else {
            topics = recordTopics(call, strOf(body, "examGroupId")).getAsJsonArray("topics");
        }
        for (JsonElement e : body.has("topics") ? body.getAsJsonArray("topics") : new JsonArray()) {
            JsonObject given = e.getAsJsonObject();
            double score = given.get("topicScore").getAsDouble();
            if (score <= 0) {
                throw new StubServer.ApiError("10001", "分值必须大于0");
            }
            int at = indexOf(topics, strOf(given, "topicId"));
            if (at < 0) {
                throw new StubServer.ApiError("20002", "试题不在试卷中");
            }
            topics.get(at).getAsJsonObject().addProperty("topicScore", score);
        }
        return null;
    }

    /** The paper records (the records page's, seed key "tabs"). */
    private JsonArray records() {
        JsonObject tabs = server.data.has("tabs") ? server.data.getAsJsonObject("tabs") : new JsonObject();
        if (!tabs.has("paperRecords")) {
            tabs.add("paperRecords", new JsonArray());
        }
        return tabs.getAsJsonArray("paperRecords");
    }

    /** The topics (and template data) of a paper record of the caller's school, or the error the app shows. */
    private JsonObject recordTopics(StubServer.Call call, String examGroupId) {
        JsonObject record = null;
        for (JsonElement e : records()) {
            if (examGroupId.equals(strOf(e.getAsJsonObject(), "examGroupId"))) {
                record = e.getAsJsonObject();
            }
        }
        JsonObject teacher = record == null ? null : server.find("teachers", "teacherId", strOf(record, "teacherId"));
        if (teacher == null || !strOf(teacher, "schoolId").equals(strOf(server.find("teachers", "teacherId", call.teacherId), "schoolId"))) {
            throw new StubServer.ApiError("20002", "组卷记录不存在");
        }
        for (JsonElement e : seed("recordTopics")) {
            if (examGroupId.equals(strOf(e.getAsJsonObject(), "examGroupId"))) {
                return e.getAsJsonObject();
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("examGroupId", examGroupId);
        row.add("topics", new JsonArray());
        seedArray("recordTopics").add(row);
        return row;
    }

    private JsonArray seedArray(String name) {
        JsonObject definition = server.data.getAsJsonObject("definition");
        if (!definition.has(name)) {
            definition.add(name, new JsonArray());
        }
        return definition.getAsJsonArray(name);
    }

    /** A new draft record (status 0) of the caller in the current semester, holding the topics; its examGroupId. */
    private String newRecord(StubServer.Call call, JsonObject from, JsonArray topics, int homework) {
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId);
        JsonObject semester = null;
        for (JsonElement e : server.table("semesters")) {
            if (strOf(teacher, "schoolId").equals(strOf(e.getAsJsonObject(), "schoolId")) && "1".equals(strOf(e.getAsJsonObject(), "status"))) {
                semester = e.getAsJsonObject();
            }
        }
        String examGroupId = "r" + (900 + seedArray("recordTopics").size() + 1);
        JsonObject record = new JsonObject();
        record.addProperty("examGroupId", examGroupId);
        record.addProperty("paperId", "p" + examGroupId);
        record.addProperty("examName", strOf(from, "examName"));
        record.addProperty("teacherId", Integer.parseInt(call.teacherId));
        record.addProperty("author", strOf(teacher, "teacherName"));
        record.addProperty("semesterId", strOf(semester, "semesterId"));
        record.addProperty("subjectId", intOf(from, "subjectId"));
        record.addProperty("examDate", System.currentTimeMillis());
        record.addProperty("status", 0);
        record.addProperty("clazzNum", 0);
        record.addProperty("examType", 1);
        record.addProperty("examTypeName", "考试");
        record.addProperty("createType", 1);
        record.addProperty("createTypeName", "自定义组卷");
        record.addProperty("examCreateType", 1);
        record.addProperty("homework", homework);
        record.addProperty("intelligencePaperSource", 0);
        record.addProperty("template", 0);
        record.addProperty("textBookId", intOf(from, from.has("textbookId") ? "textbookId" : "textBookId"));
        records().add(record);
        JsonObject row = new JsonObject();
        row.addProperty("examGroupId", examGroupId);
        row.add("topics", topics);
        seedArray("recordTopics").add(row);
        return examGroupId;
    }

    /** Saves the basket as a draft paper record of the caller (its topics move there, the basket is left empty); the record's id. */
    private Object preserveToPaper(StubServer.Call call) {
        JsonObject basket = basket(call);
        JsonArray topics = basket.getAsJsonArray("topics");
        if (topics.size() == 0) {
            throw new StubServer.ApiError("20013", "试题篮为空");
        }
        String examGroupId = newRecord(call, basket, topics.deepCopy(), call.intParam("homework", 0));
        basket.add("topics", new JsonArray());
        return examGroupId;
    }

    /** A paper record of the caller's school as a paper. */
    private Object recordReview(StubServer.Call call) {
        return reviewOf(recordTopics(call, call.pathArgs.get(0)).getAsJsonArray("topics"));
    }

    /** A copy of a record of the caller's school as the caller's new draft (same name and topics); the copy's id. */
    private Object duplicateRecord(StubServer.Call call) {
        String examGroupId = call.pathArgs.get(0);
        JsonArray topics = recordTopics(call, examGroupId).getAsJsonArray("topics");
        JsonObject from = null;
        for (JsonElement e : records()) {
            if (examGroupId.equals(strOf(e.getAsJsonObject(), "examGroupId"))) {
                from = e.getAsJsonObject();
            }
        }
        return newRecord(call, from, topics.deepCopy(), call.intParam("homework", 0));
    }

    /** The record's template data (paper name, exam name, date, ...) as last saved, at first its name. */
    private Object examTplData(StubServer.Call call) {
        String examGroupId = call.pathArgs.get(0);
        JsonObject row = recordTopics(call, examGroupId);
        if (row.has("tplData")) {
            return row.getAsJsonObject("tplData").deepCopy();
        }
        JsonObject tpl = new JsonObject();
        tpl.addProperty("examGroupId", examGroupId);
        for (JsonElement e : records()) {
            if (examGroupId.equals(strOf(e.getAsJsonObject(), "examGroupId"))) {
                tpl.addProperty("examName", strOf(e.getAsJsonObject(), "examName"));
                tpl.addProperty("paperName", strOf(e.getAsJsonObject(), "examName"));
            }
        }
        return tpl;
    }

    /** Keeps the body as the template data of its record; a name with characters other than Chinese, letters and digits is refused. */
    private Object saveExamTplData(StubServer.Call call) {
        JsonObject body = call.body == null ? new JsonObject() : call.body;
        JsonObject row = recordTopics(call, strOf(body, "examGroupId"));
        String name = strOf(body, "examName");
        if (!name.matches("[\\u4e00-\\u9fa5A-Za-z0-9]*")) {
            throw new StubServer.ApiError("10001", "名称只能包含中文、字母和数字");
        }
        row.add("tplData", body.deepCopy());
        return null;
    }

    /**
     * The classes of the caller's school in the current semester of the grade in the path (the classes of the seed's
     * "wrong" key), that a paper can be sent to print for, each with the teacher of the path's subject there, marked
     * teaching when that is the caller (the teaching table, WrongApi.teaching).
     */
    private Object printClasses(StubServer.Call call) {
        String schoolId = strOf(server.find("teachers", "teacherId", call.teacherId), "schoolId");
        String semester = "";
        for (JsonElement e : server.table("semesters")) {
            if (schoolId.equals(strOf(e.getAsJsonObject(), "schoolId")) && "1".equals(strOf(e.getAsJsonObject(), "status"))) {
                semester = strOf(e.getAsJsonObject(), "semesterId");
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : WrongApi.classTable(server)) {
            JsonObject c = e.getAsJsonObject();
            if (semester.equals(strOf(c, "semesterId")) && call.pathArgs.get(0).equals(strOf(c, "grade"))) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"branch", "clazzId", "clazzName", "grade", "level", "sort"}) {
                    row.add(field, c.get(field));
                }
                List<JsonObject> teachers = WrongApi.teaching(server, strOf(c, "clazzId"), call.pathArgs.get(1));
                row.addProperty("teacherId", teachers.isEmpty() ? null : strOf(teachers.get(0), "teacherId"));
                row.addProperty("teaching", WrongApi.teaches(server, call.teacherId, strOf(c, "clazzId"), call.pathArgs.get(1)));
                out.add(row);
            }
        }
        return out;
    }

    /** The difficulty levels of the analysis, easiest first. */
    static final String[] LEVELS = {"容易", "较易", "适中", "较难", "困难"};

    /** The level of a difficulty degree (the share of students expected to answer right). */
    static String level(double degree) {
        return degree >= 0.8 ? LEVELS[0] : degree >= 0.7 ? LEVELS[1] : degree >= 0.5 ? LEVELS[2] : degree >= 0.3 ? LEVELS[3] : LEVELS[4];
    }

    /**
     * The basket as a paper, analysed: its difficulty (the mean degree of its topics), topic counts and
     * scores (an unscored topic at the default, as in the preview) per difficulty level and per type, and its knowledge points with the topic numbers on them.
     */
    private Object analysis(StubServer.Call call) {
        JsonArray topics = basket(call).getAsJsonArray("topics");
        String[] typeFields = {"choiceTopic", "multipleChooseTopic", "completionTopic", "answerTopic"};
        Map<String, JsonObject> kps = new LinkedHashMap<>();
        int[] counts = new int[LEVELS.length];
        double[] scores = new double[LEVELS.length];
        JsonObject[] types = new JsonObject[LEVELS.length];
        for (int i = 0; i < LEVELS.length; i++) {
            types[i] = new JsonObject();
            types[i].addProperty("difficultyText", LEVELS[i]);
            for (String f : typeFields) {
                types[i].addProperty(f + "Count", 0);
                types[i].addProperty(f + "ScoreCount", 0.0);
            }
        }
        double degrees = 0;
        double total = 0;
        int number = 0;
        for (Map.Entry<Integer, String> type : TYPE_NAMES.entrySet()) {
            for (JsonElement e : topics) {
                JsonObject topic = e.getAsJsonObject();
                if (intOf(topic, "topicType") != type.getKey()) {
                    continue;
                }
                number++;
                JsonObject bank = bankTopic(strOf(topic, "topicId"));
                double degree = bank == null ? 0 : bank.get("difficultyDegree").getAsDouble();
                double score = topic.has("topicScore") ? topic.get("topicScore").getAsDouble() : 0;
                score = score > 0 ? score : DEFAULT_SCORE;
                int at = java.util.Arrays.asList(LEVELS).indexOf(bank == null ? level(degree) : strOf(bank, "difficultyDegreeText"));
                at = at < 0 ? java.util.Arrays.asList(LEVELS).indexOf(level(degree)) : at;
                degrees += degree;
                total += score;
                counts[at]++;
                scores[at] += score;
                int field = type.getKey() <= 2 ? type.getKey() - 1 : type.getKey() <= 6 ? 2 : type.getKey() == 7 ? 3 : -1;
                if (field >= 0) {
                    String f = typeFields[field];
                    types[at].addProperty(f + "Count", types[at].get(f + "Count").getAsInt() + 1);
                    types[at].addProperty(f + "ScoreCount", types[at].get(f + "ScoreCount").getAsDouble() + score);
                }
                if (bank != null && bank.has("kpId")) {
                    JsonObject kp = kps.computeIfAbsent(strOf(bank, "kpId"), id -> {
                        JsonObject k = new JsonObject();
                        k.addProperty("kpId", id);
                        k.addProperty("kpName", strOf(bank, "kpName"));
                        k.addProperty("topicCount", 0);
                        k.addProperty("topicScoreCount", 0.0);
                        k.add("topicNos", new JsonArray());
                        return k;
                    });
                    kp.addProperty("topicCount", kp.get("topicCount").getAsInt() + 1);
                    kp.addProperty("topicScoreCount", kp.get("topicScoreCount").getAsDouble() + score);
                    kp.getAsJsonArray("topicNos").add(String.valueOf(number));
                }
            }
        }
        JsonArray quantities = new JsonArray();
        JsonArray scoreRows = new JsonArray();
        JsonArray typeRows = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            JsonObject q = new JsonObject();
            q.addProperty("difficultyText", LEVELS[i]);
            q.addProperty("topicCount", counts[i]);
            q.addProperty("rate", number == 0 ? 0 : Math.round(counts[i] * 10000.0 / number) / 100.0);
            quantities.add(q);
            JsonObject sc = new JsonObject();
            sc.addProperty("difficultyText", LEVELS[i]);
            sc.addProperty("topicScoreCount", (int) Math.round(scores[i]));
            sc.addProperty("rate", total == 0 ? 0 : Math.round(scores[i] * 10000.0 / total) / 100.0);
            scoreRows.add(sc);
            typeRows.add(types[i]);
        }
        double mean = number == 0 ? 0 : Math.round(degrees * 100 / number) / 100.0;
        JsonObject difficulty = new JsonObject();
        difficulty.addProperty("paperDifficulty", mean);
        difficulty.addProperty("paperDifficultyText", level(mean));
        difficulty.addProperty("paperId", call.pathArgs.get(0));
        difficulty.add("topicQuantities", quantities);
        difficulty.add("topicScores", scoreRows);
        difficulty.add("topicTypes", typeRows);
        int most = 0;
        for (JsonObject kp : kps.values()) {
            most = Math.max(most, kp.get("topicCount").getAsInt());
        }
        JsonArray kpRows = new JsonArray();
        JsonArray major = new JsonArray();
        for (JsonObject kp : kps.values()) {
            kpRows.add(kp);
            if (kp.get("topicCount").getAsInt() == most) {
                major.add(strOf(kp, "kpName"));
            }
        }
        JsonObject kp = new JsonObject();
        kp.add("kps", kpRows);
        kp.add("majorKpName", major);
        JsonObject result = new JsonObject();
        result.add("topicKp", kp);
        result.add("topicTypeDifficulty", difficulty);
        return result;
    }
}
