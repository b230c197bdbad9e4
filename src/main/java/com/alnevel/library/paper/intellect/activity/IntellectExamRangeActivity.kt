/*
 * Lets the user pick a selection range from a textbook's module trees and returns it to the caller
 * as an activity result. Modules are loaded for the textbook id stored in SpUtils. Each module
 * gets a collapsible header whose tree is fetched on demand, built by buildTree into TreeNode
 * levels 0 to 3, and shown through a TreeView. The flag rangeCreate fixes the selectable level:
 * method nodes (level 3) when true, kp nodes (level 2) when false. selectedIds and selectedNodes
 * are the shared selection state: initView seeds them from intent extras, the tree's onLoad
 * callback and tag removal keep them in step, and submit reads them.
 */
package com.alnevel.library.paper.intellect.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.TextBookModuleEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityExamRangeBinding
import com.afollestad.materialdialogs.MaterialDialog
import ui.ext.setVisible
import ext.onNoRepeatClick
import paper.definition.helper.ChoiceHolderFactory
import paper.scoreSetting.LoadSaveListener
import app.tree.TreeNode
import app.tree.TreeView
import app.util.AppUtils
import app.util.SpUtils
import intellect.IntellectExamRangeViewModel

/**
 * The mode and any preselection come only from intent extras, so a caller must pass RANGE_CREATE
 * (absent means false, kp mode) and the ARRAY_DATA or ARRAY_DATA_KPS list matching that mode.
 */
class IntellectExamRangeActivity : BaseVbActivity<IntellectExamRangeViewModel, IntellectActivityExamRangeBinding>(
) {
    /**
     * initView reads this from SpUtils under the key textBookId, with 0 when nothing is stored,
     * and it goes unchanged to getBookList.
     */
    private var textBookId = 0/*课程id*/
    /**
     * true selects at method level (level-3 nodes with MethodsBean data); false selects at kp
     * level (level-2 nodes with KpsBean data). initView overwrites this default, and a missing
     * extra yields false.
     */
    private var rangeCreate = true/*知识范围创建 -true 替换 - false*/
    /**
     * Only forwarded to ChoiceHolderFactory each time a module tree is attached.
     */
    private var rangeReplace = false/*设置替换 - true 替换出错试题知识点范围 - false*/

    /**
     * Module list from the last modules emission; its indices are the module positions used by
     * every per-module list below and stored in each node's position.
     */
    private var bookData = listOf<TextBookModuleEntity>()
    /**
     * One slot per module, null until that module's tree is built; a null slot is what makes a
     * header tap request the tree instead of toggling it.
     */
    private val sectionTrees = ArrayList<TreeView?>()
    /**
     * Root of each module's TreeNode hierarchy, replaced on every buildTree for that index.
     */
    private val rootNodes = ArrayList<TreeNode?>()
    /**
     * Inflated header-plus-container view per module, looked up again in attachTreeView to host
     * that module's TreeView.
     */
    private val treeViews = ArrayList<View>()
    /**
     * Expanded state per module, flipped by header taps and set to true when a tree arrives.
     */
    private val statusList = ArrayList<Boolean>()
    /**
     * Ids of the current selection: method ids in method mode, kp ids in kp mode. Its size is the
     * count shown on screen, and the add branches in onLoad check contains first so they add no id
     * twice.
     */
    private val selectedIds = ArrayList<Int>()
    /**
     * Nodes backing the tag view and the submit result. In one mode they all hold the same data
     * type, MethodsBean or KpsBean, which the unchecked casts in onLoad and submit rely on. They
     * are either the trees' own nodes or detached nodes wrapping the same data.
     */
    private val selectedNodes = ArrayList<TreeNode>()

    /**
     * Preselected methods from the ARRAY_DATA extra. In onLoad and tag removal, an empty list
     * selects a full rescan of all trees, and a non-empty list selects incremental updates.
     */
    private var selectedMethods = ArrayList<MethodEntity>()
    /**
     * Preselected kps from the ARRAY_DATA_KPS extra, used only in kp mode.
     */
    private var selectedKps = ArrayList<TextBookModuleTreeEntity.SectionsBean.KpsBean>()

    /**
     * HTML template for the counter: %d receives selectedIds.size and the text goes through
     * AppUtils.fromHtml, so three selections show the number 3 inside the font tag.
     */
    var countFormat = "已选：<font color='#FDAF5B'>%d</font> "
        private set

    override fun getLayoutId(): Int = R.layout.intellect_activity_exam_range

    /**
     * Reads the mode and preselection, wraps the preselected items as detached tag nodes and shows
     * the count, then starts the module request. Trees built later compare against these same ids
     * to mark their nodes selected.
     */
    override fun initView(savedInstanceState: Bundle?) {
        textBookId = SpUtils.getInt("textBookId", 0)
        selectedMethods = intent.getParcelableArrayListExtra("ARRAY_DATA") ?: arrayListOf()
        selectedKps = intent.getParcelableArrayListExtra("ARRAY_DATA_KPS") ?: arrayListOf()
        // Without this extra the screen runs in kp mode, whatever list the caller passed.
        rangeCreate = intent.getBooleanExtra("RANGE_CREATE", false)
        rangeReplace = intent.getBooleanExtra("RANGE_REPLACE", false)
        if (rangeCreate) {
            mToolbar.centerTv.text = getString(R.string.intellect_exam_range_test_title)
        } else {
            mToolbar.centerTv.text = getString(R.string.intellect_exam_range_title)
        }
        // Removing a tag removes its id first, then asks the owning module's tree to update the
        // node. A position with no module slot yet (the modules not loaded) is skipped.
        mBind.intellectExamRangeTagView.selectAction = {
            if (it.data is TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) {
                selectedIds.remove((it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId)
            } else if (it.data is TextBookModuleTreeEntity.SectionsBean.KpsBean) {
                selectedIds.remove((it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId)
            }
            if (selectedMethods.isEmpty()) {
                sectionTrees.getOrNull(it.position)?.deselectNode(it)
            } else {
                sectionTrees.getOrNull(it.position)?.deselectNodeByData(it)
            }
            mBind.intellectExamRangeClear.setVisible(selectedIds.isNotEmpty())
            mBind.intellectExamRangeCount.text = AppUtils.fromHtml(String.format(countFormat, selectedIds.size))
        }
        // Preselected items become detached nodes that do not belong to any tree. Their position
        // stays at the default until buildTree finds a matching method or kp and sets it.
        if (rangeCreate) {
            //知识点
            selectedMethods.forEach {
                val methodsBean =
                    TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean().apply {
                        // methodId is converted with toInt, so a non-numeric id string throws
                        // NumberFormatException here.
                        this.methodId = it.methodId.toInt()
                        this.methodName = it.methodName
                        this.isSelect = true
                    }
                val node = TreeNode(methodsBean).apply {
                    // Level 3 is the method level that the method-mode scan in onLoad and
                    // buildTree use.
                    this.level = 3
                }
                selectedIds.add(it.methodId.toInt())
                this.selectedNodes.add(node)
            }
        } else {
            //考点
            selectedKps.forEach {
                //处理考点
                it.apply {
                    // The incoming kp objects themselves are flagged and wrapped, so submit hands
                    // these same objects back if they stay selected.
                    this.isSelect = true
                }
                val node = TreeNode(it).apply {
                    this.level = 2
                }
                selectedIds.add(it.kpId)
                this.selectedNodes.add(node)
            }
        }
        // The tag view shows the preselection before any module tree has loaded.
        mBind.intellectExamRangeTagView.data = selectedNodes

        mBind.intellectExamRangeClear.setVisible(selectedIds.isNotEmpty())
        mBind.intellectExamRangeCount.text = AppUtils.fromHtml(String.format(countFormat, selectedIds.size))
        // Starts the module list request; its answer arrives through the modules observer set up
        // in onRequestSuccess.
        onStatusRetry()
    }

    /**
     * Submit and clear share one no-repeat click handler, which dispatches on the view id.
     */
    override fun onBindViewClick() {
        onNoRepeatClick(mBind.intellectExamRangeSubmit, mBind.intellectExamRangeClear) {
            when (it.id) {
                // Clear runs only after confirmation. It drops each tagged node's id, deselects
                // the node in its module tree by the same rule as tag removal, then empties the
                // tag view and refreshes the counter.
                mBind.intellectExamRangeClear.id -> MaterialDialog.Builder(this).title(R.string.dialog_title_tip).content("确定清空吗？").positiveText(R.string.ok).negativeText(R.string.cancel).onPositive { _, _ ->
                    mBind.intellectExamRangeTagView.let {
                        // Ids are removed by the data's own id, so a tag whose module tree is not
                        // built yet still leaves selectedIds; the null check only skips the tree
                        // update.
                        it.data.forEach { tree ->
                            if (tree.data is TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) {
                                selectedIds.remove((tree.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId)
                            } else if (tree.data is TextBookModuleTreeEntity.SectionsBean.KpsBean) {
                                selectedIds.remove((tree.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId)
                            }
                            if (selectedMethods.isEmpty()) {
                                sectionTrees.getOrNull(tree.position)?.deselectNode(tree)
                            } else {
                                sectionTrees.getOrNull(tree.position)?.deselectNodeByData(tree)
                            }
                        }
                        it.clear()
                        mBind.intellectExamRangeClear.setVisible(selectedIds.isNotEmpty())
                        mBind.intellectExamRangeCount.text = AppUtils.fromHtml(String.format(countFormat, selectedIds.size))
                    }
                }.show()

                // Submit needs at least one selected node; otherwise only the message is shown and
                // the screen stays open.
                mBind.intellectExamRangeSubmit.id -> if (this.selectedNodes.isEmpty()) {
                    AppUtils.showMessage("请选择知识点范围")
                } else {
                    // These locals shadow the fields of the same names, so the result is rebuilt
                    // from selectedNodes alone and the preselection fields stay as they were.
                    val selectedMethods: ArrayList<MethodEntity> = arrayListOf()
                    val selectedKps: ArrayList<TextBookModuleTreeEntity.SectionsBean.KpsBean> =
                        arrayListOf()
                    selectedNodes.forEach {
                        // A kp node goes into both lists: as a MethodEntity built from kpId and
                        // kpName, and as the KpsBean itself. Any other node is taken as a
                        // MethodsBean, which holds because only level-2 or level-3 nodes reach
                        // selectedNodes. Two kps selected in kp mode give two entries in each
                        // list.
                        if (it.data is TextBookModuleTreeEntity.SectionsBean.KpsBean) {
                            selectedMethods.add(
                                MethodEntity(
                                    (it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId.toString(),
                                    (it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpName
                                )
                            )
                            selectedKps.add(it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean)
                        } else {
                            selectedMethods.add(
                                MethodEntity(
                                    (it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId.toString(),
                                    (it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodName
                                )
                            )
                        }
                    }
                    // The result uses the same keys that initView reads, so a caller can pass it
                    // back in on the next launch.
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("ARRAY_DATA", selectedMethods)
                    bundle.putParcelableArrayList("ARRAY_DATA_KPS", selectedKps)
                    setResult(RESULT_OK, Intent().putExtras(bundle))
                    finish()
                }
            }
        }
    }


    /**
     * Registers both observers after the base success hook: modules builds the headers, and
     * moduleTrees builds one module's tree into its slot.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.modules.observe(this) { list ->
            if (list != null) {
                // For each module, every emission appends one header and one slot in each
                // per-module list, so those lists stay as long as bookData and share its indices.
                bookData = list.toList()
                for (i in bookData.indices) {
                    sectionTrees.add(null)
                    rootNodes.add(null)
                    statusList.add(false)
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.intellect_layout_tree_view, null)
                    val textView = view.findViewById<AppCompatTextView>(R.id.intellect_tree_view_text)
                    val topView = view.findViewById<LinearLayout>(R.id.intellect_tree_top_view)
                    val treeView = view.findViewById<LinearLayout>(R.id.intellect_tree_view)
                    textView.text = bookData[i].moduleName
                    // The first tap on a module without a tree requests it; later taps only show
                    // or hide the container. Each listener captures its own i, so a header acts
                    // only on its own slot.
                    topView.setOnClickListener {
                        if (sectionTrees[i] == null) {
                            // The module's position travels with the request, so each answer is
                            // built into the module it was asked for.
                            mViewModel.onNetRequest(bookData[i].moduleId, i)
                        } else {
                            statusList[i] = !statusList[i]
                            treeView.setVisible(statusList[i])
                        }
                    }
                    treeViews.add(view)
                    mBind.intellectExamRangeTree.addView(view)
                }
                // The first module is requested at once, so its tree opens without a tap; an empty
                // module list produces no headers and no request.
                if (bookData.isNotEmpty()) {
                    mViewModel.onNetRequest(bookData[0].moduleId, 0)
                }
            }
        }
        // The pair carries the module index given to onNetRequest. A null list leaves the slot
        // null, so the next header tap requests that module again.
        mViewModel.moduleTrees.observe(this) { (index, list) ->
            if (list != null) {
                statusList[index] = true
                buildTree(list, index)
            }
        }
    }

    /**
     * initView also calls this at its end, so the first load and a retry take the same path.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.getBookList(textBookId)
    }

    /**
     * Builds one module's tree from chapters, sections and kps, plus methods in method mode only.
     * It marks nodes from selectedIds, derives parent selection bottom-up, then hands the root to
     * attachTreeView. An empty list returns before anything is cleared, so an earlier tree for
     * that index stays.
     */
    private fun buildTree(it: List<TextBookModuleTreeEntity>, index: Int) {
        if (AppUtils.isListEmpty(it)) return
        clearRootNode(index)
        rootNodes[index] = TreeNode.createRoot()
        for (chapterBean in it) {
            val chapterNode = TreeNode(chapterBean)
            // Every node stores the module index in position, which tag removal and clear use to
            // find the owning TreeView.
            chapterNode.level = 0 //一级
            chapterNode.position = index
            chapterNode.isChecked = true
            if (!AppUtils.isListEmpty(chapterBean.sections)) {
                for (sectionsBean in chapterBean.sections) {
                    val sectionNode = TreeNode(sectionsBean)
                    sectionNode.level = 1 //二级
                    sectionNode.position = index
                    sectionNode.isChecked = true
                    if (!AppUtils.isListEmpty(sectionsBean.kps)) {
                        for (kpsBean in sectionsBean.kps) {
                            // Each kp is stamped with its module, section and chapter ids, so a
                            // KpsBean returned by submit carries where it came from.
                            kpsBean.moduleId = bookData[index].moduleId.toInt()
                            kpsBean.sectionId = sectionsBean.sectionId
                            kpsBean.chapterId = chapterBean.chapterId
                            val kpsNode = TreeNode(kpsBean)
                            // Kps can be picked only in kp mode; in method mode selection happens
                            // on their method children.
                            kpsNode.isSelectable = !rangeCreate
                            kpsNode.position = index
                            kpsNode.level = 2 //三级

                            //考点和知识点限制（考点）
                            if (!rangeCreate) {
                                // A kp whose id is in selectedIds is marked selected, and its
                                // section is marked checked.
                                this.selectedIds.forEach {
                                    if ((kpsNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId == it) {
                                        kpsNode.isSelected = true
                                        //勾选父节点
                                        sectionNode.isChecked = true
                                    }
                                }
                                //记录所在模块位置
                                this.selectedNodes.forEach {
                                    // This is where a detached preselected node gets its module
                                    // index; until then tag removal finds no tree for it. as?
                                    // gives null for non-kp data, so such nodes never match.
                                    if ((it.data as? TextBookModuleTreeEntity.SectionsBean.KpsBean)?.kpId == kpsBean.kpId) {
                                        it.position = index
                                    }
                                }
                            }
                            // Method children are built only in method mode; in kp mode the kp
                            // stays a leaf.
                            if (!AppUtils.isListEmpty(kpsBean.methods) && rangeCreate) {
                                for (methodBean in kpsBean.methods) {
                                    val methodNode =
                                        TreeNode(methodBean).apply { this.level = 3 }//四级
                                    methodNode.position = index

                                    //知识点范围选中状态
                                    this.selectedIds.forEach {
                                        // Ids are compared as strings here, while the other paths
                                        // compare Int ids directly.
                                        if ((methodNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId.toString() == it.toString()) {
                                            methodNode.isSelected = true
                                            //勾选父节点
                                            sectionNode.isChecked = true
                                        }
                                    }
                                    // 选中的知识点范围(知识点树)
                                    this.selectedNodes.forEach {
                                        //记录所在模块位置
                                        if ((it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId.toString() == methodBean.methodId.toString()) {
                                            // Sets the module index on the matching tagged node,
                                            // whether it is a detached preselection wrapper or a
                                            // node from an earlier tree.
                                            it.position = index
                                        }
                                    }

                                    // 加入树形结构
                                    kpsNode.addChild(methodNode)
                                }

                                //判断考点状态
                                var isSelected = true
                                // A kp's state follows its methods. All selected gives isSelected
                                // true and isChecked false; some selected gives isSelected false
                                // and isChecked true; none leaves isChecked as set and isSelected
                                // false. With 2 of 3 methods selected, isPart becomes true and
                                // isSelected false.
                                var isPart = false
                                for (item in kpsNode.children) {
                                    if (!item.isSelected) {
                                        isSelected = false
                                    } else {
                                        isPart = true
                                    }
                                }
                                if (isSelected) {
                                    kpsNode.isChecked = false
                                } else if (isPart) {
                                    kpsNode.isChecked = true
                                }
                                kpsNode.isSelected = isSelected
                            }
                            sectionNode.addChild(kpsNode)
                        }
                    }

                    //判断节点状态
                    var isSelected = true
                    // A section counts as selected only if it has children and every child is
                    // selected; a childless section stays unselected even though the loop leaves
                    // isSelected true.
                    for (item in sectionNode.children) {
                        if (!item.isSelected) {
                            isSelected = false
                        }
                    }
                    sectionNode.isSelected = sectionNode.children.size > 0 && isSelected
                    chapterNode.addChild(sectionNode)
                }
            }

            //判断节点状态
            var isSelected = true
            // The same rule one level up: a chapter whose sections are 2 selected and 1 not ends
            // unselected.
            for (item in chapterNode.children) {
                if (!item.isSelected) isSelected = false
            }
            chapterNode.isSelected = chapterNode.children.size > 0 && isSelected
            rootNodes[index]?.addChild(chapterNode)
        }
        attachTreeView(index, this)
    }

    private fun clearRootNode(index: Int) {
        // Children are removed from the last index down, because removeChild shifts the live
        // list being read. The slot is then reset to null.
        if (rootNodes[index] != null && !AppUtils.isListEmpty(rootNodes[index]!!.children)) {
            val size = rootNodes[index]!!.children.size
            for (i in size - 1 downTo 0) {
                rootNodes[index]?.removeChild(rootNodes[index]!!.children[i])
            }
            rootNodes[index] = null
        }
    }

    /**
     * Creates a module's TreeView with a ChoiceHolderFactory whose onLoad listener keeps the
     * selection in step with the tree, then adds the view to that module's container.
     */
    private fun attachTreeView(index: Int, context: Context) {
        val treeFactory = ChoiceHolderFactory(object : LoadSaveListener {
            // The branches below depend on the data type and isSelected of the node passed in.
            override fun onLoad(rootNode: TreeNode?) {
                //计算知识点范围选中数量、tagView
                if (selectedMethods.isEmpty()) {
                    selectedNodes.clear()
                    selectedIds.clear()

                    sectionTrees.forEach { treeView ->
                        treeView?.allNodes?.forEach {
                            // kp mode keeps selected level-2 nodes, method mode keeps selected
                            // level-3 nodes, and other levels are ignored.
                            if (!rangeCreate) {
                                if (it.level == 2 && it.isSelected) {
                                    selectedIds.add((it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId)
                                    selectedNodes.add(it)
                                }
                            } else if (it.level == 3) {
                                if (it.isSelected) {
                                    selectedIds.add((it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId)
                                    selectedNodes.add(it)
                                }
                            }
                        }
                    }
                } else if (rootNode != null) {
                    // Otherwise the change is applied from the node passed in. Selecting a
                    // chapter, section or kp adds each kp or method beneath it that is not in
                    // selectedIds yet; deselecting removes every match. A null node changes
                    // nothing, but the views are still refreshed below.
                    if (rootNode.data is TextBookModuleTreeEntity) {//一级树
                        if (rootNode.isSelected) {
                            if (!rangeCreate) {
                                (rootNode.data as TextBookModuleTreeEntity).sections.forEach { secBean ->
                                    secBean.kps.forEach {
                                        // Each added kp is the same KpsBean wrapped in a new
                                        // level-2 node that carries this module index.
                                        if (!selectedIds.contains(it.kpId)) {
                                            selectedIds.add(it.kpId)
                                            val node =
                                                TreeNode(it).apply {
                                                    //设置节点级别
                                                    this.position = index
                                                    this.level = 2
                                                }
                                            selectedNodes.add(node)
                                        }
                                    }
                                }
                            } else {
                                (rootNode.data as TextBookModuleTreeEntity).sections.forEach { secBean ->
                                    secBean.kps.forEach { kps ->
                                        for (i in kps.methods.size - 1 downTo 0) {
                                            val method = kps.methods[i]
                                            val node = TreeNode(method).apply {
                                                //设置节点级别
                                                this.level = 3
                                                this.position = index
                                            }
                                            if (!selectedIds.contains(method.methodId)) {
                                                selectedIds.add(method.methodId)
                                                selectedNodes.add(node)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (!rangeCreate) {
                                (rootNode.data as TextBookModuleTreeEntity).sections.forEach { secBean ->
                                    secBean.kps.forEach { item ->
                                        for (i in selectedNodes.size - 1 downTo 0) {
                                            val it = selectedNodes[i]
                                            if ((it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId == item.kpId) {
                                                selectedIds.remove(item.kpId)
                                                selectedNodes.remove(it)
                                            }
                                        }
                                    }
                                }
                            } else {
                                (rootNode.data as TextBookModuleTreeEntity).sections.forEach { secBean ->
                                    secBean.kps.forEach { item ->
                                        item.methods.forEach { item1 ->
                                            for (i in selectedNodes.size - 1 downTo 0) {
                                                val it = selectedNodes[i]
                                                if ((it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId == item1.methodId) {
                                                    selectedIds.remove(item1.methodId)
                                                    selectedNodes.remove(it)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (rootNode.data is TextBookModuleTreeEntity.SectionsBean) {//二级树
                        // Section nodes follow the chapter rules, limited to the section's own
                        // kps.
                        if (rootNode.isSelected) {
                            if (!rangeCreate) {
                                (rootNode.data as TextBookModuleTreeEntity.SectionsBean).kps.forEach {
                                    if (!selectedIds.contains(it.kpId)) {
                                        selectedIds.add(it.kpId)
                                        val node =
                                            TreeNode(it).apply { this.level = 2; this.position = index }
                                        selectedNodes.add(node)
                                    }
                                }
                            } else {
                                (rootNode.data as TextBookModuleTreeEntity.SectionsBean).kps.forEach { kps ->
                                    for (i in kps.methods.size - 1 downTo 0) {
                                        val method = kps.methods[i]
                                        val node = TreeNode(method).apply {
                                            //设置节点级别
                                            this.level = 3
                                            this.position = index
                                        }
                                        if (!selectedIds.contains(method.methodId)) {
                                            selectedIds.add(method.methodId)
                                            selectedNodes.add(node)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Removal compares kp ids; in kp mode every tagged node holds a
                            // KpsBean, so the cast holds.
                            if (!rangeCreate) {
                                (rootNode.data as TextBookModuleTreeEntity.SectionsBean).kps.forEach { kpsBean ->
                                    for (i in selectedNodes.size - 1 downTo 0) {
                                        val it = selectedNodes[i]
                                        if ((it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId == kpsBean.kpId) {
                                            selectedIds.remove(kpsBean.kpId)
                                            selectedNodes.remove(it)
                                        }
                                    }
                                }
                            } else {
                                (rootNode.data as TextBookModuleTreeEntity.SectionsBean).kps.forEach { kpsBean ->
                                    kpsBean.methods.forEach {
                                        for (i in selectedNodes.size - 1 downTo 0) {
                                            val item = selectedNodes[i]
                                            if ((item.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId == it.methodId) {
                                                selectedIds.remove(it.methodId)
                                                selectedNodes.remove(item)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (rootNode.data is TextBookModuleTreeEntity.SectionsBean.KpsBean) {//三级树
                        if (rootNode.isSelected) {
                            //点考点
                            if (!rangeCreate) {
                                // In kp mode the node passed in is tagged itself, not a wrapper.
                                if (!selectedIds.contains((rootNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId)) {
                                    selectedIds.add((rootNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId)
                                    selectedNodes.add(rootNode)
                                }
                            } else {
                                val methods = (rootNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).methods
                                for (i in methods.size - 1 downTo 0) {
                                    val method = methods[i]
                                    val node = TreeNode(method).apply {
                                        //设置节点级别
                                        this.level = 3
                                        this.position = index
                                    }
                                    if (!selectedIds.contains(method.methodId)) {
                                        selectedIds.add(method.methodId)
                                        selectedNodes.add(node)
                                    }
                                }
                            }
                        } else {
                            if (!rangeCreate) {
                                for (i in selectedNodes.size - 1 downTo 0) {
                                    val it = selectedNodes[i]
                                    if ((it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId == (rootNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId) {
                                        selectedIds.remove((rootNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).kpId)
                                        selectedNodes.remove(it)
                                    }
                                }
                            } else {
                                (rootNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean).methods.forEach {
                                    for (i in selectedNodes.size - 1 downTo 0) {
                                        val item = selectedNodes[i]
                                        if ((item.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId == it.methodId) {
                                            selectedIds.remove(it.methodId)
                                            selectedNodes.remove(item)
                                        }
                                    }
                                }
                            }
                        }
                    } else if (rootNode.data is TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) {//四级树 - 知识点
                        // Method nodes change the selection only in method mode; buildTree creates
                        // none in kp mode.
                        if (rangeCreate) {
                            if (rootNode.isSelected) {
                                if (!selectedIds.contains((rootNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId)) {
                                    selectedIds.add((rootNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId)
                                    selectedNodes.add(rootNode)
                                }
                            } else {
                                // Deselecting a method drops every tagged node with its id,
                                // whether a wrapper or a tree node.
                                for (i in selectedNodes.size - 1 downTo 0) {
                                    val it = selectedNodes[i]
                                    if ((it.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId == (rootNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId) {
                                        selectedIds.remove((rootNode.data as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean).methodId)
                                        selectedNodes.remove(it)
                                    }
                                }
                            }
                        }
                    }
                }

                // Every onLoad ends by refreshing the clear button, counter and tag list from the
                // updated state.
                mBind.intellectExamRangeClear.setVisible(selectedIds.isNotEmpty())
                mBind.intellectExamRangeCount.text = AppUtils.fromHtml(String.format(countFormat, selectedIds.size))
                mBind.intellectExamRangeTagView.data = selectedNodes
            }

            override fun onSave(rootNode: TreeNode?) {}
        }, true, rangeReplace)

        // The view is attached only when buildTree has set a root for this index.
        rootNodes[index]?.let {
            sectionTrees[index] = TreeView(it, context, treeFactory)
            val treeContainer = treeViews[index].findViewById<LinearLayout>(R.id.intellect_tree_view)
            treeContainer.addView(sectionTrees[index]?.view)
        }
    }
}
