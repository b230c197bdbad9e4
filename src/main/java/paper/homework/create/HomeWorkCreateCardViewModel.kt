/*
 * Uploads the images attached to homework card entities and records the returned URLs on those
 * entities. uploadFiles compresses each entity's answer and parse files inside viewModelScope. It
 * then starts one multipart upload per compressed file, so the uploads run concurrently. Results
 * are written back by position, answers first and parses second. Only then is the same list
 * published through the files LiveData, and a loading dialog is shown while the request block
 * runs.
 */
package paper.homework.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.homework.entity.HomeWorkFileEntity
import com.alnevel.library.paper.homework.util.HomeWorkFactory
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import app.loading.LoadingType
import app.widget.rxHttpRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.network.converter.PagedEntityConverter
import rxhttp.async
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HomeWorkCreateCardViewModel: BaseViewModel() {

    val uploading = MutableLiveData(true)
    val saveEnabled = MutableLiveData(true)
    val files = MutableLiveData<ArrayList<HomeWorkFileEntity>>()

    fun uploadFiles(files: ArrayList<HomeWorkFileEntity>) {
        // Entities whose answerFile or parseFile is null are dropped here, so positions in these
        // lists count only the entities that have that file.
        val answerFiles = files.mapNotNull { it.answerFile }
        val parseFiles = files.mapNotNull { it.parseFile }
        viewModelScope.launch {
            // The index mapping below relies on compressionFiles returning one file per input, in
            // the same order.
            val compressAnswerFiles = HomeWorkFactory.compressionFiles(answerFiles)
            val compressParseFiles = HomeWorkFactory.compressionFiles(parseFiles)
            rxHttpRequest {
                request {
                    /*上传答案*/
                    val answerFileDefList = arrayListOf<Deferred<String>>()
                    // Every upload is started with async before any await, so the requests overlap
                    // instead of running one after another.
                    compressAnswerFiles.forEach {
                        val requestBody: RequestBody =
                            RequestBody.create("image/jpeg".toMediaTypeOrNull(), it)
                        val body = MultipartBody.Part.createFormData("uploadFile", it.name, requestBody)
                        val postRequest = RxHttp.postForm("ufile/upload/img").addPart(body)
                        answerFileDefList.add(
                            postRequest.toParser<String>(object : PagedEntityConverter<String>() {}).async(this))
                    }
                    // Each upload result belongs to the entity at the same index among those with an answer file
                    answerFileDefList.forEachIndexed { index: Int, deferred: Deferred<String> ->
                        val entity = files.filter { it.answerFile != null }[index]
                        entity.answerUrl = deferred.await()
                    }

                    /*上传解析*/
                    val parseFileDefList = arrayListOf<Deferred<String>>()
                    compressParseFiles.forEach {
                        val requestBody: RequestBody =
                            RequestBody.create("image/jpeg".toMediaTypeOrNull(), it)
                        val body = MultipartBody.Part.createFormData("uploadFile", it.name, requestBody)
                        val postRequest = RxHttp.postForm("ufile/upload/img").addPart(body)
                        parseFileDefList.add(
                            postRequest.toParser<String>(object : PagedEntityConverter<String>() {}).async(this))
                    }
                    // With entities [A with parse, B without, C with parse], index 1 filters to
                    // [A, C] and sets C.parseUrl.
                    parseFileDefList.forEachIndexed { index: Int, deferred: Deferred<String> ->
                        val entity = files.filter { it.parseFile != null }[index]
                        entity.parseUrl = deferred.await()
                    }

                    // The qualified reference is needed because the parameter named files shadows
                    // the property. Observers receive the same entities, now carrying their URLs.
                    this@HomeWorkCreateCardViewModel.files.value = files
                }

                loadingMessage("正在上传图片...")
                loadingType(LoadingType.LOADING_DIALOG)
            }
        }

    }
}
