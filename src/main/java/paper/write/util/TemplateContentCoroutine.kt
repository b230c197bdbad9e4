/*
 * Turns the question-stem and model-essay entries of a list into text images, uploads them with
 * each entry's attached images, and writes the results into a group entity. The class is itself a
 * suspend function of a CoroutineScope. Its invoke draws each entry's text to a bitmap and saves
 * it to a file. It then hands the file paths and attached image lists to
 * WriteUtil.uploadImageEntry. Only if that reports success does it fill data with text, uploaded
 * paths and joined image paths; on failure it returns null and data is not yet changed.
 */
package paper.write.util

import android.graphics.Bitmap
import app.util.ImageUtils
import com.alnevel.libary.jetpack.base.getAppContext
import com.alnevel.library.paper.write.entity.ImageAdapterEntity
import com.alnevel.library.paper.write.entity.WriteThirdGroupEntity
import com.alnevel.library.paper.write.entity.WriteThirdItemEntity
import com.alnevel.library.paper.write.entity.WriteThirdItemEnum
import kotlinx.coroutines.CoroutineScope

/**
 * 模板栏目内容
 * @param list 数据集
 * @param itemSize 题图尺寸
 * @param itemLimit 题图限制
 * @param data 模板数据
 */
class TemplateContentCoroutine(
    private val list: ArrayList<WriteThirdItemEntity>,
    private val itemSize: Float,
    private val itemLimit: Int,
    private val data: WriteThirdGroupEntity
) : suspend (CoroutineScope) -> WriteThirdGroupEntity? {

    override suspend fun invoke(scope: CoroutineScope): WriteThirdGroupEntity? {
        // Only the first item of each type is used, matched by the enum's type value; later
        // duplicates are ignored.
        val question = list.firstOrNull { it.itemEnum.type == WriteThirdItemEnum.QUESTION_STEM.type }
        val name = list.firstOrNull { it.itemEnum.type == WriteThirdItemEnum.MODEL_ESSAY.type }
        val questionStem = question?.editContent ?: ""

        // The stem image is always drawn, from an empty string if no stem item exists, while the
        // essay image is drawn only for non-empty text.
        val questionStemBitmap = ImageUtils.createTextBitmap(questionStem, itemSize, itemLimit)
        var modelEssayBitmap: Bitmap? = null
        val modelEssay = name?.editContent
        if (!modelEssay.isNullOrEmpty()) {
            modelEssayBitmap = ImageUtils.createTextBitmap(modelEssay, itemSize, itemLimit)
        }

        //合成的图片转换文件
        val questionStemImageFile = ImageUtils.saveBitmapToFile(getAppContext(), questionStemBitmap)
        // With no essay bitmap there is no file, so the essay entity below gets an empty path.
        val modelEssayImageFile = modelEssayBitmap?.let { ImageUtils.saveBitmapToFile(getAppContext(), it) }

        //上传到服务器图
        val questionStemImgList = question?.imageData ?: arrayListOf()
        val modelEssayImgList = name?.imageData ?: arrayListOf()
        val questionStemImage = ImageAdapterEntity(
            questionStemImageFile.absolutePath
        )
        val modelEssayImage = ImageAdapterEntity(
            modelEssayImageFile?.absolutePath ?: ""
        )
        // The httpPath values read below come from these same entity objects, so this call must
        // come before those reads.
        val uploadSuccess = WriteUtil.uploadImageEntry(questionStemImgList, modelEssayImgList, questionStemImage, modelEssayImage)
        if (!uploadSuccess) return null

        // Example: "a\nb" becomes "a<br>b"; a missing item gives "".
        data.questionText = question?.editContent?.replace("\n", "<br>") ?: ""
        data.referenceText = name?.editContent?.replace("\n", "<br>") ?: ""

        data.writeTitleImgUrl = questionStemImage.httpPath
        data.writeAnswerImgUrl = modelEssayImage.httpPath

        val questionStemImgUrlList = questionStemImgList
        val modelImgUrlList = modelEssayImgList

        // Joins httpPath values with commas and no trailing comma: paths p1 and p2 give "p1,p2",
        // and an empty list gives "".
        data.questionImage = when {
            questionStemImgUrlList.isEmpty() -> ""
            else -> {
                val questionStemImgBuffer = StringBuffer()
                questionStemImgUrlList.forEachIndexed { index, imgAdapterEntity ->
                    if (index == questionStemImgUrlList.lastIndex) {
                        questionStemImgBuffer.append(imgAdapterEntity.httpPath)
                    } else {
                        questionStemImgBuffer.append(imgAdapterEntity.httpPath + ",")
                    }
                }
                questionStemImgBuffer.toString()
            }
        }

        // Same joining for the model essay's attached images.
        data.referenceImage = when {
            modelImgUrlList.isEmpty() -> ""
            else -> {
                val modelEssayImgBuffer = StringBuffer()
                modelImgUrlList.forEachIndexed { index, it ->
                    if (index == modelImgUrlList.lastIndex) {
                        modelEssayImgBuffer.append(it.httpPath)
                    } else {
                        modelEssayImgBuffer.append(it.httpPath + ",")
                    }
                }
                modelEssayImgBuffer.toString()
            }
        }

        // Returns the constructor's data object itself, now changed, not a copy.
        return data
    }
}
