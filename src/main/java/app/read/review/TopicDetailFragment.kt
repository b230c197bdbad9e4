/*
 * Shows one exam topic's detail as HTML in a WebView. newInstance packs the exam group id, the
 * topic bean and a flag into the arguments. initView copies them into fields and requests the
 * detail through onStatusRetry. onRequestSuccess observes the result and either renders it or
 * shows the empty state.
 */
package app.read.review

import android.os.Bundle
import android.text.TextUtils
import app.read.marking.ExamAndTopicDetailsViewModel
import app.util.NumberUtils
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.read.databinding.ReadFragmentTopicDetailsChildBinding
import com.alnevel.library.read.subject.entity.ExamDetailsTopicBean
import com.alnevel.library.read.utils.TopicHtmlBuilder

class TopicDetailFragment : BaseVbFragment<ExamAndTopicDetailsViewModel, ReadFragmentTopicDetailsChildBinding>() {

    private var topicScore: Double = 0.0
    private var subjectFlag = false
    private var examGroupId = ""
    private var topicId = ""
    private var topicAlias = ""
    private var largeTopicId = ""

    companion object Factory {
        fun newInstance(
            examGroupId: String, entity: ExamDetailsTopicBean, subjectFlag: Boolean
        ): TopicDetailFragment {
            val fragment = TopicDetailFragment()
            val bundle = Bundle()
            bundle.putString("examGroupId", examGroupId)
            bundle.putParcelable("examDetail", entity)
            // The boolean flag is stored under the key "subjectId", and initView reads that same
            // key, so both sides must change together.
            bundle.putBoolean("subjectId", subjectFlag)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments the empty state shows and no request is made.
        val bundleArguments = arguments ?: return showEmptyUi()
        val entity = bundleArguments.getParcelable<ExamDetailsTopicBean>("examDetail")
        examGroupId = bundleArguments.getString("examGroupId", "")
        subjectFlag = bundleArguments.getBoolean("subjectId", false)

        // A null bean leaves the ids empty, but the request still goes out.
        entity?.also {
            largeTopicId = it.largeTopicId
            topicId = it.topicId
            topicAlias = it.topicAlias
            topicScore = it.topicScore
        }
        onStatusRetry()
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the base class tears the view down.
        mBind.webView?.destroyWebView()
        super.onDestroyView()
    }

    override fun onRequestSuccess() {
        mViewModel.topicDetailLiveData.observe(viewLifecycleOwner) {
            // An empty title shows the empty state after a 100 ms post on the WebView.
            if (TextUtils.isEmpty(it.title)) {
                mBind.webView.postDelayed({ showEmptyUi() }, 100)
                return@observe
            }

            showSuccessUi()

            // The score is formatted through NumberUtils and passed in with the alias.
            mBind.webView.loadHtml(
                TopicHtmlBuilder.buildSubjectTopicHtml(
                    it, NumberUtils.formatNumber(topicScore), topicAlias
                )
            )
        }
    }

    override fun onStatusRetry() {
        mViewModel.getRalroDexDetails(
            examGroupId, topicId, largeTopicId
        )
    }
}
