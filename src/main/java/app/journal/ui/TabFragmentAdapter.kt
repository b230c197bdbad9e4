/*
 * Gives a ViewPager2 a newly created JournalReadDetailFragment for each entry in tabArrays, built
 * from its position alone; the titles set only the page count.
 */
package app.journal.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import journal.read.JournalReadDetailFragment

class TabFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private var tabArrays: List<String>
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return JournalReadDetailFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return tabArrays.size
    }
}
