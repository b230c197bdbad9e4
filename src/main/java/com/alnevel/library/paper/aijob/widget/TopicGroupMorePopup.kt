/*
 * An attached popup, anchored to a view, offers move up, move down and delete for a topic group.
 * Each button runs its assigned callback and then dismisses the popup. The first and last flags
 * hide the up and down buttons. They are read only in onCreate, so setFirst and setLast must be
 * called before the popup is created for them to take effect.
 */
package com.alnevel.library.paper.aijob.widget

import com.lxj.xpopup.XPopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.AiJobPopupTopicGroupBinding
import util.DensityUtils
import app.ext.ViewVisibility

class TopicGroupMorePopup(context: Context, private var first: Boolean, private var last: Boolean) : AttachPopupView(context) {
    val mBind by lazy { AiJobPopupTopicGroupBinding.bind(popupImplView) }

    var upAction: () -> Unit = {}
    var downAction: () -> Unit = {}
    var delAction: () -> Unit = {}

    fun setFirst(first: Boolean) {
        this.first = first
    }

    fun setLast(last: Boolean) {
        this.last = last
    }

    fun showAt(view: View) {
        // The negative offset shifts the popup 5 dp upward from its anchored position.
        XPopup.Builder(context).atView(view).hasShadowBg(true).offsetY(DensityUtils.dpToPx(-5)).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int = R.layout.ai_job_popup_topic_group

    override fun onCreate() {
        super.onCreate()
        // The first group gets no up option and the last gets no down option.
        ViewVisibility.setVisible(mBind.aiJobPopupTopicGroupUp, !first)
        ViewVisibility.setVisible(mBind.aiJobPopupTopicGroupDown, !last)
        mBind.aiJobPopupTopicGroupUp.setOnClickListener {
            upAction()
            dismiss()
        }
        mBind.aiJobPopupTopicGroupDown.setOnClickListener {
            downAction()
            dismiss()
        }
        mBind.aiJobPopupTopicGroupDelete.setOnClickListener {
            delAction()
            dismiss()
        }
    }
}
