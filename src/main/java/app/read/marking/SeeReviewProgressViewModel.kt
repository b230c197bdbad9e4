/*
 * Loads review progress for an exam group in two forms, merged and alone, each from its own
 * endpoint into its own LiveData. Both loaders pass a request block to rxHttpRequest with the same
 * flags: isLoading sets showLoading, and isMask picks LOADING_XML over LOADING_NULL. The two
 * requests share no state, so either can run without the other.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SeeReviewProgressViewModel : BaseViewModel() {

  val singleProgress = MutableLiveData<SubjectReviewProgressEntity>()
  val blendProgress = MutableLiveData<SubjectReviewProgressEntity>()

  fun getBlendProgressData(examGroupId: String, isLoading: Boolean, isMask: Boolean) {
    rxHttpRequest(this) {
      onRequest = {
        blendProgress.value =
          RxHttp.get("qxk/marking/merge-progress/%1\$s", examGroupId).toParser(BlendProgressType())
            .await()
      }
      showLoading = isLoading
      loadingState = if (isMask) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
    }
  }

  fun getSingleProgressData(examGroupId: String, isLoading: Boolean, isMask: Boolean) {
    rxHttpRequest(this) {
      onRequest = {
        singleProgress.value = RxHttp.get("qxk/marking/alone-progress/%1\$s", examGroupId)
          .toParser(SingleProgressType()).await()
      }
      showLoading = isLoading
      loadingState = if (isMask) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
    }
  }

  class SingleProgressType : PagedEntityConverter<SubjectReviewProgressEntity>()

  class BlendProgressType : PagedEntityConverter<SubjectReviewProgressEntity>()
}
