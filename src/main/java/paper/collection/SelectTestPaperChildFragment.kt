package paper.collection

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.selection.viewmodel.DefinitionSelectViewModel
import app.shared.EventTracker
import app.shared.TrackEvent
import app.support.TrackingUtils
import app.util.AppUtils
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionFragmentSelectTestPaperChildBinding
import com.alnevel.library.paper.definition.activity.DefinitionBasketActivity
import com.alnevel.library.paper.definition.activity.DefinitionExamPaperSelectTopicActivity
import com.alnevel.library.paper.definition.activity.DefinitionExamPointActivity
import paper.definition.helper.ChoiceItemHolderFactory
import paper.definition.helper.PaperDefinitionHelper
import paper.scoreSetting.LoadSaveListener
import app.tree.TreeNode
import app.tree.TreeView
import cache.BasketCache
import ext.ResourceUtils
import toast.ToastUtils
import ui.ext.ViewUtils

/**
 * Shows a four-level tree of chapters, sections, knowledge points and methods for one module, and
 * lets the user tick methods. The ticked ids are kept while the user switches modules. Trees come
 * from the view model's module list and are cached per module id. Each time, they are rebuilt into
 * a fresh TreeView. The tree calls back through onLoad whenever a check changes, and onLoad
 * updates the counters in the bottom bar.
 */
class SelectTestPaperChildFragment : BaseVbFragment<DefinitionSelectViewModel, DefinitionFragmentSelectTestPaperChildBinding>(), LoadSaveListener {

    /**
     * Basket read from BasketCache; it stays null until a basket is found, and onResume refreshes
     * the count only once it is non-null.
     */
    private var basketEntity: DbTopicBasketEntity? = null //页面加入的试题
    /**
     * Chooses which id keys the basket: examGroupId when true, basketId otherwise.
     */
    private var reviewPaperRecord: Boolean = false//是否是查看已出试卷
    /**
     * Current tree widget; attachTreeView replaces it with a new one on every rebuild rather than
     * reusing it.
     */
    private var treeView: TreeView? = null
    /**
     * Root of the node tree last built; flattenRoot empties it before the next build.
     */
    private var rootNode: TreeNode? = null

    //把内容view重新设置数据源
    private fun buildTree(list: List<TextBookModuleTreeEntity>) = if (AppUtils.isListEmpty(list)) null else {
        // Returns null without touching the views when the list is empty. Otherwise it rebuilds
        // the whole node tree from scratch and attaches it. Method nodes at level 3 start selected
        // when their id is in selectedMethodIds, which is how checks survive a rebuild or a module
        // switch.
        mBind.llLayoutSelectTestPaperChildTreeView.visibility = View.VISIBLE
        //回收对象
        flattenRoot()
            // A new root replaces the one flattenRoot has just emptied.
            rootNode = TreeNode.root()
            for (bean in list) {
                val level0:TreeNode=TreeNode(bean)
                // Chapter nodes are always expanded; deeper levels stay collapsed unless the
                // checks below expand them.
                level0.setLevel(0) //Tree Level,树的深度
                level0.setExpanded(true)
                if (!AppUtils.isListEmpty(bean.sections)) {
                    for (bean1 in bean.sections) {
                        val level1 = TreeNode(bean1)
                        level1.setLevel(1)
                        if (!AppUtils.isListEmpty(bean1.kps)) {
                            for (bean2 in bean1.kps) {
                                val level2 = TreeNode(bean2)
                                level2.setLevel(2)
                                if (!AppUtils.isListEmpty(bean2.methods)) {
                                    for (bean3 in bean2.methods) {
                                        val level3: TreeNode = TreeNode(bean3)
                                        // Marks the method checked if its id is in
                                        // selectedMethodIds. return@forEach ends only the current
                                        // lambda call, so the remaining ids are still scanned, and
                                        // the node simply stays selected.
                                        selectedMethodIds?.run {
                                            forEach { id ->
                                                if (bean3.methodId == id) {
                                                    level3.setSelected(true)
                                                    return@forEach
                                                }
                                            }
                                        }
                                        level3.setLevel(3)
                                        level2.addChild(level3)
                                    }
                                    // Once all methods are added, the knowledge point's own state
                                    // is derived from its children.
                                    val children: MutableList<TreeNode> = level2.getChildren() ?: arrayListOf()
                                    //子节点是否有选中的
                                    var hasSelectedMethod = false
                                    //子节点是否有未选中的
                                    var methodHalfSelected = false
                                    children.forEach {
                                        if (it.isSelected()) hasSelectedMethod = true
                                        if (!it.isSelected()) methodHalfSelected = true
                                    }
                                    // Example: 3 methods with 2 ticked give hasSelectedMethod=true
                                    // and methodHalfSelected=true, so the node is expanded and
                                    // left unselected. With all 3 ticked it is collapsed and
                                    // selected. With none ticked it is unselected and its
                                    // expansion is left alone.
                                    if (hasSelectedMethod){
                                        //methodHalfSelected == true 部分选中
                                        //methodHalfSelected == false 全部选中
                                        if (methodHalfSelected){
                                            level2.setExpanded(true)
                                        }else{
                                            level2.setExpanded(false)
                                        }
                                    }
                                    level2.setSelected(!methodHalfSelected)
                                    // A section is expanded once any of its knowledge points has a
                                    // ticked method, and later knowledge points cannot collapse it
                                    // again. Knowledge points without methods skip this block and
                                    // leave the section unchanged.
                                    if (!level1.isExpanded()) {
                                        level1.setExpanded(hasSelectedMethod)
                                    }
                                }
                                level1.addChild(level2)
                            }
                        }
                        level0.addChild(level1)
                    }
                }
                rootNode?.addChild(level0)
            }
        // mActivity is passed as the context for the new TreeView.
        attachTreeView(rootNode!!, mActivity)
    }


    /**
     * Handles each emission of the module list. An empty list shows the empty-state image instead
     * of a tree. Otherwise the tree is rebuilt with no method ticked, because selectedMethodIds is
     * cleared first. selectModule has already copied the previous module's checks into
     * selectedIdsCache before requesting the load.
     */
    private fun observeTrees(
        fragment: SelectTestPaperChildFragment,
        trees: java.util.ArrayList<TextBookModuleTreeEntity>
    ){
        if (AppUtils.isListEmpty(trees)) {
            fragment.showNetStatus(0)
            return
        }
        fragment.mBind.llLayoutSelectTestPaperChildTreeView.visibility = View.VISIBLE
        fragment.mBind.ivNetStatus.visibility = View.GONE
        fragment.moduleTrees = trees
        fragment.moduleId = fragment.moduleId
        fragment.selectedMethodIds.clear()
        fragment.buildTree(trees)
        // The count uses selectedIds, which covers every module visited, not just this one.
        fragment.mBind.examPointSelectTopicBottom.tvSelectTestPaperChildExamPointNum.text =
            fragment.selectedIds.size.toString()
        fragment.mBind.examPointSelectTopicBottom.tvSelectTopicTestPaper.isEnabled = !AppUtils.isListEmpty(
                fragment.selectedIds
            )
        // Caches the list under the current moduleId so selectModule can switch back later without
        // another load.
        fragment.moduleTreeCache[fragment.moduleId] = fragment.moduleTrees
    }


    /**
     * Swaps in a new TreeView for the given root; the old view is removed first so the container
     * never holds two trees.
     */
    private fun attachTreeView(root: TreeNode, context: Context) {
        if(mBind.llLayoutSelectTestPaperChildTreeView==null) return
        if (treeView != null && mBind.llLayoutSelectTestPaperChildTreeView.childCount > 0) {
            mBind.llLayoutSelectTestPaperChildTreeView.removeView(treeView?.getView())
            treeView = null
        }
        // The item factory is created once and reused by every later TreeView, with this fragment
        // as its owner.
        if (treeListener == null) {
            treeListener = ChoiceItemHolderFactory(this, true)
        }
        val listener: ChoiceItemHolderFactory = treeListener!!
        treeView = TreeView(root, context, listener)
        mBind.llLayoutSelectTestPaperChildTreeView.addView(treeView?.getView())

        // The bottom bar shows the total of ticked ids across modules and enables the select
        // button only when there is at least one.
        mBind.examPointSelectTopicBottom.tvSelectTestPaperChildExamPointNum.text =
            this.selectedIds.size.toString()
        mBind.examPointSelectTopicBottom.tvSelectTopicTestPaper.isEnabled =
            !AppUtils.isListEmpty(this.selectedIds)
    }

    /**
     * Deletes the root's children from the last index down, with the size captured before the
     * loop, so each index still to be read stays valid as the list shrinks. Example: with 3
     * children it deletes indexes 2, 1, 0. A root without children is kept, but buildTree replaces
     * it anyway.
     */
    private fun flattenRoot() {
        rootNode?.takeIf { !AppUtils.isListEmpty(it.getChildren()) }?.let {
            val size: Int = it.getChildren().size
            for (i in 0 until size) {
                it.deleteChild(it.getChildren()[size - 1 - i])
            }
            rootNode = null
        }
    }

    /**
     * Shared by every TreeView built here; attachTreeView creates it lazily.
     */
    private var treeListener: ChoiceItemHolderFactory? = null

    /**
     * Operation mode, read from arguments; it changes the button label and which tracking events
     * are sent.
     */
    private var operation: Boolean = false
    private var examGroupId = ""
    private var basketId = ""
    private var moduleId = ""
    private var subjectId = ""
    private var moduleTrees = ArrayList<TextBookModuleTreeEntity>()
    //勾中的id
    private var selectedMethodIds = arrayListOf<Int>()
    /**
     * Ticked method ids across all modules visited, without duplicates; onLoad keeps selectedNames
     * in step with it.
     */
    private var selectedIds = arrayListOf<Int>()
    //缓存树
    private var moduleTreeCache = mutableMapOf<String, ArrayList<TextBookModuleTreeEntity>>()
    //缓存勾中的id
    private var selectedIdsCache = mutableMapOf<String, ArrayList<Int>>()
    /**
     * Names of ticked methods, added and removed together with their ids; passed to the exam point
     * screen.
     */
    private var selectedNames = arrayListOf<String>()


    /**
     * Reloads the basket and shows its topic count, capped for display: 42 shows 42, while 150
     * shows the max-value string. A count of 0 hides the basket button. Here the select button is
     * enabled from selectedMethodIds.
     */
    private fun refreshBasketCount () {
        basketEntity = BasketCache.getBasket(if (reviewPaperRecord) examGroupId else basketId)
        val basketNum = PaperDefinitionHelper.countBasketTopics(basketEntity)
        if (basketNum > 0) {
            mBind.examPointSelectTopicBottom.flSelectTestPaperChildBasket.visibility = View.VISIBLE
            mBind.examPointSelectTopicBottom.tvSelectTestPaperChildBasketNum.text = if (basketNum > 99) AppUtils.getString(R.string.definition_test_topic_kp_max_value) else basketNum.toString()
        } else {
            mBind.examPointSelectTopicBottom.flSelectTestPaperChildBasket.visibility = View.GONE
        }
        mBind.examPointSelectTopicBottom.tvSelectTopicTestPaper.isEnabled = !AppUtils.isListEmpty(selectedMethodIds)
    }

    fun getSubjectId(): String {
        return subjectId
    }

    /**
     * Routes clicks from the bottom bar buttons and the status image through one listener, keyed
     * on view id.
     */
    override fun onBindViewClick() {
        ViewUtils.setOnClickListeners(
            arrayOf(
                mBind.examPointSelectTopicBottom.flSelectTestPaperChildBasket,
                mBind.examPointSelectTopicBottom.tvSelectTopicTestPaper,
                mBind.examPointSelectTopicBottom.llLayoutSelectTestPaperChildExamPoint,
                mBind.ivNetStatus
            )
        ) { it: View? ->
            when (it?.id) {
                (mBind.examPointSelectTopicBottom.flSelectTestPaperChildBasket.id) -> { //试题篮
                    // The basket screen opens only when a basket was found.
                    if (AppUtils.isNotNull(
                            basketEntity
                        )
                    ) {
                        DefinitionBasketActivity.launchUrlWithSelectedOperationFromFragment(
                            this,
                            basketEntity,
                            isReviewPaperRecord(),
                            false,
                            isOperation()
                        )
                    }
                }
                (mBind.examPointSelectTopicBottom.tvSelectTopicTestPaper.id) -> {//选题布置
                    // Operation mode sends an extra tracking event; other modes send one event.
                    // The selection screen then gets the ids across all modules, the id that
                    // matches review mode, and the subject id, with an empty subjectId passed as
                    // 0.
                    if(isOperation()) {
                        EventTracker.track(TrackEvent.DEFINITION_SELECT_PAPER_TOPIC.getEventId(), null)
                        TrackingUtils.onEventWithTopic(
                            mActivity,
                            TrackingUtils.OperationEvents.operationPaper,
                            "点击个性化学习/选题布置")
                    } else{
                        EventTracker.track(TrackEvent.EXAM_PAPER_SELECT_TOPIC.getEventId(), null)
                    }
                    //选题布置
                    DefinitionExamPaperSelectTopicActivity.openFromFragment(
                        this,
                        getSelectedIds(),
                        if (isReviewPaperRecord()) getExamGroupId() else getBasketId(),
                        true,
                        isReviewPaperRecord(),
                        isOperation(),
                        if (getSubjectId() != "") getSubjectId().toInt() else 0
                    )
                }
                (mBind.examPointSelectTopicBottom.llLayoutSelectTestPaperChildExamPoint.id) -> {//考点
                    // Opens the exam point screen with the ticked names, or shows a toast if
                    // nothing is ticked.
                    if (!AppUtils.isListEmpty(selectedNames)) {
                        EventTracker.track(TrackEvent.EXAM_POINT.getEventId(), null)
                        DefinitionExamPointActivity.startExamPointActivity(selectedNames)
                    } else
                        ToastUtils.show(R.string.definition_bottom_view_not_select_exam_point)
                }
                (mBind.ivNetStatus.id) -> onStatusRetry()
                else -> {}
            }
        }

    }

    /**
     * Observes the module list with the view's lifecycle, so updates stop when the view is
     * destroyed; each emitted list goes through observeTrees.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.mTextBookModules
            .observe(viewLifecycleOwner, Observer { trees ->
                observeTrees(this, trees)
            })
    }

    /**
     * Refreshes the basket count on return from other screens, but only if a basket was found
     * earlier. Unlike refreshBasketCount, it leaves the select button as it is.
     */
    override fun onResume() {
        super.onResume()
        if (basketEntity != null) {
            basketEntity = BasketCache.getBasket(if (reviewPaperRecord) examGroupId else basketId)
            val basketNum = PaperDefinitionHelper.countBasketTopics(basketEntity)
            if (basketNum > 0) {
                mBind.examPointSelectTopicBottom.flSelectTestPaperChildBasket.visibility = View.VISIBLE
                mBind.examPointSelectTopicBottom.tvSelectTestPaperChildBasketNum.text = if (basketNum > 99) AppUtils.getString(R.string.definition_test_topic_kp_max_value) else basketNum.toString()
            } else {
                mBind.examPointSelectTopicBottom.flSelectTestPaperChildBasket.visibility = View.GONE
            }
        }
    }

    /**
     * Requests the current module again; the result reaches the fragment through the observer
     * registered in onRequestSuccess.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.loadTextBookModules(moduleId)
    }

    fun isOperation(): Boolean = operation

    fun isReviewPaperRecord(): Boolean = reviewPaperRecord

    fun getExamGroupId(): String = examGroupId

    fun getBasketId(): String = basketId

    override fun onSave(node: TreeNode?) {

    }

    /**
     * 节点选中状态变化时回调
     * @param node
     */
    override fun onLoad(node: TreeNode?) {
        //方法选中具体
        selectedMethodIds.clear()
        // Rebuilds selectedMethodIds from every level-3 node, then syncs the cross-module lists. A
        // newly ticked method is appended to selectedIds and selectedNames, and an unticked one is
        // removed from both. Methods of other modules are not in this tree, so their entries stay.
        // Example: ticking method 7 adds 7 and its name, and unticking it later removes both.
        // treeView must already be attached.
        treeView!!.getAllNodes().forEach { n ->
            if (n.getLevel() == 3) { //只看最后一级的节点
                val methodBean: TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean =
                    n.getValue() as TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean
                if (n.isSelected()) {
                    selectedMethodIds.add(methodBean.methodId)
                    if (!selectedIds.contains(methodBean.methodId)) {
                        selectedIds.add(methodBean.methodId)
                        selectedNames.add(methodBean.methodName)
                    }
                } else {
                    if (selectedIds.contains(methodBean.methodId)) {
                        // Removes the id at its found position; selectedNames drops the first
                        // entry with the same name.
                        selectedIds.removeAt(selectedIds.indexOf(methodBean.methodId))
                        selectedNames.remove(methodBean.methodName)
                    }
                }
            }
        }
        mBind.examPointSelectTopicBottom.tvSelectTestPaperChildExamPointNum.text =
            selectedIds.size.toString()
        mBind.examPointSelectTopicBottom.tvSelectTopicTestPaper.isEnabled =
            !AppUtils.isListEmpty(selectedIds)
    }

    fun getSelectedIds(): ArrayList<Int> = selectedIds

    /**
     * Reads screen arguments, falling back to empty strings and the field defaults when they are
     * missing. It then requests the module tree if none is loaded and fills in the basket count.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            moduleId = it.getString("moduleId", "")
            basketId = it.getString("basketId", "")
            examGroupId = it.getString("examGroupId", "")
            reviewPaperRecord = it.getBoolean("isReviewPaperRecord", reviewPaperRecord)
            operation = it.getBoolean("isOperation", operation)
            subjectId = it.getString("SP_SUBJECT_ID_KEY", "")
        }
        if (operation) mBind.examPointSelectTopicBottom.tvSelectTopicTestPaper.text = "选题布置"
        if (AppUtils.isListEmpty(moduleTrees)) {
            this@SelectTestPaperChildFragment.onStatusRetry()
        }
        this@SelectTestPaperChildFragment.refreshBasketCount()
    }

    /**
     * Status 0 shows the empty image, and any other value shows the error image. The tree
     * container is hidden either way, and tapping the image retries the load.
     */
    fun showNetStatus(status: Int) {
        mBind.ivNetStatus.visibility = View.VISIBLE
        mBind.ivNetStatus.setImageDrawable(if (status == 0) ResourceUtils.getDrawable(
            R.drawable.ic_net_empty
        ) else ResourceUtils.getDrawable(R.drawable.ic_net_error))
        mBind.llLayoutSelectTestPaperChildTreeView.visibility = View.GONE
    }

    /**
     * Switches to another module. A cached tree is shown at once with that module's saved checks;
     * otherwise a load is requested and observeTrees builds the tree later. In both paths the
     * current checks are copied into selectedIdsCache under the old moduleId before moduleId
     * changes, so that order must stay. newModuleId must not be null.
     */
    fun selectModule(newModuleId: String?, refresh: Boolean) {
        for (s in moduleTreeCache.keys) {
            if (TextUtils.equals(newModuleId, s)) {
                mBind.llLayoutSelectTestPaperChildTreeView.visibility = View.VISIBLE
                mBind.ivNetStatus.visibility = View.GONE
                moduleTrees = moduleTreeCache[s]!!
                selectedIdsCache[moduleId] = java.util.ArrayList<Int>(selectedMethodIds)
                // The cached list becomes the live list, so onLoad edits it in place until the
                // next switch copies it again.
                selectedMethodIds = selectedIdsCache[s]!!
                moduleId = newModuleId!!
                buildTree(moduleTrees)
                mBind.examPointSelectTopicBottom.tvSelectTestPaperChildExamPointNum.text =
                    selectedIds.size.toString()
                mBind.examPointSelectTopicBottom.tvSelectTopicTestPaper.isEnabled =
                    !AppUtils.isListEmpty(selectedIds)
                return
            }
        }
        // Cache miss: saves the checks, then loads; observeTrees will clear selectedMethodIds for
        // the new module.
        selectedIdsCache[moduleId] = java.util.ArrayList<Int>(selectedMethodIds)
        moduleId = newModuleId!!
        mViewModel.loadTextBookModules(newModuleId)
    }

    companion object {
    }


}
