/*
 * Lets the user pick knowledge points from a tree built for one textbook of the current subject,
 * then sends the picks back through an event channel; with checkboxes off, a node instead opens a
 * popup that starts topic creation. initView reads the launch flags and calls onStatusRetry, which
 * loads the subject's textbooks. The textBookList observer fills the picker lists and requests
 * knowledge for the first textbook, and the knowList observer builds a TreeNode tree and mounts a
 * TreeView. The tree's onLoad callback, the selection popup and the textbook picker all edit
 * selectedKnowledge and selectedNodes together, then refresh the count label and submit button.
 * Submit posts AiJobSubjectKnowEntity and finishes.
 */
package com.alnevel.library.paper.aijob.activity

import com.lxj.xpopup.XPopup

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.aijob2.AiJobEventBus
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.SubjectAllTextBookEntity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.entity.AiJobSubjectKnowEntity
import com.alnevel.library.paper.aijob.widget.AiJobSelectCreateTypePopWindow
import com.alnevel.library.paper.databinding.AiJobActivityCourseRangeBinding
import com.alnevel.library.paper.subject.popup.SubjectSelectSitePopWindow
import ext.ResourceUtils
import app.ext.ViewVisibility
import toast.ToastUtils
import ui.ext.ViewUtils
import paper.definition.helper.FlaggedHolderFactory
import paper.scoreSetting.LoadSaveListener
import app.shared.getSubjectId
import app.shared.getTextBookId
import app.tree.TreeNode
import app.tree.TreeView
import app.util.AppUtils
import ji.IntellectExamRangeViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class AiJobCourseRangeActivity : BaseVbActivity<IntellectExamRangeViewModel, AiJobActivityCourseRangeBinding>() {
    private var rootNode: TreeNode? = null
    private var treeView: TreeView? = null
    /**
     * When true, the bottom selection bar is shown and selections are gathered for submit; when
     * false, onSave opens the create-type popup instead. Its negation is passed to
     * FlaggedHolderFactory.
     */
    var isCheckbox = false
        private set
    var aiJobType = 0
        private set
    /**
     * selectedKnowledge and selectedNodes are always added to and removed from together, so the
     * count label and the popup list agree.
     */
    private val selectedKnowledge = ArrayList<SubjectKnowEntity>()
    private val selectedNodes = ArrayList<TreeNode>()
    private var subjectId = 0
    private val textbooks = ArrayList<SubjectAllTextBookEntity>()
    /**
     * textbookNames and textbookChildNames are filled in one loop, so index i in each refers to
     * textbooks[i]; the picker's option indices rely on that.
     */
    private val textbookNames = ArrayList<String>()
    private val textbookChildNames = ArrayList<ArrayList<String>>()
    /**
     * Last picked option indices: they preselect the picker and let a repeat pick skip the reload.
     * The start value 0,0 matches the first textbook, which is loaded automatically.
     */
    private var textbookGroupIndex = 0
    private var textbookChildIndex = 0
    private var textbookId = 0
    override fun getLoadingView(): View {
        return mBind.selectSiteLoadView
    }

    override fun initView(bundle: Bundle?) {
        mToolbar.setCenterTvText("课时范围")
        // subjectId must be set before onStatusRetry below, which loads textbooks by it.
        textbookId = getTextBookId()
        subjectId = getSubjectId()
        // Extras written by start; without them both flags keep their defaults of false and 0.
        val bundle = this.bundle
        if (bundle != null) {
            isCheckbox = bundle.getBoolean("is_checkbox")
            aiJobType = bundle.getInt("ai_job_type")
        }
        onStatusRetry()
        ViewVisibility.setVisible(mBind.aiJobBottomSelectSiteLinear, isCheckbox)
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(mBind.selectSiteLinear, mBind.selectSiteChange, mBind.selectSiteSubmit) { view ->
            if (view.id == mBind.selectSiteLinear.id) {
                // The popup lists selected nodes, so it is not opened while nothing is selected.
                if (selectedKnowledge.isEmpty()) {
                    ToastUtils.showShort("请选择知识点")
                    return@setOnClick
                }
                // popup listing the selected knowledge points
                val builder = XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true)
                val window = SubjectSelectSitePopWindow(this, selectedNodes)
                // Deleting one entry from the popup also removes its node from the tree and drops
                // it from both selection lists.
                window.onDelAction = { node ->
                    treeView?.removeNode(node)
                    selectedNodes.remove(node)
                    selectedKnowledge.remove(node.data)
                    mBind.selectSiteCount.text = selectedKnowledge.size.toString()
                    updateSubmitState()
                }
                // Clearing empties both lists and resets the tree's checked state.
                window.onClearAction = {
                    selectedNodes.clear()
                    selectedKnowledge.clear()
                    mBind.selectSiteCount.text = selectedKnowledge.size.toString()
                    treeView?.reset()
                    updateSubmitState()
                }
                builder.asCustom(window).show()
            } else if (view.id == mBind.selectSiteChange.id) {
                // Both lists stay empty until the textBookList observer has filled them.
                if (textbookNames.isEmpty() || textbookChildNames.isEmpty()) {
                    ToastUtils.showShort("暂无可选教材请重新选择学科")
                    return@setOnClick
                }
                val pvOptions = OptionsPickerBuilder(this@AiJobCourseRangeActivity) { options1, options2, option3, v ->
                    if (textbookGroupIndex != options1 || textbookChildIndex != options2) {
                        textbookGroupIndex = options1
                        textbookChildIndex = options2
                        val childResDTOS = textbooks[options1].textBookResDTOList
                        // A textbook without children is used directly and options2 is ignored.
                        // Example: textbooks [A with children B, C], a pick of (0,1) sets
                        // textbookId to C's id and the label to "A：C".
                        if (childResDTOS.isNullOrEmpty()) {
                            textbookId = textbooks[options1].textbookId
                            mBind.selectSiteSubjectText.text = textbooks[options1].textbookName
                        } else {
                            textbookId = textbooks[options1].textBookResDTOList[options2].textbookId
                            mBind.selectSiteSubjectText.text =
                                (textbooks[options1].textbookName + "："
                                        + textbooks[options1].textBookResDTOList[options2].textbookName)
                        }
                        // Old selections belong to the previous textbook, so they are cleared
                        // before the knowledge reload rebuilds the tree through the knowList
                        // observer.
                        selectedNodes.clear()
                        selectedKnowledge.clear()
                        mBind.selectSiteCount.text = selectedKnowledge.size.toString()
                        updateSubmitState()
                        treeView?.reset()
                        mViewModel.loadAiJobKnowData(textbookId, subjectId)
                    }
                }
                    .setBgColor(Color.WHITE)
                    .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                    .setCancelColor(ResourceUtils.getColor(R.color.colorBlackGry6))
                    .setLineSpacingMultiplier(2f)
                    .setSelectOptions(textbookGroupIndex, textbookChildIndex)
                    .build<String>()
                // For a textbook without children the matching entry is an empty list, so the
                // second column shows nothing.
                pvOptions.setPicker(textbookNames, textbookChildNames)
                pvOptions.show()
            } else if (view.id == mBind.selectSiteSubmit.id) {
                // The button is also disabled by updateSubmitState when nothing is chosen; this
                // check repeats that rule.
                if (selectedKnowledge.size > 0) {
                    AiJobEventBus.subjectKnowChannel.setValue(AiJobSubjectKnowEntity(aiJobType, selectedKnowledge))
                    finish()
                }
            }
        }
    }

    /**
     * Both observers are registered here; each emission either shows the empty image or replaces
     * the content.
     */
    override fun onRequestSuccess() {
        mViewModel.knowList.observe(this) { subjectKnowEntities ->
            if (subjectKnowEntities.isNullOrEmpty()) {
                // An empty or null knowledge list hides the tree and shows the placeholder image.
                setEmptyState(true)
                return@observe
            }
            setEmptyState(false)
            showSuccessUi()
            buildTree(subjectKnowEntities)
        }
        mViewModel.textBookList.observe(this) { subjectAllTextBookEntities ->
            if (subjectAllTextBookEntities.isNullOrEmpty()) {
                setEmptyState(true)
                return@observe
            }
            setEmptyState(false)
            showSuccessUi()
            // All three lists are cleared first, so a retry does not append duplicate entries.
            textbooks.clear()
            textbookChildNames.clear()
            textbookNames.clear()
            textbooks.addAll(subjectAllTextBookEntities)
            // The first textbook, or its first child, is loaded, which matches the picker's
            // default indices of 0,0.
            val childResDTOS = subjectAllTextBookEntities[0].textBookResDTOList
            if (childResDTOS.isNullOrEmpty()) {
                mViewModel.loadAiJobKnowData(subjectAllTextBookEntities[0].textbookId, subjectId)
                mBind.selectSiteSubjectText.text = subjectAllTextBookEntities[0].textbookName
            } else {
                mViewModel.loadAiJobKnowData(subjectAllTextBookEntities[0].textBookResDTOList[0].textbookId, subjectId)
                // Unlike the picker, this label shows only the child's name without the parent
                // prefix.
                mBind.selectSiteSubjectText.text = subjectAllTextBookEntities[0].textBookResDTOList[0].textbookName
            }
            for (textbook in subjectAllTextBookEntities) {
                val list = ArrayList<String>()
                for (childDTO in textbook.textBookResDTOList) {
                    list.add(childDTO.textbookName)
                }
                textbookChildNames.add(list)
                textbookNames.add(textbook.textbookName)
            }
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadTextBookData(subjectId)
    }

    /**
     * Switches between the placeholder image and the tree container.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            ViewVisibility.show(mBind.selectSiteTreeImage)
            ViewVisibility.hide(mBind.selectSiteTreeView)
        } else {
            ViewVisibility.hide(mBind.selectSiteTreeImage)
            ViewVisibility.show(mBind.selectSiteTreeView)
        }
    }

    /**
     * An empty list returns early and leaves any existing tree in place.
     */
    private fun buildTree(knowledgeEntities: List<SubjectKnowEntity>) {
        if (AppUtils.isListEmpty(knowledgeEntities)) {
            return
        }
        clearTree()
        rootNode = TreeNode.root()
        for (knowledge in knowledgeEntities) {
            val node = TreeNode(knowledge)
            // Top-level entries are expanded and cannot be checked themselves; only their
            // descendants take checks.
            node.setExpanded(true)
            node.setCheckable(false)
            addChildren(knowledge, node)
            rootNode?.addChild(node)
        }
        setupTreeView()
    }

    /**
     * Recurses through knowledgeResDTOList, so tree depth follows the data. Each child is one
     * level below its parent, starts collapsed, and is a leaf exactly when it has no children of
     * its own.
     */
    private fun addChildren(parent: SubjectKnowEntity, parentNode: TreeNode) {
        for (child in parent.knowledgeResDTOList) {
            val childNode = TreeNode(child)
            childNode.setLevel(parentNode.level + 1)
            childNode.setExpanded(false)

            if (!child.knowledgeResDTOList.isEmpty()) {
                childNode.setLeaf(false)
                addChildren(child, childNode)
            } else {
                childNode.setLeaf(true)
            }
            parentNode.addChild(childNode)
        }
    }

    /**
     * Children are detached from index 0 a fixed number of times, because each removal shifts the
     * rest forward; the count is read before the loop starts.
     */
    private fun clearTree() {
        if (rootNode != null && rootNode!!.children.isNotEmpty()) {
            val childCount: Int = rootNode!!.children.size
            for (i in 0..<childCount) {
                rootNode!!.removeChild(rootNode!!.children.get(0))
            }
            rootNode = null
        }
    }

    private fun setupTreeView() {
        val listener: LoadSaveListener = object : LoadSaveListener {
            override fun onLoad(treeNode: TreeNode?) {
                if (treeNode != null) {
                    val knowledge = treeNode.data as SubjectKnowEntity
                    // A leaf's check state is applied directly; checking is ignored if the same
                    // object is already in the list by identity (===), so repeated callbacks add
                    // no duplicates.
                    if (treeNode.isLeaf()) {
                        if (treeNode.isChecked()) {
                            if (selectedKnowledge.filter { e -> e === knowledge }.isEmpty()) {
                                selectedKnowledge.add(knowledge)
                                selectedNodes.add(treeNode)
                            }
                            updateSubmitState()
                        } else {
                            selectedKnowledge.remove(knowledge)
                            selectedNodes.remove(treeNode)
                            updateSubmitState()
                        }
                    } else {
                        // A branch passes its state to every leaf below it through selectNode.
                        selectNode(treeNode, treeNode.isChecked())
                    }
                    // The count is refreshed after every callback, whichever branch ran.
                    mBind.selectSiteCount.text = selectedKnowledge.size.toString()
                }
            }

            override fun onSave(treeNode: TreeNode?) {
                // Only in single-pick mode: the chosen create type and this node's data start
                // AiJobCreateTopicActivity.
                if (!isCheckbox && treeNode != null) {
                    val data = treeNode.data as SubjectKnowEntity
                    AiJobSelectCreateTypePopWindow(this@AiJobCourseRangeActivity) { type ->
                        AiJobCreateTopicActivity.start(type, data)
                    }.showPopup()
                }
            }
        }
        val managerView = FlaggedHolderFactory(listener, !isCheckbox)
        rootNode?.let { root ->
            treeView = TreeView(root, this, managerView).also { it ->
                if (mBind.selectSiteTreeView.childCount != 0) {
                    mBind.selectSiteTreeView.removeViewAt(0)
                }
                mBind.selectSiteTreeView.addView(it.view)
            }
        }
    }

    /**
     * Submit is enabled exactly while at least one knowledge point is selected.
     */
    fun updateSubmitState() {
        mBind.selectSiteSubmit.isEnabled = (selectedKnowledge.size > 0)
    }

    fun selectNode(node: TreeNode, checked: Boolean) {
        val data = node.data as SubjectKnowEntity
        // A leaf here is decided by the data's child list, not by the TreeNode leaf flag. Example:
        // a branch with leaves L1 and L2, checked, adds both; unchecked, removes both.
        if (data.knowledgeResDTOList.isEmpty()) {
            if (checked) {
                if (selectedKnowledge.filter { e -> e === data }.isEmpty()) {
                    selectedKnowledge.add(data)
                    selectedNodes.add(node)
                }
                updateSubmitState()
            } else {
                selectedKnowledge.remove(data)
                selectedNodes.remove(node)
                updateSubmitState()
            }
        } else {
            // only leaf knowledge points are collected; branches pass the state down
            for (child in node.children) {
                selectNode(child, checked)
            }
        }
    }

    companion object {
        /**
         * Writes the two extras that initView reads back under the same keys.
         */
        fun start(isCheckBox: Boolean, aiJobType: Int) {
            val bundle = Bundle()
            bundle.putBoolean("is_checkbox", isCheckBox)
            bundle.putInt("ai_job_type", aiJobType)
            ResourceUtils.startActivity(AiJobCourseRangeActivity::class.java, bundle)
        }
    }
}
