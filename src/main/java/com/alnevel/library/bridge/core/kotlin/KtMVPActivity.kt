/*
 * Base activity that joins a reflectively inflated view binding, a presenter and the status frame
 * from KtStatusActivity. onCreate runs in a fixed order: the binding comes first so its root can
 * become the success view, then ButterKnife binds, and the subclass supplies a presenter that is
 * registered as a lifecycle observer. After that come toolbar, page setup, click wiring and a
 * start timestamp. finish hides loading and calls destroy, which stops the presenter at most once.
 * Status changes, loading dialog calls and retry taps on the error or empty views all pass through
 * overridable hooks.
 */
package com.alnevel.library.bridge.core.kotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.support.Logger
import butterknife.ButterKnife
import butterknife.Unbinder
import com.noober.background.BackgroundLibrary
import com.umeng.analytics.MobclickAgent
import app.ext.LoadingUtil
import androidx.viewbinding.ViewBinding
import mvp.BasePresenter
import base.BaseView2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @description: MVPActivity base
 */
abstract class KtMVPActivity<P : BasePresenter, ENTITY, VB : ViewBinding> : KtStatusActivity(), BaseView2<ENTITY> {

    /**
     * Set to System.currentTimeMillis() as the last step of onCreate.
     */
    var starTime = 0L //开始时间

    /**
     * Null when initPresenter returns null; every use here goes through a safe call.
     */
    protected var mPresenter: P? = null

    lateinit var mBind: VB

    private var bind: Unbinder? = null

    private fun initViewBind() {
        //反射调用第三个泛型参数VB的inflate方法
        val type: Type? = javaClass.genericSuperclass
        // Works only when the concrete activity extends this class directly; index 2 is VB.
        val clazz = (type as ParameterizedType).actualTypeArguments[2] as Class<*>
        BackgroundLibrary.inject(this)
        mBind = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        dataBindView = mBind.root
    }

    /**
     * Activity创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because KtStatusActivity.onCreate reads dataBindView to
        // choose setSuccessView over setSuccessLayout(getLayoutId()).
        initViewBind()
        super.onCreate(savedInstanceState)
        bind = ButterKnife.bind(this)
        mPresenter = initPresenter()
        // Registering lets the presenter receive this activity's lifecycle events; destroy removes
        // it again.
        mPresenter?.let { lifecycle.addObserver(it) }
        initToolBar()
        initCreate(savedInstanceState)
        onBindViewClick()
        starTime = System.currentTimeMillis()
    }

    protected abstract fun initPresenter(): P?

    protected abstract fun initCreate(savedInstanceState: Bundle?)

    private var isDestroy = false

    /**
     * Declared final so subclasses cannot bypass the guard; finish calls it.
     */
    final override fun destroy() {
        // Checks isDestroy so repeated calls run the teardown only once.
        if (isDestroy) return
        isDestroy = true
        mPresenter?.onDestroy()
        mPresenter?.let { lifecycle.removeObserver(it) }
        // Unbind runs once, here or in onDestroy.
        bind?.unbind()
        bind = null
    }

    /**
     * Clears the ButterKnife binding if destroy has not already done so; because bind is set to
     * null, a second unbind is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        bind?.unbind()
        bind = null
    }

    override fun finish() {
        // Hides any loading dialog and stops the presenter before the framework finish runs.
        hideLoading()
        destroy()
        super.finish()
    }

    open fun onBindViewClick() {}

    open fun initToolBar() {}

    protected fun showLoading() {
        LoadingUtil.show(this)
    }

    protected fun hideLoading() {
        LoadingUtil.hide(this)
    }

    override fun showProgress() {
        showLoading()
    }

    override fun hideProgress() {
        hideLoading()
    }

    override fun onViewError(throwable: Throwable) {

    }

    override fun onViewSuccess(any: ENTITY) {

    }

    /**
     * Returns false when LoadingUtil has no dialog.
     */
    fun isShowProgress() = LoadingUtil.getDialog()?.isShowing ?: false

    override fun onChangeRootUI(status: String) {
        Logger.debugWithTag(status)
        // Once the activity is finishing, status changes are ignored and the layout is not
        // switched.
        if (isFinishing) return
        mBaseBind.activityStatusLayout.switchLayout(status)
    }

    open fun onStatusRetry() {

    }

    override fun onResume() {
        super.onResume()
        // Umeng page statistics need onResume and onPause in pairs.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onErrorClick(view: View) {
        super.onErrorClick(view)
        // Error and empty taps both lead to onStatusRetry after the base handler runs.
        onStatusRetry()
    }

    override fun onEmptyClick(view: View) {
        super.onEmptyClick(view)
        onStatusRetry()
    }
}
