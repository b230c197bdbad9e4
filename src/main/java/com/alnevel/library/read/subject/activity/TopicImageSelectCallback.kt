/*
 * Handles images picked for the topic in SubjectAutoMarkActivity. It collects a path for each
 * picked item, compresses the files, and stores the first result as the activity's imagePath and
 * titleImageFile. It then shows that file in the topic preview, relabels the update text and hides
 * the rotate control.
 */
package com.alnevel.library.read.subject.activity

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.alnevel.library.read.R
import app.permission.PictureSelectHelper
import app.util.AppUtils
import app.util.ViewUtils2
import app.shared.CompressUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class TopicImageSelectCallback internal constructor(private val activity: SubjectAutoMarkActivity) :
    PictureSelectHelper.PictureCallback() {
    override fun onResult(result: List<LocalMedia>) {
        super.onResult(result)
        val images: MutableList<String> = ArrayList()
        for (i in result.indices) {
            // The path source is decided by item 0 alone and then used for all items, so a mixed
            // selection can add empty paths.
            if (SdkVersionUtils.isQ() && !TextUtils.isEmpty(result[0].androidQToPath)) {
                images.add(result[i].androidQToPath)
            } else if (!TextUtils.isEmpty(result[0].realPath)) {
                images.add(result[i].realPath)
            } else {
                images.add(result[i].path)
            }
        }
        // Resetting happens before any check, so an empty pick or a failed compression leaves the
        // topic preview cleared.
        ViewUtils2.resetImage(activity.mBind.autoMarkReadPairsTask.briraRexTopicImage)
        val compress: MutableList<File> = ArrayList()
        if (images.isNotEmpty()) {
            for (i in images.indices) {
                compress.add(File(images[i]))
            }
            val fileList = CompressUtils.compressImages(compress)
            if (!AppUtils.isListEmpty(fileList)) {
                // Only index 0 of the compressed list is kept; the other compressed files are not
                // stored on the activity.
                activity.imagePath = fileList[0]!!.absolutePath
                activity.titleImageFile = fileList[0]
                Glide.with(activity).load(activity.imagePath)
                    .into(activity.mBind.autoMarkReadPairsTask.briraRexTopicImage)
                activity.mBind.autoMarkReadPairsTask.briraRexTopicUpdate.text =
                    ResourceUtils.getString(R.string.read_pairs_previous_again_upload_img)
                // The rotate control is hidden only after a successful compression; otherwise its
                // visibility is left unchanged.
                ViewVisibility.hide(activity.mBind.autoMarkReadPairsTask.briraRexTopicImageRotate)
            }
        }
    }
}
