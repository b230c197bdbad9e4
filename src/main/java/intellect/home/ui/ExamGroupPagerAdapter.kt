/*
 * Supplies one IntellectPaperChildFragment per tab to a ViewPager2, with the page count equal to
 * the tab-title array size. Each fragment gets the constructor's exam group id, mode, stage and
 * showAll flag, and is kept in a position-keyed cache that getFragmentCache exposes.
 */
package intellect.home.ui

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.AppUtils
import com.alnevel.library.paper.R
import intellect.selecttopic.IntellectPaperChildFragment

class ExamGroupPagerAdapter(fragmentActivity: FragmentActivity,
                            private val examGroupId: String,
                            private val mode: Int,
                            private val stage: Int,
                            private val showAll: Boolean) : FragmentStateAdapter(fragmentActivity) {
    private val tabTitles = AppUtils.getStringArray(R.array.intellect_paper_tab_array)
    private val fragmentCache = SparseArray<IntellectPaperChildFragment>()

    fun getFragmentCache() = fragmentCache

    override fun createFragment(position: Int): Fragment {
        // A position already in the cache gets the same instance back, so no second fragment is
        // built for it.
        var fragment = fragmentCache[position]
        if (fragment == null) {
            fragment = IntellectPaperChildFragment.newInstance(position, examGroupId,mode, stage, showAll)
            fragmentCache.append(position, fragment)
        }
        return fragment
    }

    override fun getItemCount(): Int = tabTitles.size
}
