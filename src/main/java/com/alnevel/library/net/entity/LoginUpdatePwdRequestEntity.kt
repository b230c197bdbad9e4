package com.alnevel.library.net.entity

/**
 * 更新密码实体
 */
data class LoginUpdatePwdRequestEntity(
    //更新密码token
    var updateToken: String,
    //确认密码
    var confirm: String,
    //密码
    var password: String,
    //登录端类型，默认4
    var clientType: Int = 4
)
