package readmark.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.read.review.TopicDetailFragment
import com.alnevel.library.read.subject.entity.SubjectExamDetailsEntity

/**
 * One page per topic of the exam, in the order of examDetails.topics; each page shows that topic's detail.
 */
class TopicPagerAdapter(
    fm: FragmentManager,
    private val examGroupId: String,
    private val examDetails: SubjectExamDetailsEntity
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = examDetails.topics.size

    override fun getItem(position: Int): Fragment =
        TopicDetailFragment.newInstance(examGroupId, examDetails.topics[position], true)
}
