/*
 * Styles a divider builder with the item background colour and width 1, and draws a divider after
 * the last item as well.
 */
package com.alnevel.library.paper.collect.activity

import com.alnevel.library.paper.R
import app.layout.DividerBuilder
import ext.ResourceUtils

internal object FolderDividerConfig : (DividerBuilder) -> Unit {
    override fun invoke(builder: DividerBuilder) {
        builder.setColor(ResourceUtils.getColor(R.color.itemBackGround))
        builder.setWidth(1, true)
        builder.showLastDivider = true
    }
}
