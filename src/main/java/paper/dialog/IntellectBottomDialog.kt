/*
 * Shows a bottom sheet listing IntellectBottomDialogEntity rows in a RecyclerView, with the row
 * layout chosen by the caller. showDialog does not show the instance it is called on. It builds a
 * fresh dialog that carries the same listener and puts the list and layout id into the arguments
 * Bundle. onActivityCreated reads them back to bind the rows, and onStart reads the list again to
 * size the window by row count. Row clicks report through Listener.onItemSelected, and every
 * dismissal reports through onDismissed.
 */
package paper.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.library.bridge.core.BaseDialogFragment
import com.alnevel.library.paper.R

/**
 *
 * Describe : 通用底部筛选弹窗
 *
 */
@SuppressLint("ValidFragment")
class IntellectBottomDialog(private val listener: Listener? = null) : BaseDialogFragment() {

    /**
     * Assigned only in setupRecyclerView, so it stays uninitialised when the early return in
     * onActivityCreated is taken. The difficulty click handler reads its data to reset the other
     * rows' flags.
     */
    private lateinit var adapter: XRecyclerViewAdapter<IntellectBottomDialogEntity>

    public override fun getLayoutId(): Int {
        return R.layout.intellect_dialog_bottom_layout
    }

    override fun getDialogStyle(): Int {
        return R.style.BottomDialog
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // -1 marks a missing layout id; together with an empty list it leaves the RecyclerView
        // with no adapter at all.
        val layoutId = arguments.getInt("DIALOG_LAYOUT_ID", -1)
        val data =
            arguments.getParcelableArrayList<IntellectBottomDialogEntity>("DIALOG_ARRAY_DATA")
                ?: arrayListOf()
        if (data.isEmpty() || layoutId == -1) {
            return
        }
        this.setupRecyclerView(layoutId, data)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires for every dismissal, including the ones that the row click handlers start
        // themselves.
        this.listener?.onDismissed()
    }

    override fun onStart() {
        super.onStart()
        // Any missing dialog, window or attributes skips the resize and keeps the style's default
        // size.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val params = window.attributes ?: return
        val data =
            arguments.getParcelableArrayList<IntellectBottomDialogEntity>("DIALOG_ARRAY_DATA")
                ?: arrayListOf()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Height is the row count times dp_50, so 4 entries give 4 × dp_50 pixels. An empty or
        // absent list gives height 0. The list is re-read here because onStart does not depend on
        // setupRecyclerView having run.
        params.height = data.size * AppUtils.getDimension(R.dimen.dp_50).toInt()
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    /**
     * Only the listener is copied from this instance. The data travels in the arguments Bundle, so
     * it survives the fragment being recreated. The tag is the class's simple name.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        layoutId: Int,
        data: ArrayList<IntellectBottomDialogEntity>
    ) {
        val newDialog = IntellectBottomDialog(listener)
        val bundle = Bundle()
        bundle.putParcelableArrayList("DIALOG_ARRAY_DATA", data)
        bundle.putInt("DIALOG_LAYOUT_ID", layoutId)
        newDialog.arguments = bundle
        newDialog.show(fragmentManager, IntellectBottomDialog::class.java.simpleName)

    }

    /**
     * Binding depends on the layout id. Only the difficulty and topic-config layouts get text,
     * state and click handlers; any other id leaves the rows unbound.
     */
    private fun setupRecyclerView(
        layoutId: Int,
        list: ArrayList<IntellectBottomDialogEntity>
    ) {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rvBottom)
        this.adapter = XRecyclerViewAdapter<IntellectBottomDialogEntity>()
            .initXData(list)
            .addRecyclerView(recyclerView)
            .setLayoutId(layoutId)
            .onXBind { holder, position, itemData ->
                when (layoutId) {
                    // Single-choice list: tapping an unselected row makes it the only selected
                    // one, reports it and then dismisses.
                    R.layout.intellect_dialog_item_difficulty -> {
                        val tvDifficulty = holder.getTextView(R.id.tv_intellect_difficulty)
                        tvDifficulty.text = itemData.content
                        tvDifficulty.isSelected = itemData.select
                        holder.itemView.setOnClickListener {
                            // A tap on the row that is already selected does nothing, so the
                            // listener is not told about a repeat choice.
                            if (tvDifficulty.isSelected) {
                                return@setOnClickListener
                            }
                            // Rewrites every entry's flag, so tapping position 2 of 4 leaves
                            // select true only at index 2. notifyDataSetChanged then redraws all
                            // rows.
                            val allData = adapter.data
                            (0 until allData.size).forEach {
                                allData[it].select = position == it
                            }
                            adapter.notifyDataSetChanged()
                            this.listener?.onItemSelected(itemData, position)
                            this.dismiss()
                        }
                    }

                    // Action list: each position 0 to 5 gets a fixed left icon. Positions above 5
                    // get no icon set in this branch.
                    R.layout.intellect_dialog_item_topic_config -> {
                        val tvContent =
                            holder.getTextView(R.id.tv_intellect_paper_topic_config_type)
                        holder.getTextView(R.id.tv_intellect_paper_topic_config_collect)
                            .apply {
                                // The collect label shows only for entries with type 1.
                                visibility = if (itemData.type == 1) View.VISIBLE else View.GONE
                            }

                        tvContent.text = itemData.content
                        tvContent.isSelected = itemData.select
                        when (position) {
                            0 -> tvContent.setCompoundDrawablesWithIntrinsicBounds(
                                AppUtils.getDrawable(R.drawable.intellect_ic_paper_topic_replace),
                                null,
                                null,
                                null
                            )

                            1 -> tvContent.setCompoundDrawablesWithIntrinsicBounds(
                                AppUtils.getDrawable(R.drawable.intellect_ic_paper_topic_basket),
                                null,
                                null,
                                null
                            )

                            2 -> tvContent.setCompoundDrawablesWithIntrinsicBounds(
                                AppUtils.getDrawable(R.drawable.intellect_ic_paper_collect),
                                null,
                                null,
                                null
                            )

                            3 -> tvContent.setCompoundDrawablesWithIntrinsicBounds(
                                AppUtils.getDrawable(R.drawable.intellect_ic_paper_up),
                                null,
                                null,
                                null
                            )

                            4 -> tvContent.setCompoundDrawablesWithIntrinsicBounds(
                                AppUtils.getDrawable(R.drawable.intellect_ic_paper_next),
                                null,
                                null,
                                null
                            )

                            5 -> tvContent.setCompoundDrawablesWithIntrinsicBounds(
                                AppUtils.getDrawable(R.drawable.definition_ic_deleted),
                                null,
                                null,
                                null
                            )
                        }
                        holder.itemView.setOnClickListener {
                            // Position 3 with type 2 and position 4 with type 3 show the
                            // last-topic or first-topic toast. Those taps keep the dialog open and
                            // skip the callback.
                            if (position == 3 && itemData.type == 2) {
                                AppUtils.showMessageRes(R.string.intellect_paper_last_topic_toast)
                                return@setOnClickListener
                            } else if (position == 4 && itemData.type == 3) {
                                AppUtils.showMessageRes(R.string.intellect_paper_first_topic_toast)
                                return@setOnClickListener
                            }
                            // This branch dismisses before reporting the item, which is the
                            // reverse of the difficulty branch's order.
                            this.dismiss()
                            this.listener?.onItemSelected(itemData, position)
                        }
                    }
                }
            }
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = this.adapter
    }

    /**
     * Callbacks receive the bound entity and its adapter position.
     */
    interface Listener {
        fun onItemSelected(entity: IntellectBottomDialogEntity, position: Int)

        fun onDismissed()
    }

    companion object {

    }
}
