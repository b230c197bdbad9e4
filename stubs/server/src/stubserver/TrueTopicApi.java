/*
 * Stand-in for the backend calls of picking questions from real exam papers (高考真题, job C13): the chapter and
 * knowledge-point catalogue with how many real exam topics each point has under the chosen year, paper area and
 * difficulty (0 = any), the years and paper areas to choose from, and a page of the topics of the chosen points.
 * Part of the server stand-in (see StubServer); chapters, years, areas and topics come from the seed's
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
    }

    private JsonArray seed(String name) {
        JsonObject area = server.data.has("trueTopic") ? server.data.getAsJsonObject("trueTopic") : new JsonObject();
        return area.has(name) ? area.getAsJsonArray(name) : new JsonArray();
    }

    private static String str(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The topics of the year (examYear, "" = any), paper area (paperArea, 0 = any) and difficulty (0 = any). */
    private List<JsonObject> filtered(StubServer.Call call) {
        String year = call.param("examYear") == null ? "" : call.param("examYear");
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
}
