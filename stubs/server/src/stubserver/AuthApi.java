/*
 * Stand-in for the backend's auth/* area and the calls a login makes next (teacher info, school
 * detail): part of the server stand-in (see StubServer).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AuthApi {
    /** Wrong passwords in a row, by user name; from the second on a captcha is asked for. */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final StubServer server;

    private AuthApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        AuthApi api = new AuthApi(server);
        server.openRoute("POST", "auth/teacher/password/login", api::passwordLogin);
        server.route("GET", "base/teacher/info", api::teacherInfo);
        server.route("GET", "business/school/detail", api::schoolDetail);
    }

    private Object passwordLogin(StubServer.Call call) {
        String username = call.param("username");
        String password = call.param("password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            throw new StubServer.ApiError("10001", "用户名或密码不能为空");
        }
        JsonObject teacher = server.find("teachers", "phone", username);
        if (teacher == null || !teacher.get("password").getAsString().equals(password)) {
            int count = failures.merge(username, 1, Integer::sum);
            throw new StubServer.ApiError(count > 1 ? "10010" : "10002", "用户名或密码错误");
        }
        failures.remove(username);
        return loginResponse(teacher);
    }

    JsonObject loginResponse(JsonObject teacher) {
        JsonObject response = new JsonObject();
        response.addProperty("bindAccount", 0);
        response.addProperty("bindToken", "");
        response.addProperty("forceUpdate", 0);
        response.addProperty("loginToken", server.issueToken(teacher.get("teacherId").getAsString()));
        response.addProperty("portalToken", "");
        response.addProperty("updatePassword", teacher.get("updatePassword").getAsInt());
        response.addProperty("updateToken", "");
        return response;
    }

    private Object teacherInfo(StubServer.Call call) {
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId).deepCopy();
        teacher.remove("password");
        teacher.remove("wechatCode");
        return teacher;
    }

    private Object schoolDetail(StubServer.Call call) {
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId);
        return server.find("schools", "schoolId", teacher.get("schoolId").getAsString());
    }
}
