/*
 * Shows a small popup with one topic's number, difficulty, wrong-answer ratio and average score
 * rate. Each value is read from the given Topic once, when the window is built, so later changes
 * to the Topic are not shown.
 */
package com.alnevel.library.paper.wrong.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.alnevel.library.net.entity.wrong.Topic
import com.alnevel.library.paper.R

class TopicNoTipsPopWindow(context: Context?, topic: Topic) : PopupWindow(context) {

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside-touchable plus focusable lets a tap outside the window, or the back key, dismiss
        // it.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#B3000000")))
        // Inflated with no parent, so the window size comes from the WRAP_CONTENT values set
        // above.
        val view = LayoutInflater.from(context).inflate(R.layout.wrong_layout_popwindow_topic_notips, null, false)
        val no = view.findViewById<TextView>(R.id.wrongToicNoTipsNo)
        val difficulty = view.findViewById<TextView>(R.id.wrongToicNoTipsDiff)
        val number = view.findViewById<TextView>(R.id.wrongToicNoTipsNumber)
        val rate = view.findViewById<TextView>(R.id.wrongToicNoTipsRate)
        no.text = "第${topic.topicNo}题"
        difficulty.text = "试题难度：${topic.difficulty}"
        number.text = "答错比例：${topic.wrongStudentCountRatio}"
        rate.text = "平均得分率：${topic.scoreRate}"
        contentView = view
    }
}
