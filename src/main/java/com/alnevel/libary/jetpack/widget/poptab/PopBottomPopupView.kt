/*
 * A bottom-sheet popup holding two replaceable callbacks that start as no-op objects. showAt runs
 * the show callback, then builds and shows the popup anchored to the given view with a shadowed
 * background. onDismiss runs the dismiss callback after the base dismissal. onShow does not call
 * the show callback, so it fires only when showing goes through showAt.
 */
package com.alnevel.libary.jetpack.widget.poptab

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup

open class PopBottomPopupView(context: Context) : BottomPopupView(context) {
    private var dismissAction: () -> Unit = DefaultDismissAction
    private var showAction: () -> Unit = DefaultShowAction

    open fun showAt(view: View) {
        showAction()
        XPopup.Builder(context)
            .atView(view)
            .hasShadowBg(true)
            .asCustom(this)
            .show()
    }

    fun getOnDismissAction(): () -> Unit = dismissAction

    fun getOnShowAction(): () -> Unit = showAction

    fun setOnDismissAction(block: () -> Unit) {
        dismissAction = block
    }

    fun setOnShowAction(action: () -> Unit) {
        showAction = action
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissAction()
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * No-op default, so the callback fields never hold null and calls need no check.
     */
    private object DefaultDismissAction : () -> Unit {
        override fun invoke() {

        }
    }

    private object DefaultShowAction : () -> Unit {
        override fun invoke() {

        }
    }
}
