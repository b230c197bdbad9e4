/*
 * Binds each topic row of the add-topic list. The row's web view renders the topic HTML and gets a
 * JavaScript bridge. The add button is shown while delete and both move buttons are hidden, and an
 * audio button appears only for some subjects. Tapping add reads the topic id and type from the
 * adapter held in adapterRef at the row's current position. It passes them to the activity's view
 * model with the activity's editing flag and paper key, so the list itself is never changed here.
 */
package com.alnevel.library.paper.subject.activity

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.subject.entity.TopicDetailResDTOL
import com.alnevel.library.widget.custom.CustomWebView
import audio.AudioPlayer
import app.settings.TopicHtmlBuilder
import app.ext.ViewVisibility
import ui.ext.ViewUtils
import app.util.AppUtils
import java.util.concurrent.atomic.AtomicReference

/**
 * adapterRef must hold an adapter before any add button is tapped, because addTopic dereferences
 * it with !! and a null value would throw.
 */
class AddTopicAdapter(
    private val activity: SubjectPreviewPaperActivity,
    // adapter whose items are read when a topic is added
    private val adapterRef: AtomicReference<BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>?>,
    layoutId: Int, data: ArrayList<TopicDetailResDTOL>,
) : BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>(layoutId, data) {

    private fun addTopic(
        activity: SubjectPreviewPaperActivity,
        adapterRef: AtomicReference<BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>?>,
        holder: BaseViewHolder,
        view: View
    ) {
        // The position is read from holder.layoutPosition at click time, not at bind time, so the
        // ids follow the row's current place in adapterRef's data; the literal 0 is passed through
        // unchanged.
        activity.mViewModel.getAddTopic(
            activity.isEditing, activity.paperKey,
            0, adapterRef.get()!!.data[holder.layoutPosition].topicId
            , adapterRef.get()!!.data[holder.layoutPosition].topicType
        )
    }

    private fun playAudio(item: TopicDetailResDTOL, view: View) {
        // audioUrl is forced non-null; the button is visible only when audioUrl is non-empty, per
        // the check in convert.
        AudioPlayer.play(item.audioUrl!!)
    }

    override fun convert(holder: BaseViewHolder, item: TopicDetailResDTOL) {
        (holder.getView<CustomWebView>(R.id.itemSubjectPreviewCWb)).let {
            it.loadHtml(TopicHtmlBuilder.buildTopicListHtml(item, holder.layoutPosition))
            // The bridge gets a comma-joined string: topic id, editing flag, whether
            // isCollectTopic equals 1, row position, then the fixed text false,null. For example,
            // topic 42, editing, collected, at row 3 gives 42,true,true,3,false,null.
            it.addJavascriptInterface(
                PaperJsInterface(
                    StringBuilder().append(item.topicId).append(',').append(activity.isEditing).append(',')
                        .append(item.isCollectTopic == 1).append(',').append(holder.layoutPosition).append(",false,null").toString(),
                    activity
                ), "JsTopicListener"
            )
        }
        // Rows here only offer adding, so delete and both move buttons are hidden on every bind.
        ViewVisibility.visible(holder.getView<View>(R.id.itemSubjectPreviewAddTopic))
        ViewVisibility.gone(holder.getView<View>(R.id.itemSubjectPreviewDelete))
        ViewVisibility.gone(holder.getView<View>(R.id.itemSubjectPreviewDownMove))
        ViewVisibility.gone(holder.getView<View>(R.id.itemSubjectPreviewUpMove))
        (holder.getView<AppCompatImageView>(R.id.itemSubjectPreviewAddTopic)).setOnClickListener {
            addTopic(activity, adapterRef, holder, it)
        }
        holder.setText(
            R.id.itemSubjectPreviewTv, "难度：" + item.difficultyDegree + "（" + item.difficultyDegreeText + "）"
        )
        // Audio shows only when AppUtils.isTypeEight accepts the activity's subjectId and the
        // topic has a non-empty audioUrl; otherwise it is gone.
        ViewUtils.visibleOrGone(
            holder.getView<View>(R.id.itemSubjectPreviewAudio),
            AppUtils.isTypeEight(activity.subjectId) && !TextUtils.isEmpty(item.audioUrl)
        )
        holder.getView<AppCompatImageView>(R.id.itemSubjectPreviewAudio).setOnClickListener {
            playAudio(item, it)
        }
    }
}
