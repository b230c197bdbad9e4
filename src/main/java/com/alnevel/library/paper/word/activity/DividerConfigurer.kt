package com.alnevel.library.paper.word.activity

import com.alnevel.library.paper.R
import eb.DensityUtils
import app.layout.DividerBuilder
import app.layout.LayoutType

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
}
