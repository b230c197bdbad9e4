/*
 * Loads subjects to share between screens: the school's extended list is fetched, appended after
 * the built-in subjects, and published through subjectData. Two event holders carry a page number
 * and a subject change.
 */
package ji

import androidx.lifecycle.MutableLiveData
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.entity.SubjectResponse
import com.alnevel.library.paper.subject.entity.SubjectDto
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.wrapper.param.RxHttp
import com.alnevel.libary.jetpack.base.EventLiveData
import exam.options.Subject

class SubjectSharedViewModel : BaseViewModel() {

    val subjectData = MutableLiveData<SubjectDto>()

    fun loadSubjects(showLoading: Boolean) {
        rxHttpRequest(this) {
            onRequest {
                // This local list shadows the subjectData field, so the publish step below must
                // reach the field through this@SubjectSharedViewModel.
                val subjectData = ArrayList<SubjectResponse>()
                val subjects =
                    RxHttp
                        .get("base/subject/school/extend")
                        .toParser(object : PagedEntityConverter<ArrayList<SubjectResponse>>() {})
                        .await()
                // Built-in subjects come first, followed by the school's extended subjects
                subjectData.addAll(Subject.toSubjectList())
                subjectData.addAll(subjects)
                // The showLoading flag is packed with the merged list, so observers receive both
                // in one value.
                this@SubjectSharedViewModel.subjectData.setValue(SubjectDto(subjectData, showLoading))
            }
            tag("base/subject/school/extend")
            // A true flag picks the dialog loading state, and false picks LOADING_NULL.
            loadingState = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
        }
    }

    val pageNum = EventLiveData<Int>()

    val subjectChangeEvent = EventLiveData<Int>()
}
