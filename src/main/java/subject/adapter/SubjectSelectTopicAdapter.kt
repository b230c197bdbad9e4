/*
 * Binds each topic entry to a row with text labels, a web view that renders the topic's HTML, and
 * a basket icon. Each bind loads fresh HTML and attaches a JavaScript bridge named
 * JsTopicListener. The bridge is built from a comma-joined state string that includes the
 * constructor's selectMode and the row's position. Three child views are registered so their taps
 * reach the click listener.
 */
package subject.adapter

import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import app.settings.TopicHtmlBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import com.alnevel.library.widget.custom.CustomWebView
import text.HtmlUtils.fromHtml

/**
 * 选题 - 适配器
 **/
class SubjectSelectTopicAdapter(private var selectMode: Boolean = false) :
    BaseQuickAdapter<SubjectSelectTopicEntity, BaseViewHolder>(R.layout.subject_item_select_topic, ArrayList()) {

    init {
        // Registered in init, so taps on the basket icon, the replace icon and the school-use
        // label reach whichever child-click listener is set.
        addChildClickViewIds(R.id.subject_item_select_topic_img, R.id.subject_item_replace_img, R.id.subject_item_select_topic_info2)
    }

    override fun convert(holder: BaseViewHolder, item: SubjectSelectTopicEntity) {
        holder.setText(R.id.subject_item_select_topic_tag, item.source)
            .setText(R.id.subject_item_select_topic_time, item.updateTime)
            .setText(
                R.id.subject_item_select_topic_type,
                item.typeName + if (item.slaveList.isNullOrEmpty()) "" else "：${item.slaveList.size}小题"
            )
            .setText(R.id.subject_item_select_topic_id, "【${item.topicId}】")
        //试题
        val customWebView = holder.getView<CustomWebView>(R.id.subject_item_select_topic_webview)
        customWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // The cache mode is set before loading on every bind, so recycled views get the same
        // setting.
        customWebView.loadHtml(TopicHtmlBuilder.buildSelectTopicHtml(item))

        // The fields are topicId, selectMode, collected as a boolean, and layoutPosition, followed
        // by fixed false,null,null. Example: topic 58, select mode off, collected, row 2 gives
        // "58,false,true,2,false,null,null". The cast requires the view's context to be an
        // AppCompatActivity.
        val state = "${item.topicId},$selectMode,${item.isCollectTopic == 1},${holder.layoutPosition},false,null,null"
        customWebView.addJavascriptInterface(PaperJsInterface(state, customWebView.context as AppCompatActivity),
            "JsTopicListener")
        // The selected state mirrors isJoinBasket so the icon shows whether the topic is in the
        // basket.
        holder.getView<AppCompatImageView>(R.id.subject_item_select_topic_img).isSelected = item.isJoinBasket
        holder.setText(R.id.subject_item_select_topic_info1, "组卷:${item.totalUseNum}")
            .setText(R.id.subject_item_select_topic_info2, "本校使用:" + item.schoolUseNum)
            .setText(R.id.subject_item_select_topic_info3, fromHtml("难度:<font color='#FD8230'>" + item.difficultyName + "</font>"))
    }
}
