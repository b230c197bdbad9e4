package ui.ext

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import f4.k_2

/**
 * 设置点击事件监听器
 */
fun setOnClickListeners(vararg views: View?, click: (v: View) -> Unit) {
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
    // Keeps every page alive. An empty list sets 0, which ViewPager2 rejects with
    // IllegalArgumentException.
    offscreenPageLimit = fragments.size
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(activity) {
        // The list's own instances are handed out, not new fragments.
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
    // Uses the fragment's child FragmentManager and lifecycle. The activity overload uses the
    // activity's.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }
}

/**
 * 统一接收页面切换事件（传统 ViewPager）
 */
fun ViewPager.setupOnPageChange(action: (position: Int) -> Unit) {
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
fun k_2<*, *>.setItemClickListener(duration: Long = 1000, action: (adapter: k_2<*, *>, view: View, position: Int) -> Unit) {
    x0 { adapter, view, i ->
        val currentTimeMillis = System.currentTimeMillis()
        // The first click always passes. A click less than duration ms after the last accepted one
        // is dropped and does not reset the timer. With 1000 ms and an accepted click at 5000, a
        // click at 5600 is dropped and one at 6100 is accepted.
        if (lastClickTime != 0L && ((currentTimeMillis - lastClickTime) < duration)) {

        } else {
            lastClickTime = currentTimeMillis
            action.invoke(adapter, view, i)
        }
    }
}


/**
 * One timestamp is shared by every adapter using setItemClickListener, so a click in one list can
 * block clicks in another.
 */
private var lastClickTime: Long = 0L
