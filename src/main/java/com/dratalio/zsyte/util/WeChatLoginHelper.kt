/*
 * Starts a WeChat login. If the WeChat app is missing, it shows a toast and stops; otherwise it
 * sends an auth request for the snsapi_userinfo scope with a fixed state string.
 */
package com.dratalio.zsyte.util

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.dratalio.zsyte.R
import ext.ResourceUtils
import toast.ToastUtils
import app.wechat.WxHelper

/**
 * 微信登录发起辅助
 */
object WeChatLoginHelper {

    fun sendWeChatLogin(context: Context?) {
        val iwxApi = WxHelper.createApi(context)
        if (!iwxApi.isWXAppInstalled) {
            ToastUtils.show(ResourceUtils.getString(R.string.unable_wx))
            return
        }

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wx_login_zsy_teacher"
        iwxApi.sendReq(req)
    }
}
