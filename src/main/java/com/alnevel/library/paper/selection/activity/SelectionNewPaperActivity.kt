/*
 * Shows a paper filter screen built from the newer category data: a toolbar title, a scrolling tab
 * strip, and a ViewPager2 with one child fragment per sub-category of the selected top-level
 * category. The data either arrives in launch extras written by start, or, when a non-zero
 * needJump extra is present, is requested through the view model and delivered to handleHomeData.
 * Both paths set mPosition, mChildPosition and currentData, then call setupTabs before
 * bindViewPager. The toolbar's right icon opens a dialog whose choice either just moves the pager
 * or rebuilds all pages for another category.
 */
package com.alnevel.library.paper.selection.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.paper.PaperGradeEntity
import com.alnevel.library.net.entity.paper.PaperNewCategoryEntity
import com.alnevel.library.net.entity.paper.PaperNewHomeEntity
import com.alnevel.library.net.entity.paper.PaperTextbookEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionActivityPaperSelectionBinding
import com.alnevel.library.paper.selection.dialog.SelectionNewTabDialog
import app.ext.bindWithViewPager2
import ext.ResourceUtils.isEqual
import app.util.AppUtils
import app.shared.getSpSubjectId
import paper.selection.child.SelectionChildFragment2
import ui.ext.setupWithViewPager2
import ui.ext.show
import app.paper.selection.SelectionPaperViewModel

/**
 * 试卷筛选列表，使用新版分类数据
 */
class SelectionNewPaperActivity :
    BaseVbActivity<SelectionPaperViewModel, DefinitionActivityPaperSelectionBinding>() {
    /**
     * 存放data中所有子对象的标题
     */
    private val titles = ArrayList<String>()

    /**
     * 构建好的Fragment集合，用来给ViewPager提供数据
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * 当前选中的Item位置,用来定位当前选中的是哪个试卷类型
     */
    private var mPosition = 0

    /**
     * 当前选中的子Item位置，即ViewPager当前页的位置
     */
    private var mChildPosition = 0

    /**
     * 跳转标记，非0时由页面自行请求数据
     */
    private var needJump = 0

    /**
     * 子项操作标记，由启动参数传入，通过getChildOperation()提供给外部
     */
    private var childOperation = false

    /**
     * 当前的单个数据实体
     */
    private lateinit var currentData: PaperNewCategoryEntity

    /**
     * 整个数据结构
     */
    private var paperData = ArrayList<PaperNewCategoryEntity>()
    /**
     * Grade and textbook lists are handed unchanged to every child fragment. They are replaced
     * either from launch extras or from the home response.
     */
    private var grades: ArrayList<PaperGradeEntity> = ArrayList<PaperGradeEntity>()
    private var textbooks: ArrayList<PaperTextbookEntity> = ArrayList<PaperTextbookEntity>()

    override fun initView(savedInstanceState: Bundle?) {
        // A zero flag means every list and position comes from the extras below. Otherwise the
        // lists stay empty until the request result arrives.
        needJump = intent.getIntExtra("needJump", 0)
        if (needJump == 0) {
            // Missing extras fall back to empty lists, so the size check below skips building the
            // UI instead of failing on null.
            grades = intent.getParcelableArrayListExtra<PaperGradeEntity>("table_grades") ?: ArrayList<PaperGradeEntity>()
            textbooks = intent.getParcelableArrayListExtra<PaperTextbookEntity>("table_text_books") ?: ArrayList<PaperTextbookEntity>()
            paperData = intent.getParcelableArrayListExtra<PaperNewCategoryEntity>("table_data") ?: ArrayList<PaperNewCategoryEntity>()
            mPosition = intent.getIntExtra("table_position", 0)
            mChildPosition = intent.getIntExtra("table_child_position", 0)
            childOperation = intent.getBooleanExtra("table_child_operation", false)
        }
        if (paperData.size > 0) {
            // The toolbar title and switch icon appear only once there is data, and the icon is
            // what opens the dialog in onRightClick.
            currentData = paperData[mPosition]
            mToolbar.setCenterTvText(currentData.itemName)
            mToolbar.rightIv.setImageResource(R.drawable.definition_paper_selection_switch)
            mToolbar.rightIv.show()
            setupTabs()
            bindViewPager()
        }
        // With a non-zero flag, nothing is built here. The pages are built later in
        // handleHomeData, once paperNewHome emits.
        if (needJump != 0) onStatusRetry()
    }

    /**
     * 构建标题集合与子项Fragment集合
     */
    private fun setupTabs() {
        // Both lists are cleared so that a category switch replaces the pages instead of appending
        // to them. titles[i] and fragments[i] stay paired by index.
        fragments.clear()
        titles.clear()
        var child: PaperNewCategoryEntity
        for (p in currentData.child.indices) {
            child = currentData.child[p]
            //父项有标签时同步给子项
            if (null != currentData.tags && currentData.tags!!.isNotEmpty()) child.tags = currentData.tags
            titles.add(child.itemName)
            // The loop index p is passed along as the fragment's page position.
            fragments.add(SelectionChildFragment2.newInstance(grades, textbooks, child, p))
        }
    }

    /**
     * 构造顶部的滚动Tab条和下部的ViewPager，这个需要数据准备完毕后再操作
     */
    private fun bindViewPager() {
        // This must follow setupTabs, because the pager takes the fragments and the tab strip
        // takes the titles and follows the pager.
        mBind.definitionPaperSelectionViewPager2.setupWithViewPager2(this, fragments)
        mBind.definitionPaperSelectionMagic.bindWithViewPager2(
            mBind.definitionPaperSelectionViewPager2,
            titles,
            false
        )
        // smoothScroll is false, so the pager jumps straight to the remembered child page without
        // animating through the pages before it.
        mBind.definitionPaperSelectionViewPager2.setCurrentItem(mChildPosition, false)
    }

    override fun onRequestSuccess() {
        // Observing with the activity as owner ties delivery to its lifecycle. Each emitted home
        // entity rebuilds the pages.
        mViewModel.paperNewHome.observe(this) { data: PaperNewHomeEntity ->
            //解析首页数据
            handleHomeData(data)
        }
    }

    /**
     * 解析请求返回的首页数据
     */
    private fun handleHomeData(entity: PaperNewHomeEntity) {
        // 按是否真题确定默认选中的分类
        val items = entity.items
        // The isTrueTopic flag chooses which ids to match. When it is true, the outer item must
        // have parentId "202102" and its child "327"; otherwise the pair is "202104" and "27".
        // Both comparisons go through isEqual.
        val cid = if (entity.isTrueTopic) "202102" else "202104"
        val childCid = if (entity.isTrueTopic) "327" else "27"
        // 遍历最外一层，确定外层的位置
        val count = items.indexOfFirst { isEqual(it.parentId, cid) }
        //异常容错
        if (count == -1) return
        // 遍历子类，确定当前选中的子类是第几个
        val childCount = items[count].child.indexOfFirst { isEqual(it.parentId, childCid) }
        // A missing child also aborts the update. Positions are written only after both lookups
        // succeed, so no half-updated state is left behind.
        if (childCount == -1) return
        mPosition = count
        mChildPosition = childCount
        paperData = items
        grades = entity.grade
        textbooks = entity.textbooks
        currentData = paperData[mPosition]
        mToolbar.setCenterTvText(currentData.itemName)
        mToolbar.rightIv.setImageResource(R.drawable.definition_paper_selection_switch)
        mToolbar.rightIv.show()
        setupTabs()
        bindViewPager()
    }

    override fun onRightClick() {
        super.onRightClick()
        val dialog = SelectionNewTabDialog()
        dialog.setOnSelectionListener { position: Int, childPosition: Int ->
            this.onSelectionChanged(position, childPosition)
        }
        // The dialog receives the full list and the current pair of positions so it can preselect
        // them.
        dialog.showDialog(supportFragmentManager, paperData, mPosition, mChildPosition)
    }

    override fun onStatusRetry() {
        // This serves both as the first request for needJump launches and as the retry action,
        // passing the flag with the stored subject id.
        mViewModel.getPaperDataBySubjectId(needJump, getSpSubjectId())
    }

    /**
     * 当选择改变时的操作执行
     *
     * @param position      项目对象位置
     * @param childPosition 子Item对象位置
     */
    private fun onSelectionChanged(position: Int, childPosition: Int) {
        when {
            // Same outer item: only the page changes and the existing fragments are reused. For
            // example, going from (2,0) to (2,3) just moves the pager to page 3.
            position == mPosition -> {
                mPosition = position
                mChildPosition = childPosition
                //只是子页进行了条目跳转,无需刷新区域
                mBind.definitionPaperSelectionViewPager2.currentItem = mChildPosition
            }

            else -> {
                mPosition = position
                mChildPosition = childPosition
                // Different outer item: the title, tabs and fragments are rebuilt for
                // paperData[position], and bindViewPager opens the view at childPosition.
                currentData = paperData[position]
                mToolbar.setCenterTvText(currentData.itemName)
                setupTabs()
                bindViewPager()
            }
        }
    }


    /**
     * Returns the childOperation flag read from the launch extras.
     */
    fun getChildOperation() = childOperation


    companion object NewPaperCompanion {

        /**
         * 带条件跳转的完整构造
         *
         * @param grades         各个学段
         * @param textbooks      各个版本
         * @param paperData     原始数据集合
         * @param position       原始集合中的选中项索引
         * @param childPosition  原始集合中Item中的另外一项数据集合中的选中条目
         * @param childOperation 子项操作标记
         */
        fun start(grades: ArrayList<PaperGradeEntity>, textbooks: ArrayList<PaperTextbookEntity>, paperData: ArrayList<PaperNewCategoryEntity>, position: Int, childPosition: Int, childOperation: Boolean) {
            // Keys must match the ones read in initView. needJump is not put here, so the launched
            // screen reads 0 and uses these lists.
            val bundle = Bundle()
            bundle.putParcelableArrayList("table_grades", grades)
            bundle.putParcelableArrayList("table_text_books", textbooks)
            bundle.putParcelableArrayList("table_data", paperData)
            bundle.putInt("table_position", position)
            bundle.putInt("table_child_position", childPosition)
            bundle.putBoolean("table_child_operation", childOperation)
            AppUtils.startActivityWithExtras(SelectionNewPaperActivity::class.java, bundle)
        }
    }
}
