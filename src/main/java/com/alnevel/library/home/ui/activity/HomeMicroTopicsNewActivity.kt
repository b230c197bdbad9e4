/*
 * Requests micro topic data, builds a two-level tree from it, shows the tree in a layout and sends
 * taps to a detail screen. initView calls onStatusRetry, which asks the view model for data.
 * onRequestSuccess observes microTopics and passes each list to buildTree. buildTree drops the old
 * root, creates a level-0 node for each entity with level-1 children, and showTree replaces any
 * existing TreeView while reusing one CardHolderFactory. onEvent receives the node that was tapped
 * in the tree.
 */
package com.alnevel.library.home.ui.activity

import android.os.Bundle
import app.callback.EventCallback
import app.util.AppUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.home.R
import com.alnevel.library.home.databinding.HomeActivityMicroTopicsBinding
import com.alnevel.library.net.entity.home.HomeMicroTopicsNewEntity
import holder.factory.CardHolderFactory
import toast.ToastUtils
import app.tree.TreeNode
import app.tree.TreeView
import home.microtopic.MathTrainDetailViewModel

/**
 * 微专题
 */
@Route(path = "/home/micro/topics")
class HomeMicroTopicsNewActivity : BaseVbActivity<MathTrainDetailViewModel, HomeActivityMicroTopicsBinding>(),
    EventCallback {

    //区分根节点和子节点  根节点对子节点的引用
    private var rootNode: TreeNode? = null

    //树形图
    private var treeView: TreeView? = null

    //holder 工厂（负责展示不同type的Holder）
    private var treeAdapter: CardHolderFactory? = null


    private fun buildTree(entityList: ArrayList<HomeMicroTopicsNewEntity>) {
        // An empty list returns early, so the tree already on screen stays unchanged.
        if (AppUtils.isListEmpty(entityList)) {
            return
        }
        //每次调用此方法,都重新生成一颗树,清空之前的孩子节点
        mergeRootChildren()
        this.rootNode = TreeNode.root()
        entityList.forEach {
            //macro
            val macroNode = TreeNode(it)
            macroNode.setLevel(0)
            // it!! throws if the list contains a null entity.
            it!!.child.let { childList ->
                if (!AppUtils.isListEmpty(childList)) {
                    childList.forEach { microTopic ->
                        val topicNode = TreeNode(microTopic)
                        topicNode.setLevel(1)
                        macroNode.addChild(topicNode)
                    }
                }
            }
            this.rootNode?.addChild(macroNode)
        }
        showTree(this.rootNode!!)
    }

    private fun mergeRootChildren() {
        this.rootNode?.let {
            if (!AppUtils.isListEmpty(it.getChildren())) {
                val size = it.getChildren().size
                for (n in 0 until size) {
                    it.deleteChild(it.getChildren()[n] as TreeNode)
                }
                // rootNode is set to null here only when it had children, but buildTree assigns a
                // new root right afterwards in either case.
                this.rootNode = null
            }
        }
    }

    private fun showTree(root: TreeNode) {
        if (mBind.treeViewLayout == null) {
            return
        }
        // The old tree view is removed only if one exists and the layout holds at least one child.
        if (this.treeView != null && mBind.treeViewLayout.childCount > 0) {
            mBind.treeViewLayout.removeView(treeView!!.getView())
            this.treeView = null
        }
        if (this.treeAdapter == null) {
            this.treeAdapter = CardHolderFactory(this)
        }
        this.treeView = TreeView(root, this, this.treeAdapter!!)
        mBind.treeViewLayout.addView(this.treeView!!.getView())
    }


    companion object {
        fun start() {
            AppUtils.startActivity(HomeMicroTopicsNewActivity::class.java)
        }
    }

    override fun onEvent(treeNode: TreeNode?) {
        if (AppUtils.isNotNull(treeNode)){
            // A level-0 node with no children shows a toast instead of opening details. Any other
            // node opens the detail screen with its pcId and passes true as the second argument
            // only when pcId is 87.
            if (treeNode!!.getLevel() == 0 && AppUtils.isListEmpty(treeNode.getChildren())) {
                ToastUtils.show(R.string.home_micro_topics_empty_show)
                return
            }
            val entity = treeNode.getValue() as HomeMicroTopicsNewEntity
            HomeMathMicroDetailActivity.start(entity.pcId.toString(), entity.pcId == 87)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(R.string.home_micro_topics_title)
        onStatusRetry()
    }

    override fun onStatusRetry() {
        mViewModel.getData(47)
    }

    override fun onRequestSuccess() {
        mViewModel.microTopics.observe(this) { buildTree(it) }

    }
}
