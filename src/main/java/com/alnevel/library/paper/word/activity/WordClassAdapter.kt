/*
 * Binds each WordClassEntity to a list row by writing its label and mean into two text views; rows
 * are nested inside word group detail items.
 */
package com.alnevel.library.paper.word.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.word.entity.WordClassEntity

class WordClassAdapter(layoutResId: Int, data:ArrayList<WordClassEntity>) : BaseQuickAdapter<WordClassEntity, BaseViewHolder>(layoutResId,data) {
    /**
     * Called per bound row; only text is set, so there is no selection or visibility state to
     * reset.
     */
    override fun convert(holder: BaseViewHolder, item: WordClassEntity) {
        holder.setText(R.id.word_see_detail_label, item.label)
        holder.setText(R.id.word_see_detail_mean, item.mean)
    }
}
