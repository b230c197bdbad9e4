/*
 * Carries one page of progress data: an Int next-page indicator, a first-page flag and two
 * separate lists of ExamGroupEntity.
 */
package com.alnevel.library.read.fragment.entity

import com.alnevel.library.read.entity.ExamGroupEntity
import java.util.ArrayList

data class ReadMarkProgressMonitoringEntity(
    var hasNextPage: Int,
    var isFirstPage: Boolean,
    var qxkList: ArrayList<ExamGroupEntity>,
    var oldList: ArrayList<ExamGroupEntity>
)
