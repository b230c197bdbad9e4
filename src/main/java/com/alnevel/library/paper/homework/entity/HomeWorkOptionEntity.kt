package com.alnevel.library.paper.homework.entity

/**
 * 阅卷平台 布置作业 选择题 选项
 */
data class HomeWorkOptionEntity(var text: String, var selected: Boolean = false)
