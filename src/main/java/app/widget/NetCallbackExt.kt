/*
 * Launches a request block in the view model's rxLifeScope and reflects its progress in the
 * loadingChange LiveData. The launch arguments run in this order of roles: on start, the loading
 * state is shown unless the type is LOADING_NULL. The request then runs, and LOADING_XML requests
 * mark success. On failure, control goes to the caller's onError or to the empty or error state.
 * At the end, the loading state is closed. The second variant also gives the DSL a MutableLiveData
 * result and passes its onError a LoadStatusEntity instead of the raw exception.
 */
package app.widget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import toast.ToastUtils
import app.exception.ExceptionUtils
import app.ext.LogUtils
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity
import app.loading.LoadingType
import com.alnevel.libary.jetpack.base.BaseViewModel

/**
 * request 请求，不关心最终的请求结果
 */
fun BaseViewModel.rxHttpRequest(requestDslClass:(RxHttpRequest.() -> Unit)){
    // The DSL block runs once here, by also, on the new request before it is launched.
    RxHttpRequest().also(requestDslClass).also { request ->
        rxLifeScope.launch(
            // 请求
            {request.request(this)
                    // Only XML-style loading is switched to its success state; the other loading
                    // types rely on the closing loading entity alone.
                    if (request.loadingType == LoadingType.LOADING_XML){
                        loadingChange.showSuccess.value = true
                    }
            },
            // 出错
            { e ->
                if (request.onError != null){
                    // When the caller supplies onError, the failure is logged and passed on, and
                    // neither showEmpty nor showError is set.
                    e.printStackTrace()
                    LogUtils.printError("请求出错了----> ${e.message}")
                    request.onError?.invoke(e)
                }else{
                    // The error code is compared as a string. The value 99999 is routed to
                    // showEmpty without logging, and every other code goes to showError.
                    if (ExceptionUtils.errorCode(e).toString() == "99999"){
                        loadingChange.showEmpty.value = LoadStatusEntity(e, request.requestCode,ExceptionUtils.errorCode(e), ExceptionUtils.errorMessage(e),request.isRefresh,request.loadingType,request.intentData)
                    }else{
                        e.printStackTrace()
                        LogUtils.printError("请求出错了----> ${e.message}")
                        loadingChange.showError.value = LoadStatusEntity(e,request.requestCode,ExceptionUtils.errorCode(e), ExceptionUtils.errorMessage(e),request.isRefresh,request.loadingType,request.intentData)
                    }
                }
            },
            // 开始
            {
                request.onStart?.invoke()
                // LOADING_NULL requests run without any loading entity being posted.
                if (request.loadingType != LoadingType.LOADING_NULL){
                    loadingChange.loading.value = LoadingDialogEntity(request.loadingType,request.loadingMessage,true,request.requestCode)
                }
            },
            // 结束
            {
                request.onFinally?.invoke()
                if (request.loadingType != LoadingType.LOADING_NULL){
                    // The same entity with false closes the loading state that the start block
                    // opened, using the same requestCode.
                    loadingChange.loading.value = LoadingDialogEntity(request.loadingType,request.loadingMessage,false,request.requestCode)
                }
            })
    }
}


/**
 * The same request, for callers that pass the ViewModel as the first argument.
 */
@JvmName("rxHttpRequestOf")
fun rxHttpRequest(viewModel: BaseViewModel, requestDslClass: (RxHttpRequest.() -> Unit)) = viewModel.rxHttpRequest(requestDslClass)

/**
 * 返回请求结果的 LiveData
 * 有网络回调
 */
fun <T : Any?> BaseViewModel.rxHttpRequestCallBack(requestDslClass:(RxHttpRequestCallBack<T>.() -> Unit)) : MutableLiveData<T>? {
    // The result LiveData is created before the DSL block runs, so the block can read or observe
    // it.
    val request = RxHttpRequestCallBack<T>().apply { this.result = MutableLiveData() }.also(requestDslClass)
    rxLifeScope.launch(
        // 请求
        {
            request.request(this)
            if (request.loadingType == LoadingType.LOADING_XML){
                loadingChange.showSuccess.value = true
            }
            // The result field is cleared on success, on error and in finally. The function
            // returns whatever the field holds when launch returns.
            request.result = null
        },
        // 出错
        { e ->
            request.result = null
            if (request.onError != null){
                e.printStackTrace()
                LogUtils.printError("请求出错了----> ${e.message}")
                // Unlike the first variant, this one toasts the error message even when a custom
                // onError is given.
                ToastUtils.showToast(ExceptionUtils.errorMessage(e))
                request.onError?.invoke(LoadStatusEntity(e,request.requestCode,ExceptionUtils.errorCode(e),ExceptionUtils.errorMessage(e), request.isRefresh,request.loadingType, request.intentData))
            }
            else{
                // The same 99999 check as above sends that code to showEmpty with no toast.
                if (ExceptionUtils.errorCode(e).toString() == "99999"){
                    loadingChange.showEmpty.value = LoadStatusEntity(e, request.requestCode,ExceptionUtils.errorCode(e), ExceptionUtils.errorMessage(e),request.isRefresh,request.loadingType,request.intentData)
                }else{
                    e.printStackTrace()
                    LogUtils.printError("请求出错了----> ${e.message}")
                    ToastUtils.showToast(ExceptionUtils.errorMessage(e))
                    loadingChange.showError.value = LoadStatusEntity(e,request.requestCode,ExceptionUtils.errorCode(e),ExceptionUtils.errorMessage(e),request.isRefresh,request.loadingType,request.intentData)
                }
            }
        },
        // 开始
        {
            request.onStart?.invoke()
            if (request.loadingType != LoadingType.LOADING_NULL){
                loadingChange.loading.value = LoadingDialogEntity(request.loadingType,request.loadingMessage,true,request.requestCode)
            }
        },
        // 结束
        {
            request.result = null
            request.onFinally?.invoke()
            if (request.loadingType != LoadingType.LOADING_NULL){
                loadingChange.loading.value = LoadingDialogEntity(request.loadingType,request.loadingMessage,false,request.requestCode)
            }
        })
    return  request.result
}

/**
 * The same request, for callers that pass the ViewModel as the first argument.
 */
@JvmName("rxHttpRequestCallBackOf")
fun <T : Any?> rxHttpRequestCallBack(viewModel: BaseViewModel, requestDslClass: (RxHttpRequestCallBack<T>.() -> Unit)): MutableLiveData<T>? =
    viewModel.rxHttpRequestCallBack(requestDslClass)
