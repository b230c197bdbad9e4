/*
 * Shows one review tab of automatically marked answers as a paged grid of answer thumbnails, with
 * the tab chosen by `position` from 0 to 3. `newInstance` puts the exam, topic and marking
 * settings in the arguments, and `initView` reads them back, builds the adapter and starts the
 * first load. Pages arrive through `pageLiveData` into `onCheckListLoaded`, and submit results
 * arrive through `reviewLiveData` into `onSubmitResult`. Tapping a thumbnail opens the scoring
 * screen with request code 300, and a result from it reloads the tab.
 */
package app.read.review

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import toast.ToastUtils
import ui.ext.ViewUtils
import app.read.marking.AutoReadChildViewModel
import app.shared.AppPrefs
import app.shared.EventTracker
import app.shared.TrackEvent
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.setVisibleIf
import app.util.AppUtils
import app.util.ImageLoader
import app.util.JsonUtils
import app.util.NumberUtils
import app.widget.setLoadMore
import app.widget.setRefresh
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.PairsAutoCheckPageEntity
import com.alnevel.library.net.entity.PairsAutoReadChildEntity
import com.alnevel.library.net.entity.ScoreParameterEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadFragmentPairsAutoReadChildBinding
import org.greenrobot.eventbus.EventBus

class PairsAutoReadChildFragment :
    BaseVbFragment<AutoReadChildViewModel, ReadFragmentPairsAutoReadChildBinding>() {
    /**
     * Tab index from 0 to 3, which picks the request, the empty-state art, the score display and
     * whether the submit button is shown.
     */
    private var position = 0
    private var scoreParameter: ScoreParameterEntity? = null
    private lateinit var mAdapter: BaseQuickAdapter<PairsAutoReadChildEntity, BaseViewHolder>
    private var topicType = 0
    private var markNum = 0L
    private var mixing = false
    private var mode = 1
    private var topicId = ""
    private var examGroupId = ""
    private var examId = ""
    private var subjectId = ""
    /**
     * Observers are tied to `viewLifecycleOwner`, so they stop when the view is destroyed and are
     * added again when it is recreated.
     */
    override fun onRequestSuccess() {
        mViewModel.apply {
            pageLiveData.observe(viewLifecycleOwner) { data ->
                onCheckListLoaded(data)
            }
            reviewLiveData.observe(viewLifecycleOwner) {
                onSubmitResult(it)
            }
        }
    }

    /**
     * Expects a non-null page, because `data!!` throws on null; the event is posted before that
     * check runs.
     */
    private fun onCheckListLoaded(data: PairsAutoCheckPageEntity?) {
        EventBus.getDefault().post(EventBusEntity(22, data))
        mBind.pairsAutoReadChildRV.visibility = View.VISIBLE
        mBind.pairsAutoReadNetStatus.visibility = View.GONE
        mBind.pairsAutoReadNetTips.visibility = View.GONE
        // A first page replaces the list and ends the refresh spinner, while any later page
        // appends and ends the load-more spinner.
        if (data!!.checkList.isFirstPage()) {
            mBind.pairsAutoReadChildSmartRefresh.finishRefresh()
            if (mAdapter.data != null && !mAdapter.data.isNullOrEmpty()) {
                mAdapter.data.clear()
            }
        } else mBind.pairsAutoReadChildSmartRefresh.finishLoadMore()
        // An empty first page shows the empty state, while an empty later page only stops loading
        // and leaves the current rows.
        if (data.checkList.list.isNullOrEmpty()) {
            if (data.checkList.isFirstPage()) showEmptyStatus()
        } else {
            // Any non-empty page enables submitting again, after `onSubmitResult` or the empty
            // state for tabs 0 and 1 disabled it.
            mBind.pairsReviewCompleteSubmitBtn.isEnabled = true
            // Copy the page's items into a new mutable list through a JSON round trip
            val list =
                JsonUtils.fromJson(JsonUtils.toJson(data.checkList.list), CheckListTypeToken()) as MutableList<PairsAutoReadChildEntity>
            mAdapter.data.addAll(list)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Gives Gson the generic list type for the copy in `onCheckListLoaded`, since a plain class
     * token would lose the element type.
     */
    internal class CheckListTypeToken : TypeToken<List<PairsAutoReadChildEntity?>>()
    /**
     * Disables the button so the same batch cannot be submitted twice. Tab 1 reports completion
     * through the event bus and does not reload, while other tabs reload their first page.
     */
    private fun onSubmitResult(data: Any?) {
        mBind.pairsReviewCompleteSubmitBtn.isEnabled = false
        if (position == 1) {
            AppUtils.showMessage(AppUtils.getString(R.string.read_pairs_check_complete))
            EventBus.getDefault().post(EventBusEntity(28, data))
        } else {
            AppUtils.showMessage(AppUtils.getString(R.string.read_pairs_check_complete_again))
            onStatusRetry()
        }
    }

    /**
     * Swaps the grid for a status image and tip. Tabs 0 and 1 also disable submitting, tabs 2 and
     * 3 leave the button as it is, and any other position keeps the previous image and text.
     */
    private fun showEmptyStatus() {
        mBind.pairsAutoReadChildRV.visibility = View.GONE
        mBind.pairsAutoReadNetStatus.visibility = View.VISIBLE
        mBind.pairsAutoReadNetTips.visibility = View.VISIBLE
        when (position) {
            0 -> {
                mBind.pairsAutoReadNetStatus.setImageDrawable(
                    AppUtils.getDrawable(
                        R.drawable.read_ic_wait_score_net_empty
                    )
                )
                mBind.pairsAutoReadNetTips.text =
                    AppUtils.getString(R.string.read_pairs_no_score_num)
                mBind.pairsReviewCompleteSubmitBtn.isEnabled = false
            }

            1 -> {
                mBind.pairsAutoReadNetStatus.setImageDrawable(
                    AppUtils.getDrawable(
                        R.drawable.read_ic_wait_review_net_empty
                    )
                )
                mBind.pairsAutoReadNetTips.text =
                    AppUtils.getString(R.string.read_pairs_no_checked_num)
                mBind.pairsReviewCompleteSubmitBtn.isEnabled = false
            }

            2 -> {
                mBind.pairsAutoReadNetStatus.setImageDrawable(
                    AppUtils.getDrawable(
                        R.drawable.read_ic_wait_review_net_empty
                    )
                )
                mBind.pairsAutoReadNetTips.text =
                    AppUtils.getString(R.string.read_pairs_checked_num)
            }

            3 -> {
                mBind.pairsAutoReadNetStatus.setImageDrawable(
                    AppUtils.getDrawable(
                        R.drawable.read_ic_wait_review_net_empty
                    )
                )
                mBind.pairsAutoReadNetTips.text = "没有排队试卷"
            }
        }
        // Tapping the status image retries the first-page load.
        mBind.pairsAutoReadNetStatus.setOnClickListener { view: View? -> onEmptyRetryClick(view) }
    }

    private fun onEmptyRetryClick(view: View?) {
        onStatusRetry()
    }

    /**
     * Without arguments the tab shows its empty UI and stops before the adapter and refresh
     * handlers are set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (arguments == null) {
            showEmptyUi()
            return
        }
        arguments?.apply {
            position = getInt("position", 0)
            topicId = getString("topicId", "")
            examGroupId = getString("examGroupId", "")
            examId = getString("examId", "")
            topicType = getInt("topicType")
            subjectId = getString("subjectId", "")
            markNum = getLong("markNum")
            mixing = getBoolean("mixing")
            // Starts the first-page request while the bundle is being read, using the values
            // assigned just above.
            onStatusRetry()
        }
        // Only the first two tabs can submit: tab 0 resubmits automatic marking and tab 1
        // completes the check.
        mBind.pairsReviewCompleteSubmitBtn.setVisibleIf(position == 0 || position == 1)
        mBind.pairsReviewCompleteSubmitBtn.text =
            if (position == 0) "再次提交自动批改" else ResourceUtils.getString(
                R.string.read_pairs_review_complete_btn_new
            )
        val layout = R.layout.read_item_pairs_auto_read
        mAdapter = object : BaseQuickAdapter<PairsAutoReadChildEntity, BaseViewHolder>(
            layout, ArrayList()
        ) {
            // Chooses the score text in order. Tab 0 always shows "?", both values zero give "0分",
            // a nonzero `scoring` wins, and otherwise `score` is used. For example, `scoring` 0.0
            // with `score` 4.5 gives `NumberUtils.format(4.5)` plus "分".
            override fun convert(
                holder: BaseViewHolder,
                item: PairsAutoReadChildEntity
            ) {
                // Reads the fragment's current tab on each bind, so rows bound after `setPosition`
                // follow the new tab.
                val pos = this@PairsAutoReadChildFragment.position
                if (pos == 0) {
                    holder.setText(R.id.item_read_score_tv, "?")
                } else if (item.scoring == 0.0 && item.score == 0.0) {
                    holder.setText(R.id.item_read_score_tv, "0分")
                } else if (item.scoring != 0.0) {
                    holder.setText(
                        R.id.item_read_score_tv,
                        NumberUtils.format(item.scoring) + "分"
                    )
                } else {
                    holder.setText(R.id.item_read_score_tv, NumberUtils.format(item.score) + "分")
                }
                // Tab 3 hides the score and shows only the queue marker, and names appear only on
                // tabs 1 and 2.
                holder.getView<View>(R.id.item_read_score_tv)
                    .setVisibleIf(pos != 3)
                holder.getView<View>(R.id.item_read_student_name_tv).setVisibleIf(pos == 1 || pos == 2)
                holder.getView<AppCompatTextView>(R.id.item_read_student_name_tv).text =
                    item.studentName
                holder.getView<View>(R.id.item_read_line_up).setVisibleIf(pos == 3)
                ImageLoader.load(
                    holder.getView<ImageView>(R.id.item_read_thumb_iv),
                    item.answerUrl
                )
                // Rebuilds the scoring parameter on each tap and saves it with the progress list
                // and mixing flag in `AppPrefs` before navigating.
                holder.itemView.setOnClickListener { v: View? ->
                    scoreParameter?.let {
                        it.studentId = item.studentId
                        it.currentPos = this@PairsAutoReadChildFragment.position
                    }

                    val progressList = AppPrefs.getProgressList()
                    AppPrefs.setMixing(mixing)
                    // `subjectId.toInt()` needs a numeric subject id, or `NumberFormatException`
                    // is thrown on tap.
                    val parameter = ScoreParameterEntity.newTaskInstanceV2AutoMark(
                        topicType,
                        subjectId.toInt(),
                        examGroupId,
                        "",
                        topicId,
                        JsonUtils.toJson(progressList),
                        mixing,
                        2,
                        markNum,
                        true,
                        item.studentId
                    )
                    AppPrefs.setScoreParameter(parameter)
                    // Request code 300 is the code that `onActivityResult` checks before
                    // reloading.
                    ARouter.getInstance().build("/grade/subject/score").navigation(
                        mActivity, 300
                    )
                }
            }
        }

        RecyclerViewUtils.setupAdapter(mBind.pairsAutoReadChildRV, mAdapter, 3)
        // Pull-to-refresh asks for the first page, and load-more asks for the next one, with
        // `refresh = false`.
        mBind.pairsAutoReadChildSmartRefresh.setRefresh {
                    mViewModel.getAutoReadChildData(
                        examGroupId, examId, topicId, position,
                        refresh = true, loadingXml = false
                    )
                }.setLoadMore {
                mViewModel.getAutoReadChildData(
                    examGroupId, examId, topicId, position,
                    refresh = false, loadingXml = false
                )
            }
    }

    /**
     * Reloads only when the scoring screen returns an intent with extras. A cancelled or empty
     * result leaves the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 300) {
            if (data == null || data.extras == null) return
            mode = 1
            onStatusRetry()
        }
    }

    /**
     * The button does nothing on tabs 2 and 3, where `initView` and `setPosition` hide it. Only
     * tab 1 records a tracking event before submitting.
     */
    override fun onBindViewClick() {
        ViewUtils.setOnClickListeners(mBind.pairsReviewCompleteSubmitBtn) { view: View ->
            if (view.id == mBind.pairsReviewCompleteSubmitBtn.id) {
                if (position == 0) {
                    // The last argument matches the tab number: 0 here and 1 for the completion
                    // submit below.
                    mViewModel.reviewCompleteAgainSubmit(
                        examGroupId, examId, topicId, 0
                    )
                } else if (position == 1) {
                    EventTracker.track(
                        TrackEvent.READ_AUTO_MARK_COMPLETE_CHECK.eventId(),
                        null
                    )
                    mViewModel.reviewCompleteSubmit(examGroupId, examId, topicId, 1)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reloads from the first page, so `onCheckListLoaded` clears the current rows before adding
     * new ones.
     */
    override fun onStatusRetry() {
        mViewModel.getAutoReadChildData(
            examGroupId, examId, topicId, position,
            refresh = true, loadingXml = false
        )
    }

    /**
     * Switches the tab of a live fragment, updating button visibility and reloading. The view must
     * be bound, because `mBind` is used right away.
     */
    fun setPosition(position: Int) {
        this.position = position
        mBind.pairsReviewCompleteSubmitBtn.visibility =
            if (this.position == 1 || this.position == 0) View.VISIBLE else View.GONE
        onStatusRetry()
    }

    companion object {
        /**
         * Bundle keys must match those read in `initView`. `subjectId` travels as a string and is
         * parsed only when a thumbnail is tapped.
         */
        fun newInstance(
            topicId: String,
            examGroupId: String,
            examId: String,
            position: Int,
            topicType: Int,
            subjectId: String,
            markNum: Long,
            mixing: Boolean
        ): PairsAutoReadChildFragment {
            val fragment = PairsAutoReadChildFragment()
            val bundle = Bundle()
            bundle.putString("topicId", topicId)
            bundle.putString("examGroupId", examGroupId)
            bundle.putString("examId", examId)
            bundle.putInt("position", position)
            bundle.putInt("topicType", topicType)
            bundle.putString("subjectId", subjectId)
            bundle.putLong("markNum", markNum)
            bundle.putBoolean("mixing", mixing)
            fragment.arguments = bundle
            return fragment
        }
    }
}
