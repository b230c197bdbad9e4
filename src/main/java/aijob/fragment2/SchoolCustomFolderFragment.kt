/*
 * Loads the current subject's custom folders through the fragment's view model, then shows either
 * an empty-state image or a tree of those folders. Each top-level folder becomes an expanded,
 * selectable child of a fresh root, and nested folder lists are added recursively beneath it.
 * Every load detaches the previous root's children before the new tree is built. When the tree
 * reports a save, the folders under the reported node are flattened into folderList and their ids
 * are passed to AiJobSchoolSelectionTopicActivity.startWithFolderIds. Tapping the empty-state
 * image runs the load again.
 */
package aijob.fragment2

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.alnevel.libary.jetpack.base.BaseVbFragment
import app.shared.getSubjectId
import app.util.AppUtils
import ui.ext.setOnClickListeners
import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity
import com.alnevel.library.paper.aijob.activity.replace.AiJobSchoolSelectionTopicActivity
import com.alnevel.library.paper.databinding.SchoolFragmentCustomFolderBinding
import app.tree.TreeNode
import app.tree.TreeView
import holder.factory.ItemHolderFactory
import aijob.viewmodel.FolderViewModel
import paper.scoreSetting.LoadSaveListener
import app.school.home.KnowPointListViewModel
import app.ext.ViewVisibility

class SchoolCustomFolderFragment : BaseVbFragment<KnowPointListViewModel, SchoolFragmentCustomFolderBinding>() {

    private val viewModel by activityViewModels<FolderViewModel>()
    /**
     * Filled only by collectEntities during onSave, and cleared first so that repeated saves do
     * not pile up earlier results.
     */
    private var folderList: ArrayList<SchoolTopicFolderEntity> = ArrayList()

    companion object {
        fun newInstance() = SchoolCustomFolderFragment()
    }

    /**
     * Root of the tree currently shown; it is null before the first build and after clearTree
     * empties a root that had children.
     */
    private var node: TreeNode? = null
    private var treeView: TreeView? = null

    override fun initView(view: Bundle?) {

    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.selectCustomFolderTreeImage) {
            when (it.id) {
                // The empty-state image also serves as the retry control.
                mBind.selectCustomFolderTreeImage.id -> onStatusRetry()
                else -> {}
            }
        }

    }

    override fun lazyLoadData() {
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        // Each emission while the view lifecycle is active rebuilds the UI, so a reload replaces
        // the tree instead of adding a second one.
        mViewModel.customFolders.observe(viewLifecycleOwner) {
            onFoldersLoaded(it)
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadCustomFolders(getSubjectId())
    }

    private fun onFoldersLoaded(it: ArrayList<SchoolTopicFolderEntity>?) {
        // A null or empty list hides the tree container and shows the image; any other list hides
        // the image and rebuilds the tree.
        if (it.isNullOrEmpty()) {
            setEmptyState(true)
        } else {
            setEmptyState(false)
            showSuccessUi()
            buildTree(it)
        }
    }

    private fun setEmptyState(empty: Boolean) {
        if (empty) {
            ViewVisibility.visible(mBind.selectCustomFolderTreeImage)
            ViewVisibility.gone(mBind.selectCustomFolderTreeView)
        } else {
            ViewVisibility.gone(mBind.selectCustomFolderTreeImage)
            ViewVisibility.visible(mBind.selectCustomFolderTreeView)
        }
    }

    private fun buildTree(folders: ArrayList<SchoolTopicFolderEntity>) {
        if (AppUtils.isListEmpty(folders)) {
            return
        }
        // The old root's children are detached before node is replaced by a new root.
        clearTree()

        node = TreeNode.root()
        for (folder in folders) {
            val childNode = TreeNode(folder)
            childNode.setExpanded(true)   //设置子节点是否处于展开状态
            childNode.setSelectable(true)    //设置是否显示复选框

            addChildNodes(folder, childNode)

            node?.addChild(childNode)  //将子节点添加到根节点下
        }
        showTreeView()
    }

    /**
     * Copies schoolTopicFolderResDTOList depth-first, setting each node one level below its parent
     * (a parent at level 1 gives its children level 2 and their children level 3). A node is
     * marked as a leaf only when its own list is empty.
     */
    private fun addChildNodes(parent: SchoolTopicFolderEntity, parentNode: TreeNode) {
        parent.schoolTopicFolderResDTOList.forEach { child ->
            val childNode = TreeNode(child)
            childNode.setLevel(parentNode.level + 1)
            childNode.setExpanded(true)
            childNode.setSelectable(true)

            val grandchildren = child.schoolTopicFolderResDTOList
            if (grandchildren.isNotEmpty()) {
                childNode.setLeaf(false)
                addChildNodes(child, childNode)
            } else {
                childNode.setLeaf(true)
            }
            parentNode.addChild(childNode)
        }
    }

    private fun showTreeView() {
        val loader = object : LoadSaveListener {
            override fun onLoad(root: TreeNode?) {

            }

            override fun onSave(checkedNodes: TreeNode?) {
                // The sequence is: clear, then flatten the nodes under checkedNodes, then map each
                // folder to its folderId for the activity.
                folderList.clear()
                collectEntities(checkedNodes)
                AiJobSchoolSelectionTopicActivity.startWithFolderIds(folderList.mapTo(arrayListOf()) { it.folderId })
            }
        }

        val provider = ItemHolderFactory(loader)
        node?.let {
            treeView = TreeView(it, mActivity, provider)
            // The container holds only this tree's view, so the view at index 0 is removed before
            // the new one is added.
            if (mBind.selectCustomFolderTreeView.childCount != 0) {
                mBind.selectCustomFolderTreeView.removeViewAt(0)
            }
            mBind.selectCustomFolderTreeView.addView(treeView?.view)
        }
    }

    // Detaches every child of the current root before it is dropped
    private fun clearTree() {
        node?.let { root ->
            val children = root.children
            if (children.isNotEmpty()) {
                // Every pass re-reads the children and deletes the first one, because each
                // deletion shifts the remaining list.
                repeat(children.size) {
                    val allNodes = root.children
                    root.deleteChild(allNodes[0])
                }
                node = null
            }
        }
    }

    // Collects the folders of the node's children, descending into non-leaf children
    private fun collectEntities(node: TreeNode?) {
        if (node == null) return
        // With children A (holding A1 and A2) and leaf B, the result is A, A1, A2, B, and the
        // given node's own folder is left out. A node with no children adds only its own folder.
        if (node.children.isNotEmpty()) {
            node.children.forEach { child ->
                folderList.add(child.value as SchoolTopicFolderEntity)
                if (!child.isLeaf) collectEntities(child)
            }
        } else {
            folderList.add(node.value as SchoolTopicFolderEntity)
        }
    }
}
