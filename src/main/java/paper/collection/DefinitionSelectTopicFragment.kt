/*
 * Shows a topic-selection screen that switches one container between two trees: a three-level
 * knowledge tree (module, section, knowledge point) and a three-level custom folder tree, both
 * loaded through the view model and drawn as TreeNode hierarchies inside a TreeView. The LiveData
 * observers registered in onRequestSuccess rebuild a tree and swap the left and right labels
 * whenever data arrives. The right-label click either reuses the stored lists or requests a load
 * when they are empty. onLoad gathers checked knowledge points into shared id and name lists that
 * drive the bottom buttons, and onSave expands a tapped folder into folder ids for the detail
 * screen.
 */
package paper.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.selection.viewmodel.SelectTopicViewModel
import app.shared.EventTracker
import app.shared.TrackEvent
import app.support.TrackingUtils
import app.support.TrackingUtils.MakePaperEvents
import app.support.TrackingUtils.OperationEvents
import app.util.AppUtils
import ext.ResourceUtils
import toast.ToastUtils
import ui.ext.ViewUtils
import cache.BasketCache
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionFragmentSqbSelectTopicBinding
import com.alnevel.library.paper.definition.activity.DefinitionBasketActivity
import com.alnevel.library.paper.definition.activity.DefinitionExamPaperSelectTopicActivity
import com.alnevel.library.paper.definition.activity.DefinitionExamPointActivity
import com.alnevel.library.paper.definition.activity.DefinitionSQBSelectTopicDetailActivity
import paper.scoreSetting.LoadSaveListener
import paper.definition.helper.PaperDefinitionHelper
import paper.definition.helper.ChoiceItemHolderFactory
import paper.definition.helper.TopicTypeHolderFactory
import app.tree.TreeNode
import app.tree.TreeView
/**
 * Des:校本题库选题界面
 */
class DefinitionSelectTopicFragment : BaseVbFragment<SelectTopicViewModel, DefinitionFragmentSqbSelectTopicBinding>(), LoadSaveListener {

    //树形控件
    private var treeView: TreeView? = null
    //知识点树根
    private var knowledgeTreeRoot: TreeNode? = null
    //自定义树根
    private var customTreeRoot: TreeNode? = null

    //知识点
    private var knowledgeTreeListener: ChoiceItemHolderFactory? = null
    //自定义
    private var customTreeListener: TopicTypeHolderFactory? = null
    //选中的知识点id
    private var selectedKpIds = arrayListOf<Int>()
    //选中的知识点
    private var selectedKpNames = arrayListOf<String>()
    //选中的文件夹
    private var selectedFolderIds: ArrayList<String> = arrayListOf()
    /**
     * Basket key outside review mode; every basket lookup and every launched screen uses
     * examGroupId instead when isReviewPaperRecord is true.
     */
    private var basketId = ""
    /**
     * Basket key in review mode, chosen by the same isReviewPaperRecord test wherever a basket id
     * is passed on.
     */
    private var examGroupId = ""
    /**
     * Kept as text and converted to an Int only when the paper screen is opened, with an empty
     * value sent as 0.
     */
    private var subjectId = ""
    //自定义树
    private var folders = arrayListOf<SchoolTopicFolderEntity>()
    //知识点树
    private var textBookModules = arrayListOf<TextBookModuleTreeEntity>()
    //是否为运营组卷
    private var isOperation = false
    //题篮
    private var basketEntity: DbTopicBasketEntity? = null
    /**
     * Decides which of basketId or examGroupId is used as the basket key, and is passed on to
     * every load and launch.
     */
    private var isReviewPaperRecord = false

    /**
     * Missing arguments leave the ids empty and keep the boolean defaults (false). The basket
     * badge is filled from cache first, and then the knowledge tree is requested, so the knowledge
     * tree is the first tree shown.
     */
    override fun initView(bundle: Bundle?) {
        arguments?.apply {
            basketId = getString("basketId", "")
            examGroupId = getString("examGroupId", "")
            isReviewPaperRecord = getBoolean("isReviewPaperRecord", isReviewPaperRecord)
            isOperation = getBoolean("isOperation", isOperation)
            subjectId = getString("SP_SUBJECT_ID_KEY", "")
        }
        if (isOperation) {
            mBind.sqbSelectTopicBottom.tvSelectTopicTestPaper.text = "选题布置"
        }
        updateBasketInfo()
        onStatusRetry()
    }

    /**
     * On request code 2 or 6, the basket is read again from BasketCache so the badge count and the
     * enabled state of the paper button match what the launched screen left in the cache.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2 || requestCode == 6) {
            //更新题篮信息
            updateBasketInfo()
        }
    }

    /**
     * One shared listener handles five views. The left label's current text is the only record of
     * which tree is on screen, so the toggle branch compares against that text.
     */
    override fun onBindViewClick() {
        ViewUtils.setOnClickListeners(mBind.tvSqbSelectTopicRightContent, mBind.sqbSelectTopicBottom.flSelectTestPaperChildBasket, mBind.sqbSelectTopicBottom.llLayoutSelectTestPaperChildExamPoint, mBind.sqbSelectTopicBottom.tvSelectTopicTestPaper, mBind.ivNetStatus) {
            when (it.id) {
                //右边切换
                mBind.tvSqbSelectTopicRightContent.id -> {
                    //知识点目录
                    if (TextUtils.equals(mBind.tvSqbSelectTopicLeftContent.text, getString(R.string.definition_knowledge_point_table_of_contents))) {
                        //没有自定义目录 网络重新请求
                        if (AppUtils.isListEmpty(getSelectedFolders())) {
                            // When no folders are stored yet, nothing changes here. The
                            // teacherFolders observer builds the custom tree and swaps the labels
                            // once the data arrives.
                            mViewModel.loadTeacherFolders()
                        } else {
                            //显示左边内容
                            buildCustomTree(getSelectedFolders(), false)
                            mBind.tvSqbSelectTopicLeftContent.text = getString(R.string.definition_custom_table_of_contents)
                            // Reuses the existing custom root (isClear false) and shows it. The
                            // exam-point and paper buttons are hidden because they apply only to
                            // knowledge points, and onLoad uses that hidden state to ignore
                            // custom-tree events.
                            mBind.tvSqbSelectTopicRightContent.text = getString(R.string.definition_knowledge_point_table_of_contents)
                            mBind.sqbSelectTopicBottom.llLayoutSelectTestPaperChildExamPoint.visibility = View.GONE
                            mBind.sqbSelectTopicBottom.tvSelectTopicTestPaper.visibility = View.GONE
                        }
                        // Sent whenever the knowledge tree was showing, whether the folders came
                        // from the stored list or were requested.
                        TrackingUtils.onEventWithTopic(mActivity, MakePaperEvents.customSelf, "组卷/创建试卷/自定义组卷/校本题库选题/知识点目录")
                    } else {
                        if (AppUtils.isListEmpty(getTextBookModules())) {
                            // Switching back with nothing stored requests the tree. The observer
                            // then rebuilds it with isClear true, which also clears the selected
                            // knowledge points.
                            mViewModel.loadTextBookModuleTree(isReviewPaperRecord)
                        } else {
                            //显示左边内容
                            buildKnowledgeTree(getTextBookModules(), false)
                            mBind.tvSqbSelectTopicLeftContent.text = getString(R.string.definition_knowledge_point_table_of_contents)
                            mBind.tvSqbSelectTopicRightContent.text = getString(R.string.definition_custom_table_of_contents)
                            mBind.sqbSelectTopicBottom.llLayoutSelectTestPaperChildExamPoint.visibility = View.VISIBLE
                            mBind.sqbSelectTopicBottom.tvSelectTopicTestPaper.visibility = View.VISIBLE
                        }
                    }
                }

                //题蓝
                mBind.sqbSelectTopicBottom.flSelectTestPaperChildBasket.id -> {
                    //有题篮内容
                    if (AppUtils.isNotNull(basketEntity)) {
                        // Does nothing while basketEntity is null, so the badge click works only
                        // after updateBasketInfo has found a basket.
                        DefinitionBasketActivity.launchUrlFromFragment(this@DefinitionSelectTopicFragment, basketEntity, isReviewPaperRecord)
                        TrackingUtils.onEventWithTopic(mActivity, MakePaperEvents.customSelf, "组卷/创建试卷/自定义组卷/校本题库选题/自定义目录")
                        // This reload makes the knowledge observer rebuild the tree with isClear
                        // true once data arrives. That empties selectedKpIds and selectedKpNames
                        // and switches the labels back to the knowledge view, even if the custom
                        // tree was showing.
                        mViewModel.loadTextBookModuleTree(isReviewPaperRecord)
                    }
                }

                //查看考点
                mBind.sqbSelectTopicBottom.llLayoutSelectTestPaperChildExamPoint.id -> {
                    // With no knowledge point checked, only a toast is shown and the exam-point
                    // screen is not opened.
                    if (AppUtils.isListEmpty(getSelectedKpNames())) {
                        ToastUtils.showToast(R.string.definition_bottom_view_not_select_knowledge_point)
                        return@setOnClickListeners
                    }
                    EventTracker.track(TrackEvent.EXAM_POINT.value(), null)
                    DefinitionExamPointActivity.startExamPointActivity(getSelectedKpNames())
                }

                //智能组卷/选题布置
                mBind.sqbSelectTopicBottom.tvSelectTopicTestPaper.id -> {
                    // Operation mode sends its own tracking event and an extra topic event. Both
                    // branches then open the same screen with the operation flag passed on.
                    if (isOperation()) {
                        //运营埋点
                        EventTracker.track(TrackEvent.DEFINITION_SELECT_PAPER_TOPIC.value(), null)
                        TrackingUtils.onEventWithTopic(mActivity, OperationEvents.operationPaper, "点击个性化学习/选题布置")
                    } else {
                        EventTracker.track(TrackEvent.EXAM_PAPER_SELECT_TOPIC.value(), null)
                    }
                    // Passes the live selectedKpIds list and the basket key picked by review mode.
                    // An empty subject id becomes 0, and any other value goes through toInt, which
                    // throws on text that is not a number.
                    DefinitionExamPaperSelectTopicActivity.openFromFragment(this@DefinitionSelectTopicFragment, getSelectedKpIds(), if (isReviewPaperRecord) examGroupId else basketId, false, isReviewPaperRecord, isOperation(), if (getSubjectId() != "") getSubjectId().toInt() else 0)
                }

                mBind.ivNetStatus.id -> {
                     // Retrying always requests the knowledge tree, whichever tree was showing
                     // before the error.
                     onStatusRetry()
                }
            }

        }
    }

    /**
     * The two observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     * Each one replaces the whole tree rather than merging into it.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //知识点树
        mViewModel.textBookModuleTree.observe(viewLifecycleOwner) { data ->
            if (AppUtils.isListEmpty(data)) {
                // An empty or null list shows the empty-state picture (status 0) and hides the
                // tree. The stored textBookModules keep their earlier value.
                showNetStatus(0)
                return@observe
            }
            mBind.llLayoutSqbSelectTopicTreeView.visibility = View.VISIBLE
            mBind.ivNetStatus.visibility = View.GONE
            // The tree is built from the fresh data before the list is stored, and isClear true
            // drops the old root and the knowledge-point selections.
            buildKnowledgeTree(data, true)
            textBookModules = data
            //右边状态
            mBind.tvSqbSelectTopicLeftContent.text = getString(R.string.definition_knowledge_point_table_of_contents)
            mBind.tvSqbSelectTopicRightContent.text = getString(R.string.definition_custom_table_of_contents)
            mBind.sqbSelectTopicBottom.llLayoutSelectTestPaperChildExamPoint.visibility = View.VISIBLE
            mBind.sqbSelectTopicBottom.tvSelectTopicTestPaper.visibility = View.VISIBLE
        }

        //自定义树
        mViewModel.teacherFolders.observe(viewLifecycleOwner) { data ->
            if (AppUtils.isListEmpty(data)) {
                // Same empty handling as the knowledge tree. The stored folders stay unchanged, so
                // a later toggle reuses them or asks the network again if they are still empty.
                showNetStatus(0)
                return@observe
            }
            mBind.llLayoutSqbSelectTopicTreeView.visibility = View.VISIBLE
            mBind.ivNetStatus.visibility = View.GONE
            // Rebuilds the folder tree from scratch. The labels and hidden buttons below mark the
            // custom tree as the one on screen.
            buildCustomTree(data, true)
            folders = data
            //右边状态
            mBind.tvSqbSelectTopicLeftContent.text = getString(R.string.definition_custom_table_of_contents)
            mBind.tvSqbSelectTopicRightContent.text = getString(R.string.definition_knowledge_point_table_of_contents)
            mBind.sqbSelectTopicBottom.llLayoutSelectTestPaperChildExamPoint.visibility = View.GONE
            mBind.sqbSelectTopicBottom.tvSelectTopicTestPaper.visibility = View.GONE
        }

    }

    /**
     * Also called from initView, so the first load and every retry go through this same
     * knowledge-tree request.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.loadTextBookModuleTree(isReviewPaperRecord)
    }

    //个性化
    private fun releaseKnowledgeNodes() {
        // Does nothing when no root exists or the root has no children. In those cases the
        // reference is not cleared here, but buildKnowledgeTree replaces it with a new root right
        // after.
        if (knowledgeTreeRoot == null || AppUtils.isListEmpty(knowledgeTreeRoot!!.children)) {
            return
        }
        //释放
        val size = knowledgeTreeRoot!!.children.size
        // Hands each top-level child to setParent on the root before dropping the root reference.
        for (i in 0 until size) {
            val parent = knowledgeTreeRoot!!.children[i]
            knowledgeTreeRoot?.setParent(parent)
        }
        knowledgeTreeRoot = null
    }

    //校本
    private fun releaseCustomNodes() {
        // Same early return as the knowledge release. buildCustomTree always creates a new root
        // right after this call.
        if (customTreeRoot == null || AppUtils.isListEmpty(customTreeRoot!!.children)) {
            return
        }
        //释放
        val size = customTreeRoot!!.children.size
        // Walks the top-level folder nodes in the same way as releaseKnowledgeNodes before
        // dropping the root.
        for (i in 0 until size) {
            val parent = customTreeRoot!!.children[i]
            customTreeRoot?.setParent(parent)
        }
        customTreeRoot = null
    }

    //更新题篮数量
    private fun updateBasketInfo() {
        //获取题篮
        basketEntity = BasketCache.getBasket(if (isReviewPaperRecord) examGroupId else basketId)
        //题篮
        val basketNum = PaperDefinitionHelper.countBasketTopics(basketEntity)
        // The badge appears only for a positive count. For example, 42 shows "42", 120 shows the
        // max-value string, and 0 (or no basket) hides the badge and so disables the badge click.
        if (basketNum > 0) {
            mBind.sqbSelectTopicBottom.flSelectTestPaperChildBasket.visibility = View.VISIBLE
            mBind.sqbSelectTopicBottom.tvSelectTestPaperChildBasketNum.text = if (basketNum > 99) AppUtils.getString(R.string.definition_test_topic_kp_max_value) else basketNum.toString()
        } else {
            mBind.sqbSelectTopicBottom.flSelectTestPaperChildBasket.visibility = View.GONE
        }
        // The exam-point label is reset to its resource text on every basket refresh. The paper
        // button stays disabled until at least one knowledge point is checked.
        mBind.sqbSelectTopicBottom.tvSelectExamPointNum.text = AppUtils.getString(R.string.definition_bottom_view_select_knowledge_point)
        mBind.sqbSelectTopicBottom.tvSelectTopicTestPaper.isEnabled = !AppUtils.isListEmpty(selectedKpIds)
    }

    //自定义树
    private fun buildCustomTree(nodes: List<SchoolTopicFolderEntity?>, isClear: Boolean) {
        //显示树形控件
        mBind.llLayoutSqbSelectTopicTreeView.visibility = View.VISIBLE
        // Top folders get level 0, their children level 1 and grandchildren level 2. onSave picks
        // how many ids to collect from these levels, and folders deeper than two levels are not
        // added.
        val mCurrentScale = 0
        // With isClear false or an empty list, the existing root is kept and only shown again. If
        // no root was ever built, only the container becomes visible.
        if (!AppUtils.isListEmpty(nodes) && isClear) {
            releaseCustomNodes()
            customTreeRoot = TreeNode.createRoot()

            for (bean in nodes) {
                // Elements of nodes are asserted non-null by the !! below, so a null entry throws
                // while the tree is built.
                val node = TreeNode(bean)
                node.setLevel(mCurrentScale)
                node.setSelectable(true)
                node.setChecked(true)
                        if (!AppUtils.isListEmpty(bean!!.schoolTopicFolderResDTOList)) {
                            for (beanSecond in bean.schoolTopicFolderResDTOList) {
                                val nodeFirst = TreeNode(beanSecond)
                                nodeFirst.setLevel(mCurrentScale + 1)
                                nodeFirst.setSelectable(true)
                                node.setChecked(true)
                                if (!AppUtils.isListEmpty(beanSecond.schoolTopicFolderResDTOList)) {
                                    for (beanThree in beanSecond.schoolTopicFolderResDTOList) {
                                        val nodeSecond = TreeNode(beanThree)
                                        nodeSecond.setLevel(mCurrentScale + 2)
                                        nodeSecond.setSelectable(true)
                                        node.setChecked(true)
                                        nodeFirst.addChild(nodeSecond)
                                    }
                                }
                                node.addChild(nodeFirst)
                            }
                        }
                customTreeRoot?.addChild(node)
            }

        }
        // Shown only when a root exists, whether it is new or kept from an earlier build.
        if (customTreeRoot != null) {
            initCustomTreeView(customTreeRoot!!, mActivity)
        }

    }

    //知识点树
    private fun buildKnowledgeTree(nodes: List<TextBookModuleTreeEntity?>, isClear: Boolean) {
        //显示树形控件
        mBind.llLayoutSqbSelectTopicTreeView.visibility = View.VISIBLE
        // Levels 0, 1 and 2 map to module, section and knowledge point. onLoad treats only level-2
        // nodes as KpsBean data, so this mapping and that cast must change together.
        val mCurrentScale = 0
        // A rebuild clears both selection lists before the new nodes exist, so nothing stays
        // selected from the previous tree.
        if (!AppUtils.isListEmpty(nodes) && isClear) {
            selectedKpNames.clear()
            selectedKpIds.clear()
            releaseKnowledgeNodes()
            knowledgeTreeRoot = TreeNode.createRoot()

            for (bean in nodes) {
                val node = TreeNode(bean)
                node.setLevel(mCurrentScale)

                //二级节目
                        if (!AppUtils.isListEmpty(bean!!.sections)) {
                            for (beanSecond in bean.sections) {
                                val nodeFirst = TreeNode(beanSecond)
                                nodeFirst.setLevel(mCurrentScale + 1)

                                if (!AppUtils.isListEmpty(beanSecond.kps)) {
                                    for (beanThree in beanSecond.kps) {
                                        val nodeSecond = TreeNode(beanThree)
                                        nodeSecond.setLevel(mCurrentScale + 2)
                                        nodeFirst.addChild(nodeSecond)
                                    }
                                }
                                node.addChild(nodeFirst)
                            }
                        }
                // Only sections with knowledge points get level-2 children. A section with an
                // empty kps list stays a childless level-1 node.
                knowledgeTreeRoot?.addChild(node)
            }

        }
        if (knowledgeTreeRoot != null) {
            initKnowledgeTreeView(knowledgeTreeRoot!!, mActivity)
        }

    }

    //知识点树
    private fun initKnowledgeTreeView(root: TreeNode, context: Context) {
        // The old TreeView is removed only when the container has children, and is then replaced
        // by one built on the given root. The factory is created once and reused for every later
        // rebuild.
        if (mBind.llLayoutSqbSelectTopicTreeView == null)
            return
        if (treeView != null && mBind.llLayoutSqbSelectTopicTreeView.childCount > 0) {
            mBind.llLayoutSqbSelectTopicTreeView.removeView(treeView?.view)
            treeView = null
        }
        if (knowledgeTreeListener == null) {
            knowledgeTreeListener = ChoiceItemHolderFactory(this, false)
        }
        treeView = TreeView(root, context, knowledgeTreeListener!!)
        mBind.llLayoutSqbSelectTopicTreeView.addView(treeView?.view)

        // Brings the paper button and the count in line with the selection lists, which are empty
        // after a fresh rebuild, so they show 0 and disabled.
        mBind.sqbSelectTopicBottom.tvSelectTopicTestPaper.isEnabled = !AppUtils.isListEmpty(selectedKpIds)
        mBind.sqbSelectTopicBottom.tvSelectTestPaperChildExamPointNum.text = selectedKpIds.size.toString()
    }

    //自定义树
    private fun initCustomTreeView(root: TreeNode, context: Context) {
        // Uses the same container and treeView field as the knowledge tree, so showing one tree
        // always removes the other's view.
        if (mBind.llLayoutSqbSelectTopicTreeView == null)
            return
        if (treeView != null && mBind.llLayoutSqbSelectTopicTreeView.childCount > 0) {
            mBind.llLayoutSqbSelectTopicTreeView.removeView(treeView?.view)
        }
        // The folder factory receives this fragment, which is how onSave gets the tapped folder
        // node.
        if (customTreeListener == null) {
            customTreeListener = TopicTypeHolderFactory(this)
        }
        treeView = TreeView(root, context, customTreeListener!!)
        mBind.llLayoutSqbSelectTopicTreeView.addView(treeView?.view)
    }

    //刷新题目
    fun reloadTopics() {
        // Public entry for a reload from outside. It has the same effect as a retry, including
        // clearing the selections when the rebuilt tree arrives.
        mViewModel.loadTextBookModuleTree(isReviewPaperRecord)
    }

    //显示接口无数据和网络状态
    fun showNetStatus(netStatus: Int) {
        // 0 picks the empty-data picture and any other value picks the error picture. In both
        // cases the tree container is hidden.
        mBind.ivNetStatus.visibility = View.VISIBLE
        mBind.ivNetStatus.setImageDrawable(if (netStatus == 0) ResourceUtils.getDrawable(R.drawable.ic_net_empty) else ResourceUtils.getDrawable(R.drawable.ic_net_error))
        mBind.llLayoutSqbSelectTopicTreeView.visibility = View.GONE
    }

    /**
     * Called through LoadSaveListener when tree checks change. It returns at once while the paper
     * button is hidden, which is exactly when the custom tree is showing and its nodes are not
     * knowledge points.
     */
    override fun onLoad(treeNode: TreeNode?) {
        //校本题库隐藏
        if (mBind.sqbSelectTopicBottom.tvSelectTopicTestPaper.visibility == View.GONE)
            return
        // Both lists are rebuilt from scratch on every call, so they always mirror the checked
        // level-2 nodes. For example, with three knowledge points checked the count shows "3" and
        // the paper button is enabled.
        selectedKpIds.clear()
        selectedKpNames.clear()

        //获取选中的节点
        for (node in treeView!!.allNodes){
            //是叶子结点节点
            if (node.level == 2) {
                //选中的二级目录
                val data = node.data as TextBookModuleTreeEntity.SectionsBean.KpsBean
                // Checked section or module nodes add nothing; only checked leaves count. Ids and
                // names are appended in the same order, so their indexes line up.
                if (node.isChecked()) {
                    selectedKpIds.add(data.kpId)
                    selectedKpNames.add(data.kpName)
                }
            }
        }
        // The count and the button state are derived from the rebuilt list, matching the rules in
        // initKnowledgeTreeView.
        mBind.sqbSelectTopicBottom.tvSelectTestPaperChildExamPointNum.text = selectedKpIds.size.toString()
        mBind.sqbSelectTopicBottom.tvSelectTopicTestPaper.isEnabled = !AppUtils.isListEmpty(selectedKpIds)
    }

    //个性化选中的知识点id
    fun getSelectedKpIds():ArrayList<Int>{
        // Returns the fragment's own list, not a copy. Callers see it cleared and refilled by
        // onLoad and by tree rebuilds.
        return selectedKpIds
    }

    //个性选中的化知识点名称
    fun getSelectedKpNames():ArrayList<String>{
        // The same live list that onLoad fills. The exam-point click refuses to open while it is
        // empty.
        return selectedKpNames
    }

    //校本目录
    fun getSelectedFolders():ArrayList<SchoolTopicFolderEntity>{
        // Returns the full stored folder list, not a selection. The toggle uses its emptiness to
        // decide between reuse and a network load.
        return folders
    }

    /**
     * Empty until the first non-empty knowledge tree arrives. The toggle uses this to decide
     * between rebuilding and requesting.
     */
    fun getTextBookModules() = textBookModules

    /**
     * Read by the paper click to choose the tracking events and passed on as the operation flag.
     */
    fun isOperation() = isOperation

    /**
     * Raw argument text; the conversion to a number happens at the paper click.
     */
    fun getSubjectId():String{
        return subjectId
    }

    //选中的自定义内容
    override fun onSave(treeNode: TreeNode) {
        // The id list is cleared on each tap, so only the folder just tapped and the folders below
        // it are sent. A node level other than 0, 1 or 2 launches nothing.
        selectedFolderIds.clear()
        when(treeNode.level){
            // A top folder sends its own id, its children's ids and its grandchildren's ids. For
            // example, one folder with two children that each have one child gives five ids.
            0 -> {
                val data = treeNode.data as SchoolTopicFolderEntity
                if (AppUtils.isNotNull(data)){
                    selectedFolderIds.add(data.folderId)
                    if (!AppUtils.isListEmpty(data.schoolTopicFolderResDTOList)){
                        for (beanSecond in data.schoolTopicFolderResDTOList){
                            selectedFolderIds.add(beanSecond.folderId)
                            if (!AppUtils.isListEmpty(beanSecond.schoolTopicFolderResDTOList)){
                                for (beanThree in beanSecond.schoolTopicFolderResDTOList){
                                    selectedFolderIds.add(beanThree.folderId)
                                }
                            }
                        }
                    }
                }
                // The basket key follows review mode, as in the other launches.
                DefinitionSQBSelectTopicDetailActivity.launch(selectedFolderIds,if (isReviewPaperRecord) examGroupId else basketId,isReviewPaperRecord,isOperation)
            }

            // A second-level folder sends its own id and its direct children's ids. Those children
            // are already the deepest level the tree builds.
            1 -> {
                val data = treeNode.data as SchoolTopicFolderEntity
                if (AppUtils.isNotNull(data)){
                    selectedFolderIds.add(data.folderId)
                    if (!AppUtils.isListEmpty(data.schoolTopicFolderResDTOList)){
                        for (beanSecond in data.schoolTopicFolderResDTOList){
                            selectedFolderIds.add(beanSecond.folderId)
                        }
                    }
                }
                DefinitionSQBSelectTopicDetailActivity.launch(selectedFolderIds,if (isReviewPaperRecord) examGroupId else basketId,isReviewPaperRecord,isOperation)
            }

            // A deepest-level folder sends only its own id.
            2 -> {
                val data = treeNode.data as SchoolTopicFolderEntity
                if (AppUtils.isNotNull(data)){
                    selectedFolderIds.add(data.folderId)
                }
                DefinitionSQBSelectTopicDetailActivity.launch(selectedFolderIds,if (isReviewPaperRecord) examGroupId else basketId,isReviewPaperRecord,isOperation)
            }
        }
    }

    companion object
}
