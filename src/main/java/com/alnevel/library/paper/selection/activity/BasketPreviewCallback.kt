/*
 * Opens the paper preview for a basket by putting the basket id into a bundle with fixed flags and
 * starting DefinitionPreviewPaperActivity. The flags set isSelection and intelligence to true, and
 * isWrong and isOperation to false.
 */
package com.alnevel.library.paper.selection.activity

import android.os.Bundle
import com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperActivity

object BasketPreviewCallback : (String) -> Unit {

    override fun invoke(basketId: String) {
        Bundle().apply {
            putString("basketId", basketId)
            putBoolean("isWrong", false)
            putBoolean("isSelection", true)
            putBoolean("intelligence", true)
            putBoolean("isOperation", false)
            DefinitionPreviewPaperActivity.start(this)
        }
    }
}
