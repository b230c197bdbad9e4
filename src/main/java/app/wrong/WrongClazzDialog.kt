/*
 * Builds a MaterialDialog that lists the classes that took part in an exam, showing the class
 * matching clazzId in red. The custom view's RecyclerView gets an XRecyclerViewAdapter whose bind
 * callback routes to bindClazzItem. A wrapping flexbox layout lets the names flow in rows. The new
 * list replaces any existing adapter data, and the dialog is shown if it is not already showing
 * and then returned.
 */
package app.wrong

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.library.net.entity.wrong.Clazz
import com.alnevel.library.paper.R
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.xadapter.holder.XViewHolder
object WrongClazzDialog {

    /**
     * Serves as the positive-button callback; which is ignored and the dialog is simply cancelled.
     */
    private fun dismissDialog(dialog: MaterialDialog, which: DialogAction) {
        dialog.cancel()
    }

    private fun bindClazzItem(
        selectClazzId: String,
        holder: XViewHolder,
        position: Int,
        item: Clazz
    ) {
        // The match uses string equality; for example, clazzId "3" turns only the item whose
        // clazzId is "3" red and every other item black.
        if (item.clazzId == selectClazzId) {
            holder.setTextColor(
                R.id.item_intellect_bilateral_table_point,
                R.color.colorRed_10
            )
        } else {
            holder.setTextColor(
                R.id.item_intellect_bilateral_table_point,
                R.color.colorBlack
            )
        }
        holder.setText(R.id.item_intellect_bilateral_table_point, item.name)
    }

    fun showClazzDialog(
        activity: Activity,
        list: List<Clazz>,
        clazzId: String
    ): MaterialDialog {
        val dialog = MaterialDialog.Builder(activity)
            .titleGravity(GravityEnum.CENTER)
            .title("本次考试参加班级")
            .customView(R.layout.wrong_dialog_clazz, false)
            .positiveText("知道了")
            .autoDismiss(true)
            .cancelable(false)
            .onPositive { dialog, which -> dismissDialog(dialog, which) }
            .build()
        // If the dialog has no custom view, nothing is bound or shown, and the dialog is returned
        // unshown.
        dialog.customView?.let { view ->
            val rv = view.findViewById<RecyclerView>(R.id.rvWrongClazz)
            // A newly built view normally has no adapter, so one is created here; an adapter that
            // is already present is reused through a cast.
            val adapter: XRecyclerViewAdapter<Clazz> = if (rv.adapter == null) {
                XRecyclerViewAdapter<Clazz>().addRecyclerView(rv)
                    .setLayoutId(R.layout.intellect_item_bilateral_table_points)
                    .onXBind { holder, position, item ->
                        bindClazzItem(
                            clazzId,
                            holder,
                            position,
                            item
                        )
                    }
            } else {
                rv.adapter as XRecyclerViewAdapter<Clazz>
            }
            // Clearing before addAll means a reused adapter shows only the new list, with no
            // leftover or duplicated entries.
            adapter.data.clear()
            adapter.addAll(list)
            val manager = FlexboxLayoutManager(rv.context)
            // ROW with WRAP places class names left to right and moves to the next line when the
            // width runs out.
            manager.setFlexDirection(FlexDirection.ROW)
            manager.setFlexWrap(FlexWrap.WRAP)
            rv.layoutManager = manager
            rv.setHasFixedSize(true)
            rv.adapter = adapter
            // The guard keeps show from being called on a dialog that is already visible.
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
        return dialog
    }

}
