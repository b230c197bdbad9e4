package com.alnevel.library.bridge.poptab

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.PartShadowPopupView

open class PopTabPopupView(context: Context) : PartShadowPopupView(context) {
    var onDismissAction: () -> Unit = {}
    var onShowAction: () -> Unit = {}

    /**
     * onDismissAction runs after the base dismissal finishes, so a tab strip resets its styles
     * only once the popup is gone.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismissAction()
    }

    override fun onShow() {
        super.onShow()
        onShowAction()
    }

    open fun showAt(view: View) {
        com.lxj.xpopup.a.a_2(context).d(view).k(true).c(this).t0()
    }
}
