package com.alnevel.library.net.entity

/**
 * 登录实体
 */
data class LoginRequestEntity(
    //用户名
    var username: String,
    //密码
    var password: String,
    //验证码 非必填
    var captcha: String? = null,
    //登录验证码key 非必填
    var captchaKey: String? = null,
    //登录端类型，默认4
    var clientType: Int = 4
)
