/*
 * Builds a home screen as one RecyclerView whose rows live in the mutable items list and are drawn
 * by HomeAdapter, with one binder per row class. Loading starts in initView and on pull-to-refresh
 * through onStatusRetry, which asks the view model for paper data and tab navigation data. Results
 * arrive through the LiveData observed in onRequestSuccess. Module data goes to row 1 and paper
 * lists go to row 2, so each handler either updates the row already at that position or inserts a
 * new one and resets the adapter list. The refresh spinner is turned off by each result handler
 * and by the error handler.
 */
package com.alnevel.library.paper.subject.activity

import adapters.HomeAdapter
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.bridge.entity.TabNavModules
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectMainHomeBinding
import toast.ToastUtils
import ui.ext.setOnClickListeners
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import homedata.HomeItems
import app.ext.RecyclerViewUtils.setupAdapter
import app.loading.LoadStatusEntity
import app.util.AppUtils
import app.util.StatusBarUtil
import com.alnevel.library.paper.subject.viewmodel.SubjectHomeViewModel

/**
 * 首页
 */
class SubjectHomeActivity : BaseVbActivity<SubjectHomeViewModel, IntellectMainHomeBinding>() {

    /**
     * The handlers below change this same items list and then notify the adapter, so positions 1
     * and 2 must match what the adapter shows.
     */
    private val adapter: HomeAdapter = HomeAdapter()
    private var items = HomeItems.createItems()

    /**
     * Sets the add, change and remove durations to zero and turns off change animations, so
     * notifyItemChanged redraws rows without a cross-fade. The cast assumes the animator is a
     * SimpleItemAnimator.
     */
    private fun disableItemAnimations(view: RecyclerView) {
        if (!AppUtils.isNull(view) && !AppUtils.isNull(view.itemAnimator)) {
            val itemAnimator: RecyclerView.ItemAnimator? = view.itemAnimator
            if (itemAnimator != null) {
                itemAnimator.setAddDuration(0)
                itemAnimator.setChangeDuration(0)
                itemAnimator.setRemoveDuration(0)
                (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            }
        }
    }

    private fun refreshHome() {
        onStatusRetry()
    }

    /**
     * Binders are registered before setList so every row class has a renderer. The spinner is
     * shown before the first load because only the handlers turn it off.
     */
    override fun initView(bundle: Bundle?) {
        StatusBarUtil.setColor(this, AppUtils.getColor(R.color.colorPrimary))
        mBind.mainHomeSwipe.setOnRefreshListener { refreshHome() }

        adapter.addItemBinder(HomeAdapter.TitleItem::class.java, HomeAdapter.TitleBinder(this))
            .addItemBinder(HomeAdapter.ModulesItem::class.java, HomeAdapter.ModulesBinder(this))
            .addItemBinder(HomeAdapter.PaperListItem::class.java, HomeAdapter.PaperListBinder(this))


        setupAdapter(mBind.mainHomeRecyclerView, adapter)

        disableItemAnimations(mBind.mainHomeRecyclerView)

        adapter.setList(items)
        // 刷新数据
        mBind.mainHomeSwipe.isRefreshing = true
        onStatusRetry()
    }


    /**
     * 登录弹框
     */
    fun showLoginDialog() {
        MaterialDialog.Builder(this)
            .title("温馨提示")
            .content("用户未登录，更多功能请前往登录")
            .positiveText("去登录")
            .negativeText("取消")
            .onPositive { dialog: MaterialDialog, which: DialogAction -> navigateToLogin(dialog, which) }
            .show()
    }

    /**
     * dialog and which are not read. Opens the "/app/login" route with this activity as context.
     */
    private fun navigateToLogin(dialog: MaterialDialog, which: DialogAction) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/app/login")
            .navigation(this)
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.mainHomeBasketFrame) {
            // The id check lets only the basket frame open the login dialog.
            if (it.id == mBind.mainHomeBasketFrame.id) {
                showLoginDialog()
            }
        }
    }

    override fun onStatusRetry() {
        // The value 3 is passed to the view model unchanged.
        mViewModel.getMathPaperData()
        mViewModel.getQXKTabNavData(3)
    }

    /**
     * The observers are tied to this activity's lifecycle. Tab data feeds the modules row, and the
     * paper list feeds row 2.
     */
    override fun onRequestSuccess() {
        mViewModel.tabNavDataValue.observe(this) { tabNavModules: TabNavModules ->
            onModulesLoaded(tabNavModules)
        }
        mViewModel.paperListData().observe(this) { paperLists: MutableList<Any> ->
            onPaperListLoaded(paperLists)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the paper-list request show a toast. Any other failure only stops the
        // spinner.
        if (loadStatus.requestCode == "teacher/paper/math/fine-quality/v2/list") {
            ToastUtils.show(loadStatus.errorMessage)
        }
        mBind.mainHomeSwipe.isRefreshing = false
    }

    override fun showToolBar(): Boolean = false

    /**
     * 首页模块
     */
    private fun onModulesLoaded(tabNavModules: TabNavModules) {
        mBind.mainHomeSwipe.isRefreshing = false
        // Only the first data block is used to request the subject's papers.
        if (!tabNavModules.dataBlocks.isNullOrEmpty()) {
            val dataBlock = tabNavModules.dataBlocks[0]
            mViewModel.getSubjectAllPaperData(dataBlock)
        }
        if (!tabNavModules.modules.isNullOrEmpty()) {
            // Reading index 1 needs at least two rows. Example: with rows [title, papers], the
            // modules row is inserted at 1 and the paper row moves to 2, where onPaperListLoaded
            // looks for it.
            val item: Any = items[1]
            if (item is HomeAdapter.ModulesItem) {
                val oldItems: HomeAdapter.ModulesItem = item
                oldItems.update(tabNavModules.modules)
                adapter.notifyItemChanged(1)
            } else {
                items.add(1, HomeAdapter.ModulesItem(tabNavModules.modules))
                // After an insert, positions shift, so the whole list is reset instead of
                // notifying one row.
                adapter.setList(items)
            }
        }
    }

    /**
     * 精品试卷
     */
    private fun onPaperListLoaded(dataObjects: MutableList<Any>) {
        mBind.mainHomeSwipe.isRefreshing = false
        // The in-place path needs non-empty data and more than two rows, so that index 2 exists.
        if (dataObjects.isNotEmpty() && items.size > 2) {
            val item: Any = items[2]
            if (item is HomeAdapter.PaperListItem) {
                val oldItems: HomeAdapter.PaperListItem = item
                oldItems.update(dataObjects)
                adapter.notifyItemChanged(2)
            } else {
                items.add(2, HomeAdapter.PaperListItem(dataObjects))
                adapter.setList(items)
            }
        } else {
            // Here an empty paper list, or a list with at most two rows, updates an existing paper
            // row at position 2, or inserts one there when at least two rows exist.
            val item: Any? = items.getOrNull(2)
            // An empty result still replaces the contents of an existing paper row.
            if (item is HomeAdapter.PaperListItem) {
                item.update(dataObjects)
                adapter.notifyItemChanged(2)
            } else if (items.size >= 2) {
                items.add(2, HomeAdapter.PaperListItem(dataObjects))
                adapter.setList(items)
            }
        }
    }
}
