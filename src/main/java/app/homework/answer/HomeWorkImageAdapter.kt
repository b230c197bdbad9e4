/*
 * Shows image sources loaded with Glide, each with a delete button. Deleting removes the entry
 * from the list given at construction and redraws the whole list, then calls onCheckAction
 * followed by onDataChanged.
 */
package app.homework.answer

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R

class HomeWorkImageAdapter(data: ArrayList<String> = arrayListOf(), checkAction: () -> Unit = {}) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_home_work_image_item, data) {

    var onDataChanged: () -> Unit = {}
    var onCheckAction: () -> Unit = checkAction

    init {
        addChildClickViewIds(R.id.home_work_image_del)
        setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.home_work_image_del) {
                // Here `data` is the constructor parameter, the list that was also passed to the
                // base adapter.
                data.removeAt(position)
                notifyDataSetChanged()
                onCheckAction.invoke()
                onDataChanged.invoke()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<ImageView>(R.id.home_work_image_icon)
        // Glide loads the item string into the row's ImageView using the adapter's context.
        Glide.with(context).load(item).into(iv)
    }
}
