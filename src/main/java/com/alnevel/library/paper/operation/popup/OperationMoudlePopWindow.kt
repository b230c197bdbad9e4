/*
 * Shows a bottom sheet with two lists: modules on the left and the chapters of the selected module
 * on the right. Tapping a module that has children highlights it and loads them into the right
 * list. Tapping a module without children, and creation itself with index 0, calls onEmptyAction
 * so the host can supply children later through showChildData. Tapping a chapter passes it to
 * onSelectAction and dismisses the popup. Both adapters read leftIndex and rightIndex when binding
 * rows, so each index change is followed by a refresh of the matching list.
 */
package com.alnevel.library.paper.operation.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.OperationPopupMoudleBinding
import com.alnevel.library.paper.operation.entity.OperationTextBookEntity

import util.DensityUtils
import app.ext.RecyclerViewUtils

class OperationMoudlePopWindow(context: Context, var mData: ArrayList<OperationTextBookEntity>) :
    BottomPopupView(context) {
    private var leftIndex = 0
    /**
     * A value of -1 matches no adapter position, so no chapter row is highlighted.
     */
    private var rightIndex = 0
    private var leftAdapter: LeftAdapter? = null
    private var rightAdapter: RightAdapter? = null
    var onSelectAction: (TextBookModuleTreeEntity) -> Unit = {}
    var onEmptyAction: (Int) -> Unit = {}
    /**
     * The binding is created on first access, which happens in onCreate, against the inflated
     * popupImplView.
     */
    private val mBind: OperationPopupMoudleBinding by lazy { OperationPopupMoudleBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.operation_popup_moudle
    }

    override fun getPopupHeight(): Int {
        // Fixed at 80% of screen height, truncated by toInt: a 2000 px screen gives 1600 px.
        return (DensityUtils.getScreenHeight() * 0.8).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        leftAdapter = LeftAdapter(mData)
        rightAdapter = RightAdapter(arrayListOf())
        leftAdapter?.setOnItemClickListener { adapter, _, position -> onLeftItemClick(adapter, position) }
        rightAdapter?.setOnItemClickListener { adapter, _, position -> onRightItemClick(adapter, position) }
        mBind.operationPopupMoudleCancel.setOnClickListener { onCancelClick(it) }
        RecyclerViewUtils.init(mBind.operationPopupMoudleRecyclerviewLeft, leftAdapter!!)
        RecyclerViewUtils.init(mBind.operationPopupMoudleRecyclerviewRight, rightAdapter!!)
        // Asks the host for the first module's children at start; whether module 0 already has
        // children is not checked here.
        onEmptyAction(0)
    }

    private fun onLeftItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // A module whose childData is null or empty keeps the current selection and only reports
        // its position, leaving the right list as it was.
        if(mData[position].childData.isNullOrEmpty()){
            onEmptyAction(position)
            return
        }
        leftIndex = position
        rightIndex = -1
        leftAdapter?.notifyDataSetChanged()
        rightAdapter?.setList(mData[position].childData)
    }

    private fun onRightItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        rightIndex = position
        // The chapter is taken from the module at leftIndex, the module whose children the right
        // list is showing.
        onSelectAction(mData[leftIndex].childData[position])
        rightAdapter?.notifyDataSetChanged()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    fun showChildData(index: Int, childData: ArrayList<TextBookModuleTreeEntity>) {
        // Stores the children on the entity itself, so later taps on this module show them without
        // calling onEmptyAction again.
        mData[index].childData = childData
        leftIndex = index
        rightIndex = -1
        leftAdapter?.notifyDataSetChanged()
        rightAdapter?.setList(mData[index].childData)
    }

    inner class RightAdapter(data: ArrayList<TextBookModuleTreeEntity>) :
        BaseQuickAdapter<TextBookModuleTreeEntity, BaseViewHolder>(
            R.layout.operation_item_popup_module_right,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: TextBookModuleTreeEntity) {
            val title = holder.getView<TextView>(R.id.operation_item_popup_module_right_title)
            title.text = item.chapterName
            // A row is highlighted only when its position equals rightIndex; the full refresh
            // after each index change also clears the row highlighted before.
            if (rightIndex == holder.absoluteAdapterPosition)
                title.isSelected = true
            else
                title.isSelected = false
        }

    }

    inner class LeftAdapter(data: ArrayList<OperationTextBookEntity>) :
        BaseQuickAdapter<OperationTextBookEntity, BaseViewHolder>(
            R.layout.operation_item_popup_module_left,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: OperationTextBookEntity) {
            val title = holder.getView<TextView>(R.id.operation_popup_module_title)
            title.text = item.moduleName
            if (leftIndex == holder.absoluteAdapterPosition)
                title.isSelected = true
            else
                title.isSelected = false
        }

    }

}
