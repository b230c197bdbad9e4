package com.alnevel.library.net.entity

/**
 * 获取验证码实体
 */
data class LoginRequestCodeEntity(
    //用户名
    var username: String,
    //验证方式
    var validType: Int,
    //验证码
    var captcha: String,
    //登录端类型，默认4
    var clientType: Int = 4
)
