/*
 * Shows one tab of the activity-scoped FiftyHomeViewModel's FiftyInfoEntity, picked by the
 * position that newInstance stores in the arguments. Position 0 joins the content of every type-1
 * entry into one HTML string and renders it in the web view. Any other position loads a bundled
 * topic-list page and, once that page finishes loading, injects the topics of type-2 entries as
 * JSON. Both paths reveal the status view when nothing matches. The info is read once in initView
 * with no observer, so it must already be set when the view is built.
 */
package app.fifty

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.alnevel.library.paper.PaperJsInterface
import app.ext.setVisible
import app.util.JsonUtils
import paper.fifty.viewmodel.FiftyHomeViewModel
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.databinding.FiftyFragmentInfoBinding
import com.alnevel.library.paper.fifty.entity.FiftyInfoEntity
import com.alnevel.library.paper.fifty.entity.FiftyJsBundleEntity
import com.alnevel.library.paper.fifty.entity.FiftySnatchPointTopicEntity
import com.alnevel.library.widget.custom.CustomWebView

class FiftyInfoFragment : BaseVbFragment<BaseViewModel, FiftyFragmentInfoBinding>() {

    /**
     * Scoped to the activity, so every tab instance reads the same info object.
     */
    private val viewModel by activityViewModels<FiftyHomeViewModel>()

    private var selectedPosition = -1

    companion object {
        fun newInstance(position: Int): FiftyInfoFragment {
            return FiftyInfoFragment().let {
                Bundle().apply {
                    putInt("FIFTY_INFO_POSITION", position)
                }.let { bundle ->
                    it.arguments = bundle
                    it
                }
            }
        }

        // 页面加载完成后把题目列表以 JSON 传给网页
        private fun CustomWebView.pushTopicListToWebView(topicList: ArrayList<FiftySnatchPointTopicEntity>) {
            FiftyJsBundleEntity(2, "", topicList).let {
                this.postInjectData(JsonUtils.toJson(it))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key yields 0, the HTML tab; with no arguments at all the value stays -1
            // and the topic-list branch runs.
            selectedPosition = it.getInt("FIFTY_INFO_POSITION", 0)
        }
        mBind.fiftyInfoFragmentWebView?.apply {
            if (selectedPosition == 0) {
                StringBuffer().apply {
                    (viewModel.info.value as? FiftyInfoEntity)?.let {
                        it.snatchPointTypeList?.forEach { spt ->
                            if (spt.type == 1) {
                                append(spt.content)
                            }
                        }
                    }
                }.let {
                    // The buffer is empty when the info is null, is not a FiftyInfoEntity, or has
                    // no type-1 entries with content.
                    when (it.isEmpty()) {
                        true -> {
                            showEmptyUi()
                        }

                        false -> {
                            loadHtml(it.toString())
                        }
                    }
                }
            } else {
                val topicList: ArrayList<FiftySnatchPointTopicEntity> = arrayListOf()
                // The page is loaded before the list is checked, so it still loads when the empty
                // status view is shown.
                this.loadUrl("file:///android_asset/webViews/html/fiftyMathTrainTopicList.html");
                (viewModel.info.value as? FiftyInfoEntity)?.let {
                    it.snatchPointTypeList?.forEach { spt ->
                        if (spt.type == 2) {
                            topicList.add(spt.snatchPointTopic)
                        }
                    }
                }
                when (topicList.isEmpty()) {
                    true -> {
                        showEmptyUi()
                    }

                    false -> {
                        // The JSON push waits for the page-finished callback, so the page exists
                        // before the data is posted to it.
                        addJavascriptInterface(PaperJsInterface(null, this@FiftyInfoFragment), "JsTopicListener")
                        setupChromeClient()
                        setPageFinishedListener {
                            pushTopicListToWebView(topicList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only reveals the status view; the web view's own visibility is left unchanged.
     */
    override fun showEmptyUi() {
        mBind.fiftyInfoFragmentStatus.setVisible()
    }
}
