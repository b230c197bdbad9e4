/*
 * Shows a subject's knowledge points as a selectable tree and passes the chosen knowledge ids on
 * to the question-selection screen. Loading starts in initView through onStatusRetry. The view
 * model's knowPoints list comes back through onKnowledgeListLoaded, which switches the empty icon
 * and calls populateTree. populateTree builds TreeNode objects recursively, and renderTree wraps
 * them in a TreeView. Tree toggles arrive through a LoadSaveListener and, like the popup's delete
 * and clear actions, keep selectedEntities and selectedNodes in step and rewrite the count label.
 */
package school.customfolder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.databinding.SchoolFragmentKnowPointsBinding
import com.alnevel.library.paper.school.activity.SchoolSelectionTopicActivity
import com.alnevel.library.paper.subject.popup.SubjectSelectSitePopWindow
import toast.ToastUtils
import ui.ext.ViewUtils
import app.ext.ViewVisibility
import ext.extra
import paper.definition.helper.SwitchHolderFactory
import paper.scoreSetting.LoadSaveListener
import com.lxj.xpopup.XPopup
import app.shared.getSubjectId
import app.tree.TreeNode
import app.tree.TreeView
import app.util.AppUtils
import app.school.home.KnowPointListViewModel

/**
 * Arguments are read under the keys newInstance writes. A missing subjectId falls back to
 * getSubjectId(), which is evaluated once when the property is initialised.
 */
class SchoolKnowPointsFragment : BaseVbFragment<KnowPointListViewModel, SchoolFragmentKnowPointsBinding>() {

    // 默认学科在创建时取值
    private val subjectId: Int by getSubjectId().let<Int, ReadOnlyProperty<Fragment, Int>> { defaultId ->
        extra<Int> { fragment, _ ->
            fragment?.arguments?.getSerializable("subjectId") as? Int ?: defaultId
        }
    }

    /**
     * A missing or non-Boolean isReuse reads as false and is passed unchanged to
     * SchoolSelectionTopicActivity on submit.
     */
    private val isReuse: Boolean by extra { fragment, _ ->
        fragment?.arguments?.getSerializable("isReuse") as? Boolean ?: false
    }
    /**
     * A missing paperId becomes the empty string.
     */
    private val paperId: String by extra { fragment, _ ->
        fragment?.arguments?.getSerializable("paperId") as? String ?: ""
    }

    private val isQxkStudy: Boolean by extra { fragment, _ ->
        fragment?.arguments?.getSerializable("isQxkStudy") as? Boolean ?: false
    }

    /** 树根节点 */
    private var currentRoot: TreeNode? = null

    /** 树适配器 */
    private var treeAdapter: TreeView? = null

    /** 选中的知识点集合 */
    private val selectedEntities: ArrayList<SubjectKnowEntity> = ArrayList()

    /** 选中的树节点集合 */
    private val selectedNodes: ArrayList<TreeNode> = ArrayList()

    /**
     * Every list the view model publishes for knowPoints, including null or empty ones, is routed
     * to onKnowledgeListLoaded.
     */
    override fun onRequestSuccess() {
        mViewModel.knowPoints.observe(this) { list -> onKnowledgeListLoaded(list) }
    }

    /** 选中状态变化时调用，当前为空实现 */
    fun refreshSelection() {
    }


    /**
     * Hands the tree container to the base class as the loading view.
     */
    override fun getLoadingView(): View {
        return mBind.selectKnowledgePointsTreeView
    }

    /**
     * The first load is the same request as a retry, for the current subjectId.
     */
    override fun initView(bundle: Bundle?) {
        onStatusRetry()
    }

    /** 已选知识点、去选题按钮、知识点树图标点击事件 */
    override fun onBindViewClick() {
        // One listener serves all three views and branches on the clicked view's id.
        ViewUtils.setOnClick(
            mBind.selectKnowledgePointsLinear,
            mBind.selectKnowledgePointsSubmit,
            mBind.selectKnowledgePointsTreeImage
        ) { v ->
            when (v.id) {
                mBind.selectKnowledgePointsLinear.id -> {
                    // With no selection the click ends here with a toast, so the popup never opens
                    // with nothing to list.
                    if (selectedEntities.isEmpty()) {
                        ToastUtils.show("请选择知识点")
                        return@setOnClick
                    }

                    val builder = XPopup.Builder(mActivity).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                    // The popup gets the fragment's own selectedNodes list, not a copy.
                    val pop = SubjectSelectSitePopWindow(mActivity, selectedNodes)
                    // Deleting one entry deselects it in the tree, removes it from both lists and
                    // rewrites the count. For example, with three selected and one deleted, the
                    // label shows 2.
                    pop.onDelAction = { node ->
                        treeAdapter?.deselectNode(node)
                        selectedNodes.remove(node)
                        selectedEntities.remove(node.value)
                        mBind.selectKnowledgePointsCount.text = selectedEntities.size.toString()
                        refreshSelection()
                    }
                    // Both lists are emptied first, then the tree is told to deselect everything.
                    pop.onClearAction = {
                        selectedNodes.clear()
                        selectedEntities.clear()
                        mBind.selectKnowledgePointsCount.text = selectedEntities.size.toString()
                        treeAdapter?.deselectAll()
                        refreshSelection()
                    }
                    builder.asCustom(pop).show()
                }
                mBind.selectKnowledgePointsSubmit.id -> {
                    // Only each selected entity's knowledgeId is sent, in selection order. The
                    // other four values come straight from the fragment arguments.
                    val knowledgeIds: ArrayList<Int> = ArrayList(selectedEntities.map { it.knowledgeId })
                    SchoolSelectionTopicActivity.launchWithKnowIds(
                        knowledgeIds,
                        subjectId,
                        isReuse,
                        paperId,
                        isQxkStudy
                    )
                }
                // This icon is made visible when the loaded list is empty, so tapping it requests
                // the list again.
                mBind.selectKnowledgePointsTreeImage.id -> {
                    onStatusRetry()
                }
            }
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadKnowPoints(subjectId)
    }

    /** true：显示空数据图标并隐藏知识点树 */
    private fun setEmptyVisible(visible: Boolean) {
        if (visible) {
            ViewVisibility.visible(mBind.selectKnowledgePointsTreeImage)
            ViewVisibility.gone(mBind.selectKnowledgePointsTreeView)
        } else {
            ViewVisibility.gone(mBind.selectKnowledgePointsTreeImage)
            ViewVisibility.visible(mBind.selectKnowledgePointsTreeView)
        }
    }

    /** 生成树结构 */
    private fun renderTree() {
        val loadSaveListener = object : LoadSaveListener {
            override fun onLoad(node: TreeNode?) {
                if (node == null) return
                val entity = node.value as SubjectKnowEntity
                // A leaf entity is added only if that same object is not already held, compared by
                // reference. Repeated callbacks for one selected node therefore never duplicate
                // it.
                if (node.isLeaf) { // 知识点
                    if (node.isSelected) {
                        // 选中知识点
                        val findResult = selectedEntities.filter { it === entity }
                        if (findResult.isEmpty()) {
                            selectedEntities.add(entity)
                            selectedNodes.add(node)
                        }
                        refreshSelection()
                    } else {
                        selectedEntities.remove(entity)
                        selectedNodes.remove(node)
                        refreshSelection()
                    }
                } else {
                    // 父级全选时所有子集全部选中，父级取消全选时所有子集全部取消选中
                    selectNodes(node, node.isSelected)
                }

                // The label always shows the entity count after either branch. For example,
                // ticking a directory with four leaves under it adds up to four.
                mBind.selectKnowledgePointsCount.text = selectedEntities.size.toString()
            }

            override fun onSave(node: TreeNode?) {

            }
        }
        val holderFactory = SwitchHolderFactory(loadSaveListener, true)
        // Without a root, nothing is rendered and the previous tree view stays.
        currentRoot?.let {
            treeAdapter = TreeView(it, mActivity, holderFactory)
            // Removing the previous tree view at index 0 keeps a reload from stacking a second
            // tree under the first.
            if (mBind.selectKnowledgePointsTreeView.childCount != 0) {
                mBind.selectKnowledgePointsTreeView.removeViewAt(0)
            }
            mBind.selectKnowledgePointsTreeView.addView(treeAdapter?.view)
        }
    }

    /** 清空树结构 */
    private fun clearTree() {
        val root = currentRoot
        if (root != null && root.children.isNotEmpty()) {
            // The loop count is fixed at the starting size and each pass deletes whatever is now
            // first. A root with 3 children is therefore emptied in 3 passes without index
            // shifting.
            for (i in 0 until root.children.size) {
                root.deleteChild(root.children[0])
            }
            // currentRoot is reset only when it had children. A childless root is simply replaced
            // later by populateTree.
            currentRoot = null
        }
    }

    /**递归
     *构建知识点树结构
     *
     * @param entity 知识点树结构对象
     * @param root   继承上一级的父节点，一直递归到最底层
     */
    private fun buildChildNodes(entity: SubjectKnowEntity, root: TreeNode) {
        // Each child's subtree is finished before the child is attached, and every generated node
        // starts collapsed one level below its parent.
        for (kEntity in entity.knowledgeResDTOList) {
            val node = TreeNode(kEntity)
            node.setLevel(root.level + 1)
            node.setExpanded(false)
            // An entity is a leaf when it has no sub-entries. For example, a section holding three
            // points becomes a non-leaf with three leaf children.
            if (kEntity.knowledgeResDTOList.isNotEmpty()) {
                // 知识点目录
                node.setLeaf(false)
                buildChildNodes(kEntity, node)
            } else {
                // 知识点
                node.setLeaf(true)
            }
            root.addChild(node)
        }
    }

    /** 填充知识点树结构数据 */
    private fun populateTree(list: List<SubjectKnowEntity>) {
        // An empty list leaves the existing tree untouched.
        if (AppUtils.isListEmpty(list)) {
            return
        }
        clearTree()

        // 待添加子节点的父节点
        currentRoot = TreeNode.root()
        for (eEntity in list) {
            val node = TreeNode(eEntity)
            node.setExpanded(true)
            node.setSelectable(false)
            buildChildNodes(eEntity, node)
            currentRoot?.addChild(node)
        }
        renderTree()
    }

    /**
     * 父级全选，所有子集全部选中或父级取消全选，所有子集全部取消全选
     *
     * @param parent   父级节点
     * @param selected true：选中
     */
    fun selectNodes(parent: TreeNode, selected: Boolean) {
        // Recursion follows the entity's child list, not the node's leaf flag. Only childless
        // entities enter the lists, so selecting a directory stores its leaves, never the
        // directory itself. Only the two lists change here.
        val data = parent.value as SubjectKnowEntity
        if (data.knowledgeResDTOList.isEmpty()) {
            if (selected) {
                // This uses the same by-reference duplicate check as onLoad.
                val findResult = selectedEntities.filter { it === data }
                if (findResult.isEmpty()) {
                    selectedEntities.add(data)
                    selectedNodes.add(parent)
                }
                refreshSelection()
            } else {
                selectedEntities.remove(data)
                selectedNodes.remove(parent)
                refreshSelection()
            }
        } else {
            for (node in parent.children) {
                selectNodes(node, selected)
            }
        }
    }

    /** 知识点数据加载成功
     *
     * @param list 知识点树结构数据
     */
    private fun onKnowledgeListLoaded(list: List<SubjectKnowEntity>?) {
        // Null and empty lists both show the empty icon and leave the old tree and current
        // selections untouched.
        if (list == null || list.isEmpty()) {
            setEmptyVisible(true)
            return
        }
        setEmptyVisible(false)
        showSuccessUi()
        populateTree(list)
    }

    companion object {
        /**
         * The keys match those read by the extra delegates. subjectId is stored with putInt and
         * read back through getSerializable as an Int.
         */
        fun newInstance(subjectId: Int, isReuse: Boolean, paperId: String, isQxkStudy: Boolean): SchoolKnowPointsFragment {
            val args = Bundle()
            args.putInt("subjectId", subjectId)
            args.putBoolean("isReuse", isReuse)
            args.putString("paperId", paperId)
            args.putBoolean("isQxkStudy", isQxkStudy)
            val fragment = SchoolKnowPointsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
