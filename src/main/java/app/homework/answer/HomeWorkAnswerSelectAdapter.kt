/*
 * Lists the choice questions of one answer group, giving each its topic number as a title and a
 * linear list of its options. The check callback is passed unchanged to every option adapter,
 * which calls it after each selection change.
 */
package app.homework.answer

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.homework.entity.HomeWorkAnswerChildEntity
import app.ext.RecyclerViewUtils

internal class HomeWorkAnswerSelectAdapter(
    data: ArrayList<HomeWorkAnswerChildEntity>,
    private val checkAction: () -> Unit
) :
    BaseQuickAdapter<HomeWorkAnswerChildEntity, BaseViewHolder>(R.layout.layout_work_answer_select_root_item, data) {

    override fun convert(holder: BaseViewHolder, item: HomeWorkAnswerChildEntity) {
        holder.setText(R.id.home_work_answer_select_root_title, item.topicNo)
        holder.getView<RecyclerView>(R.id.home_work_answer_select_root_recycler).apply {
            RecyclerViewUtils.setupLinearLayout(this)
            // item.single decides whether picking one option clears the others.
            adapter = HomeWorkOptionAdapter(item.optionList, item.single, checkAction)
        }
    }
}
