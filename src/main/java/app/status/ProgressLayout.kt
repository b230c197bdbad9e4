package app.status

import android.content.Context
import android.view.View
import com.alnevel.libary.jetpack.R
import com.kingja.loadsir.callback.Callback

/**
 * Loading-state view backed by the jetpack progress layout.
 */
class ProgressLayout : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_operation_jetpack_progress_view
    }

    /**
     * Always true, so a tap on the progress view does not start a reload.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
