/*
 * Stand-in for the backend calls of picking questions from real exam papers (高考真题): the chapter and
 * knowledge-point catalogue with how many real exam topics each point has under the chosen year, paper area and
 * difficulty (0 = any), the years and paper areas to choose from, and a page of the topics of the chosen points; and
 * the class situation (学情) charts: how many topics each chapter has with its methods, the same per year, and which
 * methods a year used more or less than the year before. Part of the server stand-in (see StubServer); chapters, years, areas and topics come from the seed's
 * "trueTopic" key.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.StubServer.str;

final class TrueTopicApi {
    /** Topics per page. */
    static final int PAGE_SIZE = 10;

    private final StubServer server;

    private TrueTopicApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        TrueTopicApi api = new TrueTopicApi(server);
        server.route("POST", "teacher/paper/math/nemt-topic/chapter/kps", api::catalogue);
        server.route("POST", "teacher/paper/math/nemt-topic/chapter/methods", api::methods);
        server.route("POST", "teacher/paper/math/nemt-topic/chapter/method/trend/app", api::trend);
        server.route("POST", "teacher/paper/math/nemt-topic/chapter/method/contrast", api::contrast);
    }

    private JsonArray seed(String name) {
        JsonObject area = server.data.has("trueTopic") ? server.data.getAsJsonObject("trueTopic") : new JsonObject();
        return area.has(name) ? area.getAsJsonArray(name) : new JsonArray();
    }

    /** The topics of the year (examYear, "" = any), paper area (paperArea, 0 = any) and difficulty (0 = any). */
    private List<JsonObject> filtered(StubServer.Call call) {
        return filtered(call, call.param("examYear") == null ? "" : call.param("examYear"));
    }

    /** The topics of that year ("" = any), under the call's paper area and difficulty. */
    private List<JsonObject> filtered(StubServer.Call call, String year) {
        int area = call.intParam("paperArea", 0);
        int difficulty = call.intParam("difficulty", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed("topics")) {
            JsonObject t = e.getAsJsonObject();
            boolean inArea = area == 0;
            for (JsonElement a : t.getAsJsonArray("area")) {
                inArea |= a.getAsInt() == area;
            }
            if ((year.isEmpty() || year.equals(str(t, "sourceYear"))) && inArea
                    && (difficulty == 0 || difficulty == t.get("difficulty").getAsInt())) {
                out.add(t);
            }
        }
        return out;
    }

    private static boolean hasKp(JsonObject topic, Set<Integer> kpIds) {
        for (JsonElement kp : topic.getAsJsonArray("kps")) {
            if (kpIds.contains(kp.getAsJsonObject().get("kpId").getAsInt())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The chapters with each point's topic count under the filter, the years and areas, and the page
     * (pageIndex, from 1) of the filtered topics of the points sent (kpIds; none sent: no topic).
     */
    private Object catalogue(StubServer.Call call) {
        List<JsonObject> topics = filtered(call);
        JsonArray chapters = new JsonArray();
        for (JsonElement e : seed("chapters")) {
            JsonObject chapter = e.getAsJsonObject().deepCopy();
            int chapterCount = 0;
            for (JsonElement k : chapter.getAsJsonArray("kpList")) {
                JsonObject kp = k.getAsJsonObject();
                Set<Integer> one = new HashSet<>();
                one.add(kp.get("kpId").getAsInt());
                int count = 0;
                for (JsonObject t : topics) {
                    count += hasKp(t, one) ? 1 : 0;
                }
                kp.addProperty("chapterId", chapter.get("chapterId").getAsInt());
                kp.addProperty("topicNumber", count);
                chapterCount += count;
            }
            chapter.addProperty("kpTopicNumber", chapterCount);
            chapters.add(chapter);
        }
        Set<Integer> kpIds = new HashSet<>();
        if (call.body.has("kpIds") && call.body.get("kpIds").isJsonArray()) {
            call.body.getAsJsonArray("kpIds").forEach(id -> kpIds.add(id.getAsInt()));
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject t : topics) {
            if (hasKp(t, kpIds)) {
                chosen.add(t);
            }
        }
        int page = Math.max(1, call.intParam("pageIndex", 1));
        int pages = (chosen.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(chosen.size(), page * PAGE_SIZE); i++) {
            JsonObject t = chosen.get(i).deepCopy();
            t.remove("difficulty");
            list.add(t);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.add("list", list);
        pageInfo.addProperty("total", chosen.size());
        pageInfo.addProperty("pageNum", page);
        pageInfo.addProperty("pages", pages);
        pageInfo.addProperty("isFirstPage", page == 1);
        pageInfo.addProperty("isLastPage", page >= pages);
        pageInfo.addProperty("hasNextPage", page < pages);
        JsonObject param = new JsonObject();
        param.add("yearList", seed("years").deepCopy());
        param.add("paperAreaList", seed("paperAreas").deepCopy());
        JsonObject result = new JsonObject();
        result.add("chapterList", chapters);
        result.add("param", param);
        result.add("pageInfo", pageInfo);
        return result;
    }

    /** The chapter's topics among those given: the ones with a knowledge point of the chapter. */
    private static List<JsonObject> ofChapter(JsonObject chapter, List<JsonObject> topics) {
        Set<Integer> kps = new HashSet<>();
        chapter.getAsJsonArray("kpList").forEach(k -> kps.add(k.getAsJsonObject().get("kpId").getAsInt()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : topics) {
            if (hasKp(t, kps)) {
                out.add(t);
            }
        }
        return out;
    }

    private static JsonArray kpIds(JsonObject chapter) {
        JsonArray ids = new JsonArray();
        chapter.getAsJsonArray("kpList").forEach(k -> ids.add(k.getAsJsonObject().get("kpId").getAsInt()));
        return ids;
    }

    /** Each chapter with its points, how many of the topics use a method, and those methods (id and name, once each). */
    private JsonArray chapterMethods(List<JsonObject> topics, boolean methodNames) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("chapters")) {
            JsonObject chapter = e.getAsJsonObject();
            JsonArray methods = new JsonArray();
            Set<Integer> seen = new HashSet<>();
            int count = 0;
            for (JsonObject t : ofChapter(chapter, topics)) {
                JsonArray used = t.getAsJsonArray("methods");
                count += used.size() > 0 ? 1 : 0;
                for (JsonElement m : used) {
                    int id = m.getAsJsonObject().get("methodId").getAsInt();
                    if (seen.add(id)) {
                        methods.add(methodNames ? m.deepCopy() : new com.google.gson.JsonPrimitive(id));
                    }
                }
            }
            JsonObject row = new JsonObject();
            row.add("chapterId", chapter.get("chapterId"));
            row.add("chapterName", chapter.get("chapterName"));
            row.add("kpIdList", kpIds(chapter));
            row.add("methodList", methods);
            row.addProperty("methodTopicNumber", count);
            out.add(row);
        }
        return out;
    }

    /** The chapters with the methods their topics use under the year, paper area and difficulty chosen. */
    private Object methods(StubServer.Call call) {
        JsonObject result = new JsonObject();
        result.add("chapterList", chapterMethods(filtered(call), true));
        return result;
    }

    /** The years, oldest first, each with its chapters' method topics under the paper area and difficulty chosen. */
    private Object trend(StubServer.Call call) {
        List<String> years = new ArrayList<>();
        seed("years").forEach(y -> years.add(str(y.getAsJsonObject(), "year")));
        years.sort(null);
        JsonArray out = new JsonArray();
        for (String year : years) {
            JsonObject row = new JsonObject();
            row.addProperty("year", year);
            row.add("chapterList", chapterMethods(filtered(call, year), false));
            out.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("chapterTrendList", out);
        return result;
    }

    /** How many of the topics use each method, by method id, keeping the first name seen. */
    private static java.util.Map<Integer, Integer> methodCounts(List<JsonObject> topics, java.util.Map<Integer, String> names) {
        java.util.Map<Integer, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject t : topics) {
            for (JsonElement m : t.getAsJsonArray("methods")) {
                int id = m.getAsJsonObject().get("methodId").getAsInt();
                counts.merge(id, 1, Integer::sum);
                names.putIfAbsent(id, str(m.getAsJsonObject(), "methodName"));
            }
        }
        return counts;
    }

    /**
     * The methods the chosen year (none: the latest) used more (methodContrastAddList) and less
     * (methodContrastSubList) than the year before it, by topic count, the largest change first. A year the
     * catalogue does not hold is refused.
     */
    private Object contrast(StubServer.Call call) {
        List<String> years = new ArrayList<>();
        seed("years").forEach(y -> years.add(str(y.getAsJsonObject(), "year")));
        years.sort(null);
        String year = call.param("examYear") == null || call.param("examYear").isEmpty()
                ? (years.isEmpty() ? "" : years.get(years.size() - 1)) : call.param("examYear");
        int at = years.indexOf(year);
        if (at < 0) {
            throw new StubServer.ApiError("10001", "年份不存在");
        }
        java.util.Map<Integer, String> names = new java.util.HashMap<>();
        java.util.Map<Integer, Integer> now = methodCounts(filtered(call, year), names);
        java.util.Map<Integer, Integer> before = at == 0 ? new java.util.HashMap<>() : methodCounts(filtered(call, years.get(at - 1)), names);
        Set<Integer> ids = new java.util.LinkedHashSet<>(now.keySet());
        ids.addAll(before.keySet());
        List<JsonObject> add = new ArrayList<>();
        List<JsonObject> sub = new ArrayList<>();
        for (int id : ids) {
            int change = now.getOrDefault(id, 0) - before.getOrDefault(id, 0);
            if (change == 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("methodId", id);
            row.addProperty("methodName", names.get(id));
            row.addProperty("topicNumberContrast", change);
            (change > 0 ? add : sub).add(row);
        }
        java.util.Comparator<JsonObject> bySize = java.util.Comparator.comparingInt(r -> -Math.abs(r.get("topicNumberContrast").getAsInt()));
        add.sort(bySize);
        sub.sort(bySize);
        JsonArray addList = new JsonArray();
        add.forEach(addList::add);
        JsonArray subList = new JsonArray();
        sub.forEach(subList::add);
        JsonObject result = new JsonObject();
        result.add("methodContrastAddList", addList);
        result.add("methodContrastSubList", subList);
        return result;
    }
}
