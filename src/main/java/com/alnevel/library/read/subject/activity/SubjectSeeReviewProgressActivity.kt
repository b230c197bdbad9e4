/*
 * Shows review progress as tabs. The companion starter puts a mark type and an exam group id into
 * the extras. initView reads them back and builds a tab pager from a string array of tab titles.
 * The right toolbar icon opens the exam and topic details for that group. Without extras, the
 * empty state is shown and no pager is built.
 */
package com.alnevel.library.read.subject.activity

import android.os.Bundle
import android.text.TextUtils
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsSeeReviewProgressBinding
import ext.ResourceUtils
import app.ext.ViewVisibility
import app.util.AppUtils
import readmark.adapter.TabPagerAdapter

/**
 * 配对批阅-查看批阅进度
 */
class SubjectSeeReviewProgressActivity : BaseVbActivity<BaseViewModel, ReadActivityPairsSeeReviewProgressBinding>() {
    companion object {
        /**
         * The keys must match the ones read in initView.
         */
        fun startActivity(markType: Int, examGroupId: String) {
            val bundle = Bundle()
            bundle.putInt("markType", markType)
            bundle.putString("examGroupId", examGroupId)
            AppUtils.startActivityWithExtras(SubjectSeeReviewProgressActivity::class.java, bundle)
        }
    }

    private var markType = 0
    /**
     * Stays empty if the extras lack an id, and then the detail icon does nothing.
     */
    private var examGroupId = ""

    /**
     * 设置Toolbar
     */
    private fun setupToolbar() {
        mToolbar.setCenterTvText(R.string.read_tab_already_complete)

        mToolbar.rightIv.run {
            ViewVisibility.visible(this)
            // Sets the icon to the dp_23 size in both width and height before its drawable is set.
            val params = layoutParams
            params.width = ResourceUtils.getDimension(R.dimen.dp_23).toInt()
            params.height = ResourceUtils.getDimension(R.dimen.dp_23).toInt()
            layoutParams = params
        }
        mToolbar.setRightIvIcon(R.drawable.read_ic_pairs_detail)
        mToolbar.rightIv.setOnClickListener {
            if (!TextUtils.isEmpty(examGroupId)) {
                SubjectExamAndTopicDetailsActivity.launch(examGroupId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before the bundle check, so the toolbar is set up even when the empty state is
        // shown.
        setupToolbar()
        if (bundle == null) {
            showEmptyUi()
            return
        }
        bundle?.apply {
            // Missing keys fall back to 0 and an empty string.
            markType = getInt("markType", 0)
            examGroupId = getString("examGroupId", "")
        }

        val fragmentAdapter = TabPagerAdapter(supportFragmentManager, ResourceUtils.getStringArray(R.array.read_pairs_complete_tab_value), markType, examGroupId)
        mBind.readPairsCompleteViewPager.adapter = fragmentAdapter
        // The tabs take their titles from the adapter's pages.
        mBind.readPairsCompleteTabLayout.setupWithViewPager(mBind.readPairsCompleteViewPager)
    }
}
