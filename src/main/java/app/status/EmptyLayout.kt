package app.status

import com.alnevel.libary.jetpack.R
import state.StatusView

/**
 * Empty-state view: inflates R.layout.layout_empty through StatusView.
 */
class EmptyLayout : StatusView() {
    override fun getLayoutId(): Int {
        return R.layout.layout_empty
    }
}
