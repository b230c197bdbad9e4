/*
 * Entry activity that receives results from the WeChat SDK and closes once it has handled them.
 * Each incoming intent is passed to the SDK, which calls back onReq or onResp. A successful login
 * posts the auth code to an app-wide event, a successful share shows a message, and a cancel or
 * denial shows its own message.
 */
package com.dratalio.zsyte.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dratalio.zsyte.R;
import com.alnevel.libary.jetpack.base.BaseApplicationKt;

import app.util.AppUtils;
import app.wechat.WxHelper;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WxHelper.createApi(this);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the latest result, not the one that
        // first started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (ConstantsAPI.COMMAND_SENDAUTH == resp.getType()) {
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    // Posts the code to the shared view model's event, where a login screen
                    // elsewhere can exchange it.
                    BaseApplicationKt.getEventViewModel().getWechatCodeEvent().setValue(authResp.code);
                    finish();
                } else if (ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX == resp.getType()) {
                    AppUtils.showMessageRes(R.string.wx_share_success);
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                AppUtils.showMessageRes(R.string.wx_login_cancel);
                finish();
                break;
            // Login refused by the user shows the not-WeChat failure message.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                AppUtils.showMessageRes(R.string.wx_login_fail_not_wx);
                finish();
                break;
            // Any other result code closes without a message.
            default:
                finish();
                break;
        }
    }
}
