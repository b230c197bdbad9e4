/*
 * Loads the analysis of an exam paper into one LiveData. The request path is chosen from three
 * endpoint families, and the server's id or key fills the template. Observers read the result
 * through getAnalysis once the awaited request has completed.
 */
package ji

import androidx.lifecycle.MutableLiveData

import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.subject.entity.SubjectTopicAnalysisEntity

import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SubjectExamPaperAnalysisViewModel : BaseViewModel() {
    private val analysis = MutableLiveData<SubjectTopicAnalysisEntity>()

    fun getExamAnalysis(isCustom: Boolean, isPaperLib: Boolean, param: String) {
        rxHttpRequest {
            // Conditions are checked in order, so isCustom wins when both flags are true. For
            // example, true and true gives the custom path.
            val format = when {
                isCustom -> "qxk/paper/custom/analysis/%1\$s"
                isPaperLib -> "qxk/paper/paper-lib/analysis/%1\$s"
                else -> "qxk/paper/topic-basket/analysis/%1\$s"
            }
            onRequest {
                analysis.value = RxHttp.get(format, param)
                    .toParser(ExamAnalysisType())
                    .await()
            }

            // The tag stays the basket template whichever endpoint was chosen.
            tag = "qxk/paper/topic-basket/analysis/%1\$s"
            // Uses the same LOADING_XML state as the basket preview request.
            loadingState = LoadingType.LOADING_XML
        }
    }

    fun getAnalysis() = analysis

    class ExamAnalysisType : PagedEntityConverter<SubjectTopicAnalysisEntity>()
}
