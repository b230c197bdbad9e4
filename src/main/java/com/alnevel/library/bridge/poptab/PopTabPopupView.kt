/*
 * A part-shadow popup that shows itself through an XPopup builder anchored at a view, running
 * onShowAction after the base onShow and onDismissAction after the base onDismiss.
 */
package com.alnevel.library.bridge.poptab

import com.lxj.xpopup.XPopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.PartShadowPopupView

open class PopTabPopupView(context: Context) : PartShadowPopupView(context) {
    var onDismissAction: () -> Unit = {}
    var onShowAction: () -> Unit = {}

    override fun onDismiss() {
        super.onDismiss()
        onDismissAction()
    }

    override fun onShow() {
        super.onShow()
        onShowAction()
    }

    open fun showAt(view: View) {
        XPopup.Builder(context).atView(view).hasShadowBg(true).asCustom(this).show()
    }
}
