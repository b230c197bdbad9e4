/*
 * Shows a paper filter screen built from the older category entities: a toolbar title, a tab
 * strip, and a ViewPager2 with one child fragment per child category of the selected item.
 * startWithJump launches with only a needJump flag, and then the data is fetched through the view
 * model and handled in handleHomeData. start launches with the full category list and positions in
 * the extras. Either way, currentData and the two positions are set before setupTabs and
 * bindViewPager run, and the right toolbar icon opens a dialog that switches the page or the
 * category.
 */
package com.alnevel.library.paper.selection.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.paper.PaperCategoryChildEntity
import com.alnevel.library.net.entity.paper.PaperCategoryEntity
import com.alnevel.library.net.entity.paper.PaperHomeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionActivityPaperSelectionBinding
import com.alnevel.library.paper.selection.dialog.SelectionTabDialog
import app.ext.bindWithViewPager2
import app.util.AppUtils
import paper.selection.child.SelectionChildFragment
import ui.ext.setupWithViewPager2
import ui.ext.show
import app.paper.selection.SelectionPaperViewModel

/**
 * 试卷筛选列表
 */
class SelectionPaperActivity :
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
    private lateinit var currentData: PaperCategoryEntity

    /**
     * 整个数据结构
     */
    private var paperData = ArrayList<PaperCategoryEntity>()

    override fun initView(savedInstanceState: Bundle?) {
        needJump = intent.getIntExtra("needJump", 0)
        if (needJump == 0) {
            // When the flag is zero, the lists and positions come from the extras written by
            // start. A missing list becomes empty, which skips the UI build below.
            paperData = intent.getParcelableArrayListExtra("table_data") ?: ArrayList()
            mPosition = intent.getIntExtra("table_position", 0)
            mChildPosition = intent.getIntExtra("table_child_position", 0)
            childOperation = intent.getBooleanExtra("table_child_operation", false)
        }
        if (paperData.size > 0) {
            // The title and switch icon are shown only when data exists, and that icon opens the
            // dialog in onRightClick.
            currentData = paperData[mPosition]
            mToolbar.setCenterTvText(currentData.name)
            mToolbar.rightIv.setImageResource(R.drawable.definition_paper_selection_switch)
            mToolbar.rightIv.show()
            setupTabs()
            bindViewPager()
        }
        // For startWithJump launches, the data request starts here. The pages are built once
        // getPaperHome emits.
        if (needJump != 0) onStatusRetry()
    }

    /**
     * 构建标题集合与子项Fragment集合
     */
    private fun setupTabs() {
        // Clearing first keeps a category switch from appending pages. Titles and fragments share
        // indices.
        fragments.clear()
        titles.clear()
        var child: PaperCategoryChildEntity
        for (p in currentData.childCategories.indices) {
            child = currentData.childCategories[p]
            titles.add(child.name)
            // Unlike the newer screen, the child fragment receives only the child entity and its
            // index.
            fragments.add(SelectionChildFragment.newInstance(child, p))
        }
    }

    /**
     * 构造顶部的滚动Tab条和下部的ViewPager，这个需要数据准备完毕后再操作
     */
    private fun bindViewPager() {
        // This must run after setupTabs so that the pager and tab strip get the freshly built
        // fragments and titles.
        mBind.definitionPaperSelectionViewPager2.setupWithViewPager2(this, fragments)
        mBind.definitionPaperSelectionMagic.bindWithViewPager2(
            mBind.definitionPaperSelectionViewPager2,
            titles,
            false
        )
        // smoothScroll is false, so the pager jumps directly to the chosen child page.
        mBind.definitionPaperSelectionViewPager2.setCurrentItem(mChildPosition, false)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each emitted home entity is handled with the activity as lifecycle owner.
        mViewModel.getPaperHome().observe(this, { data: PaperHomeEntity ->
            //解析首页数据
            handleHomeData(data)
        })
    }

    override fun onRightClick() {
        super.onRightClick()
        val dialog = SelectionTabDialog()
        dialog.setOnSelectionListener { position: Int, childPosition: Int ->
            this.onSelectionChanged(position, childPosition)
        }
        // The dialog is given the whole list and the current positions to preselect.
        dialog.showDialog(supportFragmentManager, paperData, mPosition, mChildPosition)
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // The needJump value is passed as the request argument, both on the first launch and on
        // retry.
        mViewModel.getSchoolData(needJump)
    }

    /**
     * Returns the childOperation flag from the extras, which is false unless start set it.
     */
    fun getChildOperation() = childOperation


    /**
     * 解析请求返回的首页数据
     */
    private fun handleHomeData(entity: PaperHomeEntity) {
        // 按是否真题确定默认选中的分类
        val items = entity.categories
        // The trueTopic flag picks the ids to find. When it is true, the outer cid must equal
        // 202102 and the child cid 327; otherwise 202104 and 27. These are compared as plain Ints.
        val cid = if (entity.trueTopic) 202102 else 202104
        val childCid = if (entity.trueTopic) 327 else 27
        // 遍历最外一层，确定外层的位置
        val count = items.indexOfFirst { it.cid == cid }
        //异常容错
        if (count == -1) return
        // 遍历子类，确定当前选中的子类是第几个
        val childCount = items[count].childCategories.indexOfFirst { it.cid == childCid }
        // A missing outer or child id returns early, leaving the previous state intact. State
        // changes only after both indices are found.
        if (childCount == -1) return
        mPosition = count
        mChildPosition = childCount
        // The response list replaces paperData, so later dialog choices index into it.
        paperData = items
        currentData = paperData[mPosition]
        mToolbar.setCenterTvText(currentData.name)
        mToolbar.rightIv.setImageResource(R.drawable.definition_paper_selection_switch)
        mToolbar.rightIv.show()
        setupTabs()
        bindViewPager()
    }

    /**
     * 当选择改变时的操作执行
     *
     * @param position      项目对象位置
     * @param childPosition 子Item对象位置
     */
    private fun onSelectionChanged(position: Int, childPosition: Int) {
        when {
            // Same category: only the pager moves and the current fragments stay. For example,
            // going from (1,0) to (1,2) shows page 2.
            position == mPosition -> {
                mPosition = position
                mChildPosition = childPosition
                //只是子页进行了条目跳转,无需刷新区域
                mBind.definitionPaperSelectionViewPager2.currentItem = mChildPosition
            }

            else -> {
                mPosition = position
                mChildPosition = childPosition
                // Another category: the title, tabs and fragments are rebuilt and the pager opens
                // at childPosition.
                currentData = paperData[position]
                mToolbar.setCenterTvText(currentData.name)
                setupTabs()
                bindViewPager()
            }
        }
    }


    companion object PaperCompanion {

        /**
         * 仅携带跳转标记启动，由页面自行请求数据
         */
        fun startWithJump(needJump: Int) {
            val bundle = Bundle()
            // Only the flag is sent, so initView skips reading the extras and requests the data
            // itself.
            bundle.putInt("needJump", needJump)
            AppUtils.startActivityWithExtras(SelectionPaperActivity::class.java, bundle)

        }

        /**
         * 带条件跳转的完整构造
         *
         * @param paperData     原始数据集合
         * @param position       原始集合中的选中项索引
         * @param childPosition  原始集合中Item中的另外一项数据集合中的选中条目
         * @param childOperation 子项操作标记，默认为false
         */
        fun start(
            paperData: ArrayList<PaperCategoryEntity>,
            position: Int,
            childPosition: Int,
            childOperation: Boolean = false
        ) {
            // Keys match those read in initView. needJump is absent, so the screen uses this list
            // directly.
            val bundle = Bundle()
            bundle.putParcelableArrayList("table_data", paperData)
            bundle.putInt("table_position", position)
            bundle.putInt("table_child_position", childPosition)
            bundle.putBoolean("table_child_operation", childOperation)
            AppUtils.startActivityWithExtras(SelectionPaperActivity::class.java, bundle)
        }
    }
}
