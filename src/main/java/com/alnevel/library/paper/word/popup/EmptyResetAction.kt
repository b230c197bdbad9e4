/*
 * A callback that does nothing, used as the default reset handler.
 */
package com.alnevel.library.paper.word.popup

internal object EmptyResetAction : () -> Unit {
    override fun invoke() {}
}
