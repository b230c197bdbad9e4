/*
 * Shows a refreshable list of per-topic arbitration progress for one exam group, lets the user
 * open scoring for a topic, and lets the user submit the group as complete. initView reads the
 * arguments, builds an inline adapter, wires pull-to-refresh and starts the first load through
 * onStatusRetry. onRequestSuccess observes the view model's progress and completion results, which
 * feed onResponse and onSubmitComplete. A row's handle button serializes the whole current list
 * into a score parameter stored in AppPrefs, then navigates for a result with request code 300.
 * The data is reloaded again on resume whenever isLoad() is true.
 */
package app.read.review

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.read.marking.ArbitrationProgressViewModel
import app.shared.AppPrefs
import app.util.JsonUtils
import app.widget.setRefresh
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.ArbitrationProgressesBean
import com.alnevel.library.net.entity.ScoreParameterEntity
import com.alnevel.library.net.entity.SubjectArbitrationProgressEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadFragmentPairsArbitrationProgressBinding
import com.alnevel.library.read.utils.SpanTextUtils
import com.alnevel.library.read.utils.TaskDialogs
import com.alnevel.library.read.utils.TopicTypeButtons
import com.afollestad.materialdialogs.DialogAction
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import com.chad.library.adapter.base.BaseQuickAdapter
import toast.ToastUtils
import ui.ext.ViewUtils
import com.alibaba.android.arouter.launcher.ARouter
import framework.util.NavigationUtils
import java.util.ArrayList

/**
 * 描述    : 仲裁进度碎片
 */
class ArbitrationProgressFragment :
    BaseVbFragment<ArbitrationProgressViewModel, ReadFragmentPairsArbitrationProgressBinding>() {

    companion object {

        fun newInstance(
            examGroupId: String,
            subjectId: Int,
            markType: Int,
            isCurrentItem: Boolean
        ): ArbitrationProgressFragment {
            val f = ArbitrationProgressFragment()
            val b = Bundle()
            b.putString("examGroupId", examGroupId)
            b.putInt("subjectId", subjectId)
            b.putInt("markType", markType)
            f.arguments = b
            return f
        }

    }

    private var examGroupId: String = ""
    private var subjectId = 0
    private var currentItem: Boolean = false
    private lateinit var mAdapter: BaseQuickAdapter<ArbitrationProgressesBean, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, the empty state is shown and the adapter, the refresh wiring and the
        // first load are all skipped.
        if (arguments == null) {
            showEmptyUi()
            return
        }
        arguments?.run {
            examGroupId = getString("examGroupId", "")
            subjectId = getInt("subjectId", 0)
            currentItem = getBoolean("isCurrentItem", false)
        }
        // Each row binds one ArbitrationProgressesBean; the list starts empty and is filled by
        // onResponse through setList.
        mAdapter = object : BaseQuickAdapter<ArbitrationProgressesBean, BaseViewHolder>(
            R.layout.read_item_pairs_arbitration_progress,
            ArrayList()
        ) {
            override fun convert(holder: BaseViewHolder, item: ArbitrationProgressesBean) {
                val typeButton: AppCompatTextView =
                    holder.getView(R.id.item_arbitration_topic_type_tv)
                TopicTypeButtons.setTopicTypeButtonText(
                    typeButton,
                    item.topicType,
                    item.topicTypeName
                )
                // Shows marked over assigned as a fraction span with green colouring, for example
                // 12 of 40.
                holder.setText(
                    R.id.item_arbitration_progress_num_tv,
                    SpanTextUtils.formatFractionSpan(
                        item.markNum,
                        item.assignNum,
                        ResourceUtils.getColor(R.color.colorGreen)
                    )
                )
                holder.setText(
                    R.id.item_arbitration_topic_num_tv,
                    String.format(ResourceUtils.getString(R.string.read_topic_index), item.topicAlias)
                )

                // The bar uses the assigned count as its maximum and shows the marked count as
                // secondary progress, so 12 of 40 fills 30 percent.
                val proBar: ProgressBar = holder.getView(R.id.item_arbitration_progress_bar)
                proBar.max = item.assignNum
                proBar.secondaryProgress = item.markNum

                val btn: AppCompatButton = holder.getView(R.id.item_arbitration_handle_btn)
                btn.setOnClickListener {
                    // The raw aliases are captured in list order so they can be restored by index
                    // after every bean's alias is temporarily replaced by its formatted topic
                    // label.
                    val aliases = mAdapter.data.map { it.topicAlias }
                    mAdapter.data.forEach {
                        it.topicAlias = String.format(
                            ResourceUtils.getString(R.string.read_topic_index),
                            it.topicAlias
                        )
                    }
                    // The JSON covers every row in the list, not just the clicked one, and carries
                    // the formatted labels.
                    val dataJson = JsonUtils.toJson(mAdapter.data)
                    // The original aliases are put back once the JSON is built.
                    mAdapter.data.forEachIndexed { i, bean -> bean.topicAlias = aliases[i] }
                    // The mixing flag and the score parameter are both written before navigation,
                    // so the target screen can read them from preferences.
                    AppPrefs.setMixing(true)
                    // The clicked row supplies the topic type and topic id; the whole list
                    // supplies the JSON and the summed totalNum, widened to Long.
                    val parameterEntity = ScoreParameterEntity.newArbitrationInstanceV2(
                        item.topicType, subjectId, examGroupId, item.topicId,
                        dataJson, true, 2, totalScore(ArrayList(mAdapter.data)).toLong()
                    )
                    AppPrefs.setScoreParameter(parameterEntity)
                    // The result comes back to this fragment under request code 300.
                    NavigationUtils.navigateForResult(
                        this@ArbitrationProgressFragment,
                        300,
                        ARouter.getInstance().build("/grade/subject/score"),
                    )
                }
            }
        }
        // The empty view starts hidden, and onResponse shows it again only when the topic list is
        // null or empty.
        ViewVisibility.hide(mBind.pairsArbitrationProgressEmpty)
        RecyclerViewUtils.setup(mBind.pairsArbitrationProgressRecyclerView, mAdapter)
        // Pull-to-refresh passes false as the extra third argument, unlike the retry path;
        // load-more is turned off because the whole list arrives in one response.
        mBind.pairsArbitrationProgressSmartRefresh.setRefresh {
            mViewModel.getArbitrationProgressData(examGroupId, true, false)
        }.setEnableLoadMore(false)
        // The first load runs through the same path as a retry.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        ViewUtils.bindClick(
            mBind.pairsArbitrationProgressSubmitBtn,
            mBind.pairsArbitrationProgressEmpty
        ) {
            // The submit button opens a completion dialog whose callback forwards to onSubmit, and
            // a tap on the empty view retries the load.
            when (it.id) {
                mBind.pairsArbitrationProgressSubmitBtn.id ->
                    TaskDialogs.showCompleteDialog(mActivity) { _, a -> onSubmit(a) }

                mBind.pairsArbitrationProgressEmpty.id ->
                    onStatusRetry()
            }
        }
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again for a new view.
     */
    override fun onRequestSuccess() {
        mViewModel.getArbitrationProgress().observe(viewLifecycleOwner) {
            onResponse(it)
        }
        mViewModel.getCompleteResult().observe(viewLifecycleOwner) {
            onSubmitComplete(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is refreshed on every resume once isLoad() reports true, which includes
        // returning from the scoring screen.
        if (isLoad()) {
            onStatusRetry()
        }
    }

    override fun onStatusRetry() {
        mViewModel.getArbitrationProgressData(examGroupId, true)
    }

    private fun onResponse(data: SubjectArbitrationProgressEntity) {
        // The refresh spinner is stopped before the list is replaced.
        mBind.pairsArbitrationProgressSmartRefresh.finishRefresh()
        mAdapter.setList(data.topics)
        // The submit button is green and enabled only while the response reports finished;
        // otherwise it is gray and disabled.
        val idR =
            if (data.finished) R.drawable.read_shape_pairs_green_btn else R.drawable.read_shape_pairs_gray_btn
        mBind.pairsArbitrationProgressSubmitBtn.background = ResourceUtils.getDrawable(idR)
        mBind.pairsArbitrationProgressSubmitBtn.isEnabled = data.finished

        // Null topics and an empty list both switch to the empty view.
        val hasEmpty = data.topics.isNullOrEmpty()
        if (hasEmpty) {
            ViewVisibility.show(mBind.pairsArbitrationProgressEmpty)
            ViewVisibility.hide(mBind.pairsArbitrationProgressRecyclerView)
        } else {
            ViewVisibility.hide(mBind.pairsArbitrationProgressEmpty)
            ViewVisibility.show(mBind.pairsArbitrationProgressRecyclerView)
        }
    }

    private fun onSubmit(ad: DialogAction) {
        // The dialog action is ignored; any callback from the dialog requests completion for the
        // exam group.
        mViewModel.completeMarkingFinish(examGroupId)
    }

    //仲裁完成
    private fun onSubmitComplete(it: String) {
        // After completion the button is greyed and disabled, but a later response with finished
        // set re-enables it.
        ToastUtils.show(ResourceUtils.getString(R.string.read_complete_read_btn))
        mBind.pairsArbitrationProgressSubmitBtn.background =
            ResourceUtils.getDrawable(R.drawable.read_shape_pairs_gray_btn)
        mBind.pairsArbitrationProgressSubmitBtn.isEnabled = false
    }

    private fun totalScore(it: ArrayList<ArbitrationProgressesBean>?): Int {
        // A null or empty list gives 0; otherwise totalNum values are summed as Int, so 5, 10 and
        // 15 give 30.
        if (it.isNullOrEmpty()) return 0
        var total = 0
        it.forEach {
            total += it.totalNum
        }
        return total
    }

}
