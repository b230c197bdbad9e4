/*
 * Applies a fixed divider setup to a DividerBuilder: horizontal orientation, with the
 * include-visible flag turned off.
 */
package stage.analyze

import app.layout.DividerBuilder
import app.layout.LayoutType

internal object DividerConfigurator : (DividerBuilder) -> Unit {

    override fun invoke(divider: DividerBuilder) {
        divider.setDivider(8, true)
        divider.setOrientation(LayoutType.HORIZONTAL)
        divider.setIncludeVisible(false)
    }

}
