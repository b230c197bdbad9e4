/*
 * Binds each answer group to a title and a nested list whose adapter depends on the group's topic
 * type. Single and multiple choice groups get option selectors, and every other type gets the
 * parse adapter. Both callbacks are handed to the child adapters at bind time, so they must be set
 * before items are bound.
 */
package app.homework.answer

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.homework.entity.HomeWorkAnswerEntity
import app.ext.RecyclerViewUtils
import paper.enums.TopicType2

internal class HomeWorkAnswerAdapter :
    BaseQuickAdapter<HomeWorkAnswerEntity, BaseViewHolder>(R.layout.layout_work_answer_root_item) {

    var checkAction: () -> Unit = {}
    var uploadAction: (Int, Int, Int) -> Unit = { _, _, _ -> }

    override fun convert(holder: BaseViewHolder, item: HomeWorkAnswerEntity) {
        holder.setText(R.id.home_work_answer_root_title, item.title)
        holder.getView<RecyclerView>(R.id.home_work_answer_root_recycler).apply {
            RecyclerViewUtils.setupNestedLayout(this)
            adapter = when (item.type) {
                TopicType2.TOPIC_SINGLE.code,
                TopicType2.TOPIC_MULTIPLE.code -> {
                    HomeWorkAnswerSelectAdapter(item.selects, checkAction)
                }

                else -> {
                    // The row's absolute position is captured at bind time so that uploads can say
                    // which outer group they came from.
                    HomeWorkParseAdapter(item.answers, checkAction, uploadAction, holder.absoluteAdapterPosition)
                }
            }
        }
    }

}
