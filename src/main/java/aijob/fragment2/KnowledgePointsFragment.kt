/*
 * Shows the current subject's knowledge points as an expandable tree, and opens the topic list for
 * a chosen point together with every point beneath it. Data comes from the same CollectViewModel2
 * load as the folder list, and each non-empty knowledgeList rebuilds the tree. Top-level entries
 * become expanded, non-selectable nodes under a fresh root. Deeper entries are added recursively
 * as collapsed nodes one level below their parent. The TreeView built from that root replaces the
 * previous one in the container, and its save callback fills selectedIds.
 */
package aijob.fragment2

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.alnevel.libary.jetpack.base.BaseVbFragment
import app.shared.getSubjectId
import app.util.AppUtils
import com.alnevel.library.paper.aijob.activity.replace.AiJobCollectSelectTopicActivity
import aijob.viewmodel.FolderViewModel
import com.alnevel.library.paper.collect.entity.KnowledgeEntity
import collect.CollectViewModel2
import com.alnevel.library.paper.databinding.AiJobFragmentCollectKnowPointsBinding
import paper.definition.helper.LeadingItemHolderFactory
import paper.scoreSetting.LoadSaveListener
import app.tree.TreeNode
import app.tree.TreeView
/**
 * 知识点目录
 */
class KnowledgePointsFragment : BaseVbFragment<CollectViewModel2, AiJobFragmentCollectKnowPointsBinding>() {

    private val viewModel: FolderViewModel by activityViewModels()

    /**
     * Holds the ids from the last save callback: the saved node's id first, then each descendant's
     * id. The list is cleared at the start of each save.
     */
    private var selectedIds = arrayListOf<Int>()

    /**
     * Returns the live list rather than a copy, so callers see later changes made by onSave.
     */
    fun getSelectedIds(): ArrayList<Int> {
        return selectedIds
    }


    override fun initView(bundle: Bundle?) {
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.collectData.observe(viewLifecycleOwner) {
            if (it.knowledgeList.isNullOrEmpty()) {
                showEmptyUi()
                return@observe
            }
            buildTree(it.knowledgeList)
        }
    }

    override fun onStatusRetry() {

        mViewModel.loadFolderTopics(arrayListOf(), arrayListOf(), getSubjectId(), reset = true)
    }

    companion object {
        fun newInstance() = KnowledgePointsFragment()
    }

    /**
     * Appends ids depth-first, each parent before its children, and never clears the list. For
     * point 5 with children 7 (which has child 9) and 8, a caller that added 5 ends with [5, 7, 9,
     * 8]. Repeated ids are kept.
     */
    private fun collectKnowledgeIds(list: ArrayList<KnowledgeEntity>) {
        list.forEach {
            selectedIds.add(it.knowledgeId)
            if (!it.knowledgeResDTOList.isNullOrEmpty()) {
                collectKnowledgeIds(it.knowledgeResDTOList)
            }
        }
    }

    private var knowledgeTree: TreeNode? = null
    private var treeView: TreeView? = null
    private fun buildTree(list: List<KnowledgeEntity>) {
        if (AppUtils.isListEmpty(list)) return
        // Each rebuild empties the old tree and starts from a new root, so nodes from an earlier
        // result never mix into the new one.
        clearTree()
        knowledgeTree = TreeNode.createRoot()

        list.forEach {
            // Top-level nodes start expanded and cannot be selected. Unlike the children below
            // them, they get no explicit level.
            val rootNode = TreeNode(it)
            rootNode.setExpanded(true)
            rootNode.setSelectable(false)
            addChildNodes(it, rootNode)
            knowledgeTree?.addChild(rootNode)
        }
        setupTreeView()
    }


    private fun setupTreeView() {
        val tree = knowledgeTree ?: return
        treeView = TreeView(tree, mActivity,
            LeadingItemHolderFactory(object : LoadSaveListener {
                override fun onSave(node: TreeNode?) {
                    selectedIds.clear()

                    // Assumes the callback passes a non-null node whose data is a KnowledgeEntity;
                    // otherwise this line throws.
                    val itemData = node!!.data as KnowledgeEntity
                    selectedIds.add(itemData.knowledgeId)
                    collectKnowledgeIds(itemData.knowledgeResDTOList)
                    AiJobCollectSelectTopicActivity.openKnowledge(selectedIds, itemData.knowledgeName)
                }

                override fun onLoad(node: TreeNode?) {

                }
            }), false)
        // Only the view at index 0 is removed, so on a rebuild the new TreeView view takes the
        // place of the previous one.
        if (mBind.selectKnowledgePointsTreeView.childCount != 0) {
            mBind.selectKnowledgePointsTreeView.removeViewAt(0)
        }
        mBind.selectKnowledgePointsTreeView.addView(treeView?.view)
    }

    private fun clearTree() {
        // A null root, or one with no children, returns without resetting the field; buildTree
        // replaces the root right after anyway.
        if (knowledgeTree == null || knowledgeTree!!.children.isEmpty()) return
        val size = knowledgeTree!!.children.size
        // The child count is read once and first() is taken each round, because each removal
        // shifts the remaining children forward.
        repeat(size) {
            knowledgeTree!!.removeChild(knowledgeTree!!.children.first())
        }
        knowledgeTree = null
    }

    /** 递归添加子节点 **/
    private fun addChildNodes(knowledgeEntity: KnowledgeEntity, parentNode: TreeNode) {
        // Each child's leaf flag depends on whether its entry has sub-entries, and each child is
        // attached to its parent only after its own subtree is built.
        knowledgeEntity.knowledgeResDTOList.forEach {
            val childNode = TreeNode(it)

            //根据父级递增不同的层级
            childNode.setLevel(parentNode.getLevel() + 1)

            //默认不展开
            childNode.setExpanded(false)
            if (it.knowledgeResDTOList.isNotEmpty()) {
                childNode.setLeaf(false)
                addChildNodes(it, childNode)
            } else {
                childNode.setLeaf(true)
            }
            parentNode.addChild(childNode)
        }
    }
}
