/*
 * Binds each LayeredModeEntity to a list row that shows the topic's HTML in a web view, a
 * difficulty label, collect and school icons, and move, delete and change controls. The page
 * source and knowledge-point list given to the constructor are written into the JSON handed to
 * each row's JavaScript bridge. The child clicks registered in init go to onItemChildClick. That
 * method moves or removes rows itself and passes school, collect and change taps to lambda fields
 * that callers assign, which do nothing by default. Because convert reads the whole data list and
 * the holder's position, the arrows a row shows depend on where it sits in the list.
 */
package app.aijob

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.entity.LayeredModeEntity
import com.alnevel.library.widget.custom.CustomWebView
import ext.ResourceUtils
import ui.ext.show
import app.topic.html.TopicHtmlRenderer
import app.util.NumberUtils
import app.widget.moveItem
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.ext.hide
import ui.ext.toJson

class LayeredTopicAdapter(pageSource: String, kpIds: ArrayList<SubjectKnowEntity>):
    BaseQuickAdapter<LayeredModeEntity, BaseViewHolder>(R.layout.ai_job_item_topic_child, ArrayList()){

    /**
     * Kept only so that convert can put them into the bridge JSON of every row.
     */
    private var pageSource: String
    private var kpIds: ArrayList<SubjectKnowEntity>

    /**
     * Called with no arguments after a row is removed, so a listener has to read data itself to
     * learn the new state.
     */
    var onDeleteListener: () -> Unit = { }
    var onSchoolClick: (baseEntity: LayeredModeEntity, iv: ImageView) -> Unit = { _, _ -> }
    var onCollectClick: (baseEntity: LayeredModeEntity, iv: ImageView, tv: TextView) -> Unit = { _, _, _ -> }
    var onChangeClick: (baseEntity: LayeredModeEntity, position: Int) -> Unit = { _, _ -> }


    init {
        this.pageSource = pageSource
        this.kpIds = kpIds
        // Only these six ids reach onItemChildClick, and all other taps inside a row are ignored.
        addChildClickViewIds(R.id.itemAiJobTopicChildDownMove, R.id.itemAiJobTopicChildUpMove, R.id.itemAiJobTopicChildDeleteLl, R.id.itemAiJobTopicChildSchoolLl, R.id.itemAiJobTopicChildCollectLl,R.id.itemAiJobTopicChildChangeLl)
       setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
    }
    override fun convert(holder: BaseViewHolder, item: LayeredModeEntity) {
        val webView = holder.getView<CustomWebView>(R.id.itemAiJobTopicChildCwv)

        webView.loadHtml(TopicHtmlRenderer.layeredModeToHtml(item))
        val map = HashMap<String, Any>()
        map["source"] = pageSource
        map["topicId"] = item.topicId
        // Sends the topic ids of every row in the current order, not just this row's id, so the
        // page can tell where this topic sits among the others.
        map["topicList"] = data.map { it.topicId }
        // The position is sent as a string, while parent_position is always "0" in this flat list.
        map["position"] = holder.absoluteAdapterPosition.toString()
        map["parent_position"]="0"
        map["chapterId"] = kpIds
        val jsonObject = map.toJson()
        // The bridge is added on every bind and is exposed to the page script under the name
        // JsTopicListener.
        webView.addJavascriptInterface(PaperJsInterface(jsonObject, webView.context as AppCompatActivity), "JsTopicListener")
        // The difficulty name is added inside full-width brackets only when it is non-empty, and
        // otherwise nothing follows the number.
        val difficultyName = if (!TextUtils.isEmpty(item.difficultyName)) {
            "（" + item.difficultyName.toString() + "）"
        } else {
            ""
        }

        val difficulty = "难度：" + NumberUtils.formatNumber(item.difficultyDegree) + difficultyName
        val spannableString = SpannableStringBuilder(difficulty)
        // Span range 0 to 3 covers only the three label characters 难度：, so only the label is grey
        // and the number and bracketed name keep the view's colour.
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.colorBlackGry5)), 0, 3, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.itemAiJobTopicChildTv, spannableString)

        holder.getView<AppCompatImageView>(R.id.itemAiJobTopicChildCollectIv).isSelected = item.isCollectTopic == 1

        // The school icon is selected when schoolId holds any value other than an empty string or
        // "0".
        holder.getView<AppCompatImageView>(R.id.itemAiJobTopicChildSchoolIv).isSelected = (!item.schoolId.isNullOrEmpty() && item.schoolId != "0")
        // The first row hides its up arrow, so position-1 in onItemChildClick never goes below 0.
        if (holder.absoluteAdapterPosition==0){
            holder.getView<View>(R.id.itemAiJobTopicChildUpMove).hide()
        }else{
            holder.getView<View>(R.id.itemAiJobTopicChildUpMove).show()
        }
        // The last row hides its down arrow, so position+1 never goes past data.size-1.
        if (holder.absoluteAdapterPosition==data.size-1){
            holder.getView<View>(R.id.itemAiJobTopicChildDownMove).hide()
        }else{
            holder.getView<View>(R.id.itemAiJobTopicChildDownMove).show()
        }
        holder.setText(R.id.itemAiJobTopicChildTopicId,"【${item.topicId}】")
    }

    private fun onItemChildClick(view: View, position: Int) {
        when(view.id){
            R.id.itemAiJobTopicChildDownMove->{
                this.moveItem(position,position+1)
            }
            R.id.itemAiJobTopicChildUpMove->{
                this.moveItem(position,position-1)
            }
            R.id.itemAiJobTopicChildDeleteLl->{
                this.removeAt(position)
                // Rebinds the row before a removed last row so it now hides its down arrow. For
                // example, deleting position 2 of 3 rows leaves size 2, and row 1 is refreshed.
                // Deleting the only row leaves position 0, so nothing is refreshed.
                if (position == data.size && position > 0) notifyItemChanged(position - 1)
                onDeleteListener.invoke()
            }
            R.id.itemAiJobTopicChildSchoolLl->{
                    val item = data[position]
                    // The icon is looked up inside the tapped container, and the callback decides
                    // its new state.
                    val imageView = view.findViewById<ImageView>(R.id.itemAiJobTopicChildSchoolIv)
                    onSchoolClick.invoke(item,imageView)
            }
            R.id.itemAiJobTopicChildCollectLl->{
                val item = data[position]
                val imageView = view.findViewById<ImageView>(R.id.itemAiJobTopicChildCollectIv)
                val textView = view.findViewById<TextView>(R.id.itemAiJobTopicChildCollectTv)
                onCollectClick.invoke(item,imageView,textView)
            }
            R.id.itemAiJobTopicChildChangeLl->{
                onChangeClick.invoke(data[position], position)
            }
        }

    }


}
