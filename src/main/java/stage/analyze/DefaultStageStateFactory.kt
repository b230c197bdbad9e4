/*
 * Supplies a fresh DefaultStageState each time it is invoked, as a factory function.
 */
package stage.analyze

import stage.adapter.DefaultStageState

internal object DefaultStageStateFactory : () -> DefaultStageState {

    override fun invoke(): DefaultStageState = DefaultStageState()

}
