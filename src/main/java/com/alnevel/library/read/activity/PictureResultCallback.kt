/*
 * Handles images returned by the picture picker for the topic image slot, choosing the path the
 * same way as the essay callback but storing it as titleImagePath and titleImageFile. After
 * loading the image with Glide, it relabels the upload button and shows the rotate control.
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
import app.ext.ViewVisibility
import java.io.File

class PictureResultCallback(private val activity: PairsAutoMarkActivity) : PictureSelectHelper.PictureCallback() {

    override fun onResult(result: List<LocalMedia>) {
        // super.onResult runs first, before any view or activity field is touched.
        super.onResult(result)
        result.forEach {
            val realPath = when {
                // The scoped check reads the current item's androidQToPath and returns it when
                // present, otherwise the item's real path or path is used.
                SdkVersionUtils.isQ() && !TextUtils.isEmpty(it.androidQToPath) -> {
                    it.androidQToPath
                }
                !TextUtils.isEmpty(it.realPath) -> {
                    it.realPath
                }
                else -> {
                    it.path
                }
            }
            if (realPath.isNullOrEmpty().not()) {
                // The image view is reset before the new image loads into it. When several items
                // are returned, the last usable one is left shown.
                ViewUtils2.resetImage(activity.mBind.autoMarkReadPairsTask.briraRexTopicImage)
                activity.titleImagePath = realPath
                activity.titleImageFile = File(realPath)
                Glide.with(activity).load(activity.titleImagePath).into(activity.mBind.autoMarkReadPairsTask.briraRexTopicImage)
                activity.mBind.autoMarkReadPairsTask.briraRexTopicUpdate.text = ResourceUtils.getString(R.string.read_pairs_previous_again_upload_img)
                // The rotate control only appears once a topic image has been set.
                ViewVisibility.show(activity.mBind.autoMarkReadPairsTask.briraRexTopicImageRotate)
            }
        }
    }
}
