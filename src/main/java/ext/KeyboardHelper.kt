package ext

import android.graphics.Rect
import android.os.Build
import android.view.ViewTreeObserver
import android.view.Window

/**
 * Watches the soft keyboard of a window: the keyboard height is the part of the window's root
 * view that the visible frame no longer covers, less the navigation bar (0 when the keyboard is
 * closed).
 */
object KeyboardHelper {

    /** Calls [onHeight] with the keyboard height in px each time it changes, starting with the first layout. */
    fun observeHeight(window: Window, onHeight: (Int) -> Unit) {
        val root = window.decorView
        var last = -1
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            val navBar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) root.rootWindowInsets?.stableInsetBottom ?: 0 else 0
            val height = (root.rootView.height - frame.bottom - navBar).coerceAtLeast(0)
            if (height != last) {
                last = height
                onHeight(height)
            }
        })
    }
}
