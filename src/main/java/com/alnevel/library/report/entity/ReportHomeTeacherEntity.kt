package com.alnevel.library.report.entity

/**
 * desc   :教师报告的列表
 */
data class ReportHomeTeacherEntity(
    var title:String,//标题
    var number:String,//值
    var tips:String,//提示语
    var imgType:Int,//图片类型
    var imgValue:String,//图片上的值
)
