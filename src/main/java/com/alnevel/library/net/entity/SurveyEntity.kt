/*
 * Holds one survey's text, status codes, timestamps as strings and URLs, all as non-null mutable
 * properties.
 */
package com.alnevel.library.net.entity

/**
 * Unlike the sibling entities this is not a data class, so instances compare by reference and get
 * no generated copy.
 */
class SurveyEntity(var endTime: String,
                   var hash: Int,
                   var intro: String,
                   var operation: Int,
                   var pushPlatform: Int,
                   var status: Int,
                   var surveyId: Int,
                   var title: String,
                   var typeId: Int,
                   var typeName: String,
                   var url: String,
                   var urlUpdateTime: String,
                   var appPicUrl: String)
