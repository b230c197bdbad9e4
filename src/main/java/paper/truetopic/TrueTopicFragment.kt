/*
 * Fragment that lets the user filter real exam topics by year, paper area, difficulty and chapter
 * knowledge points, and shows how many topics match. initView and the popup go through
 * onStatusRetry, which requests the full catalogue with isRefreshing false. onCatalogueLoaded then
 * rebuilds the chapter tree, and on the first load it builds the filter popup. The
 * LoadSaveListener callback onLoad gathers the ticked knowledge points and re-requests with
 * isRefreshing true. On that path the tree is kept and only the count and the button colour
 * change. The filter fields year, areaId and difficulty are shared by both request paths.
 */
package paper.truetopic

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FragmentExaminationTrueTopicBinding
import com.alnevel.library.paper.truetopic.activity.TestPaperActivity
import com.alnevel.library.paper.truetopic.entity.CatalogueTrueTopicEntity
import com.alnevel.library.paper.truetopic.entity.ChapterListEntity
import com.alnevel.library.paper.truetopic.entity.KpListEntity
import com.alnevel.library.paper.truetopic.entity.PaperAreaListEntity
import com.alnevel.library.paper.truetopic.entity.YearListEntity
import com.alnevel.library.paper.truetopic.utlis.BottomView
import paper.definition.helper.ThreeStateHolderFactory
import com.lxj.xpopup.XPopup
import paper.scoreSetting.LoadSaveListener
import app.shared.EventTracker
import app.shared.TrackEvent
import app.tree.TreeNode
import app.tree.TreeView
import app.util.AppUtils
import app.paper.truetopic.TrueTopicViewModel
import ui.ext.ViewUtils

class TrueTopicFragment :

    BaseVbFragment<TrueTopicViewModel, FragmentExaminationTrueTopicBinding>(),

    LoadSaveListener {
    /**
     * TreeView currently attached to the container; renderTree detaches it before attaching a new
     * one.
     */
    private var chapterTree: TreeView?=null
    private var rootNode: TreeNode?=null
    private var pageListener: ThreeStateHolderFactory?=null
    private var chapterList: ArrayList<ChapterListEntity> = ArrayList()

    private val selectedKpIds = ArrayList<Int>()//已选知识点ID
    private val selectedChapterIds = ArrayList<Int>() //已选章节ID

    /**
     * True until the first catalogue arrives. That first load builds the year and area lists and
     * the popup, and it skips the count and colour update.
     */
    private var firstLoad = true
    /**
     * Index is the difficulty value sent with requests; index 0 is the all-levels entry.
     */
    var difficultyNames: List<String> = listOf("全部层次", "基础", "中等", "培优")
        private set

    private var years = ArrayList<YearListEntity>()//年份列表

    private var paperAreas = ArrayList<PaperAreaListEntity>()//地区列表

    /**
     * Stays 0 while no knowledge point is selected, and the See button does nothing while it is 0.
     */
    private var total = 0//查询的试题量


    /**
     * 显示章节列表
     * @param list 章节列表
     * @param notifyAll 是否重新构建目录，还是刷新
     */
    private fun showChapters(list: ArrayList<ChapterListEntity>, notifyAll: Boolean) {
        mBind.examinationTrueTopicll.visibility=
            View.VISIBLE
        // A refresh keeps the previous rootNode; a full load rebuilds it, empty when the list is
        // empty.
        if (notifyAll) {
            // A full load replaces the tree. An empty list leaves a root with no children, which
            // renders as an empty tree.
            rootNode = TreeNode.root()
            //构建知识点树目录
            if (!AppUtils.isListEmpty(list)) for (chapter in list) {//章节
                val chapterNode = TreeNode(chapter)
                // Chapters sit at level 0 and knowledge points at level 1. onLoad relies on level
                // 1 to find KpListEntity values.
                chapterNode.setLevel(0)
                if (!AppUtils.isListEmpty(chapter.kpList)) {
                    for (kp in chapter.kpList) {
                        val kpNode = TreeNode(kp)
                        kpNode.setLevel(1)
                        kpNode.markLeaf()
                        chapterNode.addChild(kpNode)
                    }
                }
                rootNode!!.addChild(chapterNode)
            }
        }
        // A refresh with no earlier root draws nothing.
        if (rootNode != null) {
            renderTree(rootNode!!, mActivity)
        }
    }

    private fun onCatalogueLoaded(data: CatalogueTrueTopicEntity) {
        // Only full loads clear the knowledge-point selection and rebuild the tree; refreshes from
        // onLoad keep what the user ticked.
        if (!isRefreshing) {
            selectedKpIds.clear()
            showChapters(data.chapterList, true)
        }
        if (firstLoad) {
            firstLoad = false

            // Index 0 of both lists is an "all" placeholder, so popup index 0 means no year filter
            // and area ID 0. Server entries start at index 1.
            years.add(YearListEntity(0,"全部年份"))
            paperAreas.add(PaperAreaListEntity(0, "全部卷区"))
            years.addAll(data.param.yearList)
            paperAreas.addAll(data.param.paperAreaList)
            bottomPopwindow = BottomView(mActivity, years, paperAreas, difficultyNames,
                 { yearIndex: Int, volumeAreaIndex: Int, difficultyIndex: Int -> //刷新试题数量
                    if(yearIndex==0){
                        // An empty year string is sent as the no-year filter.
                        year = ""
                    }
                    else{
                        year = years[yearIndex].year
                    }
                    areaId = paperAreas[volumeAreaIndex].id
                    difficulty = difficultyIndex

                    mBind.trueTopicYearTv.text = years[yearIndex].year
                    mBind.trueTopicVolumeAreaTv.text = paperAreas[volumeAreaIndex].paperArea
                    mBind.trueTopicDifficultyTv.text = difficultyNames[difficulty]
                    // A filter change triggers a full reload with the new values, so the tree and
                    // the selection are reset.
                    onStatusRetry()
                })

        } else { //没有试题，变色
            // Example: pageInfo.total 12 with two points ticked gives total 12 and a green button.
            // The same response with nothing ticked gives 0 and a gray button.
            total = if (selectedKpIds.size > 0) data.pageInfo.total else 0
            if (data.pageInfo.total != 0 && selectedKpIds.size > 0) {
                mBind.examinationTrueTopicSee.setBackground(ContextCompat.getDrawable(
                    mActivity, R.drawable.shape_btn_green
                ))
            } else {
                mBind.examinationTrueTopicSee.setBackground(ContextCompat.getDrawable(
                    mActivity, R.drawable.shape_btn_gray
                ))
            }
        }
        // The label mirrors total but is forced to 0 when nothing is ticked, including on the
        // first load, where total has not been set.
        if (selectedKpIds.size > 0) mBind.examinationTrueTopicChoiceTv.text = total.toString()
        else mBind.examinationTrueTopicChoiceTv.text = "0"
    }

    /**
     * 渲染知识点树结构
     *
     * @param rootNode 根节点
     * @param context  上下文
     */
    private fun renderTree(rootNode: TreeNode, context: Context) {
        // Skips rendering when the binding has no container.
        if (mBind.examinationTrueTopicll==null) return
        // Removing the previous tree view keeps one tree in the container across rebuilds.
        if (chapterTree != null && mBind.examinationTrueTopicll.childCount > 0) {
            mBind.examinationTrueTopicll.removeView(chapterTree!!.getView())
            chapterTree = null
        }
        // Created once and reused by every TreeView, so callbacks always reach this fragment.
        if (pageListener == null) {
            pageListener =ThreeStateHolderFactory(this)
        }
        chapterTree = TreeView(rootNode, context, pageListener!!)
        mBind.examinationTrueTopicll.addView(chapterTree!!.getView())
    }

    /**
     * Rebuilds selectedKpIds from scratch by scanning all tree nodes. A chapter ID is added for a
     * ticked point and removed for an unticked one, so its final state follows that chapter's last
     * point in node order.
     */
    override fun onLoad(node: TreeNode?) {
        selectedKpIds.clear()
        // Throws if called before any tree has been rendered.
        val nodes=
            chapterTree?.getAllNodes()!!
        for (kp in nodes ) {
            if (kp.getLevel()==1) {
                val entity=kp.getValue() as KpListEntity
                if (kp.isSelected()// 是否选中
                ) {
                    selectedKpIds.add(entity.kpId)
                    if(!selectedChapterIds.contains(entity.chapterId)){
                        selectedChapterIds.add(entity.chapterId)
                    }
                }
                else{
                    if(selectedChapterIds.contains(entity.chapterId)){
                        selectedChapterIds.removeAt(selectedChapterIds.indexOf(entity.chapterId))
                    }
                }
            }
        }
        // Marks the coming response as a refresh, so onCatalogueLoaded updates only the count and
        // keeps the tree.
        isRefreshing = true
        mViewModel
            .getData(difficulty,year,areaId,selectedKpIds,true,true)

    }

    override fun onSave(node: TreeNode?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {

        }
        // Initial catalogue request uses the default filters: empty year, area 0, difficulty 0.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        // Every catalogue emission, full or refresh, goes through onCatalogueLoaded.
        mViewModel.catalogue.observe(viewLifecycleOwner,
            Observer { data: CatalogueTrueTopicEntity -> onCatalogueLoaded(data) })
    }

    override fun onStatusRetry() {
        // Reset so the response is treated as a full load.
        isRefreshing = false
        //请求目录
        mViewModel.getData(difficulty,year,areaId)
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(
            arrayOf<View>(
                mBind.trueTopicYear,
                mBind.trueTopicVolumeArea,
                mBind.trueTopicDifficulty,
                mBind.examinationTrueTopicSee
            )
        ) { view: View ->
            val id = view.id
            if (id == mBind.examinationTrueTopicSee.id) {
                // Opens the paper screen only when some topics match, passing the ticked points,
                // the filters and the shown area label.
                if (total > 0) {
                    Log.i("TAG", "onBindViewClick: total = $total")
                    EventTracker.track(TrackEvent.TRUE_TOPIC_SEE.eventId(), null)
                    TestPaperActivity.start(
                        selectedKpIds, difficulty,
                        year, areaId, mBind.trueTopicVolumeAreaTv.text.toString()
                    )
                }
            } else if ((id == mBind.trueTopicYear.id || id == mBind.trueTopicVolumeArea.id || id == mBind.trueTopicDifficulty.id) && ::bottomPopwindow.isInitialized) {
                // bottomPopwindow is set only after the first catalogue load, so these buttons
                // do nothing until that has happened.
                XPopup.Builder(mActivity).apply {
                    dismissOnTouchOutside(true)
                    isDestroyOnDismiss(false)
                    asCustom(bottomPopwindow).show()
                }
            }
        }
    }

    /**
     * Read by onCatalogueLoaded to tell a refresh from a full load.
     */
    private var isRefreshing = false

    fun getYearList(): ArrayList<YearListEntity> {
        return years
    }

    val paperAreaList: ArrayList<PaperAreaListEntity>
        get() = paperAreas

    /**
     * Empty string means all years.
     */
    var year: String = ""
    /**
     * 0 means all areas.
     */
    var areaId = 0
    /**
     * Index into difficultyNames.
     */
    var difficulty = 0
    lateinit var bottomPopwindow: BottomView

    companion object {
        /**
         * Stores the subject ID under SP_SUBJECT_ID_KEY in the fragment's arguments.
         */
        fun newInstance(subjectId: Int): Fragment {
            val fragment: Fragment = TrueTopicFragment()
            val bundle = Bundle()
            bundle.putInt("SP_SUBJECT_ID_KEY", subjectId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
