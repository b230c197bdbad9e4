/*
 * Value holder for one audio item; duration and time are kept as strings.
 */
package com.alnevel.library.user.entity

data class AudioEntity(var path: String, var name: String, var duration: String, var time: String)
