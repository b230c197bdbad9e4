package app.net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

/**
 * 网络请求客户端工厂，提供 OkHttpClient 基础配置
 */
object OkHttpFactory {

    /**
     * 创建基础 OkHttpClient.Builder
     * - 连接超时 30 秒
     * - 读取超时 30 秒
     * - 写入超时 30 秒
     */
    fun createClientBuilder(): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
}
