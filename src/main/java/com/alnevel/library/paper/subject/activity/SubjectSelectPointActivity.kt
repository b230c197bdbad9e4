/*
 * Lets the user pick knowledge points for a subject from a tree and passes their ids on to
 * SubjectNewSelectTopicActivity. onStatusRetry asks the view model to load the catalogue. Each
 * result goes through handleKnowledgeList to buildTree and attachTreeView. The tree's onLoad
 * callback then keeps selectedKnowledge and selectedNodes in step with the checked leaves. Two
 * toolbar tabs set checkMode, which becomes mode 0 or 1 on submit, and only the second tab limits
 * the choice to three points. A popup lists the chosen nodes and can remove one of them or all of
 * them.
 */
package com.alnevel.library.paper.subject.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivitySelectPointBinding
import com.alnevel.library.paper.subject.popup.SubjectSelectSitePopWindow
import com.afollestad.materialdialogs.MaterialDialog
import app.ext.setInvisible
import app.ext.setVisible
import app.util.AppUtils
import paper.scoreSetting.LoadSaveListener
import paper.definition.helper.SwitchHolderFactory
import com.lxj.xpopup.XPopup
import app.settings.getMode
import com.gyf.immersionbar.ImmersionBar
import app.tree.TreeNode
import app.tree.TreeView
import toast.ToastUtils
import ui.ext.setOnClickListeners
import ji.IntellectExamRangeViewModel

class SubjectSelectPointActivity : BaseVbActivity<IntellectExamRangeViewModel, SubjectActivitySelectPointBinding>() {
    override fun getLoadingView(): View = mBind.selectSiteLoadView

    override fun showToolBar(): Boolean = false

    private var subjectId: Int = 0
    private var mode: Int = 0
    private var reuse = false
    private var paperId = ""
    private var qxkStudy = false
    private var root: TreeNode? = null
    private var treeAdapter: TreeView? = null
    /**
     * Chosen leaf entities, kept parallel to selectedNodes: every add or remove in this class
     * touches both lists, and this list's size is the number shown in selectSiteCount.
     */
    private var selectedKnowledge = ArrayList<SubjectKnowEntity>()
    private var selectedNodes = ArrayList<TreeNode>()
    /**
     * True while the left tab is selected. Submit sends true as mode 0 and false as mode 1, and
     * only false enforces the three-point limit.
     */
    private var checkMode = true
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.colorBackGround)
            init()
        }
        // These keys match the ones written by start, so a launch through start fills all four
        // fields.
        bundle?.apply {
            subjectId = getInt("SUBJECT_SUBJECT_ID")
            reuse = getBoolean("isReuse")
            paperId = getString("paperId", "")
            qxkStudy = getBoolean("isQxkStudy")
        }
        mBind.selectSiteToolbar.definitionCenterLeft.isSelected = true
        mBind.selectSiteToolbar.definitionCenterRight.isSelected = false
        mBind.selectSiteToolbar.definitionToolbarRootView.setBackgroundResource(R.color.colorBackGround)
        mode = getMode()
        // Reuses the retry path for the first catalogue load.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        // Every list the observer receives rebuilds the screen through handleKnowledgeList.
        mViewModel.catalogueKnowList.observe(this) {
            handleKnowledgeList(it)
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadCatalogueKnowData(subjectId)
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.selectSiteToolbar.definitionLeftIv,
            mBind.selectSiteToolbar.definitionRightIv,
            mBind.selectSiteToolbar.definitionCenterLeft,
            mBind.selectSiteToolbar.definitionCenterRight,
            mBind.selectSiteSubmit,
            mBind.selectSiteLinear
        ) {
            when (it.id) {
                mBind.selectSiteToolbar.definitionLeftIv.id -> {
                    finish()
                }
                mBind.selectSiteToolbar.definitionCenterLeft.id -> {
                    mBind.selectSiteToolbar.definitionCenterLeft.isSelected = true
                    mBind.selectSiteToolbar.definitionCenterRight.isSelected = false
                    checkMode = true
                }
                mBind.selectSiteToolbar.definitionCenterRight.id -> {
                    // Switching to the right tab is refused while more than three points are
                    // chosen. For example, with four selected the dialog shows and checkMode stays
                    // true.
                    if (selectedKnowledge.size > 3) {
                        val dialog = MaterialDialog.Builder(this@SubjectSelectPointActivity)
                            .customView(R.layout.definition_layout_dialog_tips, false)
                            .positiveText(R.string.ok).build()
                        (dialog.customView!!.findViewById<TextView>(R.id.definition_layout_dialog_tips_title)).text =
                            AppUtils.fromHtml("所选<font color ='#FF6B6B'>知识点不能超过3个</font><br/>请重新勾选")
                        dialog.show()
                        return@setOnClickListeners
                    }
                    checkMode = false
                    mBind.selectSiteToolbar.definitionCenterLeft.isSelected = false
                    mBind.selectSiteToolbar.definitionCenterRight.isSelected = true
                }
                mBind.selectSiteLinear.id -> {
                    // An empty selection gets a toast instead of an empty popup.
                    if (selectedKnowledge.isEmpty()){
                        ToastUtils.showToast("请选择知识点")
                        return@setOnClickListeners
                    }
                    val newPopup = XPopup.Builder(this)
                    newPopup.dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(SubjectSelectSitePopWindow(this, selectedNodes).apply {
                            // Removing one entry in the popup also unchecks it in the tree and
                            // drops it from both selection lists, so the counter stays correct.
                            onDelAction = { node ->
                                treeAdapter?.deselectNode(node)
                                selectedNodes.remove(node)
                                selectedKnowledge.remove(node.value)
                                mBind.selectSiteCount.text = selectedKnowledge.size.toString()
                                refreshSelection()
                            }
                            onClearAction = {
                                selectedNodes.clear()
                                selectedKnowledge.clear()
                                mBind.selectSiteCount.text = selectedKnowledge.size.toString()
                                treeAdapter?.deselectAll()
                                refreshSelection()
                            }
                        })
                        .show()
                }
                mBind.selectSiteSubmit.id -> {
                    // The tab check only runs when switching tabs, so points can still be added
                    // afterwards. The limit is therefore checked again here: four points chosen in
                    // the right tab block the launch.
                    if (!checkMode && selectedKnowledge.size > 3){
                        val dialog = MaterialDialog.Builder(this@SubjectSelectPointActivity)
                            .customView(R.layout.definition_layout_dialog_tips, false)
                            .positiveText(R.string.ok).build()
                        (dialog.customView!!.findViewById<TextView>(R.id.definition_layout_dialog_tips_title)).text =
                            AppUtils.fromHtml("所选<font color ='#FF6B6B'>知识点不能超过3个</font><br/>请重新勾选")
                        dialog.show()
                        return@setOnClickListeners
                    }
                    // Ids are sent in the order the leaves were selected, and the tab becomes 0 or
                    // 1.
                    SubjectNewSelectTopicActivity.launch(
                        selectedKnowledge.map { item -> item.knowledgeId },
                        subjectId,
                        if (checkMode) 0 else 1,
                        reuse,
                        paperId,
                        qxkStudy
                    )
                }
                mBind.selectSiteToolbar.definitionRightIv.id -> {
                    MaterialDialog.Builder(this)
                        .customView(R.layout.definition_layout_dialog_right_tips, false)
                        .negativeText(R.string.iknow).build().show()
                }
            }
        }
    }

    /**
     * A null or empty list only shows the empty image and hides the tree. Any other list rebuilds
     * the tree.
     */
    private fun handleKnowledgeList(list: ArrayList<SubjectKnowEntity>?) {
        if (list.isNullOrEmpty()) {
            toggleEmptyState(true)
            return
        }
        toggleEmptyState(false)
        showSuccessUi()
        buildTree(list)
    }

    /**
     * Top-level entities become expanded, non-clickable nodes under a fresh root. Each one gets
     * its descendants added recursively before it is attached.
     */
    private fun buildTree(list: List<SubjectKnowEntity>) {
        if (AppUtils.isListEmpty(list)) return
        clearTree()
        root = TreeNode.root()
        list.forEach { item ->
            val node = TreeNode(item).apply {
                setExpanded(true)
                setClickable(false)
            }

            buildChildNodes(item, node)
            root?.addChild(node)
        }
        attachTreeView()
    }

    private fun clearTree() {
        // Only a root with children is cleared and reset. A missing or childless root is left as
        // is, and buildTree replaces it anyway.
        val target=root?.takeIf { it.children.isNotEmpty() }
        target.apply {
            // 逐个移除第一个子节点，直到清空
            repeat(this?.children?.size?:0){
                target?.deleteChild(target.children[0])
            }
            this?.also {
                root=null
            }
        }
    }

    /**
     * Recursively mirrors knowledgeResDTOList into collapsed child nodes one level deeper than
     * their parent. Entries with no sub-list are marked as leaves.
     */
    private fun buildChildNodes(
        parentKnowledge: SubjectKnowEntity,
        parentNode: TreeNode
    ) {
        val childList = parentKnowledge.knowledgeResDTOList
        childList.forEach { child ->
            val node = TreeNode(child).apply {
                setLevel(parentNode.level + 1)
                setExpanded(false)
            }

            if (child.knowledgeResDTOList.isEmpty()) {
                node.setLeaf(true)
            } else {
                node.setLeaf(false)
                buildChildNodes(child, node)
            }
            parentNode.addChild(node)
        }
    }

    /**
     * Applies a check state to every leaf under entity, because only entities with an empty
     * sub-list are stored. Duplicates are found by identity, so the same object is never added
     * twice. Example: selecting a parent with leaves A and B, where A is already chosen, adds only
     * B and leaves two entries.
     */
    fun setNodeSelected(entity: TreeNode, selected: Boolean) {
        val curInfo = entity.value as SubjectKnowEntity
        if (curInfo.knowledgeResDTOList.isEmpty()) {
            if (selected) {
                if (selectedKnowledge.filter { item -> item === curInfo }.isEmpty()) {
                    selectedKnowledge.add(curInfo)
                    selectedNodes.add(entity)
                }
                refreshSelection()
            } else {
                // remove drops the first matching entry and does nothing if the leaf was not
                // chosen.
                selectedKnowledge.remove(curInfo)
                selectedNodes.remove(entity)
                refreshSelection()
            }
            return
        }

        entity.children.forEach { child ->
            setNodeSelected(child, selected)
        }
    }

    fun refreshSelection() {
        // 选择变化后的回调，目前不做处理
    }
    private fun attachTreeView() {
        // onLoad syncs the selection with the given node's isSelected flag. A leaf is added or
        // removed directly, while a parent passes its flag down to all of its leaves, and the
        // counter is refreshed afterwards.
        val customListener = SwitchHolderFactory(object : LoadSaveListener {
            override fun onLoad(treeNode: TreeNode?) {
                if (treeNode == null) return
                val node = treeNode.value as SubjectKnowEntity
                if (treeNode.isLeaf) {
                    if (treeNode.isSelected) {
                        if (selectedKnowledge.filter { item -> item === node }.isEmpty()) {
                            selectedKnowledge.add(node)
                            selectedNodes.add(treeNode)
                        }
                        refreshSelection()
                    } else {
                        selectedKnowledge.remove(node)
                        selectedNodes.remove(treeNode)
                        refreshSelection()
                    }
                } else {
                    setNodeSelected(treeNode, treeNode.isSelected)
                }
                mBind.selectSiteCount.text = selectedKnowledge.size.toString()
            }

            override fun onSave(node: TreeNode?) {
            }
        }, true)
        // Without a root, no tree view is created or attached.
        root?.let { r ->
            treeAdapter = TreeView(r, this, customListener)
            // Removes the previous tree view so that a rebuild after reloading shows one tree
            // instead of two stacked ones.
            if (mBind.selectSiteTreeView.childCount != 0) {
                mBind.selectSiteTreeView.removeViewAt(0)
            }
            mBind.selectSiteTreeView.addView(treeAdapter?.view)
        }
    }

    private fun toggleEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            mBind.selectSiteTreeImage.setVisible()
            mBind.selectSiteTreeView.setInvisible()
        } else {
            mBind.selectSiteTreeImage.setInvisible()
            mBind.selectSiteTreeView.setVisible()
        }
    }

    companion object {
        /**
         * Bundles the four arguments under the keys initView reads and starts the screen through
         * AppUtils.
         */
        fun start(subjectId: Int, reuse: Boolean, paperId: String, qxkStudy: Boolean) {
            val bundle = Bundle().apply {
                putInt("SUBJECT_SUBJECT_ID", subjectId)
                putBoolean("isReuse", reuse)
                putString("paperId", paperId)
                putBoolean("isQxkStudy", qxkStudy)
            }
            AppUtils.startActivity(SubjectSelectPointActivity::class.java, bundle)
        }
    }


}
