package extensions

import android.os.SystemClock
import android.view.View

/**
 * Sets one click listener on the given views that drops a tap arriving within [interval] ms of the
 * last handled one (防抖), so a quick double tap runs [click] once.
 */
fun showAntiShakeView(vararg views: View?, interval: Long = 500L, click: (View) -> Unit) {
    var lastClick = 0L
    val listener = View.OnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            click(v)
        }
    }
    views.forEach { it?.setOnClickListener(listener) }
}
