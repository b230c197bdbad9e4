/*
 * Holds the settings of one request, like the callback builder but with no result LiveData and
 * with onError taking the Throwable. Most members below are second names that write onRequest,
 * loadingText, loadingState, tag, showLoading, data or onFinish, so the last write through any
 * name wins. request(scope) runs the stored body with scope as its receiver.
 */
package app.widget

import app.loading.LoadingType
import kotlinx.coroutines.CoroutineScope

class RxHttpRequest  {
    @set:JvmName("assignOnRequest")
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    var onError: ((Throwable) -> Unit)? = null

    var loadingText = "请求网络中..."
    @set:JvmName("assignLoadingState")
    var loadingState = LoadingType.LOADING_NULL
    @set:JvmName("assignTag")
    var tag: String = "mmp"
    /**
     * JvmName avoids a JVM signature clash with setShowLoading(value). The renamed setters below
     * do the same against setLoadingType, setRequestCode, setRefresh and setRequestUrl.
     */
    @set:JvmName("assignShowLoading")
    var showLoading = false

    var data: Any? = null

    var onStart: (() -> Unit)? = null
    var onFinish: (() -> Unit)? = null

    /** The names callers also use for the settings above. */
    var loadingType: LoadingType
        get() = loadingState
        @JvmName("assignLoadingType") set(value) { loadingState = value }
    var loadingMessage: String
        get() = loadingText
        set(value) { loadingText = value }
    var requestCode: String
        get() = tag
        @JvmName("assignRequestCode") set(value) { tag = value }
    var isRefresh: Boolean
        get() = showLoading
        @JvmName("assignRefresh") set(value) { showLoading = value }
    /**
     * Both go through isRefresh, so both set showLoading.
     */
    fun refresh(value: Boolean) { isRefresh = value }
    fun setRefresh(value: Boolean) { isRefresh = value }
    var intentData: Any?
        get() = data
        set(value) { data = value }
    var onFinally: (() -> Unit)?
        get() = onFinish
        set(value) { onFinish = value }

    fun onRequest(block: suspend CoroutineScope.() -> Unit) { onRequest = block }
    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) { onRequest = block }
    fun loadingState(type: LoadingType) { loadingState = type }
    fun setLoadingState(type: LoadingType) { loadingState = type }
    fun loadingType(type: LoadingType) { loadingState = type }
    fun setLoadingType(type: LoadingType) { loadingState = type }
    fun tag(value: String) { tag = value }
    fun setTag(value: String) { tag = value }
    fun requestCode(value: String) { tag = value }
    fun setRequestCode(value: String) { tag = value }
    fun setShowLoading(value: Boolean) { showLoading = value }
    fun request(block: suspend CoroutineScope.() -> Unit) { onRequest = block }
    /**
     * Holds a LoadingType, not a Boolean; it reads and writes loadingState.
     */
    var isShowLoading: LoadingType
        get() = loadingState
        set(value) { loadingState = value }
    var loadingStatus: LoadingType
        get() = loadingState
        set(value) { loadingState = value }
    fun onLoadingState(type: LoadingType) { loadingState = type }
    fun switchLoading(type: LoadingType) { loadingState = type }
    fun loading(type: LoadingType) { loadingState = type }
    fun setLoadingMode(type: LoadingType) { loadingState = type }
    fun loadingMode(type: LoadingType) { loadingState = type }
    /**
     * requestUrl, api, url, setUrl, setRequestUrl and addUrl all overwrite tag, the same field
     * requestCode uses. A URL set here therefore replaces a request code, and the other way round.
     */
    var requestUrl: String
        get() = tag
        @JvmName("assignRequestUrl") set(value) { tag = value }
    var api: String
        get() = tag
        set(value) { tag = value }
    fun url(value: String) { tag = value }
    fun setUrl(value: String) { tag = value }
    fun setRequestUrl(value: String) { tag = value }
    fun requestType(type: LoadingType) { loadingState = type }
    fun addUrl(value: String) { tag = value }
    fun loadingText(text: String) { loadingText = text }
    fun loadingMessage(text: String) { loadingText = text }
    /**
     * Another way to set the request body.
     */
    fun content(block: suspend CoroutineScope.() -> Unit) { onRequest = block }

    /** Runs the request block in scope. */
    suspend fun request(scope: CoroutineScope) {
        onRequest.invoke(scope)
    }
}
