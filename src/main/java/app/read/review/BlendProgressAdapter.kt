/*
 * Binds one ProgressEntity per row, showing the topic label, assigned and remaining counts, and a
 * percentage bar for the user's own share. A second block shows the same kind of figures for
 * dynamic tasks. The visibility of the read button, the return icon, the auto-read marker and both
 * blocks is derived from the item's counts and flags. Clicks on three child views are registered
 * in init so the adapter's owner can handle them through the child-click listener.
 */
package app.read.review

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.util.AppUtils
import app.util.NumberUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.net.entity.ProgressEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.utils.TopicTypeButtons
import ext.ResourceUtils
import app.ext.ViewVisibility
import com.chad.library.adapter.base.BaseQuickAdapter
class BlendProgressAdapter internal constructor(layoutResId: Int, list: ArrayList<ProgressEntity>) :
    BaseQuickAdapter<ProgressEntity, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: ProgressEntity) {
        // Only an independent large topic shows its alias unchanged; every other topic gets the
        // formatted topic-index label.
        val topicNumTips = if (item.isIndependent == 1 && item.isLarge == 1) {
            item.topicAlias
        } else {
            String.format(ResourceUtils.getString(R.string.read_topic_index), item.topicAlias)
        }
        holder.setText(R.id.item_my_progress_blend_topic_num_tv, topicNumTips)
        val allNum =
            String.format(ResourceUtils.getString(R.string.read_in_all_num_share), item.assignNum.toString())
        holder.setText(R.id.item_my_progress_blend_total_num_tv, allNum)
        val surplusNum =
            String.format(ResourceUtils.getString(R.string.read_still_have_share), item.notMarkNum.toString())
        holder.setText(R.id.item_my_progress_blend_surplus_tv, surplusNum)

        val typeTv: AppCompatTextView = holder.getView(R.id.item_my_progress_blend_topic_type_tv)
        TopicTypeButtons.setTopicTypeButtonText(typeTv, item.topicType, item.topicTypeName)
        val pgb: ProgressBar = holder.getView(R.id.item_my_progress_blend_progress_bar)
        pgb.max = item.assignNum
        pgb.progress = item.markNum
        // The division is done in Double, so 3 of 12 gives 25.0, and an assignNum of 0 gives NaN
        // or Infinity instead of throwing.
        val percent = (item.markNum.toDouble() / item.assignNum) * 100
        holder.setText(R.id.item_my_progress_blend_progress_num_tv, "${NumberUtils.format(percent)}%")
        ViewVisibility.setVisible(
            holder.getView<View>(R.id.item_my_progress_blend_auto_read),
            item.autoStatus == 1
        )
        // The icon is made INVISIBLE rather than GONE, so it keeps its space when the share is
        // fully marked or nothing is assigned.
        val isShowBackBtn = item.markPercent == 100 || item.assignNum == 0
        val backI: AppCompatImageView = holder.getView(R.id.item_my_progress_blend_return_task_iv)
        backI.visibility = if (isShowBackBtn) View.INVISIBLE else View.VISIBLE
        // Rows with autoStatus 1 label the read button for review instead of reading.
        val auto = item.autoStatus == 1
        val readBtn: Button = holder.getView(R.id.item_my_progress_blend_read_btn)
        readBtn.text = AppUtils.getString(if (auto) R.string.read_pairs_review_btn else R.string.read_btn)

        // An empty or null clazzId is stored back on the bound item as an empty string.
        if (TextUtils.isEmpty(item.clazzId)) {
            item.clazzId = ""
        }
        if (item.dynamicTaskTotal > 0) {
            item.dynamicTaskTotal
            item.dynamicMarkTotal
        }
        if (item.dynamicTaskTotal == item.dynamicMarkTotal) {
            item.dynamicMarkNum
        }
        if (item.dynamicNotAssignTotal == 0) {
            item.dynamicMarkNum
            item.dynamicAssignNum
        }
        val hasDynamic = item.dynamicTaskTotal > 0 //是否有自主任务
        val hasLevelAllot =
            item.dynamicNotAssignTotal != 0 || item.dynamicAssignNum != 0 //是否有分级分配或新层级
        // The read button appears with an own share, or with dynamic tasks plus a graded
        // allocation; for example, assignNum 0, dynamicTaskTotal 5 and dynamicAssignNum 2 still
        // show it.
        val hasCurrent = item.dynamicTaskTotal != 0 && hasLevelAllot
        ViewVisibility.setShown(readBtn, item.assignNum != 0 || hasCurrent)

        // The dynamic block needs both the isDynamicAssign flag and at least one dynamic task,
        // while the user's own block needs a nonzero assignNum.
        val dynamicVis = item.isDynamicAssign == 1 && hasDynamic
        ViewVisibility.setVisible(holder.getView<View>(R.id.item_my_progress_blend_autonomy_rl), dynamicVis)
        ViewVisibility.setVisible(holder.getView<View>(R.id.item_my_progress_blend_my_rl), item.assignNum != 0)
        // This is computed even when the block is hidden, so 4 of 8 gives 50.0 and a zero total
        // gives NaN or Infinity.
        val dynamicProgress = (item.dynamicMarkTotal.toDouble() / item.dynamicTaskTotal) * 100
        holder.setText(
            R.id.item_my_progress_blend_progress_autonomy_tv,
            "${NumberUtils.format(dynamicProgress)}%"
        )
        val dynamicProgressBar: ProgressBar =
            holder.getView(R.id.item_my_progress_blend_progress_autonomy_bar)
        dynamicProgressBar.max = item.dynamicTaskTotal
        dynamicProgressBar.progress = item.dynamicMarkTotal
        val dynamicTotalNum =
            String.format(
                ResourceUtils.getString(R.string.read_in_all_num_share),
                item.dynamicTaskTotal.toString()
            )
        holder.setText(R.id.item_my_progress_blend_autonomy_num_tv, dynamicTotalNum)
        // Remaining dynamic work is the total minus the marked count, so 8 and 4 show 4.
        val dynamicCurrentNum =
            String.format(
                ResourceUtils.getString(R.string.read_still_have_share),
                (item.dynamicTaskTotal - item.dynamicMarkTotal).toString()
            )
        holder.setText(R.id.item_my_progress_blend_surplus_autonomy_tv, dynamicCurrentNum)
    }

    init {
        // These ids reach the owner's child-click listener as clicks on the read button, the
        // return icon and the auto-read marker.
        addChildClickViewIds(
            R.id.item_my_progress_blend_read_btn,
            R.id.item_my_progress_blend_return_task_iv,
            R.id.item_my_progress_blend_auto_read
        )
    }
}
