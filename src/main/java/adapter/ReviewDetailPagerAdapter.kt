package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the marking-task detail screen: the fragments the activity built, one per tab title.
 * The task fields are the ones the pages were built with; the adapter keeps them for its host.
 */
class ReviewDetailPagerAdapter @JvmOverloads constructor(
    activity: FragmentActivity,
    private val fragments: List<Fragment>,
    val titles: List<String>,
    val examGroupId: String,
    val subjectId: Int,
    val markType: Int,
    val defaultPosition: Int,
    val isBriraRex: Boolean,
    val paperSets: Boolean,
    val markingStatus: Int = 0
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
