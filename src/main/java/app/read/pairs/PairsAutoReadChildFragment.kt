/*
 * Shows a three-column grid of answer sheets for one topic in one of four review states, which the
 * "position" argument selects. initCreate reads the arguments and asks the presenter for a page
 * through onStatusRetry, onRefresh or onLoadMore. onCheckPageSuccess and onCheckPageError fill the
 * LoadMoreAdapter or show a full-screen status, and pageIndex advances after each non-empty page.
 * Tapping an item needs the ScoreParameterEntity that arrives as sticky event tag 18; the tap
 * writes progress into it, saves it to AppPrefs and opens the score screen, and returning from
 * that screen reloads page 1. The submit button resubmits in state 0 or checks in state 1, and
 * success switches the state and reloads.
 */
package app.read.pairs

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import toast.ToastUtils
import ui.ext.ViewUtils
import contract.PairsAutoReadView
import ext.ResourceUtils
import app.ext.ViewVisibility
import holder.ViewHolder
import listener.ClickBindable
import binder.ItemBinder
import listener.ItemRenderer
import framework.util.NavigationUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.shared.AppPrefs
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import app.util.ImageLoader
import app.util.JsonUtils
import app.util.NumberUtils
import app.widget.LoadMoreAdapter
import com.google.gson.reflect.TypeToken
import com.alnevel.library.bridge.core.kotlin.KtMVPFragment
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.PairsAutoCheckPageEntity
import com.alnevel.library.net.entity.PairsAutoReadChildEntity
import com.alnevel.library.net.entity.PairsMyProgressEntity
import com.alnevel.library.net.entity.ScoreParameterEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadFragmentPairsAutoReadChildBinding
import com.alnevel.library.read.impl.PairsAutoReadChildPresenterImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 阅卷模式
 * 结对阅卷、自动阅卷列表，按 position 区分四种状态：待评分、待批阅、已批阅、排队中
 */
class PairsAutoReadChildFragment :
    KtMVPFragment<PairsAutoReadChildPresenterImpl, List<PairsAutoReadChildEntity>, ReadFragmentPairsAutoReadChildBinding>(),
    PairsAutoReadView<List<PairsAutoReadChildEntity>>, ClickBindable, ItemRenderer<PairsAutoReadChildEntity>,
    ItemBinder<PairsAutoReadChildEntity> {
    private lateinit var mAdapter: LoadMoreAdapter<PairsAutoReadChildEntity>
    /**
     * Values 0 to 3 follow the order in the class comment. The state decides button visibility,
     * how items are drawn, which counter fills markingNum and which empty-state text is shown.
     */
    private var reviewState = 0
    /**
     * Stays null until a tag 18 event arrives; while it is null, item taps do nothing.
     */
    private var scoreParam: ScoreParameterEntity? = null
    /**
     * Starts at 1 and goes up by one after each non-empty page. It is reset to 1 by refresh,
     * resume, a state switch and a return from the score screen.
     */
    private var pageIndex = 1
    /**
     * These three ids come from the arguments, default to an empty string and go to the presenter
     * unchanged.
     */
    private var topicId = ""
    private var examGroupId = ""
    private var examId = ""
    private fun initViews() {
        // The refresh layout's own gestures are off, so paging runs only through the adapter,
        // which calls back into onRefresh and onLoadMore.
        mBind.pairsAutoReadChildSmartRefresh.setEnableRefresh(false).setEnableLoadMore(false)
        ViewVisibility.setVisible(
            mBind.pairsReviewCompleteSubmitBtn,
            reviewState == 0 || reviewState == 1
        )
        // States 0 and 1 are the only ones with a visible button. State 0 uses a literal label
        // meaning "submit automatic marking again".
        mBind.pairsReviewCompleteSubmitBtn.text =
            if (reviewState == 0) "再次提交自动批改" else resources.getText(R.string.read_pairs_review_complete_btn_new)
        mBind.pairsAutoReadChildRV.setHasFixedSize(true)
        mBind.pairsAutoReadChildRV.layoutManager = GridLayoutManager(mActivity, 3)
        mAdapter = LoadMoreAdapter<PairsAutoReadChildEntity>().setRecyclerView(mBind.pairsAutoReadChildRV)
            .setItemLayout(R.layout.read_item_pairs_auto_read).setLoadMoreEnabled(true).setRefreshEnabled(true)
            .setLoadListener(this).setOnItemClickListener(this).setItemBinder(this).setItemRenderer(this) as LoadMoreAdapter<PairsAutoReadChildEntity>
        mBind.pairsAutoReadChildRV.adapter = mAdapter
    }

    /**
     * Retry reloads the current pageIndex without resetting it.
     */
    private fun onRetryClick(v: View?) {
        onStatusRetry()
    }

    /**
     * The last argument is 0 here, 1 from onRefresh and 2 from onLoadMore. Callers that want the
     * first page set pageIndex to 1 before calling.
     */
    override fun onStatusRetry() {
        mPresenter?.checkPage(topicId, examGroupId, examId, reviewState, pageIndex, 0)
    }

    override fun onLoadMore() {
        // pageIndex already points past the last loaded page, because nextPage ran after that page
        // was added.
        mPresenter?.checkPage(topicId, examGroupId, examId, reviewState, pageIndex, 2)
    }

    override fun onRefresh() {
        pageIndex = 1
        mPresenter?.checkPage(topicId, examGroupId, examId, reviewState, pageIndex, 1)
    }

    /**
     * A status of 1 shows the "check complete" message and any other status shows the "again"
     * message. The state then switches to the number given by status, and page 1 reloads.
     */
    override fun onResubmitSuccess(status: Int) {
        if (mActivity == null || mActivity.isFinishing) return
        if (status == 1) {
            AppUtils.showMessage(AppUtils.getString(R.string.read_pairs_check_complete))
        } else {
            AppUtils.showMessage(AppUtils.getString(R.string.read_pairs_check_complete_again))
        }
        // Stays disabled until a later non-empty page enables it again.
        mBind.pairsReviewCompleteSubmitBtn.isEnabled = false
        switchReviewState(status)
    }

    override fun getLayoutId(): Int {
        return R.layout.read_fragment_pairs_auto_read_child
    }

    override fun onCheckPageSuccess(data: PairsAutoCheckPageEntity, code: Int) {
        if (mActivity == null || mActivity.isFinishing) return
        // Posts the whole page result under tag 19 for other subscribers.
        EventBus.getDefault().post(EventBusEntity(19, (data)))
        mBind.pairsAutoReadChildRV.visibility = View.VISIBLE
        mBind.pairsAutoReadNetStatus.visibility = View.GONE
        mBind.pairsAutoReadNetTips.visibility = View.GONE
        // Clearing on the first page makes a reload replace the list rather than append to it.
        if (data.checkList.isFirstPage) {
            clearItems()
        }
        // An empty first page shows the empty state for the current state, while an empty later
        // page only marks the end of the list.
        if (data.checkList.list.isNullOrEmpty()) {
            if (data.checkList.isFirstPage) {
                showStatus(code)
            } else {
                showNoMore()
            }
        } else {
            mBind.pairsReviewCompleteSubmitBtn.isEnabled = true
            // Round-trips the list through JSON to get typed PairsAutoReadChildEntity objects.
            val dataList: MutableList<PairsAutoReadChildEntity> =
                JsonUtils.fromJson(JsonUtils.toJson(data.checkList.list),
                    object : TypeToken<List<PairsAutoReadChildEntity>>() {}
                ) as MutableList<PairsAutoReadChildEntity>
            if (dataList.isNotEmpty()) {
                // Every item gets the same counters from the page. For example, in state 1 with
                // noCheckedNum 5 and checkedNum 3, each item gets markingNum 5 and markedNum 3.
                for (childEntity in dataList) {
                    childEntity.markingNum =
                        if (reviewState == 0) data.noScoreNum else data.noCheckedNum
                    childEntity.markedNum = data.checkedNum
                    childEntity.topicId = topicId
                }
            }
            mAdapter.addData(dataList)
            // Advances the page after adding, so the next load-more asks for the following page.
            nextPage()
            // `and` evaluates both sides. Only a first page with code 0 switches the root layout;
            // any other case passes code to the adapter.
            if (data.checkList.isFirstPage and(code == 0)) {
                onChangeRootUI("StatusLayout:Success")
            } else {
                refreshItem(code)
            }
        }
    }

    override fun onCheckPageError(code: Int) {
        if (mActivity == null || mActivity.isFinishing) return
        // Only a failure on page 1 with code 0 takes the full screen, and -1 selects the
        // network-error image. Other failures go to the adapter.
        if (pageIndex == 1 && code == 0) {
            showStatus(-1)
        } else {
            showLoadMoreError(code)
        }
    }

    override fun initPresenter(): PairsAutoReadChildPresenterImpl {
        return PairsAutoReadChildPresenterImpl(this)
    }

    /**
     * Switches the root to success so this fragment's own image and tip replace the hidden list.
     */
    fun showStatus(code: Int) {
        if (isShowProgress()) {
            hideProgress()
        }
        onChangeRootUI("StatusLayout:Success")
        mBind.pairsAutoReadChildRV.visibility = View.GONE
        mBind.pairsAutoReadNetStatus.visibility = View.VISIBLE
        mBind.pairsAutoReadNetTips.visibility = View.VISIBLE
        // Code 0 means an empty result. States 0 and 1 also disable the button because nothing is
        // left to submit.
        if (code == 0) {
            when (reviewState) {
                0 -> {
                    mBind.pairsAutoReadNetStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.read_ic_wait_score_net_empty))
                    mBind.pairsAutoReadNetTips.text = AppUtils.getString(R.string.read_pairs_no_score_num)
                    mBind.pairsReviewCompleteSubmitBtn.isEnabled = false
                }
                1 -> {
                    mBind.pairsAutoReadNetStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.read_ic_wait_review_net_empty))
                    mBind.pairsAutoReadNetTips.text = AppUtils.getString(R.string.read_pairs_no_checked_num)
                    mBind.pairsReviewCompleteSubmitBtn.isEnabled = false
                }
                2 -> {
                    mBind.pairsAutoReadNetStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.read_ic_wait_review_net_empty))
                    mBind.pairsAutoReadNetTips.text = AppUtils.getString(R.string.read_pairs_checked_num)
                }
                3 -> {
                    mBind.pairsAutoReadNetStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.read_ic_wait_review_net_empty))
                    mBind.pairsAutoReadNetTips.text = "没有排队试卷"
                }
                else -> {}
            }
        } else {
            // For any non-zero code only the image changes, and the tip keeps its earlier text.
            mBind.pairsAutoReadNetStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_error))
        }
        // Tapping the image retries the current page.
        mBind.pairsAutoReadNetStatus.setOnClickListener { v: View? -> onRetryClick(v) }
    }

    override fun onItemClick(
        view: View?,
        position: Int,
        item: PairsAutoReadChildEntity
    ) {
        // Copies this item's counters into every progress entry whose topicId matches, then stores
        // the parameter and opens the score route with request code 300.
        if (scoreParam != null) {
            // 把当前题目的批阅进度写回评分参数，再进入评分页
            val scoringMyProgressList: List<PairsMyProgressEntity> =
                JsonUtils.fromJson(scoreParam!!.value, object : TypeToken<List<PairsMyProgressEntity>>(){}) as List<PairsMyProgressEntity>
            if (!AppUtils.isListEmpty(scoringMyProgressList)) {
                for (progressEntity in scoringMyProgressList) {
                    if (ResourceUtils.isEqual(
                            progressEntity.topicId,
                            topicId
                        )
                    ) {
                        progressEntity.markingNum = item.markingNum
                        progressEntity.markedNum = item.markedNum
                    }
                }
            }
            scoreParam!!.studentId = item.studentId
            // currentPos records the review state the item was opened from.
            scoreParam!!.currentPos = reviewState
            scoreParam!!.value = JsonUtils.toJson(scoringMyProgressList)
            val prefs = AppPrefs
            prefs.setMixing(scoreParam!!.isMixing)
            // The parameter is saved to AppPrefs before navigation, because the score screen gets
            // no extras from this call.
            prefs.setScoreParameter(scoreParam!!)
            NavigationUtils.startForResult(
                this,
                300,
                ARouter.getInstance().build("/grade/v2/score")
            )
        }
    }

    fun refreshItem(code: Int) {
        mAdapter.setLoadResult(code)
    }

    fun clearItems() {
        mAdapter.clearData()
    }

    fun showNoMore() {
        mAdapter.setLoadCompleteState()
    }

    /**
     * A load-more failure reports its code through the adapter's refresh-result call.
     */
    fun showLoadMoreError(code: Int) {
        mAdapter.setRefreshResult(code)
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun nextPage() {
        pageIndex++
    }

    override fun onBindItem(holder: ViewHolder, position: Int, item: PairsAutoReadChildEntity) {
        // State 0 shows "?" because no score exists yet; other states show the formatted score
        // followed by "分".
        if (reviewState == 0) {
            holder.setText(R.id.item_read_score_tv, "?")
        } else {
            holder.setText(R.id.item_read_score_tv, "${NumberUtils.format(item.scoring)}分")
        }
        // Score text is hidden only in state 3, the name shows only in states 1 and 2, and the
        // queue marker shows only in state 3.
        ViewVisibility.setVisible(holder.getView<View>(R.id.item_read_score_tv), reviewState != 3)
        val textView = holder.getView<AppCompatTextView>(R.id.item_read_student_name_tv)
        ViewVisibility.setVisible(textView, reviewState == 1 || reviewState == 2)
        textView.text = item.studentName
        ViewVisibility.setVisible(holder.findView(R.id.item_read_line_up), reviewState == 3)
        ImageLoader.load(holder.findView(R.id.item_read_thumb_iv), item.answerUrl)
    }

    override fun initCreate(view: View, savedInstanceState: Bundle?) {
        // Without arguments, it shows the empty state for state 0 and returns before registering
        // for events or building views.
        if (bundle == null) {
            showStatus(0)
            return
        }
        EventBus.getDefault().register(this)
        bundle?.let {
            // A missing "position" falls back to state 0.
            reviewState = it.getInt("position", 0)
            topicId = it.getString("topicId", "")
            examGroupId = it.getString("examGroupId", "")
            examId = it.getString("examId", "")
            onStatusRetry()
        }
        initViews()
    }

    /**
     * Resets to page 1, updates button visibility for the new state and reloads.
     */
    fun switchReviewState(reviewState: Int) {
        pageIndex = 1
        this.reviewState = reviewState
        mBind.pairsReviewCompleteSubmitBtn.visibility =
            if (this.reviewState == 1 || this.reviewState == 0) View.VISIBLE else View.GONE
        onStatusRetry()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request 300 that carries extras triggers a reload of page 1.
        if (requestCode == 300 && data != null && data.extras != null) {
            pageIndex = 1
            onStatusRetry()
        }
    }

    public override fun onBindViewClick() {
        ViewUtils.setOnClick(
            mBind.pairsReviewCompleteSubmitBtn
        ) { it ->if (it.id == mBind.pairsReviewCompleteSubmitBtn.id) {
                // States 2 and 3 do nothing here, and the button is hidden in those states.
                if (reviewState == 0) {
                    mPresenter?.resubmit(topicId, examGroupId, examId, 0)
                } else if (reviewState == 1) {
                    // Tracks the event before the check request is sent.
                    EventTracker.track(TrackEvent.READ_AUTO_MARK_COMPLETE_CHECK.code, null)
                    mPresenter?.check(topicId, examGroupId, examId, 1)
                }
            } }
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, so no event reaches the destroyed binding.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Because the subscription is sticky, a parameter posted before registration is still
     * delivered. A tag 18 entity that is not a ScoreParameterEntity makes the cast throw.
     */
    @SuppressLint("WrongConstant")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGradeScoreEntity(eventBusEntity: EventBusEntity) {
        if (eventBusEntity.getTag() == 18) {
            scoreParam = eventBusEntity.getEntity() as ScoreParameterEntity
        }
    }

    override fun onResume() {
        // Every resume reloads page 1, so counts changed elsewhere show up here.
        super.onResume()
        pageIndex = 1
        onStatusRetry()
    }

    companion object Factory {
        /**
         * The keys must match the ones read in initCreate, and position becomes reviewState.
         */
        fun newInstance(topicId: String, examGroupId: String, examId: String,  position: Int): PairsAutoReadChildFragment {
            val fragment = PairsAutoReadChildFragment()
            val bundle = Bundle()
            bundle.putString("topicId", topicId)
            bundle.putString("examGroupId", examGroupId)
            bundle.putString("examId", examId)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
