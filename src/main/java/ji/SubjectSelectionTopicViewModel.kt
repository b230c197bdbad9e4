/*
 * Fetches the subject list, optionally filtered by period, and publishes it in subjectList, which
 * only this view model can replace.
 */
package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.subject.entity.SubjectListEntity
import rxhttp.wrapper.param.RxHttp

class SubjectSelectionTopicViewModel : BaseViewModel() {

    var subjectList = MutableLiveData<ArrayList<SubjectListEntity>>()
        private set

    class SubjectListType : PagedEntityConverter<ArrayList<SubjectListEntity>>()

    /**
     * Any value other than -1, including 0 or other negatives, is sent as the period parameter,
     * because the third argument to add decides whether it is included.
     */
    fun getSubjectList(period: Int = -1) {
        rxHttpRequest(this) {
            setOnRequest {
                // -1 means no period filter is sent
                RxHttp.get("qxk/topic/textbook/subject-list")
                    .add("period", period, period != -1)
                    .toParser(SubjectListType())
                    .await()
                    .run(subjectList::setValue)
            }
            setTag("qxk/topic/textbook/subject-list")
            setLoadingState(LoadingType.LOADING_XML)
        }
    }
}
