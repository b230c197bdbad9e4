/*
 * Fetches grades and per-grade, per-subject class lists, and sends a paper either to print or to
 * library use, publishing each result through LiveData. Each method builds an RxHttp call inside
 * rxHttpRequest, parses the response with a PagedEntityConverter subclass, and assigns the awaited
 * value to its LiveData field.
 */
package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity
import com.alnevel.library.paper.subject.entity.GradeEntity
import com.alnevel.library.paper.subject.entity.SendPrintBody
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson

class ExamPaperAttributeViewModel : BaseViewModel() {
    val grades = MutableLiveData<ArrayList<GradeEntity>>()
    val classList = MutableLiveData<ArrayList<SettingTestPaperObjectEntity>>()

    // Response type tokens used by the parser
    class ClassListType : PagedEntityConverter<ArrayList<SettingTestPaperObjectEntity>>()

    class GradeListType : PagedEntityConverter<ArrayList<GradeEntity>>()

    fun loadClassList(gradeId: Int, subjectId: Int) {
        rxHttpRequest(this) {
            setOnRequest {
                // The placeholders take gradeId then subjectId, so grade 3 and subject 7 give
                // base/clazz/send-print/3/7.
                val request = RxHttp.get("base/clazz/send-print/%1\$s/%2\$s", gradeId, subjectId)
                val call = request.toParser<ArrayList<SettingTestPaperObjectEntity>>(ClassListType())
                classList.value = call.await()
            }
            setLoadingState(LoadingType.LOADING_XML)
            // The tag is the unformatted template, so every grade and subject pair shares one tag.
            setTag("base/clazz/send-print/%1\$s/%2\$s")
        }
    }

    fun loadGrades() {
        rxHttpRequest(this) {
            setOnRequest {
                val request = RxHttp.get("base/grade/all")
                val call = request.toParser<ArrayList<GradeEntity>>(GradeListType())
                grades.value = call.await()
            }
            setTag("base/grade/all")
        }
    }

    val printResult = MutableLiveData<String>()

    fun sendPrint(isLibrary: Boolean, paperId: String, body: SendPrintBody) {
        // isLibrary chooses the endpoint, and paperId fills its single placeholder in both cases.
        val url = if (isLibrary) "qxk/paper/paper-lib/use/%1\$s" else "qxk/paper/send-print/%1\$s"
        rxHttpRequest(this) {
            setOnRequest {
                val request = RxHttp.postJson(url, paperId)
                    .addAll(body.toJson())
                val call = request.toParser<String>(PrintResultType())
                printResult.value = call.await()
            }
            setLoadingState(LoadingType.LOADING_DIALOG)
            // The tag is the chosen template with its placeholder left unfilled.
            setTag(url)
        }

    }

    class PrintResultType : PagedEntityConverter<String>()
}
