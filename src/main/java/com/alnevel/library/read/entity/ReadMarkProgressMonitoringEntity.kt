/*
 * Bundles two paging flags with two separate lists of ExamGroupEntity records.
 */
package com.alnevel.library.read.entity

data class ReadMarkProgressMonitoringEntity(
    var hasNextPage: Int,
    var isFirstPage: Boolean,
    var qxkList: ArrayList<ExamGroupEntity>,
    var oldList: ArrayList<ExamGroupEntity>
)
