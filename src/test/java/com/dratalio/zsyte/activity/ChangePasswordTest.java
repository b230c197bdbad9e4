package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alnevel.library.user.R;
import com.alnevel.library.user.activity.ChangePWActivity;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;

/** I4: change the password from the account-security screen: the old one first, then the new one twice. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private static String password() {
        return AppRun.server().find("teachers", "teacherId", "2001").get("password").getAsString();
    }

    private static Activity open() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        Activity screen = Robolectric.buildActivity(ChangePWActivity.class).setup().get();
        AppRun.settle();
        return screen;
    }

    @Test
    public void oldThenNewPasswordChangesIt() {
        Activity screen = open();
        LoginFlow.type(R.id.pw_et_verification, "mima1234");
        LoginFlow.click(R.id.pw_btn_ok);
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
        // still asking for the old password: a second tap verifies again and changes nothing
        LoginFlow.type(R.id.pw_et_verification, "xin56789");
        LoginFlow.click(R.id.pw_btn_ok);
        assertEquals("mima1234", password());
        assertTrue(!screen.isFinishing());
    }
}
