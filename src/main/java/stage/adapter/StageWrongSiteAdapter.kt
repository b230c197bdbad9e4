/*
 * Binds wrong-answer knowledge-point rows. A click on the row root or on its check image is
 * forwarded as the row position.
 */
package stage.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.stage.entity.StageWrongSiteEntity
import com.chad.library.adapter.base.BaseQuickAdapter
class StageWrongSiteAdapter :
    BaseQuickAdapter<StageWrongSiteEntity, BaseViewHolder>(R.layout.stage_item_wrong_site) {

    /**
     * Defaults to a no-op, so clicks are ignored until a caller assigns this.
     */
    var onItemClick: (position: Int) -> Unit = {}

    init {
        addChildClickViewIds(
            R.id.item_stage_wrong_site_root_view,
            R.id.item_stage_wrong_site_iv
        )
        // Both registered child views funnel into the same callback with only the position; the
        // clicked view is discarded.
        setOnItemChildClickListener { baseQuickAdapter, view, position ->
            onItemClick(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: StageWrongSiteEntity) {
        // Each bind writes the row's current adapter position back into the entity, so the entity
        // reflects its latest displayed row.
        item.position = holder.absoluteAdapterPosition
        holder.getView<AppCompatImageView>(R.id.item_stage_wrong_site_iv)
            .setSelected(item.isCheck)
        holder.setText(R.id.item_stage_wrong_site_method_name, item.methodName)
        // Joins the occurrence count, topic count and wrong-answer count into a single
        // tab-separated label.
        holder.setText(
            R.id.item_stage_wrong_user_info,
            "出现次数:${item.examNum}\t\t题目数量:${item.topicNum}\t\t答错人数:${item.wrongNum}"
        )
        // scoreRatio is shown as-is with a percent sign appended, so 85 reads as 85%.
        holder.setText(R.id.item_stage_wrong_site_percentage, "${item.scoreRatio}%")
    }
}
