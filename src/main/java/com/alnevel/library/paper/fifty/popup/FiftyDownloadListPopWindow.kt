/*
 * Shows a bottom sheet that lists attachments and reports which one the user taps. onCreate builds
 * the adapter from mData and keeps it, so a later setData can swap the rows in place. A tap hands
 * the row position to onSelectAction and then closes the sheet. Each row shows the file name, a
 * PDF or word icon chosen from the extension, and one of two download icons chosen by whether
 * fileDownLoadPath is empty.
 */
package com.alnevel.library.paper.fifty.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.fifty.entity.Enclosure
import util.DensityUtils
import app.ext.RecyclerViewUtils

class FiftyDownloadListPopWindow(
    context: Context,
    var mData: ArrayList<Enclosure>,
    var onSelectAction: (position: Int) -> Unit
) : BottomPopupView(context) {

    private var adapter: DownloadListAdapter? = null

    /**
     * The sheet can grow to at most 80% of the screen height; on a 2000 px screen that is 1600 px.
     */
    override fun getMaxHeight(): Int {
        return (DensityUtils.getScreenHeight() * .8).toInt()
    }

    override fun getImplLayoutId(): Int = R.layout.fifty_popup_download

    override fun onCreate() {
        super.onCreate()
        val mView: RecyclerView = findViewById(R.id.operation_popup_single_recyclerview)
        // The adapter uses the mData held at this point, so a setData call made before onCreate is
        // picked up here.
        val adapt = DownloadListAdapter(mData).apply {
            setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        }
        // Kept in a field so that setData can refresh the rows that are already on screen.
        adapter = adapt
        RecyclerViewUtils.bindAdapter(mView, adapt)
    }

    /**
     * Before onCreate the adapter is null, so this only replaces mData. After onCreate it also
     * replaces the adapter's list.
     */
    fun setData(data: ArrayList<Enclosure>) {
        this.mData = data
        adapter?.setList(data)
        adapter?.notifyDataSetChanged()
    }

    /**
     * The position is the index in the adapter's current list. It is reported before dismiss runs.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        onSelectAction.invoke(position)
        dismiss()
    }

    inner class DownloadListAdapter(data: ArrayList<Enclosure>) :
        BaseQuickAdapter<Enclosure, BaseViewHolder>(R.layout.fifty_item_popop_download, data) {

        override fun convert(holder: BaseViewHolder, item: Enclosure) {
            // File extension: the part of the name after the dot
            val type = item.fileName.substringAfterLast('.')
            // The type is everything after the last dot: "a.pdf" and "a.b.pdf" both give "pdf",
            // and a name with no dot gives the whole name.
            // So only a name ending in lower-case ".pdf" counts as PDF; everything else gets the
            // word icon.
            holder.setGone(R.id.fifty_item_popup_down_computer, type == "pdf")
            holder.getView<AppCompatImageView>(R.id.fifty_item_popup_img).apply {
                if (type == "pdf") setImageResource(R.drawable.fifty_ic_info_download_pdf)
                else setImageResource(R.drawable.fifty_ic_info_download_word)
            }
            // TextUtils.isEmpty is true for both null and "", so either value picks
            // fifty_ic_info_download_img. Any other path picks fifty_ic_info_alade_download_img.
            holder.getView<AppCompatImageView>(R.id.fifty_item_popup_down_img).apply {
                if (TextUtils.isEmpty(item.fileDownLoadPath))
                    setImageResource(R.drawable.fifty_ic_info_download_img)
                else
                    setImageResource(R.drawable.fifty_ic_info_alade_download_img)
            }
            holder.getView<TextView>(R.id.fifty_item_popup_title).text = item.fileName
        }

    }

}
