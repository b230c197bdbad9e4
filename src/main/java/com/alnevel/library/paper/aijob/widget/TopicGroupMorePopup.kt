package com.alnevel.library.paper.aijob.widget

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.AiJobPopupTopicGroupBinding
import utils.DensityUtils
import utils.ViewVisibility

/**
 * first and last decide which move buttons show; set them before showing, since they are read only
 * when the popup is built.
 */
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
        // Shown attached to the tapped view, shifted by -5 dp.
        h9.a_2.a_3(context).f(view).n(true).r(DensityUtils.dpToPx(-5)).e(this).x0()
    }

    override fun getImplLayoutId(): Int = R.layout.ai_job_popup_topic_group

    override fun r0() {
        super.r0()
        // The first group cannot move up and the last cannot move down, so those buttons are
        // hidden.
        ViewVisibility.setVisible(mBind.aiJobPopupTopicGroupUp, !first)
        ViewVisibility.setVisible(mBind.aiJobPopupTopicGroupDown, !last)
        mBind.aiJobPopupTopicGroupUp.setOnClickListener {
            // Each action runs before the popup is dismissed.
            upAction()
            f0()
        }
        mBind.aiJobPopupTopicGroupDown.setOnClickListener {
            downAction()
            f0()
        }
        mBind.aiJobPopupTopicGroupDelete.setOnClickListener {
            delAction()
            f0()
        }
    }
}
