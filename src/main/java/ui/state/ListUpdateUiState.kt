package ui.state

/**
 * Carries a list position and optional item for an update, defaulting to -1 and null.
 */
data class ListUpdateUiState<T>(var position: Int = -1, var data: T? = null)
