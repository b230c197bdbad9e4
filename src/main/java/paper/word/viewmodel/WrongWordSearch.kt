/*
 * Sets up the wrong-word search request. The search filters pass unchanged into a
 * SearchWrongWordCoroutine stored as the request's work, and two flags choose how loading is
 * shown.
 */
package paper.word.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest

internal class WrongWordSearch(
        private val xmlLoading: Boolean, private val showLoading: Boolean, private val viewModel: WordAddWordViewModel, private val word: String,
        private val textbooks: ArrayList<String>, private val searchText: String, private val grade: Int, private val semester: Int, private val level: Int,
        private val typeId: Int, private val clazzIds: ArrayList<Int>, private val levelIds: ArrayList<Int>, private val languageIds: ArrayList<Int>,
        private val wordType: Int, private val textbookIds: ArrayList<Int>, private val semesterIds: ArrayList<Int>, private val labelIds: ArrayList<Int>
) : Function1<RxHttpRequest, Unit> {
    override fun invoke(request: RxHttpRequest) {
        // Every constructor value except xmlLoading and showLoading goes to the coroutine; those
        // two flags only set the loading fields below.
        request.onRequest = SearchWrongWordCoroutine(viewModel, word, textbooks, searchText, grade, semester, level, typeId, clazzIds, levelIds,
                languageIds, wordType, textbookIds, semesterIds, labelIds)
        request.tag = "teacher/paper/word-group/search-wrong-word"
        // xmlLoading true gives LOADING_XML and false gives LOADING_NULL, while showLoading is set
        // on its own.
        request.loadingState = if (xmlLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        request.showLoading = showLoading
    }
}
