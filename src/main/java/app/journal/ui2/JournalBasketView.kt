/*
 * Declares the callbacks a journal basket screen gets: a message, a new count, one removed
 * position, or a clear.
 */
package app.journal.ui2

import com.alnevel.library.net.entity.journal.JournalBasketEntity
import base.BaseView2

interface JournalBasketView : BaseView2<JournalBasketEntity> {
    fun showMessage(message: String?)
    fun updateCount(count: Int)
    fun removeItem(position: Int)
    fun clearBasket()
}
