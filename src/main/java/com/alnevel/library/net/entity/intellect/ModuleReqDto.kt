/*
 * Bundles a list of method ids with subject, textbook, kpId, module, section and chapter ids.
 */
package com.alnevel.library.net.entity.intellect

data class ModuleReqDto(
    val methodIdList: ArrayList<Int>,
    val subjectId: Int,
    val textBookId: Int,
    val kpId:Int,
    val moduleId: Int,
    val sectionId: Int,
    val chapterId: Int

)
