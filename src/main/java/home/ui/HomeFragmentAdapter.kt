/*
 * Feeds a ViewPager2 from a prepared fragment list. The page count comes from tabTitles, and
 * createFragment returns the existing instance at each position.
 */
package home.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import intellect.home.SubjectBasketTopicFragment

class HomeFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentList: ArrayList<SubjectBasketTopicFragment>,
    tabTitles: ArrayList<String>
) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Reassigning this list changes getItemCount, which bounds the positions passed to
     * createFragment.
     */
    var tabTitles: ArrayList<String>

    init {
        this.tabTitles = tabTitles
    }

    override fun getItemCount(): Int {
        return tabTitles.size
    }

    public override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
