/*
 * Sends a bitmap to WeChat as an image message, in the scene the caller passes, with a JPEG
 * thumbnail attached. Each call builds its API object through WxHelper.
 */
package wechat;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

import app.wechat.WxHelper;

/**
 * 微信分享: sends a picture to a WeChat chat (WXSceneSession) or to Moments (WXSceneTimeline)
 * through the WeChat SDK, with a small thumbnail as the SDK asks for.
 */
public class ShareUtils {

    private static final int THUMB_SIZE = 150;

    public static IWXAPI getWxApi(Context context) {
        return WxHelper.createApi(context);
    }

    public static void shareImage(Context context, int scene, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is 150 wide and keeps the picture's aspect ratio: a 600×400 picture gives
        // 150×100. Math.max(1, width) keeps a zero width from dividing by zero.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        message.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A fresh timestamped transaction string labels each request.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        getWxApi(context).sendReq(req);
    }
}
