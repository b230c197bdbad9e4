/*
 * Shows an attached popup with a count and a chapter name, hiding the year label and year field of
 * the shared layout; tapping the look view runs onClick and then closes the popup.
 */
package com.alnevel.library.paper.truetopic.utlis

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.alnevel.library.paper.R
import app.ext.setGone

@SuppressLint("ViewConstructor")
class SituationClickPopupView(
    mContext: Context,
    var number: Int,
    var chapterName: String,
    var onClick: () -> Unit = {}
) : AttachPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.true_topic_layout_click_pop_view
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.true_topic_click_pop_view_year_text).setGone()
        findViewById<View>(R.id.true_topic_click_pop_view_year).setGone()
        findViewById<TextView>(R.id.true_topic_click_pop_view_count).text = number.toString()
        findViewById<TextView>(R.id.true_topic_click_pop_view_name).text = chapterName
        // onClick runs before dismiss, so the caller's action happens while the popup is still
        // showing; by default it does nothing.
        findViewById<TextView>(R.id.true_topic_click_pop_view_look).setOnClickListener {
            onClick.invoke()
            dismiss()
        }
    }
}
