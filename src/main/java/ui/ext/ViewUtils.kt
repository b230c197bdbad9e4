/*
 * Extension and top-level helpers switch views between VISIBLE and GONE, attach one click listener
 * to several views, and wire a ViewPager2 to a fixed fragment list. They also forward page
 * selections and throttle BaseQuickAdapter clicks through one file-level timestamp. The ViewUtils
 * object repeats them as static calls for Java under several alias names that delegate to a few
 * core methods, and adds compound-drawable setters. Null views are skipped by the visibility and
 * click helpers.
 */
package ui.ext

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 设置点击事件监听器
 */
fun setOnClickListeners(vararg views: View?, click: (v: View) -> Unit) {
    // Nulls are skipped, and every view gets the same lambda, so the handler tells views apart by
    // its v argument.
    views.forEach { view ->
        view?.setOnClickListener(click)
    }
}

/**
 * 显示view
 */
fun View?.show() {
    this?.visibility = View.VISIBLE
}

/**
 * 显示多个view
 */
fun showViews(vararg views: View?) {
    views.forEach { view ->
        view?.show()
    }
}

/**
 * 隐藏view
 */
fun View?.hide() {
    // GONE, not INVISIBLE, so the view also gives up its layout space; a null receiver does
    // nothing.
    this?.visibility = View.GONE
}

/**
 * 隐藏多个view
 */
fun hideViews(vararg views: View?) {
    views.forEach { view ->
        view?.hide()
    }
}

/**
 * 根据条件显示或隐藏view
 */
fun View?.setVisible(visible: Boolean) {
    if (visible) {
        show()
    } else {
        hide()
    }
}

/**
 * view存在且为GONE（隐藏）
 */
fun View?.isGone(): Boolean = this != null && visibility == View.GONE

/**
 * view存在且为VISIBLE（显示）
 */
fun View?.isVisible(): Boolean = this != null && visibility == View.VISIBLE

/**
 * Activity中注册fragment和对应的adapter
 */
fun ViewPager2.setupWithViewPager2(activity: AppCompatActivity, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true) {
    // A limit equal to the page count keeps every page's fragment alive once created instead of
    // letting the pager drop distant ones.
    offscreenPageLimit = fragments.size
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(activity) {
        // Returns the instance already in the list rather than a new one, and the count is read
        // from the list on each call.
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }
}

/**
 * Fragment中注册fragment和对应的adapter
 */
fun ViewPager2.setupWithViewPager2(fragment: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true) {
    offscreenPageLimit = fragments.size
    this.isUserInputEnabled = isUserInputEnabled
    // Same as the activity version, but the adapter uses the fragment's child fragment manager and
    // lifecycle.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }
}

/**
 * 统一接收页面切换事件（传统 ViewPager）
 */
fun ViewPager.setupOnPageChange(action: (position: Int) -> Unit) {
    // Only onPageSelected forwards; scroll callbacks are ignored. Each call adds another listener,
    // so calling twice runs both actions.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            action(position)
        }
    })
}

/**
 * 统一接收页面切换事件（ViewPager2）
 */
fun ViewPager2.setupOnPageChange(action: (position: Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            action(position)
        }
    })
}

/**
 * 设置点击事件监听器，间隔时间内的重复点击被忽略
 */
fun BaseQuickAdapter<*, *>.setItemClickListener(duration: Long = 1000, action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemClickListener { adapter, view, i ->
        val currentTimeMillis = System.currentTimeMillis()
        // A click counts if none was recorded yet (0) or if at least duration ms have passed since
        // the last accepted one. With 1000, clicks at 5000 and 5600 run once, and a third at 6100
        // runs again; rejected clicks leave the timestamp unchanged.
        if (lastClickTime != 0L && ((currentTimeMillis - lastClickTime) < duration)) {

        } else {
            lastClickTime = currentTimeMillis
            action.invoke(adapter, view, i)
        }
    }
}


/**
 * 设置子控件点击事件监听器: the child-view twin of setItemClickListener, sharing its timestamp.
 */
fun BaseQuickAdapter<*, *>.setItemChildClickListener(duration: Long = 1000, action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemChildClickListener { adapter, view, i ->
        val currentTimeMillis = System.currentTimeMillis()
        // Same rule with the test inverted. Since the timestamp is file-level, a click from any
        // adapter using either helper blocks the others for duration.
        if (lastClickTime == 0L || currentTimeMillis - lastClickTime >= duration) {
            lastClickTime = currentTimeMillis
            action.invoke(adapter, view, i)
        }
    }
}

/**
 * Wall-clock millis of the last accepted click, where 0 means none yet. If the clock moves
 * backwards, the difference goes negative and clicks are dropped until it catches up.
 */
private var lastClickTime: Long = 0L

/**
 * The same helpers as static calls: `ViewUtils.gone(a, b)`, `ViewUtils.setOnClick(a, b) { v -> }`.
 * "hide" and "gone" use GONE; null views are skipped.
 */
object ViewUtils {

    @JvmStatic
    fun visible(vararg views: View?) = views.forEach { it.show() }

    @JvmStatic
    fun show(vararg views: View?) = visible(*views)

    @JvmStatic
    fun showView(vararg views: View?) = visible(*views)

    @JvmStatic
    fun showViews(vararg views: View?) = visible(*views)

    @JvmStatic
    fun showAll(vararg views: View?) = visible(*views)

    @JvmStatic
    fun gone(vararg views: View?) = views.forEach { it.hide() }

    @JvmStatic
    fun hide(vararg views: View?) = gone(*views)

    @JvmStatic
    fun hideAll(vararg views: View?) = gone(*views)

    @JvmStatic
    fun setGone(vararg views: View?) = gone(*views)

    /** VISIBLE when true, GONE when false. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun visibleOrGone(view: View?, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun showIf(view: View?, visible: Boolean) = view.setVisible(visible)

    /** VISIBLE becomes GONE, anything else VISIBLE. */
    @JvmStatic
    fun toggleVisibility(view: View?) = view.setVisible(!view.isVisible())

    @JvmStatic
    fun isVisible(view: View?): Boolean = view.isVisible()

    @JvmStatic
    fun isGone(view: View?): Boolean = view.isGone()

    /**
     * Hides the first view and shows the second sliding in from `distance` px below.
     */
    @JvmStatic
    fun switchViews(hide: View?, show: View?, distance: Int) {
        // The first view hides even when the second is null. The second then starts distance px
        // lower and moves back in 200 ms; a negative distance slides it down from above.
        hide.hide()
        show ?: return
        show.show()
        show.translationY = distance.toFloat()
        show.animate().translationY(0f).setDuration(200).start()
    }

    // ---- clicks: every view gets the same listener ----

    @JvmStatic
    fun setOnClickListeners(vararg views: View?, click: (v: View) -> Unit) = views.forEach { it?.setOnClickListener(click) }

    /**
     * JvmName gives the array form its own name for Java, since both forms compile to an array
     * parameter and would clash.
     */
    @JvmStatic
    @JvmName("setOnClickListenersOf")
    fun setOnClickListeners(views: Array<out View?>, click: (v: View) -> Unit) = views.forEach { it?.setOnClickListener(click) }

    @JvmStatic
    fun setOnClickListeners(view: View?, click: (v: View) -> Unit) {
        view?.setOnClickListener(click)
    }

    /**
     * click must be named after the spread, because the vararg comes first.
     */
    @JvmStatic
    fun setOnClick(vararg views: View?, click: (v: View) -> Unit) = setOnClickListeners(*views, click = click)

    @JvmStatic
    fun setOnClickListener(vararg views: View?, click: (v: View) -> Unit) = setOnClickListeners(*views, click = click)

    @JvmStatic
    @JvmName("setOnClickListenerOf")
    fun setOnClickListener(views: Array<out View?>, click: (v: View) -> Unit) = setOnClickListeners(views, click)

    @JvmStatic
    @JvmName("setOnClickOf")
    fun setOnClick(views: Array<out View?>, click: (v: View) -> Unit) = setOnClickListeners(views, click)

    @JvmStatic
    fun setClickListeners(vararg views: View?, click: (v: View) -> Unit) = setOnClickListeners(*views, click = click)

    @JvmStatic
    fun setClickListener(vararg views: View?, click: (v: View) -> Unit) = setOnClickListeners(*views, click = click)

    @JvmStatic
    fun onClick(vararg views: View?, click: (v: View) -> Unit) = setOnClickListeners(*views, click = click)

    @JvmStatic
    fun bindClick(vararg views: View?, click: (v: View) -> Unit) = setOnClickListeners(*views, click = click)

    // ---- compound drawables of a TextView ----

    private fun drawable(@DrawableRes id: Int): Drawable? =
        if (id == 0) null else ContextCompat.getDrawable(AppUtils.getAppContext(), id)

    /**
     * drawable returns null for id 0, so 0 clears that side. Each setter passes null for the other
     * three sides, which removes any drawable already there.
     */
    @JvmStatic
    fun setLeftDrawable(view: TextView?, @DrawableRes id: Int) {
        view?.setCompoundDrawablesWithIntrinsicBounds(drawable(id), null, null, null)
    }

    @JvmStatic
    fun setIconDrawable(view: TextView?, @DrawableRes id: Int) {
        view?.setCompoundDrawablesWithIntrinsicBounds(null, drawable(id), null, null)
    }

    /** The drawable at the end (right) of the text. */
    @JvmStatic
    fun setDrawable(view: TextView?, @DrawableRes id: Int) {
        // Uses the absolute right slot, not the relative end slot, so the drawable stays on the
        // right in right-to-left layouts.
        view?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable(id), null)
    }

    /**
     * setEndDrawable, like the aliases below it, also uses the absolute right side.
     */
    @JvmStatic
    fun setEndDrawable(view: TextView?, @DrawableRes id: Int) = setDrawable(view, id)

    @JvmStatic
    fun setTextDrawable(view: TextView?, @DrawableRes id: Int) = setDrawable(view, id)

    @JvmStatic
    fun setTagDrawable(view: TextView?, @DrawableRes id: Int) = setDrawable(view, id)

    @JvmStatic
    fun setArrowDrawable(view: TextView?, @DrawableRes id: Int) = setDrawable(view, id)

    @JvmStatic
    fun clearDrawables(view: TextView?) {
        view?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    // ---- pagers ----

    @JvmStatic
    fun initViewPager(pager: ViewPager2, activity: AppCompatActivity, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean) =
        pager.setupWithViewPager2(activity, fragments, isUserInputEnabled)

    @JvmStatic
    fun initViewPager(pager: ViewPager2, fragment: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean) =
        pager.setupWithViewPager2(fragment, fragments, isUserInputEnabled)

    /**
     * The overload is chosen by pager type, and each call registers one more listener.
     */
    @JvmStatic
    fun onPageSelected(pager: ViewPager2, action: (position: Int) -> Unit) = pager.setupOnPageChange(action)

    @JvmStatic
    fun onPageSelected(pager: ViewPager, action: (position: Int) -> Unit) = pager.setupOnPageChange(action)

    @JvmStatic
    fun doOnPageSelected(pager: ViewPager2, action: (position: Int) -> Unit) = pager.setupOnPageChange(action)
}
