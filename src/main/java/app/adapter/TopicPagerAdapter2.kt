package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alnevel.library.net.entity.ExamDetailsEntity
import com.alnevel.library.read.fragment.TopicDetailsChildFragment
import com.alnevel.library.read.utils.SubjectCountHolder

/**
 * One page per marking topic of the exam (teacher marking). English (subject 8) topics load the
 * English topic detail of the exam group, the others the plain topic detail.
 */
class TopicPagerAdapter2(
    fm: FragmentManager,
    private val examGroupId: String,
    private val examDetails: ExamDetailsEntity
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = examDetails.markingTopics.size

    override fun getItem(position: Int): Fragment = TopicDetailsChildFragment.newInstance(
        examDetails.markingTopics[position], examGroupId, SubjectCountHolder.getSubjects3() == 8
    )
}
