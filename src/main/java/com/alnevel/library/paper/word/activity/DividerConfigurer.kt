package com.alnevel.library.paper.word.activity

import com.alnevel.library.paper.R
import util.DensityUtils
import app.layout.DividerBuilder
import app.layout.LayoutType
import ext.ResourceUtils

/**
 * Applies a 1dp vertical divider using the grey colour resource; invoked with the builder to
 * configure.
 */
internal class DividerConfigurer : (DividerBuilder) -> Unit {
    override fun invoke(divider: DividerBuilder) {
        divider.setDivider(DensityUtils.dp2px(1))
        divider.setColor(R.color.colorBlackGryeee)
        divider.setOrientation(LayoutType.VERTICAL)
    }

    /**
     * Used as a value (the object form): a light-grey divider of 10, the true flag passed straight
     * to setDivider.
     */
    companion object : (DividerBuilder) -> Unit {
        override fun invoke(divider: DividerBuilder) {
            configure(divider)
        }

        fun configure(divider: DividerBuilder) {
            divider.setColor(ResourceUtils.getColor(R.color.colorGray_F7))
            // Applies a 10-unit divider in light gray; the true flag is passed straight to setDivider.
            divider.setDivider(10, true)
        }
    }
}
