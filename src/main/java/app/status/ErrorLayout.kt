package app.status

import com.alnevel.libary.jetpack.R
import state.StatusView

/**
 * Error-state view: inflates R.layout.layout_error through StatusView.
 */
class ErrorLayout : StatusView() {
    override fun getLayoutId(): Int {
        return R.layout.layout_error
    }
}
