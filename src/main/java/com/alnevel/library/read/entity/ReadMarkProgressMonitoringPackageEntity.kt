package com.alnevel.library.read.entity

import app.aijob.item.ItemTypeProvider

data class ReadMarkProgressMonitoringPackageEntity(
    var old: ExamGroupEntity? = null,
    var qxk: ExamGroupEntity? = null
) : ItemTypeProvider {
    override fun getItemType(): Int {
       // Returns 1 when old is null and 2 otherwise, so an entry holding only qxk gets type 1 and
       // one with old set gets type 2 whether or not qxk is set.
       return if (old == null) 1 else 2
    }
}
