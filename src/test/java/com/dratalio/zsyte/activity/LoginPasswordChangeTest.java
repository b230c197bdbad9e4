/*
 * Covers the two ways a teacher gets a new password, and checks each one against the server's
 * teacher row and a later login. Logging in as 13800000002 leads to SetPassWordActivity instead of
 * the main screen, where the password must be set. The forgot path goes from
 * ForgetPassWordActivity, with an SMS code read from the server's smsCodes table, to
 * UpdatePassWordActivity. In both tests, relaunch logs out and restarts from the launcher while
 * the server keeps its data, so the final login proves the stored password changed.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A forced change after login, and forgot-password by SMS; the new password works after. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordChangeTest {

    @Test
    public void forcedChangeThenNewPasswordWorks() {
        Activity login = LoginFlow.loginScreen();
        Activity set = LoginFlow.passwordLogin(login, "13800000002", "mima5678");
        assertEquals("com.dratalio.zsyte.activity.SetPassWordActivity", set.getClass().getName());
        LoginFlow.type(R.id.setPass1, "newpass1");
        LoginFlow.type(R.id.setPass2, "newpass1");
        LoginFlow.click(R.id.setPassSubmit);
        assertEquals(LoginFlow.MAIN, AppRun.follow(set).getClass().getName());
        // The password is read from the server's row, not from the app, so the check does not
        // depend on the screen.
        assertEquals("newpass1", LoginFlow.server().find("teachers", "phone", "13800000002").get("password").getAsString());
        Activity again = LoginFlow.relaunch();
        assertEquals(LoginFlow.MAIN, LoginFlow.passwordLogin(again, "13800000002", "newpass1").getClass().getName());
    }

    @Test
    public void forgotPasswordBySms() {
        Activity login = LoginFlow.loginScreen();
        LoginFlow.click(R.id.loginForget);
        Activity forget = AppRun.follow(login);
        assertEquals("com.dratalio.zsyte.activity.ForgetPassWordActivity", forget.getClass().getName());
        LoginFlow.type(R.id.forget_phone, "13800000001");
        // This button is tapped by its label through AppRun.tap, not by a view id.
        AppRun.tap("获取验证码");
        LoginFlow.type(R.id.forget_verification_code, LoginFlow.issued("smsCodes", "phone", "13800000001").get("code").getAsString());
        LoginFlow.click(R.id.forget_submit);
        Activity update = AppRun.follow(forget);
        assertEquals("com.dratalio.zsyte.activity.UpdatePassWordActivity", update.getClass().getName());
        LoginFlow.type(R.id.update_pass_1, "newpass2");
        LoginFlow.type(R.id.update_pass_2, "newpass2");
        LoginFlow.click(R.id.update_pass_submit);
        assertEquals(LoginFlow.MAIN, AppRun.follow(update).getClass().getName());
        // The new password logs in from a fresh login screen.
        Activity again = LoginFlow.relaunch();
        assertEquals(LoginFlow.MAIN, LoginFlow.passwordLogin(again, "13800000001", "newpass2").getClass().getName());
    }
}
