/*
 * Fills the same attached popup layout as SituationClickPopupView from one TestHistoryEntity,
 * showing its year, count and content. Tapping the look view hands that entity back through
 * onClick, then dismisses.
 */
package com.alnevel.library.paper.truetopic.utlis

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.truetopic.entity.TestHistoryEntity

@SuppressLint("ViewConstructor")
class SituationClickPopupView2(
    mContext: Context,
    var data: TestHistoryEntity,
    var onClick: (data: TestHistoryEntity) -> Unit = {}
) : AttachPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.true_topic_layout_click_pop_view
    }

    override fun onCreate() {
        super.onCreate()
        // Unlike the other popup, the year views stay visible here, with the text taken straight
        // from data.year.
        findViewById<TextView>(R.id.true_topic_click_pop_view_year).text = data.year
        findViewById<TextView>(R.id.true_topic_click_pop_view_count).text =
            data.count.toString()
        findViewById<TextView>(R.id.true_topic_click_pop_view_name).text = data.content
        findViewById<TextView>(R.id.true_topic_click_pop_view_look).setOnClickListener {
            onClick(data)
            dismiss()
        }
    }
}
