package popup

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import q9.b_2

interface AnimatorFactory {
    /**
     * Params, window manager and callback may be null, and either method may return null.
     */
    fun createShowAnimator(view: View, params: WindowManager.LayoutParams?, windowManager: WindowManager?, callback: b_2?): Animator?
    fun createDismissAnimator(view: View, params: WindowManager.LayoutParams?, windowManager: WindowManager?, callback: b_2?): Animator?
}
