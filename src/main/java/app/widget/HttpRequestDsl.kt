package app.widget

import app.loading.LoadingType
import coroutines.CoroutineScope

class HttpRequestDsl  {
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /**
     * Unlike HttpRequestCallBackDsl, errors arrive as the raw Throwable instead of a
     * LoadStatusEntity.
     */
    var onError: ((Throwable) -> Unit)? = null

    var loadingText = "请求网络中..."
    var loadingState = LoadingType.LOADING_NULL
    var tag: String = "mmp"
    var showLoading = false

    var data: Any? = null

    var onStart: (() -> Unit)? = null
    var onFinish: (() -> Unit)? = null
}
