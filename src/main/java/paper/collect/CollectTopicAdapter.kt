/*
 * Binds collected topics to list rows: text fields, the collect and basket icon states, and a web
 * view that renders each topic's HTML with a PaperJsInterface bridge. The folder name and the
 * selectable flag come from the constructor. setFolderName changes the fallback folder label for
 * rows bound after the call. The child views listed in init are registered for click callbacks.
 */
package paper.collect

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.collect.entity.TopicEntity
import com.alnevel.library.widget.custom.CustomWebView
import app.settings.TopicHtmlBuilder

class CollectTopicAdapter(data: ArrayList<TopicEntity>, private var folderIndex: Int,
                          private var folderName: String,
                          private var selectable: Boolean) :
    BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.collect_layout_item, data) {
    init {
        addChildClickViewIds(R.id.collect_item_folder_layout, R.id.collect_item_collect_img, R.id.collect_item_count, R.id.subject_item_select_topic_img)
    }

    fun setFolderName(folderName: String) {
        this.folderName = folderName
    }

    override fun convert(holder: BaseViewHolder, item: TopicEntity) {
        holder.setText(R.id.collect_item_id, "ID${item.topicId}")
            .setText(R.id.collect_item_date, item.collectTime)
            .setText(R.id.collect_item_difficulty, "${item.difficultyDegree} (${item.difficultyName})")
            .setText(R.id.collect_item_count, "${item.collectNum}")
            .setText(R.id.collect_item_use_count, "总体使用量：${item.totalUseNum}")
            .setText(R.id.collect_item_folder_text, if (item.folderName.isNullOrEmpty()) {
                // A row without its own folder name falls back to the adapter's folderName.
                folderName
            } else {
                item.folderName
            })
        // The collected state is the integer 1; any other value leaves the icon unselected.
        holder.getView<AppCompatImageView>(R.id.collect_item_collect_img).isSelected = item.isCollectTopic == 1
        holder.getView<AppCompatImageView>(R.id.subject_item_select_topic_img).isSelected = item.isJoinBasket
        val webView = holder.getView<CustomWebView>(R.id.collect_item_web_view)
        webView.loadHtml(TopicHtmlBuilder.buildTopicHtml(item))
        // The bridge string joins topicId, selectable, the collected flag and the row position, so
        // an uncollected topic "55" at row 3 in a selectable list gives
        // "55,true,false,3,false,null,null".
        webView.addJavascriptInterface(PaperJsInterface(item.topicId + "," + selectable + "," + (item.isCollectTopic == 1) + "," + holder.layoutPosition + "," + false + "," + null + "," + null, webView.context), "JsTopicListener")
    }

}
