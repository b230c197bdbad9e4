/*
 * Renders an intelligent paper with two row kinds: view type 3 is a question-type heading, and any
 * other type is a question with difficulty and time info, a divider and HTML content in a web
 * view. Headings are numbered by the type's index in listener.topicTypes, and question numbers are
 * the row position minus that same index. Taps on the info text are sorted by group checks and
 * sent to onTopicConfigClick.
 */
package intellect.home.ui

import android.view.View
import android.webkit.WebSettings
import app.intellect2.IntellectDataBuilder
import com.alnevel.library.net.entity.intellect.MathReviewTopicResDTOX
import com.alnevel.library.net.entity.intellect.MathReviewTopicTypeResDTO
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import com.alnevel.library.widget.custom.CustomWebView
import app.settings.TopicHtmlBuilder
import app.observer.BaseItemAdapter
import holder.ViewHolder
import intellect.selecttopic.IntellectPaperChildFragment
import app.util.AppUtils
import app.util.NumberUtils

class PaperItemListener(private val listener: Listener) : BaseItemAdapter<PaperMultiItemEntity<MathReviewTopicResDTOX>>() {

    override fun getLayoutId(viewType: Int): Int {
        if (viewType == 3) {//大题
            return R.layout.intellect_item_intellect_paper_topic_format
        } else {//题目
            return R.layout.intellect_item_intellect_paper_topic_info
        }
    }

    override fun convert(holder: ViewHolder?, item: PaperMultiItemEntity<MathReviewTopicResDTOX>?, itemType: Int, position: Int) {
        // A null holder or item leaves the row unbound.
        if (null == holder || null == item) {
            return
        }
        if (itemType == 3) {//大题
            bindTopicFormat(holder, item, position)
        } else {//题目
            bindTopicInfo(holder, item, position)
        }
    }

    private fun bindTopicFormat(holder: ViewHolder, item: PaperMultiItemEntity<MathReviewTopicResDTOX>, position: Int) {
        if (null == item.objectBean) {
            return
        }
        val topicBean = item.objectBean as MathReviewTopicResDTOX

        // Numeral labels for headings, indexed by the type's position in topicTypes.
        val topicSize = AppUtils.getStringArray(R.array.definition_paper_topic_num)

        val typePos = IntellectDataBuilder.indexOfTopicType(topicBean.topicType, listener.topicTypes)
        // A type missing from topicTypes gives a negative index, so the heading stays unbound
        // instead of reading outside topicSize. Otherwise it reads numeral、type name（N小题，score分）.
        if (typePos < 0) {
            return
        }

        //大题
        holder.setText(R.id.tv_item_intellect_paper_topic_format, topicSize[typePos] + "、" + IntellectDataBuilder.basketTopicName(topicBean.topicType) + "（" + topicBean.topicSize + "小题，" + NumberUtils.formatScore(topicBean.totalScore) + "分）")
    }

    private fun bindTopicInfo(holder: ViewHolder, item: PaperMultiItemEntity<MathReviewTopicResDTOX>, position: Int) {
        if (null == item.objectBean) {
            return
        }
        val topicBean = item.objectBean as MathReviewTopicResDTOX

        holder.setText(R.id.tvTopicInfoIntellectPaper, "难度：" + topicBean.difficultyDegree + "（" + topicBean.difficultyDegreeText + "）\ufe31 时间：" + topicBean.createTime)

        // The divider shows only when a next row exists and is not a heading; for example, with 5
        // rows, position 4 hides it, as does a question placed right before a heading.
        val lineIntellectPaper = holder.getView<View>(R.id.lineIntellectPaper)

        //不是最后一个item
        if (position + 1 <= listener.getData().size - 1 && listener.getData()[position + 1].itemTypeValue != 3) {
            lineIntellectPaper.visibility = View.VISIBLE
        } else {
            lineIntellectPaper.visibility = View.GONE
        }
        // Each click runs the group checks again against the current data and reports this row's
        // position together with code 2, 3 or -1.
        holder.findView<View>(R.id.tvTopicInfoIntellectPaper).setOnClickListener{
            //组合同一个题组 并且不是最后一个
            //组合同一个题组 并且是最后一个
            //不是同一个题组
            listener.apply {
                // Checked in this order, so a topic matching both group checks reports 2.
                if (IntellectDataBuilder.isSameTopicInGroup(topicBean, listener.getData())) {
                    onTopicConfigClick( position, 2)
                } else if (IntellectDataBuilder.isSameTopicAsLast(topicBean, listener.getData())) {
                    onTopicConfigClick( position, 3)
                } else {
                    onTopicConfigClick( position, -1)
                }
            }
        }

        val webView = holder.getView<CustomWebView>(R.id.webViewIntellectPaper)
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // The number passed is position minus the type's index; for example, row 5 with type index
        // 1 gives 4, and a missing type (-1) gives 6.
        val html = TopicHtmlBuilder.buildTopicHtml(position - IntellectDataBuilder.indexOfTopicType(topicBean.topicType, listener.topicTypes), topicBean)

        webView.loadHtml(html)
        // The bridge string order is topicId, topicType, row position, collect as 1/0, source,
        // subjectId, textBookId, examGroupId, isReuse as 1/0.
        webView.addJavascriptInterface(PaperJsInterface("${topicBean.topicId},${topicBean.topicType},$position,${if (topicBean.collect) 1 else 0},${topicBean.source},${topicBean.subjectId},${topicBean.textBookId},${topicBean.examGroupId},${if (topicBean.isReuse) 1 else 0}", listener.getFragment()), "JsTopicListener")
    }

    /**
     * getData must return the list this adapter displays, because the divider and click logic
     * index into it by row position.
     */
    interface Listener {
        fun getData(): List<PaperMultiItemEntity<MathReviewTopicResDTOX>>
        val topicTypes: List<MathReviewTopicTypeResDTO>
        fun getFragment(): IntellectPaperChildFragment
        fun clearData()
        fun onTopicConfigClick(position: Int, type: Int)
    }
}
