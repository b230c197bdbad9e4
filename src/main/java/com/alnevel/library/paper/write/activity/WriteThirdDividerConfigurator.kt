package com.alnevel.library.paper.write.activity

import com.alnevel.library.paper.R
import app.layout.a_2
import app.layout.b_2

/**
 * Divider config for write third flow.
 */
internal object WriteThirdDividerConfigurator : (a_2) -> Unit {
    /**
     * Sets orientation, 12 spacing, color and a final flag on the given divider; it holds no state
     * of its own.
     */
    override fun invoke(divider: a_2) {
        divider.m(b_2.VERTICAL)
        divider.h(12, true)
        divider.g(R.color.colorWhite_20)
        divider.k(false)
    }
}
