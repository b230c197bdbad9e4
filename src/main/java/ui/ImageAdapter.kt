/*
 * Shows a grid of picked images with an optional trailing add slot, holding at most maxCount real
 * images. Every change goes through updateList. It appends an empty placeholder entry while fewer
 * than maxCount real images exist and editing is allowed, then sets isAddImage. validImages strips
 * that placeholder, so appendImages and removeImage rebuild from real images only and let
 * updateList decide whether to add the slot back.
 */
package ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.write.entity.ImageAdapterEntity
import app.ext.loadImage
import app.ext.setGone
import app.ext.setVisibleIf

/**
 * [maxCount] 最大选择图片数量
 * [readOnly] 是否只读(只读不显示添加按钮和删除按钮，除此之外和正常显示保持一致)
 */
class ImageAdapter(private val maxCount: Int = 3, private val readOnly: Boolean = false) :
    BaseQuickAdapter<ImageAdapterEntity, BaseViewHolder>(
        R.layout.write_adapter_image, arrayListOf()
    ) {
    init {
        addChildClickViewIds(R.id.write_image_icon, R.id.write_image_del)
    }

    /**
     * True only when the last item is the add placeholder; set by updateList and read by convert
     * to decide how the last row is drawn.
     */
    private var isAddImage = true

    override fun convert(holder: BaseViewHolder, item: ImageAdapterEntity) {
        // Any row but the last, or the last row when there is no add slot, is a real image, and a
        // local path wins over the remote one.
        if (!isAddImage || holder.absoluteAdapterPosition != itemCount - 1) {
            holder.getView<ImageView>(R.id.write_image_icon)
                .loadImage(item.localPath.ifEmpty { item.httpPath })
            holder.getView<View>(R.id.write_image_del).setVisibleIf(!readOnly)
        } else {
            holder.setImageResource(R.id.write_image_icon, R.drawable.write_ic_upload_add)
            holder.getView<View>(R.id.write_image_del).setGone()
        }
    }

    val validImages: ArrayList<ImageAdapterEntity>
        get() = arrayListOf<ImageAdapterEntity>().apply {
            data.filter { !TextUtils.isEmpty(it.localPath) || !TextUtils.isEmpty(it.httpPath) }.forEach { add(it) }
        }

    val isAddEnabled: Boolean
        get() = isAddImage

    fun appendImages(data: List<ImageAdapterEntity>) {
        val curList = validImages
        curList.addAll(data)
        updateList(curList)
    }

    fun removeImage(position: Int) {
        removeAt(position)
        val curList = validImages
        updateList(curList)
    }

    fun updateList(imageList: ArrayList<ImageAdapterEntity>) {
        if (imageList.filter { !TextUtils.isEmpty(it.localPath) || !TextUtils.isEmpty(it.httpPath) }.size
            < maxCount
        ) {
            if (!readOnly && imageList.none { TextUtils.isEmpty(it.localPath) && TextUtils.isEmpty(it.httpPath) }) {
                imageList.add(ImageAdapterEntity())
            }
        }
        // With maxCount 3, two images give three items and an add slot. A third image gives three
        // items, no placeholder and isAddImage false.
        isAddImage = imageList
            .filter { !TextUtils.isEmpty(it.localPath) || !TextUtils.isEmpty(it.httpPath) }.size < maxCount
                && !readOnly
        setNewInstance(imageList)
    }
}
