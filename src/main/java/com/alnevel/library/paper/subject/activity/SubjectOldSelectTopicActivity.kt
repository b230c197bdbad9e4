/*
 * Shows the fixed template topics from SubjectListProvider below a header view, and opens a web
 * page when a topic of type 12 or 13 is tapped. initView builds the TopicAdapter, adds the header,
 * binds the adapter to the recycler view and attaches the click handler. onItemClick maps each
 * topic's examPaperType to a tracking event and a path that is handed to
 * DefinitionWebViewActivity.
 */
package com.alnevel.library.paper.subject.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.subject.SelectionTopicEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivitySelectionTopicBinding
import com.alnevel.library.paper.definition.activity.DefinitionWebViewActivity
import app.shared.getSubjectId
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import app.util.ImageLoader
import app.ext.bindAdapter
import ui.ext.show
import com.chad.library.adapter.base.BaseQuickAdapter
import paper.score.SubjectListProvider
import java.net.URLEncoder

class SubjectOldSelectTopicActivity : BaseVbActivity<BaseViewModel, SubjectActivitySelectionTopicBinding>() {

    companion object {
        fun start() {
            AppUtils.startActivity(SubjectOldSelectTopicActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar title is a literal string, not a string resource.
        mToolbar.setCenterTvText("\u65e7\u7248\u7ec4\u5377")

        val adapter = TopicAdapter(R.layout.subject_item_selection_topic, SubjectListProvider.getTemplateTopics())
        val headView = View.inflate(this, R.layout.subject_item_selection_topic_head, null)
        adapter.addHeaderView(headView)

        mBind.subjectSelectionTopicRecyclerView.bindAdapter(adapter)
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because TopicAdapter only stores SelectionTopicEntity items.
        val entity = adapter.data[position] as SelectionTopicEntity
        // Types other than 12 and 13 fall through, and the tap does nothing.
        when (entity.examPaperType) {
            // mytmpl -> 我的模板
            12 -> {
                EventTracker.track(TrackEvent.MY_TEMPLATE.eventName(), null)
                // The path is URL-encoded as UTF-8, so "/mytmpl" becomes "%2Fmytmpl" after
                // "&path=".
                DefinitionWebViewActivity.start("&path=" + URLEncoder.encode("/mytmpl", "UTF-8"))
            }
            // settledtmpl -> 组卷固化模板
            13 -> {
                EventTracker.track(TrackEvent.FIXED_TEMPLATE.eventName(), null)
                // This is encoded in the same way, giving "&path=%2Fsettledtmpl".
                DefinitionWebViewActivity.start("&path=" + URLEncoder.encode("/settledtmpl", "UTF-8"))
            }
        }
    }

    class TopicAdapter(resId: Int, data: ArrayList<SelectionTopicEntity>?) : BaseQuickAdapter<SelectionTopicEntity, BaseViewHolder>(resId, data) {

        override fun convert(holder: BaseViewHolder, item: SelectionTopicEntity) {
            ImageLoader.load(holder.getView<ImageView>(R.id.subjectItemSelectTopicIcon), item.icon)
            holder.setText(R.id.subjectItemSelectTopicTitle, item.topicTitle)
            holder.setText(R.id.subjectItemSelectTopicContent, item.topicContent)
            // The content line is made visible only when the current subject passes
            // isTypeThreeSixFiftyOne. Otherwise it keeps the visibility set by its layout.
            if (AppUtils.isTypeThreeSixFiftyOne(getSubjectId())) {
                holder.getView<View>(R.id.subjectItemSelectTopicContent).show()
            }
        }
    }

}
