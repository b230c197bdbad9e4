/*
 * Shows a title in the activity's wordSelectedTitleQxk view, then posts the same text to
 * wordTitleEvent.
 */
package com.alnevel.library.paper.word.activity

import com.alnevel.libary.jetpack.base.getEventViewModel

internal class WordTitleSetter(
    private val activity: QxkWordEditWordGroupActivity,
) : (String) -> Unit {
    override fun invoke(title: String) {
        activity.mBind.wordSelectedTitleQxk.text = title
        getEventViewModel().wordTitleEvent().value = title
    }
}
