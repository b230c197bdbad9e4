/*
 * Styles a DividerBuilder with a background-colored, 12 dp vertical divider and no first or last
 * side line; invoke forwards to configure, so the object can be passed as a (DividerBuilder) ->
 * Unit.
 */
package com.alnevel.library.report.ui.activity

import app.layout.DividerBuilder
import app.layout.LayoutType
import util.DensityUtils
import ext.ResourceUtils
import com.alnevel.library.report.R

internal object DividerConfigurer : (DividerBuilder) -> Unit {
    fun configure(divider: DividerBuilder) {
        divider.color(ResourceUtils.getColor(R.color.colorBackGround))
        divider.setDivider(DensityUtils.dp2px(12))
        divider.setFirstSideLine(false)
        divider.setLastSideLine(false)
        divider.setOrientation(LayoutType.VERTICAL)
    }

    override fun invoke(divider: DividerBuilder) = configure(divider)
}
