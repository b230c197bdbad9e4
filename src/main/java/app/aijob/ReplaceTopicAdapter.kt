/*
 * Binds SubjectSelectTopicEntity candidates into rows showing source, update time, type, id,
 * difficulty and the topic's HTML in a web view. Each row ends in one action button whose icon and
 * label come from the cached replace-help flag. Only the row layout is registered for child
 * clicks, so handling the tap is left to whoever sets the adapter's click listener.
 */
package app.aijob

import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import com.alnevel.library.widget.custom.CustomWebView
import app.aijob2.AiJobReplaceHelpCache
import app.topic.html.TopicHtmlRenderer
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.AppUtils.fromHtml

class ReplaceTopicAdapter : BaseQuickAdapter<SubjectSelectTopicEntity, BaseViewHolder>(R.layout.ai_job_item_replace_topic, arrayListOf()) {
    init {
        addChildClickViewIds(R.id.ai_job_item_replace_layout)
    }

    override fun convert(holder: BaseViewHolder, item: SubjectSelectTopicEntity) {
        holder.setText(R.id.ai_job_item_replace_topic_tag, item.source)
        holder.setText(R.id.ai_job_item_replace_topic_time, item.updateTime)
        // A non-empty slaveList adds its count, so three sub-items give typeName followed by
        // "：3小题".
        holder.setText(R.id.ai_job_item_replace_topic_type, item.typeName + (if (item.slaveList.isNullOrEmpty()) "" else "："+item.slaveList.size+"小题"))
        holder.setText(R.id.ai_job_item_replace_topic_id, "【" + item.topicId + "】")
        val webView = holder.getView<CustomWebView>(R.id.ai_job_item_replace_webview)
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.loadHtml(TopicHtmlRenderer.subjectToHtml(item))
        // Unlike the layered adapter, the bridge here receives only the topic id, not a JSON map.
        webView.addJavascriptInterface(PaperJsInterface(item.topicId, webView.context as AppCompatActivity), "JsTopicListener")
        holder.setText(R.id.ai_job_item_replace_difficulty, fromHtml("难度:<font color='#FD8230'>${item.difficultyName}</font>"))
        // The cached flag is read for both the icon and the label, so "替换" (replace) goes with the
        // replace icon and "添加" (add) goes with the add icon.
        holder.setImageResource(R.id.ai_job_item_replace_img, if (AiJobReplaceHelpCache.loadReplaceHelp().isReplace) R.drawable.ai_job_ic_replace else R.drawable.ai_job_ic_add)
        holder.setText(R.id.ai_job_item_replace_text, if (AiJobReplaceHelpCache.loadReplaceHelp().isReplace) "替换" else"添加")
    }
}
