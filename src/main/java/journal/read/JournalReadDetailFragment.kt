/*
 * Renders one section of a journal reading detail into an HTML content view, chosen by the
 * paperPosition argument. The data arrives as a sticky EventBus event tagged 10, so this fragment
 * still receives the last posted detail when it registers in initView. Each position uses its own
 * renderer, and positions 1 and 2 switch between the empty and success states.
 */
package journal.read

import android.os.Bundle
import android.text.TextUtils
import app.util.AppUtils
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.journal.JournalReadDetailEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.JournalFragmentReadDetailChildBinding
import app.journal2.JournalHtmlRenderer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JournalReadDetailFragment : BaseVbFragment<BaseViewModel, JournalFragmentReadDetailChildBinding>() {

    companion object {
        fun newInstance(position: Int): JournalReadDetailFragment {
            val fragment = JournalReadDetailFragment()
            val bundle = Bundle()
            bundle.putInt("paperPosition", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.journal_fragment_read_detail_child
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
    }

    /**
     * Unregisters before destroying the content view, so no further event reaches it after
     * destruction.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mBind.journalReadDetailChildContent.destroy()
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onJournalReadDetailChildEntity(entity: EventBusEntity) {
        if (10 == entity.tag) {
            val data = (entity.entity) as JournalReadDetailEntity
            // Without arguments no section can be chosen, so only the empty state is shown.
            if (arguments == null) {
                mBind.journalReadDetailChildContent.postDelayed({ showEmptyUi() }, 50)
                return
            }
            data.talk.forEach {}
            data.mtalk.forEach {}
            arguments?.run {
                // Positions 0 and 3 load their HTML without changing state; 1 and 2 first check
                // whether the syntax list or the keyword text is empty. Any other position renders
                // nothing.
                when (getInt("paperPosition", 0)) {
                    0 -> mBind.journalReadDetailChildContent.loadHtml(JournalHtmlRenderer.buildDetailHtml(data))
                    1 -> {
                        if (AppUtils.isListEmpty(data.syntaxParsM)) {
                            // The state change is posted to run 50 ms later rather than at once.
                            mBind.journalReadDetailChildContent.postDelayed({ showEmptyUi() }, 50)
                        } else {
                            mBind.journalReadDetailChildContent.postDelayed({ showSuccessUi() }, 50)
                            mBind.journalReadDetailChildContent.loadHtml(JournalHtmlRenderer.buildSyntaxHtml(data))
                        }
                    }
                    2 -> {
                        if (TextUtils.isEmpty(data.keywordExpand)) {
                            mBind.journalReadDetailChildContent.postDelayed({ showEmptyUi() }, 50)
                        } else {
                            mBind.journalReadDetailChildContent.postDelayed({ showSuccessUi() }, 50)
                            mBind.journalReadDetailChildContent.loadHtml(JournalHtmlRenderer.buildKeywordHtml(data))
                        }
                    }
                    3 -> {
                        mBind.journalReadDetailChildContent.loadHtml(JournalHtmlRenderer.buildAnswerHtml(data))
                    }
                }
            }
        }
    }
}
