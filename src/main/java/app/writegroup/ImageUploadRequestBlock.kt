/*
 * Uploads local images to the "ufile/upload/img" endpoint and writes each returned server path
 * onto the matching ImageAdapterEntity, changing those entities in place. configureRequest
 * registers a suspending request on the callback. That request compresses both file lists and
 * starts one multipart upload per compressed file, keeping the Deferred results. It then awaits
 * them in order and copies each path into httpPath. The cover image is uploaded next, and the
 * extra image is uploaded only when it has a local path. Only after all of this does the request
 * publish true through callback.liveData.
 */
package app.writegroup

import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.RxHttpRequestCallBack
import rxhttp.async
import rxhttp.toParser
import com.alnevel.library.paper.homework.util.HomeWorkFactory
import com.alnevel.library.paper.write.entity.ImageAdapterEntity
import kotlinx.coroutines.Deferred
import rxhttp.wrapper.param.RxHttp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ImageUploadRequestBlock(
    private val imageFiles: List<File>,
    private val imageListFiles: List<File>,
    private val coverImage: ImageAdapterEntity,
    private val extraImage: ImageAdapterEntity,
    private val imageEntities: ArrayList<ImageAdapterEntity>,
    private val imageListEntities: ArrayList<ImageAdapterEntity>
) {
    fun configureRequest(callback: RxHttpRequestCallBack<Boolean>) {
        callback.setOnRequest {
            val compressList =
                HomeWorkFactory.compressionFiles(imageFiles)

            val compressListList =
                HomeWorkFactory.compressionFiles(imageListFiles)

            // All uploads in this list are started here before any is awaited in the following
            // loop, so they are in flight together instead of one after another.
            val imageUploads = ArrayList<Deferred<String>>()
            for (index in compressList.indices) {
                val file = compressList[index]
                val part =
                    MultipartBody.Part.createFormData(
                        "uploadFile",
                        file.name,
                        file
                            .asRequestBody("image/jpeg".toMediaTypeOrNull())
                    )
                val req = RxHttp.postForm("ufile/upload/img")
                    .addPart(part)
                imageUploads.add(
                    req.toParser(object : PagedEntityConverter<String>() {}).async(this)
                )
            }
            // Results are matched back to entities by the original (uncompressed) file path
            for (index in imageUploads.indices) {
                val deferred = imageUploads[index]
                // The i-th upload is paired with imageFiles[i], so this depends on
                // compressionFiles keeping the input order and count. When no entity has that
                // path, the let block is skipped and that upload's result is never read.
                imageEntities.firstOrNull { it.localPath == imageFiles[index].path }
                    ?.let { it.httpPath = deferred.await() }
            }

            // Same two-phase pattern as above, applied to the second list: start every upload
            // first, then await them.
            val imageListUploads =
                ArrayList<Deferred<String>>()
            for (index in compressListList.indices) {
                val file = compressListList[index]
                val part =
                    MultipartBody.Part.createFormData(
                        "uploadFile",
                        file.name,
                        file
                            .asRequestBody("image/jpeg".toMediaTypeOrNull())
                    )
                val req = RxHttp.postForm("ufile/upload/img")
                    .addPart(part)
                imageListUploads.add(
                    req.toParser(object : PagedEntityConverter<String>() {}).async(this)
                )
            }
            for (index in imageListUploads.indices) {
                val deferred = imageListUploads[index]
                imageListEntities.firstOrNull { it.localPath == imageListFiles[index].path }
                    ?.let { it.httpPath = deferred.await() }
            }

            // The cover is uploaded without a path check and awaited immediately, so it starts
            // only after both lists have finished.
            val coverFile = File(coverImage.localPath)
            val coverPart =
                MultipartBody.Part.createFormData(
                    "uploadFile",
                    coverFile.name,
                    coverFile
                        .asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
            val coverReq = RxHttp.postForm("ufile/upload/img")
                .addPart(coverPart)
            val coverDef =
                coverReq.toParser(object : PagedEntityConverter<String>() {}).async(
                    this
                )
            coverImage.httpPath = coverDef.await()

            // An empty localPath means there is no extra image; its httpPath is then left as it
            // was.
            if (extraImage.localPath.isNotEmpty()) {
                val extraFile = File(extraImage.localPath)
                val extraPart =
                    MultipartBody.Part.createFormData(
                        "uploadFile",
                        extraFile.name,
                        extraFile
                            .asRequestBody("image/jpeg".toMediaTypeOrNull())
                    )
                val extraReq = RxHttp.postForm("ufile/upload/img")
                    .addPart(extraPart)
                val extraDef =
                    extraReq.toParser(object : PagedEntityConverter<String>() {}).async(
                        this
                    )
                extraImage.httpPath = extraDef.await()
            }

            // This line is reached only after every awaited upload has returned, so an observer
            // that sees true can read the httpPath values from the entities.
            callback.liveData?.value = true
        }
        callback.loadingText = "正在上传图片..."
        callback.setLoadingState(LoadingType.LOADING_DIALOG)
    }
}
