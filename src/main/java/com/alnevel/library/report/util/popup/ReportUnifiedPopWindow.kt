/*
 * Builds a two-column picker with grades on the left, the branches of the highlighted grade on the
 * right, and cancel and confirm buttons. Taps only move leftPosition and rightPosition. Confirm
 * copies them into the pending pair, which holds the last confirmed choice, and reports grade id,
 * branch id and the joined names through onSelectAction. On every dismissal, onDismiss restores
 * the highlights from the pending pair after a delay, which undoes unconfirmed browsing. Because
 * typeData and both callbacks are lateinit, setData and both setters must run before showAt or
 * creation.
 */
package com.alnevel.library.report.util.popup

import android.content.Context
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.LayoutReportPopupUnifiedBinding
import com.alnevel.library.report.entity.ReportUnifiedBranchEntity
import com.alnevel.library.report.entity.ReportUnifiedGradeEntity
import util.DensityUtils
import app.ext.bindAdapter

@SuppressLint("ViewConstructor")
class ReportUnifiedPopWindow(context: Context) : PopTabPopupView(context) {

    /**
     * These are the rows currently highlighted in each list; they change on every tap and are not
     * yet a choice.
     */
    private var leftPosition = 0
    private var rightPosition = 0
    /**
     * The last confirmed left and right indices, starting at 0 and 0. onDismiss rolls the
     * highlights back to these.
     */
    private var pendingLeftPosition = 0
    private var pendingRightPosition = 0
    private lateinit var typeData: ArrayList<ReportUnifiedGradeEntity>
    private lateinit var onSelectAction: (Int, Int, String) -> Unit
    private lateinit var onEmptyAction: () -> Unit

    /**
     * Reading this before setOnSelectAction throws UninitializedPropertyAccessException because
     * the backing property is lateinit.
     */
    fun getOnSelectAction(): (Int, Int, String) -> Unit = onSelectAction

    fun setOnSelectAction(onSelectAction: (gradeId: Int, branchId: Int, unifiedTest: String) -> Unit) {
        this.onSelectAction = onSelectAction
    }

    fun getOnEmptyAction(): () -> Unit = onEmptyAction

    fun setOnEmptyAction(onEmptyAction: () -> Unit) {
        this.onEmptyAction = onEmptyAction
    }

    private var leftAdapter: LeftGradeAdapter? = null
    private var rightAdapter: RightBranchAdapter? = null

    private val mBind by lazy { LayoutReportPopupUnifiedBinding.bind(popupImplView) }


    override fun showAt(view: View) {
        // typeData is lateinit, so this throws if setData has not been called yet.
        if (typeData.isEmpty()) {
            onEmptyAction()
            return
        }
        super.showAt(view)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_report_popup_unified
    }

    override fun getMaxHeight(): Int {
        // Taller than the single lists at 75%; for example, 2400 px gives 1800.
        return (DensityUtils.getScreenHeight() * 0.75).toInt()
    }


    override fun onCreate() {
        super.onCreate()

        leftAdapter = LeftGradeAdapter(typeData)
        // Starts empty and is filled below, once the lists are bound, with the branches of the
        // grade at leftPosition.
        rightAdapter = RightBranchAdapter(arrayListOf())
        leftAdapter?.setOnItemClickListener { adapter, view, position ->
            if (leftPosition == position) return@setOnItemClickListener
            // A new grade resets the right highlight to the first branch and loads that grade's
            // branches; the pending pair is left alone until confirm.
            leftPosition = position
            // Here adapter is the left one passed to the listener, and the refresh redraws both
            // the old highlight and the new one.
            adapter.notifyDataSetChanged()
            rightPosition = 0
            // setList replaces the right data and refreshes it, so the branch at index 0 is drawn
            // highlighted.
            rightAdapter?.setList(typeData[position].branchList)
        }

        rightAdapter?.setOnItemClickListener { adapter, view, position ->
            if (rightPosition == position) return@setOnItemClickListener
            // Moving the branch only redraws the right list; nothing is reported until confirm.
            rightPosition = position
            adapter.notifyDataSetChanged()
        }

        mBind.reportPopupUnifiedRecyclerviewLeft.bindAdapter(leftAdapter!!)
        mBind.reportPopupUnifiedRecyclerviewRight.bindAdapter(rightAdapter!!)

        if (typeData.isNotEmpty()) rightAdapter?.setList(typeData[leftPosition].branchList)

        mBind.reportPopupUnifiedCancel.setOnClickListener { dismiss() }

        mBind.reportPopupUnifiedConfirm.setOnClickListener {
            // Nothing is confirmed while the selected grade has no branch at rightPosition.
            val branch = typeData[leftPosition].branchList.getOrNull(rightPosition) ?: return@setOnClickListener
            // Only here does the browsed pair become the confirmed one, so the later rollback in
            // onDismiss finds nothing to undo.
            pendingLeftPosition = leftPosition
            pendingRightPosition = rightPosition
            val grade = typeData[pendingLeftPosition]
            // The label joins both names with no separator; for example, names "A" and "B" give
            // "AB".
            onSelectAction(grade.gradeId, branch.branchId, grade.gradeName + branch.branchName)
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss();
        // Roll back unconfirmed selections to the last confirmed ones.
        mBind.reportPopupUnifiedRecyclerviewLeft.postDelayed({
            // When the grade changed, both indices are restored and the right list is reloaded for
            // the confirmed grade. For example, a confirmed (1,2) browsed to (3,0) and then
            // cancelled returns to (1,2) with grade 1's branches. The second check then finds the
            // indices equal and is skipped.
            if (leftPosition != pendingLeftPosition) {
                leftPosition = pendingLeftPosition
                leftAdapter?.notifyDataSetChanged()
                rightPosition = pendingRightPosition
                rightAdapter?.setList(typeData[leftPosition].branchList)
            }
            // Reached on its own when only the branch moved; reloading the same grade's branches
            // rebinds the rows so the confirmed branch is highlighted again.
            if (rightPosition != pendingRightPosition) {
                rightPosition = pendingRightPosition
                rightAdapter?.setList(typeData[leftPosition].branchList)
                rightAdapter?.notifyDataSetChanged()
            }
        }, 500)
    }


    inner class LeftGradeAdapter(data: ArrayList<ReportUnifiedGradeEntity>) :
        BaseQuickAdapter<ReportUnifiedGradeEntity, BaseViewHolder>(R.layout.report_item_popup_unified_left, data) {
        override fun convert(holder: BaseViewHolder, item: ReportUnifiedGradeEntity) {
            val itemView = holder.getView<TextView>(R.id.report_popup_select_title)
            itemView.text = item.gradeName
            // Highlights the grade row whose adapter position equals leftPosition.
            itemView.isSelected = leftPosition == holder.absoluteAdapterPosition
        }
    }

    inner class RightBranchAdapter(data: ArrayList<ReportUnifiedBranchEntity>) :
        BaseQuickAdapter<ReportUnifiedBranchEntity, BaseViewHolder>(R.layout.item_report_popup_unified_right, data) {
        override fun convert(holder: BaseViewHolder, item: ReportUnifiedBranchEntity) {
            val itemView = holder.getView<TextView>(R.id.report_popup_unified_right_title)
            itemView.text = item.branchName
            // Highlights the branch row whose adapter position equals rightPosition within the
            // current grade's list.
            itemView.isSelected = rightPosition == holder.absoluteAdapterPosition
        }

    }


    /**
     * Keeps leftPosition, rightPosition and the pending pair as they are. Before onCreate the
     * adapters are null, and only typeData is stored for later use.
     */
    fun setData(typeData: ArrayList<ReportUnifiedGradeEntity>) {
        this.typeData = typeData
        leftAdapter?.setList(typeData)
        // The right list is reloaded only when leftPosition is still a valid index in the new
        // list.
        if (leftPosition < typeData.size) rightAdapter?.setList(typeData[leftPosition].branchList)
    }


}
