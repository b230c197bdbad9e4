/*
 * Fetches the school's grades, its subjects and the teachers of one grade, each into its own
 * LiveData. Every fetch gives rxHttpRequest a suspend block that awaits the parsed list and
 * assigns it. The grade and subject loads use LOADING_NULL and the teacher load uses LOADING_XML.
 * No call order is enforced, but the teacher lookup needs a gradeId.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.GradeAllEntity
import com.alnevel.library.net.entity.SelectReadPeopleEntity
import com.alnevel.library.net.entity.SubjectEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SelectReadPeopleViewModel : BaseViewModel() {

  val teacherList = MutableLiveData<ArrayList<SelectReadPeopleEntity>>()
  val gradeList = MutableLiveData<ArrayList<GradeAllEntity>>()
  val subjectList = MutableLiveData<ArrayList<SubjectEntity>>()

  fun getGradeAll() {
    rxHttpRequest(this) {
      onRequest = {
        gradeList.value = RxHttp.get("business/grade/school").toParser(GradeAllListType()).await()
      }
      loadingState = LoadingType.LOADING_NULL
    }
  }

  fun getSubjectAll() {
    rxHttpRequest(this) {
      onRequest = {
        subjectList.value =
          RxHttp.get("business/subject/school").toParser(SubjectListType()).await()
      }
      loadingState = LoadingType.LOADING_NULL
    }
  }

  /**
   * The integer gradeId is formatted into the path, so 3 gives base/teacher/grade/3, and each call
   * replaces the previous teacher list.
   */
  fun getTeacherRequestByGradeId(gradeId: Int) {
    rxHttpRequest(this) {
      onRequest = {
        teacherList.value = RxHttp.get("base/teacher/grade/%1\$s", gradeId)
          .toParser(SelectReadPeopleListType()).await()
      }
      loadingState = LoadingType.LOADING_XML
    }
  }

  class GradeAllListType : PagedEntityConverter<ArrayList<GradeAllEntity>>()

  class SelectReadPeopleListType : PagedEntityConverter<ArrayList<SelectReadPeopleEntity>>()

  class SubjectListType : PagedEntityConverter<ArrayList<SubjectEntity>>()

}
