package com.dratalio.zsyte.util

import com.alnevel.libary.jetpack.base.getAppContext
import com.alnevel.library.bridge.core.CoreApplication
import http.HttpManager
import interceptor.ContextInterceptor
import interceptor.DefaultInterceptor
import app.net.OkHttpFactory
import app.net.UrlConfig
import request.HttpConfig
import t4.h_2

/**
 * 网络相关框架启动任务
 */
class NetworkStartupTask : h_2("1", true) {

    override fun o(name: String) {
        initRouter()
        initNetworkFactory()
    }

    /**
     * HttpConfig and the HttpManager client are set up separately, and each gets its own
     * ContextInterceptor and DefaultInterceptor.
     */
    private fun initRouter() {
        HttpConfig.getInstance()
            .setBaseUrl(UrlConfig.getDefaultApiUrl())
            .setTimeout(30)
            .addInterceptor(ContextInterceptor(CoreApplication.getInstance()))
            .addNetworkInterceptor(DefaultInterceptor())
    }

    private fun initNetworkFactory() {
        val builder = OkHttpFactory.createClientBuilder()
        builder.addInterceptor(ContextInterceptor(getAppContext()))
        // DefaultInterceptor is added after ContextInterceptor, so it comes second in this
        // client's interceptor order.
        HttpManager.init(builder.addInterceptor(DefaultInterceptor()).build())
    }

    companion object
}
