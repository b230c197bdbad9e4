/*
 * Fetches one page of school exam records for the given filters at the view model's current page
 * number, publishes it to the view model's records, then advances pageNum so the next invocation
 * requests the following page.
 */
package ji

import kotlinx.coroutines.CoroutineScope

class GetListCoroutine(
    private val viewModel: SubjectRecordSchoolViewModel,
    private val subjectId: Int,
    private val semesterId: String,
    private val gradeId: Int,
    private val teacherId: String,
    private val homeWork: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //考试记录
        viewModel.records.value =
            SubjectRecordApi.fetchSchoolExamPage(
                viewModel.pageNum,
                subjectId,
                semesterId,
                gradeId,
                teacherId,
                homeWork
            ).await()
        viewModel.pageNum++
    }
}
