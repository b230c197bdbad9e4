/*
 * Shows a fixed-height bottom sheet for single choice among KeyValueEntity items. The caller must
 * pass the list through setData before the dialog is shown. onActivityCreated dismisses at once
 * when the list is empty; otherwise it builds the RecyclerView. A tap updates every item's
 * isSelect flag and calls onItemSelected with the tapped entity as receiver. The dialog stays open
 * after a choice.
 */
package paper.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.library.bridge.core.BaseDialogFragment
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R

/**
 * 键值选择弹窗
 *
 */
class KeyValueDialog : BaseDialogFragment() {

    /**
     * Kept only in this field, not in arguments. A fragment recreated by the framework starts from
     * this empty default and dismisses itself.
     */
    private var data: List<KeyValueEntity> = emptyList()

    lateinit var recyclerView: RecyclerView
    /**
     * The default does nothing. The receiver is the tapped entity and the argument is its adapter
     * position.
     */
    var onItemSelected: KeyValueEntity.(position: Int) -> Unit = { }
    private lateinit var adapter: XRecyclerViewAdapter<KeyValueEntity>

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
        // An empty list closes the dialog instead of showing a blank sheet.
        if (AppUtils.isListEmpty(data)) {
            dismiss()
            return
        }
        setupRecyclerView()
    }

    /**
     * Needs rootView, so it is run from onActivityCreated after the layout has been inflated.
     */
    fun setupRecyclerView() {
        this.recyclerView = rootView.findViewById(R.id.recycler_view_single)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(AppUtils.getAppContext())
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                AppUtils.getAppContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        this.adapter = XRecyclerViewAdapter<KeyValueEntity>()
            .initXData(data)
            .addRecyclerView(recyclerView)
            .setLayoutId(R.layout.intellect_item_filter_template)
            .onXBind { holder, index, itemData ->
                val tv =
                    holder.getTextView(R.id.item_tv_paper_dialog_template) as AppCompatTextView
                tv.text = itemData.value
                tv.isSelected = itemData.isSelect
                holder.itemView.setOnClickListener {
                    // Repeat taps on the selected row neither change flags nor call
                    // onItemSelected.
                    if (tv.isSelected) {
                        return@setOnClickListener
                    }
                    val list = this.adapter.data
                    // Single-choice rule: exactly the tapped index ends up with isSelect true, and
                    // all others become false.
                    for (i in list.indices) {
                        list[i].isSelect = index == i
                    }
                    adapter.notifyDataSetChanged()
                    // Selection does not dismiss the dialog; closing it is up to the caller's
                    // lambda.
                    itemData.onItemSelected(index)
                }
            }

        recyclerView.adapter = adapter
    }

    /**
     * Takes effect only if called before onActivityCreated runs.
     */
    fun setData(data: ArrayList<KeyValueEntity>) {
        this.data = data
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val params = window.attributes ?: return
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is dp_200 regardless of item count, so longer lists scroll inside it.
        params.height = AppUtils.getDimension(R.dimen.dp_200).toInt()
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }
}
