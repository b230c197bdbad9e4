/*
 * Binds each topic of one section to a web view. It loads the topic's rendered HTML and registers
 * a bridge object under the name JsTopicListener. That object receives the hosting activity and a
 * comma-separated string: topic id, topic type, the stored basket id, the holder position and two
 * trailing zeros.
 */
package com.alnevel.library.paper.definition.activity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.widget.custom.CustomWebView
import com.chad.library.adapter.base.BaseQuickAdapter
import topic.ui.TopicHtmlBuilder
import app.util.SpUtils

class TopicChildAdapter(private val activity: ReuseSelectPaperActivity, layoutResId: Int, list: ArrayList<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean>) :
    BaseQuickAdapter<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean) {
        val itemWebView = holder.getView<CustomWebView>(R.id.child_web_view)

        // The position in the bridge string is relative to this nested section, not the whole
        // paper. For example, the third topic of any section sends 2.
        itemWebView.loadHtml(TopicHtmlBuilder.buildReviewTopicHtml(item))

        // Topic id, topic type, basket id and position are handed to the page's JS listener
        itemWebView.addJavascriptInterface(PaperJsInterface(
            "${item.topicId},${item.topicType},${SpUtils.getString("basketId")},${holder.adapterPosition},0,0",
            activity
        ), "JsTopicListener")
    }

}
