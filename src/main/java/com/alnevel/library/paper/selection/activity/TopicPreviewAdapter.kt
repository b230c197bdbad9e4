/*
 * Binds each topic into a preview row. The topic's HTML is shown in a web view with a JavaScript
 * bridge, and the add icon's selected state mirrors whether the activity's basket holds the topic.
 * Difficulty text and an optional audio button are also set. Basket state is read only at bind
 * time, so the icon changes only after the row is rebound.
 */
package com.alnevel.library.paper.selection.activity

import android.text.TextUtils
import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.subject.entity.TopicDetailResDTOL
import com.alnevel.library.widget.custom.CustomWebView
import app.ext.ViewVisibility
import com.chad.library.adapter.base.BaseQuickAdapter
import audio.AudioPlayer
import app.settings.TopicHtmlBuilder
import app.shared.getSubjectId
import ui.ext.ViewUtils
import app.util.AppUtils
import java.util.ArrayList

class TopicPreviewAdapter(
    private val activity: SelectionSubjectTopicsDetailsActivity,
    layoutResId: Int,
    list: ArrayList<TopicDetailResDTOL>?
) :
    BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: TopicDetailResDTOL) {
        // Visibility is set on every bind because recycled holders keep the state of earlier rows.
        // Here only the add control is shown.
        ViewUtils.show(holder.getView(R.id.itemSubjectPreviewAddTopic))
        ViewVisibility.hide(holder.getView(R.id.itemSubjectPreviewDelete))
        ViewVisibility.hide(holder.getView(R.id.itemSubjectPreviewUpMove))
        ViewVisibility.hide(holder.getView(R.id.itemSubjectPreviewDownMove))

        val topicCWb = holder.getView<CustomWebView>(R.id.itemSubjectPreviewCWb)
        topicCWb.settings.cacheMode = WebSettings.LOAD_DEFAULT
        topicCWb.loadHtml(TopicHtmlBuilder.buildTopicListHtml(item, holder.layoutPosition))
        // The bridge receives one comma-separated string: topic id, false, whether isCollectTopic
        // is 1, the layout position, false, and two literal null entries. For example, a collected
        // topic 42 at position 3 gives "42,false,true,3,false,null,null". Page scripts reach it as
        // JsTopicListener.
        topicCWb.addJavascriptInterface(
            PaperJsInterface(
                "${item.topicId},false,${(item.isCollectTopic == 1)},${holder.layoutPosition},false,null,null",
                activity
            ), "JsTopicListener"
        )

        holder.getView<AppCompatImageView>(R.id.itemSubjectPreviewAddTopic).isSelected =
            activity.isTopicInBasket(item)

        //设置难度
        holder.setText(
            R.id.itemSubjectPreviewTv,
            "难度：" + item.difficultyDegree.toString() + "（" + item.difficultyDegreeText + "）"
        )

        //设置音频播放
        val audioIv = holder.getView<AppCompatImageView>(R.id.itemSubjectPreviewAudio)
        // The audio icon shows only for subjects that pass isTypeEight and topics with a non-empty
        // audioUrl. The non-null assertion in the click handler relies on the icon being hidden
        // otherwise.
        ViewUtils.showIf(audioIv, AppUtils.isTypeEight(getSubjectId()) && !TextUtils.isEmpty(item.audioUrl))
        audioIv.setOnClickListener {
            AudioPlayer.play(item.audioUrl!!)
        }
    }
}
