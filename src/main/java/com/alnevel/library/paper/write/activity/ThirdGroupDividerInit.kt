/*
 * Sets up a divider builder with grid orientation, divide turned off and a spacing of 12.
 */
package com.alnevel.library.paper.write.activity

import app.layout.DividerBuilder
import app.layout.LayoutType

internal object ThirdGroupDividerInit : (DividerBuilder) -> Unit {
    override fun invoke(builder: DividerBuilder) {
        builder.setDivide(false)
        builder.spacing(12, true)
        builder.orientation(LayoutType.GRID)
    }
}
