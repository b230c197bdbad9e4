/*
 * Lets the user pick a textbook (and an optional sub-volume) for a subject, shows that textbook's
 * knowledge points as a checkable tree, and forwards the chosen knowledge IDs to
 * SubjectNewSelectTopicActivity. Startup reads the launch extras and requests textbook data from
 * the view model. The textbookData observer fills the two-level picker lists and requests
 * knowledge data for the first entry, and the knowData observer then rebuilds the tree. Tree check
 * changes arrive through nodeListener, which keeps selectList and selectNodeList in step,
 * refreshes the counter and toggles the submit button. The toolbar's two center tabs set
 * isLeftSelected, and the right-hand mode caps the selection at three points.
 */
package com.alnevel.library.paper.subject.activity

import com.bigkoo.pickerview.builder.OptionsPickerBuilder

import com.lxj.xpopup.XPopup

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import app.util.AppUtils
import ui.ext.ViewUtils
import com.alnevel.libary.jetpack.base.BaseVmActivity
import toast.ToastUtils
import app.tree.TreeView
import app.tree.TreeNode
import com.alnevel.library.net.entity.definition.SubjectAllTextBookEntity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.R
import paper.definition.helper.SwitchHolderFactory
import paper.scoreSetting.LoadSaveListener
import com.alnevel.library.paper.subject.popup.SubjectSelectSitePopWindow
import com.alnevel.library.paper.subject.viewmodel.SubjectSelectSiteViewModel

/**
 * Screen state lives in the fields below, and the view getters call findViewById on every access
 * instead of caching the views.
 */
class SubjectSelectSiteActivity :
    BaseVmActivity<SubjectSelectSiteViewModel>() {

    override fun getLayoutId(): Int = R.layout.subject_activity_select_site

    companion object {

        /**
         * Packs the subject ID, reuse flag and paper ID under the same keys that initView reads
         * back, then launches this activity through AppUtils.
         */
        fun start(subject: Int, isReuse: Boolean = false, paperId: String = "") {
            val bundle = Bundle()
            bundle.putInt("SUBJECT_SUBJECT_ID", subject)
            bundle.putBoolean("isReuse", isReuse)
            bundle.putString("paperId", paperId)
            AppUtils.startActivity(SubjectSelectSiteActivity::class.java, bundle)
        }
    }

    private val toolbarLinear: LinearLayout get() = findViewById(R.id.definition_toolbar_root_view)
    private val leftText: AppCompatTextView get() = findViewById(R.id.definition_center_left)
    private val rightText: AppCompatTextView get() = findViewById(R.id.definition_center_right)
    private val treeInfoImage: AppCompatImageView get() = findViewById(R.id.selectSiteTreeImage)
    private val siteChangeLinear: LinearLayout get() = findViewById(R.id.selectSiteChange)
    private val siteSubjectText: AppCompatTextView get() = findViewById(R.id.selectSiteSubjectText)
    private val treeLinear: LinearLayout get() = findViewById(R.id.selectSiteTreeView)
    private val siteCount: AppCompatTextView get() = findViewById(R.id.selectSiteCount)
    private val siteSubmit: TextView get() = findViewById(R.id.selectSiteSubmit)
    private val loadingView: LinearLayout get() = findViewById(R.id.selectSiteLoadView)

    /**
     * Synthetic root created by buildTree; its direct children are the top-level knowledge
     * entries.
     */
    private var root: TreeNode? = null
    internal var containerView: TreeView? = null
    /**
     * selectList and selectNodeList are added to and removed from together, one entity and its
     * node per checked leaf; the node list is what the selection popup displays.
     */
    internal var selectList = ArrayList<SubjectKnowEntity>()
    internal var selectNodeList = ArrayList<TreeNode>()
    internal var subjectId: Int = 0
    internal var textbookId: Int = 0

    /* 记录教材数据选择 */
    internal var SEL_TEXTBOOK_POSITION: Int = 0
    /**
     * Picker indices of the last applied choice: SEL_TEXTBOOK_POSITION is the textbook and this
     * one is the sub-volume within it. They preselect the picker and let an unchanged pick be
     * ignored.
     */
    internal var SEL_CHAPTER_POSITION: Int = 0


    /**
     * True while the left toolbar tab is active; its negation is passed on as the mode flag and
     * turns on the three-point limit.
     */
    internal var isLeftSelected = true
    internal var isReuse = false

    /**
     * textbookFirstList[i] holds the name of textbookList[i], and chapterList[i] holds that
     * textbook's sub-volume names, which gives the picker its two columns.
     */
    internal var textbookList = ArrayList<SubjectAllTextBookEntity>()
    internal var chapterList = ArrayList<ArrayList<String>>()
    internal var textbookFirstList = ArrayList<String>()
    internal var paperId: String = ""


    /**
     * Called by the tree's holder factory. onSave is left empty, so only onLoad changes the
     * selection.
     */
    private val nodeListener = object : LoadSaveListener {
        override fun onSave(node: TreeNode?) {
        }

        override fun onLoad(node: TreeNode?) {
            if (null != node) {
                val entity: SubjectKnowEntity = node.getData() as SubjectKnowEntity
                // A checked leaf is added only if no entry with the same knowledgeId is already
                // selected, so rechecking never duplicates it; unchecking removes both the entity
                // and its node.
                if (node.isLeaf) {
                    if (node.isChecked) {
                        val filterEntity =
                            selectList.filter { users -> users.knowledgeId == entity.knowledgeId }
                        if (filterEntity.isEmpty()) {
                            selectList.add(entity)
                            selectNodeList.add(node)
                            updateSubmitEnabled()
                        }
                    } else {
                        selectList.remove(entity)
                        selectNodeList.remove(node)
                        updateSubmitEnabled()
                    }
                } else {
                    // For a parent node, its checked state is pushed down to every leaf beneath
                    // it. For example, checking a chapter with two sections of three points each
                    // selects six.
                    selectNodeRecursive(node, node.isChecked)
                }

                // The counter is refreshed on every callback, including ones that changed nothing.
                siteCount.text = selectList.size.toString()
            }
        }
    }

    /**
     * Builds a TreeView over root wired to nodeListener, then replaces the first child of
     * treeLinear so repeated rebuilds do not stack tree views. It does nothing while root is null.
     */
    private fun initTreeView() {
        val mTreeUtils = SwitchHolderFactory(nodeListener, true)
        root?.let {
            containerView = TreeView(it, this, mTreeUtils)
            if (treeLinear.childCount != 0) {
                treeLinear.removeViewAt(0)
            }
            treeLinear.addView(containerView?.view)
        }
    }

    /**
     * Detaches every top-level child from the old root by removing index 0 children.size times,
     * then drops the reference so buildTree starts from a fresh root.
     */
    private fun clearTree() {
        val nodeTree = root
        if (null != nodeTree) {
            val children = nodeTree.children
            if (children.isNullOrEmpty()) return
            repeat((children.size - 1) + 1) {
                nodeTree.removeChild(nodeTree.children[0])
            }
            root = null
        }
    }

    /**
     * Recursively mirrors knowledgeResDTOList into TreeNodes. A node is a leaf exactly when its
     * list is empty, the same test selectNodeRecursive uses, and each level is one deeper than its
     * parent's.
     */
    private fun buildChildNodes(subNode: SubjectKnowEntity, parentNode: TreeNode) {
        subNode.knowledgeResDTOList.forEach {
            val node = TreeNode(it)
            node.level = parentNode.level + 1
            node.isRoot = false
            if (it.knowledgeResDTOList.isEmpty()) {
                node.isLeaf = true
            } else {
                node.isLeaf = false
                buildChildNodes(it, node)
            }
            parentNode.addChild(node)
        }
    }

    /**
     * Empty data leaves the current tree in place; otherwise the tree is replaced, with top-level
     * entries marked as roots and collapsed.
     */
    private fun buildTree(data: List<SubjectKnowEntity>) {
        if (AppUtils.isEmpty(data)) return
        clearTree()
        root = TreeNode.createRoot()
        data.forEach {
            val first = TreeNode(it)
            first.isRoot = true
            first.isExpanded = false

            buildChildNodes(it, first)
            root?.addChild(first)

        }
        initTreeView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.colorBackGround)
            init()
        }
        // When extras are missing, the defaults stay: subject 0, not reuse, and an empty paper ID.
        bundle?.let {
            subjectId = it.getInt("SUBJECT_SUBJECT_ID")
            isReuse = it.getBoolean("isReuse")
            paperId = it.getString("paperId", "")

        }
        leftText.isSelected = true
        rightText.isSelected = false
        toolbarLinear.setBackgroundResource(R.color.colorBackGround)

        textbookId = app.settings.textbookId
        // Starts the load chain: textbooks first, then knowledge points for the first textbook.
        onStatusRetry()
    }

    override fun showToolBar(): Boolean = false
    override fun getLoadingView(): View = loadingView

    override fun onBindViewClick() {
        ViewUtils.setOnClickListeners(
            arrayOf(
                findViewById<AppCompatImageView>(R.id.definition_left_iv),
                findViewById<AppCompatImageView>(R.id.definition_right_iv),
                leftText,
                rightText,
                siteChangeLinear,
                siteSubmit,
                findViewById<LinearLayout>(R.id.selectSiteLinear)
            )
        ) {
            when (it.id) {
                R.id.definition_left_iv -> {
                    finish()
                }
                R.id.definition_right_iv -> {
                    com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                        .customView(R.layout.definition_layout_dialog_right_tips, false)
                        .negativeText(R.string.iknow)
                        .build()
                        .show()
                }
                R.id.definition_center_left -> {
                    leftText.isSelected = true
                    rightText.isSelected = false
                    isLeftSelected = true
                }
                R.id.definition_center_right -> {
                    // Switching to the right tab is refused with a dialog while more than three
                    // points are selected, so the three-point cap holds when that tab is entered.
                    if (selectList.size > 3) {
                        val md = com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                            .customView(R.layout.definition_layout_dialog_tips, false)
                            .positiveText(R.string.ok)
                            .build()
                        val view = md.getCustomView()!!
                        val title: TextView =
                            view.findViewById(R.id.definition_layout_dialog_tips_title)
                        title.text =
                            AppUtils.fromHtml("所选<font color ='#FF6B6B'>知识点不能超过3个</font><br/>请重新勾选")
                        md.show()
                        return@setOnClickListeners
                    }
                    isLeftSelected = false
                    leftText.isSelected = false
                    rightText.isSelected = true
                }

                R.id.selectSiteChange -> {
                    if (textbookFirstList.isEmpty() || chapterList.isEmpty()) {
                        ToastUtils.showToast("暂无可选教材请重新选择学科")
                        return@setOnClickListeners
                    }
                    // options1 indexes textbookList and options2 the sub-volume; choosing the
                    // already applied pair returns at once without reloading.
                    val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this) { options1, options2, options3, v ->
                        if (SEL_TEXTBOOK_POSITION == options1 && SEL_CHAPTER_POSITION == options2) return@OptionsPickerBuilder
                        SEL_TEXTBOOK_POSITION = options1
                        SEL_CHAPTER_POSITION = options2

                        // A textbook with no sub-volumes supplies its own ID and name. Otherwise
                        // the sub-volume's ID is used and the label joins both names; for example,
                        // options1 = 1 and options2 = 2 take
                        // textbookList[1].textBookResDTOList[2].textbookId.
                        val size: Int = textbookList[options1].textBookResDTOList?.size ?: 0
                        if (size == 0) {
                            textbookId = textbookList[options1].textbookId
                            siteSubjectText.text = textbookList[options1].textbookName
                        } else {
                            textbookId = textbookList[options1].textBookResDTOList!![options2].textbookId
                            siteSubjectText.text =
                                "${textbookList[options1].textbookName}：${textbookList[options1].textBookResDTOList!![options2].textbookName}"
                        }

                        // 切换教材后清空已选知识点并重新加载
                        selectList.clear()
                        // Selections belong to the old tree, so both lists, the counter, the
                        // submit state and the on-screen checks are reset before the new knowledge
                        // data arrives and rebuilds the tree.
                        selectNodeList.clear()
                        siteCount.text = "${selectList.size}"
                        updateSubmitEnabled()
                        containerView?.deselectAll()
                        mViewModel.getKnowData(textbookId, subjectId = subjectId)
                    }.setBgColor(Color.WHITE).setSubmitColor(AppUtils.getColor(R.color.colorPrimary))
                        .setCancelColor(AppUtils.getColor(R.color.colorBlackGry6))
                        .setLineSpacingMultiplier(2.0f).setSelectOptions(SEL_TEXTBOOK_POSITION, SEL_CHAPTER_POSITION).build<String>()
                    // setPicker links the columns, so the second column shows chapterList at the
                    // chosen first index.
                    pvOptions.apply {
                        setPicker(textbookFirstList, chapterList)
                        show()
                    }
                }
                R.id.selectSiteSubmit -> {
                    // The cap is checked again at submit because points can still be checked after
                    // the right tab is chosen.
                    if (isLeftSelected.not() && selectList.size > 3) {
                        val md = com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                            .customView(R.layout.definition_layout_dialog_tips, false)
                            .positiveText(R.string.ok)
                            .build()
                        val view = md.getCustomView()!!
                        val title: TextView =
                            view.findViewById(R.id.definition_layout_dialog_tips_title)
                        title.text =
                            AppUtils.fromHtml("所选<font color ='#FF6B6B'>知识点不能超过3个</font><br/>请重新勾选")
                        md.show()
                        return@setOnClickListeners
                    }
                    // Only the knowledge IDs are passed on, in selection order, together with the
                    // right-tab flag, the reuse flag and the paper ID.
                    SubjectNewSelectTopicActivity.start(selectList.map { it.knowledgeId },
                        subjectId,
                        isLeftSelected.not(),
                        isReuse,
                        paperId
                    )
                }
                R.id.selectSiteLinear -> {
                    // With a non-empty selection, the popup lists the selected nodes and receives
                    // delete and clear actions built on this activity.
                    if (selectList.isEmpty()) {
                        ToastUtils.showToast("请选择知识点")
                    } else {
                        XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(SubjectSelectSitePopWindow(this, selectNodeList).apply {
                                onDelAction = RemoveTreeNodeAction(this@SubjectSelectSiteActivity)
                                onClearAction = ClearSelectionAction(this@SubjectSelectSiteActivity)
                            })
                            .show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Both observers show the placeholder image on null or empty data and show the tree otherwise.
     */
    override fun onRequestSuccess() {
        mViewModel.knowData.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                treeVisible(true)
            } else {
                treeVisible(false)
                showSuccessUi()
                buildTree(data.toList())
            }
        }
        mViewModel.textbookData.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                treeVisible(true)
            } else {
                treeVisible(false)
                showSuccessUi()
                textbookList.clear()
                chapterList.clear()
                textbookFirstList.clear()
                textbookList.addAll(data)
                // Data is non-empty in this branch, so the first textbook exists. Its first
                // sub-volume is loaded when it has any; otherwise the textbook itself is loaded.
                if (textbookList[0].textBookResDTOList.isNullOrEmpty()) {
                    mViewModel.getKnowData(textbookList[0].textbookId, subjectId = subjectId)
                    siteSubjectText.text = textbookList[0].textbookName
                } else {
                    mViewModel.getKnowData(
                        textbookList[0].textBookResDTOList!![0].textbookId,
                        subjectId = subjectId
                    )
                    siteSubjectText.text = textbookList[0].textBookResDTOList!![0].textbookName
                }
                // Builds the picker columns. For example, two textbooks with sub-volumes [A, B]
                // and [] give a textbookFirstList of two names and a chapterList of [[A, B], []].
                data.forEach { dto ->
                    val words = ArrayList<String>()
                    dto.textBookResDTOList.forEach {
                        words.add(it.textbookName)
                    }
                    chapterList.add(words)
                    textbookFirstList.add(dto.textbookName)
                }
            }
        }
    }

    /**
     * Also serves as the retry entry point, so a retry reloads from the textbook list down.
     */
    override fun onStatusRetry() {
        mViewModel.getTextBookData(subjectId)
    }

    fun updateSubmitEnabled() {
        // Submit stays disabled until at least one point is selected.
        siteSubmit.isEnabled = selectList.size > 0
    }

    /**
     * Applies the same add and remove rules as onLoad for leaves; for inner nodes it walks all
     * children, so only leaves ever enter selectList.
     */
    fun selectNodeRecursive(entity: TreeNode, isSelected: Boolean) {
        val knowEntity: SubjectKnowEntity = entity.getData() as SubjectKnowEntity
        if (knowEntity.knowledgeResDTOList.isEmpty()) {
            if (isSelected) {
                val filterEntity =
                    selectList.filter { users -> users.knowledgeId == knowEntity.knowledgeId }
                if (filterEntity.isEmpty()) {
                    selectList.add(knowEntity)
                    selectNodeList.add(entity)
                    updateSubmitEnabled()
                }
            } else {
                selectList.remove(knowEntity)
                selectNodeList.remove(entity)
                updateSubmitEnabled()
            }
        } else {
            entity.getChildren().forEach { node ->
                selectNodeRecursive(node, isSelected)
            }
        }
    }

    /**
     * isNull = true shows the empty-state image and hides the tree container; false does the
     * opposite.
     */
    private fun treeVisible(isNull: Boolean) {
        if (isNull) {
            ViewUtils.show(treeInfoImage)
            ViewUtils.hide(treeLinear)
        } else {
            ViewUtils.hide(treeInfoImage)
            ViewUtils.show(treeLinear)
        }
    }
}
