/*
 * Supplies a tab pager: position 0 shows SubjectReviewProgressFragment for tabType and
 * examGroupId, and every other position shows PairsTypicalVolumeFragment2 for examGroupId with
 * both flags true.
 */
package readmark.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.read.review.SubjectReviewProgressFragment
import app.read.review.PairsTypicalVolumeFragment2

class TabPagerAdapter(fm: FragmentManager, private val tabValues: Array<String>,
                      private val tabType: Int, private val examGroupId: String) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = tabValues.size

    override fun getItem(i: Int) = if (i == 0) {
        SubjectReviewProgressFragment.newInstance(tabType, examGroupId)
    } else {
        PairsTypicalVolumeFragment2.newInstance(examGroupId, true, true)
    }

    override fun getPageTitle(i: Int) = tabValues[i]

    /**
     * Returning POSITION_NONE marks every page as gone on notifyDataSetChanged, so the pager
     * rebuilds them all through getItem.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
