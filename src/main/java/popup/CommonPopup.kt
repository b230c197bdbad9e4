/*
 * Builds a PopupWindow from one layout resource. The Builder only records settings; build()
 * inflates the layout, creates the window and applies every setting in one pass, then calls the
 * listener before returning the popup. Any setting not given keeps its default: full-parent size,
 * a transparent background, focusable, outside touches off, and the window's own animation.
 */
package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

/**
 * 通用弹窗: a PopupWindow over one inflated layout, set up through [Builder].
 * The [PopupListener] gets the content view once it is inflated, with the layout id it came from.
 */
class CommonPopup private constructor(contentView: View, width: Int, height: Int) :
    PopupWindow(contentView, width, height) {

    /**
     * 弹窗内容回调
     */
    fun interface PopupListener {
        fun onPopupViewCreated(contentView: View, layoutResId: Int)
    }

    class Builder(private val context: Context) {
        /**
         * Stays 0 unless setLayout is called, and build() inflates whatever id is here, so
         * setLayout must come before build().
         */
        private var layoutResId = 0
        private var width = ViewGroup.LayoutParams.MATCH_PARENT
        private var height = ViewGroup.LayoutParams.MATCH_PARENT
        private var background: Drawable? = null
        /**
         * -1 means no style was chosen, and build() then leaves the window's own animation in
         * place.
         */
        private var animationStyle = -1
        private var focusable = true
        private var outsideTouchable = false
        private var listener: PopupListener? = null

        fun setLayout(@LayoutRes layoutResId: Int) = apply { this.layoutResId = layoutResId }

        fun setSize(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun setBackground(drawable: Drawable?) = apply { background = drawable }

        fun setBackgroundColor(@ColorInt color: Int) = apply { background = ColorDrawable(color) }

        fun setAnimationStyle(@StyleRes style: Int) = apply { animationStyle = style }

        fun setFocusable(focusable: Boolean) = apply { this.focusable = focusable }

        fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }

        fun setViewListener(listener: PopupListener?) = apply { this.listener = listener }

        fun build(): CommonPopup {
            // Inflated with no parent, so the layout root's own size attributes are dropped and
            // the window's size comes from setSize.
            val view = LayoutInflater.from(context).inflate(layoutResId, null)
            val popup = CommonPopup(view, width, height)
            // Without a background the window would not take outside touches.
            popup.setBackgroundDrawable(background ?: ColorDrawable(Color.TRANSPARENT))
            if (animationStyle != -1) {
                popup.animationStyle = animationStyle
            }
            popup.isFocusable = focusable
            popup.isOutsideTouchable = outsideTouchable
            // Runs before the popup is returned and shown, so views can be bound here with no
            // window visible yet.
            listener?.onPopupViewCreated(view, layoutResId)
            return popup
        }
    }
}
