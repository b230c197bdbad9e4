/*
 * Takes the media picked in the picture selector and appends their file paths to the dry or the
 * reference image adapter of the write-group activity.
 */
package com.alnevel.library.paper.write.activity

import android.text.TextUtils
import com.alnevel.library.paper.write.entity.ImageAdapterEntity
import com.luck.picture.lib.entity.LocalMedia
import app.permission.PictureSelectHelper

class ImageSelectCallback internal constructor(
    private val isDry: Boolean,
    private val activity: WriteThirdWriteGroupActivity,
) : PictureSelectHelper.PictureCallback() {
    override fun onResult(result: List<LocalMedia>?) {
        super.onResult(result)
        // A null or empty selection leaves both adapters unchanged.
        if (result.isNullOrEmpty()) return
        val adapter = if (isDry) activity.dryImageAdapter else activity.refImageAdapter
        // Each item uses realPath, or path when realPath is null or empty.
        adapter.appendImages(result.map { media ->
            ImageAdapterEntity(if (TextUtils.isEmpty(media.realPath)) media.path else media.realPath) }.toMutableList())
    }
}
