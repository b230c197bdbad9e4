/*
 * Builds the setup for one label-list request: when run on an RxHttpRequest, it stores a coroutine
 * that fetches the labels for typeId and writes the parsed list into the matching label property
 * of WordAddWordViewModel.
 */
package paper.word.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest
import com.alnevel.library.paper.word.entity.LabelEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class LabelListRequest(private val typeId: Int, private val viewModel: WordAddWordViewModel) : Function1<RxHttpRequest, Unit> {
    override fun invoke(request: RxHttpRequest) {
        // This lambda is only stored here. When it runs, typeId fills the %1$s slot of the GET
        // path and the parsed list is assigned. An id other than 7, 13 or 12 sends no request.
        request.onRequest = {
            when (typeId) {
                7 -> {
                    val response = RxHttp.get("teacher/paper/word-group/label-list/%1\$s", typeId.toString()).toParser<ArrayList<LabelEntity>>(LabelListTypeSeven()).await()
                    viewModel.languageLabels.value = response
                }
                13 -> {
                    val response = RxHttp.get("teacher/paper/word-group/label-list/%1\$s", typeId.toString()).toParser<ArrayList<LabelEntity>>(LabelListTypeThirteen()).await()
                    viewModel.levelLabels.value = response
                }
                12 -> {
                    val response = RxHttp.get("teacher/paper/word-group/label-list/%1\$s", typeId.toString()).toParser<ArrayList<LabelEntity>>(LabelListTypeTwelve()).await()
                    viewModel.wordLabels.value = response
                }
            }
        }
        // The tag is the unformatted path template, so it is the same for every typeId.
        request.tag = "teacher/paper/word-group/label-list/%1\$s"
        request.loadingState = LoadingType.LOADING_NULL
    }
}
