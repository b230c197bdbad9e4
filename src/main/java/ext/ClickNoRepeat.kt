package ext

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that drop a second tap arriving within [interval] ms of the last handled one,
 * so a double tap does not open a screen or send a request twice. The last handled time is shared
 * by all views, so a quick tap on another view is dropped too.
 */
private var lastClickTime = 0L

private fun View.setOnNoRepeatClick(interval: Long, action: (View) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}

fun clickNoRepeat(views: Array<out View>, interval: Long = 500L, action: (View) -> Unit) {
    views.forEach { it.setOnNoRepeatClick(interval, action) }
}

@JvmName("clickNoRepeatOn")
fun Array<out View>.clickNoRepeat(interval: Long = 500L, action: (View) -> Unit) = clickNoRepeat(this, interval, action)

fun onNoRepeatClick(vararg views: View, interval: Long = 500L, listener: (View) -> Unit) = clickNoRepeat(views, interval, listener)

/** No-repeat clicks on each of [views]; null views are skipped. */
fun click(vararg views: View?, interval: Long = 500L, onClick: (View) -> Unit) =
    views.forEach { it?.setOnNoRepeatClick(interval, onClick) }
