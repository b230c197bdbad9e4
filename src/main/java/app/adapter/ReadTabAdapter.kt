/*
 * Supplies a ViewPager with one page per entry in tabValues, each titled by that entry.
 * useAltFragments chooses between two sets of four fragments for positions 0 to 3. The
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT flag resumes only the page on screen, while neighbouring
 * pages stay started.
 */
package app.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.read.review.MarkHideFragment
import app.read.review.ProgressMonitorFragment
import app.read.review.ReadMarkingFragment
import app.read.review.SubjectMarkFragment
import app.read.pairs.AlreadyHideFragment
import app.read.pairs.PairsAlreadyCompleteFragment
import app.read.pairs.ProgressMonitoringFragment
import app.read.pairs.WaitCompleteFragment

class ReadTabAdapter(
        fm: FragmentManager,
        private var tabValues: Array<String>,
        private var useAltFragments: Boolean
) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var position: Int = 0

    private val fragments = SparseArray<Fragment>()
    override fun getCount(): Int {
        return tabValues.size
    }

    /**
     * For positions 0 to 3 this builds a new fragment on every call. The state pager adapter calls
     * getItem only when it holds no live or saved instance for that page.
     */
    override fun getItem(position: Int): Fragment {
        var fragment = fragments[position]
        // useAltFragments is fixed at construction, so one adapter always serves the same set of
        // fragments.
        if (useAltFragments) {
            when (position) {
                0 -> fragment = SubjectMarkFragment.create()
                1 -> fragment = ReadMarkingFragment.newInstance()
                2 -> fragment = MarkHideFragment.newInstance()
                3 -> fragment = ProgressMonitorFragment.createFragment()
            }
        } else {
            when (position) {
                0 -> fragment = WaitCompleteFragment.newInstance()
                1 -> fragment = PairsAlreadyCompleteFragment.newInstance()
                2 -> fragment = AlreadyHideFragment.newInstance()
                3 -> fragment = ProgressMonitoringFragment.newInstance()
            }
        }

        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        this.position = position
        return tabValues[position]
    }
}
