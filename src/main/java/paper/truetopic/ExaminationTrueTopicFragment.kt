/*
 * Lets the user narrow a subject's topics by year, difficulty and knowledge points, shows how many
 * topics match, and opens the paper screen with that selection. initView reads the subject id and
 * asks for tags, and onRequestSuccess wires the observers. Tags build the year list and the bottom
 * popup, then onStatusRetry asks for a fresh filter. A knowledge catalogue rebuilds the tree.
 * Checking tree nodes calls onLoad, which gathers the checked ids and runs requestTopics, and the
 * topic page result sets the count and the button colour. knowledgeIds, yearId and difficultyIndex
 * are shared by the request and the view button.
 */
package paper.truetopic

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.loading.LoadStatusEntity
import app.paper.truetopic.TrueTopicViewModel2
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.body.subject.SubjectSearchTopicBody
import com.alnevel.library.net.body.subject.SubjectSelectTopicRequestTopicTagEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.subject.SubjectTopicTagEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FragmentExaminationTrueTopicBinding
import com.alnevel.library.paper.truetopic.activity.TestPaperNewActivity
import com.alnevel.library.paper.truetopic.entity.ChapterListEntity
import com.alnevel.library.paper.truetopic.entity.KnowledgeCatalogueEntity
import com.alnevel.library.paper.truetopic.entity.PaperAreaListEntity
import com.alnevel.library.paper.truetopic.entity.YearListEntity
import com.alnevel.library.paper.truetopic.utlis.BottomView
import app.ext.CacheManager
import ui.ext.hide
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import ui.ext.setOnClickListeners
import ui.ext.toJson
import paper.definition.helper.AnyTypeHolderFactory
import paper.scoreSetting.LoadSaveListener
import com.lxj.xpopup.XPopup
import app.tree.TreeNode
import app.tree.TreeView
class ExaminationTrueTopicFragment  : BaseVbFragment<TrueTopicViewModel2, FragmentExaminationTrueTopicBinding>(), LoadSaveListener {
    var subjectId = 0
    /**
     * Knowledge ids of the checked tree nodes. It is rebuilt in onLoad, cleared when a new
     * catalogue arrives, and passed both in the request body and to the paper screen.
     */
    private val knowledgeIds = ArrayList<Int>()
    private val topicIds = ArrayList<Int>()
    private var treeView: TreeView? = null
    private var rootNode: TreeNode? = null
    /**
     * Labels for the difficulty popup. Their positions are the difficultyIndex values that map to
     * difficulty pairs in the popup callback and in requestTopics.
     */
    var difficultys = mutableListOf("全部难度", "基础", "中等", "培优")
    private var mList = ArrayList<PaperAreaListEntity>()
    var years = ArrayList<YearListEntity>()
    lateinit var bottomPopwindow: BottomView
    var yearName = ""
    private var loaded = false
    var yearId = 0
    var difficultyIndex = 0
    private var firstLoad = true
    private var chapterList = ArrayList<ChapterListEntity>()
    private var treeListener: AnyTypeHolderFactory? = null
    /**
     * A single body object is reused, so each requestTopics call overwrites its fields rather than
     * building a new request.
     */
    private var body = SubjectSearchTopicBody()

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { subjectId = it.getInt("SP_SUBJECT_ID_KEY", 0) }
        mBind.trueTopicVolumeArea.hide()
        mViewModel.loadTags(subjectId)
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.trueTopicYear,mBind.trueTopicVolumeArea,mBind.trueTopicDifficulty,mBind.examinationTrueTopicSee){
            when (it.id) {
                mBind.examinationTrueTopicSee.id -> {
                    // The count label doubles as the gate: while it reads "0", tapping does
                    // nothing.
                    if (mBind.examinationTrueTopicChoiceTv.text != "0") {
                        EventTracker.onEvent(TrackEvent.TRUE_TOPIC_SEE.value(), null)
                        // difficultyIndex is passed as the popup position, not as the mapped
                        // difficulty list.
                        TestPaperNewActivity.start(
                            knowledgeIds,
                            difficultyIndex,
                            yearId,
                            subjectId
                        )
                    }
                }

                // All three filter views open the same popup. Before the tag list has arrived the
                // popup does not exist yet, so taps are ignored.
                mBind.trueTopicYear.id, mBind.trueTopicVolumeArea.id, mBind.trueTopicDifficulty.id -> {
                    if (::bottomPopwindow.isInitialized) {
                        XPopup.Builder(mActivity)
                            .dismissOnBackPressed(true).autoDismiss(true).asCustom(bottomPopwindow).show()
                    }
                }
            }
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // Only the topic-list request skips the base empty handling, so a search with zero matches
        // still goes through onSearchTotalLoaded.
        if ("qxk/topic/list-for-page" != loadStatus.requestCode) {
            super.onRequestEmpty(loadStatus)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getTagList().observe(viewLifecycleOwner){
            onTagListLoaded(it)
        }
        mViewModel.getKnowledgeCatalogue().observe(viewLifecycleOwner){
            onKnowledgeListLoaded(it)
        }
        mViewModel.getTopicPage().observe(viewLifecycleOwner){
            onSearchTotalLoaded(it)
        }
    }

    private fun onSearchTotalLoaded(it:NewListEntity<SubjectDetailsEntity>) {
       showSuccessUi()
        // A non-zero total turns the button green. Zero keeps it gray, which matches the "0" gate
        // on the view button.
        if (it.total != 0) {
            mBind.examinationTrueTopicSee.background =
                ContextCompat.getDrawable(mActivity, R.drawable.shape_btn_green)
        } else {
            mBind.examinationTrueTopicSee.background =
                ContextCompat.getDrawable(mActivity, R.drawable.shape_btn_gray)
        }
        mBind.examinationTrueTopicChoiceTv.text = "${it.total}"
    }

    private fun onKnowledgeListLoaded(it:ArrayList<KnowledgeCatalogueEntity>){
        // Old selections belong to the previous tree. They are dropped and the count is reset
        // before the new tree is drawn.
        knowledgeIds.clear()

        mBind.examinationTrueTopicChoiceTv.text = "0"
        mBind.examinationTrueTopicSee.background =
            ContextCompat.getDrawable(mActivity, R.drawable.shape_btn_gray)

        buildKnowledgeTree(it,true)
    }

    override fun onStatusRetry() {
        // Resets the loaded flag and re-filters with empty difficulty and tag lists, keeping only
        // the subject and the current yearId.
        loaded = false
        mViewModel.filterTopics(ArrayList(), ArrayList(), subjectId, yearId)

    }

    private fun onTagListLoaded(it:ArrayList<SubjectTopicTagEntity>) {
        // Index 0 is the "all years" entry with id 0, so popup index 0 always means no year
        // filter. The list is cleared first, so a repeated emission does not duplicate entries.
        years.clear()
        years.add(YearListEntity(0, "全部年份"))
        it.forEach { entity->                       //初始化年份
                if (entity.tagFieldName == "tag_3_1001") {
                    entity.extendList?.let {
                        it.forEach { entity ->
                            years.add(
                                YearListEntity(
                                    entity.tagExtendId,
                                    entity.tagExtendName
                                )
                            )

                        }
                    }


                }

        }
        // Stores the year list as JSON under this key so other code can read it from the cache.
        CacheManager.getInstance().put("yearId", years.toJson())
        // The area list is empty here, so areaIndex in the callback is never used.
        bottomPopwindow = BottomView(
            mActivity,
            years,
            ArrayList(),
            difficultys,
            object : (Int, Int, Int) -> Unit {
                override fun invoke(cityIndex: Int, areaIndex: Int, levelIndex: Int) {
                    // cityIndex indexes years directly. Index 0 clears the year filter, while the
                    // label still shows entry 0's text.
                    if (cityIndex == 0) {
                        yearName = ""
                        yearId = 0
                    } else {
                        yearName = years[cityIndex].year
                        yearId = years[cityIndex].id
                    }
                    difficultyIndex = levelIndex
                    mBind.trueTopicYearTv.text = years[cityIndex].year
                    mBind.trueTopicDifficultyTv.text = difficultys[difficultyIndex]
                    // This local list shadows the difficultys field. For example, levelIndex 2
                    // gives [3, 4], and levelIndex 0 gives an empty list, meaning no difficulty
                    // filter.
                    var difficultys: ArrayList<Int> = arrayListOf()
                    when (difficultyIndex) {
                        1 -> difficultys = arrayListOf(1, 2)
                        2 -> difficultys = arrayListOf(3, 4)
                        3 -> difficultys = arrayListOf(5, 6)
                        0 -> difficultys = arrayListOf()
                    }
                    mViewModel.filterTopics(difficultys, arrayListOf(), subjectId, yearId)
                }
            })
        onStatusRetry()

    }

    private fun clearKnowledgeTree() {
        // Nothing happens when the root is null or has no children; in that second case rootNode
        // is also kept.
        rootNode?.children?.run {
            if (!isNullOrEmpty()) {
                //清空旧树
                val size = rootNode!!.children.size
                // The size is captured first and index 0 is always removed, so the loop runs once
                // per original child while the list shrinks.
                for (i in 0 until size) {
                    rootNode?.removeChild(rootNode!!.children[0])
                }
                rootNode = null
            }
        }
    }

    private fun buildKnowledgeTree(
        list: ArrayList<KnowledgeCatalogueEntity>,
        isExpand: Boolean
    ) {
        // An empty catalogue returns early and leaves the previously shown tree in place.
        if (AppUtils.isListEmpty(list)) {
            return
        }
        clearKnowledgeTree()

        rootNode = TreeNode.root()

        list.forEach {
            TreeNode(it).run {
                // Top-level nodes start collapsed and keep their default level, and their children
                // start at level 1.
                isExpanded = false
                addKnowledgeChildren(it, this, 0)
                rootNode?.addChild(this)
            }
        }

        rootNode?.run { showKnowledgeTree(this, mActivity) }
    }

    private fun addKnowledgeChildren(
        entity: KnowledgeCatalogueEntity,
        treeNode: TreeNode,
        level: Int
    ) {
        // Recurses depth first. A node is a leaf exactly when its entity has no child entities,
        // and every new node starts unchecked.
        entity.knowledgeResDTOList.forEach {
            val node = TreeNode(it).apply {
                this.level = level + 1
                this.isChecked = false
            }

            if (it.knowledgeResDTOList.isNotEmpty()) {
                node.isLeaf = false
                addKnowledgeChildren(it, node, level + 1)
            } else {
                node.isLeaf = true
            }

            treeNode.addChild(node)
        }
    }

    private fun showKnowledgeTree(node: TreeNode, context: Context) {
        if (mBind.examinationTrueTopicll == null) return

        // Removes the old tree view so the container holds only one tree after each rebuild.
        if (treeView != null && mBind.examinationTrueTopicll.childCount > 0) {
            mBind.examinationTrueTopicll.removeView(treeView?.view)
            treeView = null
        }

        // The holder factory is created once and reused by every later TreeView.
        if (treeListener == null) {
            treeListener = AnyTypeHolderFactory(this)
        }

        treeView = TreeView(node, context, treeListener!!)
        mBind.examinationTrueTopicll.addView(treeView!!.view)
    }

    override fun onSave(node: TreeNode) {
    }

    override fun onLoad(node: TreeNode) {

        knowledgeIds.clear()
        // Scans all tree nodes, not just the one passed in, and casts each checked node's value
        // back to its catalogue entity.
        treeView?.allNodes!!.forEach {
            if (it.isChecked == true) {
                val entity = it.value as KnowledgeCatalogueEntity
                knowledgeIds.add(entity.knowledgeId)
            }
        }

        loaded = true

        // With nothing checked, no request is sent; the count goes straight to "0" and the button
        // turns gray.
        if (knowledgeIds.size == 0) {
            mBind.examinationTrueTopicChoiceTv.text = "0"
            mBind.examinationTrueTopicSee.background =
                ContextCompat.getDrawable(mActivity, R.drawable.shape_btn_gray)
        } else requestTopics()
    }

    fun requestTopics() {
        body.apply {
            this.subjectId = this@ExaminationTrueTopicFragment.subjectId
            sourceType = 1
            // other indexes leave the previous difficulty filter untouched
            when (difficultyIndex) {
                1 -> difficultyList = ArrayList<Int>().apply { add(1);add(2) }
                2 -> difficultyList = ArrayList<Int>().apply { add(3);add(4) }
                3 -> difficultyList = ArrayList<Int>().apply { add(5);add(6) }
                0 -> difficultyList = ArrayList()
            }
             // A yearId of 0 sends no tag. Otherwise a single year tag is sent with the id as
             // text, so yearId 5 sends ["5"].
             topicTagList =
                 if (yearId != 0) arrayListOf(
                     SubjectSelectTopicRequestTopicTagEntity(
                         "tag_3_1001",
                         arrayListOf(yearId.toString())
                     )
                 ) else ArrayList()
            // This assigns the same list object as knowledgeIds, not a copy, so later changes to
            // knowledgeIds show up in the body.
            kpIdList = knowledgeIds
        }
        mViewModel.getDataTopic(true, true,body)
    }

    companion object {
        fun newInstance(subjectId: Int): Fragment {
            val fragment: Fragment = ExaminationTrueTopicFragment()
            val bundle = Bundle()
            // The key must match the one initView reads. Without it, subjectId stays 0.
            bundle.putInt("SP_SUBJECT_ID_KEY", subjectId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
