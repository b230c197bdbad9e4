package app.dispatch

import wm.n0_2
import wm.t1_2

/**
 * Sealed, so every main dispatcher implementation is declared in this module.
 */
sealed class MainDispatcher : t1_2(), n0_2
