package com.alnevel.libary.jetpack.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ext.dismissLoading as dismissLoadingExt
import app.ext.showCustomLoadingExt
import app.ext.showLoadingExt
import app.loading.LoadStatusEntity
import com.alnevel.libary.jetpack.R
import app.loading.LoadingDialogEntity
import app.loading.LoadingType
import app.status.EmptyLayout
import app.status.ErrorLayout
import app.status.ProgressLayout
import com.alnevel.library.bridge.core.CustomToolBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import listener.OnToolBarClickListener
import java.lang.reflect.ParameterizedType

/**
 * Base of the MVVM screens: a title bar over the content, the screen's view model (made from the
 * class's type argument), and a state view (loading, empty, error) over the content or over
 * getLoadingView(), driven by the view model's loadingChange.
 *
 * onCreate runs initObserver, initView, onRequestSuccess and onBindViewClick in that order.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), OnToolBarClickListener {

    lateinit var mViewModel: VM

    lateinit var mToolbar: CustomToolBar

    /** Switches between the content and the state views. */
    lateinit var uiStatusManger: LoadService<*>

    /** The content view made by a subclass (a view binding); when null getLayoutId() is inflated. */
    var dataBindView: View? = null

    /** The extras this screen was started with. */
    var bundle: Bundle? = null

    /** False during the first resume, true on every later one (the screen was loaded before). */
    private var loadedBefore = false
    private var resumedOnce = false

    fun isLoad(): Boolean = loadedBefore

    override fun onResume() {
        super.onResume()
        loadedBefore = resumedOnce
        resumedOnce = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bundle = intent.extras
        dataBindView = initViewDataBind()
        val rootView = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        mToolbar = CustomToolBar(this)
        rootView.addView(mToolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val contentView = FrameLayout(this)
        rootView.addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val mainView = dataBindView ?: layoutInflater.inflate(getLayoutId(), contentView, false)
        contentView.addView(mainView)
        setContentView(rootView)
        if (showToolBar()) {
            mToolbar.visibility = View.VISIBLE
            mToolbar.setListener(this)
        } else {
            mToolbar.visibility = View.GONE
        }
        mViewModel = createViewModel()
        uiStatusManger = (loadSirCallBackInit() ?: LoadSir.getDefault()).register(getLoadingView() ?: mainView) {
            onStatusRetry()
        }
        addLoadingUiChange(mViewModel)
        initObserver()
        initView(savedInstanceState)
        onRequestSuccess()
        onBindViewClick()
    }

    /** Subclasses that make their view from a view binding return its root. */
    protected open fun initViewDataBind(): View? = null

    /** Layout of the content when no view binding makes it. */
    open fun getLayoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    /** False hides the title bar. */
    open fun showToolBar(): Boolean = true

    /** The view that the state views cover; null means the whole content. */
    open fun getLoadingView(): View? = null

    /** The state views of this screen; null means the app's default set. */
    open fun loadSirCallBackInit(): LoadSir? = null

    open fun initObserver() {}

    /** Where the screen observes its view model's results. */
    open fun onRequestSuccess() {}

    open fun onBindViewClick() {}

    /** A tap on the empty or error view: load again. */
    open fun onStatusRetry() {}

    override fun onLeftClick() {
        finish()
    }

    override fun onRightClick() {}

    override fun onCenterClick() {}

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
            Toast.makeText(this, loadStatus.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    open fun showLoading(setting: LoadingDialogEntity) {
        showLoadingExt(setting.loadingMessage.ifEmpty { getString(R.string.loadingTip_operation) })
    }

    open fun dismissLoading(setting: LoadingDialogEntity) {
        dismissLoadingExt()
    }

    open fun showCustomLoading(setting: LoadingDialogEntity) {
        showCustomLoadingExt()
    }

    open fun dismissCustomLoading(setting: LoadingDialogEntity) {
        dismissLoadingExt()
    }

    fun addLoadingUiChange(viewModel: BaseViewModel) {
        viewModel.loadingChange.run {
            loading.observe(this@BaseVmActivity) {
                when (it.loadingType) {
                    LoadingType.LOADING_DIALOG -> if (it.isShow) showLoading(it) else dismissLoading(it)
                    LoadingType.LOADING_CUSTOM -> if (it.isShow) showCustomLoading(it) else dismissCustomLoading(it)
                    LoadingType.LOADING_XML -> if (it.isShow) showLoadingUi()
                    LoadingType.LOADING_NULL -> {}
                }
            }
            showEmpty.observe(this@BaseVmActivity) { onRequestEmpty(it) }
            showError.observe(this@BaseVmActivity) {
                if (it.loadingType == LoadingType.LOADING_XML) {
                    showErrorUi(it.errorMessage)
                }
                onRequestError(it)
            }
            showSuccess.observe(this@BaseVmActivity) { showSuccessUi() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        return ViewModelProvider(this)[typeArgument(javaClass, BaseViewModel::class.java) as Class<VM>]
    }
}

/**
 * The class given as type argument for [bound] somewhere up the generic superclasses of [clazz]
 * (the first one that is a subtype of [bound]).
 */
internal fun typeArgument(clazz: Class<*>, bound: Class<*>): Class<*> {
    var type: Class<*>? = clazz
    while (type != null && type != Any::class.java) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            for (argument in superType.actualTypeArguments) {
                val argumentClass = when (argument) {
                    is Class<*> -> argument
                    is ParameterizedType -> argument.rawType as? Class<*>
                    else -> null
                }
                if (argumentClass != null && bound.isAssignableFrom(argumentClass)) {
                    return argumentClass
                }
            }
        }
        type = type.superclass
    }
    throw IllegalArgumentException("${clazz.name} names no ${bound.simpleName} type argument")
}
