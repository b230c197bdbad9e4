/*
 * Binds one form field per entry: title, a required or optional marker, subtitle, a length-limited
 * text box and, for entries that allow images, a nested ImageAdapter grid of up to 3 images. Typed
 * text flows through a ContentWatcher back into the entity's editContent and out via
 * onContentChanged. Image taps and deletes are reported through onImageClick and onImageDelete
 * with the outer row position. The text box's width and text size seen at bind time are exposed
 * through textWidth and textSize.
 */
package ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.write.entity.WriteThirdItemEntity
import app.layout.LayoutType
import text.HtmlUtils.fromHtml
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.setVisibleIf

class ThirdItemAdapter(private val readOnly: Boolean = false) :
    BaseQuickAdapter<WriteThirdItemEntity, BaseViewHolder>(
        R.layout.write_third_template_item,
        arrayListOf()
    ) {
    /**
     * Kept from the first bind where the box had a non-zero width or measured width; later binds
     * leave it unchanged.
     */
    var textWidth = 0
        private set
    var textSize = 0.0f
        private set
    /**
     * All callbacks default to no-ops. The image ones receive the outer row position and the
     * number of real images present after the change.
     */
    var onContentChanged: (data: WriteThirdItemEntity) -> Unit = {}
    var onImageClick:
                (position: Int, selectableCount: Int, data: WriteThirdItemEntity) -> Unit =
        { _, _, _ -> }
    var onImageDelete: (position: Int, selectableCount: Int, data: WriteThirdItemEntity) -> Unit =
        { _, _, _ -> }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: WriteThirdItemEntity) {
        holder.setText(R.id.write_third_item_title, item.itemEnum.content)
        holder.getView<TextView>(R.id.write_third_item_required)
            .apply {
                text = if (item.itemEnum.required) "*" else "（选填）"
                setTextColor(
                    ResourceUtils.getColor(if (item.itemEnum.required) R.color.colorRed2 else R.color.colorBlackGry)
                )
            }
        holder.getView<TextView>(R.id.write_third_item_subtitle).apply {
            setVisibleIf(item.itemEnum.subtitle.isNotEmpty())
            text = item.itemEnum.subtitle
        }
        holder.getView<EditText>(R.id.write_third_item_content).apply {
            isEnabled = !readOnly
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            setOnLongClickListener {
                setTextIsSelectable(true)
                false
            }
            // Editable boxes are a fixed 9 lines tall, while read-only ones grow with their text.
            minLines = if (readOnly) 1 else 9
            maxLines = if (readOnly) 999 else 9
            // Keeps the surrounding list from taking over the touch, so the 9-line box can scroll
            // itself. Returning false leaves normal editing in place.
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            val maxLength = InputFilter.LengthFilter(item.itemEnum.textLength)
            filters = arrayOf(maxLength)
            // The previous item's watcher is removed above, and the new one is added only after
            // this setText. Filling the box therefore neither writes into the old entity nor fires
            // onContentChanged.
            setText(fromHtml(item.editContent))
            val textWatcher = ContentWatcher(item, holder, this@ThirdItemAdapter)
            addTextChangedListener(textWatcher)
            tag = textWatcher
            textWidth = textWidth.takeUnless { it == 0 } ?: if (width == 0) measuredWidth else width
            this@ThirdItemAdapter.textSize = textSize
        }
        holder.setText(
            R.id.write_third_item_length_tip,
            "已输入${holder.getView<EditText>(R.id.write_third_item_content).text.length}/${item.itemEnum.textLength}字"
        )
        holder.setGone(R.id.write_third_item_image_layout, !item.itemEnum.hasImg)
        holder.getView<RecyclerView>(R.id.write_third_item_image_rv).apply {
            if (!item.itemEnum.hasImg) {
                RecyclerViewUtils.setGridManager(this, 3).adapter = null
                return
            }
            // Rows are recycled, so the divider is added only to a grid that has none yet, which
            // keeps spacing from piling up.
            if (itemDecorationCount == 0) {
                RecyclerViewUtils.addDivider(this) {
                    setHasSide(false)
                    setDivider(12, true)
                    setLayoutType(LayoutType.GRID)
                }
            }
            val manager = RecyclerViewUtils.setGridManager(this, 3)
            // A fresh 3-image adapter is built on each bind. updateList appends the placeholder to
            // item.imageData itself when it holds fewer than 3 images and the row is editable.
            val adapter = ImageAdapter(3, readOnly).apply {
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.write_image_del -> {
                            removeImage(position)
                            onImageDelete(holder.absoluteAdapterPosition, validImages.size, item)
                        }

                        R.id.write_image_icon -> {
                            // Only a tap on the trailing add slot asks for more images; taps on
                            // real images do nothing here.
                            if (isAddEnabled && position == data.lastIndex) {
                                onImageClick(holder.absoluteAdapterPosition, validImages.size, item)
                            }
                        }
                    }
                }
                updateList(item.imageData)
            }
            manager.adapter = adapter
        }
    }

    /**
     * Writes the plain text back into the entity on every edit and refreshes the tip. For example,
     * 12 characters with a limit of 500 shows 已输入12/500字.
     */
    private class ContentWatcher(
        private val item: WriteThirdItemEntity,
        private val holder: BaseViewHolder,
        private val thirdItemAdapter: ThirdItemAdapter
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            s ?: return
            item.editContent = s.toString()
            holder.setText(
                R.id.write_third_item_length_tip,
                "已输入${item.editContent.length}/${item.itemEnum.textLength}字"
            )
            thirdItemAdapter.onContentChanged(item)
        }
    }
}
