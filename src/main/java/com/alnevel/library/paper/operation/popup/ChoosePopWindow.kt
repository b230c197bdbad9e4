/*
 * Bottom popup that lists strings as toggleable rows and reports the chosen row indices through a
 * callback. The caller must set mData, chooseData, title and onSelectAction before the popup is
 * created, because onCreate reads them all. onCreate turns each string into a ChooseItem, and the
 * item at index starts selected. Confirm collects the selected positions and passes them to
 * onSelectAction, or shows a toast if none are selected.
 */
package com.alnevel.library.paper.operation.popup

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.OperationPopupChooseBinding
import toast.ToastUtils
import util.DensityUtils
import app.ext.bindAdapter

class ChoosePopWindow(context: Context) : BottomPopupView(context) {

    private var adapter: ChooseAdapter? = null

    private val mBind by lazy { OperationPopupChooseBinding.bind(popupImplView) }
    lateinit var mData: ArrayList<String>
    var index = 0
    lateinit var title:String
    lateinit var chooseData: ArrayList<ChooseItem>

    lateinit var onSelectAction:(s:ArrayList<Int>)->Unit

    override fun getImplLayoutId(): Int {
        return R.layout.operation_popup_choose
    }

    /**
     * The popup is capped at 80% of screen height, so a 2000 px screen gives at most 1600 px.
     */
    override fun getMaxHeight(): Int {
        return (DensityUtils.getScreenHeight() * 0.8).toInt()
    }

    fun setData(data: ArrayList<String>) {
        mData = data
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate() {
        super.onCreate()
        // Items are appended to the existing chooseData. With index = 1 and three strings, only
        // the second item starts selected.
        mData.forEachIndexed { index, s ->
            chooseData.add(ChooseItem(s,this.index ==index))
        }

        adapter = ChooseAdapter(chooseData)
        adapter?.setOnItemClickListener{_,_,position ->
            chooseData[position].selected = !chooseData[position].selected
            adapter?.notifyItemChanged(position)
        }

        mBind.operationPopupSingleCancel.setOnClickListener {
            dismiss()
        }
        mBind.operationPopupSingleConfirm.setOnClickListener {
            val list = ArrayList<Int>()
            var selected = false
            // The indices are collected in list order and are therefore ascending, for example [0,
            // 2].
            chooseData.forEachIndexed { index, chooseItem ->
                if (chooseItem.selected){
                    selected = true
                    list.add(index)
                }
            }
            // With nothing selected, the popup stays open and the callback is not invoked.
            if (!selected){
                ToastUtils.show("至少选择一项")
                return@setOnClickListener
            }
            onSelectAction.invoke(list)
            adapter?.notifyDataSetChanged()
            dismiss()
        }

        mBind.operationPopupSingleTitle.text = title

        // adapter was assigned above, so the non-null assertion holds here.
        mBind.operationPopupSingleRecyclerview.bindAdapter(adapter!!)
    }

    class ChooseItem(val content:String,var selected:Boolean)


    inner class ChooseAdapter(data: ArrayList<ChooseItem>): BaseQuickAdapter<ChooseItem, BaseViewHolder>(R.layout.operation_item_popop_singel,data) {
        override fun convert(holder: BaseViewHolder, item: ChooseItem) {
            val view = holder.getView<TextView>(R.id.operation_item_popop_singel_title)
            view.text = item.content
            // isSelected drives the row's selected-state appearance.
            view.isSelected = item.selected
        }

    }
}
