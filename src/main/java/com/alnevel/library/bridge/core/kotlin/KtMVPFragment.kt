/*
 * Fragment counterpart of KtMVPActivity. In onCreateView the binding is inflated before
 * KtStatusFragment builds its status layout. In onViewCreated a new presenter is created for each
 * view, registered as a lifecycle observer, and the isDestroy guard is reset. onDestroyView tears
 * the presenter down once and then hides progress. Status strings go to mStatusLayout, and error
 * or empty taps call onStatusRetry.
 */
package com.alnevel.library.bridge.core.kotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.Logger
import com.noober.background.BackgroundLibrary
import app.ext.LoadingUtil
import androidx.viewbinding.ViewBinding
import mvp.BasePresenter
import base.BaseView2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @description: Fragment 泛型 VB
 */
abstract class KtMVPFragment<P : BasePresenter, ENTITY, VB : ViewBinding> : KtStatusFragment(), BaseView2<ENTITY> {

    protected var mPresenter: P? = null

    var starTime = 0L //开始时间

    lateinit var mBind: VB

    private fun initViewBind() {
        //反射调用第三个泛型参数VB的inflate方法
        val type: Type? = javaClass.genericSuperclass
        // The cast requires the concrete fragment to extend this class directly; index 2 is VB.
        val clazz = (type as ParameterizedType).actualTypeArguments[2] as Class<*>
        BackgroundLibrary.inject(mActivity)
        // Inflates through the fragment's layoutInflater property, not the inflater argument of
        // onCreateView.
        mBind = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        dataBindView = mBind.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before super, because KtStatusFragment.onCreateView chooses setSuccessView when
        // dataBindView is non-null.
        initViewBind()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called in each onViewCreated, so a recreated view gets a new presenter rather than the
        // previous one.
        mPresenter = initPresenter()
        isDestroy = false
        mPresenter?.let { lifecycle.addObserver(it) }
        initCreate(view, savedInstanceState)
        onBindViewClick()
        starTime = System.currentTimeMillis()
    }

    protected abstract fun initPresenter(): P?

    protected abstract fun initCreate(view: View, savedInstanceState: Bundle?)

    private var isDestroy = false

    override fun destroy() {
        // Guarded by isDestroy, which is reset for each new view, so each view lifecycle tears
        // down its presenter once.
        if (isDestroy) return
        isDestroy = true
        mPresenter?.onDestroy()
        mPresenter?.let { lifecycle.removeObserver(it) }
    }

    override fun onDestroyView() {
        // The presenter is stopped and unobserved before super.onDestroyView; the loading dialog
        // is hidden afterwards.
        destroy()
        super.onDestroyView()
        hideProgress()
    }

    open fun onBindViewClick() {}

    private fun showLoading() {
        Logger.debugWithTag("showLoading")
        LoadingUtil.show(this)
    }

    private fun hideLoading() {
        Logger.debugWithTag("hideLoading")
        LoadingUtil.hide(this)
    }

    override fun showProgress() {
        showLoading()
    }

    override fun hideProgress() {
        hideLoading()
    }

    override fun onViewSuccess(any: ENTITY) {

    }

    override fun onViewError(throwable: Throwable) {

    }

    /**
     * Returns false when LoadingUtil has no dialog.
     */
    fun isShowProgress() = LoadingUtil.getDialog()?.isShowing ?: false

    override fun onChangeRootUI(status: String) {
        Logger.debugWithTag(status)
        // mActivity is the host set in onAttach; no switch happens while the host is finishing.
        if (mActivity.isFinishing) {
            return
        }
        // Uses a safe call because mStatusLayout stays null until KtStatusFragment.onCreateView
        // first runs.
        mStatusLayout?.switchLayout(status)
    }

    protected open fun onStatusRetry() {
    }

    override fun onErrorClick(view: View) {
        super.onErrorClick(view)
        onStatusRetry()
    }

    override fun onEmptyClick(view: View) {
        super.onEmptyClick(view)
        onStatusRetry()
    }
}
