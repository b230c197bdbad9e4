package write.empty

import com.alnevel.library.paper.R
import status.StatusView

/**
 * Empty-state view that only swaps in its own layout; all other behaviour comes from StatusView.
 */
class CustomEmptyLayout : StatusView() {
    override fun getLayoutId(): Int {
        return R.layout.write_layout_custom_empty
    }
}
