/*
 * Describes a loading dialog request. The defaults give a hidden LOADING_NULL dialog with an empty
 * message.
 */
package app.loading

data class LoadingDialogEntity(
        val loadingType: LoadingType = LoadingType.LOADING_NULL,
        val loadingMessage: String = "",
        val isShow: Boolean = false,
        val requestCode: String = "mmp"
)
