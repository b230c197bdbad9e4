/*
 * Uses the same two-tab pager layout as the collected bank, here with the knowledge-point
 * selection fragment and the school custom-folder fragment, titled 知识点目录 and 自定义目录 in matching
 * order. The fragments are created once per instance through a lazy property.
 */
package aijob.fragment2

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import ui.ext.setupWithViewPager2
import app.ext.bindWithViewPager2
import com.alnevel.library.paper.databinding.AiJobFragmentSchoolBasedQuestionBankBinding

class SchoolBasedBankFragment : BaseVbFragment<BaseViewModel, AiJobFragmentSchoolBasedQuestionBankBinding>() {

    override fun initView(bundle: Bundle?) {
        mBind.schoolHomeViewpager.setupWithViewPager2(this, getTabFragments())
        mBind.schoolHomeMagic.bindWithViewPager2(mBind.schoolHomeViewpager, arrayListOf("知识点目录", "自定义目录"))
    }

    companion object {
        fun newInstance() = SchoolBasedBankFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * The getter is renamed to avoid a JVM signature clash with the explicit getTabFragments()
     * below.
     */
    @get:JvmName("lazyTabFragments")
    private val tabFragments by lazy {
        arrayListOf<Fragment>(
            SelectKnowledgePointsFragment.newInstance(),
            SchoolCustomFolderFragment.newInstance(),
        )
    }

    private fun getTabFragments(): ArrayList<Fragment> {
        return this.tabFragments
    }
}
