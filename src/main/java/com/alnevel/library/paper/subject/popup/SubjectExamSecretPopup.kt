/*
 * Shows a bottom popup listing key-value entries with a checkbox each, where a tap selects one
 * entry and closes the popup. The list is taken from setData, or from SecretLevel.toKeyValueList
 * when still empty at onCreate. Selection is stored on the entities through isSelect, so the same
 * list keeps its choice between shows.
 */
package com.alnevel.library.paper.subject.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectLayoutPopupExamSecretBinding
import app.ext.bindAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.util.XPopupUtils
import exam.options.SecretLevel
import java.util.ArrayList

@SuppressLint("ViewConstructor")
class SubjectExamSecretPopup(context: Context) : PopBottomPopupView(context) {
    private val mBind get() = bindingLazy.value

    var onSelectAction:((KeyValueEntity)->Unit) = {}
    var mData = arrayListOf<KeyValueEntity>()
    private val bindingLazy: Lazy<SubjectLayoutPopupExamSecretBinding> = lazy { SubjectLayoutPopupExamSecretBinding.bind(this@SubjectExamSecretPopup.getPopupImplView()) }

    fun showPopup() {
        super.showAt(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.subject_layout_popup_exam_secret
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    }

    override fun onCreate() {
        // Defaults are used only when nothing was supplied, so data given through setData before
        // onCreate takes priority.
        if (mData.isEmpty()) mData = SecretLevel.toKeyValueList()
        val secretAdapter = SecretAdapter(mData)
        secretAdapter.setOnItemClickListener { adapter, view, position ->
            onSecretItemClick(
                secretAdapter,
                adapter,
                view,
                position
            )
        }
        mBind.itemPopupExamSecretRv.bindAdapter(secretAdapter)
    }

    /**
     * Only affects what is displayed if called before onCreate, because the adapter keeps the list
     * it was built with there.
     */
    fun setData(secretData: ArrayList<KeyValueEntity>) {
        mData=secretData
    }

    private fun onSecretItemClick(
        secretAdapter: SecretAdapter,
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Makes the selection single-valued. For example, tapping position 2 of four entries
        // leaves the flags as false, false, true, false.
        mData.forEachIndexed { index, entity ->
            entity.isSelect=index == position
        }
        val item = mData[position]
        // The callback receives the tapped entity, whose isSelect is already true, before the list
        // is refreshed and the popup is dismissed.
        onSelectAction.invoke(item)

        secretAdapter.notifyDataSetChanged()
        dismiss()

    }

    inner class SecretAdapter(data: ArrayList<KeyValueEntity>) :
        BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(
            R.layout.subject_layout_popup_exam_type_child, data
        ) {

        override fun convert(holder: BaseViewHolder, item: KeyValueEntity) {
            holder.setText(R.id.item_exam_type_child_tv, item.value)
            // The checkbox state mirrors the entity's isSelect flag rather than the row position.
            holder.getView<AppCompatImageView>(R.id.item_exam_type_child_checkbox).isSelected =
                item.isSelect
        }
    }
}
