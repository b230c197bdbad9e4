package com.alnevel.library.read.subject.activity

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import app.util.NumberUtils
import java.util.concurrent.atomic.AtomicReference

internal class TopicScoreValidator(
    private val item: SubjectReviewProgressEntity.AssignTopicsBean,
    private val editText: AtomicReference<AppCompatEditText?>,
    private val activity: SubjectBriraRexActivity,
    private val holder: BaseViewHolder
) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        checkScore(p1)
    }

    private fun checkScore(text: String) {
        if (TextUtils.isEmpty(text) || TextUtils.equals(text, ".")) return
        //可打0分 故不对是否为0进行判断
        if (text.toDouble() > item.topicScore.toDouble()) {
            editText.get()!!.setText(item.topicScore)
            activity.assignScores[holder.absoluteAdapterPosition] = NumberUtils.formatScore(item.topicScore)
        } else {
            activity.assignScores[holder.absoluteAdapterPosition] = NumberUtils.formatScore(text)
        }
        // setText puts the cursor back at the start, so it is moved to the end of the current
        // text.
        editText.get()!!.setSelection(editText.get()!!.text.toString().length)
    }
}
