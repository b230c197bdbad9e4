/*
 * Sets up the list dividers for the report settings screen: backgroundF5 colour, setDivider(1,
 * true), vertical, and no divider after the last row.
 */
package com.alnevel.library.report.ui.activity

import com.alnevel.library.report.R
import app.layout.DividerBuilder
import app.layout.LayoutType

internal object DividerConfigurator : (DividerBuilder) -> Unit {
    override fun invoke(divider: DividerBuilder) {
        divider.run {
            color(R.color.backgroundF5)
            setDivider(1, true)
            orientation(LayoutType.VERTICAL)
            setLastDivider(false)
        }
    }
}
