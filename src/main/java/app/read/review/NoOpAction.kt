/*
 * A single shared callback that does nothing when invoked.
 */
package app.read.review

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
