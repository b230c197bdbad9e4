/*
 * Loads two kinds of paper home data into separate LiveData whose setters are private, so
 * observers can only read them. Each fetch hands a block to rxHttpRequest that sets the request,
 * an XML loading state and a tag. The request awaits the parsed body and stores it with setValue.
 */
package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.paper.PaperHomeEntity
import com.alnevel.library.net.entity.paper.PaperNewHomeEntity
import rxhttp.wrapper.param.RxHttp

class SubjectSelectionPaperViewModel : BaseViewModel() {

    var homeData = MutableLiveData<PaperHomeEntity>()
        private set
    var newHomeData = MutableLiveData<PaperNewHomeEntity>()
        private set

    class PaperHomeType : PagedEntityConverter<PaperHomeEntity>()

    class PaperNewHomeType : PagedEntityConverter<PaperNewHomeEntity>()

    fun getPaperData() {
        rxHttpRequest(this) {
            setOnRequest {
                RxHttp.postJson("teacher/paper/math/fine-quality/v2/category/app")
                    .add("examType", 0)
                    .toParser(PaperHomeType())
                    .await()
                    .run(homeData::setValue)
            }
            setLoadingState(LoadingType.LOADING_XML)
            setTag("teacher/paper/math/fine-quality/v2/category/app")
        }
    }

    fun getPaperDataBySubjectId(subjectId: Int) {
        rxHttpRequest(this) {
            setOnRequest {
                // subjectId fills the %1$s slot, so 7 gives qxk/topic/paper-resource/7.
                RxHttp.get("qxk/topic/paper-resource/%1\$s", subjectId.toString())
                    .toParser(PaperNewHomeType())
                    .await()
                    .run(newHomeData::setValue)
            }
            setLoadingState(LoadingType.LOADING_XML)
            // The tag is the unformatted template, so requests for different subject ids share one
            // tag.
            setTag("qxk/topic/paper-resource/%1\$s")
        }
    }
}
