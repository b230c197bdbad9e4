/*
 * Lists the four loading indicator styles. LOADING_NULL is the default in this package's entities.
 */
package app.loading

/**
 *  数据加载Loading框类型
 *
 */
enum class LoadingType {
    LOADING_NULL,
    LOADING_DIALOG,
    LOADING_XML,
    LOADING_CUSTOM
}
