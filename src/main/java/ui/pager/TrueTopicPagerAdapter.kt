/*
 * Serves a fixed list of fragments to a ViewPager2, one page per list entry.
 */
package ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TrueTopicPagerAdapter(fragmentActivity: FragmentActivity, ListFragment: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    private var fragments: List<Fragment> = ListFragment

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored fragment instance rather than building a new one.
     */
    override fun createFragment(position: Int) = fragments[position]
}
