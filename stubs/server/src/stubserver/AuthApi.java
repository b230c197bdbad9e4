/*
 * Stand-in for the backend's auth/* area and the calls a login makes next (teacher info, school
 * detail), plus the version check of the upgrade module: part of the server stand-in (see StubServer).
 * What it hands out (image captchas, SMS codes, web QR logins) is kept in the in-memory data under
 * "captchas", "smsCodes" and "qrLogins", so a run can read what a phone or a web page would show.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import static stubserver.StubServer.empty;

final class AuthApi {
    /** Wrong passwords in a row before a captcha is asked for, and before the account is locked. */
    static final int CAPTCHA_AFTER = 2;
    static final int LOCK_AFTER = 5;
    static final long SMS_VALID_MS = 5 * 60 * 1000L;
    static final long QR_VALID_MS = 3 * 60 * 1000L;

    static final String CAPTCHA_NEEDED = "10010";
    static final String ACCOUNT_LOCKED = "10011";

    /** Wrong passwords in a row, by user name. */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** Tokens that allow a password change (forced change, forgot password), by token: teacher id. */
    private final Map<String, String> updateTokens = new ConcurrentHashMap<>();
    /** Tokens that allow binding an unbound WeChat account, by token: the WeChat code. */
    private final Map<String, String> bindTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final StubServer server;

    private AuthApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        AuthApi api = new AuthApi(server);
        server.openRoute("POST", "auth/teacher/password/login", api::passwordLogin);
        server.openRoute("GET", "auth/captcha/image/{}", api::captchaImage);
        server.openRoute("GET", "auth/captcha/teacher-sms/{}", api::sendSms);
        server.openRoute("POST", "auth/teacher/sms/login", api::smsLogin);
        server.openRoute("POST", "auth/teacher/wechat/login", api::wechatLogin);
        server.openRoute("POST", "auth/teacher/wechat/login/bind-account", api::bindAccount);
        server.openRoute("PUT", "auth/teacher/change/password", api::changePassword);
        // The web client's side of the QR login: it asks for a QR id and then polls its state.
        server.openRoute("GET", "auth/web/qrcode", api::issueQr);
        server.openRoute("GET", "auth/web/qrcode/{}", api::qrState);
        for (String method : new String[]{"PUT", "GET"}) {
            server.route(method, "auth/teacher/qrcode/login/{}/verify", api::verifyQr);
            server.route(method, "auth/teacher/qrcode/login/{}/confirm", api::confirmQr);
        }
        server.route("GET", "base/teacher/info", api::teacherInfo);
        server.route("GET", "business/school/detail", api::schoolDetail);
        server.openRoute("GET", "base/app/version/{}", api::latestVersion);
    }

    private static StubServer.ApiError error(String code, String msg) {
        return new StubServer.ApiError(code, msg);
    }

    // ---- password login and the image captcha ----

    private Object passwordLogin(StubServer.Call call) {
        String username = call.param("username");
        String password = call.param("password");
        if (empty(username) || empty(password)) {
            throw error("10001", "用户名或密码不能为空");
        }
        int count = failures.getOrDefault(username, 0);
        if (count >= LOCK_AFTER) {
            throw error(ACCOUNT_LOCKED, "密码错误次数过多，账号已锁定，请使用验证码登录或找回密码");
        }
        if (count >= CAPTCHA_AFTER) {
            // A captcha is owed: it must match the last image handed to this device, and is used up.
            String key = call.param("captchaKey");
            JsonObject captcha = key == null ? null : server.find("captchas", "key", key);
            String typed = call.param("captcha");
            if (captcha == null || typed == null || !captcha.get("code").getAsString().equalsIgnoreCase(typed)) {
                server.table("captchas").remove(captcha);
                throw error(CAPTCHA_NEEDED, empty(typed) ? "请输入图形验证码" : "图形验证码错误");
            }
            server.table("captchas").remove(captcha);
        }
        JsonObject teacher = server.find("teachers", "phone", username);
        if (teacher == null || !teacher.get("password").getAsString().equals(password)) {
            int now = failures.merge(username, 1, Integer::sum);
            if (now >= LOCK_AFTER) {
                throw error(ACCOUNT_LOCKED, "密码错误次数过多，账号已锁定，请使用验证码登录或找回密码");
            }
            throw error(now >= CAPTCHA_AFTER ? CAPTCHA_NEEDED : "10002", "用户名或密码错误");
        }
        failures.remove(username);
        return loginResponse(teacher);
    }

    /** A fresh four-digit captcha for the device, drawn as a PNG. */
    private Object captchaImage(StubServer.Call call) {
        String key = call.pathArgs.get(0);
        String code = String.format("%04d", random.nextInt(10000));
        JsonArray captchas = server.table("captchas");
        JsonObject old = server.find("captchas", "key", key);
        if (old != null) {
            captchas.remove(old);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("code", code);
        captchas.add(row);
        return drawDigits(code);
    }

    /** Seven-segment digits, so no font is needed. */
    private static byte[] drawDigits(String code) {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF2FA));
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x3366FF));
        for (int i = 0; i < code.length(); i++) {
            int bits = segments[code.charAt(i) - '0'];
            int x = 10 + i * 27;
            int y = 6;
            int w = 16;
            int h = 17;
            int t = 3;
            if ((bits & 1) != 0) g.fillRect(x, y, w, t);
            if ((bits & 2) != 0) g.fillRect(x + w - t, y, t, h);
            if ((bits & 4) != 0) g.fillRect(x + w - t, y + h, t, h);
            if ((bits & 8) != 0) g.fillRect(x, y + 2 * h - t, w, t);
            if ((bits & 16) != 0) g.fillRect(x, y + h, t, h);
            if ((bits & 32) != 0) g.fillRect(x, y, t, h);
            if ((bits & 64) != 0) g.fillRect(x, y + h - 1, w, t);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- SMS codes ----

    private Object sendSms(StubServer.Call call) {
        String phone = call.pathArgs.get(0);
        if (empty(phone)) {
            throw error("10001", "请输入手机号");
        }
        if (server.find("teachers", "phone", phone) == null) {
            throw error("10003", "该手机号未注册");
        }
        JsonArray codes = server.table("smsCodes");
        JsonObject old = server.find("smsCodes", "phone", phone);
        if (old != null) {
            codes.remove(old);
        }
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        row.addProperty("expiresAt", System.currentTimeMillis() + SMS_VALID_MS);
        codes.add(row);
        return "验证码已发送";
    }

    /** The SMS code sent to the phone, used up when it matches; otherwise an error. */
    private JsonObject takeSmsCode(String phone, String code) {
        if (empty(phone) || empty(code)) {
            throw error("10001", "手机号或验证码不能为空");
        }
        JsonObject row = server.find("smsCodes", "phone", phone);
        if (row == null) {
            throw error("10005", "验证码已失效，请重新获取");
        }
        if (row.get("expiresAt").getAsLong() < System.currentTimeMillis()) {
            server.table("smsCodes").remove(row);
            throw error("10005", "验证码已失效，请重新获取");
        }
        if (!row.get("code").getAsString().equals(code.trim())) {
            throw error("10004", "验证码错误");
        }
        server.table("smsCodes").remove(row);
        JsonObject teacher = server.find("teachers", "phone", phone);
        if (teacher == null) {
            throw error("10003", "该手机号未注册");
        }
        return teacher;
    }

    /** validType 0 logs in; 1 proves the phone for a forgotten password and hands out an update token. */
    private Object smsLogin(StubServer.Call call) {
        JsonObject teacher = takeSmsCode(call.param("username"), call.param("captcha"));
        failures.remove(teacher.get("phone").getAsString());
        JsonObject response = loginResponse(teacher);
        if (call.intParam("validType", 0) == 1) {
            response.addProperty("updatePassword", 1);
            response.addProperty("updateToken", issueUpdateToken(teacher));
        }
        return response;
    }

    // ---- WeChat ----

    private Object wechatLogin(StubServer.Call call) {
        String code = call.param("code");
        if (empty(code)) {
            throw error("10001", "微信授权失败");
        }
        JsonObject teacher = server.find("teachers", "wechatCode", code);
        if (teacher != null) {
            return loginResponse(teacher);
        }
        // Not bound yet: the app asks for the phone and password to bind it.
        String bindToken = UUID.randomUUID().toString().replace("-", "");
        bindTokens.put(bindToken, code);
        JsonObject response = emptyResponse();
        response.addProperty("bindAccount", 1);
        response.addProperty("bindToken", bindToken);
        return response;
    }

    private Object bindAccount(StubServer.Call call) {
        String code = bindTokens.get(String.valueOf(call.param("bindToken")));
        if (code == null) {
            throw error("10006", "绑定已失效，请重新微信登录");
        }
        String username = call.param("username");
        String password = call.param("password");
        if (empty(username) || empty(password)) {
            throw error("10001", "用户名或密码不能为空");
        }
        JsonObject teacher = server.find("teachers", "phone", username);
        if (teacher == null || !teacher.get("password").getAsString().equals(password)) {
            throw error("10002", "用户名或密码错误");
        }
        bindTokens.remove(call.param("bindToken"));
        teacher.addProperty("wechatCode", code);
        return loginResponse(teacher);
    }

    // ---- passwords ----

    private String issueUpdateToken(JsonObject teacher) {
        String token = UUID.randomUUID().toString().replace("-", "");
        updateTokens.put(token, teacher.get("teacherId").getAsString());
        return token;
    }

    private Object changePassword(StubServer.Call call) {
        String teacherId = updateTokens.get(String.valueOf(call.param("updateToken")));
        if (teacherId == null) {
            throw error("10007", "修改密码已失效，请重新验证");
        }
        String password = call.param("password");
        String confirm = call.param("confirm");
        if (empty(password) || password.length() < 6) {
            throw error("10008", "密码不能少于6位");
        }
        if (!password.equals(confirm)) {
            throw error("10009", "两次输入的密码不一致");
        }
        updateTokens.remove(call.param("updateToken"));
        JsonObject teacher = server.find("teachers", "teacherId", teacherId);
        teacher.addProperty("password", password);
        teacher.addProperty("updatePassword", 0);
        failures.remove(teacher.get("phone").getAsString());
        return loginResponse(teacher);
    }

    // ---- scan to log in on the web ----

    private Object issueQr(StubServer.Call call) {
        JsonObject row = new JsonObject();
        String qrId = UUID.randomUUID().toString().replace("-", "");
        row.addProperty("qrId", qrId);
        row.addProperty("status", "WAITING");
        row.addProperty("expiresAt", System.currentTimeMillis() + QR_VALID_MS);
        row.addProperty("content", "https://web.invalid/surelogin?qrId=" + qrId);
        server.table("qrLogins").add(row);
        return row;
    }

    private Object qrState(StubServer.Call call) {
        JsonObject row = server.find("qrLogins", "qrId", call.pathArgs.get(0));
        if (row == null) {
            throw error("10020", "二维码已失效");
        }
        return row;
    }

    /** The QR row in the given state, for the teacher whose token is also passed as ?token=. */
    private JsonObject qrFor(StubServer.Call call, String status) {
        if (!call.teacherId.equals(server.teacherOf(call.query.get("token")))) {
            throw error(StubServer.EXPIRED, "登录已过期，请重新登录");
        }
        JsonObject row = server.find("qrLogins", "qrId", call.pathArgs.get(0));
        if (row == null || row.get("expiresAt").getAsLong() < System.currentTimeMillis()
                || !row.get("status").getAsString().equals(status)) {
            throw error("10020", "二维码已失效，请刷新后重新扫码");
        }
        return row;
    }

    private Object verifyQr(StubServer.Call call) {
        JsonObject row = qrFor(call, "WAITING");
        row.addProperty("status", "SCANNED");
        row.addProperty("teacherId", call.teacherId);
        return true;
    }

    private Object confirmQr(StubServer.Call call) {
        JsonObject row = qrFor(call, "SCANNED");
        if (!call.teacherId.equals(row.get("teacherId").getAsString())) {
            throw error("10020", "二维码已失效，请刷新后重新扫码");
        }
        row.addProperty("status", "CONFIRMED");
        // The web client picks this token up when it polls.
        row.addProperty("webToken", server.issueToken(call.teacherId));
        return true;
    }

    // ---- after a login ----

    private JsonObject emptyResponse() {
        JsonObject response = new JsonObject();
        response.addProperty("bindAccount", 0);
        response.addProperty("bindToken", "");
        response.addProperty("forceUpdate", 0);
        response.addProperty("loginToken", "");
        response.addProperty("portalToken", "");
        response.addProperty("updatePassword", 0);
        response.addProperty("updateToken", "");
        return response;
    }

    JsonObject loginResponse(JsonObject teacher) {
        JsonObject response = emptyResponse();
        response.addProperty("loginToken", server.issueToken(teacher.get("teacherId").getAsString()));
        int updatePassword = teacher.get("updatePassword").getAsInt();
        response.addProperty("updatePassword", updatePassword);
        if (updatePassword == 1) {
            // A forced change: the app can't go on without setting a new password.
            response.addProperty("forceUpdate", 1);
            response.addProperty("updateToken", issueUpdateToken(teacher));
        }
        return response;
    }

    private Object teacherInfo(StubServer.Call call) {
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId).deepCopy();
        JsonElement wechat = teacher.remove("wechatCode");
        teacher.remove("password");
        teacher.remove("updatePassword");
        teacher.addProperty("bindWxAccount", wechat != null && !wechat.isJsonNull());
        JsonObject school = server.find("schools", "schoolId", teacher.get("schoolId").getAsString());
        if (school != null) {
            teacher.add("regionName", school.get("regionName"));
            teacher.addProperty("allSubjectSchool", school.get("isAllSubjectSchool").getAsInt() == 1);
        }
        return teacher;
    }

    private Object schoolDetail(StubServer.Call call) {
        JsonObject teacher = server.find("teachers", "teacherId", call.teacherId);
        return server.find("schools", "schoolId", teacher.get("schoolId").getAsString());
    }

    /** The newest version of the software; the app compares it with its own. */
    private Object latestVersion(StubServer.Call call) {
        JsonObject latest = server.find("appVersions", "softwareId", call.pathArgs.get(0));
        if (latest == null) {
            throw error("10030", "未知的软件");
        }
        return latest;
    }
}
