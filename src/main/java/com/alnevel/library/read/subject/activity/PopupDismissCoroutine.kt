package com.alnevel.library.read.subject.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PopupDismissCoroutine(private val activity: SubjectBriraRexActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Dismisses the popup 2 seconds later. popupWindow must still be set by then, or the !!
        // throws.
        delay(2000L)
        activity.popupWindow!!.dismiss()
    }
}
