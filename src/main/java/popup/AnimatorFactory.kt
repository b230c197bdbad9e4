/*
 * Builds the show and dismiss Animators for a popup view, given its optional layout params,
 * WindowManager and Side. Either method may return null.
 */
package popup

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import popup.model.Side

interface AnimatorFactory {
    fun createShowAnimator(view: View, params: WindowManager.LayoutParams?, windowManager: WindowManager?, callback: Side?): Animator?
    fun createDismissAnimator(view: View, params: WindowManager.LayoutParams?, windowManager: WindowManager?, callback: Side?): Animator?
}
