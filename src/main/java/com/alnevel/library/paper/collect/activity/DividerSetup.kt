/*
 * Shared divider style for the list, applied to a builder in this order: no divider after the last
 * item, size one, colored with the itemBackGround resource.
 */
package com.alnevel.library.paper.collect.activity

import com.alnevel.library.paper.R
import app.layout.DividerBuilder
import ext.ResourceUtils

internal object DividerSetup : (DividerBuilder) -> Unit {
    override fun invoke(divider: DividerBuilder) {
        divider.setLastDivider(false)
        divider.setDividerSize(1, true)
        divider.setDividerColor(ResourceUtils.getColor(R.color.itemBackGround))
    }
}
