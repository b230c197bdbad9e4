/*
 * Wraps an old or qxk entity as one item for a multi-type adapter.
 */
package com.alnevel.library.read.subject.entity

import com.alnevel.library.read.entity.WaitCompleteEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ReadMarkPackageEntity(var old: WaitCompleteEntity? = null, var qxk: SubjectReadMarkingEntity? = null) : MultiItemEntity {
    /**
     * Null old gives type 1; any old gives 2.
     */
    override val itemType: Int get() {
        return if (old == null) 1 else 2
    }
}
