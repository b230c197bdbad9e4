/*
 * Shows the analysis of one exam as a vertical list of topics and lets the user pick topics from a
 * bottom grid to build a training set. The exam id comes from the fragment arguments. initCreate
 * wires both adapters and asks the presenter to load, and onViewSuccess fills the list and the
 * grid from the same examTopics. Tapping a grid cell scrolls the list to that position and toggles
 * the cell's selection, which drives the bottom bar and the counter label. The confirm button
 * sends every selected topic to the presenter's createTraining.
 */
package wrong.analysis

import ext.ResourceUtils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import contract.WrongExamDetailView
import wrong.html.WrongTopicHtml
import app.paper.exam.ExamAnalysisHelper
import ui.ext.EditTextUtils
import toast.ToastUtils
import ui.ext.ViewUtils
import app.util.AppUtils
import app.util.NumberUtils
import app.screen.ScreenUtils
import app.wrong.WrongBottomDialogEntity
import com.google.gson.Gson
import com.alnevel.library.bridge.core.kotlin.KtMVPFragment
import com.alnevel.library.net.body.wrong.TopicEntity
import com.alnevel.library.net.entity.wrong.ExamDetailEntity
import com.alnevel.library.net.entity.wrong.ExamTopic
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongFragmentExamDetailBinding
import com.alnevel.library.paper.wrong.activity.WrongCreateDetailActivity
import com.alnevel.library.paper.wrong.activity.WrongTopicDetailActivity
import com.alnevel.library.paper.wrong.impl.WrongExamDetailPresenterImpl
import com.alnevel.library.widget.custom.CustomWebView
import com.xadapter.adapter.XRecyclerViewAdapter
import com.xadapter.holder.XViewHolder
class ExamDetailFragment : KtMVPFragment<WrongExamDetailPresenterImpl, ExamDetailEntity?,
        WrongFragmentExamDetailBinding>(), WrongExamDetailView {
    private lateinit var detailAdapter: XRecyclerViewAdapter<ExamTopic>
    /**
     * Reused for every grid tap; its target position is set again before each scroll starts.
     */
    private lateinit var smoothScroller: TopSmoothScroller
    private lateinit var dialogAdapter: XRecyclerViewAdapter<WrongBottomDialogEntity>
    /**
     * Running count of selected grid cells. It changes by one per tap in onDialogItemClick, is
     * reset to zero when new topics arrive, and is what the bottom bar reads instead of
     * recounting.
     */
    private var selectedCount = 0
    private var examDetail: ExamDetailEntity? = null

    override fun initPresenter(): WrongExamDetailPresenterImpl = WrongExamDetailPresenterImpl(this)

    override fun getLayoutId(): Int = R.layout.wrong_fragment_exam_detail

    /**
     * Filled in bindDetailItem with, in order, the formatted difficulty, the difficulty name in
     * parentheses, the grade average and the class average. The text is parsed as HTML, so the
     * three numbers render in orange.
     */
    private var infoFormat: String = "<font color='#FF8500'>%s</font>(%s)　年级平均分<font color='#FF8500'>%s</font>　班级平均分<font color='#FF8500'>%s</font>"

    /**
     * Stays empty until initCreate reads the arguments; both loadAnalysis and createTraining
     * receive it.
     */
    private var examId: String = ""

    /**
     * View callback that opens the training detail screen for the group id it receives, passing
     * false as the second argument.
     */
    override fun onTrainingCreated(examGroupId: String) {
        WrongCreateDetailActivity.start(examGroupId, false)
    }

    override fun initCreate(view: View, savedInstanceState: Bundle?) {
        // Without arguments there is no exam id to load, so the empty state is shown and no
        // adapters are set up.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty")
        } else {
            bundle?.run {
                // Bundle.getString with a default returns the empty string when the key is missing
                // or holds null, as newInstance stores for a null id.
                examId = getString("examId", "")
            }
            // The selection counter starts hidden; refreshSelectedCount shows it once at least one
            // topic is picked.
            ViewUtils.hide(mBind.tvWrongTopicDetailExpansionNum)
            initAdapters()
            // 刷新页面值
            onStatusRetry()
        }
    }

    private var dialogData: MutableList<WrongBottomDialogEntity> = ArrayList<WrongBottomDialogEntity>()

    /**
     * Both adapters start with empty lists that onViewSuccess fills later. This must run before
     * any load result is delivered, because onViewSuccess uses these lateinit adapters.
     */
    fun initAdapters() {
        detailAdapter = XRecyclerViewAdapter<ExamTopic>()
                .initXData(ArrayList())
                .addRecyclerView(mBind.webWrongTopicDetail)
                .setLayoutId(R.layout.wrong_item_exam_detail)
                .onXBind { holder, position, item -> bindDetailItem(holder, position, item) }
        detailAdapter.setOnItemClickListener { view, position, item -> onDetailItemClick(view, position, item) }
        smoothScroller = TopSmoothScroller(mActivity)
        val rvDetail = mBind.webWrongTopicDetail
        rvDetail.layoutManager = LinearLayoutManager(mActivity)
        rvDetail.setHasFixedSize(true)
        rvDetail.adapter = detailAdapter
        dialogAdapter = XRecyclerViewAdapter<WrongBottomDialogEntity>()
                .initXData(ArrayList())
                .addRecyclerView(mBind.wrongTopicDetailBottomView.rvBottom)
                .setLayoutId(R.layout.wrong_item_dialog_topic_num)
                .onXBind { holder, position, item -> bindDialogItem(holder, position, item) }
        dialogAdapter.setOnItemClickListener { view, position, data -> onDialogItemClick(view, position, data) }
        val rvBottom = mBind.wrongTopicDetailBottomView.rvBottom
        rvBottom.setHasFixedSize(true)
        // Six topic numbers per row.
        rvBottom.layoutManager = GridLayoutManager(rvBottom.context, 6)
        rvBottom.adapter = dialogAdapter
        // With selectedCount at zero this hides the selection label and confirm button and shows
        // the tip instead.
        updateBottomBar()
    }

    private fun onDialogItemClick(view: View, position: Int, item: WrongBottomDialogEntity) {
        // scroll the detail list to the clicked topic
        smoothScroller.targetPosition = position
        // The grid position is used directly as the list position, so the two lists must share
        // positions for the scroll to land on the tapped topic.
        val layoutManager: LinearLayoutManager? = mBind.webWrongTopicDetail.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(smoothScroller)
        }
        item.selected = !item.selected
        // Kept in step with the toggle: selecting adds one and deselecting subtracts one.
        selectedCount += if (item.selected) 1 else -1
        updateBottomBar()
        dialogAdapter.notifyItemChanged(position)
        // Recounts from the adapter data for the top counter and the expansion button icon,
        // independently of selectedCount, which feeds the bottom bar.
        refreshSelectedCount(dialogAdapter.data)
    }

    /**
     * Shows the counter only when the recount is above zero and, in that case, switches the
     * expansion button to its numbered background.
     */
    private fun refreshSelectedCount(data: MutableList<WrongBottomDialogEntity>) {
        dialogData = data
        val selected = data.count { it.selected }
        mBind.tvWrongTopicDetailExpansionNum.text = "已选:$selected"
        ViewUtils.setVisible(mBind.tvWrongTopicDetailExpansionNum, selected > 0)
        mBind.btnWrongTopicDetailExpansion.background = ResourceUtils.getDrawable(if (selected > 0) R.drawable.wrong_ic_exam_detail_expansion_num
        else R.drawable.wrong_ic_exam_detail_expansion)
    }

    private fun updateBottomBar() {
        val dialogView = mBind.wrongTopicDetailBottomView
        //更新所选标签
        if (selectedCount > 0) {
            ViewUtils.showAll(dialogView.tvDialogSelectNum, dialogView.tvDialogTopicBtn)
            val selectNumView = mBind.wrongTopicDetailBottomView.tvDialogSelectNum
            val selectNum = "已选:$selectedCount"
            // Start index of the number in the label. For selectedCount 12 the text is five
            // characters and the number two, so the span runs from 3 to 5 and only the digits get
            // the orange color at size 18.
            val indexStart = selectNum.length - selectedCount.toString().length
            EditTextUtils.setColorSpan(selectNumView, selectNum, indexStart, selectNum.length, 18, ResourceUtils.getColor(R.color.colorOrange_40))

        } else {
            ViewUtils.hideAll(dialogView.tvDialogSelectNum, dialogView.tvDialogTopicBtn)
        }
        // The tip takes the place of the count and confirm button when nothing is selected.
        ViewUtils.setVisible(mBind.wrongTopicDetailBottomView.tvDialogTips, selectedCount <= 0)
    }

    private fun onDetailItemClick(view: View, position: Int, item: ExamTopic) {
        // The whole topic is handed to the next screen as a JSON string.
        val topicJson = Gson().toJson(item)
        WrongTopicDetailActivity.start(topicJson)
    }

    private fun bindDetailItem(holder: XViewHolder, position: Int, data: ExamTopic) {
        // Numbering is one-based from the adapter position.
        holder.setTextView(R.id.wrongExamDetailItemNo, (position + 1).toString())
        holder.setTextView(R.id.wrongExamDetailItemInfo, AppUtils.fromHtml(String.format(infoFormat, NumberUtils.format(data.difficultyDegree),
                data.difficultyDegreeName, data.gradeAvgScore.toString(), data.clazzAvgScore.toString())))
        val detailView = holder.getView(R.id.wrongExamDetailItemWebView) as CustomWebView
        detailView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        detailView.loadHtml(WrongTopicHtml.topicDetailHtml(data))
        // Each bound web view gets an interface named JsTopicListener that carries this topic's
        // JSON and the fragment, so scripts in the page can call back into it.
        detailView.addJavascriptInterface(PaperJsInterface(Gson().toJson(data), this), "JsTopicListener")
    }

    /**
     * One click handler serves the expansion button, the confirm button and the dismiss icon;
     * onSingleClick tells them apart by view id.
     */
    override fun onBindViewClick() {
        ViewUtils.setOnClick(mBind.btnWrongTopicDetailExpansion,
                mBind.wrongTopicDetailBottomView.tvDialogTopicBtn,
                mBind.wrongTopicDetailBottomView.ivDialogDismiss
        ) { onSingleClick(it) }
    }

    private fun onSingleClick(it: View) {
        when (it.id) {
            // Opening the panel hides the button that opened it, and dismissing does the reverse.
            mBind.btnWrongTopicDetailExpansion.id -> {
                ViewUtils.show(mBind.wrongTopicDetailBottomView.wrongDialogBottomView)
                ViewUtils.hide(mBind.btnWrongTopicDetailExpansion)
            }
            mBind.wrongTopicDetailBottomView.tvDialogTopicBtn.id -> {
                ViewUtils.show(mBind.btnWrongTopicDetailExpansion)
                val list: MutableList<TopicEntity> = java.util.ArrayList()
                for (item in dialogAdapter.data) {
                    if (item.selected) {
                        // A topic without a difficulty is sent with 0.0.
                        list.add(TopicEntity(item.id, item.difficulty ?: 0.0))
                    }
                }
                // An empty string is passed as the second argument.
                mPresenter?.createTraining(examId, "", list)
            }
            mBind.wrongTopicDetailBottomView.ivDialogDismiss.id -> {
                ViewUtils.hide(mBind.wrongTopicDetailBottomView.wrongDialogBottomView)
                ViewUtils.show(mBind.btnWrongTopicDetailExpansion)
            }
            else -> return
        }
    }

    private fun bindDialogItem(holder: XViewHolder, position: Int, data: WrongBottomDialogEntity) {
        val tvNum: TextView = holder.getTextView(R.id.tvDialogTopicNum)
        val numParam = tvNum.layoutParams
        // Each cell is a square one eighth of the screen width, for example 135 px on a 1080 px
        // wide screen.
        numParam.height = ScreenUtils.getScreenWidth(holder.context) / 8
        numParam.width = numParam.height
        tvNum.layoutParams = numParam
        tvNum.text = data.content
        // Style depends on difficulty and the selected flag, which is why a toggle calls
        // notifyItemChanged to redraw the cell.
        ExamAnalysisHelper.setTopicNumStyle(tvNum, data.difficulty, data.selected)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Also called from initCreate for the first load.
     */
    override fun onStatusRetry() {
        mPresenter?.loadAnalysis(examId)
    }

    override fun onViewSuccess(data: ExamDetailEntity?) {
        // A result that arrives while the activity is finishing is dropped before any view is
        // touched.
        mActivity.let {
            if (it.isFinishing) {
                return
            }
        }
        examDetail = data
        onChangeRootUI("StatusLayout:Success")
        // The bottom panel is opened on every successful load.
        ViewUtils.show(mBind.wrongTopicDetailBottomView.wrongDialogBottomView)
        data?.let {
            // The list is replaced rather than appended, so repeated loads do not duplicate
            // topics.
            detailAdapter.removeAll()
            detailAdapter.addAll(it.examTopics)
            // With no topics the grid keeps its previous items and counts.
            if (!it.examTopics.isNullOrEmpty()) {
                dialogAdapter.removeAll()
                dialogAdapter.addAll(ExamAnalysisHelper.toTopicItems(it.examTopics))
                // New grid items start with no selections, so the running count is reset before
                // both labels are refreshed.
                selectedCount = 0
                updateBottomBar()
                refreshSelectedCount(dialogAdapter.data)
            }
        }
    }

    companion object Factory {
        /**
         * A null id is stored as null and read back as the empty string in initCreate.
         */
        fun newInstance(examId: String?): ExamDetailFragment {
            return ExamDetailFragment().apply {
                arguments = Bundle().apply { putString("examId", examId) }
            }
        }
    }


    /**
     * Smooth scroller that stops with the target item's top aligned to the top of the list rather
     * than the nearest edge.
     */
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
