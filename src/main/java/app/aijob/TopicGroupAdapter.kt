/*
 * Shows topic groups as a list in which each row has its name, a 1-based group number and a nested
 * list of topics. Each topic is drawn as HTML in a web view, with a difficulty line and controls
 * to move, delete, mark as school, collect and change it. Moves and deletes edit the nested
 * adapter's own list directly. School, collect and change clicks are passed to the outer adapter's
 * three callback properties, so whoever owns this adapter reacts to them. pageSource and kpIds are
 * shared by every topic row and go into the JSON given to each page's JavaScript bridge.
 */
package app.aijob

import app.util.JsonUtils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.entity.LayeredModeEntity
import com.alnevel.library.paper.aijob.entity.TopicGroupEntity
import com.alnevel.library.widget.custom.CustomWebView
import app.topic.html.TopicHtmlRenderer
import app.util.NumberUtils
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import toast.ToastUtils
import ui.ext.ViewUtils
import app.ext.ViewVisibility
import app.widget.SmartRefreshHelper

/**
 * 功能：AI作业题目列表分组适配器（父容器）
 */
class TopicGroupAdapter(val pageSource: String, val kpIds: ArrayList<SubjectKnowEntity>) : BaseQuickAdapter<TopicGroupEntity, BaseViewHolder>(R.layout.ai_job_item_topic_group) {
    /**
     * All three callbacks do nothing by default, so the owner must assign them before these clicks
     * have any effect.
     */
    var schoolClickListener: (LayeredModeEntity, ImageView) -> Unit = { _, _ -> }
    var collectClickListener: (LayeredModeEntity, ImageView, TextView) -> Unit = { _, _, _ -> }
    /**
     * Receives the topic, its group's adapter position and its position inside that group.
     */
    var changeClickListener: (LayeredModeEntity, Int, Int) -> Unit = { _, _, _ -> }
    init {
        // Only registers the add and more buttons for child clicks; no listener for them is set in
        // this class.
        addChildClickViewIds(R.id.ai_job_item_topic_group_add, R.id.ai_job_item_topic_group_more)
    }

    override fun convert(holder: BaseViewHolder, item: TopicGroupEntity) {
        holder.setText(R.id.ai_job_item_topic_group_title, item.topicGroupName)
        // The label is the position plus one, so the first group reads 题组1.
        holder.setText(R.id.ai_job_item_topic_group_index, "题组${holder.absoluteAdapterPosition + 1}")
        val recyclerView = holder.getView<RecyclerView>(R.id.ai_job_item_topic_group_rv)
        // A new child adapter is built on every bind and keeps the group position from that
        // moment; a null topic list becomes an empty one.
        RecyclerViewUtils.setup(recyclerView).adapter = TopicChildAdapter(holder.absoluteAdapterPosition, item.topicResDTOList ?: ArrayList())
    }

    /**
     * 题目内部适配器
     */
    inner class TopicChildAdapter(private val parentPosition: Int, data: ArrayList<LayeredModeEntity>) : BaseQuickAdapter<LayeredModeEntity, BaseViewHolder>(R.layout.ai_job_item_topic_child, data) {

        init {
            addChildClickViewIds(R.id.itemAiJobTopicChildDownMove, R.id.itemAiJobTopicChildUpMove, R.id.itemAiJobTopicChildDeleteLl,
                R.id.itemAiJobTopicChildSchoolLl, R.id.itemAiJobTopicChildCollectLl, R.id.itemAiJobTopicChildChangeLl)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.itemAiJobTopicChildDownMove -> {
                        // The down arrow is hidden on the last row, so position + 1 stays inside
                        // the list; likewise the up arrow is hidden on the first row.
                        SmartRefreshHelper.move(this, position, position + 1)
                    }
                    R.id.itemAiJobTopicChildUpMove -> {
                        SmartRefreshHelper.move(this, position, position - 1)
                    }
                    R.id.itemAiJobTopicChildDeleteLl -> {
                        removeAt(position)
                        // When the last row is removed, the new last row is rebound so its down
                        // arrow is hidden. For example, with 3 topics, deleting position 2 leaves
                        // a size of 2, so row 1 is refreshed.
                        if (position == data.size && position > 0) notifyItemChanged(position - 1)
                    }
                    R.id.itemAiJobTopicChildSchoolLl -> {
                        // view is the clicked container, so the icon and text handed to the
                        // callbacks are looked up inside it.
                        schoolClickListener.invoke(data[position], view.findViewById<ImageView>(R.id.itemAiJobTopicChildSchoolIv))
                    }
                    R.id.itemAiJobTopicChildCollectLl -> {
                        collectClickListener.invoke(data[position], view.findViewById<ImageView>(R.id.itemAiJobTopicChildCollectIv), view.findViewById<TextView>(R.id.itemAiJobTopicChildCollectTv))
                    }
                    R.id.itemAiJobTopicChildChangeLl -> {
                        changeClickListener.invoke(data[position], this.parentPosition, position)
                    }
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: LayeredModeEntity) {
            val webView = holder.getView<CustomWebView>(R.id.itemAiJobTopicChildCwv)
            webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            val html = TopicHtmlRenderer.layeredModeToHtml(item)
            webView.loadHtml(html)

            val paramMap = HashMap<String, Any>()
            paramMap["source"] = pageSource
            paramMap["topicId"] = item.topicId
            // The whole group's topic ids, in the current list order, go to the page along with
            // this topic's own id.
            paramMap["topicList"] = data.map { it.topicId }
            paramMap["chapterId"] = kpIds
            // Both positions are sent as strings, not numbers.
            paramMap["position"] = holder.absoluteAdapterPosition.toString()
            paramMap["parent_position"] = parentPosition.toString()
            val paramsJsStr = JsonUtils.toJson(paramMap)
            // The JSON parameters reach the page through PaperJsInterface under the JavaScript
            // name JsTopicListener.
            webView.addJavascriptInterface(PaperJsInterface(paramsJsStr, webView.context as AppCompatActivity), "JsTopicListener")
            webView.addJavascriptInterface(PaperJsInterface(JsonUtils.toJson(paramMap), webView.context as AppCompatActivity), "JsTopicListener")

            // The difficulty name is added in full-width brackets only when it is not empty, so
            // the line reads like 难度：X（name） or just 难度：X.
            val difficultyStr = if (!TextUtils.isEmpty(item.difficultyName)) {
                "（${item.difficultyName}）"
            } else {
                ""
            }
            val degreeStr = "难度：" + NumberUtils.formatDegree(item.difficultyDegree) + difficultyStr
            val ssb = SpannableStringBuilder(degreeStr)
            val color = ResourceUtils.getColor(R.color.colorBlackGry5)
            //“难度：”前缀着色
            ssb.setSpan(ForegroundColorSpan(color), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.itemAiJobTopicChildTv, ssb)

            // With a single topic, both the up and down arrows end up hidden.
            if (holder.absoluteAdapterPosition == 0) {
                ViewUtils.hide(holder.getView<View>(R.id.itemAiJobTopicChildUpMove))
            } else {
                ViewVisibility.show(holder.getView<View>(R.id.itemAiJobTopicChildUpMove))
            }

            if (holder.absoluteAdapterPosition == data.size - 1) {
                ViewUtils.hide(holder.getView<View>(R.id.itemAiJobTopicChildDownMove))
            } else {
                ViewVisibility.show(holder.getView<View>(R.id.itemAiJobTopicChildDownMove))
            }
            // The collect icon is selected only when the flag equals exactly 1.
            holder.getView<AppCompatImageView>(R.id.itemAiJobTopicChildCollectIv).isSelected = item.isCollectTopic == 1
            // A schoolId of null, empty or "0" all count as not marked for school.
            holder.getView<AppCompatImageView>(R.id.itemAiJobTopicChildSchoolIv).isSelected = !item.schoolId.isNullOrEmpty() && item.schoolId != "0"
            holder.setText(R.id.itemAiJobTopicChildTopicId, "【${item.topicId}】")
        }
    }
}
