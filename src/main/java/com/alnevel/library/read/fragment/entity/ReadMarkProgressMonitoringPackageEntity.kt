/*
 * Wraps one ExamGroupEntity, held in either old or qxk, as an item for a multi-type list.
 */
package com.alnevel.library.read.fragment.entity

import com.alnevel.library.read.entity.ExamGroupEntity
import com.chad.library.adapter.base.entity.MultiItemEntity
data class ReadMarkProgressMonitoringPackageEntity(
    var old: ExamGroupEntity? = null,
    var qxk: ExamGroupEntity? = null
) : MultiItemEntity {
    override val itemType: Int get() {
        // Type depends only on old: if old is null the type is 1, otherwise 2, even when qxk is
        // also set or both are null.
        return if (old == null) 1 else 2
    }
}
