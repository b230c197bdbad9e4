/*
 * Lets the user pick a question scope from one of two trees, a textbook tree (chapter, section,
 * knowledge point and, when customTopic is set, method) or a school folder tree, and returns the
 * picks to the caller through setResult. The presenter loads each tree, calls back into
 * showModuleTree or showSchoolFolders, and the activity caches the lists so switching catalogues
 * can rebuild without reloading. In the textbook tree, ChoiceHolderFactory reports each check
 * change, and refreshTree's listener keeps selectedIds, selectedNodes, the counter and the tag
 * view in step. In the folder tree, TopicTypeHolderFactory's save callback flattens the chosen
 * folder and its subfolders into KpsBean entries and finishes at once. The toolbar confirm button
 * returns the textbook selection, and the clear button and tag view remove entries from it.
 */
package com.alnevel.library.paper.intellect.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity.SectionsBean.KpsBean
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean
import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.ActivitySqbSelectTopicBinding
import com.alnevel.library.paper.intellect.impl.IntellectSQBPresenterImpl
import teaching.callback.SchoolTopicFolderTreeCallback
import com.afollestad.materialdialogs.MaterialDialog
import paper.definition.helper.ChoiceHolderFactory
import paper.definition.helper.TopicTypeHolderFactory
import paper.scoreSetting.LoadSaveListener
import app.tree.TreeNode
import app.tree.TreeView
import app.util.AppUtils
import ui.ext.EditTextUtils
import ui.ext.ViewUtils

/**
 * Acts as both the MVP view for IntellectSQBPresenterImpl and the SchoolTopicFolderTreeCallback
 * that receives loaded trees, so the presenter's show and result callbacks land here.
 */
class IntellectSQBTSelectTopicActivity :
    KtMVPActivity<IntellectSQBPresenterImpl, Any, ActivitySqbSelectTopicBinding>(),
    SchoolTopicFolderTreeCallback {

    override fun getLayoutId(): Int = R.layout.activity_sqb_select_topic

    /**
     * The tree widget currently attached to intellectSQBTree; it is replaced on every rebuild, and
     * the clear button and tag view deselect through whichever instance is current.
     */
    private var treeView: TreeView? = null
    /**
     * Root of the tree being shown, rebuilt by buildFolderTree and buildTextBookTree after
     * clearRootNode.
     */
    private var rootNode: TreeNode? = null
    /**
     * Holder factory for the folder tree, created on the first showTree call and reused for later
     * folder trees.
     */
    private var treeCallback: TopicTypeHolderFactory? = null
    /**
     * Chooses between knowledge-point picks (false, tree nodes of type 2) and method picks (true,
     * type 3) throughout seeding, tree building and selection tracking; it is separate from the
     * custom_topic extra read in initCreate.
     */
    private var customTopic = false
    /**
     * Subject passed to the presenter when the textbook tree is loaded or reloaded.
     */
    private var subjectId = 0
    /**
     * Ids of the current picks (kpId or methodId); its size is the number shown in the counter.
     */
    private val selectedIds = arrayListOf<Int>()// 选中ID
    /**
     * Tree nodes of the current picks, handed to the tag view; kept in step with selectedIds by
     * the tree listener.
     */
    private val selectedNodes = arrayListOf<TreeNode>() // 选中Tag
    /**
     * Method entries passed in by the caller; when non-empty the tree listener updates the
     * selection node by node instead of rebuilding it from the checked nodes.
     */
    private var methodEntities = arrayListOf<MethodEntity>() // 选中考法
    /**
     * Knowledge points passed in by the caller, used to seed the selection when customTopic is
     * false.
     */
    private var kpsList = arrayListOf<KpsBean>()
    /**
     * Folder picks built by the folder tree's save callback and returned as the result; cleared
     * before each fill.
     */
    private val resultKpsList = arrayListOf<KpsBean>()
    /**
     * HTML template for the counter: %d is replaced by selectedIds.size and the number is coloured
     * by the font tag before AppUtils.fromHtml renders it.
     */
    var selectedFormat = "已选：<font color='#FDAF5B'>%d</font> "
    /**
     * Cached textbook tree from the last showModuleTree, reused when the user switches back to
     * this catalogue.
     */
    private var textBookTrees = listOf<TextBookModuleTreeEntity>()
    /**
     * Cached folder tree from the last showSchoolFolders, reused the same way.
     */
    private var folderTrees = listOf<SchoolTopicFolderEntity>()

    /**
     * Reads the caller's extras, sets the toolbar and catalogue labels, seeds the selection from
     * the passed items, then asks the presenter for the tree matching the custom_topic extra; the
     * tree arrives later through showModuleTree or showSchoolFolders.
     */
    override fun initCreate(savedInstanceState: Bundle?) {
        // Missing extras fall back to subject 0 and to empty lists, so seeding below simply adds
        // nothing.
        subjectId = intent.getIntExtra("SP_SUBJECT_ID_KEY", 0)
        methodEntities = intent.getParcelableArrayListExtra<MethodEntity>("ARRAY_DATA") ?: arrayListOf()
        kpsList = intent.getParcelableArrayListExtra<KpsBean>("ARRAY_DATA_KPS") ?: arrayListOf()
        // Only picks which catalogue is shown first and loaded first; whether picks are methods or
        // knowledge points is governed by the customTopic field.
        val isCustomTopic = intent.getBooleanExtra("custom_topic", false)
        toolbar.centerTv.text = "切换目录"
        toolbar.rightTv.text = "确定"
        ViewUtils.show(toolbar.rightTv)
        // The left label names the catalogue on screen and the right label names the one a tap
        // switches to; the toggle handler reads the left label to know which is showing.
        if (isCustomTopic) {
            mBind.tvSqbSelectTopicLeftContent.text = "自定义目录"
            mBind.tvSqbSelectTopicRightContent.text = "知识点目录"
        } else {
            mBind.tvSqbSelectTopicLeftContent.text = "知识点目录"
            mBind.tvSqbSelectTopicRightContent.text = "自定义目录"
        }
        // Runs when a tag is removed from the count tag view: drops the tag's id from selectedIds,
        // unchecks the matching tree node, and refreshes the counter and clear button.
        mBind.intellectSQBCountTagView.selectAction = {
            if (it.data is MethodsBean) {
                // Kotlin resolves remove on this Int list to removal by value (removeAt is the
                // index form), so only the first entry equal to the id is removed, and nothing
                // happens if it is absent.
                selectedIds.remove((it.data as MethodsBean).methodId)
            } else if (it.data is KpsBean) {
                selectedIds.remove((it.data as KpsBean).kpId)
            }
            if (methodEntities.isEmpty()) {
                treeView?.deselectNode(it)
            } else {
                treeView?.deselectNodeByData(it)
            }
            mBind.intellectSQBCount.text =
                AppUtils.fromHtml(String.format(selectedFormat, selectedIds.size))
            ViewUtils.setVisible(mBind.intellectSQBClear, selectedIds.isNotEmpty())
        }
        // Seeds selectedIds and selectedNodes before any tree exists, so buildTextBookTree can
        // mark matching nodes as checked; method ids arrive as strings and are converted with
        // toInt, which throws on text that is not a number.
        if (customTopic) {
            for (entity in methodEntities) {
                val builder = MethodsBean()
                builder.methodId = entity.methodId.toInt()
                builder.methodName = entity.methodName
                builder.isSelect = true
                val methodsBeanNode = TreeNode(builder)
                methodsBeanNode.type = 3
                selectedIds.add(entity.methodId.toInt())
                selectedNodes.add(methodsBeanNode)
            }
        } else {
            for (bean in kpsList) {
                bean.isSelect = true
                val kpsBeanNode = TreeNode(bean)
                kpsBeanNode.type = 2
                selectedIds.add(bean.kpId)
                selectedNodes.add(kpsBeanNode)
            }
        }
        // Shows the seeded picks as tags straight away, before the tree has loaded.
        mBind.intellectSQBCountTagView.data = selectedNodes
        mBind.intellectSQBCount.text =
            AppUtils.fromHtml(String.format(selectedFormat, selectedIds.size))
        ViewUtils.setVisible(mBind.intellectSQBClear, selectedIds.isNotEmpty())
        // Starts the asynchronous load; the presenter answers through showSchoolFolders or
        // showModuleTree.
        if (isCustomTopic) {
            mPresenter?.loadSchoolFolders()
        } else {
            mPresenter?.loadTextBookTree(subjectId)
        }
    }

    override fun initPresenter(): IntellectSQBPresenterImpl {
        return IntellectSQBPresenterImpl(this)
    }

    /**
     * Routes taps on the confirm button, back icon, catalogue toggle and clear button through one
     * listener keyed on view id.
     */
    override fun onBindViewClick() {
        ViewUtils.setOnClickListeners(
            toolbar.rightTv,
            toolbar.leftIv,
            mBind.tvSqbSelectTopicRightContent,
            mBind.intellectSQBClear
        ) {
            when (it.id) {
                // Asks for confirmation, then unchecks every tag's node in the tree and removes
                // its id, empties the tag view, and refreshes the clear button and counter.
                mBind.intellectSQBClear.id -> MaterialDialog.Builder(this@IntellectSQBTSelectTopicActivity)
                    .title(R.string.dialog_title_tip)
                    .content("确定清空吗？")
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .onPositive { dialog, which ->
                        for (node in mBind.intellectSQBCountTagView.data) {
                            // Same removal and deselection as the tag view's selectAction,
                            // repeated for each tag.
                            if (node.data is MethodsBean) {
                                selectedIds.remove((node.data as MethodsBean).methodId)
                            } else if (node.data is KpsBean) {
                                selectedIds.remove((node.data as KpsBean).kpId)
                            }
                            if (methodEntities.isEmpty()) {
                                treeView?.deselectNode(node)
                            } else {
                                treeView?.deselectNodeByData(node)
                            }
                        }
                        mBind.intellectSQBCountTagView.clear()
                        ViewUtils.setVisible(mBind.intellectSQBClear, selectedIds.isNotEmpty())
                        mBind.intellectSQBCount.text =
                            AppUtils.fromHtml(String.format(selectedFormat, selectedIds.size))
                    }.show()
                // Confirm: refuses with a message when nothing is picked, otherwise returns the
                // picks and closes.
                toolbar.rightTv.id -> {
                    if (selectedNodes.isEmpty()) {
                        AppUtils.showMessage("请选择知识点范围")
                    } else {
                        // Walks the picks and splits them by data type; any node whose data is not
                        // a KpsBean is cast to MethodsBean, so selectedNodes must hold only these
                        // two types.
                        val methodEntities = arrayListOf<MethodEntity>()
                        val kpsBeans = arrayListOf<KpsBean>()
                        for (node in selectedNodes) {
                            if (node.data is KpsBean) {
                                val bean = node.data as KpsBean
                                methodEntities.add(MethodEntity(bean.kpId.toString(), bean.kpName))
                                kpsBeans.add(bean)
                            } else {
                                val bean = (node.data as MethodsBean)
                                methodEntities.add(
                                    MethodEntity(
                                        bean.methodId.toString(),
                                        bean.methodName
                                    )
                                )
                            }
                        }
                        // The result bundle carries only the KpsBean list under ARRAY_DATA_KPS,
                        // with custom_topic false to tell the caller these came from the textbook
                        // tree.
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("ARRAY_DATA_KPS", kpsBeans)
                        bundle.putBoolean("custom_topic", false)
                        setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
                        finish()
                    }
                }

                toolbar.leftIv.id -> onBackPressed()
                // Catalogue toggle: swaps the two labels and shows the other tree, loading it
                // through the presenter only if its cache is still empty.
                mBind.tvSqbSelectTopicRightContent.id -> {
                    // The left label currently says which catalogue is shown, so matching it
                    // against the knowledge-point label means the folder tree should come next.
                    if (TextUtils.equals(
                            EditTextUtils.getTextString(mBind.tvSqbSelectTopicLeftContent),
                            "知识点目录"
                        )
                    ) {
                        mBind.tvSqbSelectTopicLeftContent.text = "自定义目录"
                        mBind.tvSqbSelectTopicRightContent.text = "知识点目录"
                        // An empty cache means the list was never loaded or came back empty, so
                        // either case triggers a fresh load.
                        if (folderTrees.isEmpty()) {
                            mPresenter?.loadSchoolFolders()
                        } else {
                            buildFolderTree(folderTrees, true)
                        }
                    } else {
                        mBind.tvSqbSelectTopicLeftContent.text = "知识点目录"
                        mBind.tvSqbSelectTopicRightContent.text = "自定义目录"
                        if (textBookTrees.isEmpty()) {
                            mPresenter?.loadTextBookTree(subjectId)
                        } else {
                            buildTextBookTree(textBookTrees, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Retry from the status layout reloads the textbook tree for the subject, whichever catalogue
     * is on screen.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()
        mPresenter?.loadTextBookTree(subjectId)
    }

    /**
     * 使用结构Tree
     */
    override fun showModuleTree(list: MutableList<TextBookModuleTreeEntity>?) {
        // The presenter may answer after the activity has started finishing; building views then
        // is skipped.
        if (isFinishing) return
        // A null list becomes empty, which buildTextBookTree ignores, keeping the current tree on
        // screen.
        textBookTrees = list.orEmpty()
        buildTextBookTree(textBookTrees, 0)
    }

    /**
     * 使用结构Tree
     */
    override fun showSchoolFolders(list: List<SchoolTopicFolderEntity>?) {
        // Same finishing guard as showModuleTree.
        if (isFinishing) return
        // A null list is cached as empty, so the next toggle to this catalogue will load it again.
        folderTrees = list.orEmpty()
        buildFolderTree(folderTrees, true)
    }

    /**
     * Builds a three-level folder tree (types 0, 1, 2 for top, middle and leaf folders) with every
     * node expanded, then shows it with the folder holder factory.
     */
    private fun buildFolderTree(
        responseList: List<SchoolTopicFolderEntity>,
        refresh: Boolean
    ) {
        // An empty list or refresh false leaves rootNode as it was, and the code below shows that
        // previous root again if there is one.
        if (!AppUtils.isListEmpty(responseList) && refresh) {
            clearRootNode()
            rootNode = TreeNode.root()
            for (entity in responseList) {
                val topNode = TreeNode(entity)
                topNode.type = 0
                topNode.setExpanded(true)
                topNode.setSelectable(true)
                // Top folders without subfolders become leaf-level entries of type 0 with no
                // children.
                if (!AppUtils.isListEmpty(entity.schoolTopicFolderResDTOList)) {
                    for (j in entity.schoolTopicFolderResDTOList) {
                        val midNode = TreeNode(j)
                        midNode.type = 1
                        midNode.setExpanded(true)
                        // Selectability is set on topNode again, not on midNode or leafNode; only
                        // the top-level node's flag is written.
                        topNode.setSelectable(true)
                        if (!AppUtils.isListEmpty(j.schoolTopicFolderResDTOList)) {
                            for (k in j.schoolTopicFolderResDTOList) {
                                val leafNode = TreeNode(k)
                                leafNode.type = 2
                                leafNode.setExpanded(true)
                                topNode.setSelectable(true)
                                midNode.addChild(leafNode)
                            }
                        }
                        topNode.addChild(midNode)
                    }
                }
                rootNode?.addChild(topNode)
            }
        }
        // Attaches whatever root now exists; when no tree has ever been built, nothing is shown.
        rootNode?.let {
            showTree(it)
        }
    }

    /**
     * Builds the textbook tree with chapters as type 0, sections as 1, knowledge points as 2 and,
     * when customTopic is set, methods as 3, checking nodes whose ids are in selectedIds and
     * marking parents whose children are all checked. Nothing changes for an empty list.
     */
    private fun buildTextBookTree(responseList: List<TextBookModuleTreeEntity>, currentLevel: Int) {
        if (AppUtils.isListEmpty(responseList)) {
            return
        }
        // Drops the old root first so nodes of the previous tree are not carried into the new one.
        clearRootNode()
        rootNode = TreeNode.root()
        for (entity in responseList) {
            val node = TreeNode(entity)
            node.type = 0
            node.setCurrentLevel(currentLevel)
            node.setExpanded(true)
            // Sections, knowledge points and methods are each optional; an empty level simply
            // yields a node with no children.
            if (!AppUtils.isListEmpty(entity.sections)) {
                for (bean in entity.sections) {
                    val sectionNode = TreeNode(bean)
                    sectionNode.type = 1
                    sectionNode.setCurrentLevel(currentLevel)
                    sectionNode.setExpanded(true)
                    if (!AppUtils.isListEmpty(bean.kps)) {
                        for (kpsBean in bean.kps) {
                            // Writes the parent section and chapter ids onto each KpsBean, so a
                            // returned pick still records where it sits in the tree.
                            kpsBean.sectionId = bean.sectionId
                            kpsBean.chapterId = entity.chapterId
                            val kpsNode = TreeNode(kpsBean)
                            kpsNode.setSelectable(!customTopic)
                            kpsNode.setCurrentLevel(currentLevel)
                            kpsNode.type = 2
                            // Knowledge points are only checkable in knowledge-point mode; a kpId
                            // found in selectedIds marks the node checked and keeps its section
                            // open.
                            if (!customTopic) {
                                for (selectId in selectedIds) {
                                    if ((kpsNode.data as KpsBean).kpId == selectId) {
                                        kpsNode.setSelected(true)
                                        sectionNode.setExpanded(true)
                                    }
                                }
                            }
                            // Method children are added only when customTopic is set; otherwise
                            // the knowledge point is a leaf.
                            if (!AppUtils.isListEmpty(kpsBean.methods) && customTopic) {
                                for (methodsBean in kpsBean.methods) {
                                    val methodsBeanNode = TreeNode(methodsBean)
                                    methodsBeanNode.type = 3
                                    methodsBeanNode.setCurrentLevel(currentLevel)
                                    // Ids are compared as strings here, which gives the same
                                    // outcome as comparing the Int values.
                                    for (selectId in selectedIds) {
                                        if ((methodsBeanNode.data as MethodsBean).methodId.toString() == selectId.toString()) {
                                            methodsBeanNode.setSelected(true)
                                            sectionNode.setExpanded(true)
                                        }
                                    }
                                    // Gives already-picked method nodes the current level; every
                                    // entry in selectedNodes is cast to MethodsBean, so this
                                    // relies on the list holding only methods in this mode.
                                    for (treeNode in selectedNodes) {
                                        if ((treeNode.data as MethodsBean).methodId.toString() == methodsBean.methodId.toString()) {
                                            treeNode.setCurrentLevel(currentLevel)
                                        }
                                    }
                                    kpsNode.addChild(methodsBeanNode)
                                }
                                // Despite its name, isEmptySelect ends true only when every method
                                // child is checked. Example: children checked, checked gives true,
                                // so the point is checked and collapsed; checked, unchecked gives
                                // false with isLevel3NodeSelect true, so it stays expanded and
                                // unchecked.
                                var isEmptySelect = true
                                var isLevel3NodeSelect = false
                                for (method in kpsNode.children) {
                                    if (!method.isSelected()) {
                                        isEmptySelect = false
                                    } else {
                                        isLevel3NodeSelect = true
                                    }
                                }
                                // With no method checked both flags end false and the expanded
                                // state set when the node was created is left alone.
                                if (isEmptySelect) {
                                    kpsNode.setExpanded(false)
                                } else if (isLevel3NodeSelect) {
                                    kpsNode.setExpanded(true)
                                }
                                kpsNode.setSelected(isEmptySelect)
                            }
                            sectionNode.addChild(kpsNode)
                        }
                    }
                    // A section is checked only when it has at least one child and all are
                    // checked; with three points of which two are checked it stays unchecked.
                    var isEmptySelect = true
                    for (kps in sectionNode.children) {
                        if (!kps.isSelected()) {
                            isEmptySelect = false
                        }
                    }
                    // The children.size > 0 test stops a section with no points from counting as
                    // fully checked, since the loop leaves the flag true when there is nothing to
                    // visit.
                    sectionNode.setSelected(sectionNode.children.size > 0 && isEmptySelect)
                    node.addChild(sectionNode)
                }
            }
            var isEmptySelect = true
            for (bean in node.children) {
                if (!bean.isSelected()) {
                    isEmptySelect = false
                }
            }
            node.setSelected(node.children.size > 0 && isEmptySelect)
            rootNode?.addChild(node)
        }
        // The new root is shown through refreshTree, whose listener tracks check changes rather
        // than saving on tap.
        refreshTree(currentLevel, this)
    }

    /**
     * Replaces the current tree view with one for the folder root, wired to the folder holder
     * factory whose save callback returns the result.
     */
    private fun showTree(rootNode: TreeNode) {
        // Removes the old tree view only while the container has children, so the first display or
        // an already empty container is not touched.
        if (treeView != null) {
            if (mBind.intellectSQBTree.childCount > 0) {
                mBind.intellectSQBTree.removeView(treeView!!.view)
            }
        }
        // The factory is created once and kept, so later folder trees reuse the same save
        // callback.
        if (treeCallback == null) {
            treeCallback = TopicTypeHolderFactory(object : LoadSaveListener {
                override fun onLoad(treeNode: TreeNode?) {
                }

                // Fired for a folder node; collects that folder and all folders below it as
                // KpsBean entries and returns them immediately as the activity result.
                override fun onSave(treeNode: TreeNode?) {
                    // Clearing first keeps entries from any earlier save out of this result.
                    resultKpsList.clear()
                    // The node is asserted non-null; the type set in buildFolderTree decides how
                    // many levels below it are gathered.
                    when (treeNode!!.type) {
                        // Top folder: adds it, then each middle folder followed by its leaves.
                        // Example: top A holding B with leaves C and D, then E, gives A, B, C, D,
                        // E.
                        0 -> {
                            val folder1 = treeNode.data as SchoolTopicFolderEntity
                            if (AppUtils.isNotNull(folder1)) {
                                resultKpsList.add(
                                    KpsBean().apply {
                                        kpIdString = folder1.folderId
                                        kpName = folder1.folderName
                                    }
                                )
                                if (!AppUtils.isListEmpty(folder1.schoolTopicFolderResDTOList)) {
                                    for (folder2 in folder1.schoolTopicFolderResDTOList) {
                                        resultKpsList.add(
                                            KpsBean().apply {
                                                kpIdString = folder2.folderId
                                                kpName = folder2.folderName
                                            }
                                        )
                                        if (!AppUtils.isListEmpty(folder2.schoolTopicFolderResDTOList)) {
                                            for (folder3 in folder2.schoolTopicFolderResDTOList) {
                                                resultKpsList.add(
                                                    KpsBean().apply {
                                                        kpIdString = folder3.folderId
                                                        kpName = folder3.folderName
                                                    }
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Middle folder: adds it, then each of its leaf folders.
                        1 -> {
                            val folder2 = treeNode.data as SchoolTopicFolderEntity
                            if (AppUtils.isNotNull(folder2)) {
                                resultKpsList.add(
                                    KpsBean().apply {
                                        kpIdString = folder2.folderId
                                        kpName = folder2.folderName
                                    }
                                )
                                if (!AppUtils.isListEmpty(folder2.schoolTopicFolderResDTOList)) {
                                    for (folder3 in folder2.schoolTopicFolderResDTOList) {
                                        resultKpsList.add(
                                            KpsBean().apply {
                                                kpIdString = folder3.folderId
                                                kpName = folder3.folderName
                                            }
                                        )
                                    }
                                }
                            }
                        }
                        // Leaf folder: only the folder itself.
                        2 -> {
                            val folder3 = treeNode.data as SchoolTopicFolderEntity
                            if (AppUtils.isNotNull(folder3)) {
                                resultKpsList.add(
                                    KpsBean().apply {
                                        kpIdString = folder3.folderId
                                        kpName = folder3.folderName
                                    }
                                )
                            }
                        }
                        else -> {
                        }
                    }
                    // Returned under the same ARRAY_DATA_KPS key as the confirm button, but with
                    // custom_topic true so the caller can tell folder picks apart.
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("ARRAY_DATA_KPS", resultKpsList)
                    bundle.putBoolean("custom_topic", true)
                    setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
                    finish()
                }
            })
        }
        // The holder factory's listener stays attached through the new view, so taps on this tree
        // reach onSave above.
        treeView = TreeView(rootNode, this, treeCallback!!)
        mBind.intellectSQBTree.addView(treeView!!.view)
    }

    /**
     * Replaces the current tree view with one built on rootNode and a ChoiceHolderFactory whose
     * onLoad updates the selection after each check change.
     */
    private fun refreshTree(currentLevel: Int, context: Context) {
        if (treeView != null) {
            if (mBind.intellectSQBTree.childCount > 0) {
                mBind.intellectSQBTree.removeView(treeView!!.view)
            }
        }
        // A new factory and listener are made on each call, each capturing the currentLevel given
        // here for the nodes it creates.
        val choiceHolderFactory = ChoiceHolderFactory(object :
            LoadSaveListener {
            override fun onLoad(treeNode: TreeNode?) {
                // With no passed method entries the selection is rebuilt from scratch: cleared,
                // then filled from the tree's checked nodes of the type that matches the mode.
                if (methodEntities.isEmpty()) {
                    selectedNodes.clear()
                    selectedIds.clear()
                    treeView?.let {
                        // In knowledge-point mode each checked type 2 node is taken; in method
                        // mode only type 3 nodes that also report isSelected.
                        for (node in it.checkedNodes) {
                            if (!customTopic) {
                                if (node.type == 2) {
                                    selectedIds.add((node.data as KpsBean).kpId)
                                    selectedNodes.add(node)
                                }
                            } else {
                                if (node.type == 3) {
                                    if (node.isSelected()) {
                                        selectedIds.add((node.data as MethodsBean).methodId)
                                        selectedNodes.add(node)
                                    }
                                }
                            }
                        }
                    }
                } else if (treeNode != null) {
                    // With passed method entries the selection is updated by the changed node's
                    // data type, adding or removing all picks below it while skipping ids already
                    // present.
                    val data = treeNode.data
                    // Chapter checked: adds every knowledge point (or method) in its sections.
                    // Example: ids 5 and 7 picked, chapter holding points 5 and 9 checked, so only
                    // 9 is added and the ids become 5, 7, 9.
                    if (data is TextBookModuleTreeEntity) {
                        if (treeNode.isSelected()) {
                            if (!customTopic) {
                                for (sectionsBean in data.sections) {
                                    for (kpsBean in sectionsBean.kps) {
                                        // New nodes are created for the picks rather than reusing
                                        // tree nodes, which is why the tag view's handler
                                        // deselects by data when methodEntities is non-empty.
                                        if (!selectedIds.contains(kpsBean.kpId)) {
                                            selectedIds.add(kpsBean.kpId)
                                            val kpsBeanNode = TreeNode(kpsBean).apply {
                                                type = 2
                                                setCurrentLevel(currentLevel)
                                            }
                                            selectedNodes.add(kpsBeanNode)
                                        }
                                    }
                                }
                            } else {
                                for (sectionsBean in data.sections) {
                                    for (kpsBean in sectionsBean.kps) {
                                        // Methods are walked in reverse order, so within one
                                        // knowledge point they are appended last first.
                                        for (k in kpsBean.methods.indices.reversed()) {
                                            val methodsBean = kpsBean.methods[k]
                                            val methodsBeanNode = TreeNode(methodsBean).apply {
                                                type = 3
                                                setCurrentLevel(currentLevel)
                                            }
                                            if (!selectedIds.contains(methodsBean.methodId)) {
                                                selectedIds.add(methodsBean.methodId)
                                                selectedNodes.add(methodsBeanNode)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Chapter unchecked: removes every pick whose id matches a point or
                            // method in the chapter, together with its id.
                            if (!customTopic) {
                                for (sectionsBean in data.sections) {
                                    for (kpsBean in sectionsBean.kps) {
                                        // Iterating indices backwards keeps the positions still to
                                        // visit valid while entries are removed from
                                        // selectedNodes.
                                        for (i in selectedNodes.indices.reversed()) {
                                            val node = selectedNodes[i]
                                            if ((node.data as KpsBean).kpId == kpsBean.kpId) {
                                                selectedIds.remove(kpsBean.kpId)
                                                selectedNodes.remove(node)
                                            }
                                        }
                                    }
                                }
                            } else {
                                for (sectionsBean in data.sections) {
                                    for (kpsBean in sectionsBean.kps) {
                                        for (methodsBean in kpsBean.methods) {
                                            for (j in selectedNodes.indices.reversed()) {
                                                val node = selectedNodes[j]
                                                if ((node.data as MethodsBean).methodId == methodsBean.methodId) {
                                                    selectedIds.remove((node.data as MethodsBean).methodId)
                                                    selectedNodes.remove(node)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (data is TextBookModuleTreeEntity.SectionsBean) {
                        // Section changes follow the same add and remove rules as a chapter,
                        // limited to the section's own points.
                        if (treeNode.isSelected()) {
                            if (!customTopic) {
                                for (kpsBean in data.kps) {
                                    if (!selectedIds.contains(kpsBean.kpId)) {
                                        selectedIds.add(kpsBean.kpId)
                                        val kpsBeanNode = TreeNode(kpsBean).apply {
                                            type = 2
                                            setCurrentLevel(currentLevel)
                                        }
                                        selectedNodes.add(kpsBeanNode)
                                    }
                                }
                            } else {
                                for (kpsBean in data.kps) {
                                    for (k in kpsBean.methods.indices.reversed()) {
                                        val methodsBean = kpsBean.methods[k]
                                        val methodsBeanNode = TreeNode(methodsBean).apply {
                                            type = 3
                                            setCurrentLevel(currentLevel)
                                        }
                                        if (!selectedIds.contains(methodsBean.methodId)) {
                                            selectedIds.add(methodsBean.methodId)
                                            selectedNodes.add(methodsBeanNode)
                                        }
                                    }
                                }
                            }
                        } else {
                            if (!customTopic) {
                                for (kpsBean in data.kps) {
                                    for (i in selectedNodes.indices.reversed()) {
                                        val node = selectedNodes[i]
                                        if ((node.data as KpsBean).kpId == kpsBean.kpId) {
                                            selectedIds.remove(kpsBean.kpId)
                                            selectedNodes.remove(node)
                                        }
                                    }
                                }
                            } else {
                                for (kpsBean in data.kps) {
                                    for (methodsBean in kpsBean.methods) {
                                        for (j in selectedNodes.indices.reversed()) {
                                            val node = selectedNodes[j]
                                            if ((node.data as MethodsBean).methodId == methodsBean.methodId) {
                                                selectedIds.remove((node.data as MethodsBean).methodId)
                                                selectedNodes.remove(node)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (data is KpsBean) {
                        // A single knowledge point: in point mode the tree node itself is added;
                        // in method mode a new node is added for each of its methods not already
                        // picked.
                        if (treeNode.isSelected()) {
                            if (!customTopic) {
                                if (!selectedIds.contains(data.kpId)) {
                                    selectedIds.add(data.kpId)
                                    selectedNodes.add(treeNode)
                                }
                            } else {
                                for (k in data.methods.indices.reversed()) {
                                    val methodsBean = data.methods[k]
                                    val methodsBeanNode = TreeNode(methodsBean).apply {
                                        type = 3
                                        setCurrentLevel(currentLevel)
                                    }
                                    if (!selectedIds.contains(methodsBean.methodId)) {
                                        selectedIds.add(methodsBean.methodId)
                                        selectedNodes.add(methodsBeanNode)
                                    }
                                }
                            }
                        } else {
                            if (!customTopic) {
                                for (i in selectedNodes.indices.reversed()) {
                                    val node = selectedNodes[i]
                                    if ((node.data as KpsBean).kpId == data.kpId) {
                                        selectedIds.remove(data.kpId)
                                        selectedNodes.remove(node)
                                    }
                                }
                            } else {
                                for (methodsBean in data.methods) {
                                    for (j in selectedNodes.indices.reversed()) {
                                        val node = selectedNodes[j]
                                        if ((node.data as MethodsBean).methodId == methodsBean.methodId) {
                                            selectedIds.remove((node.data as MethodsBean).methodId)
                                            selectedNodes.remove(node)
                                        }
                                    }
                                }
                            }
                        }
                    } else if (data is MethodsBean) {
                        // Method nodes only change the selection in method mode; in point mode
                        // this branch does nothing.
                        if (customTopic) {
                            if (treeNode.isSelected()) {
                                if (!selectedIds.contains(data.methodId)) {
                                    selectedIds.add(data.methodId)
                                    selectedNodes.add(treeNode)
                                }
                            } else {
                                for (i in selectedNodes.indices.reversed()) {
                                    val node = selectedNodes[i]
                                    if ((node.data as MethodsBean).methodId == data.methodId) {
                                        selectedIds.remove((node.data as MethodsBean).methodId)
                                        selectedNodes.remove(node)
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after either path so the counter, clear button and tags match the updated
                // selection.
                mBind.intellectSQBCount.text =
                    AppUtils.fromHtml(String.format(selectedFormat, selectedIds.size))
                ViewUtils.setVisible(mBind.intellectSQBClear, selectedIds.isNotEmpty())
                mBind.intellectSQBCountTagView.data = selectedNodes
            }

            override fun onSave(treeNode: TreeNode?) {
            }
        }, true)
        // When rootNode is null no tree view is attached, and treeView still refers to the view
        // removed above.
        rootNode?.let {
            treeView = TreeView(it, context, choiceHolderFactory)
            mBind.intellectSQBTree.addView(treeView?.view)
        }
    }

    /**
     * Lets go of the current root before a rebuild; nothing happens when no root exists yet.
     */
    private fun clearRootNode() {
        if (rootNode == null) {
            return
        }
        // rootNode is reset to null only when it had children; a root with none is left in place
        // for the caller to overwrite.
        if (!AppUtils.isListEmpty(rootNode!!.children)) {
            val treeNodes: List<TreeNode> = rootNode!!.children
            // Runs from the last index down so positions stay valid if a removal shortens the
            // list.
            for (i in treeNodes.indices.reversed()) {
                val child: TreeNode = treeNodes[i]
                child.removeChild(child)
            }
            rootNode = null
        }
    }

    /**
     * Called when a request finishes with a result code: hides any progress indicator and switches
     * the status layout to its success state.
     */
    override fun onCodeResult(resultCode: Int) {
        if (isShowProgress()) {
            hideProgress()
        }
        onChangeRootUI("StatusLayout:Success")
    }

}
