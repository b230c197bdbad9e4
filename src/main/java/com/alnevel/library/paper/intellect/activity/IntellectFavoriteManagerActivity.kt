/*
 * Shows a multi-type list of favorite items and closes when the submit button is tapped. After the
 * adapter is set up, initCreate triggers loading through onStatusRetry, which calls the presenter.
 * onViewSuccess then clears the adapter and fills it with items from
 * IntellectDataBuilder.buildFavoriteItems. Item clicks reach this activity through the
 * IntellectFavoriteAdapter.FavoriteActionListener callbacks. In those callbacks, only grid items
 * refresh a row; all other clicks are just logged.
 */
package com.alnevel.library.paper.intellect.activity

import android.os.Bundle
import app.intellect2.IntellectDataBuilder
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivityFavoriteManagerBinding
import com.alnevel.library.paper.intellect.entity.IntellectFavoriteItemEntity
import com.alnevel.library.paper.intellect.entity.IntellectFavoriteMultiItemEntity
import com.alnevel.library.paper.intellect.impl.IntellectFavoriteMangerPresenterImpl
import intellect.home.ui.IntellectFavoriteAdapter
import ui.ext.ViewUtils
import app.ext.LogUtils
import adapter.MultiItemAdapter
import teaching.callback.GenericCallback

class IntellectFavoriteManagerActivity :
    KtMVPActivity<IntellectFavoriteMangerPresenterImpl, Any, IntellectActivityFavoriteManagerBinding>(),
    GenericCallback, IntellectFavoriteAdapter.FavoriteActionListener {

    companion object {
        /**
         * Log tag used by both selection callbacks.
         */
        private const val FAVORITE = "IntellectFavoriteManagerActivity"
    }

    /**
     * 适配器
     */
    private var favoriteAdapter: MultiItemAdapter<IntellectFavoriteMultiItemEntity>? = null

    /**
     * 视图设置
     */
    private fun setupRecyclerView() {
        // Starts empty. The IntellectFavoriteAdapter gets this activity as its listener, so item
        // clicks call back into the methods below.
        favoriteAdapter = MultiItemAdapter<IntellectFavoriteMultiItemEntity>(mutableListOf())
            .apply { setXMultiAdapterListener(IntellectFavoriteAdapter(this@IntellectFavoriteManagerActivity)) }
        mBind.intellectFavoriteRecyclerView.setHasFixedSize(true)
        mBind.intellectFavoriteRecyclerView.adapter = favoriteAdapter
    }

    /**
     * 收藏收藏项和弹窗项
     * @param itemViewType
     * @param bean
     * @param position
     */
    override fun onGridItemSelected(itemViewType: Int, bean: IntellectFavoriteItemEntity, position: Int) {
        // For view types 1 and 2 only, the row one position above the reported one is rebound;
        // other types just log.
        if (itemViewType == 1 || itemViewType == 2) {
            favoriteAdapter?.notifyItemChanged(position - 1)
        }
        LogUtils.debug(FAVORITE, "itemViewType:$itemViewType" + "itemId:${bean.id}")
    }

    /**
     * 标签项选中回调，只打印日志
     * @param itemViewType 标签所属的分组类型
     * @param bean 被点击的标签实体对象
     * @param position 标签在列表中的位置
     */
    override fun onFlexItemSelected(itemViewType: Int, bean: IntellectFavoriteItemEntity, position: Int) {
        LogUtils.debug(FAVORITE, "itemViewType:$itemViewType" + "itemId:${bean.id}")
    }

    /**
     * 初始化Presenter
     * @return 返回Presenter
     */
    override fun initPresenter(): IntellectFavoriteMangerPresenterImpl {
        return IntellectFavoriteMangerPresenterImpl(this)
    }

    /**
     * 设置布局
     * @return 返回布局id
     */
    override fun getLayoutId(): Int = R.layout.intellect_activity_favorite_manager

    /**
     * 初始化创建
     * @param savedInstanceState 保存的实例状态
     */
    override fun initCreate(savedInstanceState: Bundle?) {
        toolbar.centerTv.text = getString(R.string.intellect_home_favorite_manager_title)
        // The adapter is created before loading, because onViewSuccess writes into
        // favoriteAdapter.
        setupRecyclerView()
        //加载数据
        onStatusRetry()
    }

    /**
     * 绑定点击事件
     */
    override fun onBindViewClick() {
        // Submit only closes the screen and sets no activity result.
        ViewUtils.setOnClick(mBind.intellectFavoriteSubmitBtn) {
            when (it.id) {
                mBind.intellectFavoriteSubmitBtn.id -> {
                    finish()
                }
            }
        }
    }

    /**
     * 点击重试
     */
    override fun onStatusRetry() {
        // Unlike a plain retry, this does not call super and goes straight to the presenter.
        mPresenter?.notifySuccess()
    }

    /**
     * 成功回调
     * @param data 数据
     */
    override fun onViewSuccess(data: Any) {
        // A result that arrives after finish has started is dropped.
        if (isFinishing) return
        favoriteAdapter?.clearData()
        // The list content comes from IntellectDataBuilder.buildFavoriteItems, not from data, and
        // clearing first keeps repeated loads from adding duplicate rows.
        favoriteAdapter?.addData(IntellectDataBuilder.buildFavoriteItems())
    }

    /**
     * 错误回调
     */
    override fun onViewError(throwable: Throwable) {
        // Only delegates, so errors get the base class handling.
        super.onViewError(throwable)
    }
}
