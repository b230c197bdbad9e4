package stage.analyze

import stage.state.DefaultStageState

internal object DefaultStageStateFactory : () -> DefaultStageState {

    /**
     * Every call returns a fresh instance, so callers never share state.
     */
    override fun invoke(): DefaultStageState = DefaultStageState()

}
