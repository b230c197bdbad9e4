/*
 * Handles images picked for the essay example in SubjectAutoMarkActivity. It turns each picked
 * item into a path, compresses those files, and keeps the first compressed file as the activity's
 * exampleImagePath and exampleImageFile. It then loads that file into the essay preview with Glide
 * and changes the update label's text.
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
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class EssayImageSelectCallback internal constructor(private val activity: SubjectAutoMarkActivity) :
    PictureSelectHelper.PictureCallback() {
    override fun onResult(result: List<LocalMedia>) {
        super.onResult(result)
        val images: MutableList<String> = ArrayList()
        for (i in result.indices) {
            // The path source is chosen from item 0 and then applied to every item. For example,
            // if item 0 has an Android Q path, every item's androidQToPath is used, even where it
            // is empty.
            if (SdkVersionUtils.isQ() && !TextUtils.isEmpty(result[0].androidQToPath)) {
                images.add(result[i].androidQToPath)
            } else if (!TextUtils.isEmpty(result[0].realPath)) {
                images.add(result[i].realPath)
            } else {
                images.add(result[i].path)
            }
        }
        // The preview is cleared before compression, so it stays empty when nothing is picked or
        // compression yields no files.
        ViewUtils2.resetImage(activity.mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
        val compress: MutableList<File> = ArrayList()
        if (images.isNotEmpty()) {
            for (i in images.indices) {
                compress.add(File(images[i]))
            }
            val fileList = CompressUtils.compressImages(compress)
            if (!AppUtils.isListEmpty(fileList)) {
                // Only the first compressed file is stored, even when several images were picked.
                activity.exampleImagePath = fileList[0]!!.absolutePath
                activity.exampleImageFile = fileList[0]
                Glide.with(activity).load(activity.exampleImagePath)
                    .into(activity.mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
                activity.mBind.autoMarkReadPairsTask.briraRexModelEssayUpdate.text =
                    ResourceUtils.getString(R.string.read_pairs_previous_again_upload_img)
            }
        }
    }
}
