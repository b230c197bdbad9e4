/*
 * A LoadSir status callback that shows the library's empty-state layout.
 */
package app.status

import com.alnevel.libary.jetpack.R
import com.kingja.loadsir.callback.Callback

class EmptyLayout : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
