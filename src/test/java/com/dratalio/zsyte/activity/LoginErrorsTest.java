/*
 * Drives the login screen through its refusal paths against the server that LoginFlow resets for
 * each test. Each test types and taps by view id, then reads the outcome from the latest toast,
 * the on-screen texts or the server's own tables. Captcha and SMS codes are read from the rows the
 * server issued, so a test can pick a certainly wrong code by taking whichever of two fixed values
 * differs from the real one. The password tests depend on the server counting failures across the
 * taps of one test.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The error paths of the logins: empty fields, a wrong password and its captcha, a wrong or expired SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorsTest {

    @Test
    public void emptyFieldsAskFirst() {
        LoginFlow.loginScreen();
        // Nothing has been typed yet, so the submit button must start disabled.
        assertFalse(LoginFlow.view(R.id.loginBtnSm).isEnabled());
        LoginFlow.click(R.id.loginModeText);
        LoginFlow.click(R.id.loginGetCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // An empty smsCodes table shows the phone check stopped the request on the client, before
        // anything reached the server.
        assertEquals(0, LoginFlow.server().table("smsCodes").size());
    }

    @Test
    public void wrongPasswordBringsUpTheCaptcha() {
        Activity login = LoginFlow.loginScreen();
        LoginFlow.passwordLogin(login, "13800000001", "wrong-1");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // The same wrong password goes out a second time; this repeat is what brings the captcha
        // row.
        LoginFlow.click(R.id.loginBtnSm);
        // The second failure asks for the image captcha (10010): it is fetched and its row shows.
        assertTrue(LoginFlow.view(R.id.loginCodeLayout).isShown());
        // With a null value, issued returns the newest row of the captchas table.
        JsonObject captcha = LoginFlow.issued("captchas", null, null);
        // Whichever of 1234 and 4321 differs from the issued code is typed, so the captcha is
        // wrong whatever the server drew. The password is corrected in the same attempt, so only
        // the captcha can fail.
        LoginFlow.type(R.id.loginCode, captcha.get("code").getAsString().equals("1234") ? "4321" : "1234");
        LoginFlow.type(R.id.loginPwd, "mima1234");
        LoginFlow.click(R.id.loginBtnSm);
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong captcha is used up too; the new image's code, with the right password, logs in.
        captcha = LoginFlow.issued("captchas", null, null);
        // This is the newest row again, the image issued after the wrong attempt.
        LoginFlow.type(R.id.loginCode, captcha.get("code").getAsString());
        LoginFlow.click(R.id.loginBtnSm);
        assertEquals(LoginFlow.MAIN, AppRun.follow(login).getClass().getName());
    }

    @Test
    public void fiveWrongPasswordsLockTheAccount() {
        Activity login = LoginFlow.loginScreen();
        LoginFlow.passwordLogin(login, "13800000001", "wrong-1");
        LoginFlow.click(R.id.loginBtnSm);
        // Every captcha is answered right, so only the password fails. The failures are the one in
        // passwordLogin, the tap above and three loop taps: 1 + 1 + 3 = 5.
        for (int i = 0; i < 3; i++) {
            LoginFlow.type(R.id.loginCode, LoginFlow.issued("captchas", null, null).get("code").getAsString());
            LoginFlow.click(R.id.loginBtnSm);
        }
        // The fifth wrong password (10011) is told in the login dialog, not a toast.
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("密码错误次数过多，账号已锁定，请使用验证码登录或找回密码"));
    }

    @Test
    public void wrongOrExpiredSmsCodeIsRefused() {
        Activity login = LoginFlow.loginScreen();
        ((CompoundButton) LoginFlow.view(R.id.loginCbAgree)).setChecked(true);
        LoginFlow.click(R.id.loginModeText);
        LoginFlow.type(R.id.loginPhone, "13800000001");
        LoginFlow.click(R.id.loginGetCode);
        JsonObject sms = LoginFlow.issued("smsCodes", "phone", "13800000001");
        String code = sms.get("code").getAsString();
        // The other of 111111 and 222222 is typed, so the code is wrong whatever the server sent.
        LoginFlow.type(R.id.loginVerificationCode, code.equals("111111") ? "222222" : "111111");
        LoginFlow.click(R.id.loginBtnSm);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Setting expiresAt to 0 on the issued row turns the right code into an expired one, which
        // the next attempt must be refused for.
        sms.addProperty("expiresAt", 0L);
        LoginFlow.type(R.id.loginVerificationCode, code);
        LoginFlow.click(R.id.loginBtnSm);
        assertEquals("验证码已失效，请重新获取", ShadowToast.getTextOfLatestToast());
        // After both refusals the app must still be on the login screen.
        assertEquals(LoginFlow.LOGIN, AppRun.follow(login).getClass().getName());
    }
}
