/*
 * A view model that makes paper-preview network calls inside rxHttpRequest blocks and publishes
 * each parsed reply through LiveData. Saving the basket as a paper and downloading a file both
 * write to mPdfAddress, so observers see the most recent of those results. A download runs as a
 * chain: getPaperFile fetches the current semester, copies its id into the DownloadBody, then
 * picks the PDF or Word request. Reordering a topic sends one of four requests and then posts the
 * move to mBasketPreviewPaper.
 */
package app.selection.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.body.home.DownloadBody
import com.alnevel.library.net.entity.definition.BasketPaperResultEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.paper.definition.entity.PreviewPaperEntity
import rxhttp.wrapper.param.RxHttp

class DefinitionPreviewPaperViewModel : BaseViewModel() {
	/**
	 * Shared by preserveToPaper, getPdf and getWord, so the value alone does not show which
	 * request produced it.
	 */
	val mPdfAddress = MutableLiveData<BasketPaperResultEntity>()
	val mSemester = MutableLiveData<SemesterEntity?>()
	var mBasketPreviewPaper = MutableLiveData<PreviewPaperEntity?>()
	
	// 存卷
	fun preserveToPaper(paperId: String?, homework: Int) {
		rxHttpRequest {
			onRequest {
				// paperId fills the %1$s path placeholder, and homework goes in the JSON body.
				mPdfAddress.value = RxHttp.postJson("teacher/paper/math/topic-basket/preserve-to-paper/%1\$s", paperId)
					.add("homework", homework)
					.toParser(object : PagedEntityConverter<BasketPaperResultEntity>() {})
					.await()
			}
			loadingType = LoadingType.LOADING_DIALOG
		}
	}
	
	// Loads the current semester first, then requests the PDF or Word file for it
	fun getPaperFile(data: DownloadBody, homework: Int) {
		rxHttpRequest {
			onRequest {
				// This is assigned before the id is checked, so observers get the semester even
				// when no download follows.
				mSemester.value = RxHttp.get("base/semester/current")
					.toParser(object : PagedEntityConverter<SemesterEntity>() {})
					.await()
				mSemester.value?.let {
					// A null semester or an empty semesterId ends the chain quietly, with no
					// download request.
					if (!TextUtils.isEmpty(it.semesterId)) {
						// This changes the caller's DownloadBody, which keeps the semester id
						// afterwards.
						data.semesterId = it.semesterId
						// A wordType of 0 selects PDF, and any other value (for example 1) selects
						// Word; the chosen request runs as its own nested rxHttpRequest.
						if (data.wordType == 0) getPdf(data, homework) else getWord(data, homework)
					}
				}
			}
			loadingType = LoadingType.LOADING_DIALOG
		}
	}
	
	private fun getPdf(mPaper: DownloadBody, homework: Int) {
		rxHttpRequest {
			onRequest {
				// The whole DownloadBody, including the semesterId set above, is sent as the JSON
				// body.
				mPdfAddress.value = RxHttp.postJson("dmw/download/mathtype-pdf")
					.upJson(mPaper)
					.toParser(object : PagedEntityConverter<BasketPaperResultEntity>() {})
					.await()
			}
			loadingType = LoadingType.LOADING_DIALOG
		}
	}
	
	private fun getWord(mPaper: DownloadBody, homework: Int) {
		rxHttpRequest {
			onRequest {
				// examGroupId is placed in the path, and the full body is also sent as JSON.
				mPdfAddress.value = RxHttp.postJson(BasicsUrl.getUrlD("teacher/pre-paper-math/word/%1\$s"), mPaper.examGroupId)
					.upJson(mPaper)
					.toParser(object : PagedEntityConverter<BasketPaperResultEntity>() {})
					.await()
			}
			loadingType = LoadingType.LOADING_DIALOG
		}
	}
	
	/**
	 * up and byOrder pick the endpoint: up with byOrder sends a GET to change/topic-order with
	 * both topic ids; up alone sends a GET to sort-up; down with byOrder sends a form PUT to
	 * change/topic-order; down alone sends a form PUT to sort-down.
	 */
	fun sortTopicRequest(up: Boolean, byOrder: Boolean, param: String, topicId: String, anotherTopicId: String, first: Int, second: Int) {
		rxHttpRequest {
			onRequest {
				if (up) {
					if (byOrder) RxHttp.get("teacher/paper/math-record/change/topic-order/%1\$s/%2\$s/%3\$s", param, topicId, anotherTopicId)
						.toParser(object : PagedEntityConverter<Any>() {}).await()
					else RxHttp.get("teacher/paper/math/topic-basket/sort-up/%1\$s/%2\$s", param, topicId)
						.toParser(object : PagedEntityConverter<Any>() {}).await()
				} else {
					if (byOrder) RxHttp.putForm("teacher/paper/math-record/change/topic-order/%1\$s/%2\$s/%3\$s", param, topicId, anotherTopicId)
						.toParser(object : PagedEntityConverter<Any>() {}).await()
					else RxHttp.putForm("teacher/paper/math/topic-basket/sort-down/%1\$s/%2\$s", param, topicId)
						.toParser(object : PagedEntityConverter<Any>() {}).await()
				}
				// This runs only after the chosen request's await returns; first and second are
				// never sent and pass to observers unchanged.
				mBasketPreviewPaper.value = PreviewPaperEntity(up, first, second)
			}
			loadingType = LoadingType.LOADING_DIALOG
		}
	}
}
