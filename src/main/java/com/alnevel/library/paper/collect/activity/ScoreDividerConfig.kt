/*
 * Styles a divider builder with the score background colour and width 5, and draws no divider
 * after the last item.
 */
package com.alnevel.library.paper.collect.activity

import com.alnevel.library.paper.R
import app.layout.DividerBuilder
import ext.ResourceUtils

internal object ScoreDividerConfig : (DividerBuilder) -> Unit {
    override fun invoke(builder: DividerBuilder) {
        builder.setColor(ResourceUtils.getColor(R.color.colorScoreBack))
        builder.setWidth(5, true)
        builder.showLastDivider = false
    }
}
