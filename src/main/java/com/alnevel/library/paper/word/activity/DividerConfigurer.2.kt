package com.alnevel.library.paper.word.activity

import com.alnevel.library.paper.R
import app.layout.DividerBuilder
import ext.ResourceUtils

internal object DividerConfigurer : (DividerBuilder) -> Unit {
    override fun invoke(divider: DividerBuilder) {
        configure(divider)
    }

    fun configure(divider: DividerBuilder) {
        divider.setColor(ResourceUtils.getColor(R.color.colorGray_F7))
        // Applies a 10-unit divider in light gray; the true flag is passed straight to setDivider.
        divider.setDivider(10, true)
    }
}
