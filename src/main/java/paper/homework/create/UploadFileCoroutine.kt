/*
 * Uploads one multipart image part and stores the returned string in the view model's name.
 */
package paper.homework.create

import okhttp3.MultipartBody
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 上传文件
 */
suspend fun HomeWorkArrangeViewModel.uploadFileCoroutine(part: MultipartBody.Part) {
    // addPart turns the form into a multipart request carrying the given part.
    name.value = RxHttp
            .postForm("ufile/upload/img")
            .addPart(part)
            .toParser(object : ResponseParser<String>() {})
            .await()
}
