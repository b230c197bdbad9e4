package popup

import android.view.MotionEvent

/**
 * The event may be null, so check it before reading it.
 */
interface TouchListener {
    /**
     * 触摸事件回调
     * @param event 触摸事件
     */
    fun onTouch(event: MotionEvent?)
}
