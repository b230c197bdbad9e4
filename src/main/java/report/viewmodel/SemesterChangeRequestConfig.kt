/*
 * Configures an RxHttpRequest to run semesterChangeTask and hands it the Ref holders, so the
 * task's results land in variables shared with whoever built this object.
 */
package report.viewmodel

import kotlin.jvm.internal.Ref
import app.loading.LoadingType
import app.widget.RxHttpRequest

/**
 * The Ref parameters are shared mutable boxes. semesterChangeTask writes the grade, class ids,
 * class-teacher flag and subject into them, and any holder of the same Ref objects sees those
 * values after it runs.
 */
internal class SemesterChangeRequestConfig(
    private val semesterId: String,
    private val viewModel: SingleReportViewModel,
    private val gradeIdRef: Ref.IntRef,
    private val clazzIdsRef: Ref.ObjectRef<ArrayList<String>>,
    private val hasClassTeacherRef: Ref.BooleanRef,
    private val subjectIdRef: Ref.IntRef,
    private val keyword: String
) : (RxHttpRequest) -> Unit {
    fun configure(rxHttpRequest: RxHttpRequest) {
        rxHttpRequest.run {
            setOnRequest {
                viewModel.semesterChangeTask(
                    semesterId,
                    gradeIdRef,
                    clazzIdsRef,
                    hasClassTeacherRef,
                    subjectIdRef,
                    keyword
                )
            }
            setTag("teacher/academic/v2/exam/%1\$s/%2\$d/%3\$d/%4\$d")
            // Unlike ExamListRequestConfig, this makes no setShowLoading call, and the loading
            // state is always LOADING_XML.
            setLoadingState(LoadingType.LOADING_XML)
        }
    }

    override fun invoke(rxHttpRequest: RxHttpRequest) {
        configure(rxHttpRequest)
    }
}
