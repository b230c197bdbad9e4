/*
 * Fetches an exam group's training-paper review with GET and stores the parsed WrongReviewEntity
 * in the view model's review.
 */
package app.wrong.detail

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ReviewPaperRequest(
    private val viewModel: WrongCreateDetailViewModel,
    private val examGroupId: String
) {
    suspend fun invoke() {
        viewModel.review.value = RxHttp
            .get("teacher/paper/math/training/review/paper/%1\$s", examGroupId)
            .toParser(ReviewPaperType())
            .await()
    }
}
