/*
 * Shows a subject's knowledge points as a checkable tree, tracks the checked leaf entries, and
 * sends their ids to the topic selection screen. Loading starts in onStatusRetry, which asks the
 * view model for the points of getSubjectId(). onRequestSuccess observes the result, and
 * onListChanged either shows the empty image or rebuilds the tree through buildTree, buildChildren
 * and setupTree. Check changes arrive through the listener's onLoad, which keeps selectedKnowledge
 * and selectedNodes in step and refreshes the count and the submit button. The popup opened from
 * the linear layout edits those same two lists.
 */
package aijob.fragment2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.aijob.activity.replace.AiJobSchoolSelectionTopicActivity
import com.alnevel.library.paper.databinding.SchoolFragmentKnowPointsBinding
import com.alnevel.library.paper.subject.popup.SubjectSelectSitePopWindow
import app.util.AppUtils
import com.lxj.xpopup.XPopup
import aijob.viewmodel.FolderViewModel
import paper.definition.helper.SwitchHolderFactory
import app.school.home.KnowPointListViewModel
import paper.scoreSetting.LoadSaveListener
import app.shared.getSubjectId
import app.tree.TreeNode
import app.tree.TreeView
import toast.ToastUtils
import ui.ext.ViewUtils
import app.ext.ViewVisibility

class SelectKnowledgePointsFragment :
    BaseVbFragment<KnowPointListViewModel, SchoolFragmentKnowPointsBinding>() {

    companion object {
        fun newInstance() = SelectKnowledgePointsFragment()
    }

    // 选中数据
    private var selectedKnowledge = ArrayList<SubjectKnowEntity>()
    /**
     * Entries are added, removed and cleared together with selectedKnowledge, so the popup can
     * work on nodes while submit reads the matching entities.
     */
    private var selectedNodes = ArrayList<TreeNode>()

    // 树加载和操作类
    private var treeHelper: TreeView? = null

    // 根节点
    private var rootNode: TreeNode? = null

    // 基于 Activity 共享数据
    private val viewModel: FolderViewModel by createViewModelLazy(
        FolderViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * The first load reuses the retry path, so startup and retry make the same request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        onStatusRetry()
    }

    override fun getLoadingView(): View {
        return mBind.selectKnowledgePointsTreeView
    }

    override fun onBindViewClick() {
        // One listener serves all three views, and the handler picks the action by view id.
        ViewUtils.setOnClickListeners(
            mBind.selectKnowledgePointsLinear,
            mBind.selectKnowledgePointsSubmit,
            mBind.selectKnowledgePointsTreeImage
        ) {
            when (it.id) {
                mBind.selectKnowledgePointsLinear.id -> {
                    // The popup opens only when at least one point is selected; otherwise a toast
                    // asks the user to pick a knowledge point.
                    if (selectedKnowledge.isEmpty()) {
                        ToastUtils.showToast("请选择知识点")
                        return@setOnClickListeners
                    }
                    val xPopupBuilder = XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .dismissOnTouchOutside(true)
                    val selectSitePopWindow = SubjectSelectSitePopWindow(mActivity, selectedNodes)
                    // Deleting one entry removes the node from the tree helper and from both
                    // lists, then refreshes the count and the submit state.
                    selectSitePopWindow.onDelAction = { treeNode ->
                        treeHelper?.removeNode(treeNode)
                        selectedNodes.remove(treeNode)
                        selectedKnowledge.remove(treeNode.data)
                        mBind.selectKnowledgePointsCount.text = selectedKnowledge.size.toString()
                        updateSubmitState()
                    }
                    // Both lists are emptied before the tree is deselected, so the count reads 0
                    // and submit is disabled afterwards.
                    selectSitePopWindow.onClearAction = {
                        selectedNodes.clear()
                        selectedKnowledge.clear()
                        mBind.selectKnowledgePointsCount.text = selectedKnowledge.size.toString()
                        treeHelper?.deselectAll()
                        updateSubmitState()
                    }
                    xPopupBuilder.asCustom(selectSitePopWindow).show()
                }

                mBind.selectKnowledgePointsSubmit.id -> {
                    // Ids keep the selection order; for example, checking leaves with knowledgeId
                    // 7 and then 3 passes [7, 3].
                    val ids = ArrayList<Int>()
                    for (item in selectedKnowledge) {
                        ids.add(item.knowledgeId)
                    }
                    AiJobSchoolSelectionTopicActivity.startWithKnowIds(ids)
                }

                // The image is visible only in the empty state, so tapping it acts as a reload.
                mBind.selectKnowledgePointsTreeImage.id -> {
                    onStatusRetry()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Each list this fragment observes rebuilds the tree through onListChanged.
        mViewModel.knowPoints.observe(this) {
            // 数据加载成功，显示切换树布局显示方式
            onListChanged(it)
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadKnowPoints(getSubjectId())
    }

    /**
     * 知识点加载成功回调
     */
    private fun onListChanged(list: ArrayList<SubjectKnowEntity>?) {
        // A null list and an empty list both show the empty image and build no tree. The previous
        // tree view stays in its container but hidden.
        if (list.isNullOrEmpty()) {
            showTreeView(true)
            return
        }
        showTreeView(false)
        showSuccessUi()
        buildTree(list)
    }

    /**
     * 控制空布局显示
     */
    private fun showTreeView(isShowEmptyView: Boolean) {
        if (isShowEmptyView) {
            ViewVisibility.show(mBind.selectKnowledgePointsTreeImage)
            ViewVisibility.hide(mBind.selectKnowledgePointsTreeView)
        } else {
            ViewVisibility.hide(mBind.selectKnowledgePointsTreeImage)
            ViewVisibility.show(mBind.selectKnowledgePointsTreeView)
        }
    }

    /**
     * 设置树形数据
     */
    private fun setupTree() {
        val holderFactory = SwitchHolderFactory(object : LoadSaveListener {
            override fun onSave(node: TreeNode?) {

            }

            override fun onLoad(node: TreeNode?) {
                node?.let {
                    val entity = it.data as SubjectKnowEntity
                    // A leaf updates only itself. A branch passes its own checked state down to
                    // every descendant leaf through selectNode.
                    if (it.isLeaf) {
                        if (it.isChecked) {
                            val list = ArrayList<SubjectKnowEntity>()
                            for (item in selectedKnowledge) {
                                // The duplicate check compares by identity, so the same entity
                                // object is counted once even if its leaf reports checked again.
                                if (item === entity) {
                                    list.add(item)
                                }
                            }
                            if (list.isEmpty()) {
                                selectedKnowledge.add(entity)
                                selectedNodes.add(it)
                            }
                            updateSubmitState()
                        } else {
                            selectedKnowledge.remove(entity)
                            selectedNodes.remove(it)
                            updateSubmitState()
                        }
                    } else {
                        selectNode(it, it.isChecked)
                    }
                    // The count is refreshed after both the leaf path and the branch path.
                    mBind.selectKnowledgePointsCount.text = selectedKnowledge.size.toString()
                }
            }
        }, true)

        rootNode?.let {
            // 初始树加载和操作类
            treeHelper = TreeView(it, mActivity, holderFactory)

            // The container holds at most one tree view, and the old one is removed first so a
            // reload does not stack two trees.
            if (mBind.selectKnowledgePointsTreeView.childCount != 0) {
                mBind.selectKnowledgePointsTreeView.removeViewAt(0)
            }
            mBind.selectKnowledgePointsTreeView.addView(treeHelper?.view)
        }
    }

    /**
     * 清除树节点数据
     */
    private fun clearTree() {
        rootNode?.let {
            if (it.children.isNotEmpty()) {
                // The size is read before the loop because each removal shortens children; index 0
                // is always the next remaining child.
                val childrenSize = it.children.size
                // 每次都移除第一条数据
                for (j in 0 until childrenSize) {
                    it.removeChild(it.children[0])
                }
                // rootNode is set to null only when it had children. buildTree replaces it right
                // afterwards in either case.
                rootNode = null
            }
        }
    }

    /**
     * 构建树形结构数据
     */
    private fun buildTree(list: List<SubjectKnowEntity>) {
        // An empty list returns before clearing, which leaves the existing tree untouched.
        if (AppUtils.isListEmpty(list)) {
            return
        }
        // 每次加载前需要先清除树形数据
        clearTree()
        // 初始化，创建根节点
        rootNode = TreeNode.createRoot()
        // The selection lists are not reset here, so points selected before a reload stay counted.
        // Top-level nodes start checked but enter the lists only when a check callback fires.
        list.forEach {
            val node = TreeNode(it)
            node.setChecked(true) // 一级节点默认全部选中
            node.setExpanded(false)
            // 递归添加子节点
            buildChildren(it, node)
            rootNode?.addChild(node)
        }

        setupTree()
    }

    /**
     * 递归添加子节点
     *
     * @param group  要添加子节点的数据
     * @param parent 父节点
     */
    private fun buildChildren(group: SubjectKnowEntity, parent: TreeNode) {
        val children = ArrayList<SubjectKnowEntity>()
        // Child entities are copied into a local list before nodes are built from them.
        for (item in group.knowledgeResDTOList) {
            children.add(item)
        }

        children.forEach {
            val node = TreeNode(it)
            // Each child sits one level below its parent. A node is a leaf exactly when its
            // knowledgeResDTOList is empty.
            node.setLevel(parent.level + 1)
            node.setChecked(false)
            if (it.knowledgeResDTOList.isNotEmpty()) {
                node.isLeaf = false
                // 递归添加子节点
                buildChildren(it, node)
            } else {
                node.isLeaf = true
            }
            parent.addChild(node)
        }
    }

    fun updateSubmitState() {
        // Submit is enabled only while at least one knowledge point is selected.
        mBind.selectKnowledgePointsSubmit.isEnabled = selectedKnowledge.size > 0
    }

    /**
     * 遍历树形结构，获取选中的知识点数据
     */
    fun selectNode(entity: TreeNode, flag: Boolean) {
        // Leaves are found by an empty knowledgeResDTOList, not by isLeaf. For example, unchecking
        // a branch with leaf A and sub-branch B holding leaves C and D removes A, C and D from
        // both lists.
        val knowEntity = entity.data as SubjectKnowEntity
        if (knowEntity.knowledgeResDTOList.isEmpty()) {
            if (flag) {
                val list = ArrayList<SubjectKnowEntity>()
                for (item in selectedKnowledge) {
                    if (item === knowEntity) {
                        list.add(item)
                    }
                }
                if (list.isEmpty()) {
                    selectedKnowledge.add(knowEntity)
                    selectedNodes.add(entity)
                }
                updateSubmitState()
            } else {
                selectedKnowledge.remove(knowEntity)
                selectedNodes.remove(entity)
                updateSubmitState()
            }
        } else {
            for (child in entity.children) {
                selectNode(child, flag)
            }
        }
    }
}
