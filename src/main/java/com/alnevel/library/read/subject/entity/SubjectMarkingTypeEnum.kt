/*
 * Type codes are 4 and 3, so they don't match ordinals 0 and 1.
 */
package com.alnevel.library.read.subject.entity

// 类型
enum class SubjectMarkingTypeEnum(var type: Int, var typeName: String) {
    CLAZZ_ALONE_MARKING(4, "班级单独阅卷"),
    CLAZZ_MERGE_MARKING(3, "班级混合阅卷")
}
