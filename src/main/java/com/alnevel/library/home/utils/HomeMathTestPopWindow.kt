/*
 * Shows a bottom popup where the user picks one downloadable paper from a list, a file format and
 * a paper size, then hands the choice to a callback. onCreate wires the list adapter and the click
 * handlers onto the view binding. Row taps record positionNum, and the format and size handlers
 * update wordType and paperSheet along with their highlight states. The finish button passes the
 * selected entity and both codes to onSelectAction, then dismisses the popup.
 */
package com.alnevel.library.home.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.home.R
import com.alnevel.library.home.databinding.HomeMathLayoutPopupDownloadBinding
import com.alnevel.library.home.entity.PaperDownloadEntity
import util.DensityUtils
import app.ext.RecyclerViewUtils
import toast.ToastUtils
import decoration.SpaceItemDecoration
import java.util.ArrayList

/**
 * @desc:下载试卷的Popup
 */
class HomeMathTestPopWindow(
    context: Context,
    var mData: ArrayList<PaperDownloadEntity>,
    var onSelectAction: (PaperDownloadEntity, Int, Int) -> Unit
) : BottomPopupView(context) {

    private var adapter: DownloadPaperAdapter? = null
    var positionNum = 0     //选中的下载试卷位置

    /**
     * The binding is created on first access and then reused, so every mBind use in the handlers
     * works on the same view objects.
     */
    private val bindingLazy = lazy { HomeMathLayoutPopupDownloadBinding.bind(popupImplView) }
    private val mBind: HomeMathLayoutPopupDownloadBinding by bindingLazy

    /**
     * The defaults 0 and 1 agree with onCreate marking the docx option selected.
     */
    var paperSheet: Int = 0             //试卷纸张0：A4，1：A3
    var wordType: Int = 1              //试卷文件 0:pdf,1:word

    override fun getImplLayoutId(): Int {
        return R.layout.home_math_layout_popup_download
    }

    override fun onCreate() {
        super.onCreate()
        // The adapter holds the list passed here; setData later hands the new list to both mData
        // and the adapter, so onFinishClick indexes the list that is shown.
        adapter = DownloadPaperAdapter(mData)
        adapter?.setOnItemClickListener { adapter, _, position -> onItemClick(adapter, position) }
        RecyclerViewUtils.bindAdapter(mBind.trueTopicDownloadRecycler, adapter!!)
        mBind.trueTopicDownloadRecycler.addItemDecoration(
            SpaceItemDecoration(
                0,
                DensityUtils.dp2px(10),
                true
            )
        )
        // Setting a listener makes this container clickable, so taps on it are consumed by the
        // empty handler instead of reaching views behind it.
        mBind.trueTopicDownloadLinear.setOnClickListener { onBlankAreaClick(it) }
        mBind.trueTopicDownloadFinishTv.setOnClickListener { onFinishClick(it) }
        mBind.trueTopicDownloadCancelTv.setOnClickListener { onCancelClick(it) }
        mBind.trueTopicDownloadFormatDocx.isSelected = true
        mBind.trueTopicDownloadFormatDocx.setOnClickListener { onDocxFormatClick(it) }
        mBind.trueTopicDownloadFormatPdf.setOnClickListener { onPdfFormatClick(it) }
        mBind.trueTopicDownloadA4Iv.setOnClickListener { onA4Click(it) }
        mBind.trueTopicDownloadA3Iv.setOnClickListener { onA3Click(it) }
    }

    /**
     * Resetting positionNum to 0 points the selection at the first row of the new list, so an
     * index from a longer previous list is not carried over. Before onCreate, adapter is null, and
     * only mData and positionNum change.
     */
    fun setData(data: ArrayList<PaperDownloadEntity>) {
        this.mData = data
        positionNum = 0
        adapter?.setNewInstance(data)
    }

    //弹框内空白点击事件
    private fun onBlankAreaClick(v: View) {}

    //列表点击事件
    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, position: Int) {
        // The whole list is rebound because convert derives each row's highlight from positionNum,
        // so both the old and the new selected rows must redraw.
        positionNum = position
        adapter!!.notifyDataSetChanged()
    }

    //完成点击事件
    private fun onFinishClick(v: View) {
        // The paper comes from mData at the stored index; an empty list makes this throw
        // IndexOutOfBoundsException before the callback runs.
        val data = mData[positionNum]
        // The arguments are the paper, paperSheet (0 A4, 1 A3) and wordType (0 pdf, 1 word), read
        // at the moment of the click.
        onSelectAction.invoke(data, paperSheet, wordType)
        dismiss()
    }

    //取消点击事件
    private fun onCancelClick(v: View) {
        dismiss()
    }

    /* ------------------------------------------------ 文件类型和纸张选择 --------------------------------------------------------------- */
    private fun onDocxFormatClick(v: View) {
        // Choosing docx leaves paperSheet and the size highlight unchanged, so after switching to
        // pdf and back the size stays A4.
        mBind.trueTopicDownloadFormatPdf.isSelected = false
        mBind.trueTopicDownloadFormatDocx.isSelected = true
        wordType = 1
    }

    private fun onPdfFormatClick(v: View) {
        mBind.trueTopicDownloadFormatPdf.isSelected = true
        mBind.trueTopicDownloadFormatDocx.isSelected = false
        // PDF allows no A3, so choosing it also forces paperSheet to 0 and repaints the size
        // controls exactly as onA4Click does.
        wordType = 0
        paperSheet = 0
        mBind.trueTopicDownloadA4Iv.setImageResource(R.drawable.subject_popup_download_a4_select)
        mBind.trueTopicDownloadA3Iv.setImageResource(R.drawable.subject_popup_download_a3_unselect)
        mBind.trueTopicDownloadA4Tv.setCompoundDrawables(
            loadDrawable(R.drawable.subject_popup_download_select), null, null, null
        )
        mBind.trueTopicDownloadA3Tv.setCompoundDrawables(
            loadDrawable(R.drawable.subject_popup_download_unselect), null, null, null
        )
        mBind.trueTopicDownloadA4Tv.setTextColor(context.resources.getColor(R.color.colorGreen))
        mBind.trueTopicDownloadA3Tv.setTextColor(context.resources.getColor(R.color.colorGray_99))
    }

    private fun onA4Click(v: View) {
        paperSheet = 0
        mBind.trueTopicDownloadA4Iv.setImageResource(R.drawable.subject_popup_download_a4_select)
        mBind.trueTopicDownloadA3Iv.setImageResource(R.drawable.subject_popup_download_a3_unselect)
        mBind.trueTopicDownloadA4Tv.setCompoundDrawables(
            loadDrawable(R.drawable.subject_popup_download_select), null, null, null
        )
        mBind.trueTopicDownloadA3Tv.setCompoundDrawables(
            loadDrawable(R.drawable.subject_popup_download_unselect), null, null, null
        )
        mBind.trueTopicDownloadA4Tv.setTextColor(context.resources.getColor(R.color.colorGreen))
        mBind.trueTopicDownloadA3Tv.setTextColor(context.resources.getColor(R.color.colorGray_99))
    }

    /**
     * pdf 格式下没有a3
     */
    private fun onA3Click(v: View) {
        // The guard reads the pdf view's selected state, which the format handlers keep in step
        // with wordType, so A3 is accepted only while docx is chosen.
        if (!mBind.trueTopicDownloadFormatPdf.isSelected) {
            mBind.trueTopicDownloadA4Iv.setImageResource(R.drawable.subject_popup_download_a4_unselect)
            mBind.trueTopicDownloadA3Iv.setImageResource(R.drawable.subject_popup_download_a3_select)
            mBind.trueTopicDownloadA4Tv.setCompoundDrawables(
                loadDrawable(R.drawable.subject_popup_download_unselect), null, null, null
            )
            mBind.trueTopicDownloadA3Tv.setCompoundDrawables(
                loadDrawable(R.drawable.subject_popup_download_select), null, null, null
            )
            mBind.trueTopicDownloadA4Tv.setTextColor(context.resources.getColor(R.color.colorGray_99))
            mBind.trueTopicDownloadA3Tv.setTextColor(context.resources.getColor(R.color.colorGreen))
            paperSheet = 1
        } else {
            ToastUtils.show("pdf格式不支持A3(分两栏)")
        }
    }

    fun loadDrawable(resId: Int): Drawable {
        val drawable = resources.getDrawable(resId)
        // Bounds must be set here because setCompoundDrawables draws using the drawable's existing
        // bounds, unlike setCompoundDrawablesWithIntrinsicBounds.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    inner class DownloadPaperAdapter(data: ArrayList<PaperDownloadEntity>) :
        BaseQuickAdapter<PaperDownloadEntity, BaseViewHolder>(R.layout.home_math_layout_popup_download_item, data) {

        override fun convert(holder: BaseViewHolder, item: PaperDownloadEntity) {
            // A row is highlighted when its layoutPosition equals the popup's positionNum. Both
            // branches set all three views, so a recycled row never keeps a stale selected state.
            if (positionNum == holder.layoutPosition) {
                holder.getView<ConstraintLayout>(R.id.true_download_item_cl).isSelected = true
                holder.getView<TextView>(R.id.true_download_item_text).isSelected = true
                holder.getView<TextView>(R.id.true_download_item_tip).isSelected = true
            } else {
                holder.getView<ConstraintLayout>(R.id.true_download_item_cl).isSelected = false
                holder.getView<TextView>(R.id.true_download_item_text).isSelected = false
                holder.getView<TextView>(R.id.true_download_item_tip).isSelected = false
            }
            holder.setText(R.id.true_download_item_text, item.fileName)
            holder.setText(R.id.true_download_item_tip, item.fileTips)
        }
    }
}
