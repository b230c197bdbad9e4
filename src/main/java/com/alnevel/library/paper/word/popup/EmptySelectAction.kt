/*
 * A label callback that ignores its argument, used as the default selection handler.
 */
package com.alnevel.library.paper.word.popup

import com.alnevel.library.paper.word.entity.LabelEntity

internal object EmptySelectAction : (LabelEntity) -> Unit {
    override fun invoke(it: LabelEntity) {}
}
