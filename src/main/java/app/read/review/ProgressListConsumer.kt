/*
 * Callback for progress lists. Invoking it forwards the list to consumeList, whose body does
 * nothing with it.
 */
package app.read.review

import com.alnevel.library.net.entity.ProgressEntity

internal object ProgressListConsumer : (ArrayList<ProgressEntity>) -> Unit {
    override fun invoke(list: ArrayList<ProgressEntity>) {
        consumeList(list)
    }

    fun consumeList(list: ArrayList<ProgressEntity>) {
        // ignore the callback
    }
}
