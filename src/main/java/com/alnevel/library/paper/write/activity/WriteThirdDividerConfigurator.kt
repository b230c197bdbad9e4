/*
 * Sets a divider builder to vertical orientation, a divider of 12 with its flag on, the
 * colorWhite_20 colour resource and include-visible turned off.
 */
package com.alnevel.library.paper.write.activity

import com.alnevel.library.paper.R
import app.layout.DividerBuilder
import app.layout.LayoutType

/**
 * Divider config for write third flow.
 */
internal object WriteThirdDividerConfigurator : (DividerBuilder) -> Unit {
    override fun invoke(divider: DividerBuilder) {
        divider.setOrientation(LayoutType.VERTICAL)
        divider.setDivider(12, true)
        divider.setColorRes(R.color.colorWhite_20)
        divider.setIncludeVisible(false)
    }
}
