/*
 * Shows a bottom sheet with two single-choice lists of print options. In onCreate, each list is
 * filled from the caller's cached list or, when that is empty and nothing was set, from the
 * default option list. Tapping a row marks only that row selected in its list, and a tap in the
 * right list also closes the sheet. Chosen rows are reported through onLeftSelectAction and
 * onRightSelectAction, which the adapter calls while binding each selected row rather than at tap
 * time.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectLayoutPopupPaperPrintBinding
import app.ext.setupAdapter
import exam.options.PrintLeftOption
import exam.options.PrintRightOption
import app.screen.ScreenUtils

/**打印*/
class SubjectPaperPrintPopup(
    context: Context,
    var leftCacheData: ArrayList<KeyValueEntity>,
    var rightCacheData: ArrayList<KeyValueEntity>
) : PopBottomPopupView(context) {

    var onLeftSelectAction: (KeyValueEntity) -> Unit = { }
    var mLeftData: ArrayList<KeyValueEntity> = ArrayList()
    var onRightSelectAction: (KeyValueEntity) -> Unit = { }
    var mRightData: ArrayList<KeyValueEntity> = ArrayList()
    private val mBind by lazy { SubjectLayoutPopupPaperPrintBinding.bind(popupImplView) }


    override fun getImplLayoutId(): Int {
        return R.layout.subject_layout_popup_paper_print
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 70% of screen height, e.g. a 2000 px screen gives 1400.
        return (ScreenUtils.getScreenHeight(context) * 0.7f).toInt()
    }

    override fun onCreate() {
        if (leftCacheData.isNotEmpty()) {
            // Cached entries win over data from setLeftData. clear() empties whatever list
            // mLeftData references, including one handed in through setLeftData.
            mLeftData.clear()
            mLeftData.addAll(leftCacheData)
        } else if (mLeftData.isEmpty()) {
            // Assigns the returned list instead of copying into the existing one.
            mLeftData = PrintLeftOption.toKeyValueList()
        }

        if (rightCacheData.isNotEmpty()) {
            mRightData.clear()
            mRightData.addAll(rightCacheData)
        } else if (mRightData.isEmpty()) {
            mRightData = PrintRightOption.toKeyValueList()
        }

        val leftAdapter = ExamTypeAdapter(mLeftData, true)
        // Selection is exclusive: every row's isSelect is reset and only the tapped position is
        // set. The whole list is then rebound, so the newly selected row's callback fires.
        leftAdapter.setOnItemClickListener { _, _, position ->
            mLeftData.onEachIndexed { index, keyValueEntity ->
                keyValueEntity.isSelect = position == index
            }
            leftAdapter.notifyDataSetChanged()
        }
        val rightAdapter = ExamTypeAdapter(mRightData, false)
        rightAdapter.setOnItemClickListener { _, _, position ->
            mRightData.onEachIndexed { index, keyValueEntity ->
                keyValueEntity.isSelect = position == index
            }
            rightAdapter.notifyDataSetChanged()
            // The right list closes the sheet after a choice, while the left list keeps it open.
            dismiss()
        }
        mBind.itemPopupPaperPrintLeft.setupAdapter(leftAdapter)
        mBind.itemPopupPaperPrintRight.setupAdapter(rightAdapter)
    }

    /**
     * Takes effect only if called before onCreate, and a non-empty leftCacheData still overrides
     * it.
     */
    fun setLeftData(leftData: ArrayList<KeyValueEntity>) {
        mLeftData = leftData
    }

    fun setRightData(rightData: ArrayList<KeyValueEntity>) {
        mRightData = rightData
    }

    fun showPopup() {
        showAt(this)
    }

    inner class ExamTypeAdapter(data: ArrayList<KeyValueEntity>, private var isLeft: Boolean) :
        BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.subject_layout_popup_exam_type_child, data) {

        override fun convert(holder: BaseViewHolder, item: KeyValueEntity) {
            holder.setText(R.id.item_exam_type_child_tv, item.value)
            holder.getView<AppCompatImageView>(R.id.item_exam_type_child_checkbox).isSelected = item.isSelect
            // Fires on every bind of a selected row. The callback runs on first display, after
            // each notifyDataSetChanged and whenever a row is rebound on scroll, so listeners must
            // tolerate repeat calls.
            if (item.isSelect) {
                if (isLeft)
                    onLeftSelectAction.invoke(item)
                else
                    onRightSelectAction.invoke(item)
            }
        }
    }

}
