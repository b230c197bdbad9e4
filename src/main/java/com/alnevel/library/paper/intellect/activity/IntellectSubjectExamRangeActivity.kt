/*
 * Lets the user pick knowledge points for an exam range and returns them to the caller. Loading
 * runs in a chain: the textbook list for the subject arrives first, its observer picks a textbook
 * and requests that textbook's knowledge list, and the knowList observer rebuilds the multi-select
 * tree through setData, setChild and updateParentNode before creating the tree view. The two
 * selection lists, selectSites of entities and selectSiteNode of tree nodes, are changed together
 * by the tree listener, setNodeSelected and the textbook picker. updateCount mirrors their size in
 * the count label and the submit button. The picker can only open after the textbook list has
 * filled names and detailNames.
 */
package com.alnevel.library.paper.intellect.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.SubjectAllTextBookEntity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivityIntellectExamRangeBinding
import com.alnevel.library.paper.subject.popup.SubjectSelectSitePopWindow
import paper.scoreSetting.LoadSaveListener
import ext.ActivityExtraDelegates
import ext.ResourceUtils
import app.ext.ViewVisibility
import com.lxj.xpopup.XPopup
import ji.IntellectExamRangeViewModel
import toast.ToastUtils
import ui.ext.ViewUtils
import app.tree.TreeNode
import app.tree.TreeView
import paper.filter.IntConstants
import paper.definition.helper.SwitchHolderFactory
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.util.AppUtils

/**
 * 考试范围（知识点）页。
 *
 * - 顶部：学科切换（教材）
 * - 知识点树：多选
 * - 底部：已选数量 + 提交（带当前已选集合）
 *
 * 状态：内部 VM 加载；页面标题：intellect_exam_range_title。
 */
class IntellectSubjectExamRangeActivity :
    BaseVbActivity<IntellectExamRangeViewModel, SubjectActivityIntellectExamRangeBinding>() {

    companion object {
        /**
         * 启动考试范围（知识点）页。
         * - 结果：RESULT_OK 返回 ARRAY_DATA_KPS（已选知识点）与 textBookId
         */
        fun start(
            activity: AppCompatActivity,
            subjectId: Int,
            textBookId: Int,
            sites: ArrayList<SubjectKnowEntity>
        ) {
            // The bundle keys must match the ones the delegated properties of this class read, or
            // the page starts without the caller's values.
            val requestCode = IntConstants.rangeRequestCode
            val bundle = Bundle().apply {
                putInt("SUBJECT_SUBJECT_ID", subjectId)
                putInt("textBookId", textBookId)
                putParcelableArrayList("ARRAY_DATA", sites)
            }
            AppUtils.startActivityForResult(
                activity,
                IntellectSubjectExamRangeActivity::class.java,
                requestCode,
                bundle
            )
        }
    }

    /** 当前树根与树视图 */
    internal var mTexView: TreeView? = null
    /**
     * Root of the current tree; it is replaced on every knowledge load, after clearLastTree has
     * emptied the previous one.
     */
    private var lastTreeNode: TreeNode? = null

    /** 教材选择信息 */
    private var lastOptionPosition = 0
    /**
     * Picker positions of the last applied choice. The first is an index into
     * subjectAllTextBookData, the second an index into that entry's textBookResDTOList, or unused
     * when it has none. They preselect the picker and let a repeated identical pick be ignored.
     */
    private var lastOptionDetailPosition = 0
    /**
     * Selected knowledge entities returned on submit; initView seeds this list from the points
     * passed in.
     */
    internal var selectSites: ArrayList<SubjectKnowEntity> = ArrayList()
    /**
     * Tree nodes of the selected leaves, changed together with selectSites; this is the list
     * handed to the selection popup.
     */
    internal var selectSiteNode: ArrayList<TreeNode> = ArrayList()

    /** 教材数据 */
    private var subjectAllTextBookData: ArrayList<SubjectAllTextBookEntity> = ArrayList()
    /**
     * names[i] is the name of subjectAllTextBookData[i] and detailNames[i] the names of its
     * children, possibly empty, so both picker levels index straight into subjectAllTextBookData.
     */
    private var names: ArrayList<String> = ArrayList()
    private var detailNames: ArrayList<ArrayList<String>> = ArrayList()

    /** 入参 */
    private val subjectId: Int by ActivityExtraDelegates.extra(
        this,
        IntentIntegerReader("SUBJECT_SUBJECT_ID", 3)
    )
    /**
     * A var because picking another textbook replaces it; its value at submit time is what the
     * caller receives.
     */
    private var textBookId: Int by ActivityExtraDelegates.extra(
        this,
        IntentIntegerReaderCopy("textBookId", 0)
    )
    /** 已选知识点（用于回显选中状态） */
    private val intentSites: ArrayList<SubjectKnowEntity> by ActivityExtraDelegates.extra(
        this,
        IntentArrayListReader("ARRAY_DATA", ArrayList<SubjectKnowEntity>())
    )


    /** 切换树区域的空数据态 */
    private fun setLoadState(boolean: Boolean) {
        // true means there is nothing to show, so the placeholder image takes the tree's place.
        if (boolean) {
            ViewVisibility.visible(mBind.selectSiteTreeImage)
            ViewVisibility.gone(mBind.selectSiteTreeView)
        } else {
            ViewVisibility.gone(mBind.selectSiteTreeImage)
            ViewVisibility.visible(mBind.selectSiteTreeView)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.centerTv.text = getString(R.string.intellect_exam_range_title)
        // Seeds the selection with the caller's points, so submitting without changes returns
        // them.
        selectSites = intentSites
        // Starts the load chain; the textbook observer then requests the knowledge tree.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(
            mBind.selectSiteChange,
            mBind.selectSiteSubmit,
            mBind.selectSiteLinear
        ) { view ->
            when (view.id) {
                mBind.selectSiteLinear.id -> {
                    // With nothing selected the popup is not opened.
                    if (selectSites.isEmpty()) {
                        ToastUtils.show("请选择知识点")
                        return@setOnClick
                    }
                    // The popup receives selectSiteNode itself, and both actions receive this
                    // activity.
                    XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(SubjectSelectSitePopWindow(this, selectSiteNode).apply {
                            //点击删除
                            onDelAction = RemoveNodeAction(this@IntellectSubjectExamRangeActivity)
                            //清空
                            onClearAction = ClearSelectionAction(this@IntellectSubjectExamRangeActivity)
                        }
                        ).show()
                }

                mBind.selectSiteChange.id -> {
                    // Both lists are filled only by the textBookList observer, so empty means the
                    // textbook list has not arrived or had no entries.
                    if (names.isEmpty() || detailNames.isEmpty()) {
                        ToastUtils.show("暂无可选教材请重新选择学科")
                        return@setOnClick
                    }
                    // Example: textbooks A with children A1 and A2, and B with none, give names
                    // [A, B] and detailNames [[A1, A2], []]. Picking (0, 1) sets textBookId to
                    // A2's id and the label to "A：A2". Picking (1, 0) uses B's own id.
                    OptionsPickerBuilder(this) { options1: Int, options2: Int, _: Int, _ ->
                        if (lastOptionPosition == options1 && lastOptionDetailPosition == options2) return@OptionsPickerBuilder
                        // Stored before the reload so the next picker opens on this choice.
                        lastOptionPosition = options1
                        lastOptionDetailPosition = options2
                        //切换学科刷新树形知识点数据
                        val children = subjectAllTextBookData[options1].textBookResDTOList
                        // With no child textbooks, options2 is not used.
                        if (children.isNullOrEmpty()) {
                            textBookId = subjectAllTextBookData[options1].textbookId
                            mBind.selectSiteSubjectText.text =
                                subjectAllTextBookData[options1].textbookName
                        } else {
                            //切换子学科
                            textBookId = subjectAllTextBookData[options1].textBookResDTOList[options2].textbookId
                            mBind.selectSiteSubjectText.text =
                                "${subjectAllTextBookData[options1].textbookName}：${
                                    subjectAllTextBookData[options1].textBookResDTOList[options2].textbookName
                                }"
                        }
                        // Switching textbook drops the whole selection, since it belonged to the
                        // old tree.
                        selectSiteNode.clear()
                        selectSites.clear()
                        mBind.selectSiteCount.text = selectSites.size.toString()
                        updateCount()
                        // Safe call because no tree exists until a knowledge list has loaded.
                        mTexView?.deselectAll()
                        // The reply reaches the knowList observer, which rebuilds the tree for the
                        // new textbook.
                        mViewModel.loadKnowData(textBookId, subjectId)
                    }.setBgColor(Color.WHITE)
                        .setSubmitColor(ResourceUtils.getColor(R.color.colorPrimary))
                        .setCancelColor(ResourceUtils.getColor(R.color.colorBlackGry6))
                        .setLineSpacingMultiplier(2.0f)
                        .setSelectOptions(lastOptionPosition, lastOptionDetailPosition)
                        .build<String>().apply {
                            // The first-level names with detailNames, built in step with them, as
                            // the second level.
                            setPicker(names, detailNames)
                            show()
                        }
                }

                mBind.selectSiteSubmit.id -> {
                    // Returns the textbook id in force now, which can differ from the one passed
                    // to start.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtras(Bundle().apply {
                                putParcelableArrayList("ARRAY_DATA_KPS", selectSites)
                                putInt("textBookId", textBookId)
                            })
                        })
                    finish()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Each non-empty knowledge list replaces the tree. An empty one only hides the tree area
        // behind the placeholder.
        mViewModel.knowList.observe(this) {
            if (it.isNullOrEmpty()) {
                setLoadState(true)
            } else {
                setLoadState(false)
                showSuccessUi()
                setData(it)
            }
        }
        // 获取所有教材
        mViewModel.textBookList.observe(this) {
            if (it.isNullOrEmpty()) {
                setLoadState(true)
            } else {
                setLoadState(false)
                showSuccessUi()
                subjectAllTextBookData.clear()
                detailNames.clear()
                names.clear()
                subjectAllTextBookData.addAll(it)
                //展示第一个学科的第一个子类别
                var matchedTextBook: SubjectAllTextBookEntity? = null
                // Only top-level textbook ids are compared. A child textbook id passed to start is
                // not found here, so the page falls back to the first entry below.
                for (entity in it) {
                    if (textBookId == entity.textbookId) {
                        matchedTextBook = entity
                        break
                    }
                }
                if (matchedTextBook != null) {
                    mViewModel.loadKnowData(matchedTextBook.textbookId, subjectId)
                    mBind.selectSiteSubjectText.text = matchedTextBook.textbookName
                    // Only the first picker level is restored; lastOptionDetailPosition keeps its
                    // value.
                    lastOptionPosition = it.indexOf(matchedTextBook)
                } else {
                    // Fallback: the first textbook's first child if it has children, otherwise the
                    // first textbook itself. textBookId is updated too, so submit reports the
                    // textbook shown.
                    val textBookResDTOList = it[0].textBookResDTOList
                    if (!textBookResDTOList.isNullOrEmpty()) {
                        textBookId = subjectAllTextBookData[0].textBookResDTOList[0].textbookId
                        mViewModel.loadKnowData(
                            subjectAllTextBookData[0].textBookResDTOList[0].textbookId,
                            subjectId
                        )
                        mBind.selectSiteSubjectText.text =
                            subjectAllTextBookData[0].textBookResDTOList[0].textbookName

                    } else {
                        textBookId = subjectAllTextBookData[0].textbookId
                        mViewModel.loadKnowData(subjectAllTextBookData[0].textbookId, subjectId)
                        mBind.selectSiteSubjectText.text =
                            subjectAllTextBookData[0].textbookName
                    }
                }
                // Built after the knowledge request is sent; one entry per textbook, in the same
                // order as subjectAllTextBookData.
                for (entity in it) {
                    val children = ArrayList<String>()
                    // A child list is added even when empty, so detailNames stays index-aligned
                    // with names.
                    entity.textBookResDTOList.forEachIndexed { _, child ->
                        children.add(child.textbookName)
                    }
                    detailNames.add(children)
                    names.add(entity.textbookName)
                }
            }
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadTextBookData(subjectId)
    }

    // --------------------------- 树形组装与刷新 ---------------------------

    /** 树形数据装配（根 -> 知识点 -> 子树），叶子回显已选 */
    private fun setData(result: List<SubjectKnowEntity>) {
        // An empty list keeps the current tree.
        if (AppUtils.isListEmpty(result)) return
        clearLastTree()
        // A fresh root is made for every load, and the top-level knowledge points hang directly
        // under it.
        lastTreeNode = TreeNode.root()
        result.forEachIndexed { _, siteBean ->
            val center = TreeNode(siteBean).apply {
                /**
                 * 是否是展开的
                 */
                setExpanded(true)
                /**
                 * 是否为叶子节点
                 */
                setLeaf(false)
            }
            // Descendants are built and preselected before the node joins the root. The top-level
            // node itself is not preselected here; only updateParentNode can mark it.
            setChild(siteBean, center)
            lastTreeNode?.apply {
                addChild(center)
            }
        }

        /** 子节点全部选中时标记父节点选中 */
        lastTreeNode?.apply { updateParentNode(this) }
        // Created after all selected flags are final, so the view starts with them.
        createExamTreeView()

        /** 初始化已选计数 */
        updateCount()
    }

    /** 递归向下建子树并回显选中 */
    private fun setChild(siteBean: SubjectKnowEntity, parent: TreeNode) {
        // Recurses depth-first, each child one level deeper than its parent.
        siteBean.knowledgeResDTOList.forEach {
            val item = TreeNode(it)
            item.setLevel(parent.level + 1)
            item.setExpanded(false)
            // Preselection uses contains, which compares with equals, while a leaf tap compares
            // by identity; an entry passed in by the caller matches here only if
            // SubjectKnowEntity equality holds between the two copies.
            item.setSelected(intentSites.contains(it))
            // A node counts as a leaf when its knowledgeResDTOList is empty, the same test
            // setNodeSelected uses.
            if (it.knowledgeResDTOList.isNotEmpty()) {
                item.setLastLevel(false)
                setChild(it, item)
            } else {
                item.setLastLevel(true)
                val data = (item.value as SubjectKnowEntity)
                // Only preselected leaves are tracked, and a leaf whose knowledgeId is already in
                // selectSiteNode is not added twice. selectSites is not touched because it already
                // holds the caller's points.
                if (item.isSelected && selectSiteNode.find { contains ->
                        ((contains.value as SubjectKnowEntity).knowledgeId ==
                                data.knowledgeId)
                    } == null) {
                    //添加选中知识点
                    Log.i("hgj", (item.value as SubjectKnowEntity).knowledgeName)
                    selectSiteNode.add(item)
                }
            }
            parent.addChild(item)
        }
    }

    /** 子节点全部选中时，父节点也置为选中 */
    private fun updateParentNode(node: TreeNode) {
        // Leaves end the recursion unchanged.
        if (node.children.isEmpty()) return
        var allSelected = true
        for (child in node.children) {
            // The child is updated before its flag is read, so a promoted child counts for its
            // parent. The call sits outside the &&, so every subtree is visited even after an
            // unselected child. Example: leaves L1 and L2 both selected mark their parent, and
            // that can mark the grandparent; with L2 unselected, neither is marked.
            updateParentNode(child)
            allSelected = allSelected && child.isSelected
        }
        if (allSelected) {
            // Only sets and never clears, so a node already selected stays selected.
            node.setSelected(true)
        }
    }

    /** 清空上一份树 */
    private fun clearLastTree() {
        // Always deletes children[0], for a count fixed at the starting size, so shifting indices
        // during deletion do not skip children.
        if (lastTreeNode != null && lastTreeNode!!.children.isNotEmpty()) {
            for (i in 0 until lastTreeNode!!.children.size) {
                lastTreeNode!!.deleteChild(lastTreeNode!!.children[0])
            }
            lastTreeNode = null
        }
    }

    /** 渲染树视图 */
    private fun createExamTreeView() {
        // onLoad copies a node's selected flag into the two lists: leaves directly, and parents by
        // cascading to every leaf beneath them.
        val factory = SwitchHolderFactory(object : LoadSaveListener {
            @SuppressLint("SetTextI18n")
            override fun onLoad(treeNode: TreeNode?) {
                if (treeNode == null) return
                val data = treeNode.value as SubjectKnowEntity
                if (treeNode.isLeaf) {
                    if (treeNode.isSelected) {
                        // The identity check keeps a leaf that reports selected again from being
                        // added a second time.
                        if (selectSites.none { it === data }) {
                            selectSites.add(data)
                            selectSiteNode.add(treeNode)
                        }
                        updateCount()
                    } else {
                        // Entity removal uses equals, while node removal goes by the node.
                        selectSites.remove(data)
                        selectSiteNode.remove(treeNode)
                        updateCount()
                    }
                } else {
                    setNodeSelected(treeNode, treeNode.isSelected)
                }
                mBind.selectSiteCount.text = "${selectSites.size}"
            }

            override fun onSave(treeNode: TreeNode?) {}
        }, true)

        lastTreeNode?.let {
            mTexView = TreeView(it, this, factory)
            // Only the first child is removed, so the container holds just the tree view added on
            // the next line.
            if (mBind.selectSiteTreeView.childCount != 0) mBind.selectSiteTreeView.removeViewAt(0)
            mBind.selectSiteTreeView.addView(mTexView?.view)
        }
    }

    /** 点击切换状态传递叶子全选/取消 */
    fun setNodeSelected(entity: TreeNode, isSelected: Boolean) {
        val data = entity.value as SubjectKnowEntity
        // The leaf test reads the data, not the tree node's flag, matching setChild.
        if (data.knowledgeResDTOList.isEmpty()) {
            if (isSelected) {
                // Matched by knowledgeId, as in setChild, so a parent toggle never
                // double-adds a leaf already in the list.
                if (selectSites.filter { it.knowledgeId == data.knowledgeId }.isEmpty()) {
                    selectSiteNode.add(entity)
                    selectSites.add(data)
                }
                updateCount()
            } else {
                // Both lists lose the leaf together, keeping them in step.
                selectSiteNode.remove(entity)
                selectSites.remove(data)
                updateCount()
            }
        } else {
            // A parent toggle cascades to every leaf below it, at any depth.
            entity.children.forEach { tree -> setNodeSelected(tree, isSelected) }
        }
    }

    // --------------------------- 选择结果与计数 ---------------------------

    /** 刷新已选数量与提交按钮状态 */
    fun updateCount() {
        // Submit is possible only while at least one point is selected.
        mBind.selectSiteSubmit.isEnabled = selectSites.size > 0
        mBind.selectSiteCount.text = "${selectSites.size}"
    }
}
