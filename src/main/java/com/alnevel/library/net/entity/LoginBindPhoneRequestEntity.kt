/*
 * Phone-binding login request with a token and credentials; clientType defaults to 4.
 */
package com.alnevel.library.net.entity

data class LoginBindPhoneRequestEntity(
        var bindToken: String,
        var username: String,
        var password: String,
        var clientType: Int = 4
)
