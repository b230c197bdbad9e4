package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alnevel.library.user.R;
import app.ext.LoadingUtil;
import com.alnevel.library.user.activity.ChangePWActivity;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change the password from 我的 → 账号安全: the old one first, then the new one twice. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private static String password() {
        return AppRun.server().find("teachers", "teacherId", "2001").get("password").getAsString();
    }

    /** 我的 → 账号安全 → 修改密码, logged in as 王老师. */
    private static Activity open() {
        Activity main = TabFlow.login();
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_mg, "账号安全");
        AppRun.tap("账号安全");
        // follow() starts the activity the tap asked for and returns it once the app is quiet.
        Activity safety = AppRun.follow(main);
        TabFlow.textsWith(safety, "修改密码");
        AppRun.tap("修改密码");
        Activity screen = AppRun.follow(safety);
        assertEquals(ChangePWActivity.class, screen.getClass());
        return screen;
    }

    @Test
    public void oldThenNewPasswordChangesIt() {
        Activity screen = open();
        TabFlow.textsWith(screen, "原密码");
        LoginFlow.type(R.id.pw_et_verification, "mima1234");
        AppRun.tap("确定");
        // The old password passed, so the verification field now asks for the new one, as its
        // changed hint shows.
        TabFlow.textsWith(screen, "再次输入新密码");
        assertEquals("请输入新密码", ((TextView) screen.findViewById(R.id.pw_et_verification)).getHint().toString());
        LoginFlow.type(R.id.pw_et_verification, "xin56789");
        LoginFlow.type(R.id.pw_et_repeat, "xin56789");
        LoginFlow.click(R.id.pw_btn_ok);
        assertEquals("xin56789", password());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongOldPasswordGoesNoFurther() {
        Activity screen = open();
        LoginFlow.type(R.id.pw_et_verification, "cuowu000");
        LoginFlow.click(R.id.pw_btn_ok);
        assertNull("the refusal leaves no wait dialog", LoadingUtil.getLoadingDialog());
        // still asking for the old password: a second tap verifies again and changes nothing
        LoginFlow.type(R.id.pw_et_verification, "xin56789");
        LoginFlow.click(R.id.pw_btn_ok);
        // The password is unchanged, so the second tap was checked as an old password again.
        assertEquals("mima1234", password());
        assertTrue(!screen.isFinishing());
    }
}
