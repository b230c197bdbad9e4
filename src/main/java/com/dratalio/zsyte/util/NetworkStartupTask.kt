/*
 * Startup task for the name "1" that sets up two HTTP stacks. The first is NetClient, with the
 * default API base URL, a timeout of 30 and its interceptors. The second is the global RxHttp
 * client, built from OkHttpFactory's builder with its own pair of interceptors.
 */
package com.dratalio.zsyte.util

import com.alnevel.libary.jetpack.base.getAppContext
import com.alnevel.library.bridge.core.BridgeApplication
import rxhttp.RxHttpPlugins
import interceptor.ContextInterceptor
import interceptor.DefaultInterceptor
import app.net.OkHttpFactory
import app.net.UrlConfig
import app.net2.NetClient
import com.effective.android.anchors.task.Task

/**
 * 网络相关框架启动任务
 */
class NetworkStartupTask : Task("1", true) {

    override fun run(name: String) {
        initNetClient()
        initNetworkFactory()
    }

    /**
     * NetClient and the RxHttp client are set up separately, and each gets its own
     * ContextInterceptor and DefaultInterceptor.
     */
    private fun initNetClient() {
        NetClient.getInstance()
            .setBaseUrl(UrlConfig.getDefaultApiUrl())
            .setTimeout(30)
            .setAppInterceptor(ContextInterceptor(BridgeApplication.getInstance()))
            .setNetInterceptor(DefaultInterceptor())
    }

    private fun initNetworkFactory() {
        val builder = OkHttpFactory.createClientBuilder()
        // The context interceptor is added before the default one, so it runs first in the
        // client's application interceptor chain.
        builder.addInterceptor(ContextInterceptor(getAppContext()))
        RxHttpPlugins.init(builder.addInterceptor(DefaultInterceptor()).build())
    }
}
