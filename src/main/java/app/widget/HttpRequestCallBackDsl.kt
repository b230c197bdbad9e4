package app.widget

import androidx.lifecycle.MutableLiveData
import app.loading.LoadStatusEntity
import app.loading.LoadingType
import coroutines.CoroutineScope

/**
 * Holds the options and callbacks for one request; onRequest defaults to a no-op and the other
 * callbacks to null.
 */
class HttpRequestCallBackDsl<T> {

    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var onError: ((LoadStatusEntity) -> Unit)? = null
    var loadingText = "请求网络中..."
    var loadingState = LoadingType.LOADING_NULL
    var tag: String = "mmp"
    var showLoading = false
    var data: Any? = null
    var liveData: MutableLiveData<T>? = null
    var onStart: (() -> Unit)? = null
    var onFinish: (() -> Unit)? = null

}
