package com.alnevel.library.read.subject.activity

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.alnevel.library.read.R
import app.shared.CompressUtils
import com.luck.picture.lib.entity.LocalMedia
import app.permission.PictureSelectHelper
import app.util.AppUtils
import app.util.ViewUtils2
import com.luck.picture.lib.tools.SdkVersionUtils
import java.io.File

class ModelEssayImageUploadCallback(private val activity: SubjectBriraRexActivity) :
    PictureSelectHelper.PictureCallback() {
    /**
     * Same flow as the pairs callback, but it fills the second slot for the model essay image and
     * shows no rotate control.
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
        ViewUtils2.clear(activity.mBind.subjectMarkReadPairsTask.briraRexModelEssayImage)
        val fileList = mutableListOf<File>()
        if (!AppUtils.isListEmpty(list)) {
            for (s in list) {
                fileList.add(File(s))
            }
            // Only the first compressed file is kept. An empty result leaves the second slot
            // unchanged.
            val files = CompressUtils.compressImages(fileList)
            if (!AppUtils.isListEmpty(files)) {
                activity.secondText = files[0].absolutePath
                activity.secondFile = files[0]
                Glide.with(activity).load(activity.secondFile)
                    .into(activity.mBind.subjectMarkReadPairsTask.briraRexModelEssayImage)
                activity.mBind.subjectMarkReadPairsTask.briraRexModelEssayUpdate.text =
                    AppUtils.getString(R.string.read_pairs_previous_again_upload_img)
            }
        }
    }
}
