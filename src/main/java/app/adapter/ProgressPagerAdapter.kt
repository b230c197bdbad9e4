package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alnevel.library.read.fragment.PairsSeeReviewProgressFragment
import com.alnevel.library.read.fragment.PairsTypicalVolumeFragment

/**
 * Tabs of a finished pairs marking task: everyone's review progress first, every other tab the
 * typical-volume page (the all-subject screen's TabPagerAdapter does the same with its own pages).
 */
class ProgressPagerAdapter(
    fm: FragmentManager,
    private val tabValues: Array<String>,
    private val markType: Int,
    private val examGroupId: String
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabValues.size

    override fun getItem(position: Int): Fragment = if (position == 0) {
        PairsSeeReviewProgressFragment.newInstance(markType, examGroupId)
    } else {
        PairsTypicalVolumeFragment.newInstance(examGroupId, true, true)
    }

    override fun getPageTitle(position: Int): CharSequence = tabValues[position]
}
