/*
 * Lets the user create, edit or only view a writing group as a tree of sections up to three levels
 * deep. On start the toolbar is set for the mode and onStatusRetry requests data: the saved group
 * in edit or view mode, or the section list keyed by ewgId when creating. The writeGroup observer
 * parses the saved content into siteBody and either draws it at once (view) or flattens it into
 * checkedDetails and requests the full section list (edit). The writeGroupDetail observer marks
 * saved sections and draws the tree, whose listener spreads selection up and down. On submit the
 * selected sections are pruned into siteBody, serialized into writeGroupBody and sent to add or
 * edit.
 */
package com.alnevel.library.paper.write.activity

import app.util.JsonUtils

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WriteActivityCreateWriteGroupBinding
import com.alnevel.library.paper.write.entity.GroupDetailBean
import com.alnevel.library.paper.write.entity.TopicListBean
import com.alnevel.library.paper.write.entity.TreasureTopicBean
import com.alnevel.library.paper.write.entity.WriteGroupBody
import com.alnevel.library.paper.write.entity.WriteSelectSiteBody
import com.alnevel.library.paper.write.widget.WriteCreateWriteGroupPopup
import ext.bindExtra
import ext.resToDimension
import app.ext.setGone
import ext.ResourceUtils.startActivity as launchActivity
import ext.resToString
import com.lxj.xpopup.XPopup
import app.util.ActivityNavigator
import kotlin.collections.isNullOrEmpty
import paper.definition.helper.BooleanHolderFactory
import paper.scoreSetting.LoadSaveListener
import app.shared.DateUtils
import app.tree.TreeNode
import app.tree.TreeView
import toast.ToastUtils
import ext.clickNoRepeat
import app.ext.setVisible
import app.writegroup.WriteGroupViewModel

/**
 * 描述：创建/编辑 写作组
 */
class WriteWriteGroupActivity : BaseVbActivity<WriteGroupViewModel, WriteActivityCreateWriteGroupBinding>() {

    /**
     * Filled from the bundle written by start(); the same ewgId is sent to getSeeWriteDetail in
     * edit or view mode and to getWriteGroupDetail when creating.
     */
    private val ewgId: String by bindExtra(WriteStringExtra("ewgId", ""))
    private val isEdit: Boolean by bindExtra(WriteBooleanExtra("isEdit", false))
    private val isSee: Boolean by bindExtra(WriteBooleanExtra2("isSee", false))
    /**
     * When present, it seeds siteBody with a topic built from its fields.
     */
    private var entity: TreasureTopicBean? by bindExtra(WriteTreasureTopicExtra("TreasureTopicBean", null))

    /**
     * Reused for every submit; name, content and, when editing, ewgId are set on it just before
     * each request.
     */
    private val writeGroupBody = WriteGroupBody()
    /**
     * Stays null until entity or a parsed saved group fills it; a null siteBody is submitted as
     * empty content.
     */
    private var siteBody: WriteSelectSiteBody? = null
    /**
     * Full section tree last loaded; collectSelectedSections works on a copy of it.
     */
    private var detailList: ArrayList<GroupDetailBean> = arrayListOf()
    /**
     * Flat list of the saved sections from all three levels, used to find sections by sectionId in
     * the full list.
     */
    private var checkedDetails: ArrayList<GroupDetailBean> = arrayListOf()
    private var rootNode: TreeNode? = null
    private var treeAdapter: TreeView? = null

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar()

        entity?.let {
            // Only the first child of the passed topic goes into the topic list.
            val topicListBean = TopicListBean(it.srId, it.createTime, it.parentId, it.srName, it.sort, it.child!![0], it.isNew)
            siteBody = WriteSelectSiteBody(detailList, topicListBean)
        }

        // The first load goes through the same method as a retry, so both paths pick the request
        // the same way.
        onStatusRetry()
    }

    private fun initToolBar() {
        // isEdit is tested first, so if both flags are set the edit title is shown and the submit
        // button stays visible.
        when {
            isEdit -> mToolbar.setCenterTvText(R.string.write_edit_write.resToString())
            isSee -> {
                mToolbar.setCenterTvText(R.string.write_see_write.resToString())
                mBind.writeHomeBottomCreateWrite.setGone()
                mBind.writeSelectWritingGuidanceChapter.setGone()
            }

            else -> mToolbar.setCenterTvText(R.string.write_create_write.resToString())
        }

        mToolbar.rightIv.setVisible()
        mToolbar.rightIv.setImageResource(R.drawable.write_ic_create_tips)

        // The right icon opens the tips popup.
        mToolbar.rightIv.setOnClickListener {
            XPopup.Builder(this@WriteWriteGroupActivity).asCustom(WriteCreateWriteGroupPopup(this@WriteWriteGroupActivity)).show()
        }

        val lp = mToolbar.rightIv.layoutParams
        // Both sides are forced to dp_20; the params must be assigned back for the new size to
        // apply.
        lp.width = R.dimen.dp_20.resToDimension().toInt()
        lp.height = R.dimen.dp_20.resToDimension().toInt()

        mToolbar.rightIv.layoutParams = lp
    }


    override fun onBindViewClick() {
        // Only one view is registered, so the when has a single branch.
        arrayOf<View>(mBind.writeHomeBottomCreateWrite).clickNoRepeat {
            when (it.id) {
                mBind.writeHomeBottomCreateWrite.id -> {
                    // Must run before serializing, because it replaces siteBody.dataList with the
                    // pruned selection.
                    collectSelectedSections()
                    writeGroupBody.content = siteBody?.let { JsonUtils.toJson(it) } ?: ""

                    if (isEdit) {
                        writeGroupBody.ewgId = ewgId
                        mViewModel.editWriteGroup(writeGroupBody)
                    } else {
                        // A new group is named from the current time in that pattern followed by
                        // the suffix.
                        writeGroupBody.name = DateUtils.formatDate(DateUtils.now(), "yyyy-MM-dd HH:mm:ss") + "-写作组"
                        mViewModel.addWriteGroup(writeGroupBody)
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.run {
            writeGroup.observe(this@WriteWriteGroupActivity) {
                // A null group shows the empty image and skips all parsing below.
                if (it == null) {
                    showEmptyState(true)
                    return@observe
                } else {
                    showEmptyState(false)
                }

                // A parse failure leaves siteBody null: view mode then draws the existing
                // detailList, and edit mode requests details with an empty srId.
                siteBody = try {
                    Gson().fromJson<WriteSelectSiteBody>(it.content, WriteSelectSiteBodyToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                writeGroupBody.name = it.name

                // View mode draws the saved, already pruned list with no further request; if that
                // list is empty, detailList keeps its earlier value and buildTree returns early
                // when it is empty.
                if (isSee) {
                    if (!siteBody?.dataList.isNullOrEmpty()) {
                        detailList = siteBody?.dataList!!
                    }
                    buildTree(detailList)
                } else {
                    if (!siteBody?.dataList.isNullOrEmpty()) {
                        // Edit mode flattens the saved sections of all three levels so each can be
                        // matched by sectionId in the full list fetched next.
                        siteBody?.dataList?.forEach {
                            checkedDetails.add(it)
                            if (!it.child.isNullOrEmpty()) {
                                it.child.forEach { child ->
                                    checkedDetails.add(child)
                                    if (!child.child.isNullOrEmpty()) {
                                        child.child.forEach { childChild ->
                                            checkedDetails.add(childChild)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Fetches the full section list for the topic's child srId, or for "" when any
                    // part is missing.
                    mViewModel.getWriteGroupDetail(siteBody?.topicList?.child?.srId ?: "")
                }
            }

            writeGroupDetail.observe(this@WriteWriteGroupActivity) {
                // An empty detail list shows the empty image and leaves the tree as it was.
                if (it.dataList.isNullOrEmpty()) {
                    showEmptyState(true)
                } else {
                    showEmptyState(false)
                    // Gson builds new objects from the JSON, so detailList is a separate copy and
                    // the check flags set below land only on it.dataList.
                    detailList = try {
                        Gson().fromJson<ArrayList<GroupDetailBean>>(JsonUtils.toJson(it.dataList), WriteGroupLoadedDetailListToken().type)
                    } catch (e: Exception) {
                        null
                    }!!

                    if (!checkedDetails.isNullOrEmpty()) {
                        // For each saved section the levels are searched in order; the first
                        // sectionId match sets check and ends that search. Example: a saved id
                        // equal to a second-level child's id marks only that child.
                        checkedDetails.forEach { first ->
                            for (second in it.dataList) {
                                if (second.sectionId == first.sectionId) {
                                    second.check = true
                                    break
                                }
                                if (!second.child.isNullOrEmpty()) {
                                    for (child in second.child) {
                                        if (child.sectionId == first.sectionId) {
                                            child.check = true
                                            return@forEach
                                        }
                                        if (!child.child.isNullOrEmpty()) {
                                            for (child2 in child.child) {
                                                if (child2.sectionId == first.sectionId) {
                                                    child2.check = true
                                                    return@forEach
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // With saved sections the marked server list is drawn; otherwise the plain
                        // copy is drawn.
                        buildTree(it.dataList)
                    } else {
                        buildTree(detailList)
                    }
                }
            }

            addResult.observe(this@WriteWriteGroupActivity) {
                // Both add and edit report here; only a new group also closes
                // WriteSelectSiteActivity when it is open, then this screen closes.
                if (isEdit) {
                    ToastUtils.showToast("编辑写作宝专题成功")
                } else {
                    ToastUtils.showToast("添加写作宝专题成功")
                    if (ActivityNavigator.isExitActivity(WriteSelectSiteActivity::class.java)) {
                        ActivityNavigator.finishActivity(WriteSelectSiteActivity::class.java)
                    }
                }
                finish()
            }
        }
    }

    override fun onStatusRetry() {
        // Edit and view load the saved group; create loads sections directly.
        if (isEdit || isSee) {
            mViewModel.getSeeWriteDetail(ewgId)
        } else {
            mViewModel.getWriteGroupDetail(ewgId)
        }
    }

    /**
     * Rebuilds the whole tree from top-level beans. Example: isRequired 0 with check true gives
     * selected and checked; isRequired 1 gives selected and not checked.
     */
    private fun buildTree(dataList: ArrayList<GroupDetailBean>?) {
        if (dataList.isNullOrEmpty()) return
        // Old nodes are detached before the new root replaces the field.
        clearTree()

        val rootNode = TreeNode.root()

        dataList.forEach {
            val child = TreeNode(it)
            // Required sections always start selected, whether or not they were checked before.
            // A saved optional section starts checked too: the rows draw that flag and a tap
            // toggles it.
            child.setSelected(it.isRequired == 1 || it.check)
            child.setChecked(it.isRequired != 1 && it.check)
            child.setSelectable(true)
            // Every node starts expanded, so the full tree is shown at once.
            child.setExpanded(true)

            addChildNodes(it, child)
            rootNode.addChild(child)
        }

        // Kept in the field so clearTree and initTreeView reach the new root.
        this@WriteWriteGroupActivity.rootNode = rootNode
        initTreeView()
    }

    private fun initTreeView() {
        // Given to the row holder factory; onSave reacts to a node's current isSelected value.
        val load = object : LoadSaveListener {
            override fun onLoad(node: TreeNode?) {
                // 保留空实现 或 根据需要处理
            }

            override fun onSave(node: TreeNode?) {
                node ?: return

                // Selecting spreads: a level-0 node selects all descendants, level 1 selects its
                // children and its parent, level 2 selects its parent and grandparent, so picking
                // a leaf pulls in its whole branch.
                if (node.isSelected) {
                    when (node.level) {
                        0 -> {
                            node.children.forEach { c ->
                                c.setSelected(true)
                                if (!c.children.isNullOrEmpty()) {
                                    c.children.forEach { cc ->
                                        cc.setSelected(true)
                                    }
                                }
                            }
                            treeAdapter?.refreshTreeView()
                        }

                        1 -> {
                            node.children.forEach { it.setSelected(true) }
                            if (!node.parent.isSelected) {
                                node.parent.setSelected(true)
                            }
                            treeAdapter?.refreshTreeView()
                        }

                        2 -> {
                            if (!node.parent.isSelected) {
                                node.parent.setSelected(true)
                            }
                            if (!node.parent.parent.isSelected) {
                                node.parent.parent.setSelected(true)
                            }
                            treeAdapter?.refreshTreeView()
                        }
                    }
                } else {
                    // Deselecting spreads down but skips required nodes, so a required section
                    // stays selected.
                    when (node.level) {
                        0 -> {
                            node.children.forEach { c ->
                                if ((c.value as GroupDetailBean).isRequired != 1) {
                                    c.setSelected(false)
                                }
                                if (!c.children.isNullOrEmpty()) {
                                    c.children.forEach { cc ->
                                        if ((cc.value as GroupDetailBean).isRequired != 1) {
                                            cc.setSelected(false)
                                        }
                                    }
                                }
                            }
                            treeAdapter?.refreshTreeView()
                        }

                        1 -> {
                            node.children.forEach {
                                if ((it.value as GroupDetailBean).isRequired != 1) {
                                    it.setSelected(false)
                                }
                            }
                            // The parent is cleared only when it is selected yet no sibling is.
                            // Example: siblings A and B both selected; clearing B leaves A
                            // selected, hasChild is true, and the parent stays.
                            val hasChild = node.parent.children.any { it.isSelected }
                            if (node.parent.isSelected != hasChild) {
                                if ((node.parent.value as GroupDetailBean).isRequired != 1) {
                                    node.parent.setSelected(false)
                                }
                            }
                            treeAdapter?.refreshTreeView()
                        }

                        2 -> {
                            // Same test one level up; when the parent is not top level, the
                            // grandparent is then set to whether any of its children is selected,
                            // unless it is required.
                            val hasChild = node.parent.children.any { it.isSelected }
                            if (node.parent.isSelected != hasChild) {
                                if ((node.parent.value as GroupDetailBean).isRequired != 1) {
                                    node.parent.setSelected(false)
                                }
                                if (node.parent.level != 0) {
                                    val superParent = node.parent.parent
                                    val superParentBean = superParent.value as GroupDetailBean
                                    val superParentHasSelectedChild = run {
                                        var found = false
                                        node.parent.parent.children.forEach {
                                            if (it.isSelected) found = true
                                        }
                                        found
                                    }
                                    if (superParent.isSelected != superParentHasSelectedChild && superParentBean.isRequired != 1) {
                                        superParent.setSelected(superParentHasSelectedChild)
                                    }
                                }
                                treeAdapter?.refreshTreeView()
                            }
                        }
                    }
                }
            }
        }

        // isSee is passed to the factory together with the listener.
        val boolHolderFactory = BooleanHolderFactory(load, isSee)
        rootNode?.let {
            treeAdapter = TreeView(it, this@WriteWriteGroupActivity, boolHolderFactory)
            // The old tree view at index 0 is removed first so rebuilds do not stack views.
            if (mBind.writeGroupTreeView.childCount != 0) mBind.writeGroupTreeView.removeViewAt(0)
            mBind.writeGroupTreeView.addView(treeAdapter?.view)
        }


    }

    // 安全清理
    private fun clearTree() {
        // Nothing to clear when no tree was built or it has no children.
        val root = rootNode ?: return
        if (root.children.isEmpty()) return

        // Size is read once; deleting shifts the remaining children down, so index 0 is removed
        // each pass until all are gone.
        val size = root.children.size
        for (i in 0 until size) {
            root.deleteChild(root.children[0]) // 每次都删第一个
        }

        // buildTree assigns a new root right after this.
        rootNode = null
    }

    /**
     * Recursive: each child's level is its parent's plus one, and nodes without children are
     * marked as leaves.
     */
    private fun addChildNodes(parentNode: GroupDetailBean, xParentNode: TreeNode) {
        parentNode.child?.forEach {
            val child = TreeNode(it)
            child.setLevel(xParentNode.level + 1)
            // Same initial state rule as top-level nodes in buildTree.
            child.setSelected(it.isRequired == 1 || it.check)
            child.setChecked(it.isRequired != 1 && it.check)
            child.setSelectable(true)
            child.setExpanded(true)

            if (it.child.isNullOrEmpty()) {
                child.setLeaf(true)
            } else {
                child.setLeaf(false)
                addChildNodes(it, child)
            }

            xParentNode.addChild(child)
        }
    }

    private fun collectSelectedSections() {
        // Works on a JSON copy so marking and pruning never change detailList itself.
        val dataList = try {
            Gson().fromJson<ArrayList<GroupDetailBean>>(JsonUtils.toJson(detailList), WriteGroupSelectedDetailListToken().type)
        } catch (e: Exception) {
            null
        }

        // Each selected tree node marks the section with the same sectionId at whichever level it
        // is found first.
        treeAdapter?.selected?.forEach {
            val bean = it.value as GroupDetailBean
            // With no copy there is nothing to mark.
            if (dataList == null) return@forEach
            for (first in dataList) {
                if (first.sectionId == bean.sectionId) {
                    first.check = true
                    break
                }
                if (first.child.isNullOrEmpty()) continue
                for (second in first.child) {
                    if (second.sectionId == bean.sectionId) {
                        second.check = true
                        return@forEach
                    }
                    if (second.child.isNullOrEmpty()) continue
                    for (three in second.child) {
                        if (three.sectionId == bean.sectionId) {
                            three.check = true
                            return@forEach
                        }
                    }
                }
            }
        }

        // 过滤出选中的节点
        val selectedDataList = dataList?.filter { it.check } as ArrayList<GroupDetailBean>

        // 第一层子节点过滤
        selectedDataList.forEach {
            // Keeps only checked second-level children; a checked child under an unchecked
            // top-level section was already dropped with its parent.
            if (!it.child.isNullOrEmpty()) {
                it.child = it.child.filter { second -> second.check } as ArrayList<GroupDetailBean>
            }
        }
        // 第二层子节点过滤
        selectedDataList.forEach {
            // Then keeps only checked third-level children under each remaining second-level
            // section.
            if (!it.child.isNullOrEmpty()) {
                it.child.forEach { second ->
                    if (!second.child.isNullOrEmpty()) {
                        second.child = second.child.filter { three -> three.check } as ArrayList<GroupDetailBean>
                    }
                }
            }
        }

        // The pruned list is what gets serialized on submit; with a null siteBody it is discarded.
        siteBody?.dataList = selectedDataList
    }

    /**
     * Shows either the empty image or the tree container, never both.
     */
    private fun showEmptyState(isShow: Boolean) {
        if (isShow) {
            mBind.writeGroupTreeImage.setVisible()
            mBind.writeGroupTreeView.setGone()
        } else {
            mBind.writeGroupTreeImage.setGone()
            mBind.writeGroupTreeView.setVisible()
        }
    }

    companion object {
        /**
         * Writes the same keys the bindExtra delegates read, then opens the screen.
         */
        fun start(ewgId: String, isEdit: Boolean, isSee: Boolean, bean: TreasureTopicBean?) {
            val bundle = Bundle().apply {
                putString("ewgId", ewgId)
                putBoolean("isEdit", isEdit)
                putBoolean("isSee", isSee)
                putParcelable("TreasureTopicBean", bean)
            }
            launchActivity(WriteWriteGroupActivity::class.java, bundle)
        }
    }
}
