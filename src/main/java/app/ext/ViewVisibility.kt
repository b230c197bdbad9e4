package app.ext

import android.view.View

/**
 * Null receivers are ignored, so these helpers are safe on views from nullable lookups.
 */
fun View?.setGone() {
    this?.visibility = View.GONE
}

/**
 * The false branch makes the view visible, not just un-gone.
 */
fun View?.setGoneIf(gone: Boolean) {
    if (gone) {
        setGone()
    } else {
        setVisible()
    }
}

fun View?.setInvisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.isGone(): Boolean {
    if (this != null) {
        return visibility == View.GONE
    }
    // A null view counts as neither gone nor visible.
    return false
}

fun View?.isVisible(): Boolean {
    if (this != null) {
        return visibility == View.VISIBLE
    }
    return false
}

fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}

fun View?.setVisibleIf(visible: Boolean) {
    if (visible) {
        setVisible()
    } else {
        setGone()
    }
}

/**
 * INVISIBLE keeps the view's space in layout, unlike setVisibleIf which uses GONE.
 */
fun View?.setVisibleOrInvisible(visible: Boolean) {
    if (visible) {
        setVisible()
    } else {
        setInvisible()
    }
}
