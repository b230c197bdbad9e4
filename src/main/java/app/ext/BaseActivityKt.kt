/*
 * Builds a LoadSir builder with the progress, empty and error status layouts added as callbacks;
 * the receiver activity itself is never read.
 */
package app.ext

import app.status.EmptyLayout
import app.status.ErrorLayout
import app.status.ProgressLayout
import com.kingja.loadsir.core.LoadSir
import com.alnevel.libary.jetpack.base.BaseVmActivity

fun BaseVmActivity<*>.createLoadBuilder(): LoadSir.Builder {
    return LoadSir.Builder()
        .addCallback(ProgressLayout())
        .addCallback(EmptyLayout())
        .addCallback(ErrorLayout())
}
