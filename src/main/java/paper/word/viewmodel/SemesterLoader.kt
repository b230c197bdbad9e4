package paper.word.viewmodel

import coroutine.await.toParser
import http.PostRequest

class SemesterLoader(private val viewModel: WordAddWordSubjectViewModel) {
    suspend fun load() {
        // Suspends until the list is parsed, then replaces the whole LiveData value.
        viewModel.semestersLive.value = PostRequest.get("base/semester/all").toParser<ArrayList<SemesterEntity>>(byType = SemesterListType()).await()
    }
}
