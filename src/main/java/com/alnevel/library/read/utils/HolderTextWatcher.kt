/*
 * Forwards every finished text edit to onChangeAction as a String and ignores the before and
 * during callbacks.
 */
package com.alnevel.library.read.utils

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HolderTextWatcher constructor(
    private val holder: BaseViewHolder,
    private val onChangeAction: (score: String) -> Unit
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the string "null" here.
        onChangeAction(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
