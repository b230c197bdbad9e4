/*
 * Logs in by SMS code. The agreement is ticked by hand because passwordLogin, which ticks it, is
 * not used here. The screen is then switched to code mode, and the code is read from the server's
 * smsCodes row for the phone. After the login the smsCodes table is empty, so the used code is not
 * kept for a second login.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CompoundButton;

import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.SpUtils;

/** Switch to the SMS code, get one, log in with it; the code works once. */
@RunWith(RobolectricTestRunner.class)
public class LoginSmsTest {

    @Test
    public void smsCodeLogsIn() {
        Activity login = LoginFlow.loginScreen();
        ((CompoundButton) LoginFlow.view(R.id.loginCbAgree)).setChecked(true);
        LoginFlow.click(R.id.loginModeText);
        LoginFlow.type(R.id.loginPhone, "13800000001");
        LoginFlow.click(R.id.loginGetCode);
        String code = LoginFlow.issued("smsCodes", "phone", "13800000001").get("code").getAsString();
        LoginFlow.type(R.id.loginVerificationCode, code);
        LoginFlow.click(R.id.loginBtnSm);
        assertEquals(LoginFlow.MAIN, AppRun.follow(login).getClass().getName());
        assertEquals("2001", SpUtils.getString("teacherId"));
        assertEquals(0, LoginFlow.server().table("smsCodes").size());
    }
}
