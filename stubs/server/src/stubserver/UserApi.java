/*
 * Stand-in for the backend's calls of the teacher's own account (the me tab): checking and changing
 * the password, and sending feedback. Part of the server stand-in (see StubServer). Feedback that
 * comes in is kept in the in-memory data under "feedbacks", with the names of its uploaded pictures.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.empty;

final class UserApi {
    private final StubServer server;

    private UserApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        UserApi api = new UserApi(server);
        server.route("POST", "business/teacher/verify/password", api::verifyPassword);
        server.route("PUT", "business/teacher/modify/myself/password", api::modifyPassword);
        server.route("POST", "business/feedback/add", api::addFeedback);
    }

    private JsonObject teacher(StubServer.Call call) {
        return server.find("teachers", "teacherId", call.teacherId);
    }

    private void checkOld(StubServer.Call call) {
        String old = call.param("oldPassword");
        if (empty(old) || !old.equals(teacher(call).get("password").getAsString())) {
            throw new StubServer.ApiError("10012", "原密码错误");
        }
    }

    private Object verifyPassword(StubServer.Call call) {
        checkOld(call);
        return "";
    }

    private Object modifyPassword(StubServer.Call call) {
        checkOld(call);
        String password = call.param("password");
        if (empty(password) || password.length() < 6) {
            throw new StubServer.ApiError("10008", "密码不能少于6位");
        }
        if (!password.equals(call.param("confirmPassword"))) {
            throw new StubServer.ApiError("10009", "两次输入的密码不一致");
        }
        teacher(call).addProperty("password", password);
        return "";
    }

    private Object addFeedback(StubServer.Call call) {
        if (empty(call.param("content"))) {
            throw new StubServer.ApiError("10013", "反馈内容不能为空");
        }
        JsonObject feedback = call.body.deepCopy();
        // the pictures' file names, as they were uploaded (ufile/upload/batch, MeApi)
        JsonArray names = new JsonArray();
        JsonElement images = call.body.get("images");
        for (JsonElement url : images != null && images.isJsonArray() ? images.getAsJsonArray() : new JsonArray()) {
            JsonObject upload = server.find("batchUploads", "url", url.getAsString());
            if (upload == null) {
                throw new StubServer.ApiError("10014", "图片不存在");
            }
            names.add(upload.get("name"));
        }
        feedback.add("imageNames", names);
        feedback.addProperty("teacherId", call.teacherId);
        feedback.addProperty("createTime", System.currentTimeMillis());
        server.table("feedbacks").add(feedback);
        return new JsonObject();
    }
}
