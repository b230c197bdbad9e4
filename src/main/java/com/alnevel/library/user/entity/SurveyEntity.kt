/*
 * Plain mutable survey record; not a data class, so it gets no generated equals, hashCode or copy
 * and instances compare by identity.
 */
package com.alnevel.library.user.entity

class SurveyEntity(
        var endTime: String,
        var hash: Int,
        var intro: String,//简介
        var operation: Int,
        var pushPlatform: Int,
        var status: Int,
        var surveyId: Int,
        var title: String,//标题
        var typeId: Int,
        var url: String,
        var urlUpdateTime: String
)
