/*
 * Stand-in for the content-management calls of the subject home (for subjects other than maths) and for the
 * school's product orders: the home's function modules and data blocks of a home type and subject, the home
 * banners of a subject, whether a school takes part in the all-subject trial, and which of the asked products the
 * caller's school has ordered. Part of the server stand-in (see StubServer). Modules, data blocks and banners come
 * from the seed's "cms" key ("modules", "dataBlocks", "banners", one row each); the trial flag is the school's
 * "isAllSubjectSchool". Orders are rows {schoolId, productId} in "cms"."productOrders", which the seed leaves empty:
 * every product answers "not ordered" until a test's own call puts a row there.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.str;

final class CmsApi {
    private final StubServer server;

    private CmsApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        CmsApi api = new CmsApi(server);
        server.route("GET", "cms/api/app-index-data/{}/{}", api::indexData);
        server.route("GET", "cms/api/carousel/zsyte_home_banner", api::banners);
        server.route("GET", "cms/api/qxk-math-trial-school/{}", api::trialSchool);
        server.route("POST", "teacher/paper/english-writing-guidance/product-order", api::productOrders);
    }

    /** The rows of the "cms" key's table of that name (made empty where the seed has none). */
    JsonArray rows(String name) {
        if (!server.data.has("cms")) {
            server.data.add("cms", new JsonObject());
        }
        JsonObject cms = server.data.getAsJsonObject("cms");
        if (!cms.has(name)) {
            cms.add(name, new JsonArray());
        }
        return cms.getAsJsonArray(name);
    }

    private String schoolId(String teacherId) {
        return str(server.find("teachers", "teacherId", teacherId), "schoolId");
    }

    /** The rows of the table for the home type and subject in the path, without those two keys. */
    private List<JsonObject> ofHome(String table, String type, String subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows(table)) {
            JsonObject row = e.getAsJsonObject();
            if (type.equals(str(row, "type")) && subjectId.equals(str(row, "subjectId"))) {
                JsonObject copy = row.deepCopy();
                copy.remove("type");
                copy.remove("subjectId");
                out.add(copy);
            }
        }
        return out;
    }

    /** The home's modules in their order, and its data blocks; both empty for a home the seed has no rows of. */
    private Object indexData(StubServer.Call call) {
        String type = call.pathArgs.get(0);
        String subjectId = call.pathArgs.get(1);
        List<JsonObject> modules = ofHome("modules", type, subjectId);
        modules.sort(Comparator.comparingInt((JsonObject m) -> m.get("order").getAsInt()));
        JsonArray moduleList = new JsonArray();
        modules.forEach(moduleList::add);
        JsonArray blocks = new JsonArray();
        ofHome("dataBlocks", type, subjectId).forEach(blocks::add);
        JsonObject result = new JsonObject();
        result.add("modules", moduleList);
        result.add("dataBlocks", blocks);
        return result;
    }

    /** The banners of the subject asked for (subjectId), with those shown for every subject (0). */
    private Object banners(StubServer.Call call) {
        String subjectId = call.param("subjectId");
        JsonArray out = new JsonArray();
        for (JsonElement e : rows("banners")) {
            JsonObject row = e.getAsJsonObject();
            String of = str(row, "subjectId");
            if ("0".equals(of) || of.equals(subjectId)) {
                JsonObject copy = row.deepCopy();
                copy.remove("subjectId");
                out.add(copy);
            }
        }
        return out;
    }

    /** Whether the school in the path is an all-subject (trial) school; an unknown school is not. */
    private Object trialSchool(StubServer.Call call) {
        JsonObject school = server.find("schools", "schoolId", call.pathArgs.get(0));
        return school != null && "1".equals(str(school, "isAllSubjectSchool"));
    }

    /** For each product id in the body (a JSON array), whether the caller's school has ordered it (hasOrder 1 or 0). */
    private Object productOrders(StubServer.Call call) {
        JsonElement asked = call.body.get("list");
        if (asked == null || !asked.isJsonArray()) {
            throw new StubServer.ApiError("10001", "请选择产品");
        }
        String schoolId = schoolId(call.teacherId);
        JsonArray out = new JsonArray();
        for (JsonElement id : asked.getAsJsonArray()) {
            boolean ordered = false;
            for (JsonElement e : rows("productOrders")) {
                JsonObject order = e.getAsJsonObject();
                ordered |= schoolId.equals(str(order, "schoolId")) && id.getAsString().equals(str(order, "productId"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("productId", id.getAsInt());
            row.addProperty("hasOrder", ordered ? 1 : 0);
            out.add(row);
        }
        return out;
    }
}
