package com.alnevel.library.paper.wrong.entity

import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.wrong.ClazzEntity
import com.alnevel.library.paper.definition.entity.popup.PopupEntity

/**
 * 年级/班级/学期集合
 */
data class WrongPracticeMergeEntity(
    var semesterEntities: List<SemesterEntity> = ArrayList(),

    var gradeEntities: List<PopupEntity> = ArrayList(),

    var clazzEntities: List<ClazzEntity> = ArrayList()
)
