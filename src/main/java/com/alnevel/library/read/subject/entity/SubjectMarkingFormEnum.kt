/*
 * Pairs each marking form with an integer code and a Chinese display label.
 */
package com.alnevel.library.read.subject.entity

enum class SubjectMarkingFormEnum(var form: Int, var formName: String) {
    SLAVE_TOPIC(0, "小题批阅"),
    LARGE_TOPIC(1, "大题批阅")
}
