/*
 * Binds original-topic cards that show metadata, knowledge points, score ratios and a WebView
 * rendering of the topic HTML. The change and basket icons are registered as child click targets.
 * A JavaScript bridge gets a comma-joined argument string that carries the topic id, the editable
 * flag and the row position.
 */
package stage.adapter

import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import app.paper.topic.TopicHtmlBuilder
import app.util.AppUtils
import ui.ext.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.stage.entity.StageWrongTopicEntity
import com.alnevel.library.widget.custom.CustomWebView
import com.chad.library.adapter.base.BaseQuickAdapter
/**
 * editable is passed to the JavaScript bridge only and does not change any native view here.
 */
class TopicAdapter(private var editable: Boolean = false) :
    BaseQuickAdapter<StageWrongTopicEntity, BaseViewHolder>(R.layout.stage_item_select_topic) {

    init {
        addChildClickViewIds(R.id.stage_item_change, R.id.stage_item_basket)
    }

    override fun convert(holder: BaseViewHolder, item: StageWrongTopicEntity) {
        // Numbering is 1-based, so adapter position 0 is shown as "原题 1".
        holder.setText(R.id.stage_item_no, "原题 ${holder.absoluteAdapterPosition + 1}")
        holder.setText(
            R.id.stage_item_time,
            if (item.updateTime.isNotEmpty()) item.updateTime else item.createTime
        )
        holder.setText(R.id.stage_item_id, "ID:${item.topicId}")
        holder.setText(
            R.id.stage_item_difficulty,
            "难度:${item.difficultyDegree ?: ""}(${item.difficultyName})"
        )
        var index = 0
        val stringBuffer = StringBuffer()
        // Writes a comma after every name except the last, so names A and B give "A,B". An empty
        // methods list leaves just the "考点: " prefix.
        for (data in item.methods) {
            if (index == item.methods.size - 1)
                stringBuffer.append(data.methodName)
            else
                stringBuffer.append("${data.methodName},")
            index++
        }
        holder.setText(R.id.stage_item_site, "考点: $stringBuffer")
        holder.setText(
            R.id.stage_item_school_ratio,
            "本校得分率:${item.topicUseAnalysis.schoolScoreRatio}%"
        )
        holder.setText(R.id.stage_item_clazz_ratio, "班级得分率:${item.topicUseAnalysis.scoreRatio}%")
        (holder.getView(R.id.stage_item_basket) as AppCompatImageView).isSelected =
            item.isJoinBasket
        // The change button is shown only when related variant topics exist.
        ViewUtils.setVisible(
            holder.getView(R.id.stage_item_change),
            !AppUtils.isListEmpty(item.relationVariantTopic)
        )
        holder.getView<CustomWebView>(R.id.stage_item_web_view).apply {
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            loadHtml(TopicHtmlBuilder.buildTopicHtml(item))
            // The view's context is cast to AppCompatActivity, so binding throws if the list is
            // hosted elsewhere. The bridge is exposed to page scripts under the name
            // JsTopicListener.
            addJavascriptInterface(
                PaperJsInterface(
                    "${item.topicId},${editable},false,${holder.absoluteAdapterPosition},false,null,null",
                    context as AppCompatActivity
                ),
                "JsTopicListener"
            )
        }
    }
}
