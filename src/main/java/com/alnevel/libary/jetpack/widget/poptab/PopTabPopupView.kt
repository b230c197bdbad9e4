/*
 * A partial-shadow popup with replaceable show and dismiss callbacks, both defaulting to no-op
 * objects. showAt builds and shows it anchored to the given view with a shadowed background.
 * onShow and onDismiss then run the stored callbacks after the base handling. Each setter replaces
 * the previous callback, so only one of each is held.
 */
package com.alnevel.libary.jetpack.widget.poptab

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.XPopup

open class PopTabPopupView(context: Context) : PartShadowPopupView(context) {

    private var dismissAction: () -> Unit = DefaultDismissAction
    private var showAction: () -> Unit = DefaultShowAction



    open fun showAt(view: View) {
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
        showAction()
    }

    private object DefaultDismissAction : () -> Unit {
        override fun invoke() {
            // do nothing
        }
    }

    private object DefaultShowAction : () -> Unit {
        override fun invoke() {
            // do nothing
        }
    }
}
