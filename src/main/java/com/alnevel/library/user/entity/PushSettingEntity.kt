/*
 * Push settings for one user; userId is fixed, while userType and setting can change.
 */
package com.alnevel.library.user.entity

data class PushSettingEntity(val userId: String, var userType: Int, var setting: String)
