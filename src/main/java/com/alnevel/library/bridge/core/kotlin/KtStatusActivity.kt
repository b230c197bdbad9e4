/*
 * Base activity that wraps each page in a shared frame: a status layout that switches among
 * success, empty, loading and error views, a loading component and a toolbar. onCreate tints the
 * status bar, registers with ActivityNavigator and sets the frame as the content view. The success
 * view comes from dataBindView when a subclass has set it, and from getLayoutId() otherwise.
 * onDestroy empties the frame's containers and unregisters. Status taps and toolbar clicks are
 * open hooks, and a left toolbar click finishes the activity.
 */
package com.alnevel.library.bridge.core.kotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.StatusBarUtil
import com.alnevel.library.base.BaseDataBindActivity
import com.alnevel.library.bridge.R
import com.alnevel.library.bridge.core.CustomToolBar
import com.alnevel.library.bridge.databinding.ActivityStatusKtxBinding
import app.ext.ViewVisibility
import status.OnStatusClickListener
import listener.OnToolBarClickListener

abstract class KtStatusActivity : BaseDataBindActivity(), OnStatusClickListener, OnToolBarClickListener {

    /**
     * Inflated with no parent on first access, which is setContentView in onCreate; its root
     * becomes the whole content view.
     */
    protected val mBaseBind: ActivityStatusKtxBinding by lazy {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_status_ktx, null)
        ActivityStatusKtxBinding.bind(view)
    }

    /**
     * Holds the launching intent's extras, or null when there are none.
     */
    protected var bundle: Bundle? = null //数据获取的bundle

    protected lateinit var toolbar: CustomToolBar

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(this, AppUtils.getColor(R.color.colorBackGround))
        super.onCreate(savedInstanceState)
        ActivityNavigator.register(this)
        setContentView(mBaseBind.root)
        bundle = intent.extras
        //加载组件
        mBaseBind.activityLoading.apply {
            setBoxViewColor(AppUtils.getColor(R.color.transparent))
            setRootViewColor(AppUtils.getColor(R.color.transparent))
        }
        //多状态切换 记载
        mBaseBind.activityStatusLayout.apply {
            // For a KtMVPActivity, dataBindView is already the binding root, so setSuccessView is
            // used; a subclass that never sets it falls back to inflating getLayoutId().
            if (dataBindView == null) setSuccessLayout(getLayoutId()) else setSuccessView(dataBindView!!)
            setEmptyLayout(R.layout.layout_empty)
            setLoadingLayout(R.layout.layout_operation_jetpack_progress_view)
            // The error state reuses the empty layout.
            setErrorLayout(R.layout.layout_empty)
            // Starts in the success state so content shows at once; subclasses pass the same kind
            // of key to switchLayout later.
            switchLayout("StatusLayout:Success")
            setOnStatusClickListener(this@KtStatusActivity)
        }
        //顶部toolbar
        toolbar = mBaseBind.activityToolBar
        // showToolBar defaults to true; a subclass returns false to hide the toolbar.
        if (showToolBar()) {
            ViewVisibility.show(toolbar)
            mBaseBind.activityToolBar.apply {
                setListener(this@KtStatusActivity)
                setBackgroundColor(AppUtils.getColor(R.color.colorBackGround))
            }
        } else {
            ViewVisibility.hide(toolbar)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the frame's containers and releases the loading component after super.onDestroy.
        mBaseBind.activityStatusLayout?.removeAllViews()
        mBaseBind.activityLoading?.release()
        mBaseBind.activityLoading?.removeAllViews()
        mBaseBind.activityToolBar?.removeAllViews()
        ActivityNavigator.unregister(this)
    }

    override fun onLoadingClick(view: View) {
    }

    override fun onErrorClick(view: View) {
    }

    override fun onSuccessClick(view: View) {
    }

    override fun onEmptyClick(view: View) {
    }

    override fun onNorMalClick(view: View) {
    }


    open fun showToolBar(): Boolean {
        return true
    }

    override fun onLeftClick() {
        // A left toolbar click works as back and finishes the page.
        finish()
    }

    override fun onRightClick() {
    }

    override fun onCenterClick() {
    }
}
