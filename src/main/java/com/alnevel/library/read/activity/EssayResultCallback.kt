/*
 * Handles images returned by the picture picker for the model essay slot. Each usable path is
 * stored on the activity as exampleImagePath and exampleImageFile and shown in the essay image
 * view through Glide. The upload button text then switches to the re-upload string.
 */
package com.alnevel.library.read.activity

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.alnevel.library.read.R
import com.luck.picture.lib.entity.LocalMedia
import app.permission.PictureSelectHelper
import com.luck.picture.lib.tools.SdkVersionUtils
import app.util.ViewUtils2
import ext.ResourceUtils
import java.io.File

class EssayResultCallback(private val activity: PairsAutoMarkActivity) : PictureSelectHelper.PictureCallback() {

    override fun onResult(result: List<LocalMedia>) {
        super.onResult(result)
        result.forEach {
            val realPath = when {
                // Tests each item's own androidQToPath, so the choice for every item follows
                // that item.
                SdkVersionUtils.isQ() && !TextUtils.isEmpty(it.androidQToPath) -> {
                    it.androidQToPath
                }
                // When the scoped path is absent, realPath is preferred, and path is the last
                // fallback even if it is empty.
                !TextUtils.isEmpty(it.realPath) -> {
                    it.realPath
                }
                else -> {
                    it.path
                }
            }
            // Items with no usable path are skipped. With several items, each later one overwrites
            // the earlier, so the last usable image is the one kept.
            if (realPath.isNullOrEmpty().not()) {
                ViewUtils2.resetImage(activity.mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
                activity.exampleImagePath = realPath
                activity.exampleImageFile = File(realPath)

                Glide.with(activity).load(activity.exampleImagePath).into(activity.mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
                activity.mBind.autoMarkReadPairsTask.briraRexModelEssayUpdate.text = ResourceUtils.getString(R.string.read_pairs_previous_again_upload_img)
            }
        }
    }
}
