/*
 * Shows three topic sources for replacing a topic: class hours, the school bank and collected
 * topics. Each source is a fragment page in a ViewPager2 linked to a magic indicator. Tabs and
 * pages are paired only by list position.
 */
package com.alnevel.library.paper.aijob.activity.replace

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.databinding.AiJobActivityTopicReplacementBinding
import app.ext.bindWithViewPager2
import app.util.AppUtils
import aijob.viewmodel.FolderViewModel
import aijob.fragment2.AiJobClassHoursFragment
import aijob.fragment2.CollectBasedBankFragment
import aijob.fragment2.SchoolBasedBankFragment
import ui.ext.setupWithViewPager2

class AiJobTopicReplacementActivity : BaseVbActivity<FolderViewModel, AiJobActivityTopicReplacementBinding>() {

    /**
     * Order must match the tab titles passed to bindWithViewPager2 below; the indicator and pages are
     * paired by index.
     */
    val fragments by lazy {
        arrayListOf<Fragment>(
            AiJobClassHoursFragment.newInstance(),
            SchoolBasedBankFragment.newInstance(),
            CollectBasedBankFragment.newInstance()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("选题替换")
        mBind.magicIndicator.bindWithViewPager2(
            mBind.viewPager2,
            arrayListOf(
                "课时题库",
                "校本题库选题",
                "收藏选题"
            )
        )
        mBind.viewPager2.setupWithViewPager2(this@AiJobTopicReplacementActivity, fragments, false)
    }

    companion object {
        /**
         * The activity opens with no extras, so each page must get its context from somewhere
         * other than an intent.
         */
        fun start() {
            AppUtils.startActivity(AiJobTopicReplacementActivity::class.java)
        }
    }
}
