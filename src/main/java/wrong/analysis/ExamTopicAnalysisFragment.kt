/*
 * Shows an exam topic's answer analysis in a WebView that is fed through EventBus. The fragment
 * registers in initView and unregisters in onDestroy. Because the subscriber is sticky, the last
 * posted EventBusEntity is delivered on registration, so the entity can be posted before this
 * fragment exists.
 */
package wrong.analysis

import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.wrong.ExamTopic
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongFragmentTopicAnalysisBinding
import wrong.html.WrongTopicHtml
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ExamTopicAnalysisFragment : BaseVbFragment<BaseViewModel, WrongFragmentTopicAnalysisBinding>() {

    private val layoutId = R.layout.wrong_fragment_topic_analysis


    companion object Factory {

        fun newInstance(): ExamTopicAnalysisFragment {
            return ExamTopicAnalysisFragment()
        }
    }

    override fun getLayoutId(): Int = layoutId

    override fun initView(savedInstanceState: Bundle?) {
        // Unregistering first keeps a repeated initView from registering the same instance twice.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        mBind.wrongTopicAnalysisWebView?.destroyWebView()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onWrongTopicAnalysisEntity(data: EventBusEntity) {
        // EventBusEntity is shared across tags; only tag 13 is handled here and read as an
        // ExamTopic.
        if (data.tag == 13) {
            val entity = data.entity as ExamTopic
            // Clears back history so the WebView cannot go back to a previously loaded analysis.
            mBind.wrongTopicAnalysisWebView.clearHistory()
            mBind.wrongTopicAnalysisWebView.loadHtml(WrongTopicHtml.examAnswerHtml(entity))
        }
    }
}
