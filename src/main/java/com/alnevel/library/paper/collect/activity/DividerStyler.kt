/*
 * Styles a list divider: the object hands each builder to a private helper that sets its color,
 * its size and a divider after the final item.
 */
package com.alnevel.library.paper.collect.activity

import com.alnevel.library.paper.R
import app.layout.DividerBuilder
import ext.ResourceUtils

/** 列表分割线样式。 */
internal object DividerStyler : (DividerBuilder) -> Unit {
    override fun invoke(divider: DividerBuilder) {
        applyDivider(divider)
    }
}

private fun applyDivider(divider: DividerBuilder) {
    divider.color(ResourceUtils.getColor(R.color.colorScoreBack))
    divider.setDividerSize(1, true)
    divider.setShowLastDivider(true)
}
