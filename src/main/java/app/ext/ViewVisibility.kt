/*
 * Null-safe visibility helpers: setters ignore a null view, and a null view reads as neither
 * visible nor gone. The paired setters choose either GONE or INVISIBLE for the hidden state. The
 * ViewVisibility object offers the same operations as static calls, with vararg versions for
 * several views.
 */
package app.ext

import android.view.View

fun View?.setGone() {
    this?.visibility = View.GONE
}

/**
 * true hides the view with GONE and false shows it, the reverse of setVisibleIf.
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

/**
 * An INVISIBLE view is neither gone nor visible here; both checks read only this view's own flag,
 * not its parents'.
 */
fun View?.isGone(): Boolean {
    if (this != null) {
        return visibility == View.GONE
    }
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
 * Keeps the view's space when it is hidden, unlike setVisibleIf.
 */
fun View?.setVisibleOrInvisible(visible: Boolean) {
    if (visible) {
        setVisible()
    } else {
        setInvisible()
    }
}

/**
 * The same operations as static calls, for callers that pass the views: `ViewVisibility.hide(a, b)`.
 * "hide" and "gone" use GONE; only "invisible" keeps the view's space.
 */
object ViewVisibility {

    /**
     * Null entries in the array are skipped, since setVisible ignores null.
     */
    @JvmStatic
    fun visible(vararg views: View?) = views.forEach { it.setVisible() }

    @JvmStatic
    fun show(vararg views: View?) = visible(*views)

    @JvmStatic
    fun setup(vararg views: View?) = visible(*views)

    @JvmStatic
    fun gone(vararg views: View?) = views.forEach { it.setGone() }

    @JvmStatic
    fun hide(vararg views: View?) = gone(*views)

    @JvmStatic
    fun invisible(vararg views: View?) = views.forEach { it.setInvisible() }

    /** VISIBLE when true, GONE when false. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = view.setVisibleIf(visible)

    @JvmStatic
    fun visible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun visibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun visibleIf(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleIf(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun showIf(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun showOrHide(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setShown(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun applyVisibility(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun isVisible(view: View?): Boolean = view.isVisible()

    @JvmStatic
    fun isGone(view: View?): Boolean = view.isGone()
}
