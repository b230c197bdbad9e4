package com.alnevel.libary.jetpack.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ext.dismissLoading as dismissLoadingExt
import app.ext.showLoadingExt
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity
import app.loading.LoadingType
import app.status.EmptyLayout
import app.status.ErrorLayout
import app.status.ProgressLayout
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * Base of the MVVM pages: the page's view model (made from the class's type argument) and a state
 * view (loading, empty, error) over the page or over getLoadingView(), driven by the view model's
 * loadingChange.
 *
 * When the view is made: initObserver, initView, onRequestSuccess, onBindViewClick. The first time
 * the page is resumed (shown): lazyLoadData.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    /** Switches between the page and the state views. */
    lateinit var uiStatusManger: LoadService<*>

    /** The page view made by a subclass (a view binding); when null getLayoutId() is inflated. */
    var dataBindView: View? = null

    private var isFirst = true

    /** False during the first resume, true on every later one (the page was loaded before). */
    private var loadedBefore = false

    fun isLoad(): Boolean = loadedBefore

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isFirst = true
        val rootView = initViewDataBind(inflater, container) ?: inflater.inflate(getLayoutId(), container, false)
        dataBindView = rootView
        val loadingView = getLoadingView()
        val loadSir = loadSirCallBackInit() ?: LoadSir.getDefault()
        return if (loadingView == null || loadingView === rootView) {
            uiStatusManger = loadSir.register(rootView) { onStatusRetry() }
            uiStatusManger.loadLayout
        } else {
            uiStatusManger = loadSir.register(loadingView) { onStatusRetry() }
            rootView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel()
        addLoadingUiChange(mViewModel)
        initObserver()
        initView(savedInstanceState)
        onRequestSuccess()
        onBindViewClick()
    }

    override fun onResume() {
        super.onResume()
        loadedBefore = !isFirst
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    /** Subclasses that make their view from a view binding return its root. */
    protected open fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View? = null

    /** Layout of the page when no view binding makes it. */
    open fun getLayoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    /** Loads the page's data the first time it is shown. */
    open fun lazyLoadData() {}

    /** The view that the state views cover; null means the whole page. */
    open fun getLoadingView(): View? = null

    /** The state views of this page; null means the app's default set. */
    open fun loadSirCallBackInit(): LoadSir? = null

    open fun initObserver() {}

    /** Where the page observes its view model's results. */
    open fun onRequestSuccess() {}

    open fun onBindViewClick() {}

    /** A tap on the empty or error view: load again. */
    open fun onStatusRetry() {}

    open fun showLoadingUi() {
        uiStatusManger.showCallback(ProgressLayout::class.java)
    }

    open fun showEmptyUi() {
        uiStatusManger.showCallback(EmptyLayout::class.java)
    }

    open fun showErrorUi(errMessage: String = "") {
        uiStatusManger.showCallback(ErrorLayout::class.java)
    }

    open fun showSuccessUi() {
        uiStatusManger.showSuccess()
    }

    /** The request found nothing: the empty view. */
    open fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        showEmptyUi()
    }

    /** The request failed: its message is shown (a page load also shows the error view). */
    open fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.errorMessage.isNotEmpty()) {
            Toast.makeText(mActivity, loadStatus.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    open fun showLoading(setting: LoadingDialogEntity) {
        showLoadingExt()
    }

    open fun dismissLoading(setting: LoadingDialogEntity) {
        dismissLoadingExt()
    }

    open fun showCustomLoading(setting: LoadingDialogEntity) {
        showLoading(setting)
    }

    open fun dismissCustomLoading(setting: LoadingDialogEntity) {
        dismissLoadingExt()
    }

    private fun addLoadingUiChange(viewModel: BaseViewModel) {
        viewModel.loadingChange.run {
            loading.observe(viewLifecycleOwner) {
                when (it.loadingType) {
                    LoadingType.LOADING_DIALOG -> if (it.isShow) showLoading(it) else dismissLoading(it)
                    LoadingType.LOADING_CUSTOM -> if (it.isShow) showCustomLoading(it) else dismissCustomLoading(it)
                    LoadingType.LOADING_XML -> if (it.isShow) showLoadingUi()
                    LoadingType.LOADING_NULL -> {}
                }
            }
            showEmpty.observe(viewLifecycleOwner) { onRequestEmpty(it) }
            showError.observe(viewLifecycleOwner) {
                if (it.loadingType == LoadingType.LOADING_XML) {
                    showErrorUi(it.errorMessage)
                }
                onRequestError(it)
            }
            showSuccess.observe(viewLifecycleOwner) { showSuccessUi() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        return ViewModelProvider(this)[typeArgument(javaClass, BaseViewModel::class.java) as Class<VM>]
    }
}
