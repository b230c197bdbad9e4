/*
 * Fills each FiftySubjectHomeItemEntity row by setting its pcName as the title text; the caller
 * supplies the layout and the list.
 */
package app.fifty

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.fifty.entity.FiftySubjectHomeItemEntity

class FiftySubjectHomeAdapter(layoutResId: Int, data: MutableList<FiftySubjectHomeItemEntity>?) :
        BaseQuickAdapter<FiftySubjectHomeItemEntity, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: FiftySubjectHomeItemEntity) {
        helper.setText(R.id.fifty_item_home_title, item.pcName)
    }
}
