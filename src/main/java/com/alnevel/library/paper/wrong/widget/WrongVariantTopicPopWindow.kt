/*
 * Lists variant training topics in a bottom sheet sized to 90% of the screen height, with each row
 * rendering the question and its answer in web views. The adapter is built in onCreate over
 * topicList. A row child click flips a flag on that item in the adapter's data and rebinds the
 * row, and convert reads those flags to draw the basket state and the analysis block. The basket
 * click also passes the item to onUpdateAction.
 */
package com.alnevel.library.paper.wrong.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.net.entity.wrong.WrongTrainingTopicEntity
import com.alnevel.library.paper.R
import com.alnevel.library.widget.custom.CustomWebView
import wrong.html.WrongTopicHtml
import app.util.AppUtils
import app.util.NumberUtils
import util.DensityUtils
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility

@SuppressLint("ViewConstructor")
class WrongVariantTopicPopWindow(
    context: Context,
    var topicList: ArrayList<WrongTrainingTopicEntity> = ArrayList(),
    var onUpdateAction: (WrongTrainingTopicEntity) -> Unit = { _ -> }
) : BottomPopupView(context) {

    // Assigned only in onCreate; reading it before the popup is created throws.
    lateinit var mAdapter: TopicAdapter
    // Filled in convert: the formatted difficulty degree goes inside the orange font tag, and the
    // difficulty name follows in parentheses.
    internal val infoFormat = "<font color='#FF8500'>%s</font>(%s)"


    override fun getImplLayoutId(): Int {
        return R.layout.wrong_popup_variant_topic
    }

    override fun getPopupHeight(): Int {
        // For a 2000 px screen this gives 1800 px; toInt drops any fraction.
        return (DensityUtils.getScreenHeight() * 0.9).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.wrong_popup_variant_topic_recycler_view)
        val cancelView = findViewById<AppCompatImageView>(R.id.wrong_popup_variant_topic_cancel)
        mAdapter = TopicAdapter(topicList)
        mAdapter.addChildClickViewIds(R.id.wrongExamDetailItemBasket, R.id.wrongExamDetailItemAnalysis)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.wrongExamDetailItemBasket -> {
                    // The callback runs before isSelect is flipped, so it sees the item's state
                    // from before this click.
                    onUpdateAction(mAdapter.data[position])
                    mAdapter.data[position].isSelect = !mAdapter.data[position].isSelect
                    // Rebinding just this row makes convert redraw the basket from the new flag.
                    mAdapter.notifyItemChanged(position)
                }
                R.id.wrongExamDetailItemAnalysis -> {
                    // Only the flag changes here; convert shows or hides the analysis block and
                    // sets its label from it.
                    mAdapter.data[position].isDevelopAnalysis = !mAdapter.data[position].isDevelopAnalysis
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
        RecyclerViewUtils.bindAdapter(recyclerView, mAdapter)

        cancelView.setOnClickListener { dismiss() }
    }

    inner class TopicAdapter(data: ArrayList<WrongTrainingTopicEntity>) :
        BaseQuickAdapter<WrongTrainingTopicEntity, BaseViewHolder>(R.layout.wrong_item_popwindow_variant_topic, data) {

        override fun convert(holder: BaseViewHolder, item: WrongTrainingTopicEntity) {
            // Row numbers are 1-based, so the first row shows 1.
            holder.setText(R.id.wrongExamDetailItemNo, (holder.absoluteAdapterPosition + 1).toString())
            holder.setText(R.id.wrongExamDetailItemInfo, AppUtils.fromHtml(String.format(infoFormat, NumberUtils.formatNumber(item.difficultyDegree), item.difficultyName)))
            val webView = holder.getView<CustomWebView>(R.id.wrongExamDetailItemWebView)
            webView.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
            // Both web views reload their HTML on every bind, including the rebinds caused by the
            // toggles above.
            webView.loadHtml(WrongTopicHtml.trainingTopicHtml(item))
            // 选题篮
            holder.getView<AppCompatImageView>(R.id.wrongExamDetailItemBasket).isSelected = item.isSelect
            // 解析
            if (item.isDevelopAnalysis) {
                holder.getView<AppCompatTextView>(R.id.wrongExamDetailItemAnalysis).setTextColor(Color.parseColor("#62B75D"))
                holder.setText(R.id.wrongExamDetailItemAnalysis, "收起解析")
            } else {
                holder.getView<AppCompatTextView>(R.id.wrongExamDetailItemAnalysis).setTextColor(Color.parseColor("#939699"))
                holder.setText(R.id.wrongExamDetailItemAnalysis, "展开解析")
            }
            holder.getView<AppCompatImageView>(R.id.wrongExamDetailItemAnalysisIv).isSelected = item.isDevelopAnalysis
            ViewVisibility.setVisible(holder.getView<View>(R.id.wrongExamDetailItemAnalysisBl), item.isDevelopAnalysis)
            val webViewAnalysis = holder.getView<CustomWebView>(R.id.wrongExamDetailItemAnalysisWebView)
            webViewAnalysis.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
            webViewAnalysis.loadHtml(WrongTopicHtml.trainingAnswerHtml(item))
        }
    }
}
