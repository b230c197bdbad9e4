/*
 * Bottom popup that lists folders from the view model's folders LiveData and marks the one whose
 * id equals selectId. A tapped folder's id is passed with topicId to onSelectAction, and then the
 * popup dismisses. The observer is registered at construction, so data can arrive before onCreate
 * builds the adapter; folders keeps the latest list until then. A show() before the first delivery
 * is held back: it requests the list, and onDataChanged completes the show. The create button
 * opens CollectFolderCreatePopup and forwards the entered name to addFolder.
 */
package com.alnevel.library.paper.collect.popup

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.collect.entity.CollectFolderEntity
import com.alnevel.library.paper.databinding.CollectLayoutPopupBinding
import com.lxj.xpopup.XPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import util.DensityUtils
import ext.ResourceUtils
import app.ext.divider
import app.ext.linear
import collect.CollectViewModel
import java.util.ArrayList

class CollectFolderPopup(
    context: AppCompatActivity,
    private val collectFolderViewModel: CollectViewModel,
) : BottomPopupView(context) {
    /**
     * Becomes true on the first folders delivery and stays true; showPending records a show()
     * requested before then.
     */
    private var loaded: Boolean = false
    private var showPending: Boolean = false
    private var adapter: FolderAdapter? = null
    /**
     * Folder id drawn as selected; change it through setNewSelectId so visible rows redraw.
     */
    var selectId: Int = 0
    private var onSelectAction: (Int, String) -> Unit = { _, _ -> }

    /** What a tap on a folder does: gets the folder id and the popup's topicId. */
    fun setOnSelectAction(onSelectAction: (folderId: Int, topicId: String) -> Unit) {
        this.onSelectAction = onSelectAction
    }
    private var folders: ArrayList<CollectFolderEntity> = arrayListOf()
    private val mBind: CollectLayoutPopupBinding by lazy { CollectLayoutPopupBinding.bind(popupImplView) }
    var topicId: String = ""

    init {
        collectFolderViewModel.folders.observe(context) { onDataChanged(it) }
    }

    /**
     * The first delivery flips loaded and then, if a show is waiting, calls show(), which now passes
     * through to the real show because loaded is true.
     */
    private fun onDataChanged(list: ArrayList<CollectFolderEntity>) {
        if (loaded) {
            setData(list)
        } else {
            loaded = true
            setData(list)
            if (showPending) show()
        }
    }

    inner class FolderAdapter(data: ArrayList<CollectFolderEntity>) :
        BaseQuickAdapter<CollectFolderEntity, BaseViewHolder>(R.layout.collect_layout_popup_item, data) {
        override fun convert(holder: BaseViewHolder, item: CollectFolderEntity) {
            holder.setText(R.id.collect_folder_item_title, item.folderName)
            holder.setText(R.id.collect_folder_item_count, "（${item.topicNumber}道题）")
            // Only the row whose folderId equals selectId shows the selected image; every other
            // row hides it as gone.
            holder.getView<AppCompatImageView>(R.id.collect_folder_item_selected).setSelected(item.folderId == selectId)
            holder.setGone(R.id.collect_folder_item_selected, item.folderId != selectId)
        }
    }

    private fun setData(list: ArrayList<CollectFolderEntity>) {
        folders = list
        // Adapter is null until onCreate() runs; data arriving earlier sits in folders and is
        // handed to the adapter on creation.
        adapter?.setList(list)
    }

    /**
     * Linear scan of the current folders; returns an empty string when no id matches, including
     * before any list arrives.
     */
    fun getFolderNameById(folderId: Int): String {
        folders.forEach {
            if (it.folderId == folderId) return it.folderName
        }
        return ""
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position indexes folders, which is the list last given to the adapter, so the row and
        // the entry line up.
        onSelectAction(folders[position].folderId, topicId)
        dismiss()
    }

    private fun onCreateClick(view: View) {
        CollectFolderCreatePopup(context) {
            // The popup adds nothing itself; a changed list can only reach it through the folders
            // observer.
            collectFolderViewModel.addFolder(it)
        }.showPopup()
    }

    fun showPopup() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int = R.layout.collect_layout_popup
    /**
     * Caps height at 0.618 of screen height, so a 2000 px screen gives 1236 px.
     */
    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight() * 0.618).toInt()

    override fun onCreate() {
        super.onCreate()
        // Built over folders so a list delivered before onCreate appears at once.
        adapter = FolderAdapter(folders).also { it.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) } }
        mBind.collectFolderRecyclerview.linear().divider {
            setColor(ResourceUtils.getColor(R.color.itemBackGround))
            setDivider(1, true)
            setIncludeVisible(true)
        }.setAdapter(adapter)
        mBind.collectFolderCreate.setOnClickListener { onCreateClick(it) }
    }

    fun setNewSelectId(selectId: Int) {
        this.selectId = selectId
        adapter?.notifyDataSetChanged()
    }

    fun setNewTopicId(topicId: String) {
        this.topicId = topicId
        adapter?.notifyDataSetChanged()
    }

    override fun show(): BasePopupView {
        // With nothing loaded, this requests the list and returns without showing, and
        // onDataChanged shows it later; once loaded, even an empty list shows directly.
        return if (folders.isEmpty() && !loaded) {
            showPending = true
            collectFolderViewModel.getFolderList()
            this
        } else {
            super.show()
        }
    }
}
