/*
 * Shows topic folders as an expandable tree and opens topic selection for the folder the user
 * saves. onStatusRetry asks the view model for folders by subjectId, and the customFolders
 * observer then shows either the retry image or a rebuilt tree. populateTree drops the old nodes,
 * builds TreeNode objects recursively from each entity's nested list and passes the root to
 * buildTreeView. On save, collectFolders gathers that node and its descendants into
 * selectedFolders, and their ids go on with subjectId, isReuse and paperId.
 */
package school.customfolder

import android.os.Bundle

import app.shared.getSubjectId

import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity
import com.alnevel.library.paper.databinding.SchoolFragmentCustomFolderBinding
import com.alnevel.library.paper.school.activity.SchoolSelectionTopicActivity

import holder.factory.ItemHolderFactory
import paper.scoreSetting.LoadSaveListener

import app.util.AppUtils

import ext.fragmentLateInit
import ui.ext.hide
import ui.ext.show

import ext.onNoRepeatClick

import app.tree.TreeNode
import app.tree.TreeView
import app.school.home.KnowPointListViewModel

import java.util.ArrayList

class SchoolCustomFolderFragment : BaseVbFragment<KnowPointListViewModel, SchoolFragmentCustomFolderBinding>() {
    /**
     * Each value is read from the arguments under the key newInstance writes, with the second
     * argument as the default.
     */
    private val subjectId by fragmentLateInit("subjectId", getSubjectId())
    private val isReuse by fragmentLateInit("isReuse", false)
    private val paperId by fragmentLateInit("paperId", "")
    private var isQxkStudy by fragmentLateInit("isQxkStudy", false)

    companion object {
        fun newInstance(
            subjectId: Int,
            isReuse: Boolean,
            paperId: String,
            isQxkStudy: Boolean,
        ): SchoolCustomFolderFragment {
            return SchoolCustomFolderFragment().also {
                it.arguments = Bundle().apply {
                    putInt("subjectId", subjectId)
                    putBoolean("isReuse", isReuse)
                    putString("paperId", paperId)
                    putBoolean("isQxkStudy", isQxkStudy)
                }
            }
        }
    }

    /**
     * Replaced on every non-empty load; null until the first tree is built.
     */
    private var rootNode: TreeNode? = null

    private var treeView: TreeView? = null

    /**
     * Holds the folders for one save; it is cleared at the start of each onSave, so ids from
     * earlier saves never carry over.
     */
    private val selectedFolders = arrayListOf<SchoolTopicFolderEntity>()

    /**
     * Builds depth-first: each child gets its parent's level plus one and is a leaf only when its
     * own list is empty. A node at level L therefore has children at L+1 and grandchildren at L+2,
     * and each subtree is finished before it is attached.
     */
    private fun addChildFolders(entity: SchoolTopicFolderEntity, parent: TreeNode) {
        val children = entity.schoolTopicFolderResDTOList
        for (child in children) {
            val node = TreeNode(child)
            node.setLevel(parent.getLevel() + 1)
            node.setSelectable(true)
            node.setExpanded(true)
            val subChildren = child.schoolTopicFolderResDTOList
            if (subChildren.isNotEmpty()) {
                node.setLeaf(false)
                addChildFolders(child, node)
            } else {
                node.setLeaf(true)
            }
            parent.addChild(node)
        }
    }

    private fun populateTree(list: ArrayList<SchoolTopicFolderEntity>) {
        // An empty list leaves the current tree in place.
        if (AppUtils.isListEmpty(list)) {
            return
        }

        clearTree()

        rootNode = TreeNode.root()

        for (entity in list) {
            val node = TreeNode(entity)
            node.setSelectable(true)
            node.setExpanded(true)

            addChildFolders(entity, node)

            rootNode?.addChild(node)
        }

        buildTreeView()
    }

    // true shows the retry image in place of the tree, false shows the tree
    private fun setTreeVisible(visible: Boolean) {
        if (visible) {
            mBind.selectCustomFolderTreeImage.show()
            mBind.selectCustomFolderTreeView.hide()
        } else {
            mBind.selectCustomFolderTreeImage.hide()
            mBind.selectCustomFolderTreeView.show()
        }
    }

    private fun buildTreeView() {
        val factory = ItemHolderFactory(object : LoadSaveListener {
            override fun onSave(node: TreeNode) {
                selectedFolders.clear()
                collectFolders(node)
                SchoolSelectionTopicActivity.launchWithFolders(
                    folderIds = ArrayList(selectedFolders.map { it.folderId }),
                    subjectId = this@SchoolCustomFolderFragment.subjectId,
                    isReuse = this@SchoolCustomFolderFragment.isReuse,
                    paperId = this@SchoolCustomFolderFragment.paperId,
                )

            }

            override fun onLoad(node: TreeNode) {
            }
        })
        rootNode?.let { root ->
            treeView = TreeView(root, mActivity, factory)
            // The container holds at most one tree view, so the previous one at index 0 is removed
            // before the new one is added.
            if (mBind.selectCustomFolderTreeView.childCount != 0) {
                mBind.selectCustomFolderTreeView.removeViewAt(0)
            }
            mBind.selectCustomFolderTreeView.addView(treeView?.getView())
        }
    }

    private fun clearTree() {
        rootNode?.let { tree ->
            if (tree.getChildren().isEmpty()) return
            val count = tree.getChildren().size
            // Always deletes index 0 because each deletion shortens the child list; count is read
            // once beforehand.
            for (i in 0..<count) {
                tree.deleteChild(tree.getChildren()[0])
            }
            rootNode = null
        }
    }

    /**
     * Example: saving A, whose children are leaf B and non-leaf C holding leaf D, adds A and B;
     * the recursion into C then adds C and D, giving [A, B, C, D].
     */
    private fun collectFolders(node: TreeNode?) {
        node?.let {
            // A folder with children adds itself and each leaf child. A non-leaf child then
            // recurses and adds itself once there.
            if (it.getChildren().isNotEmpty()) {
                // The casts rely on every node value being a SchoolTopicFolderEntity, as
                // populateTree builds them.
                selectedFolders.add(it.getValue() as SchoolTopicFolderEntity)
                it.getChildren().forEach { child ->
                    if (child.isLeaf()) selectedFolders.add(child.getValue() as SchoolTopicFolderEntity)
                    if (!child.isLeaf()) {
                        collectFolders(child)
                    }
                }
            } else {
                selectedFolders.add(it.getValue() as SchoolTopicFolderEntity)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        onStatusRetry()
    }

    override fun onBindViewClick() {
        // The retry image is visible only after an empty load, so tapping it reloads.
        onNoRepeatClick(mBind.selectCustomFolderTreeImage) {
            if (it.id == mBind.selectCustomFolderTreeImage.id) {
                onStatusRetry()
            }
        }
    }

    override fun onRequestSuccess() {
        // Observed with the view's lifecycle, so a recreated view drops the old observer.
        mViewModel.customFolders.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                // Earlier tree nodes stay built but hidden.
                setTreeVisible(true)
            } else {
                setTreeVisible(false)
                // populateTree replaces any earlier tree on each non-empty emission.
                showSuccessUi()
                populateTree(list)
            }
        }
    }

    override fun onStatusRetry() {
        // The tree updates only when customFolders emits, through the observer set in
        // onRequestSuccess.
        mViewModel.loadCustomFolders(subjectId)
    }
}
