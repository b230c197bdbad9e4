package app.usermenu

/**
 * One row of the "me" page: the profile header, a menu entry, a divider or the logout footer.
 * position is the entry's own id, which UserCenterFragment dispatches on (it is not the row's
 * index in the list).
 *
 * @param liveStatus for the live-course entry: 1 while the next course is still to start (sign
 * counts down liveTime ms), 0 once it has started, -1 when there is none
 */
data class AdapterItem(
    val type: Int,
    val position: Int = -1,
    val title: String = "",
    val sign: String = "",
    val liveStatus: Int = -1,
    val liveTime: Long = 0L
) {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_LINE = 2
        const val TYPE_FOOTER = 3
    }
}
