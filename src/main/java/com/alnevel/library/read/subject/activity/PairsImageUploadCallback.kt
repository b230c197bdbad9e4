package com.alnevel.library.read.subject.activity

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.alnevel.library.read.R
import app.shared.CompressUtils
import com.luck.picture.lib.entity.LocalMedia
import app.permission.PictureSelectHelper
import app.util.AppUtils
import app.util.ViewUtils2
import com.luck.picture.lib.tools.SdkVersionUtils
import java.io.File

//成对上传图片回调
class PairsImageUploadCallback(private val activity: SubjectBriraRexActivity) :
    PictureSelectHelper.PictureCallback() {
    /**
     * Whether to use androidQPath or compressPath is decided from the first item only, and that
     * choice is applied to every item.
     */
    override fun onResult(result: List<LocalMedia>) {
        super.onResult(result)
        val list = mutableListOf<String>()
        for (imageItem in result) {
            if (SdkVersionUtils.isQ() && !TextUtils.isEmpty(result[0].androidQToPath)) {
                list.add(imageItem.androidQToPath)
            } else if (!TextUtils.isEmpty(result[0].compressPath)) {
                list.add(imageItem.compressPath)
            } else list.add(imageItem.realPath)
        }
        // The old preview is cleared before the new pick is processed.
        ViewUtils2.clear(activity.mBind.subjectMarkReadPairsTask.briraRexTopicImage)
        val fileList = mutableListOf<File>()
        if (!AppUtils.isListEmpty(list)) {
            for (s in list) {
                fileList.add(File(s))
            }
            // Only the first compressed file is kept as the pairs image. If compression returns
            // nothing, the text and preview stay unchanged.
            val files = CompressUtils.compressImages(fileList)
            if (!AppUtils.isListEmpty(files)) {
                activity.firstText = files[0].absolutePath
                activity.firstFile = files[0]
                Glide.with(activity).load(files[0])
                    .into(activity.mBind.subjectMarkReadPairsTask.briraRexTopicImage)
                activity.mBind.subjectMarkReadPairsTask.briraRexTopicUpdate.text =
                    AppUtils.getString(R.string.read_pairs_previous_again_upload_img)
                // The rotate control appears only once an image has been taken.
                activity.mBind.subjectMarkReadPairsTask.briraRexTopicImageRotate.visibility =
                    View.VISIBLE
            }
        }
    }
}
