/*
 * Serves one pager tab per title string, creating a MathTrainDetailFragment from each position and
 * using that string as the page title.
 */
package testpaper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import home.mathtrain.MathTrainDetailFragment

/**
 * tab选项适配器
 */

class TabPagerAdapter(fragment: FragmentManager, tabValues: Array<String>) : FragmentStatePagerAdapter(fragment) {

    private var list = tabValues

    override fun getCount(): Int {
        return list.size;
    }

    override fun getItem(position: Int): Fragment {
        return MathTrainDetailFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return list[position]
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged drop and recreate every page instead of keeping
     * existing fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
