/*
 * Shows a bottom popup that lists downloadable paper files and lets the user pick one entry, a
 * file format and a page layout. The popup holds the choices in positionNum, wordType (1 Word, 0
 * PDF) and paperSheet (0 A4, 1 A3 two-column). The inner adapter reads positionNum to highlight
 * the chosen row. Finish passes the chosen entry, paperSheet and wordType to onSelectAction and
 * dismisses. Choosing PDF forces A4, and A3 is refused while PDF is selected.
 */
package com.alnevel.library.paper.truetopic.utlis

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.TrueTopicLayoutPopupDownloadBinding
import com.alnevel.library.paper.definition.entity.popup.PaperDownloadEntity

import ext.ResourceUtils
import util.DensityUtils
import app.ext.setupAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import toast.ToastUtils

import decoration.SpaceItemDecoration

/**
 * The ViewConstructor lint check is suppressed because this view takes a list and a callback in
 * its constructor, so it can only be created in code.
 */
@SuppressLint("ViewConstructor")
class TrueTopicDownloadListPopWindow(context: Context, var mData: ArrayList<PaperDownloadEntity>, var onSelectAction: (PaperDownloadEntity, Int, Int) -> Unit) :
        BottomPopupView(context) {

    /**
     * Created in onCreate and null before it; setData uses a safe call for that reason.
     */
    private var listAdapter: DownloadListAdapter? = null
    /**
     * This index into mData is shared with the adapter's convert and with onFinishClick. It starts
     * at 0, so the first entry is preselected.
     */
    var positionNum = 0  //当前选中的下载项位置
    var paperSheet: Int = 0  //默认试卷页面排版
    var wordType: Int = 1  //默认word模式

    /**
     * The binding is lazy so it binds on first use, after popupImplView has been inflated from
     * getImplLayoutId.
     */
    private val mBind by lazy { TrueTopicLayoutPopupDownloadBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = R.layout.true_topic_layout_popup_download

    override fun onCreate() {
        super.onCreate()
        // The adapter starts with the list given here; setData later hands the new list to both
        // mData and the adapter.
        listAdapter = DownloadListAdapter(mData).apply { setOnItemClickListener { _, _, position -> onAdapterItemClick(position) } }
        mBind.trueTopicDownloadRecycler.setupAdapter(listAdapter!!)
        mBind.trueTopicDownloadRecycler.addItemDecoration(SpaceItemDecoration(0, DensityUtils.dp(10), true))
        //消费整体区域的点击，不做处理
        mBind.trueTopicDownloadLinear.setOnClickListener { onDownloadLinearClick() }
        mBind.trueTopicDownloadFinishTv.setOnClickListener { onFinishClick() }
        mBind.trueTopicDownloadCancelTv.setOnClickListener { onCancelClick() }
        //Word文档模式
        mBind.trueTopicDownloadFormatDocx.isSelected = true
        mBind.trueTopicDownloadFormatDocx.setOnClickListener { onDocxFormatClick() }
        //PDF文档模式
        mBind.trueTopicDownloadFormatPdf.setOnClickListener { onPdfFormatClick() }
        //固定A4模式
        mBind.trueTopicDownloadA4Iv.setOnClickListener { onA4Click() }
        //分栏A3模式
        mBind.trueTopicDownloadA3Iv.setOnClickListener { onA3Click() }
    }

    private fun onAdapterItemClick(position: Int) {
        positionNum = position
        // The whole list is rebound so that both the previously selected row and the new one
        // redraw their highlight.
        listAdapter!!.notifyDataSetChanged()
    }

    private fun onDownloadLinearClick() {}

    private fun onFinishClick() {
        // This requires mData to be non-empty; with an empty list, indexing at positionNum 0
        // throws IndexOutOfBoundsException.
        onSelectAction.invoke(mData[positionNum], paperSheet, wordType)
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    //word格式
    private fun onDocxFormatClick() {
        mBind.trueTopicDownloadFormatPdf.isSelected = false
        mBind.trueTopicDownloadFormatDocx.isSelected = true
        wordType = 1
    }

    //pdf格式，只支持A4排版
    private fun onPdfFormatClick() {
        // Besides switching the format, PDF resets paperSheet to 0 and repaints the A4 and A3
        // icons, ticks and colours as A4, because PDF only supports A4.
        mBind.trueTopicDownloadFormatPdf.isSelected = true
        mBind.trueTopicDownloadFormatDocx.isSelected = false
        wordType = 0
        paperSheet = 0
        mBind.trueTopicDownloadA4Iv.setImageResource(R.drawable.subject_popup_download_a4_select)
        mBind.trueTopicDownloadA3Iv.setImageResource(R.drawable.subject_popup_download_a3_unselect)
        mBind.trueTopicDownloadA4Tv.setCompoundDrawables(getDrawableWithBounds(R.drawable.subject_popup_download_select), null, null, null)
        mBind.trueTopicDownloadA3Tv.setCompoundDrawables(getDrawableWithBounds(R.drawable.subject_popup_download_unselect), null, null, null)
        mBind.trueTopicDownloadA4Tv.setTextColor(ResourceUtils.getColor(R.color.colorGreen))
        mBind.trueTopicDownloadA3Tv.setTextColor(ResourceUtils.getColor(R.color.colorGray_99))
    }

    //固定A4排版
    private fun onA4Click() {
        paperSheet = 0
        mBind.trueTopicDownloadA4Iv.setImageResource(R.drawable.subject_popup_download_a4_select)
        mBind.trueTopicDownloadA3Iv.setImageResource(R.drawable.subject_popup_download_a3_unselect)
        mBind.trueTopicDownloadA4Tv.setCompoundDrawables(getDrawableWithBounds(R.drawable.subject_popup_download_select), null, null, null)
        mBind.trueTopicDownloadA3Tv.setCompoundDrawables(getDrawableWithBounds(R.drawable.subject_popup_download_unselect), null, null, null)
        mBind.trueTopicDownloadA4Tv.setTextColor(ResourceUtils.getColor(R.color.colorGreen))
        mBind.trueTopicDownloadA3Tv.setTextColor(ResourceUtils.getColor(R.color.colorGray_99))
    }

    //分栏A3排版
    private fun onA3Click() {
        // The check reads the PDF view's selected flag rather than wordType; the two stay in step
        // only because the format handlers set both.
        if (!mBind.trueTopicDownloadFormatPdf.isSelected) {
            mBind.trueTopicDownloadA4Iv.setImageResource(R.drawable.subject_popup_download_a4_unselect)
            mBind.trueTopicDownloadA3Iv.setImageResource(R.drawable.subject_popup_download_a3_select)
            mBind.trueTopicDownloadA4Tv.setCompoundDrawables(getDrawableWithBounds(R.drawable.subject_popup_download_unselect), null, null, null)
            mBind.trueTopicDownloadA3Tv.setCompoundDrawables(getDrawableWithBounds(R.drawable.subject_popup_download_select), null, null, null)
            mBind.trueTopicDownloadA4Tv.setTextColor(ResourceUtils.getColor(R.color.colorGray_99))
            mBind.trueTopicDownloadA3Tv.setTextColor(ResourceUtils.getColor(R.color.colorGreen))
            paperSheet = 1
        } else {
            ToastUtils.show("pdf格式不支持A3(分两栏)")
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's bounds, so they are set here to its minimum
     * size; without bounds the icon would not show.
     */
    fun getDrawableWithBounds(drawId: Int): Drawable {
        val drawable = resources.getDrawable(drawId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    inner class DownloadListAdapter(data: ArrayList<PaperDownloadEntity>) : BaseQuickAdapter<PaperDownloadEntity,
            BaseViewHolder>(R.layout.true_topic_layout_popup_download_item, data) {
        /**
         * Each row compares its layoutPosition with positionNum to set the selected state on the
         * container, the title and the tip together.
         */
        override fun convert(holder: BaseViewHolder, item: PaperDownloadEntity) {
            if (positionNum == holder.layoutPosition) {
                holder.getView<ConstraintLayout>(R.id.true_download_item_cl).isSelected = true
                holder.getView<TextView>(R.id.true_download_item_text).isSelected = true
                holder.getView<TextView>(R.id.true_download_item_tip).isSelected = true
            } else {
                holder.getView<ConstraintLayout>(R.id.true_download_item_cl).isSelected = false
                holder.getView<TextView>(R.id.true_download_item_text).isSelected = false
                holder.getView<TextView>(R.id.true_download_item_tip).isSelected = false
            }
            // TextUtils.isEmpty treats null and "" alike, so any entry without a fileDownLoadPath
            // gets the first icon.
            if (TextUtils.isEmpty(item.fileDownLoadPath))
                holder.getView<AppCompatImageView>(R.id.true_download_item_img).setImageResource(R.drawable.fifty_ic_info_download_img)
            else
                holder.getView<AppCompatImageView>(R.id.true_download_item_img).setImageResource(R.drawable.fifty_ic_info_alade_download_img)
            holder.setText(R.id.true_download_item_text, item.fileName)
            holder.setText(R.id.true_download_item_tip, item.fileTips)
        }
    }

    /**
     * Replaces the list of both the popup and the adapter, so onFinishClick indexes the list that
     * is shown; the first entry is selected again.
     */
    fun setData(data: ArrayList<PaperDownloadEntity>) {
        // Called before onCreate, only mData changes; onCreate then builds the adapter from that
        // list.
        mData = data
        positionNum = 0
        listAdapter?.setNewInstance(data)
    }
}
