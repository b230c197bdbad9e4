/*
 * Deletes a word group through the activity's view model. It passes the group's id and the row's
 * adapter position, which is read when the action runs, not when it is built.
 */
package com.alnevel.library.paper.word.activity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.word.entity.WordGroupEntity

internal class WordGroupDeleteAction(
    private val activity: WordHomeActivity,
    private val entity: WordGroupEntity,
    private val holder: BaseViewHolder
) : () -> Unit {
    override fun invoke() {
        deleteGroup()
    }

    fun deleteGroup() {
        val viewModel = activity.mViewModel
        viewModel.deleteWordGroup(entity.wordGroupId, holder.absoluteAdapterPosition)
    }
}
