/*
 * Binds each topic row of one topic-type group in the paper preview. The web view renders the
 * topic HTML and gets a JavaScript bridge. Delete, move-up, move-down and audio buttons are shown
 * or hidden from the activity's flags and the row's position. Each button forwards to the
 * activity's view model with the activity's editing flag and paper key, so changes go only through
 * those calls. Move neighbours are looked up in dto.topicDetailResDTOList by layoutPosition, so
 * that list must match the adapter's rows in order.
 */
package com.alnevel.library.paper.subject.activity

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.subject.entity.TopicDetailResDTOL
import com.alnevel.library.paper.subject.entity.TopicTypeReviewResDTO
import com.alnevel.library.widget.custom.CustomWebView
import audio.AudioPlayer
import app.settings.TopicHtmlBuilder
import app.ext.ViewVisibility
import ui.ext.ViewUtils
import app.util.AppUtils

class TopicAdapter(
    private val activity: SubjectPreviewPaperActivity,
    private val dto: TopicTypeReviewResDTO,
    layoutId: Int,
    data: ArrayList<TopicDetailResDTOL>,
) : BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>(layoutId, data) {

    private fun deleteTopic(activity: SubjectPreviewPaperActivity, item1: TopicDetailResDTOL, view: View) {
        // Deletes by the topic id of the item captured when the row was bound.
        activity.mViewModel.deleteTopic(activity.isEditing, activity.paperKey, item1.topicId)
    }

    private fun moveTopicUp(
        activity: SubjectPreviewPaperActivity, item1: TopicDetailResDTOL,
        dto: TopicTypeReviewResDTO,
        holder: BaseViewHolder,
        view: View
    ) {
        // Sends the bound topic and its neighbour above; at row 3 the neighbour is
        // dto.topicDetailResDTOList[2]. Row 0 has no upper neighbour, and convert hides its up
        // button.
        activity.mViewModel.movePreviewRalroDex(
            activity.isEditing,
            activity.paperKey,
            item1.topicId,
            dto.topicDetailResDTOList[holder.layoutPosition - 1].topicId
        )
    }

    private fun moveTopicDown(
        activity: SubjectPreviewPaperActivity, item1: TopicDetailResDTOL,
        dto: TopicTypeReviewResDTO,
        holder: BaseViewHolder,
        view: View
    ) {
        // Same as moveTopicUp but with the neighbour below; at row 3 it is index 4, and convert
        // hides this button on the last row.
        activity.mViewModel.movePreviewRalroDex(
            activity.isEditing,
            activity.paperKey,
            item1.topicId,
            dto.topicDetailResDTOList[holder.layoutPosition + 1].topicId
        )
    }

    private fun playAudio(item1: TopicDetailResDTOL, view: View) {
        // audioUrl is forced non-null; the button shows only when audioUrl is non-empty.
        AudioPlayer.play(item1.audioUrl!!)
    }

    override fun convert(holder: BaseViewHolder, item1: TopicDetailResDTOL) {
        // Start from the editing layout, with add hidden and delete and both moves shown, then
        // narrow it by the flags below.
        ViewVisibility.gone(holder.getView(R.id.itemSubjectPreviewAddTopic))
        ViewVisibility.visible(holder.getView(R.id.itemSubjectPreviewDelete))
        ViewVisibility.visible(holder.getView(R.id.itemSubjectPreviewDownMove))
        ViewVisibility.visible(holder.getView(R.id.itemSubjectPreviewUpMove))

        // Delete stays visible only when the activity's canDelete is true.
        ViewUtils.visibleOrGone(holder.getView(R.id.itemSubjectPreviewDelete), activity.canDelete)
        (holder.getView<CustomWebView>(R.id.itemSubjectPreviewCWb)).let {
            it.loadHtml(TopicHtmlBuilder.buildTopicListHtml(item1, holder.layoutPosition))
            // Same bridge string as the add-topic list but ending in false without null; for
            // example, topic 42, not editing, not collected, row 0 gives 42,false,false,0,false.
            it.addJavascriptInterface(
                PaperJsInterface(
                    StringBuilder().append(item1.topicId).append(',').append(activity.isEditing).append(',')
                        .append(item1.isCollectTopic == 1).append(',').append(holder.layoutPosition).append(",false")
                        .toString(), activity
                ), "JsTopicListener"
            )
        }
        holder.setText(
            R.id.itemSubjectPreviewTv, "难度：" + item1.difficultyDegree + "（" + item1.difficultyDegreeText + "）"
        )
        // Up shows only when the row is not first and the activity allows moving; with 4 topics,
        // row 0 hides it.
        ViewUtils.visibleOrGone(holder.getView(R.id.itemSubjectPreviewUpMove), holder.layoutPosition != 0 && activity.canMove)

        // The last row is judged by dto's list size, not the adapter's item count; with 4 topics,
        // row 3 hides the down button.
        ViewUtils.visibleOrGone(
            holder.getView(R.id.itemSubjectPreviewDownMove),
            holder.layoutPosition != dto.topicDetailResDTOList.size - 1 && activity.canMove
        )
        holder.getView<AppCompatTextView>(R.id.itemSubjectPreviewDelete).setOnClickListener {
            deleteTopic(activity, item1, it)
        }
        (holder.getView<AppCompatImageView>(R.id.itemSubjectPreviewUpMove)).setOnClickListener {
            moveTopicUp(activity, item1, dto, holder, it)
        }
        (holder.getView<AppCompatImageView>(R.id.itemSubjectPreviewDownMove)).setOnClickListener {
            moveTopicDown(activity, item1, dto, holder, it)
        }
        // Audio shows only when AppUtils.isTypeEight accepts the activity's subjectId and the
        // topic has a non-empty audioUrl.
        ViewUtils.visibleOrGone(
            holder.getView<View>(R.id.itemSubjectPreviewAudio),
            AppUtils.isTypeEight(activity.subjectId) && !TextUtils.isEmpty(item1.audioUrl)
        )
        holder.getView<AppCompatImageView>(R.id.itemSubjectPreviewAudio).setOnClickListener {
            playAudio(item1, it)
        }
    }
}
