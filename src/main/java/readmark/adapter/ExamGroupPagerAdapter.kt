/*
 * Feeds a ViewPager one PairsAutoReadChildFragment per title, each configured with the same exam
 * identifiers, start time and flag but with a different markType. getItem builds a page once and
 * stores it in fragmentCache; that cache is public, so code holding the adapter can reach the
 * child fragments already created.
 */
package readmark.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.read.review.PairsAutoReadChildFragment

class ExamGroupPagerAdapter(fm: FragmentManager,
                            private val titles: List<String>,
                            private val topicId: String, private val examGroupId: String,
                            private val examId: String, private val examType: Int, private val subjectId: String,
                            private val startTime: Long, private val showFlag: Boolean) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragmentCache: SparseArray<PairsAutoReadChildFragment> = SparseArray()

    private var currentPosition = 0
    private var markType = 0

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        var fragment = fragmentCache[position]
        if (fragment == null) {
            // Tab order does not follow markType order: position 0 gets 3, and positions 1 to 3
            // get 0, 1 and 2. Above 3 no branch matches, so markType keeps the value left by the
            // previously built page, or 0 if none has been built.
            when (position) {
                0 -> {
                    markType = 3
                }
                1 -> {
                    markType = 0
                }
                2 -> {
                    markType = 1
                }
                3 -> {
                    markType = 2
                }
            }
            fragment = PairsAutoReadChildFragment.newInstance(topicId, examGroupId, examId, markType,
                examType, subjectId,startTime, showFlag)
            fragmentCache.append(position, fragment)
        }
        return fragment
    }


    override fun getPageTitle(position: Int): CharSequence? {
        currentPosition = position
        return titles[position]
    }
}
