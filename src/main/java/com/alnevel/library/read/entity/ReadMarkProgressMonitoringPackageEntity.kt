/*
 * Wraps one of two ExamGroupEntity records as a multi-type list row.
 */
package com.alnevel.library.read.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ReadMarkProgressMonitoringPackageEntity(
    var old: ExamGroupEntity? = null,
    var qxk: ExamGroupEntity? = null
) : MultiItemEntity {
    /**
     * Returns 1 whenever old is null, including when both are null, and 2 once old is set,
     * whatever qxk holds.
     */
    override val itemType: Int get() {
       return if (old == null) 1 else 2
    }
}
