package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.read.review.ReadFragment
import fragment.ReportHomeFragment
import app.util.AppUtils
import intellect.selecttopic.IntellectHomeFragment
import scan.permission.UserCenterFragment
import user.UserManager

/**
 * Pages of the main screen, one per bottom-navigation item in menu order: papers, marking,
 * reports, me. The papers page exists only for section 1 or 3, like its menu item, so without it
 * every later page moves down one index (see MainActivity.onNavigationItemSelected).
 *
 * @param subjects the teacher's subject id: maths (3, 6, 51) gets the maths papers home with its sub-tabs, every
 * other subject the subject home whose modules the server sends (intellect.home); the pages read the rest of the
 * user themselves
 * @param bundle the main screen's extras, handed to the papers page (it reads "replaceFragment")
 */
class MainPagerAdapter(activity: FragmentActivity, private val subjects: Int, private val bundle: Bundle?) :
    FragmentStateAdapter(activity) {

    private val withPapers = UserManager.getUser().section == 1 || UserManager.getUser().section == 3

    override fun createFragment(position: Int): Fragment {
        // Without the papers page the positions start at the marking page.
        return when (if (withPapers) position else position + 1) {
            0 -> if (AppUtils.isTypeThreeSixFiftyOne(subjects)) IntellectHomeFragment().apply { arguments = bundle }
            else intellect.home.IntellectHomeFragment.newInstance(bundle)
            1 -> ReadFragment.create()
            2 -> ReportHomeFragment.newInstance()
            else -> UserCenterFragment.newInstance()
        }
    }

    override fun getItemCount(): Int = if (withPapers) 4 else 3
}
