/*
 * Pages PairsAutoReadChildFragment instances, one per title. All of them share topicId,
 * examGroupId and examId and differ only in a type chosen by position. Each created fragment is
 * cached by position, and getFragments exposes that cache so callers can reach pages they have
 * already built.
 */
package app.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.read.pairs.PairsAutoReadChildFragment

class TopicPagerAdapter(
        fm: FragmentManager,
        private var titles: List<String>,
        private var topicId: String,
        private var examGroupId: String,
        private var examId: String
) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var position: Int = 0
    private var type: Int = 0
    private val fragments = SparseArray<PairsAutoReadChildFragment>()
    override fun getCount(): Int {
        return titles.size
    }

    fun getFragments(): SparseArray<PairsAutoReadChildFragment> {
        return fragments
    }

    override fun getItem(position: Int): Fragment {
        var fragment = fragments[position]
        if (fragment == null) {
            // The page order differs from the type numbering. For example, page 0 gets type 3 and
            // page 2 gets type 1.
            when (position) {
                0 -> type = 3
                1 -> type = 0
                2 -> type = 1
                3 -> type = 2
            }
            fragment = PairsAutoReadChildFragment.newInstance(
                    topicId,
                    examGroupId,
                    examId,
                    type
            )
            // The cached instance is returned on later calls, so getFragments and the pager refer
            // to the same object.
            fragments.append(position, fragment)
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        this.position = position
        return titles[position]
    }
}
