package com.alnevel.library.net.entity.wrong

/**
 * 错题本-班级
 */
data class Clazz(
    val clazzId: String,
    val name: String
)
