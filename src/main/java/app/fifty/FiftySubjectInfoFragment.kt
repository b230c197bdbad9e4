/*
 * Works like the home info tab, but reads FiftySubjectHomeViewModel's info root. Position 0 joins
 * the non-empty content of details whose topicId is 0 and renders it as HTML. Other positions
 * collect the non-zero topic ids in initView and request their details in lazyLoadData. After
 * onRequestSuccess, they observe the results, load a bundled page and inject the list as JSON once
 * the page finishes. The info root comes from the activity-scoped viewModel, while the request and
 * its results go through the base class's mViewModel. initView must run before lazyLoadData,
 * because it fills topicIds.
 */
package app.fifty

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.alnevel.library.paper.PaperJsInterface
import app.ext.setVisible
import app.util.JsonUtils
import paper.fifty.viewmodel.FiftySubjectHomeViewModel
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.paper.databinding.FiftyFragmentInfoBinding
import com.alnevel.library.paper.fifty.entity.FiftyJsBundleEntity
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import com.alnevel.library.widget.custom.CustomWebView

class FiftySubjectInfoFragment : BaseVbFragment<FiftySubjectHomeViewModel, FiftyFragmentInfoBinding>() {

    private val viewModel by activityViewModels<FiftySubjectHomeViewModel>()

    private var selectedPosition = -1
    /**
     * Filled in initView and read by lazyLoadData for the detail request.
     */
    private val topicIds: ArrayList<Long> = arrayListOf()

    companion object {
        fun newInstance(position: Int): FiftySubjectInfoFragment {
            return FiftySubjectInfoFragment().let {
                Bundle().apply {
                    putInt("FIFTY_INFO_POSITION", position)
                }.let { bundle ->
                    it.arguments = bundle
                    it
                }
            }
        }

        // 页面加载完成后把题目详情以 JSON 传给网页
        private fun CustomWebView.pushTopicList(list: ArrayList<SubjectDetailsEntity>) {
            FiftyJsBundleEntity(2, "", list).let {
                postInjectData(JsonUtils.toJson(it))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key yields 0, the HTML tab; with no arguments the value stays -1, which
            // counts as a topic tab.
            selectedPosition = it.getInt("FIFTY_INFO_POSITION", 0)
        }
        mBind.fiftyInfoFragmentWebView.apply {
            if (selectedPosition == 0) {
                StringBuffer().apply {
                    viewModel.getInfoRoot().value?.let {
                        it.details?.forEach { spt ->
                            if (spt.topicId == 0L && spt.content.length > 0) {
                                append(spt.content)
                            }
                        }
                    }
                }.takeIf {
                    // An empty buffer makes takeIf return null, so the elvis branch shows the
                    // empty status view.
                    it.length > 0
                }?.run {
                    loadHtml(toString())
                } ?: run {
                    showEmptyUi()
                }
            } else {
                // Cleared first, so a rebuilt view does not add the same ids twice.
                topicIds.clear()
                viewModel.getInfoRoot().value?.let {
                    it.details?.forEach { spt ->
                        if (spt.topicId != 0L) {
                            topicIds.add(spt.topicId)
                        }
                    }
                }
                if (topicIds.isEmpty()) {
                    showEmptyUi()
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // No request is made for the HTML tab or when no topic ids were found.
        if (selectedPosition != 0 && topicIds.isNotEmpty()) {
            mViewModel.getTopicDetailData(topicIds)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Observed with viewLifecycleOwner, so delivery stops when the fragment's view is
        // destroyed.
        mViewModel.getTopicDetails().observe(viewLifecycleOwner, ::onTopicsLoaded)
    }

    private fun onTopicsLoaded(list: ArrayList<SubjectDetailsEntity>) {
        mBind.fiftyInfoFragmentWebView.apply {
            // The page is reloaded for each delivered list, and the JSON is pushed only after the
            // page finishes loading.
            loadUrl("file:///android_asset/webViews/html/fiftySubjectTrainTopicList.html");
            addJavascriptInterface(PaperJsInterface(null, this@FiftySubjectInfoFragment), "JsTopicListener")
            setupChromeClient()
            setPageFinishedListener {
                pushTopicList(list)
            }
        }
    }

    override fun showEmptyUi() {
        mBind.fiftyInfoFragmentStatus.setVisible()
    }
}
