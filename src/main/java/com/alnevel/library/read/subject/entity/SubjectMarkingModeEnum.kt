/*
 * Pairs single marking and double-marking arbitration with integer codes and labels.
 */
package com.alnevel.library.read.subject.entity

enum class SubjectMarkingModeEnum(var mode: Int, var modeName: String) {
    SINGLE_MARKING(0, "单评批阅"),
    DOUBLE_ARBITRATION(1, "双评仲裁")
}
