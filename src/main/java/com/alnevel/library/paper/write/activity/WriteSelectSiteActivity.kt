/*
 * Shows the treasure topics from the view model as a tree and opens the write-group screen for the
 * node the user saves. onStatusRetry requests the topics. The observer in onRequestSuccess either
 * shows the empty image or builds TreeNodes recursively from each bean's child list and attaches a
 * new TreeView. On save, each ancestor bean's child list is trimmed to the chosen branch, and the
 * topmost bean is passed on.
 */
package com.alnevel.library.paper.write.activity

import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WriteActivitySelectSiteBinding
import com.alnevel.library.paper.write.entity.TreasureTopicBean
import com.alnevel.library.paper.write.entity.WriteTreasureTopicEntity
import ui.ext.setOnClickListeners
import paper.definition.helper.ToggleHolderFactory
import paper.scoreSetting.LoadSaveListener
import app.tree.TreeNode
import app.tree.TreeView
import ext.ResourceUtils
import app.ext.setGone
import app.ext.setVisible
import app.writegroup.WriteGroupViewModel

/**
 * @Description: 选择站点
 */
class WriteSelectSiteActivity : BaseVbActivity<WriteGroupViewModel, WriteActivitySelectSiteBinding>() {
    private var topicEntity: WriteTreasureTopicEntity? = null
    private var treeAdapter: TreeView? = null
    private var rootNode: TreeNode? = null

    /**
     * This is a getter, so every read builds a new listener; attachTreeView reads it once for each
     * tree it attaches.
     */
    private val mXRvNodeClickListener: LoadSaveListener
        get() = object : LoadSaveListener {
            override fun onLoad(node: TreeNode?) {}
            override fun onSave(node: TreeNode?) {
                if (node == null) return
                var currentNode: TreeNode = node
                val nodeBean: TreasureTopicBean
                // Every node built by buildTree holds a TreasureTopicBean, so these casts hold for
                // nodes from this tree.
                val srId = (node.data as TreasureTopicBean).srId
                nodeBean = (node.data as TreasureTopicBean)
                var nodeHolder = nodeBean
                // 从选中节点逐级向上, 父节点只保留当前分支
                while (currentNode.level != 0) {
                    currentNode = currentNode.parent
                    val pNodeHolder = currentNode.data as TreasureTopicBean
                    // This changes the beans held by topicEntity in place, so they keep only the
                    // chosen path. For example, picking C under B under A, with A at level 0,
                    // leaves B.child=[C] and A.child=[B].
                    pNodeHolder.child?.clear()
                    pNodeHolder.child?.add(nodeHolder)
                    nodeHolder = pNodeHolder
                }
                // srId comes from the picked node, while bean is the topmost bean the walk
                // reached.
                WriteWriteGroupActivity.start(srId, isEdit = false, isSee = false, bean = nodeHolder)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.write_create_write))
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.selectSiteTreeView) {
            // Clicking the tree container itself requests the topics again.
            if (it.id == mBind.selectSiteTreeView.id) onStatusRetry()
        }
    }

    override fun onRequestSuccess() {
        mViewModel.treasureTopic.observe(this) {
            // A null or empty dataList shows the empty image and keeps the previous tree and
            // topicEntity.
            if (it.dataList.isNullOrEmpty()) {
                toggleEmptyView(true)
                return@observe
            }
            toggleEmptyView(false)
            showSuccessUi()
            topicEntity = it
            buildTree(topicEntity!!.dataList)
        }
    }

    override fun onStatusRetry() {
        mViewModel.fetchTreasureTopics()
    }

    private fun buildTree(treeList: ArrayList<TreasureTopicBean>?) {
        if (treeList.isNullOrEmpty()) return
        clearTree()
        rootNode = TreeNode.root()
        treeList.forEach {
            // Top-level nodes get no setLevel call; their descendants take parentNode.level + 1.
            val tempNode = TreeNode(it)
            tempNode.setExpanded(false)
            tempNode.setSelectable(false)
            // Children are attached before the node joins the root.
            addChildNode(it, tempNode)
            rootNode?.addChild(tempNode)
        }
        attachTreeView()
    }

    //递归添加子节点
    private fun addChildNode(treeBean: TreasureTopicBean, parentNode: TreeNode) {
        treeBean.child?.forEach {
            val node = TreeNode(it)
            node.setLevel(parentNode.level + 1)
            node.setExpanded(false)
            // A bean with a null or empty child list becomes a leaf; otherwise recursion builds
            // its subtree to whatever depth the data has.
            if (!it.child.isNullOrEmpty()) {
                node.setLeaf(false)
                addChildNode(it, node)
            } else {
                node.setLeaf(true)
            }
            parentNode.addChild(node)
        }
    }

    private fun clearTree() {
        if (rootNode?.children?.isNotEmpty() == true) {
            val size = rootNode?.children?.size ?: 0
            // The first child is deleted size times, so removals don't shift the index being read.
            for (index in 0 until size) rootNode?.deleteChild(rootNode?.children?.elementAt(0)!!)
            rootNode = null
        }
    }

    private fun attachTreeView() {
        val holderFactory = ToggleHolderFactory(mXRvNodeClickListener)
        rootNode?.let {
            treeAdapter = TreeView(it, this@WriteSelectSiteActivity, holderFactory)
            // The container holds at most one tree view from this method, so the previous one at
            // index 0 is removed first.
            if (mBind.selectSiteTreeView.childCount != 0) mBind.selectSiteTreeView.removeViewAt(0)
            mBind.selectSiteTreeView.addView(treeAdapter?.view)
        }
    }

    /**
     * true shows the empty image and hides the tree container; false does the reverse.
     */
    private fun toggleEmptyView(visible: Boolean) {
        if (visible) {
            mBind.selectSiteTreeImage.setVisible()
            mBind.selectSiteTreeView.setGone()
        } else {
            mBind.selectSiteTreeImage.setGone()
            mBind.selectSiteTreeView.setVisible()
        }
    }

    companion object {
        /**
         * Opens this screen with no extras.
         */
        fun start() = ResourceUtils.startActivity(WriteSelectSiteActivity::class.java)
    }
}
