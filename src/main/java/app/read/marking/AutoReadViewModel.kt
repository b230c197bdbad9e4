/*
 * Builds an auto-marking submission from progress entities and posts it as JSON, then publishes
 * the parsed response to resultLiveData. It also compresses an image file with Luban, leaving gifs
 * uncompressed, and uploads each resulting file as multipart form data. Each returned URL is
 * published to imageUrlLiveData, paired with the caller's index. Both requests run inside
 * rxHttpRequest blocks, and results reach observers only through the two LiveData fields.
 */
package app.read.marking

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import rxhttp.wrapper.param.RxHttp
import app.read.marking.AutoReadViewModel.ObjectTypeToken
import app.util.ActivityNavigator
import app.util.CacheDirUtils
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.body.read.subject.SubjectSingleOpenAutoReadBody
import com.alnevel.library.net.entity.AutoSettingNewEntity
import com.alnevel.library.net.entity.ProgressEntity
import com.alnevel.library.read.subject.entity.ImageUrl
import rxhttp.toParser
import top.zibin.luban.Luban
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AutoReadViewModel : BaseViewModel() {

    /**
     * Passed to toParser so the submit response is decoded as Any; StringTypeToken plays the same
     * role for the upload URL.
     */
    class ObjectTypeToken : PagedEntityConverter<Any>()
    class StringTypeToken : PagedEntityConverter<String>()

    val resultLiveData = MutableLiveData<Any>()//下发的数据结果

    /**
     * Luban filter predicate: an empty path gives false, otherwise true unless the lowercased path
     * contains ".gif". For example, "a.GIF" gives false, so that file is not compressed.
     */
    private fun isNotGifPath(path: String): Boolean {
        return if (TextUtils.isEmpty(path)) false else !path.lowercase(Locale.ROOT)
            .contains(".gif")
    }

    val imageUrlLiveData = MutableLiveData<ImageUrl>()//图片上传图床路径

    /**
     * When entitys is non-empty, entity is ignored and every list item is sent; otherwise only
     * entity is sent.
     */
    fun submitAutoReadBody(entity: ProgressEntity,entitys:ArrayList<ProgressEntity>, examGroupId: String, clazzId: String) {
        val immutable: SubjectSingleOpenAutoReadBody
        if(entitys.size>0){
            val newEntityList = arrayListOf<AutoSettingNewEntity>()
            entitys.forEach {
                // This writes into the caller's autoSetting: isLarge == 1 takes largeTopicId, and
                // any other value takes topicId.
                if(it.isLarge == 1){
                    it.autoSetting.topicId = it.largeTopicId
                }
                else{
                    it.autoSetting.topicId = it.topicId
                }
                // The list branch always passes questionAnswers, whatever writingType is.
                newEntityList.add(
                    AutoSettingNewEntity(
                    it.autoSetting.exampleImg,
                    it.autoSetting.exampleText,
                    it.autoSetting.exampleType,
                    it.autoSetting.isAutoMarking,
                    it.autoSetting.titleImg,
                    it.autoSetting.titleText,
                    it.autoSetting.titleType,
                    it.autoSetting.wordsType,
                    it.autoSetting.writingMaxWords,
                    it.autoSetting.writingMinWords,
                    it.autoSetting.writingType,
                    it.autoSetting.writingWords,
                    it.autoSetting.topicId,
                    it.autoSetting.questionAnswers
                ))
            }

            immutable = SubjectSingleOpenAutoReadBody(
                examGroupId, clazzId, newEntityList
            )
        }else{
            // Applies the same topicId rule as the list branch, again mutating the caller's
            // entity.
            if(entity.isLarge == 1){
                entity.autoSetting.topicId = entity.largeTopicId
            }
            else{
                entity.autoSetting.topicId = entity.topicId
            }
            val entityNew: AutoSettingNewEntity
            // A positive writingType builds the entity without questionAnswers; zero or negative
            // includes them.
            if (entity.autoSetting.writingType > 0) {
                entityNew = AutoSettingNewEntity(
                    entity.autoSetting.exampleImg,
                    entity.autoSetting.exampleText,
                    entity.autoSetting.exampleType,
                    entity.autoSetting.isAutoMarking,
                    entity.autoSetting.titleImg,
                    entity.autoSetting.titleText,
                    entity.autoSetting.titleType,
                    entity.autoSetting.wordsType,
                    entity.autoSetting.writingMaxWords,
                    entity.autoSetting.writingMinWords,
                    entity.autoSetting.writingType,
                    entity.autoSetting.writingWords,
                    entity.autoSetting.topicId
                )
            } else {
                entityNew = AutoSettingNewEntity(
                    entity.autoSetting.exampleImg,
                    entity.autoSetting.exampleText,
                    entity.autoSetting.exampleType,
                    entity.autoSetting.isAutoMarking,
                    entity.autoSetting.titleImg,
                    entity.autoSetting.titleText,
                    entity.autoSetting.titleType,
                    entity.autoSetting.wordsType,
                    entity.autoSetting.writingMaxWords,
                    entity.autoSetting.writingMinWords,
                    entity.autoSetting.writingType,
                    entity.autoSetting.writingWords,
                    entity.autoSetting.topicId,
                    entity.autoSetting.questionAnswers
                )
            }
            // A single entity is still wrapped in a one-element list, so the body has the same
            // shape as in the list branch.
            immutable = SubjectSingleOpenAutoReadBody(
                examGroupId, clazzId, arrayListOf(entityNew)
            )
        }

        rxHttpRequest {

            // The awaited response replaces resultLiveData's value only if the request and parsing
            // complete.
            onRequest = {
                resultLiveData.value = RxHttp.postJson("qxk/marking/auto/submit")
                    .addAll(immutable.toJson())
                    .toParser(ObjectTypeToken())
                    .await()
            }

            // Shows the loading dialog while the submit request runs.
            loadingState = LoadingType.LOADING_DIALOG

        }

    }

    /**
     * 上传图片文件
     */
    fun uploadImageFile(file: File, index: Int, progress: Float) {

        /**
         * 1.Luban发起
         */
        Luban.with(ActivityNavigator.currentActivity())
            .setTargetDir(
                CacheDirUtils.getCacheDir(
                    ActivityNavigator.currentActivity(), "luban_disk_cache"
                ).path
            )
            /*设置不需要压缩的型为gif*/
            .filter(this::isNotGifPath)
            .load(file).get().forEach {
                // load(file).get() has already compressed synchronously, so this loop sees the
                // final output files before any upload starts.
                Log.i("TAG", "uploadFile: ${it.absolutePath}")
                // Every file is labelled image/jpeg, including a gif passed through uncompressed.
                val requestBody: RequestBody =
                    RequestBody.create("image/jpeg".toMediaTypeOrNull(), it)
                // Sends the file under the form field name "uploadFile", keeping its own file
                // name.
                val part = MultipartBody.Part.createFormData("uploadFile", it.name, requestBody)

                /**
                 * 3.发起真正图片上传请求
                 */
                rxHttpRequest {
                    // Each compressed file gets its own request, and all of them report the same
                    // index, so observers receive one ImageUrl per file in completion order.
                    onRequest = {
                        val url = RxHttp.postForm("ufile/upload/img")
                            .addPart(part)
                            .toParser(StringTypeToken())
                            .await()

                        imageUrlLiveData.value = ImageUrl(url, index)
                    }
                }
            }
    }

}
