/*
 * Uploads pending images from two lists, then one required image and an optional one, writing each
 * returned server path into the entity's httpPath. Each list is compressed and all its requests
 * are started before any is awaited, so one list's uploads run together. The lists run in turn,
 * then the single images. A failed request's exception is rethrown by await and ends the function.
 */
package paper.write.util

import rxhttp.async
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import parser.ResponseParser
import com.alnevel.library.paper.homework.util.HomeWorkFactory
import com.alnevel.library.paper.write.entity.ImageAdapterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

suspend fun CoroutineScope.uploadImage(firstImages: ArrayList<ImageAdapterEntity>,
                                       secondImages: ArrayList<ImageAdapterEntity>,
                                       requiredImage: ImageAdapterEntity,
                                       optionalImage: ImageAdapterEntity): Boolean {

    // Only images that have a local file and have not been uploaded yet
    val firstPending = firstImages.filter { (it.localPath.isNotEmpty() && it.httpPath.isEmpty()) }
    // Files keep the same order as the pending entities, so index i here lines up with upload task
    // i later.
    val firstFiles = firstPending.map { File(it.localPath) }
    val secondPending = secondImages.filter { (it.localPath.isNotEmpty() && it.httpPath.isEmpty()) }
    val secondFiles = secondPending.map { File(it.localPath) }
    val firstCompressed = HomeWorkFactory.compressionFiles(firstFiles)
    val secondCompressed = HomeWorkFactory.compressionFiles(secondFiles)

    val firstTasks = arrayListOf<Deferred<String>>()
    firstCompressed.forEach {
        val body = RequestBody.create("image/jpeg".toMediaTypeOrNull(), it)
        val part = MultipartBody.Part.createFormData("uploadFile", it.name, body)
        // async starts the request at once in the receiver scope; awaiting only after the loop
        // lets these uploads overlap.
        firstTasks.add(RxHttp.postForm("ufile/upload/img").addPart(part).toParser(object : ResponseParser<String>() {}).async(this@uploadImage))
    }
    // Results are matched back to their entity by the original (uncompressed) file path
    firstTasks.forEachIndexed { index, task ->
        firstImages.find { entity -> entity.localPath == firstFiles[index].path }?.apply {
            httpPath = task.await()
        }
    }

    val secondTasks = arrayListOf<Deferred<String>>()
    secondCompressed.forEach {
        val body = RequestBody.create("image/jpeg".toMediaTypeOrNull(), it)
        val part = MultipartBody.Part.createFormData("uploadFile", it.name, body)
        secondTasks.add(RxHttp.postForm("ufile/upload/img").addPart(part).toParser(object : ResponseParser<String>() {}).async(this@uploadImage))
    }
    secondTasks.forEachIndexed { index, task ->
        secondImages.find { entity -> entity.localPath == secondFiles[index].path }?.apply {
            httpPath = task.await()
        }
    }

    // Unlike the lists, this image is neither filtered by httpPath nor compressed.
    val requiredTask = File(requiredImage.localPath).run {
        val body = RequestBody.create("image/jpeg".toMediaTypeOrNull(), this)
        val part = MultipartBody.Part.createFormData("uploadFile", name, body)
        RxHttp.postForm("ufile/upload/img").addPart(part).toParser(object : ResponseParser<String>() {}).async(this@uploadImage)
    }
    requiredImage.httpPath = requiredTask.await()

    // An empty localPath means there is no optional image, so the function returns without sending
    // a request.
    if (optionalImage.localPath.isEmpty()){
        return true
    }

    val optionalTask = File(optionalImage.localPath).run {
        val body = RequestBody.create("image/jpeg".toMediaTypeOrNull(), this)
        val part = MultipartBody.Part.createFormData("uploadFile", name, body)
        RxHttp.postForm("ufile/upload/img").addPart(part).toParser(object : ResponseParser<String>() {}).async(this@uploadImage)
    }
    optionalImage.httpPath = optionalTask.await()

    return true

}
