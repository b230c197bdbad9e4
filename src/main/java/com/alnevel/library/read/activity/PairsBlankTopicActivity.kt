/*
 * Shows blank answer items in a three-column grid with pull-to-refresh and load-more, all backed
 * by BlankTopicViewModel. start packs the launch values into a bundle, and initView reads them,
 * wires paging and the item check action, then runs the first load. Results are observed once
 * onRequestSuccess runs; each list update refreshes the summary count. Checking an item writes
 * score parameters to AppPrefs and navigates by ARouter to one of two scoring routes, chosen by
 * isQxk.
 */
package com.alnevel.library.read.activity

import app.adapter.BlankTopicAdapter
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.read.entity.BlankTopicEntity
import com.alnevel.library.net.entity.ScoreParameterEntity
import com.alnevel.library.read.databinding.ActivityPairsBlankTopicBinding
import app.util.AppUtils.startActivityWithExtras
import app.ext.RecyclerViewUtils
import app.shared.AppPrefs
import app.util.AppUtils
import app.read.marking.BlankTopicViewModel
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh

class PairsBlankTopicActivity : BaseVbActivity<BlankTopicViewModel, ActivityPairsBlankTopicBinding>() {

    var subjectId = 0
    var markType = 0//0:混合阅卷，1：单独阅卷
    private var blankImageNum = 0
    var isBlend = false
    var isQxk = false

    /**
     * HTML summary with a single %s: it shows blankImageNum at first and is replaced by the server
     * total after each list load.
     */
    private var summaryFormat =
        "<font color='#FC8638'>目前空白解答题共</font>&nbsp;&nbsp;<font color='#62B75D'>%s</font>&nbsp;&nbsp;<font color='#FC8638'>份 ，查看时可通过【手动判分】将所勾选题目改为由老师手动打分</font>"
    var examGroupId = ""
    private val adapter by lazy { BlankTopicAdapter() }

    override fun initObserver() {
        // A refresh event reloads from the first page through onStatusRetry.
        eventViewModel.refreshEvent.observeEvent(this) {
            onStatusRetry()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("空白解答题")
        examGroupId = bundle?.getString("examGroupId", "") ?: ""
        // A missing key yields the Bundle default of 0; the ?: 0 only applies when there is no
        // bundle at all.
        blankImageNum = bundle?.getInt("blankImageNum") ?: 0
        subjectId = bundle?.getInt("subjectId") ?: 0
        markType = bundle?.getInt("markType") ?: 0
        isQxk = bundle?.getBoolean("isQxk") ?: false
        isBlend = bundle?.getBoolean("isBlend", false) ?: false
        // Refresh passes true to reload from the first page and load-more passes false; both pass
        // false as the third argument, whereas onStatusRetry passes true.
        mBind.readSmartRefresh.setRefresh {
            mViewModel.loadBlankTopics(examGroupId, true, false, isQxk)
        }.setLoadMore {
            mViewModel.loadBlankTopics(examGroupId, false, false, isQxk)
        }
        mBind.pairsBlankTopicTv.text = AppUtils.fromHtml(String.format(summaryFormat, blankImageNum))
        // When isBlend is true the adapter is put into its disabled mode.
        adapter.setDisabled(isBlend)
        RecyclerViewUtils.setupGrid(mBind.pairsBlankTopicRv, adapter, 3)
        adapter.setCheckAction { position, entity ->
            if (isQxk) {
                AppPrefs.apply {
                    setMixing(isBlend)
                    setScoreParameter( ScoreParameterEntity.newBlankInstanceQxkV2(
                        entity.topicType,
                        subjectId,
                        entity.examGroupId,
                        entity.topicId,
                        entity.studentId,
                        isBlend,
                        2,
                        0L,
                        position + 1,
                        entity.largeTopicId
                    ))
                }
                ARouter.getInstance().build("/grade/subject/score").navigation(this, 300)
            } else {
                AppPrefs.apply {
                    setMixing(markType == 0)
                    setScoreParameter(ScoreParameterEntity.newBlankInstanceV2(
                        7,
                        subjectId,
                        entity.examGroupId,
                        entity.topicId,
                        entity.studentId,
                        markType == 0,
                        2,
                        0L,
                        position + 1
                    ))
                }
                ARouter.getInstance().build("/grade/v2/score").navigation()
            }
        }

        // Runs the initial load as soon as the view is set up.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getListLiveData().observe(this) {
            showList(it)
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadBlankTopics(examGroupId, true, true, isQxk)
    }

    private fun showList(entity: NewListEntity<BlankTopicEntity>) {
        // Replaces the launch count with the total reported by the latest list response.
        mBind.pairsBlankTopicTv.text = AppUtils.fromHtml(String.format(summaryFormat, entity.total))
        adapter.finishLoad(
            entity,
            mBind.readSmartRefresh
        )
    }

    companion object {
        /**
         * Each argument is stored under the key initView reads back.
         */
        fun start(
            blankImageNum: Int, examGroupId: String, subjectId: Int,
            markType: Int, isBlend: Boolean, isQxk: Boolean
        ) {
            val bundle = Bundle()
            bundle.putString("examGroupId", examGroupId)
            bundle.putInt("blankImageNum", blankImageNum)
            bundle.putBoolean("isBlend", isBlend)
            bundle.putInt("subjectId", subjectId)
            bundle.putInt("markType", markType)
            bundle.putBoolean("isQxk", isQxk)
            startActivityWithExtras(PairsBlankTopicActivity::class.java, bundle)
        }
    }
}
