package com.dratalio.zsyte.util

import t4.h_2

/**
 * Fallback task that the factory returns for any name it does not map. It does nothing.
 */
class EmptyStartupTask : h_2("0", true) {

    override fun o(name: String) {
    }

    companion object
}
