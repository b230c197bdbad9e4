package com.alnevel.library.net.entity

/**
 * 第三方登录使用code登录
 */
data class LoginRequestWxEntity(
    //第三方授权code
    var code: String,
    //登录端类型，默认4
    var clientType: Int = 4
)
