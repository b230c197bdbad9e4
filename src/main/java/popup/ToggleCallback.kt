package popup

/**
 * One callback covers both directions; branch on the flag.
 */
interface ToggleCallback {
    /**
     * 切换回调
     * @param isShow true: 显示 false: 关闭
     */
    fun onToggle(isShow: Boolean)
}
