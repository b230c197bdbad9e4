/*
 * Callback that triggers blank-image auto marking for the fragment's exam group, passing true.
 */
package app.read.review

internal class RefreshAction(private val fragment: SubjectMyProgressFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.onBlankImageAutoMarking(true, fragment.examGroupId)
    }
}
