/*
 * Shows the detail of one exam topic. The exam and topic IDs come from the launch bundle and are
 * used to request the topic's analysis from the view model. When the data arrives, it is shown as
 * HTML in a web view. The two fragments are then set up in a ViewPager2 with titled tabs, and the
 * data is posted on EventBus with code 29.
 */
package com.alnevel.library.paper.wrong.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import wrong.analysis.WrongStatisticsFragment
import wrong.analysis.SubjectTopicAnalysisFragment
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.wrong.SubjectTopicAnalysisEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongActivityTopicDetailBinding
import wrong.html.WrongTopicHtml
import ext.intentExtra
import app.ext.bindWithViewPager2
import app.wrong.detail.WrongSubjectTopicViewModel
import org.greenrobot.eventbus.EventBus
import ui.ext.setupWithViewPager2
import app.util.AppUtils

/**
 * 根据题目id查看题目详情
 */
class WrongSubjectTopicDetailActivity : BaseVbActivity<WrongSubjectTopicViewModel, WrongActivityTopicDetailBinding>() {
    private val tabTitles = AppUtils.getStringArray(R.array.wrong_topic_detail_tab_array)
    /**
     * These fragment instances are created once per activity and reused by every load.
     */
    private var fragments = arrayListOf<Fragment>(
        WrongStatisticsFragment.newInstance(),
        SubjectTopicAnalysisFragment.newInstance()
    )
    /**
     * Both IDs fall back to an empty string when the extra is missing, and are sent to the request
     * unchanged.
     */
    private val examId by intentExtra("examId", "")
    private val topicId by intentExtra("topicId", "")

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(R.string.wrong_topic_detail_title)
        // The first load goes through the retry path, so the first request and any retry make the
        // same call.
        onStatusRetry()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBind.webWrongTopicDetail.destroyWebView()
    }

    override fun onRequestSuccess() {
        // Each call adds another observer tied to this activity's lifecycle.
        mViewModel.topicAnalysis.observe(this) { dto ->
            onTopicDetailLoaded(dto)
        }
    }

    override fun onStatusRetry() {
        mViewModel.requestExamTopicAnalysis(examId, topicId)
    }

    private fun onTopicDetailLoaded(dto: SubjectTopicAnalysisEntity) {
        mBind.webWrongTopicDetail.loadHtml(WrongTopicHtml.subjectTopicHtml(dto))
        mBind.wrongTopicViewPager2.setupWithViewPager2(this, fragments)
        val tabs = arrayListOf<String>()
        for (title in tabTitles) {
            tabs.add(title)
        }
        // The tab callback posts the same entity again, so subscribers get the data each time it
        // fires, not only at setup.
        mBind.wrongTopicMagic.bindWithViewPager2(mBind.wrongTopicViewPager2, tabs) {
            EventBus.getDefault().post(EventBusEntity(29, dto))
        }
        EventBus.getDefault().post(EventBusEntity(29, dto))
    }

    companion object {
        /**
         * These bundle keys must match the intentExtra names read above.
         */
        fun start(examId: String, topicId: String) {
            val bundle = Bundle()
            bundle.putString("examId", examId)
            bundle.putString("topicId", topicId)
            AppUtils.startActivity(WrongSubjectTopicDetailActivity::class.java, bundle)
        }
    }
}
