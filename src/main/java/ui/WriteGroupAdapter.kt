/*
 * Renders a list of saved writing groups, each showing its name, last edit time, how often it was
 * used in writing cards, and its source with an optional topic type. Each row has edit, view and
 * delete buttons. Edit and view launch an activity chosen by the source name, and delete asks for
 * confirmation before handing the entry to onDelete.
 */
package ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.alnevel.library.paper.R
import com.alnevel.library.paper.write.activity.WriteThirdWriteGroupActivity
import com.alnevel.library.paper.write.activity.WriteWriteGroupActivity
import com.alnevel.library.paper.write.entity.WriteGroupEntity
import ext.ResourceUtils

/**
 * Suppresses the lint warning for the concatenated strings passed to text setters below.
 */
@SuppressLint("SetTextI18n")
class WriteGroupAdapter :
    BaseQuickAdapter<WriteGroupEntity, BaseViewHolder>(R.layout.write_item_home_pager, arrayListOf()) {
    /**
     * The adapter removes nothing itself. The owner gets the entity and its row position and must
     * update the data.
     */
    var onDelete: (data: WriteGroupEntity, position: Int) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: WriteGroupEntity) {
        holder.getView<AppCompatTextView>(R.id.write_item_word_group_title).text = item.name
        holder.getView<AppCompatTextView>(R.id.write_item_word_group_update_time).text =
            "最后编辑：${item.updateTime}"
        holder.getView<AppCompatTextView>(R.id.write_item_word_group_check_num).text =
            "已用于写作卡：${item.writingCardNum}次"
        // A source of A with topic type B shows A-B, while an empty or null topic type shows just
        // A.
        holder.getView<AppCompatTextView>(R.id.write_item_word_group_topic_type).text =
            item.sourceName + if (TextUtils.isEmpty(item.topicTypeName)) "" else "-${item.topicTypeName}"

        // Entries whose source is 写作宝专题 open WriteWriteGroupActivity; all others open
        // WriteThirdWriteGroupActivity. The view button uses the same split with the two flags
        // swapped.
        holder.getView<LinearLayout>(R.id.write_item_edit_word_group_ll).setOnClickListener {
            if (ResourceUtils.equalsText(item.sourceName, "写作宝专题")) {
                WriteWriteGroupActivity.start(
                    item.ewgId,
                    true,
                    false,
                    null
                )
            } else {
                WriteThirdWriteGroupActivity.start(item.ewgId, true, false)
            }
        }

        holder.getView<LinearLayout>(R.id.write_item_see_word_group_ll).setOnClickListener {
            if (ResourceUtils.equalsText(item.sourceName, "写作宝专题")) {
                WriteWriteGroupActivity.start(item.ewgId, false, true, null)
            } else {
                WriteThirdWriteGroupActivity.start(item.ewgId, false, true)
            }
        }

        // The row position is read when the user confirms, so it reflects any shifts since
        // binding; no cancel callback is set.
        holder.getView<LinearLayout>(R.id.write_item_delete_word_group_ll).setOnClickListener {
            XPopup.Builder(context).asConfirm(
                null, "确定删除此写作组吗？", "取消", "删除",
                { onDelete(item, holder.layoutPosition) }, null, false
            ).show()
        }
    }
}
