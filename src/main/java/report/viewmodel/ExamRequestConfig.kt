/*
 * Configures an RxHttpRequest for a grade change. Its request step runs gradeChangeCoroutine with
 * the constructor values, and the passed Ref holders receive the class ids, head-teacher flag and
 * subject id that the coroutine writes.
 */
package report.viewmodel

import app.widget.RxHttpRequest
import app.loading.LoadingType
import kotlin.jvm.internal.Ref

/** 年级变更时的RxHttpRequest配置：依次加载班级、科目和单科报告列表 */
internal class ExamRequestConfig(
    private val semesterId: String,
    private val grade: Int,
    private val viewModel: SingleReportViewModel,
    private val clazzIds: Ref.ObjectRef<ArrayList<String>>,
    private val hasHeadTeacher: Ref.BooleanRef,
    private val subjectId: Ref.IntRef,
    private val reportType: String
) : (RxHttpRequest) -> Unit {
    override fun invoke(request: RxHttpRequest) {
        // This lambda is only assigned here; gradeChangeCoroutine runs when onRequest is invoked.
        request.onRequest = {
            gradeChangeCoroutine(
                semesterId,
                grade,
                viewModel,
                clazzIds,
                hasHeadTeacher,
                subjectId,
                reportType
            )
        }
        request.tag = "teacher/academic/v2/exam/%1\$s/%2\$d/%3\$d/%4\$d"
        request.loadingState = LoadingType.LOADING_XML
    }
}
