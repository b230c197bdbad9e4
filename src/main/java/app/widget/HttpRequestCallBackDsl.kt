/*
 * Collects the settings of one request through property or function calls: the suspend body,
 * loading text, state and tag, callbacks, and a LiveData for the result. The second names below
 * read and write the same backing fields, so either name changes the one value. request(scope)
 * runs the stored body with scope as its receiver.
 */
package app.widget

import androidx.lifecycle.MutableLiveData
import app.loading.LoadStatusEntity
import app.loading.LoadingType
import kotlinx.coroutines.CoroutineScope

class RxHttpRequestCallBack<T> {

    /**
     * JvmName renames the generated setter so it does not clash with setOnRequest(block), which
     * has the same JVM signature.
     */
    @set:JvmName("assignOnRequest")
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var onError: ((LoadStatusEntity) -> Unit)? = null
    var loadingText = "请求网络中..."
    /**
     * Renamed for the same reason, against setLoadingState(type).
     */
    @set:JvmName("assignLoadingState")
    var loadingState = LoadingType.LOADING_NULL
    /**
     * Renamed so it does not clash with setTag(value).
     */
    @set:JvmName("assignTag")
    var tag: String = "mmp"
    var showLoading = false
    var data: Any? = null
    var liveData: MutableLiveData<T>? = null
    var onStart: (() -> Unit)? = null
    var onFinish: (() -> Unit)? = null

    /** The names callers also use for the settings above. */
    var loadingType: LoadingType
        get() = loadingState
        set(value) { loadingState = value }
    var loadingMessage: String
        get() = loadingText
        set(value) { loadingText = value }
    var requestCode: String
        get() = tag
        set(value) { tag = value }
    var isRefresh: Boolean
        get() = showLoading
        set(value) { showLoading = value }
    var intentData: Any?
        get() = data
        set(value) { data = value }
    var result: MutableLiveData<T>?
        get() = liveData
        set(value) { liveData = value }
    var onFinally: (() -> Unit)?
        get() = onFinish
        set(value) { onFinish = value }

    fun onRequest(block: suspend CoroutineScope.() -> Unit) { onRequest = block }
    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) { onRequest = block }
    fun request(block: suspend CoroutineScope.() -> Unit) { onRequest = block }
    fun setLoadingState(type: LoadingType) { loadingState = type }
    fun setTag(value: String) { tag = value }

    /** Runs the request block in scope. */
    suspend fun request(scope: CoroutineScope) {
        // onRequest defaults to an empty block, so this returns at once until a body is set.
        onRequest.invoke(scope)
    }
}
