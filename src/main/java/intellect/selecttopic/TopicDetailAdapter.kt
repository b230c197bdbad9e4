/*
 * Binds each topic in a type's nested list. Each row gets a text line with the numeric difficulty
 * and its label, plus a web view that renders the topic as HTML built from the topic and its row
 * position.
 */
package intellect.selecttopic

import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.subject.entity.TopicDetailResDTOL
import com.alnevel.library.widget.custom.CustomWebView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.settings.TopicHtmlBuilder

class TopicDetailAdapter(layoutId: Int, data: ArrayList<TopicDetailResDTOL>) :
    BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder, item: TopicDetailResDTOL) {
        helper.setText(
            R.id.tvTopicInfoIntellectPaper, "难度：${item.difficultyDegree}（${
                item.difficultyDegreeText
            }）"
        )

        // Clears all compound drawables on the text view, so a recycled row shows the difficulty
        // text alone.
        helper.getView<AppCompatTextView>(R.id.tvTopicInfoIntellectPaper).let {
            it.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
        helper.getView<CustomWebView>(R.id.webViewIntellectPaper).run {
            // The cache mode is set on every bind before loading, so each reused web view loads
            // with default caching.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            loadHtml(TopicHtmlBuilder.buildTopicListHtml(item, helper.layoutPosition))
        }
    }

}
