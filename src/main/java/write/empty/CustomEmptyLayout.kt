package write.empty

import com.alnevel.library.paper.R
import com.kingja.loadsir.callback.Callback

/**
 * Empty-state view that only swaps in its own layout; all other behaviour comes from Callback.
 */
class CustomEmptyLayout : Callback() {
    override fun onCreateView(): Int {
        return R.layout.write_layout_custom_empty
    }
}
