/*
 * Holds one failed request's Throwable, request code, error code and message, plus its refresh
 * flag, loading style and optional extra data.
 */
package app.loading

data class LoadStatusEntity(
        val throwable: Throwable,
        val requestCode: String,
        val errorCode: Int,
        val errorMessage: String,
        val isRefresh: Boolean = false,
        val loadingType: LoadingType = LoadingType.LOADING_NULL,
        val intentData: Any? = null
)
