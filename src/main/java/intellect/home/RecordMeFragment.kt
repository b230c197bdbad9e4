/*
 * Hosts two child pages in a ViewPager2, paper records first and exam records second, and binds a
 * tab indicator to the same pager. The title list is matched to the pages by position.
 */
package intellect.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ext.bindWithViewPager2
import ui.ext.setupWithViewPager2
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.databinding.SubjectFragmentRecordMeBinding

class RecordMeFragment : BaseVbFragment<BaseViewModel, SubjectFragmentRecordMeBinding>() {
    private val fragments = ArrayList<Fragment>()
    
    companion object Factory {
        fun create(): RecordMeFragment {
            return RecordMeFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing first keeps a repeated initView from appending duplicate pages.
        fragments.clear()
        fragments.add(RecordMePaperFragment.newInstance())
        fragments.add(RecordMeExamFragment.create())
        mBind.recordMeViewpager.setupWithViewPager2(this, fragments)

        // The titles are matched to the fragments by index, so their order must follow the order
        // of the adds above.
        mBind.recordMeMagic.bindWithViewPager2(mBind.recordMeViewpager, arrayListOf("组卷记录", "考试记录"))
    }
}
