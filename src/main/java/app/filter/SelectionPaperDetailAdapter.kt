/*
 * Renders a paper detail list with three row kinds chosen by view type: 0 is the paper header, 3
 * is a question-type title, and any other value is a question shown in a web view. Each binder
 * casts item.objectBean to the type its row expects and returns early when the bean is null. The
 * listener supplies the data, the host activity and the basket entity, and it receives
 * basket-button taps from question rows.
 */
package app.filter

import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatImageView
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.body.home.DownloadBody
import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.selection.activity.SelectionTopicsDetailsActivity
import com.alnevel.library.widget.custom.CustomWebView
import app.observer.BaseItemAdapter
import adapter.MultiItemAdapter
import holder.ViewHolder
import app.settings.TopicHtmlBuilder
import app.util.AppUtils
import app.util.NumberUtils

class SelectionPaperDetailAdapter(private val listener: SelectionPaperListener) : BaseItemAdapter<PaperMultiItemEntity<Any>>() {

    private var paperData = listener.getData()
    private var topicSelector = listener.getAdapter()
    private var topicBasket = listener.getBasketEntity()

    /**
     * The mapping here matches the one in convert (0 gives the header, 3 gives the type title,
     * anything else gives the question layout), so each layout is always bound by its own binder.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            3 -> R.layout.selection_item_selection_paper_topic_format //题型标题
            0 -> R.layout.selection_item_selection_paper_head //试卷头部
            else -> R.layout.selection_item_selection_paper_topic_info
        }
    }

    override fun convert(holder: ViewHolder, item: PaperMultiItemEntity<Any>, itemType: Int, position: Int) {
        when (itemType) {
            3 -> bindPaperFormat(holder, item, position)
            0 -> bindPaperHeader(holder, item, position)
            else -> bindTopicInfo(holder, item, position)
        }
    }

    private fun bindPaperFormat(holder: ViewHolder, item: PaperMultiItemEntity<Any>, position: Int) {
        if (null == item.objectBean) {
            return
        }
        // Type-title rows carry the title text itself as objectBean, so a bean of any other type
        // fails this cast.
        val typeName = item.objectBean as String
        holder.setText(R.id.tv_item_intellect_paper_topic_format, typeName)
    }

    private fun bindPaperHeader(holder: ViewHolder, item: PaperMultiItemEntity<Any>, position: Int) {
        if (item.objectBean == null) return
        val bean = item.objectBean as HomeMathTestPaperDetailEntity
        holder.setText(R.id.tv_selection_paper_header_title, bean.paperName)
        // The info format gets the paper id, the score count formatted by NumberUtils and the
        // question count as a string, in that order, so the string resource's placeholders must
        // follow this order.
        holder.setText(R.id.tv_selection_paper_header_info, String.format(AppUtils.getString(R.string.selection_paper_info_format_1), bean.paperId, NumberUtils.formatScore(bean.scoreCount), bean.topicCount.toString()))
        holder.setText(R.id.tv_selection_paper_header_apply_count, String.format(AppUtils.getString(R.string.selection_paper_apply_count_format), bean.useNum))
        holder.setText(R.id.tv_selection_paper_header_edit_count, String.format(AppUtils.getString(R.string.selection_paper_edit_count_format), bean.modifyCount))
        holder.setText(R.id.tv_selection_paper_header_download_count, String.format(AppUtils.getString(R.string.selection_paper_download_count_format), bean.downLoadNum))
    }

    private fun bindTopicInfo(holder: ViewHolder, item: PaperMultiItemEntity<Any>, position: Int) {
        if (null == item.objectBean) {
            return
        }
        val topicBean = item.objectBean as DownloadBody.TypeBean.TopicBean
        val webView = holder.getView(R.id.wb_test_paper_content) as CustomWebView
        // LOAD_DEFAULT lets the web view use cached resources while they are valid and load from
        // the network otherwise.
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        val html = TopicHtmlBuilder.buildTopicHtml(topicBean)
        webView.loadHtml(html)
        // The bridge receives one comma-joined string in this order: topicId, topicType, basket
        // key, isAddTopic, isCollectTopic. A null basket entity puts the text null in the third
        // slot. The bridge is exposed to page script as JsTopicListener.
        webView.addJavascriptInterface(PaperJsInterface("${topicBean.topicId},${topicBean.topicType},${listener.getBasketEntity()?.key},${topicBean.isAddTopic},${topicBean.isCollectTopic}", listener.getHostActivity()), "JsTopicListener")
        //选题篮按钮
        val addTopicBasket = holder.getView(R.id.item_tv_select_topic_organize_paper) as AppCompatImageView
        // The icon state is reset from testBasketFlag on each bind. A click passes the icon's
        // current selected state and passes topicType in the parameter named position.
        addTopicBasket.isSelected = topicBean.testBasketFlag
        addTopicBasket.setOnClickListener {
            listener.onTopicCollectClick(addTopicBasket.isSelected, topicBean.topicId, topicBean.topicType, addTopicBasket)
        }
    }

    /**
     * Host contract: the data, adapter and basket entity may be null, but the host activity must
     * be present because every question's JS bridge is given it.
     */
    interface SelectionPaperListener {
        fun getData(): List<PaperMultiItemEntity<Any>>?
        fun getAdapter(): MultiItemAdapter<PaperMultiItemEntity<Any>>?
        fun getHostActivity(): SelectionTopicsDetailsActivity
        fun getBasketEntity(): DbTopicBasketEntity?

        fun onTopicCollectClick(isCollect: Boolean, topicId: String, position: Int, icon: AppCompatImageView)
    }
}
