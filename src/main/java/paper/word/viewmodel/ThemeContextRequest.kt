/*
 * Sets up an RxHttpRequest so that its request block fetches four label lists for one subject and
 * words type from a single vocabulary-dict path template, which differs only in the last segment,
 * and publishes them to WordAddWordSubjectViewModel. configure only registers the block, a tag and
 * a loading state, and it fetches nothing itself.
 */
package paper.word.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest
import com.alnevel.library.paper.word.entity.LabelEntity
import rxhttp.async
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ThemeContextRequest(private val subjectId: Int, private val wordsType: Int, private val viewModel: WordAddWordSubjectViewModel) {
    fun configure(request: RxHttpRequest) {
        // Results are assigned in await order, which puts level labels first even though the
        // textbook request starts first.
        request.setOnRequest {
            // All four label requests are started before any result is awaited
            val textbookLabelsDeferred = RxHttp.get(
                "teacher/paper/word-group/vocabulary-dict/%1\$s/%2\$s/%3\$s", subjectId, wordsType, 16
            ).toParser(LabelListTokenOne()).async(this)
            val labelsDeferred = RxHttp.get(
                "teacher/paper/word-group/vocabulary-dict/%1\$s/%2\$s/%3\$s",
                subjectId,
                wordsType,
                12
            ).toParser(LabelListTokenTwo()).async(this)
            val periodLabelsDeferred = RxHttp.get(
                "teacher/paper/word-group/vocabulary-dict/%1\$s/%2\$s/%3\$s", subjectId, wordsType, 13
            ).toParser(LabelListTokenThree()).async(this)
            val wordLabelsDeferred =
                RxHttp.get("teacher/paper/word-group/vocabulary-dict/%1\$s/%2\$s/%3\$s", subjectId, wordsType, 14)
                    .toParser(LabelListTokenFour()).async(this)
            // If an await throws, the assignments after it are skipped, so the view model can end
            // up with only some lists updated.
            viewModel.levelLabelsLive.value = labelsDeferred.await()
            viewModel.textbookLabelsLive.value = textbookLabelsDeferred.await()
            viewModel.periodLabelsLive.value = periodLabelsDeferred.await()
            viewModel.wordLabelsLive.value = wordLabelsDeferred.await()
        }
        // The tag is the unformatted template, so it is the same for every subject and words type.
        request.setTag("teacher/paper/word-group/vocabulary-dict/%1\$s/%2\$s/%3\$s")
        request.setLoadingState(LoadingType.LOADING_NULL)
    }
}
