/*
 * Fetches all semesters from base/semester/all through SemesterListType and stores them in a view
 * model. The class fills WordAddWordSubjectViewModel and the extension fills WordAddWordViewModel,
 * both suspending until await returns.
 */
package paper.word.viewmodel

import com.alnevel.library.net.entity.definition.SemesterEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SemesterLoader(private val viewModel: WordAddWordSubjectViewModel) {
    suspend fun load() {
        viewModel.semestersLive.value = RxHttp.get("base/semester/all").toParser(SemesterListType()).await()
    }
}

internal suspend fun WordAddWordViewModel.loadSemesterList() {
    val response = RxHttp.get("base/semester/all").toParser(SemesterListType()).await()
    semesters.value = response
}
