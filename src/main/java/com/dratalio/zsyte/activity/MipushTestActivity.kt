/*
 * Handles a push notification tap: the message body is handed to a Handler, parsed into a
 * UMessage, and used to route the user. MainActivity is started with the push extras if it exists,
 * else LoginActivity without them, else SplashActivity with them. The activity then finishes
 * itself.
 */
package com.dratalio.zsyte.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage
import app.util.ActivityNavigator
import app.util.JsonUtils

/**
 * 小米推送，点击通知后跳转到这个类上
 */
class MipushTestActivity : UmengNotifyClickActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    /**
     * The payload arrives in the "body" extra and is posted to messageHandler instead of being
     * processed inline.
     */
    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        val body = intent.getStringExtra("body")
        //获取消息体
        val message = Message.obtain()
        message.obj = body
        messageHandler.sendMessage(message)
    }
    @SuppressLint("HandlerLeak")
    private val messageHandler: Handler = object : Handler() {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            //处理消息体
            val pushMessage = JsonUtils.jsonToObj(message.obj.toString(), UMessage::class.java)
            // MainActivity is checked first. When it exists, every entry in the push message's
            // extra map is copied into the intent as a string.
            if (ActivityNavigator.isExitActivity(MainActivity::class.java)) {
                val i = Intent(this@MipushTestActivity, MainActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val bundle = Bundle()
                for ((key, value) in pushMessage.extra) {
                    bundle.putString(key, value)
                }
                i.putExtras(bundle)
                startActivity(i)
            } else if (ActivityNavigator.isExitActivity(LoginActivity::class.java)) {
                // When only LoginActivity exists, it is brought up without the push extras.
                val i = Intent(this@MipushTestActivity, LoginActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
            } else {
                // When neither exists, SplashActivity is started with the extras.
                val i = Intent(this@MipushTestActivity, SplashActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val bundle = Bundle()
                for ((key, value) in pushMessage.extra) {
                    bundle.putString(key, value)
                }
                i.putExtras(bundle)
                startActivity(i)
            }
            // Reached on every routing branch, so this activity always closes after one message.
            finish()
        }
    }
}
