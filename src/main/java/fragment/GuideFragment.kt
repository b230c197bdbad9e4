/*
 * Loads one micro topic's detail through MathTrainDetailViewModel and fills the header and web
 * view when it arrives. initView starts the first request through onStatusRetry, which is also the
 * retry path. onRequestSuccess attaches the observer that renders the result, and the web view is
 * destroyed with the fragment's view.
 */
package fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.shared.getSubjectId
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.home.R
import com.alnevel.library.home.databinding.HomeFragmentMathGuideDetailBinding
import home.microtopic.MathTrainDetailViewModel

/**
 * 微专题目录页（导学）: the header of one micro topic (name, creator and likes, schools, previews,
 * downloads) over its web content; the topic comes in the "microTopicsId" argument.
 */
class GuideFragment : BaseVbFragment<MathTrainDetailViewModel, HomeFragmentMathGuideDetailBinding>() {

    /**
     * Read once, on first use. Missing arguments or a missing key give an empty id, and that empty
     * id is still sent in the request.
     */
    private val topicsId by lazy { arguments?.getString("microTopicsId", "") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.mathDetail.observe(viewLifecycleOwner) { entity ->
            entity ?: return@observe showEmptyUi()
            val top = mBind.homeItemMathTopInfo
            top.root.visibility = View.VISIBLE
            top.tvMicroDetailHeaderTitle.text = entity.name
            // The counts are turned into text before they are put into the formatted string
            // resources.
            top.tvMicroDetailHeaderInfo.text = getString(R.string.home_micro_topic_detail_info_format, entity.creator, entity.thumbsNum.toString())
            top.tvMicroDetailHeaderSchoolCount.text = getString(R.string.home_micro_topic_detail_school_count, entity.schoolNum.toString())
            top.tvMicroDetailHeaderPreCount.text = getString(R.string.home_micro_topic_detail_pre_count, entity.teacherNum.toString())
            top.tvMicroDetailHeaderDownloadCount.text = getString(R.string.home_micro_topic_detail_download_count, entity.downloadNum.toString())
            // With empty content the header has already been filled; the empty UI is then shown
            // instead of loading HTML.
            if (TextUtils.isEmpty(entity.content)) {
                showEmptyUi()
            } else {
                mBind.webView.loadHtml(entity.content)
            }
        }
    }

    override fun onStatusRetry() {
        // The request carries the current subject id together with this topic's id.
        mViewModel.getDataDetail(getSubjectId().toString(), topicsId)
    }

    override fun onDestroyView() {
        // The web view is released first; only then does the base class tear down the view.
        mBind.webView.destroyWebView()
        super.onDestroyView()
    }

    companion object {
        /**
         * The id is stored under the same "microTopicsId" key that topicsId reads.
         */
        fun newInstance(microTopicsId: String): GuideFragment {
            val fragment = GuideFragment()
            val bundle = Bundle()
            bundle.putString("microTopicsId", microTopicsId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
