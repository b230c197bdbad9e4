/*
 * Runs two independent requests for an exam group, each with a loading dialog. One loads a review
 * of the paper into mReviewPaper; the other adds the paper for reuse and posts the server's string
 * reply to mAddReuseResult.
 */
package app.selection.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.SubjectUrl
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity
import rxhttp.wrapper.param.RxHttp

class ReusePaperViewModel : BaseViewModel() {
	val mReviewPaper = MutableLiveData<BasketPaperReviewEntity>()
	val mAddReuseResult = MutableLiveData<String>()
	
	fun addReusePaper(examGroupId: String, homework: Int) {
		rxHttpRequest {
			onRequest {
				// examGroupId is used twice, formatted into the URL and sent as a body field next
				// to homework.
				mAddReuseResult.value = RxHttp.postJson(SubjectUrl.REUSE_PAPER, examGroupId)
					.add("examGroupId", examGroupId)
					.add("homework", homework)
					.toParser(object : PagedEntityConverter<String>() {})
					.await()
			}
			loadingType = LoadingType.LOADING_DIALOG
		}
	}
	
	fun loadReviewPaper(examGroupId: String) {
		rxHttpRequest {
			onRequest {
				// A GET request with examGroupId formatted into the REVIEW_PAPER template.
				mReviewPaper.value = RxHttp.get(SubjectUrl.REVIEW_PAPER, examGroupId)
					.toParser(object : PagedEntityConverter<BasketPaperReviewEntity>() {})
					.await()
			}
			loadingType = LoadingType.LOADING_DIALOG
		}
	}
}
