/*
 * Shows one exam's large topics as a list of WebView cards and pairs it with a bottom sheet grid
 * of topic numbers. initView reads the arguments, builds both adapters, then asks the view model
 * for the exam detail. The loaded detail comes back through the examDetail LiveData into
 * onExamDetailLoaded, which fills both lists. Tapping a number scrolls the list to that topic and
 * toggles its selection. The selection drives the bottom bar and the expansion button, and the
 * confirm button sends the selected ids with examId to WrongSubjectCreateDetailActivity.
 */
package wrong.analysis

import ext.ResourceUtils

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.paper.exam.ExamAnalysisHelper
import app.util.AppUtils
import app.util.NumberUtils
import app.screen.ScreenUtils
import app.wrong.WrongBottomDialogEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.wrong.ExamDetailEntity
import com.alnevel.library.net.entity.wrong.SubjectExamLargeTopicEntity
import com.alnevel.library.net.entity.wrong.SubjectExamTopics
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongFragmentExamDetailBinding
import com.alnevel.library.paper.wrong.activity.WrongSubjectCreateDetailActivity
import com.alnevel.library.widget.custom.CustomWebView
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.ext.EditTextUtils
import toast.ToastUtils
import ui.ext.ViewUtils
import app.wrong.detail.WrongSubjectTopicViewModel
import wrong.html.WrongTopicHtml

class WrongExamDetailFragment : BaseVbFragment<WrongSubjectTopicViewModel, WrongFragmentExamDetailBinding>() {

    private var examDetail: ExamDetailEntity? = null
    private lateinit var detailAdapter: BaseQuickAdapter<SubjectExamLargeTopicEntity, BaseViewHolder>
    private lateinit var dialogAdapter: BaseQuickAdapter<WrongBottomDialogEntity, BaseViewHolder>
    private lateinit var smoothScroller: RecyclerView.SmoothScroller
    private var selectedTopics: MutableList<WrongBottomDialogEntity> = mutableListOf()
    private var selectedCount = 0
    private var examId = ""
    private var uploadThirdPaper = false
    private var isThird = false

    /**
     * Four placeholders, filled in convert: difficulty degree, difficulty name (in parentheses),
     * grade average and class average. The three numbers are drawn in orange through
     * AppUtils.fromHtml.
     */
    private var htmlInfoFormat = "<font color='#FF8500'>%s</font>(%s)\u3000年级平均分<font color='#FF8500'>%s</font>\u3000班级平均分<font color='#FF8500'>%s</font>"

    private fun initAdapters() {
        // Main topic detail adapter
        detailAdapter = object : BaseQuickAdapter<SubjectExamLargeTopicEntity, BaseViewHolder>(R.layout.wrong_item_exam_detail, ArrayList()) {
            // Every bind reloads the HTML for the topic and adds the JsTopicListener interface
            // again. A recycled card therefore always shows the item it is bound to.
            override fun convert(helper: BaseViewHolder, item: SubjectExamLargeTopicEntity) {
                helper.setText(R.id.wrongExamDetailItemNo, item.largeTopicNo.toString())
                helper.setText(R.id.wrongExamDetailItemInfo, AppUtils.fromHtml(
                        String.format(htmlInfoFormat,
                                NumberUtils.formatDecimal(computeDifficultyDegree(item.examTopics)),
                                difficultyName(item.examTopics),
                                gradeAvgText(item.examTopics),
                                clazzAvgText(item.examTopics))))

                val webView = helper.getView<CustomWebView>(R.id.wrongExamDetailItemWebView)
                webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                webView.loadHtml(WrongTopicHtml.largeTopicHtml(item))
                // The interface gets examId and largeTopicId joined by a comma, e.g. examId "E1"
                // and topic 42 give "E1,42".
                webView.addJavascriptInterface(PaperJsInterface("$examId,${item.largeTopicId}",
                        this@WrongExamDetailFragment), "JsTopicListener")
            }
        }
        // A single scroller is reused for every tap, so its target must be set before each
        // startSmoothScroll.
        smoothScroller = ExamDetailSmoothScroller(mActivity)
        RecyclerViewUtils.setAdapter(mBind.webWrongTopicDetail, detailAdapter)

        // Bottom dialog adapter
        dialogAdapter = object : BaseQuickAdapter<WrongBottomDialogEntity, BaseViewHolder>(R.layout.wrong_item_dialog_topic_num, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: WrongBottomDialogEntity) {
                val view = helper.getView<AppCompatTextView>(R.id.tvDialogTopicNum)
                val layoutParams = view.layoutParams
                // Each grid cell is a square one eighth of the screen width wide, e.g. 1080 px
                // gives 135 px. With six columns this leaves spare width in each row.
                layoutParams.height = ScreenUtils.getScreenWidth(view.context) / 8
                layoutParams.width = layoutParams.height
                view.layoutParams = layoutParams

                view.text = item.content
                ExamAnalysisHelper.setTopicNumStyle(view, item.difficulty, item.selected)
                helper.itemView.setOnClickListener { onItemClick(helper, item) }
            }

            private fun onItemClick(helper: BaseViewHolder, item: WrongBottomDialogEntity) {
                // The grid position is reused as the position in the detail list, so both lists
                // must keep the same topic order.
                smoothScroller.setTargetPosition(helper.absoluteAdapterPosition)
                val layoutManager = mBind.webWrongTopicDetail.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.startSmoothScroll(smoothScroller)
                }
                item.selected = !item.selected
                // selectedCount is kept by hand alongside the flags, while updateExpansionNum
                // recounts the flags from scratch. Both must change together or the two labels
                // disagree.
                selectedCount = if (item.selected) selectedCount + 1 else selectedCount - 1
                updateBottomBar()
                // Rebinding the cell re-runs convert, so setTopicNumStyle picks up the new
                // selected state.
                dialogAdapter.notifyItemChanged(helper.absoluteAdapterPosition)
                updateExpansionNum(dialogAdapter.data)
            }
        }
        // Six-column grid; updateBottomBar runs once here so the bar starts in its empty state
        // (tips shown, count and button hidden).
        RecyclerViewUtils.setGridAdapter(mBind.wrongTopicDetailBottomView.rvBottom, dialogAdapter, 6)
        updateBottomBar()
    }

    /**
     * The bottom sheet is made visible on every call, even when details is null. Detail items are
     * appended with addData, while the grid is replaced with setList, and only when there are
     * large topics.
     */
    private fun onExamDetailLoaded(details: ExamDetailEntity?) {
        examDetail = details
        ViewVisibility.visible(mBind.wrongTopicDetailBottomView.wrongDialogBottomView)
        details?.let {
            detailAdapter.addData(it.examLargeTopics)
            if (!it.examLargeTopics.isNullOrEmpty()) {
                dialogAdapter.setList(ExamAnalysisHelper.toLargeTopicItems(details.examLargeTopics))
            }
        }
    }

    /**
     * Keeps a reference to the adapter's own list in selectedTopics and counts its selected flags.
     * The "已选" label and the filled button drawable appear only when at least one topic is
     * selected.
     */
    private fun updateExpansionNum(topics: MutableList<WrongBottomDialogEntity>) {
        selectedTopics = topics
        val selected: MutableList<WrongBottomDialogEntity> = mutableListOf()
        topics.forEach { item ->
            if (item.selected) {
                selected.add(item)
            }
        }
        val count = selected.size
        mBind.tvWrongTopicDetailExpansionNum.text = "已选:$count"
        ViewVisibility.visibleIf(mBind.tvWrongTopicDetailExpansionNum, count > 0)
        mBind.btnWrongTopicDetailExpansion.background = ResourceUtils.getDrawable(
                if (count > 0) R.drawable.wrong_ic_exam_detail_expansion_num
                else R.drawable.wrong_ic_exam_detail_expansion)
    }

    private fun updateBottomBar() {
        if (selectedCount > 0) {
            ViewUtils.visible(mBind.wrongTopicDetailBottomView.tvDialogSelectNum)
            // In third mode the confirm button shows only if uploadThirdPaper was passed as true;
            // otherwise any selection shows it.
            if (isThird) {
                ViewVisibility.visibleIf(mBind.wrongTopicDetailBottomView.tvDialogTopicBtn, uploadThirdPaper)
            } else {
                ViewVisibility.visible(mBind.wrongTopicDetailBottomView.tvDialogTopicBtn)
            }
            // The colour span starts at index 3, right after the three-character prefix, and
            // covers the digits. For example, 12 selected colours indices 3 to 5 at size 18 in
            // orange.
            EditTextUtils.setColorSpan(mBind.wrongTopicDetailBottomView.tvDialogSelectNum,
                    "已选:$selectedCount", 3, 3 + selectedCount.toString().length,
                    18, ResourceUtils.getColor(R.color.colorOrange_40))
        } else {
            ViewUtils.hide(mBind.wrongTopicDetailBottomView.tvDialogSelectNum, mBind.wrongTopicDetailBottomView.tvDialogTopicBtn)
        }
        // The tips text is the inverse of the count label: it is visible only while nothing is
        // selected.
        ViewVisibility.visibleIf(mBind.wrongTopicDetailBottomView.tvDialogTips, selectedCount <= 0)
    }

    /**
     * This helper and the three below read only the first sub-topic of a large topic. A null or
     * empty list gives "" (or 0.0 for the degree), so the info line still formats.
     */
    private fun difficultyName(topics: java.util.ArrayList<SubjectExamTopics>?): String {
        return if (!topics.isNullOrEmpty()) topics[0].difficultyDegreeName else ""
    }

    private fun computeDifficultyDegree(topics: java.util.ArrayList<SubjectExamTopics>?): Double {
        return if (!topics.isNullOrEmpty()) topics[0].difficultyDegree else 0.0
    }

    private fun gradeAvgText(topics: java.util.ArrayList<SubjectExamTopics>?): String {
        return if (!topics.isNullOrEmpty()) topics[0].gradeAvgScore.toString() else ""
    }

    private fun clazzAvgText(topics: java.util.ArrayList<SubjectExamTopics>?): String {
        return if (!topics.isNullOrEmpty()) topics[0].clazzAvgScore.toString() else ""
    }

    override fun initView(bundle: Bundle?) {
        // Without arguments the empty UI is shown and nothing else runs: no adapters are built and
        // no request is made.
        if (arguments == null) {
            showEmptyUi()
            return
        }
        arguments?.let { args ->
            examId = args.getString("examId", "")
            uploadThirdPaper = args.getBoolean("isUploadThirdPaper")
            isThird = args.getBoolean("isThird")
            // In third mode the bottom sheet is shown only when uploading a third paper is
            // allowed.
            if (isThird) {
                ViewVisibility.visibleIf(mBind.wrongTopicDetailBottomView.wrongDialogBottomView, uploadThirdPaper)
            }
        }

        ViewUtils.gone(mBind.tvWrongTopicDetailExpansionNum)
        // Adapters must exist before the request starts, because onExamDetailLoaded uses both
        // lateinit adapters.
        initAdapters()
        onStatusRetry()
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(arrayOf<View>(mBind.btnWrongTopicDetailExpansion,
                mBind.wrongTopicDetailBottomView.tvDialogTopicBtn,
                mBind.wrongTopicDetailBottomView.ivDialogDismiss),
                { v: View ->
                    when (v.id) {
                        // Opening the sheet hides the floating expansion button; the dismiss
                        // branch below does the reverse.
                        mBind.btnWrongTopicDetailExpansion.id -> {
                            ViewVisibility.visible(mBind.wrongTopicDetailBottomView.wrongDialogBottomView)
                            ViewUtils.gone(mBind.btnWrongTopicDetailExpansion)
                        }
                        mBind.wrongTopicDetailBottomView.tvDialogTopicBtn.id -> {
                            ViewVisibility.visible(mBind.btnWrongTopicDetailExpansion)
                            // Ids are collected from the grid's selected flags, not from
                            // selectedCount, so they match what the cells show.
                            val ids = ArrayList<String>()
                            for (item in dialogAdapter.data) {
                                if (item.selected) {
                                    ids.add(item.id)
                                }
                            }
                            WrongSubjectCreateDetailActivity.launch(ids, false, examId)
                        }
                        mBind.wrongTopicDetailBottomView.ivDialogDismiss.id -> {
                            ViewUtils.gone(mBind.wrongTopicDetailBottomView.wrongDialogBottomView)
                            ViewVisibility.visible(mBind.btnWrongTopicDetailExpansion)
                        }
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestSuccess() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        mViewModel.examDetail.observe(viewLifecycleOwner) { onExamDetailLoaded(it) }
    }

    override fun onStatusRetry() {
        // Also serves as the first load from initView, using the examId read from the arguments.
        mViewModel.requestQxkTrainingExamDetail(examId)
    }

    companion object ExamDetailFactory {
        /**
         * The bundle keys written here must match the ones initView reads.
         */
        fun newInstance(examId: String, isUploadThirdPaper: Boolean, isThird: Boolean): WrongExamDetailFragment {
            val fragment = WrongExamDetailFragment()
            val args = Bundle()
            args.putString("examId", examId)
            args.putBoolean("isUploadThirdPaper", isUploadThirdPaper)
            args.putBoolean("isThird", isThird)
            fragment.arguments = args
            return fragment
        }
    }

    // Scrolls the target topic to the top of the list
    private class ExamDetailSmoothScroller(context: AppCompatActivity?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
