/*
 * Callbacks covering a popup's touches inside and outside, its show, attach and dismissal, plus a
 * dismiss request and a boolean result with a message.
 */
package popup

import android.view.MotionEvent
import android.view.View

interface PopupListener {
    /**
     * 触摸事件回调
     */
    fun onTouch(popupView: View?, event: MotionEvent?)

    /**
     * 弹窗外触摸事件回调
     */
    fun onTouchOutside(popupView: View?, event: MotionEvent?)

    /**
     * 弹窗显示回调
     */
    fun onShow(popupView: View?)

    /**
     * 弹窗关闭回调
     */
    fun onDismissed(popupView: View?)

    fun dismiss()

    fun onResult(result: Boolean, message: String?, view: View?)

    /**
     * 弹窗附着回调
     */
    fun onAttach(popupView: View?)
}
