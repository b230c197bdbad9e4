/*
 * Binds one card per HomeWorkScoreEntity, with its countTip title, an auto-read switch and a
 * nested list of child scores. Every bind builds a fresh HomeWorkScoreChildAdapter over
 * item.childList and hands it the current onSwitchAction. That callback must therefore be assigned
 * before rows are bound, because a later assignment reaches only rows bound afterwards.
 */
package app.homework.answer

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ext.setLinearLayoutManager
import app.ext.setVisibleIf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.homework.entity.HomeWorkScoreEntity
import paper.enums.TopicType2

class HomeWorkScoreRootAdapter(private var showSwitch: Boolean) :
    BaseQuickAdapter<HomeWorkScoreEntity, BaseViewHolder>(R.layout.layout_work_score_root_item) {

    var onSwitchAction: () -> Unit = {}

    init {
        // Taps on the switch reach any child-click listener the owner sets on this adapter.
        addChildClickViewIds(R.id.home_work_score_root_switch)
    }


    override fun convert(holder: BaseViewHolder, item: HomeWorkScoreEntity) {

        holder.setText(R.id.home_work_score_root_title, item.countTip)
        val switch_image = holder.getView<ImageView>(R.id.home_work_score_root_switch)
        switch_image.isSelected = item.autoRead
        // The switch and its label show only when showSwitch is true and the row is a fill-in
        // topic; the switch's selected state mirrors autoRead.
        switch_image.setVisibleIf(showSwitch && item.type == TopicType2.TOPIC_FILL.code)
        holder.getView<View>(R.id.home_work_score_root_switch_text)
            .setVisibleIf(showSwitch && item.type == TopicType2.TOPIC_FILL.code)
        val rv = holder.getView<RecyclerView>(R.id.home_work_score_root_recycler)
        rv.setLinearLayoutManager()
        val subAdapter = HomeWorkScoreChildAdapter(item.childList, onSwitchAction)
        rv.adapter = subAdapter
    }
}
