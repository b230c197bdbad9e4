package com.alnevel.library.net.entity

/**
 * 登录响应实体
 */
data class LoginResponseEntity(
    // 是否绑定第三方账号
    var bindAccount: Int,
    // 授权token
    var bindToken: String,
    // 是否强制更新
    var forceUpdate: Int,
    // 登录令牌
    var loginToken: String,
    // 门户token
    var portalToken: String,
    // 是否需要更新密码
    var updatePassword: Int,
    // 更新密码token
    var updateToken: String
)
