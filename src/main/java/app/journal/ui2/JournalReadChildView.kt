/*
 * Declares a paged list view for ListEntity pages of JournalReadChildEntity. It also has a
 * callback that receives a flag, a View, a journal id that may be null, and a position.
 */
package app.journal.ui2

import android.view.View
import com.alnevel.library.net.entity.ListEntity
import com.alnevel.library.net.entity.journal.JournalReadChildEntity
import app.observer.ListPageView

interface JournalReadChildView : ListPageView<ListEntity<JournalReadChildEntity>> {
    fun showChildItem(b: Boolean, v: View, journalId: String?, position: Int)
}
