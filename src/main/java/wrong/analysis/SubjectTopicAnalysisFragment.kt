/*
 * Follows the same pattern as the exam fragment, but for subject topics: a sticky subscriber on
 * the main thread renders a SubjectTopicAnalysisEntity as HTML into the shared analysis layout's
 * WebView.
 */
package wrong.analysis

import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.wrong.SubjectTopicAnalysisEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongFragmentTopicAnalysisBinding
import wrong.html.WrongTopicHtml
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SubjectTopicAnalysisFragment : BaseVbFragment<BaseViewModel, WrongFragmentTopicAnalysisBinding>() {

    private val layoutId = R.layout.wrong_fragment_topic_analysis

    companion object Factory {
        fun newInstance() = SubjectTopicAnalysisFragment()
    }

    override fun getLayoutId(): Int = layoutId

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the call in onDestroy; this instance stays subscribed until the fragment is
        // destroyed. A recreated view subscribes afresh so the sticky entity reaches it too.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    /**
     * Tears down the WebView, then ends the subscription started in initView.
     */
    override fun onDestroy() {
        mBind.wrongTopicAnalysisWebView?.destroyWebView()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * MAIN delivers on the UI thread, which the WebView calls need; sticky hands over the last
     * posted entity at registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onWrongTopicAnalysisEntity(data: EventBusEntity) {
        // Only tag 29 is handled here; other tags, such as the 13 used by the exam fragment, are
        // ignored.
        if (data.tag == 29) {
            val entity = data.entity as SubjectTopicAnalysisEntity
            // Clearing history first means back navigation inside the WebView cannot reach an
            // earlier analysis.
            mBind.wrongTopicAnalysisWebView.clearHistory()
            mBind.wrongTopicAnalysisWebView.loadHtml(WrongTopicHtml.subjectAnswerHtml(entity))
        }
    }
}
