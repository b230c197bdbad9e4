/*
 * Feeds a ViewPager SubmitDetailFragment pages listing students who submitted on time, late, or
 * not at all, and suffixes each tab title with that list's size. getCount follows titles, while
 * getItem and getPageTitle pick the student list by position. Each page is built once per position
 * and then kept in fragmentCache.
 */
package readmark.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alnevel.library.read.entity.SubjectStudentEntity
import app.read.review.SubmitDetailFragment
import java.util.ArrayList

class SubmitStatusPagerAdapter(fm: FragmentManager, private val titles: ArrayList<String>,
                               private val onTimeSubmitList: ArrayList<SubjectStudentEntity>,
                               private val timeoutSubmitList: ArrayList<SubjectStudentEntity>,
                               private val unSubmitList: ArrayList<SubjectStudentEntity>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentCache: SparseArray<SubmitDetailFragment> = SparseArray()


    override fun getCount() = titles.size

    /**
     * A cached fragment is returned as is. Otherwise the list for this position is passed in
     * together with the position, and the new page is stored for later calls.
     */
    override fun getItem(position: Int): Fragment {
        var subjectProgressFragment = fragmentCache[position]
        if (subjectProgressFragment == null) {
            when (position) {
                0 -> {
                    // Each page passes its own index, independent of title lookup order.
                    subjectProgressFragment = SubmitDetailFragment.newInstance(onTimeSubmitList, position)
                }

                1 -> {
                    subjectProgressFragment = SubmitDetailFragment.newInstance(timeoutSubmitList, position)
                }

                2 -> {
                    subjectProgressFragment = SubmitDetailFragment.newInstance(unSubmitList, position)
                }
            }
            fragmentCache.append(position, subjectProgressFragment)
        }
        return subjectProgressFragment
    }


    override fun getPageTitle(position: Int): CharSequence? {
        // Position 0 counts on-time students, 1 late students, and every other position
        // unsubmitted students. With titles[1] = "X" and three late students, the tab reads X(3).
        val size = when (position) {
            0 -> {
                onTimeSubmitList.size
            }

            1 -> {
                timeoutSubmitList.size
            }

            else -> {
                unSubmitList.size
            }
        }
        return titles[position] + "(" + size + ")"
    }
}
