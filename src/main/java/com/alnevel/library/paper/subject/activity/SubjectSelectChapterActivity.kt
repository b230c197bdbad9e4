/*
 * Lets the user pick a textbook, browse its knowledge-point tree, tick leaf knowledge points and
 * then open topic selection with their ids. initView reads the launch extras and calls
 * onStatusRetry, which loads textbooks. The textBookList observer fills the picker name lists and
 * requests knowledge data for the first textbook, and the knowList observer then rebuilds the
 * TreeNode tree and shows it in a TreeView. The selection lives in selectedKnowledges and
 * selectedNodes; the tree callback, updateLeafSelection and the pop window listeners change it,
 * and onTextbookPicked clears it before a new tree loads.
 */
package com.alnevel.library.paper.subject.activity

import com.bigkoo.pickerview.builder.OptionsPickerBuilder

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.SubjectAllTextBookEntity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivitySelectChapterBinding
import com.alnevel.library.paper.subject.popup.SubjectSelectSitePopWindow
import com.afollestad.materialdialogs.MaterialDialog
import ext.ResourceUtils
import app.ext.ViewVisibility
import toast.ToastUtils
import ui.ext.ViewUtils
import paper.definition.helper.SwitchHolderFactory
import paper.scoreSetting.LoadSaveListener
import com.lxj.xpopup.XPopup
import com.gyf.immersionbar.ImmersionBar
import app.tree.TreeNode
import app.tree.TreeView
import ui.ext.toHtmlText
import app.util.AppUtils.isListEmpty
import app.util.AppUtils.startActivityWithExtras
import ji.IntellectExamRangeViewModel

/** 按知识点出卷流程第一步：选择知识点  */
class SubjectSelectChapterActivity :
    BaseVbActivity<IntellectExamRangeViewModel, SubjectActivitySelectChapterBinding>() {
    /**
     * Root of the tree currently shown; it is replaced on every knowledge load and is null before
     * the first one.
     */
    private var rootNode: TreeNode? = null
    internal var treeAdapter: TreeView? = null
    /**
     * Kept in step with selectedNodes: every add or remove in this class touches both lists, and
     * the duplicate check compares entities by identity (===), not by equals.
     */
    internal val selectedKnowledges = ArrayList<SubjectKnowEntity>()
    internal val selectedNodes = ArrayList<TreeNode>()
    internal var subjectId = 0
    internal var textbookId = 0
    /**
     * Picker indices of the last chosen textbook and child; both start at 0, matching the first
     * textbook that is loaded automatically.
     */
    internal var selectedGroupIndex = 0
    internal var selectedChildIndex = 0
    /**
     * When false (right tab), submit rejects more than 3 knowledge points and passes mode 1
     * instead of 0.
     */
    internal var leftTabSelected = true
    /**
     * These three lists share indexes: chapterNames[i] holds the child names of textbookNames[i],
     * and textBookEntities[i] is the entity the picker indices resolve to.
     */
    internal val textBookEntities = ArrayList<SubjectAllTextBookEntity>()
    internal val textbookNames = ArrayList<String>()
    internal val chapterNames = ArrayList<ArrayList<String>>()

    /**
     * These three values are not used on this screen; they come from the extras and are passed on
     * to SubjectNewSelectTopicActivity.launch.
     */
    internal var isReuse = false
    internal var paperId = ""
    internal var isQxkStudy = false

    override fun getLoadingView(): View {
        return mBind.selectSiteLoadView
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.colorBackGround)
            init()
        }

        // The keys match those written by Launcher.start; a missing paperId falls back to an empty
        // string.
        bundle?.let {
            subjectId = it.getInt("SUBJECT_SUBJECT_ID")
            isReuse = it.getBoolean("isReuse")
            paperId = it.getString("paperId", "")
            isQxkStudy = it.getBoolean("isQxkStudy")
        }

        mBind.selectSiteToolbar.definitionCenterLeft.isSelected = true
        mBind.selectSiteToolbar.definitionCenterRight.isSelected = false
        mBind.selectSiteToolbar.definitionToolbarRootView.setBackgroundResource(R.color.colorBackGround)
        // Starting textbook id comes from app settings; only onTextbookPicked changes it later.
        textbookId = app.settings.textbookId

        onStatusRetry()
    }

    override fun showToolBar(): Boolean= false

    /**
     * An empty or null list from either observer shows the empty image and hides the tree
     * container.
     */
    override fun onRequestSuccess() {
        mViewModel.knowList.observe(this) { subjectKnowEntities: ArrayList<SubjectKnowEntity>? ->
            subjectKnowEntities?.takeIf { it.isNotEmpty() }?.let {
                showEmptyView(false)
                showSuccessUi()
                // Each non-empty knowledge list rebuilds the whole tree, so earlier node objects
                // are dropped.
                buildKnowledgeTree(it)
            } ?: run {
                showEmptyView(true)
            }
        }

        mViewModel.textBookList.observe(this) { textBookFromCaches: ArrayList<SubjectAllTextBookEntity>? ->
            textBookFromCaches?.takeIf { it.isNotEmpty() }?.let {
                showEmptyView(false)
                showSuccessUi()
                textBookEntities.clear()
                chapterNames.clear()
                textbookNames.clear()
                textBookEntities.addAll(textBookFromCaches)
                // The first textbook decides the first load: if it has no child resources its own
                // id is used, otherwise the id and name of its first child.
                val textBookResDTOList = textBookFromCaches[0].textBookResDTOList
                if (textBookResDTOList.isNullOrEmpty()) {
                    mViewModel.loadKnowData(textBookEntities[0].textbookId, subjectId)
                    mBind.selectSiteSubjectText.text = textBookEntities[0].textbookName
                } else {
                    mViewModel.loadKnowData(textBookEntities[0].textBookResDTOList[0].textbookId, subjectId)
                    mBind.selectSiteSubjectText.text =
                        textBookEntities[0].textBookResDTOList[0].textbookName
                }
                // Builds the picker columns. Example: textbooks A (children a1, a2) and B (none)
                // give textbookNames [A, B] and chapterNames [[a1, a2], []].
                for (it in textBookFromCaches) {
                    val names = java.util.ArrayList<String>()
                    for (child in it.textBookResDTOList) {
                        names.add(child.textbookName)
                    }
                    chapterNames.add(names)
                    textbookNames.add(it.textbookName)
                }

            } ?: run {
                showEmptyView(true)
            }
        }
    }

    /**
     * 无数据时显示空图，否则显示知识点树
     */
    private fun showEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            ViewVisibility.show(mBind.selectSiteTreeImage)
            ViewVisibility.hide(mBind.selectSiteTreeView)
        } else {
            ViewVisibility.hide(mBind.selectSiteTreeImage)
            ViewVisibility.show(mBind.selectSiteTreeView)
        }
    }

    /**
     * 递归构建树节点
     */
    private fun buildKnowledgeTree(it: List<SubjectKnowEntity>) {
        // An empty list leaves the tree that is already shown untouched.
        if (isListEmpty(it)) {
            return
        }
        clearTree()
        // Each top-level entity becomes an expanded, unselected child of a fresh root, and
        // addKnowledgeNodes fills in its subtree below it.
        rootNode = TreeNode.root()
        for (data in it) {
            val parent = TreeNode(data).apply {
                setExpanded(true)
                setSelected(false)
            }
            addKnowledgeNodes(data, parent)
            rootNode?.addChild(parent)
        }
        setupTreeView()
    }

    /**
     * 清除树节点
     */
    private fun clearTree() {
        // Always deletes the child at index 0, with the count fixed before the loop, so the
        // shrinking list is never indexed past its end.
        rootNode?.takeIf { it.children.isNotEmpty() }?.let {
            repeat(it.children.size) { _ ->
                it.deleteChild(it.children[0])
            }
            rootNode = null
        }
    }

    private fun setupTreeView() {
        // The listener reads the node's current isSelected value as the new check state whenever
        // onLoad is called for it; onSave does nothing.
        val holderFactory = SwitchHolderFactory(object : LoadSaveListener {
            override fun onSave(treeNode: TreeNode?) {}
            override fun onLoad(treeNode: TreeNode?) {
                treeNode?.let {
                    val data = it.getValue() as SubjectKnowEntity
                    // A leaf is added to or removed from the selection directly. A branch passes
                    // its state down to every leaf under it through updateLeafSelection.
                    if (it.isLeaf()) {
                        if (it.isSelected()) {
                            val exists = selectedKnowledges.any { node -> node === data }
                            if (!exists) {
                                selectedKnowledges.add(data)
                                selectedNodes.add(it)
                            }
                            onSelectionChanged()
                        } else {
                            selectedKnowledges.remove(data)
                            selectedNodes.remove(it)

                            onSelectionChanged()
                        }
                    } else {
                        updateLeafSelection(it, it.isSelected())
                    }
                    // The counter shows how many leaf entities are selected, not how many nodes
                    // were clicked.
                    mBind.selectSiteCount.text = selectedKnowledges.size.toString()
                }
            }

        }, true)

        rootNode?.let {
            treeAdapter = TreeView(it, this@SubjectSelectChapterActivity, holderFactory).apply {
                // The container keeps a single tree view: the previous one at index 0 is removed
                // before the new one is added.
                if (mBind.selectSiteTreeView.childCount != 0) {
                    mBind.selectSiteTreeView.removeViewAt(0)
                }
                mBind.selectSiteTreeView.addView(getView())
            }
        }
    }

    /**
     * Builds the tree recursively. Each child is one level deeper than its parent and starts
     * collapsed, and it counts as a leaf only when its own knowledgeResDTOList is empty.
     */
    private fun addKnowledgeNodes(parent: SubjectKnowEntity, parentNode: TreeNode) {
        for (child in parent.knowledgeResDTOList) {
            val childNode = TreeNode(child).apply {
                setLevel(parentNode.getLevel() + 1)
                setExpanded(false)
            }

            if (child.knowledgeResDTOList.isNotEmpty()) {
                childNode.setLeaf(false)
                addKnowledgeNodes(child, childNode)
            } else {
                childNode.setLeaf(true)
            }
            parentNode.addChild(childNode)
        }
    }

    /**
     * Recurses down to entities with no children, so branch entities never enter the selection
     * lists. Example: checking a branch with leaves x and y adds both, and the counter reads 2.
     */
    fun updateLeafSelection(entity: TreeNode, isChecked: Boolean) {
        val data = entity.getValue() as SubjectKnowEntity
        if (data.knowledgeResDTOList.isEmpty()) {
            if (isChecked) {
                val exists = selectedKnowledges.any { it === data }
                if (!exists) {
                    selectedKnowledges.add(data)
                    selectedNodes.add(entity)
                }
                onSelectionChanged()
            } else {
                selectedKnowledges.remove(data)
                selectedNodes.remove(entity)
                onSelectionChanged()
            }
        } else {
            entity.children.forEach {
                updateLeafSelection(it, isChecked)
            }
        }
    }

    /**
     * Reloads only textbooks; the knowledge tree follows from the textBookList observer.
     */
    override fun onStatusRetry() {
        mViewModel.loadTextBookData(subjectId)
    }

    /**
     * Empty hook called after every selection change, whether it comes from the tree, a picker
     * reset or updateLeafSelection.
     */
    fun onSelectionChanged() {
    }

    override fun onBindViewClick() {
        ViewUtils.setClickListeners(
            mBind.selectSiteToolbar.definitionLeftIv,
            mBind.selectSiteToolbar.definitionRightIv,
            mBind.selectSiteToolbar.definitionCenterLeft,
            mBind.selectSiteToolbar.definitionCenterRight,
            mBind.selectSiteChange,
            mBind.selectSiteSubmit,
            mBind.selectSiteLinear
        ) {
            // Clicks are routed by view id; the returns below leave only this listener call.
            when (it.id) {
                mBind.selectSiteToolbar.definitionLeftIv.id -> {
                    finish()
                }

                mBind.selectSiteToolbar.definitionCenterLeft.id -> {
                    mBind.selectSiteToolbar.definitionCenterLeft.isSelected = true
                    mBind.selectSiteToolbar.definitionCenterRight.isSelected = false
                    leftTabSelected = true
                }

                mBind.selectSiteToolbar.definitionCenterRight.id -> {
                    // The right tab is refused while more than 3 points are selected, so exactly 3
                    // still switches.
                    if (selectedKnowledges.size > 3) {
                        MaterialDialog.Builder(this)
                            .customView(R.layout.definition_layout_dialog_tips, false)
                            .positiveText(R.string.ok)
                            .build().apply {
                                getCustomView()!!
                                    .findViewById<TextView>(R.id.definition_layout_dialog_tips_title)
                                    .text =
                                    "所选<font color ='#FF6B6B'>知识点不能超过3个</font><br/>请重新勾选".toHtmlText()
                            }.show()
                        return@setClickListeners
                    }
                    leftTabSelected = false
                    mBind.selectSiteToolbar.definitionCenterLeft.isSelected = false
                    mBind.selectSiteToolbar.definitionCenterRight.isSelected = true
                }

                // The pop window gets the same selectedNodes list this activity edits, plus
                // listeners bound to this activity for removing one node or clearing all of them.
                mBind.selectSiteLinear.id -> {
                    if (selectedKnowledges.isEmpty()) {
                        ToastUtils.show("请选择知识点")
                        return@setClickListeners
                    }
                    XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(
                        SubjectSelectSitePopWindow(
                            this, selectedNodes
                        ).apply {
                            onDelAction = ChapterNodeRemovedListener(this@SubjectSelectChapterActivity)
                            onClearAction = ChapterClearListener(this@SubjectSelectChapterActivity)

                        }).show()
                }

                mBind.selectSiteChange.id -> {
                    // Without name lists the two-level picker would have no options, so it is not
                    // opened.
                    if (textbookNames.isEmpty() || chapterNames.isEmpty()) {
                        ToastUtils.show("暂无可选教材请重新选择学科")
                        return@setClickListeners
                    }
                    // The picker opens at the last chosen textbook and child and reports the new
                    // choice to onTextbookPicked.
                    val pvOptions =
                        OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View?
                            ->
                           onTextbookPicked(options1, options2, options3, v)
                        }
                            .setBgColor(Color.WHITE)
                            .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                            .setCancelColor(ResourceUtils.getColor(R.color.colorBlackGry6))
                            .setLineSpacingMultiplier(2.0f)
                            .setSelectOptions(selectedGroupIndex, selectedChildIndex)
                            .build<String>()
                    pvOptions.setPicker(textbookNames, chapterNames)
                    pvOptions.show()
                }

                mBind.selectSiteSubmit.id -> {
                    // The limit of 3 is checked only on the right tab; the left tab submits
                    // whatever is selected.
                    if (!leftTabSelected) {
                        if (selectedKnowledges.size > 3) {
                            MaterialDialog.Builder(this)
                                .customView(R.layout.definition_layout_dialog_tips, false)
                                .positiveText(R.string.ok)
                                .build().apply {
                                    getCustomView()!!
                                        .findViewById<TextView>(R.id.definition_layout_dialog_tips_title)
                                        .text =
                                        "所选<font color ='#FF6B6B'>知识点不能超过3个</font><br/>请重新勾选".toHtmlText()
                                }.show()
                            return@setClickListeners
                        }
                    }
                    // Passes the knowledge ids in selection order, with mode 1 for the right tab
                    // and 0 for the left.
                    SubjectNewSelectTopicActivity.launch(selectedKnowledges.map { knowledge -> knowledge.knowledgeId },
                        subjectId,if (!leftTabSelected) 1 else 0,
                        isReuse,paperId,isQxkStudy)
                }

                // The right toolbar icon only shows a static tips dialog.
                mBind.selectSiteToolbar.definitionRightIv.id -> {
                    MaterialDialog.Builder(this)
                        .customView(R.layout.definition_layout_dialog_right_tips, false)
                        .negativeText(R.string.iknow)
                        .build()
                        .show()
                }
            }
        }
    }

    /**
     * Example: picking (1, 0) when (1, 0) is already stored returns at once, so neither the
     * selection nor the tree is reset.
     */
    private fun onTextbookPicked(
        options1: Int,
        options2: Int,
        options3: Int,
        v: View?
    ) {
        // 如果选择的项没有改变，则不重置
        if (selectedGroupIndex == options1 && selectedChildIndex == options2) {
            return
        }
        selectedGroupIndex = options1
        selectedChildIndex = options2

        // A textbook with no children ignores options2 and uses its own id and name. Otherwise the
        // child at options2 is used and the label reads "textbook：child".
        val textBookDTOList = textBookEntities[options1].textBookResDTOList
        if (textBookDTOList.isNullOrEmpty()) {
            textbookId = textBookEntities[options1].textbookId
            mBind.selectSiteSubjectText.text = textBookEntities[options1].textbookName
        } else {
            textbookId = textBookEntities[options1].textBookResDTOList[options2].textbookId
            mBind.selectSiteSubjectText.text =
                textBookEntities[options1].textbookName + "：" + textBookEntities[options1].textBookResDTOList[options2].textbookName
        }
        // The old selection is cleared and the shown tree deselected before the new load, so
        // points from the previous textbook are not carried over.
        selectedKnowledges.clear()
        selectedNodes.clear()
        mBind.selectSiteCount.text = selectedKnowledges.size.toString()
        onSelectionChanged()
        treeAdapter?.deselectAll()
        mViewModel.loadKnowData(textbookId, subjectId)
    }

    companion object Launcher {

        /**
         * Writes the extras under the exact keys that initView reads back, then starts this
         * activity.
         */
        fun start(
            subjectId: Int,
            isReuse: Boolean,
            paperId: String,
            isQxkStudy: Boolean
        ) {
            val bundle = Bundle().apply {
                putInt("SUBJECT_SUBJECT_ID", subjectId)
                putBoolean("isReuse", isReuse)
                putString("paperId", paperId)
                putBoolean("isQxkStudy", isQxkStudy)
            }
            startActivityWithExtras(SubjectSelectChapterActivity::class.java, bundle)
        }
    }
}
