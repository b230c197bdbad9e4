/*
 * Supplies the fragments for the intellect home ViewPager2, one fixed fragment type per tab
 * position. The tab count comes from the size of a string-array resource, and the Bundle given to
 * the constructor is passed on only to the record tab at position 3.
 */
package intellect.home.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.AppUtils
import com.alnevel.library.paper.R
import com.alnevel.library.paper.definition.fragment.DefinitionCreateExamPaperFragment
import com.alnevel.library.paper.definition.fragment.DefinitionTestPaperRecordFragment
import intellect.selecttopic.IntellectHomeFragment
import intellect.selecttopic.IntellectHomeSuggestFragment
import paper.selection.child.SelectionPaperTabFragment

class IntellectHomePagerAdapter(fragment: IntellectHomeFragment, private var bundle: Bundle?) :
    FragmentStateAdapter(fragment) {
    /**
     * Only the size of this array is used, so adding tabs also requires adding cases in
     * createFragment.
     */
    private val tabs = AppUtils.getStringArray(R.array.intellect_home_tab_array)

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                return IntellectHomeSuggestFragment.newInstance()
            }
            1 -> {
                return DefinitionCreateExamPaperFragment.newInstance(false)
            }
            2 -> {
                return SelectionPaperTabFragment.newInstance()
            }
            3 -> {
                return DefinitionTestPaperRecordFragment.newInstance(bundle)
            }
            else -> {
                // Any position past 3 falls back to the suggest fragment.
                return IntellectHomeSuggestFragment.newInstance()
            }
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
