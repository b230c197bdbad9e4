package paper.word.info

/**
 * Selects the given position in the page's adapter, but only while that position is still the current one.
 */
internal class SelectAction(
    private val position: Int,
    private val page: WordInfoPage
) : () -> Unit {

    /**
     * Skips the select when the current position moved after this action was scheduled.
     */
    override fun invoke() {
        if (position == page.currentPosition) {
            page.adapter.select(position, false)
        }
    }
}
