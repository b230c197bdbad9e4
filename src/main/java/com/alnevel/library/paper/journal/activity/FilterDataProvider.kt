/*
 * Feeds JournalFilterAdapter its data: items come from the adapter passed in, while the item
 * adapter is read live from the activity, so it is null until the activity assigns one.
 */
package com.alnevel.library.paper.journal.activity

import app.journal.ui.JournalFilterAdapter
import com.alnevel.library.paper.PaperMultiItemEntity
import adapter.MultiItemAdapter

class FilterDataProvider(
    private val adapter: MultiItemAdapter<PaperMultiItemEntity<Any>>,
    private val activity: JournalFilterActivity,
) : JournalFilterAdapter.Listener {
    override fun getData(): List<PaperMultiItemEntity<Any>> = adapter.getData()
    override fun getItemAdapter(): MultiItemAdapter<PaperMultiItemEntity<Any>>? = activity.adapter
}
