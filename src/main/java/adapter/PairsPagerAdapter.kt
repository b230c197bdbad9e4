package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alnevel.library.read.fragment.StartCorrectCommentFragment
import com.alnevel.library.read.fragment.StartCorrectProgressFragment

/**
 * Pages of the start-correct screen, in the order of its tab titles (read_start_correct_tab_value):
 * the marking progress, then the comment progress of the exam group.
 */
class PairsPagerAdapter(
    activity: FragmentActivity,
    private val markType: Int,
    private val examGroupId: String,
    private val subjectId: Int
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = if (position == 0) {
        StartCorrectProgressFragment.newInstance(markType, examGroupId, subjectId)
    } else {
        StartCorrectCommentFragment.newInstance(markType, examGroupId, subjectId)
    }
}
