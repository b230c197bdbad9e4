package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 API: the WeChat SDK's entry, registered with the app's id.
 */
public class WxHelper {

    /** The WeChat app id of this app (given by the WeChat open platform). */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static IWXAPI createApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }
}
