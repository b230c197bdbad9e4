/*
 * Maps tab positions 0 to 2 to pending, completed and hidden labels.
 */
package com.alnevel.library.read.subject.entity

enum class SubjectMarkingTabEnum(var tabPosition: Int, var tabName: String) {
    NORMAL(0,"待批阅"),
    COMPLETED(1,"已完成"),
    HIDE(2,"已隐藏")
}
