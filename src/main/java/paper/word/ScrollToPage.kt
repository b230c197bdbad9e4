package paper.word

// Moves to the given position only if it is still the fragment's current one
internal class ScrollToPage(private val position: Int, private val fragment: WordAddWordChildWrongSubjectFragment) :
    () -> Unit {
    override fun invoke() {
        // Skipped when the current position changed after this was queued, so a stale scroll never
        // overrides a newer one.
        if (position == fragment.currentPosition) {
            fragment.adapter.setCurrentPosition(position, false)
        }
    }
}
