/*
 * Lets the user pick a school section and then one of its subjects in a part-shadow popup with two
 * 3-column grids. Sections come from SubjectListProvider's grade options. The subject grid shows
 * only the entries of subjectList whose period equals the chosen section's id, and it is rebuilt
 * on each section tap. sectionPosition and subjectPosition hold the two choices, and both grids
 * read them when binding to mark the selected item. Confirm requires both indexes to be set, then
 * hands the two entities and their indexes to onConfirmAction and closes the popup.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.subject.entity.SubjectListEntity
import com.alnevel.library.paper.subject.entity.SubjectPopupEntity
import app.ext.grid
import paper.score.SubjectListProvider
import toast.ToastUtils

/**
 * 学段与学科选择弹窗
 */
class SubjectSelectionTopicPopWindow(
    context: Context,
    var sectionPosition: Int = -1,//选择的当前学段的索引
    var subjectPosition: Int = -1,//选择的学科位于数据源的索引
    var subjectList: ArrayList<SubjectListEntity>,
    var onConfirmAction : (item1: SubjectPopupEntity, item2: SubjectPopupEntity, item3: Int, item4: Int) -> Unit = { _,_,_,_ ->  }
    ) : PartShadowPopupView(context) {

    // 学段数据
    private val popupEntities: MutableList<SubjectPopupEntity> = SubjectListProvider.getGradeOptions().toMutableList()
    // Set in onCreate; refreshSubjects and onConfirmClick use these adapters, so neither may run
    // before onCreate.
    private lateinit var selectionAdapter: LevelAdapter
    private lateinit var subjectAdapter: LevelAdapter
    // 当前筛选的学科
    private val filteredEntities: ArrayList<SubjectPopupEntity> = ArrayList()

    override fun getImplLayoutId(): Int {
        return R.layout.subject_popup_check_topic
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerViewSectionPopup: RecyclerView = findViewById(R.id.item_popup_school_level_recycler_view)
        val recyclerViewCheckTopicPopup: RecyclerView = findViewById(R.id.item_popup_subject_recycler_view)

        selectionAdapter = LevelAdapter(popupEntities, 1)
        selectionAdapter.setOnItemClickListener { adapter, view, position ->
            onSectionClick(adapter, view, position)
        }

        // The subject adapter is built on filteredEntities, the same list that refreshSubjects
        // clears and refills.
        subjectAdapter = LevelAdapter(filteredEntities, 2)
        subjectAdapter.setOnItemClickListener {  adapter, view, position ->
            onSubjectClick(adapter, view, position)
        }
        recyclerViewSectionPopup.grid(selectionAdapter,3)
        recyclerViewCheckTopicPopup.grid(subjectAdapter,3)

        findViewById<AppCompatTextView>(R.id.item_popup_confirm_tv).setOnClickListener { onConfirmClick(it) }
        // sectionPosition indexes popupEntities directly; with the default -1 no subjects are
        // loaded until a section is picked.
        if (sectionPosition >= 0) refreshSubjects(popupEntities[sectionPosition].id)
    }

    // Rebuilds the subject list for one period in subjectList order, with each entry's flag
    // starting as false; for example, period 2 over subjects with periods 1, 2 and 2 yields two
    // entries.
    private fun refreshSubjects(currentPeriod: Int) {
        filteredEntities.clear()
        subjectList.forEach {
            if (currentPeriod == it.period) {
                filteredEntities.add(SubjectPopupEntity(it.subjectId,it.subjectName, false))
            }
        }

        // Gives the adapter the refilled list and redraws it, so the highlight at subjectPosition
        // shows on the new entries.
        subjectAdapter.setList(filteredEntities)
        subjectAdapter.notifyDataSetChanged()
    }

    private fun onSectionClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        sectionPosition = position
        // Redraws the section grid at once so the highlight moves to the tapped section.
        adapter.notifyDataSetChanged()
        // After a section change the first subject is selected, so confirm stays possible without
        // another tap; a section with no subjects leaves none selected.
        subjectPosition = if (subjectList.any { it.period == popupEntities[position].id }) 0 else -1
        refreshSubjects(popupEntities[sectionPosition].id)
    }
    private fun onSubjectClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The subject grid is redrawn so only the tapped subject shows as selected.
        subjectPosition = position
        adapter.notifyDataSetChanged()
    }

    private fun onConfirmClick(view: View) {
        // The -1 checks catch the starting values; a section with no subjects also leaves
        // subjectPosition at -1.
        if (sectionPosition == -1){
            ToastUtils.show("请选择学段")
            return
        }
        if (subjectPosition == -1){
            ToastUtils.show("请选择学科")
            return
        }

        // Both indexes point into the adapters' current lists, so the entities passed are the ones
        // highlighted.
        onConfirmAction.invoke(
            selectionAdapter.getItem(sectionPosition),
            subjectAdapter.getItem(subjectPosition),
            sectionPosition,
            subjectPosition
        )
        dismiss()
    }

    fun showAt(view: View) {
        // Builds an XPopup anchored on the given view with autoDismiss turned off and shows this
        // popup there.
        XPopup.Builder(context)
            .atView(view)
            .autoDismiss(false)
            .asCustom(this)
            .show()
    }

    // Shared by both grids; level 1 compares each row's position with sectionPosition, and any
    // other level compares it with subjectPosition.
    inner class LevelAdapter(data:MutableList<SubjectPopupEntity>, private val level:Int): BaseQuickAdapter<SubjectPopupEntity,BaseViewHolder>(R.layout.intellect_item_intellect_text_book,data) {
        override fun convert(holder: BaseViewHolder, item: SubjectPopupEntity) {
            holder.getView<TextView>(R.id.intellectItemTextBookContent).isSelected = if (level == 1) (sectionPosition == holder.absoluteAdapterPosition) else (subjectPosition == holder.absoluteAdapterPosition)
            holder.setText(R.id.intellectItemTextBookContent,item.content)
        }
    }

    private val mBind by lazy { }


}
