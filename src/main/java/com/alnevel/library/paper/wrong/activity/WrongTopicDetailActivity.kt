/*
 * Shows one exam topic as HTML above a two-page pager of statistics and topic-analysis fragments.
 * Data arrives only through sticky EventBus events. start posts the topic JSON with tag 12 and
 * then launches the activity, and initView registers so the sticky event is delivered on the main
 * thread. The handler parses the JSON, fills the page and re-posts the topic as a sticky tag-13
 * event for the fragments. onDestroy unregisters.
 */
package com.alnevel.library.paper.wrong.activity

import wrong.analysis.ExamTopicAnalysisFragment
import wrong.analysis.StatisticsAnalysisFragment
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.wrong.ExamTopic
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongActivityTopicDetailBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.ext.setupWithViewPager2
import wrong.html.WrongTopicHtml
import app.ext.bindWithViewPager2
import org.greenrobot.eventbus.ThreadMode
import app.util.AppUtils
import app.util.JsonUtils

class WrongTopicDetailActivity : BaseVbActivity<BaseViewModel, WrongActivityTopicDetailBinding>() {
    /**
     * Copied into the tab indicator in array order, so each title lines up by position with the
     * fragments below.
     */
    private val tabTitles = AppUtils.getStringArray(R.array.wrong_topic_detail_tab_array)

    private val fragments = arrayListOf<Fragment>(
            StatisticsAnalysisFragment.newInstance(),
            ExamTopicAnalysisFragment.newInstance()
    )

    override fun getLayoutId() = R.layout.wrong_activity_topic_detail

    override fun initView(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        mToolbar.setCenterTvText(R.string.wrong_topic_detail_title)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onWrongTopicDetailEntity(entity: EventBusEntity) {
        // Events with any other tag are ignored; the payload is the JSON string posted by start,
        // parsed back into an ExamTopic.
        if (entity.tag == 12) {
            val topic = JsonUtils.fromJson(entity.entity.toString(), ExamTopic::class.java)
            mBind.webWrongTopicDetail.loadHtml(WrongTopicHtml.examTopicHtml(topic))
            mBind.wrongTopicViewPager2.setupWithViewPager2(this, fragments, false)

            val strings = arrayListOf<String>()
            for (i in tabTitles) {
                strings.add(i)
            }
            mBind.wrongTopicMagic.bindWithViewPager2(mBind.wrongTopicViewPager2, strings, false) {
                // Each time this callback runs, the same topic is re-posted as a sticky tag-13
                // event, so a fragment that subscribes later still receives it.
                EventBus.getDefault().postSticky(EventBusEntity(13, topic))
            }
            // 将当前题目发送给各个子页面
            EventBus.getDefault().postSticky(EventBusEntity(13, topic))
        }
    }

    companion object {
        fun start(entity: String) {
            // Posted sticky before launching, so the event is still held when the new activity
            // registers in initView.
            EventBus.getDefault().postSticky(EventBusEntity(12, entity))
            AppUtils.startActivity(WrongTopicDetailActivity::class.java)
        }
    }
}
