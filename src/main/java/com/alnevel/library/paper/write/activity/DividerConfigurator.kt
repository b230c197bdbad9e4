/*
 * Supplies the search result list's divider style: a one-unit line in the colorGray_F7 resource
 * colour, applied through the DividerBuilder passed in by RecyclerViewUtils.addDivider.
 */
package com.alnevel.library.paper.write.activity

import com.alnevel.library.paper.R
import ext.ResourceUtils
import app.layout.DividerBuilder

/**
 * Divider style of the search result list.
 */
internal object DividerConfigurator : (DividerBuilder) -> Unit {
    override fun invoke(builder: DividerBuilder) {
        configureDivider(builder)
    }

    fun configureDivider(builder: DividerBuilder) {
        builder.setColor(ResourceUtils.getColor(R.color.colorGray_F7))
        builder.setHeight(1, true)
    }
}
