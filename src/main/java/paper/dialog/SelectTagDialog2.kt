/*
 * Shows a fixed-height bottom sheet for single choice among SelectTagDialogEntity items. The list
 * is supplied by setData before showing. It is bound in onActivityCreated, which dismisses instead
 * when the list is empty. A tap marks only that entry isChecked and invokes onItemSelected with
 * the entity as receiver, without closing the dialog. Unlike KeyValueDialog, the list has no
 * divider decoration.
 */
package paper.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.library.bridge.core.BaseDialogFragment
import com.alnevel.library.paper.R
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity

/**
 * 选择标签弹窗
 *
 */
class SelectTagDialog2 : BaseDialogFragment() {

    /**
     * Not saved in arguments, so a framework-recreated instance sees an empty list and dismisses.
     */
    private var data: List<SelectTagDialogEntity> = emptyList()

    lateinit var recyclerView: RecyclerView
    var onItemSelected: SelectTagDialogEntity.(position: Int) -> Unit = { }
    private lateinit var adapter: XRecyclerViewAdapter<SelectTagDialogEntity>

    override fun getLayoutId(): Int {
        return R.layout.definition_dialog_single
    }

    override fun getDialogStyle(): Int {
        return R.style.BottomDialog
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // No tags means the dialog closes immediately.
        if (AppUtils.isListEmpty(data)) {
            dismiss()
            return
        }
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        this.recyclerView = rootView.findViewById(R.id.recycler_view_single)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(AppUtils.getAppContext())
        this.adapter = XRecyclerViewAdapter<SelectTagDialogEntity>()
            .initXData(data)
            .addRecyclerView(recyclerView)
            .setLayoutId(R.layout.intellect_item_filter_template)
            .onXBind { holder, index, itemData ->
                val tv =
                    holder.getTextView(R.id.item_tv_paper_dialog_template) as AppCompatTextView
                tv.text = itemData.selectName
                tv.isSelected = itemData.isChecked
                holder.itemView.setOnClickListener {
                    // Tapping the checked tag again is ignored and raises no callback.
                    if (tv.isSelected) {
                        return@setOnClickListener
                    }
                    val list = this.adapter.data
                    // Clears every other tag's isChecked, so tapping index 1 of 3 leaves only
                    // entry 1 checked. The full redraw then shows the new state.
                    for (i in list.indices) {
                        list[i].isChecked = index == i
                    }
                    adapter.notifyDataSetChanged()
                    // The receiver is the chosen entity and the argument is its position.
                    // Dismissing is left to the caller.
                    itemData.onItemSelected(index)
                }
            }

        recyclerView.adapter = adapter
    }

    /**
     * Must be called before onActivityCreated.
     */
    fun setData(data: List<SelectTagDialogEntity>) {
        this.data = data
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val params = window.attributes ?: return
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Fixed dp_200 height: short lists leave empty space and long ones scroll.
        params.height = AppUtils.getDimension(R.dimen.dp_200).toInt()
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }
}
