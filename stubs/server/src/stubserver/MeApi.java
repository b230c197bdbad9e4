/*
 * Stand-in for the backend calls of the me tab's own settings: the caller's role and classes,
 * push preferences, logging out and deleting the account, binding and unbinding WeChat,
 * the pictures of a feedback (the batch upload) and the school's questionnaires.
 * Part of the server stand-in (see StubServer). Push preferences are kept under "pushSettings"; the
 * classes and their subjects come from the teaching table (WrongApi.teaching: the caller's of the current semester). Uploaded
 * files are listed under "batchUploads" (their address and name); questionnaires come from the seed's
 * "surveys", and who has read which is kept under "surveyReads".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.strOf;

final class MeApi {
    private static final String[] POSTS = {"", "班主任", "教研主任", "年级主任", "任课老师", "校长"};

    private final StubServer server;

    private MeApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        MeApi api = new MeApi(server);
        server.route("GET", "base/teacher/self/permission", api::permission);
        server.route("GET", "notify/user-setting", api::pushSetting);
        server.route("PUT", "notify/user-setting", api::savePushSetting);
        server.route("PUT", "auth/teacher/logout", api::logout);
        server.route("PUT", "business/teacher/logout", api::deleteAccount);
        server.route("POST", "auth/teacher/wechat/token/bind-account", api::bindWechat);
        server.route("POST", "auth/teacher/wechat/token/unbind-account", api::unbindWechat);
        server.route("POST", "ufile/upload/batch", api::uploadBatch);
        server.route("GET", "cms/api/surveys", api::surveys);
        server.route("POST", "cms/api/survey/{}/read/{}", api::readSurvey);
    }

    private JsonObject teacher(StubServer.Call call) {
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId);
        if (teacher == null) {
            throw new StubServer.ApiError(StubServer.EXPIRED, "账号不存在");
        }
        return teacher;
    }

    /** The caller's post as a role name and the classes it has in the school's current semester, with its subject. */
    private Object permission(StubServer.Call call) {
        JsonObject teacher = teacher(call);
        String schoolId = strOf(teacher, "schoolId");
        String semesterId = "";
        for (JsonElement e : server.table("semesters")) {
            JsonObject s = e.getAsJsonObject();
            if (schoolId.equals(strOf(s, "schoolId")) && "1".equals(strOf(s, "status"))) {
                semesterId = strOf(s, "semesterId");
            }
        }
        JsonArray clazzes = new JsonArray();
        for (JsonObject c : WrongApi.taughtClasses(server, call.teacherId, semesterId)) {
            for (JsonObject t : WrongApi.teaching(server, strOf(c, "clazzId"), null)) {
                if (call.teacherId.equals(strOf(t, "teacherId"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("clazzId", strOf(c, "clazzId"));
                    row.addProperty("clazzName", strOf(c, "clazzName"));
                    row.addProperty("subjectName", subjectName(strOf(t, "subjectId")));
                    clazzes.add(row);
                }
            }
        }
        int posts = teacher.has("posts") ? teacher.get("posts").getAsInt() : 0;
        JsonObject out = new JsonObject();
        out.addProperty("roleName", posts > 0 && posts < POSTS.length ? POSTS[posts] : "");
        out.add("clazzes", clazzes);
        return out;
    }

    /** The subject's name: the school's subject row, else that of a teacher who has it as his subject. */
    private String subjectName(String subjectId) {
        JsonObject subject = server.find("subjects", "subjectId", subjectId);
        return strOf(subject != null ? subject : server.find("teachers", "subjects", subjectId), "subjectName");
    }

    private JsonObject findSetting(String teacherId, String userType) {
        for (JsonElement e : server.table("pushSettings")) {
            JsonObject row = e.getAsJsonObject();
            if (teacherId.equals(strOf(row, "userId")) && userType.equals(strOf(row, "userType"))) {
                return row;
            }
        }
        return null;
    }

    /** The caller's saved push preferences; null when nothing is saved yet (the app then shows all on). */
    private Object pushSetting(StubServer.Call call) {
        JsonObject row = findSetting(call.teacherId, String.valueOf(call.intParam("userType", 1)));
        return row == null ? null : row.deepCopy();
    }

    private Object savePushSetting(StubServer.Call call) {
        String userType = String.valueOf(call.intParam("userType", 1));
        String setting = call.param("setting");
        JsonObject row = findSetting(call.teacherId, userType);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", call.teacherId);
            row.addProperty("userType", Integer.parseInt(userType));
            server.table("pushSettings").add(row);
        }
        row.addProperty("setting", setting == null ? "" : setting);
        return "";
    }

    /** Ends the session of the token given: later calls with it are refused. */
    private Object logout(StubServer.Call call) {
        String token = call.param("token");
        if (token == null || !call.teacherId.equals(server.teacherOf(token))) {
            throw new StubServer.ApiError("10001", "token无效");
        }
        server.revokeToken(token);
        return "";
    }

    /** Deletes the caller's account once its password is confirmed: it can no longer log in. */
    private Object deleteAccount(StubServer.Call call) {
        JsonObject teacher = teacher(call);
        String password = call.param("password");
        if (password == null || !password.equals(strOf(teacher, "password"))) {
            throw new StubServer.ApiError("10012", "密码错误");
        }
        server.table("teachers").remove(teacher);
        return "";
    }

    private Object bindWechat(StubServer.Call call) {
        String code = call.param("code");
        if (code == null || code.isEmpty()) {
            throw new StubServer.ApiError("10001", "微信授权失败");
        }
        JsonObject other = server.find("teachers", "wechatCode", code);
        if (other != null && other != teacher(call)) {
            throw new StubServer.ApiError("10007", "该微信已绑定其他账号");
        }
        teacher(call).addProperty("wechatCode", code);
        return "";
    }

    private Object unbindWechat(StubServer.Call call) {
        teacher(call).add("wechatCode", com.google.gson.JsonNull.INSTANCE);
        return "";
    }

    /** Keeps the name of each file sent under "uploadFile" and answers their new addresses, in order. */
    private Object uploadBatch(StubServer.Call call) {
        JsonElement files = call.body.get("uploadFile");
        if (files == null || !files.isJsonArray() || files.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("10001", "请选择要上传的文件");
        }
        JsonArray uploads = server.table("batchUploads");
        JsonArray urls = new JsonArray();
        for (JsonElement name : files.getAsJsonArray()) {
            JsonObject row = new JsonObject();
            row.addProperty("url", "ufile/batch/" + call.teacherId + "-" + (uploads.size() + 1) + "/" + name.getAsString());
            row.addProperty("name", name.getAsString());
            row.addProperty("teacherId", call.teacherId);
            uploads.add(row);
            urls.add(row.get("url"));
        }
        JsonObject out = new JsonObject();
        out.add("imageUrl", urls);
        return out;
    }

    /** Whether the user has marked the questionnaire read (the home's questionnaire then answers operation 1). */
    static boolean surveyRead(StubServer server, String userId, String surveyId) {
        for (JsonElement e : server.table("surveyReads")) {
            JsonObject row = e.getAsJsonObject();
            if (userId.equals(strOf(row, "userId")) && surveyId.equals(strOf(row, "surveyId"))) {
                return true;
            }
        }
        return false;
    }

    /** The open questionnaires of the caller's school, each with operation 1 once the caller has read it. */
    private Object surveys(StubServer.Call call) {
        String schoolId = strOf(teacher(call), "schoolId");
        JsonArray out = new JsonArray();
        for (JsonElement e : server.table("surveys")) {
            JsonObject s = e.getAsJsonObject();
            if (schoolId.equals(strOf(s, "schoolId")) && s.get("status").getAsInt() == 1) {
                JsonObject row = s.deepCopy();
                row.remove("schoolId");
                if (surveyRead(server, call.teacherId, strOf(s, "surveyId"))) {
                    row.addProperty("operation", 1);
                }
                out.add(row);
            }
        }
        return out;
    }

    /** Marks one of the school's questionnaires read by the caller (only for the caller's own id). */
    private Object readSurvey(StubServer.Call call) {
        String userId = call.pathArgs.get(0);
        String surveyId = call.pathArgs.get(1);
        if (!call.teacherId.equals(userId)) {
            throw new StubServer.ApiError("10003", "无权操作");
        }
        JsonObject survey = server.find("surveys", "surveyId", surveyId);
        if (survey == null || !strOf(survey, "schoolId").equals(strOf(teacher(call), "schoolId"))) {
            throw new StubServer.ApiError("10004", "问卷不存在");
        }
        if (!surveyRead(server, userId, surveyId)) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("surveyId", surveyId);
            server.table("surveyReads").add(row);
        }
        return "";
    }
}
