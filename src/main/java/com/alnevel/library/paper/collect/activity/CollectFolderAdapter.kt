/*
 * Binds each collect-folder entity to a list row; BaseQuickAdapter calls convert for every item it
 * shows.
 */
package com.alnevel.library.paper.collect.activity

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.collect.entity.CollectFolderEntity

internal class CollectFolderAdapter(layoutResId: Int, data: ArrayList<CollectFolderEntity>) :
    BaseQuickAdapter<CollectFolderEntity, BaseViewHolder>(layoutResId, data) {


    override fun convert(holder: BaseViewHolder, item: CollectFolderEntity) {
        // Hidden on every bind, so a recycled row drops any earlier selection mark.
        holder.getView<ImageView>(R.id.collect_folder_item_selected).visibility = View.GONE
        holder.setText(R.id.collect_folder_item_title, item.folderName)
        // The count is capped in the text, so 1000 shows as 999+ while 999 stays 999.
        holder.setText(R.id.collect_folder_item_count,
            "（${if (item.topicNumber > 999) "999+" else item.topicNumber}道题）")
    }
}
