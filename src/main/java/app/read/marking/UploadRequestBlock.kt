/*
 * Request block that uploads one image part as a multipart form. It publishes the returned URL,
 * paired with its position, to the view model's imageUrlLiveData. As a function of RxHttpRequest,
 * it sets only the request action and leaves loading options to the caller.
 */
package app.read.marking

import com.alnevel.library.read.subject.entity.ImageUrl
import app.widget.RxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import okhttp3.MultipartBody

class UploadRequestBlock(
    private val part: MultipartBody.Part,
    private val viewModel: BriraRexViewModel,
    private val position: Int
): (RxHttpRequest) -> Unit {

    override fun invoke(it: RxHttpRequest) {
        makeUploadRequest(it)
    }

    private fun makeUploadRequest(it: RxHttpRequest) {
        it.setOnRequest {
            // The position travels with the URL so that observers can tell which upload the result
            // belongs to.
            viewModel.imageUrlLiveData.value = ImageUrl(
                RxHttp.postForm("ufile/upload/img")
                    .addPart(part)
                    .toParser(UploadUrlTypeToken())
                    .await(),
                position
            )
        }
    }
}
