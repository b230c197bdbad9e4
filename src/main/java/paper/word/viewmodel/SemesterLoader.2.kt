package paper.word.viewmodel

import com.alnevel.library.net.entity.definition.SemesterEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun WordAddWordViewModel.loadSemesterList() {
    val response = RxHttp.get("base/semester/all").toParser<ArrayList<SemesterEntity>>(SemesterListType()).await()
    // Runs only after await returns, replacing the whole semesters value.
    semesters.value = response
}
