package com.alnevel.library.paper.school.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.databinding.SchoolActivityHomeBinding

import ext.ActivityExtras
import ext.ResourceUtils
import app.ext.bindWithViewPager2

import app.shared.getSubjectId

import ui.ext.setupWithViewPager2

import school.customfolder.SchoolCustomFolderFragment
import school.customfolder.SchoolKnowPointsFragment

import app.school.home.KnowPointListViewModel

/**
 * 校本题库首页
 */
class SchoolHomeActivity : BaseVbActivity<KnowPointListViewModel, SchoolActivityHomeBinding>() {

    companion object {
        /**
         * 启动
         */
        fun start(subjectId: Int, isReuse: Boolean, paperId: String, isQxkStudy: Boolean) {
            // The four keys written here are the same strings the delegated properties below read,
            // so renaming one side alone breaks the link.
            val bundle = Bundle()
            bundle.putInt("subjectId", subjectId)
            bundle.putBoolean("isReuse", isReuse)
            bundle.putString("paperId", paperId)
            bundle.putBoolean("isQxkStudy", isQxkStudy)
            ResourceUtils.startActivity(SchoolHomeActivity::class.java, bundle)
        }
    }

    /**
     * Each property is delegated to ActivityExtras with a key written in start plus a second
     * value; for subjectId that value comes from getSubjectId().
     */
    private val subjectId: Int by ActivityExtras("subjectId", getSubjectId())
    private val isReuse: Boolean by ActivityExtras("isReuse", false)
    private val paperId: String by ActivityExtras("paperId", "")
    private val isQxkStudy: Boolean by ActivityExtras("isQxkStudy", false)

    /**
     * Built lazily, so both fragments are created only when initView first reads the list; each
     * gets the same four values, and list order sets page order.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>(
            SchoolKnowPointsFragment.newInstance(subjectId, isReuse, paperId, isQxkStudy),
            SchoolCustomFolderFragment.newInstance(subjectId, isReuse, paperId, isQxkStudy)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("校本题库选题")
        mBind.schoolHomeViewpager.setupWithViewPager2(this, fragments)
        // Titles pair with fragments by index, first the knowledge-point page, then the
        // custom-folder page, so both lists must keep the same order and length.
        mBind.schoolHomeMagic.bindWithViewPager2(
            mBind.schoolHomeViewpager,
            arrayListOf(
                "知识点目录",
                "自定义目录"
            )
        )
    }
}
