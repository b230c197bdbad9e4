/*
 * Supplies a ViewPager2 with one JournalReadChildFragment per tab title. Each fragment is created
 * lazily and cached by position, so the same instance is returned whenever that position is
 * requested again.
 */
package app.journal.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import android.util.SparseArray
import journal.read.JournalReadChildFragment

open class LazyTabFragmentAdapter(fragmentActivity: FragmentActivity,
                             private val tabTitles: List<String>,
                             private var updateAction: (Boolean) -> Unit) : FragmentStateAdapter(fragmentActivity) {
    private val fragCache = SparseArray<Fragment>()
    override fun createFragment(position: Int): Fragment {
        // 返回一个Fragment
        var fragment = fragCache.get(position)
        if (fragment == null) {
            // Every fragment receives the same updateAction callback along with its position.
            fragment = JournalReadChildFragment.newInstance(position, updateAction)
            fragCache.put(position, fragment)
        }
        return fragment
    }

    override fun getItemCount(): Int {
        // 返回Fragment的数量
        return tabTitles.size
    }

}
