package com.alnevel.library.read.activity

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.alnevel.library.read.R
import media.MediaResult
import picker.PicturePicker
import platform.PlatformCheck
import app.util.ViewUtils2
import ext.ResourceUtils
import java.io.File

/**
 * Same selection flow as PictureResultCallback, but it fills the model-essay image and fields.
 */
class EssayResultCallback(private val activity: PairsAutoMarkActivity) : PicturePicker.ResultCallback() {

    override fun onResult(result: List<MediaResult>) {
        super.onResult(result)
        result.forEach {
            val realPath = when {
                // Tests the first result's scopedPath for every item, so the choice for later
                // items follows result[0].
                PlatformCheck.useScopedPath() && !TextUtils.isEmpty(result[0].scopedPath) -> {
                    it.scopedPath
                }
                !TextUtils.isEmpty(it.preferredPath) -> {
                    it.preferredPath
                }
                else -> {
                    it.defaultPath
                }
            }
            // Empty paths are skipped, which leaves the earlier image and fields untouched; unlike
            // the topic image, no rotate button is shown.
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
