/*
 * A bottom popup whose showAt runs onShowAction before handing itself to an XPopup builder
 * anchored at the given view with a shadow background; onDismissAction runs after the base
 * dismissal.
 */
package com.alnevel.library.bridge.poptab

import com.lxj.xpopup.XPopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView

open class PopBottomPopupView(context: Context) : BottomPopupView(context) {
    var onDismissAction: () -> Unit = {}
    var onShowAction: () -> Unit = {}

    override fun onDismiss() {
        super.onDismiss()
        onDismissAction()
    }

    override fun onShow() {
        super.onShow()
    }

    open fun showAt(view: View) {
        onShowAction()
        XPopup.Builder(context).atView(view).hasShadowBg(true).asCustom(this).show()
    }
}
