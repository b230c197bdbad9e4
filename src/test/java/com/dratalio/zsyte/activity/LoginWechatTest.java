/*
 * Hands WXEntryActivity an authorisation response in the form the WeChat SDK delivers, then
 * follows where the login screen goes. The code string chooses the server-side case. With
 * wx-code-bound the app logs straight in; with wx-code-new the app opens WxBindPhoneActivity.
 * There a phone and password log in, and the server then stores the code on that teacher's row.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * WeChat login. The WeChat app isn't here, so the run hands the app's WXEntryActivity the
 * authorisation answer as WeChat would; an unbound WeChat account binds a phone first.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWechatTest {

    /**
     * The activity is cast to the SDK's IWXAPIEventHandler and onResp is called directly, with
     * ERR_OK marking a successful authorisation. The settle lets the login request that follows
     * finish before the caller follows the next screen.
     */
    private static void wechatAnswers(String code) throws Exception {
        Class<? extends Activity> entry = Class.forName("com.dratalio.zsyte.wxapi.WXEntryActivity").asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(entry).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        ((IWXAPIEventHandler) activity).onResp(resp);
        AppRun.settle();
    }

    @Test
    public void boundAccountLogsIn() throws Exception {
        Activity login = LoginFlow.loginScreen();
        wechatAnswers("wx-code-bound");
        assertEquals(LoginFlow.MAIN, AppRun.follow(login).getClass().getName());
    }

    @Test
    public void newAccountBindsAPhone() throws Exception {
        Activity login = LoginFlow.loginScreen();
        wechatAnswers("wx-code-new");
        Activity bind = AppRun.follow(login);
        assertEquals("com.dratalio.zsyte.activity.WxBindPhoneActivity", bind.getClass().getName());
        LoginFlow.type(R.id.bind_phone, "13800000001");
        LoginFlow.type(R.id.bind_pwd, "mima1234");
        LoginFlow.click(R.id.bind_login);
        assertEquals(LoginFlow.MAIN, AppRun.follow(bind).getClass().getName());
        // The binding is checked on the server: the teacher found by the WeChat code must be 2001,
        // the account of the phone typed.
        assertEquals("2001", LoginFlow.server().find("teachers", "wechatCode", "wx-code-new").get("teacherId").getAsString());
    }
}
