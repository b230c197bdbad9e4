/*
 * Supplies a ViewPager2 with exactly two pages for one exam: position 0 shows ExamDetailsFragment
 * built from the details entity, and any other position shows TopicDetailsFragment, which also
 * receives examGroupId.
 */
package readmark.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alnevel.library.read.subject.entity.SubjectExamDetailsEntity
import app.read.review.ExamDetailsFragment
import app.read.review.TopicDetailsFragment

class ExamDetailsPagerAdapter(fragmentActivity: FragmentActivity, private val examGroupId: String,
                              private val examDetails: SubjectExamDetailsEntity) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            ExamDetailsFragment.newInstance(examDetails)
        } else {
            TopicDetailsFragment.newInstance(examGroupId, examDetails)
        }
    }

    /**
     * Fixed at 2, so createFragment only ever receives positions 0 and 1.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
