package app.status

import android.content.Context
import android.view.View
import com.alnevel.libary.jetpack.R
import state.StatusView

/**
 * Loading-state view backed by the jetpack progress layout.
 */
class ProgressLayout : StatusView() {
    override fun getLayoutId(): Int {
        return R.layout.layout_operation_jetpack_progress_view
    }

    /**
     * Always true, so this progress view is reported as covering the current view rather than
     * replacing it.
     */
    override fun isOverlayCovering(context: Context, currentView: View?): Boolean {
        return true
    }
}
