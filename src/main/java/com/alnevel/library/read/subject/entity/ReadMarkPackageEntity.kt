package com.alnevel.library.read.subject.entity

import com.alnevel.library.read.entity.WaitCompleteEntity

import app.aijob.item.ItemTypeProvider

data class ReadMarkPackageEntity(var old: WaitCompleteEntity? = null, var qxk: SubjectReadMarkingEntity? = null) : ItemTypeProvider {
    /**
     * Item type 1 whenever old is null, otherwise 2, even if qxk is also set.
     */
    override fun getItemType(): Int {
        return if (old == null) 1 else 2
    }
}
