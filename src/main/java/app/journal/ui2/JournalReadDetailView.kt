/*
 * Declares the journal Read detail view, which adds a second loading callback taking a refreshing
 * flag.
 */
package app.journal.ui2

import com.alnevel.library.net.entity.journal.JournalReadDetailEntity
import base.BaseView2

/**
 * 期刊Read显示
 */
interface JournalReadDetailView : BaseView2<JournalReadDetailEntity> {
    fun showLoading2(refreshing: Boolean)
}
