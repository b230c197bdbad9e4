/*
 * A LoadSir status callback that shows the library's error-state layout.
 */
package app.status

import com.alnevel.libary.jetpack.R
import com.kingja.loadsir.callback.Callback

class ErrorLayout : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
