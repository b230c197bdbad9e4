/*
 * Shows one tab of a math training detail: at tab position 0 it renders the detail's HTML content
 * in a web view, and at position 1 it lists the detail's topics. The sticky EventBus subscriber
 * receives the detail entity and picks a path from the position argument. For the list, it gathers
 * topic ids into topicIds, which onStatusRetry passes to the view model's loadTopicDetails. The
 * subjectDetails result, observed from onRequestSuccess, reaches updateAdapter. A null list or no
 * usable ids shows the retry image, and a click on it reloads with the same ids.
 */
package home.mathtrain

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.home.R
import com.alnevel.library.home.databinding.HomeFragmentMathTrainDetailBinding
import com.alnevel.library.home.entity.SubjectDetailsEntity
import com.alnevel.library.home.utils.SubjectHtmlBuilder
import com.alnevel.library.home.utils.TopicJsBridge
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.home.HomeMathMicroDetailNewEntity
import com.alnevel.library.widget.custom.CustomWebView
import app.ext.setLinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AppUtils
import home.microtopic.MathTrainDetailViewModel

class MathTrainDetailFragment : BaseVbFragment<MathTrainDetailViewModel, HomeFragmentMathTrainDetailBinding>() {
    companion object {
        /**
         * Stores the tab position under "position"; the event handler reads it back and falls back
         * to 0 when the arguments are missing.
         */
        fun newInstance(position: Int): MathTrainDetailFragment {
            val fragment = MathTrainDetailFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var detailEntity: HomeMathMicroDetailNewEntity? = null
    private var adapter: BaseQuickAdapter<SubjectDetailsEntity, BaseViewHolder>? = null
    /**
     * Holds the topic ids for the list tab; it is cleared on every matching event and kept so that
     * a retry requests the same ids.
     */
    private val topicIds = ArrayList<String>()


    /**
     * A null list counts as a failed load and switches to the retry image; a non-null list, even
     * an empty one, replaces the adapter data.
     */
    private fun updateAdapter(list: ArrayList<SubjectDetailsEntity>?) {
        if (list != null) {
            adapter?.setList(list)
            adapter?.notifyDataSetChanged()
        } else {
            showNetError()
        }
    }

    /**
     * Hides the web view and shows the retry image, whose click requests the topic details again.
     */
    private fun showNetError() {
        mBind.ivNetStatus.visibility = View.VISIBLE
        mBind.ivNetStatus.setOnClickListener { onRetryClick(it) }
        mBind.webView.visibility = View.GONE
    }

    private fun onRetryClick(it: View) {
        onStatusRetry()
    }


    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBind.mathTrainDetailRv.setLinearLayoutManager()
        // Each row renders its subject's HTML in its own web view and exposes a JS bridge named
        // JsTopicListener.
        adapter = object : BaseQuickAdapter<SubjectDetailsEntity, BaseViewHolder>(R.layout.item_home_math_train_detail_new, ArrayList()) {
            override fun convert(holder: BaseViewHolder, item: SubjectDetailsEntity) {
                holder.setText(R.id.item_home_math_train_detail_tv_id, item.topicId)
                holder.setText(R.id.item_home_math_train_detail_tv_name, "")
                holder.setText(R.id.item_home_math_train_detail_tv_time, item.updateTime)
                val cwv = holder.getView<CustomWebView>(R.id.item_home_math_train_detail_cwv)
                cwv.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
                cwv.loadHtml(SubjectHtmlBuilder.toHtml(item))
                // The bridge gets a comma-joined string, so topicId "123" at row 2 gives
                // "123,false,false,2,false,null,null"; the row index is the one at bind time.
                cwv.addJavascriptInterface(TopicJsBridge(item.topicId + ",false,false," + holder.layoutPosition + ",false,null,null", this@MathTrainDetailFragment), "JsTopicListener")
            }
        }
        mBind.mathTrainDetailRv.adapter = adapter
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregistering in onDestroyView keeps a late sticky event from touching a released web
        // view.
        mBind.webView?.destroyWebView()
        super.onDestroy()
    }


    /**
     * Because the event is sticky, an entity posted before the registration in initView is still
     * delivered; it runs on the main thread because it changes views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMathTrainDetailEntity(eventBusEntity: EventBusEntity) {
        if (eventBusEntity.tag == 26) {
            topicIds.clear()
            detailEntity = eventBusEntity.entity as HomeMathMicroDetailNewEntity
            mBind.ivNetStatus.visibility = View.GONE
            mBind.webView.visibility = View.VISIBLE
            val position = arguments?.getInt("position", 0) ?: 0
            // Tab 0 with content shows it and stops; with empty content it falls through, and
            // since the position is not 1 it shows the retry image.
            if (position == 0 && !TextUtils.isEmpty(detailEntity!!.content)) {
                mBind.webView.loadHtml(detailEntity!!.content)
                return
            }
            if (position == 1 && !AppUtils.isEmpty(detailEntity?.details)) {
                detailEntity?.details?.forEach {
                    // Blank ids and "0" are skipped, so details holding only such ids end in the
                    // retry image instead of a request.
                    if (it.topicId.isNotEmpty() && it.topicId != "0") topicIds.add(it.topicId)
                }
                if (topicIds.size > 0) {
                    onStatusRetry()
                } else {
                    showNetError()
                }
            } else {
                showNetError()
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.subjectDetails.observe(viewLifecycleOwner) { updateAdapter(it) }
    }

    override fun onStatusRetry() {
        mViewModel.loadTopicDetails(topicIds)
    }


}
