package adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alnevel.library.user.fragment.LiveCourseChildFragment

/**
 * Pages of the live-course screen, one per tab title: the course list of the tab's index as its
 * live type.
 */
class LiveCourseTabAdapter(activity: FragmentActivity, private val tabs: Array<String>) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int) = LiveCourseChildFragment.newInstance(position)

    override fun getItemCount(): Int = tabs.size
}
