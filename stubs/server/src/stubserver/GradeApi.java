/*
 * Stand-in for the backend calls of the scoring screens' menu: my marking statistics (the metrics per
 * topic and the score-section curve of one topic, in the teacher/marking/v2 and the qxk form) and my
 * marking records with their filters. Part of the server stand-in (see StubServer). Topics and the
 * scores given are the seed's gradeTopics and gradeScores; a caller sees the exam groups of his own
 * marking tasks only. Also the teacher's marking labels (批注) offered on the score screen: seed gradeLabels.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.OrNull.str;

final class GradeApi {
    /** How many equal score sections the curve of a topic has. */
    static final int SECTIONS = 5;

    private final StubServer server;

    private GradeApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        GradeApi api = new GradeApi(server);
        server.route("POST", "teacher/marking/v2/task-metrics", api::taskMetrics);
        server.route("POST", "teacher/marking/v2/task-metrics/section", api::taskMetricsSection);
        server.route("POST", "teacher/marking/v2/review/task-page", api::reviewTaskPage);
        server.route("GET", "teacher/marking/v2/all-marking-scores/{}/{}/{}", api::allMarkingScores);
        server.route("GET", "qxk/marking/review/task-page", api::qxkReviewTaskPage);
        server.route("GET", "qxk/marking/review/score", api::qxkReviewScores);
        server.route("GET", "qxk/marking/task-metrics/{}", c -> api.metrics(c, c.pathArgs.get(0)));
        server.route("GET", "qxk/marking/task-metrics/{}/section/{}", c -> api.section(c, c.pathArgs.get(0), c.pathArgs.get(1)));
        server.route("GET", "teacher/marking/labels", api::labels);
        server.route("POST", "teacher/marking/label/add", api::addLabel);
        server.route("DELETE", "teacher/marking/label/{}", c -> api.deleteLabel(c, c.pathArgs.get(0)));
    }

    /** The caller's marking labels (批注, seed gradeLabels), in the order they were added. */
    private Object labels(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.table("gradeLabels")) {
            JsonObject label = e.getAsJsonObject();
            if (call.teacherId.equals(str(label, "teacherId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("labelId", str(label, "labelId"));
                row.addProperty("markingLabel", str(label, "markingLabel"));
                out.add(row);
            }
        }
        return out;
    }

    /** Adds a label for the caller; its id is one above the highest id so far. */
    private Object addLabel(StubServer.Call call) {
        String text = call.param("markingLabel");
        if (text == null || text.trim().isEmpty()) {
            throw new StubServer.ApiError("20004", "批注内容不能为空");
        }
        int next = 1;
        for (JsonElement e : server.table("gradeLabels")) {
            next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), "labelId")) + 1);
        }
        JsonObject label = new JsonObject();
        label.addProperty("labelId", String.valueOf(next));
        label.addProperty("teacherId", call.teacherId);
        label.addProperty("markingLabel", text.trim());
        server.table("gradeLabels").add(label);
        return String.valueOf(next);
    }

    /** Deletes one of the caller's labels. */
    private Object deleteLabel(StubServer.Call call, String labelId) {
        JsonArray labels = server.table("gradeLabels");
        for (int i = 0; i < labels.size(); i++) {
            JsonObject label = labels.get(i).getAsJsonObject();
            if (labelId.equals(str(label, "labelId")) && call.teacherId.equals(str(label, "teacherId"))) {
                labels.remove(i);
                return "";
            }
        }
        throw new StubServer.ApiError("20005", "批注不存在");
    }

    private static boolean isAll(String id) {
        return id == null || id.isEmpty() || "0".equals(id);
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private List<JsonObject> topics(String examGroupId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.table("gradeTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (examGroupId.equals(str(t, "examGroupId"))) {
                out.add(t);
            }
        }
        return out;
    }

    private JsonObject topic(String examGroupId, String topicId) {
        for (JsonObject t : topics(examGroupId)) {
            if (topicId != null && topicId.equals(str(t, "topicId"))) {
                return t;
            }
        }
        throw new StubServer.ApiError("20003", "题目不存在");
    }

    /** The scores given on the topic, by anyone (teacherId null) or by one teacher. */
    private List<JsonObject> scores(String examGroupId, String topicId, String teacherId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.table("gradeScores")) {
            JsonObject s = e.getAsJsonObject();
            if (examGroupId.equals(str(s, "examGroupId")) && topicId.equals(str(s, "topicId"))
                    && (teacherId == null || teacherId.equals(str(s, "teacherId")))) {
                out.add(s);
            }
        }
        return out;
    }

    /** Of those, the marked papers (MarkingApi.marked: a problem paper once it is handled). */
    private List<JsonObject> marked(String examGroupId, String topicId, String teacherId) {
        List<JsonObject> out = scores(examGroupId, topicId, teacherId);
        out.removeIf(s -> !MarkingApi.marked(s));
        return out;
    }

    private static double average(List<JsonObject> scores) {
        if (scores.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (JsonObject s : scores) {
            sum += s.get("scoring").getAsDouble();
        }
        return round2(sum / scores.size());
    }

    private static JsonObject metric(String topicId, String topicNo, String alias, String typeName, List<JsonObject> all,
                                     List<JsonObject> mine, int totalNum) {
        JsonObject m = new JsonObject();
        m.addProperty("topicId", topicId);
        m.addProperty("topicNo", topicNo);
        m.addProperty("topicAlias", alias);
        m.addProperty("topicTypeName", typeName);
        m.addProperty("markedNum", all.size());
        m.addProperty("myMarkedNum", mine.size());
        m.addProperty("avgScore", average(all));
        m.addProperty("myAvgScore", average(mine));
        m.addProperty("process", totalNum == 0 ? 0 : (double) all.size() / totalNum);
        return m;
    }

    /**
     * Per topic of the exam group: how far its marking is (marked / answers to mark), everyone's and
     * my average score and counts; then one summary row per topic type.
     */
    private Object taskMetrics(StubServer.Call call) {
        return metrics(call, call.param("examGroupId"));
    }

    private Object metrics(StubServer.Call call, String group) {
        String examGroupId = ScoreApi.examGroup(server, call, group);
        JsonArray metrics = new JsonArray();
        Map<String, List<List<JsonObject>>> byType = new LinkedHashMap<>();
        Map<String, Integer> totalByType = new LinkedHashMap<>();
        for (JsonObject t : topics(examGroupId)) {
            String topicId = str(t, "topicId");
            List<JsonObject> all = marked(examGroupId, topicId, null);
            List<JsonObject> mine = marked(examGroupId, topicId, call.teacherId);
            // the marks its papers take, as 阅卷进度 counts them: two a paper on a topic marked twice
            int totalNum = MarkingApi.marks(t);
            metrics.add(metric(topicId, str(t, "topicNo"), str(t, "topicAlias"), str(t, "topicTypeName"), all, mine, totalNum));
            String type = str(t, "topicTypeName");
            byType.computeIfAbsent(type, k -> new ArrayList<>());
            byType.get(type).add(all);
            byType.get(type).add(mine);
            totalByType.merge(type, totalNum, Integer::sum);
        }
        JsonArray summary = new JsonArray();
        for (Map.Entry<String, List<List<JsonObject>>> e : byType.entrySet()) {
            List<JsonObject> all = new ArrayList<>();
            List<JsonObject> mine = new ArrayList<>();
            for (int i = 0; i < e.getValue().size(); i += 2) {
                all.addAll(e.getValue().get(i));
                mine.addAll(e.getValue().get(i + 1));
            }
            summary.add(metric(null, "", null, e.getKey(), all, mine, totalByType.get(e.getKey())));
        }
        JsonObject result = new JsonObject();
        result.add("metricList", metrics);
        result.add("summaryMetricList", summary);
        return result;
    }

    /**
     * The score curve of one topic: its full score cut into equal sections, how many answers I gave a
     * score in each and how many a marker did on average; and the full-score and zero counts.
     */
    private Object taskMetricsSection(StubServer.Call call) {
        return section(call, call.param("examGroupId"), call.param("topicId"));
    }

    private Object section(StubServer.Call call, String group, String topicId) {
        String examGroupId = ScoreApi.examGroup(server, call, group);
        JsonObject t = topic(examGroupId, topicId);
        topicId = str(t, "topicId");
        double full = t.get("fullScore").getAsDouble();
        List<JsonObject> all = marked(examGroupId, topicId, null);
        List<JsonObject> mine = marked(examGroupId, topicId, call.teacherId);
        Set<String> markers = new LinkedHashSet<>();
        for (JsonObject s : all) {
            markers.add(str(s, "teacherId"));
        }
        JsonArray sections = new JsonArray();
        for (int i = 0; i < SECTIONS; i++) {
            double lower = round2(full * i / SECTIONS);
            double upper = round2(full * (i + 1) / SECTIONS);
            boolean last = i == SECTIONS - 1;
            JsonObject section = new JsonObject();
            section.addProperty("lower", lower);
            section.addProperty("upper", upper);
            section.addProperty("markedNum", countIn(mine, lower, upper, last));
            section.addProperty("avgMarkedNum", markers.isEmpty() ? 0 : round2((double) countIn(all, lower, upper, last) / markers.size()));
            sections.add(section);
        }
        JsonObject result = new JsonObject();
        result.addProperty("topicNo", str(t, "topicNo"));
        result.addProperty("myCorrectNum", countScore(mine, full));
        result.addProperty("correctNum", countScore(all, full));
        result.addProperty("myWrongNum", countScore(mine, 0));
        result.addProperty("wrongNum", countScore(all, 0));
        result.add("sectionList", sections);
        return result;
    }

    /** Scores in [lower, upper), the last section taking its upper end too. */
    private static int countIn(List<JsonObject> scores, double lower, double upper, boolean last) {
        int n = 0;
        for (JsonObject s : scores) {
            double v = s.get("scoring").getAsDouble();
            if (v >= lower && (v < upper || last && v <= upper)) {
                n++;
            }
        }
        return n;
    }

    private static int countScore(List<JsonObject> scores, double value) {
        int n = 0;
        for (JsonObject s : scores) {
            if (s.get("scoring").getAsDouble() == value) {
                n++;
            }
        }
        return n;
    }

    private static String specialText(int type) {
        return type == 1 ? "典型错误" : type == 2 ? "优秀答案" : "";
    }

    /**
     * My marking records in the exam group, newest first, paged by pageIndex and pageSize: narrowed
     * to a topic (topicId, or any of topicIdList; "0" or none is every topic), a score, problem papers
     * (isProblem "1") and special answers (specialAnswerType 1 or 2; 0 is all).
     */
    private Object reviewTaskPage(StubServer.Call call) {
        String examGroupId = ScoreApi.examGroup(server, call, call.param("examGroupId"));
        String topicId = call.param("topicId");
        Set<String> topicIds = new LinkedHashSet<>();
        JsonElement list = call.body.get("topicIdList");
        if (list != null && list.isJsonArray()) {
            list.getAsJsonArray().forEach(e -> topicIds.add(e.getAsString()));
        }
        return records(call, examGroupId, topicId, topicIds, call.param("scoring"), "1".equals(call.param("isProblem")),
                call.intParam("specialAnswerType", 0), call.intParam("pageIndex", 1), call.intParam("pageSize", 20));
    }

    /** The same records in the qxk form: paged by pageNum, narrowed by topicIds (joined with commas) and score. */
    private Object qxkReviewTaskPage(StubServer.Call call) {
        String examGroupId = ScoreApi.examGroup(server, call, call.param("examGroupId"));
        Set<String> topicIds = new LinkedHashSet<>();
        String joined = call.param("topicIds");
        if (joined != null && !joined.isEmpty()) {
            for (String id : joined.split(",")) {
                topicIds.add(id.trim());
            }
        }
        return records(call, examGroupId, null, topicIds, call.param("score"), "1".equals(call.param("isProblem")),
                call.intParam("specialAnswerType", 0), call.intParam("pageNum", 1), call.intParam("pageSize", 20));
    }

    private Object records(StubServer.Call call, String examGroupId, String topicId, Set<String> topicIds, String scoring, boolean problems,
                           int special, int pageNum, int pageSize) {
        int page = Math.max(1, pageNum);
        int size = Math.max(1, pageSize);
        Map<String, JsonObject> topicRows = new LinkedHashMap<>();
        for (JsonObject t : topics(examGroupId)) {
            topicRows.put(str(t, "topicId"), t);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("gradeScores")) {
            JsonObject s = e.getAsJsonObject();
            String tid = str(s, "topicId");
            if (!examGroupId.equals(str(s, "examGroupId")) || !call.teacherId.equals(str(s, "teacherId"))) {
                continue;
            }
            if (!isAll(topicId) && !topicId.equals(tid) || !topicIds.isEmpty() && !topicIds.contains(tid)) {
                continue;
            }
            if (scoring != null && !scoring.isEmpty() && s.get("scoring").getAsDouble() != Double.parseDouble(scoring)) {
                continue;
            }
            if (problems && s.get("isProblem").getAsInt() != 1 || special != 0 && s.get("specialAnswerType").getAsInt() != special) {
                continue;
            }
            rows.add(s);
        }
        rows.sort(Comparator.comparing((JsonObject s) -> str(s, "markingTime")).reversed());
        JsonArray out = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            JsonObject s = rows.get(i);
            JsonObject t = topicRows.get(str(s, "topicId"));
            JsonObject r = new JsonObject();
            r.addProperty("examGroupId", examGroupId);
            r.addProperty("topicId", str(s, "topicId"));
            r.addProperty("topicNo", t == null ? null : str(t, "topicNo"));
            r.addProperty("topicAlias", t == null ? null : str(t, "topicAlias"));
            r.addProperty("studentId", str(s, "studentId"));
            r.addProperty("score", t == null ? null : str(t, "fullScore"));
            r.addProperty("scoring", str(s, "scoring"));
            r.addProperty("isProblem", s.get("isProblem").getAsInt());
            r.addProperty("specialAnswerType", s.get("specialAnswerType").getAsInt());
            r.addProperty("specialAnswerTypeText", specialText(s.get("specialAnswerType").getAsInt()));
            r.addProperty("markingTime", str(s, "markingTime"));
            out.add(r);
        }
        int pages = (rows.size() + size - 1) / size;
        JsonObject result = new JsonObject();
        result.addProperty("pageNum", page);
        result.addProperty("pageSize", size);
        result.addProperty("size", out.size());
        result.addProperty("pages", pages);
        result.addProperty("total", rows.size());
        result.addProperty("prePage", page - 1);
        result.addProperty("nextPage", page < pages ? page + 1 : 0);
        result.addProperty("isFirstPage", page == 1);
        result.addProperty("isLastPage", page >= pages);
        result.addProperty("hasPreviousPage", page > 1);
        result.addProperty("hasNextPage", page < pages);
        result.add("list", out);
        return result;
    }

    /** The distinct scores I gave in the exam group, on one topic (topicId) or on every one, low to high (qxk form). */
    private Object qxkReviewScores(StubServer.Call call) {
        String examGroupId = ScoreApi.examGroup(server, call, call.param("examGroupId"));
        return distinctScores(call, examGroupId, call.param("topicId"));
    }

    /** The distinct scores I gave on a topic of the exam group ("0": every topic), low to high. */
    private Object allMarkingScores(StubServer.Call call) {
        return distinctScores(call, ScoreApi.examGroup(server, call, call.pathArgs.get(0)), call.pathArgs.get(2));
    }

    private Object distinctScores(StubServer.Call call, String examGroupId, String topicId) {
        List<Double> values = new ArrayList<>();
        for (JsonObject t : topics(examGroupId)) {
            if (isAll(topicId) || topicId.equals(str(t, "topicId"))) {
                for (JsonObject s : scores(examGroupId, str(t, "topicId"), call.teacherId)) {
                    double v = s.get("scoring").getAsDouble();
                    if (!values.contains(v)) {
                        values.add(v);
                    }
                }
            }
        }
        values.sort(Double::compare);
        JsonArray out = new JsonArray();
        for (double v : values) {
            out.add(v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v));
        }
        return out;
    }
}
