/*
 * Wraps the teacher word-group HTTP calls in a view model. Each method builds an RxHttp request
 * inside rxHttpRequest, parses the response with a PagedEntityConverter subclass, and writes the
 * parsed value to a MutableLiveData that views observe. Paging state lives in two places:
 * pageIndex in this class for the group-list calls, and the pageIndex field of the
 * WordWrongSearchBody the caller passes in for word searches. Several methods come in pairs that
 * write to the same LiveData: the two searches feed wordPage, the two list loaders feed
 * wordGroupPage, and the two saves feed wordGroup.
 */
package com.alnevel.library.paper.word.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.word.entity.WordGroupEntity
import com.alnevel.library.paper.word.entity.WordInfoBody
import com.alnevel.library.paper.word.entity.WordInfoEntity
import com.alnevel.library.paper.word.entity.WordWrongSearchBody
import app.network.converter.PagedEntityConverter
import rxhttp.toParser
import ui.ext.toJson
import app.loading.LoadingType
import rxhttp.wrapper.param.RxHttp
import api.WordUrl
import app.widget.rxHttpRequest
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity
import com.alnevel.library.paper.word.entity.WordGroupDetailEntity

/**
 * 查询错误单词、单词组列表与详情，保存单词组
 *
 * Each request publishes its result into one LiveData; a failed request leaves that LiveData
 * unchanged.
 */
open class WordWordGroupViewModel : BaseViewModel() {

    /**
     * Shared by every getWordGroupList call. It starts at 1 and moves up only after a successful
     * response; a refresh (a new search) starts again from page 1.
     */
    private var pageIndex = 1

    /**
     * Written by both searchWrongWordByKeyword and searchWords, so an observer cannot tell from
     * the value which call produced it.
     */
    val wordPage = MutableLiveData<NewListEntity<WordInfoEntity>>()

    fun searchWrongWordByKeyword(url: String, loadingXml: Boolean = true, showLoading: Boolean = true,body: WordWrongSearchBody) {
        rxHttpRequest {
            onRequest = {
                RxHttp.postJson(url) .addAll(body.toJson())
                    .toParser(object : PagedEntityConverter<NewListEntity<WordInfoEntity>>() {}).await().run {
                        wordPage.value = this
                        // Runs only after the response has been parsed, so passing the same body
                        // object again asks for the next page: a body at page 3 sends 3 and is
                        // left at 4. If await throws, this line is skipped and the page is not
                        // advanced.
                        body.pageIndex += 1
                    }
            }
            tag = url
            // loadingXml chooses between LOADING_XML and LOADING_NULL, while showLoading is passed
            // on separately, so the two flags do not depend on each other.
            loadingState = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL;this.showLoading = showLoading
        }
    }

    val wordGroupPage = MutableLiveData<NewListEntity<WordGroupEntity>>()

    /**
     * beginDate and endDate are widened to whole days: a date D is sent as "D 00:00:00" and "D
     * 23:59:59". An empty string is sent as empty rather than as a bare time. The page size is
     * fixed at 10.
     */
    fun getWordGroupList(loadingXml: Boolean = true, showLoading: Boolean = true,beginDate: String, endDate: String, keyword: String,
        isRefresh: Boolean = false
    ) {
        // The reset happens before the request is built, so a refresh sends page 1.
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                RxHttp.postJson("teacher/paper/word-group/list")
                    .add("beginDate",if(beginDate.isEmpty()) "" else "$beginDate 00:00:00").add("endDate",if(endDate.isEmpty()) "" else "$endDate 23:59:59")
                    .add("keyword",keyword).add("pageIndex",pageIndex).add("pageSize",10)
                    .toParser(object : PagedEntityConverter<NewListEntity<WordGroupEntity>>() {}).await().run {
                        wordGroupPage.value = this
                        // If await throws, this line is skipped, so the next call asks for the
                        // same page again.
                        pageIndex += 1
                    }
            }
            tag = "teacher/paper/word-group/list"
            loadingState = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL;this.showLoading = showLoading
        }
    }

    /**
     * Holds the WordGroupEntity returned by getWordGroupDetail; loadWordGroupDetail writes a
     * WordGroupDetailEntity to wordGroupDetail instead.
     */
    val groupDetail = MutableLiveData<WordGroupEntity>()

    /**
     * The %1$s in the path is filled with wordGroupId, so the id becomes the last path segment.
     */
    fun getWordGroupDetail(wordGroupId: String,loadingXml: Boolean = true, showLoading: Boolean = true) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("teacher/paper/word-group/%1\$s", wordGroupId).toParser(object : PagedEntityConverter<WordGroupEntity>() {}).await()
                    .run {
                        groupDetail.value = this
                    }
            }
            loadingState = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL;this.showLoading = showLoading
        }
    }

    val wordGroup = MutableLiveData<WordGroupEntity>()

    /**
     * Besides name, words and isNew, this sends isSelectUnit and textbookUnitIds as read from the
     * shared eventViewModel when the request is built, so whatever those hold at that moment goes
     * to the server. wordGroupId defaults to an empty string.
     */
    fun saveWordGroup(name: String, wordGroupId: String="", words: ArrayList<WordInfoBody>,
                      isNew: Int
    ) {
        rxHttpRequest {
            onRequest = {
                RxHttp.postJson("teacher/paper/word-group/save").add("name",name).add("wordGroupId",wordGroupId).add("words",words).add("isSelectUnit", eventViewModel.isSelectUnit.value).add("textbookUnitIds", eventViewModel.textbookUnitIds.value).add("isNew",isNew)
                    .toParser(object : PagedEntityConverter<WordGroupEntity>() {}).await().run {
                        wordGroup.value = this
                    }
            }
        }
    }


    private val wrongWordPage = MutableLiveData<NewListEntity<WordInfoEntity>>()
    val wordGroupDetail = MutableLiveData<WordGroupDetailEntity>()

    val canCreate = MutableLiveData<Boolean>()
    val semesters = MutableLiveData<ArrayList<SemesterEntity>>()
    val testPaperObjects = MutableLiveData<ArrayList<SettingTestPaperObjectEntity>>()
    /**
     * Holds the list position the caller gave deleteWordGroup, not a value from the server, so the
     * view can drop that row.
     */
    val deletedIndex = MutableLiveData<Int>()
    val canUse = MutableLiveData<Boolean>()

    /**
     * Each named subclass of PagedEntityConverter carries the generic result type for toParser,
     * the same role the anonymous object subclasses play in the methods above.
     */
    class GetWordGroupDetailTypeToken : PagedEntityConverter<WordGroupDetailEntity>()
    fun loadWordGroupDetail(wordGroupId: String) {
        rxHttpRequest {
            onRequest {
                wordGroupDetail.value = RxHttp.get("teacher/paper/word-group/%1\$s", wordGroupId)
                    .toParser(GetWordGroupDetailTypeToken()).await()
            }
            tag("teacher/paper/word-group/%1\$s")
            loadingState(LoadingType.LOADING_XML)
        }
    }

    class WordGroupListTypeToken : PagedEntityConverter<NewListEntity<WordGroupEntity>>()
    /**
     * Shares pageIndex with getWordGroupList, so calls to one shift the page the other sends next.
     * Dates are sent unchanged and no page size is added, unlike getWordGroupList.
     */
    fun loadWordGroups(
        beginDate: String = "",
        endDate: String = "",
        keyword: String = "",
        isRefresh: Boolean = false,
        showLoading: Boolean = false) {
        // a refresh starts again from the first page
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest {
                wordGroupPage.value = RxHttp.postJson("teacher/paper/word-group/page")
                    .add("beginDate", beginDate)
                    .add("endDate", endDate)
                    .add("keyword", keyword)
                    .add("pageIndex", pageIndex)
                    .toParser(WordGroupListTypeToken()).await()
                // Reached only when await returns, so the counter moves only after a page has been
                // published.
                pageIndex++
            }
            // The XML loading view appears only for a refresh with showLoading set: showLoading
            // true with isRefresh false loads silently.
            loadingState(if (showLoading && isRefresh) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }

    class CanUseNewTypeToken : PagedEntityConverter<Boolean>()
    fun canUseNew() {
        rxHttpRequest {
            onRequest {
                canUse.value = RxHttp.postJson(WordUrl.WORD_GROUP_CAN_USE_NEW)
                    .toParser(CanUseNewTypeToken()).await()
            }
            loadingState(LoadingType.LOADING_NULL)
        }
    }

    class SearchWrongWordTypeToken : PagedEntityConverter<NewListEntity<WordInfoEntity>>()
    fun searchWords(
        isWrongWord: Boolean, body: WordWrongSearchBody, isRefresh: Boolean, showLoading: Boolean
    ) {
        /**
         * The reset is done on the caller's body object, so the caller's copy also reads page 1
         * afterwards.
         */
        if (isRefresh) body.pageIndex = 1
        /**
         * The same body is posted to one of two paths, and the chosen path also serves as the
         * request tag.
         */
        val url =
            if (isWrongWord) "teacher/paper/word-group/search-wrong-word"
            else "teacher/paper/word-group/search-word"

        rxHttpRequest {
            onRequest {
                // Unlike searchWrongWordByKeyword, this never advances body.pageIndex, so the
                // caller moves it between pages.
                wordPage.value = RxHttp.postBody(url).setBody(body)
                    .toParser(SearchWrongWordTypeToken()).await()
            }
            tag(url)
            loadingState(if (showLoading && isRefresh) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }

    class SaveWordGroupTypeToken : PagedEntityConverter<WordGroupEntity>()
    /**
     * Sends type (default 0) in place of the isNew and eventViewModel unit fields that
     * saveWordGroup adds, and shows a dialog while the save runs.
     */
    fun saveTypedWordGroup(name: String, wordGroupId: String, words: ArrayList<WordInfoBody>, type: Int = 0) {
        rxHttpRequest {
            onRequest {
                wordGroup.value = RxHttp.postJson("teacher/paper/word-group/save")
                    .add("name", name)
                    .add("wordGroupId", wordGroupId)
                    .add("words", words)
                    .add("type", type)
                    .toParser(SaveWordGroupTypeToken()).await()
            }
            tag("teacher/paper/word-group/save")
            loadingState(LoadingType.LOADING_DIALOG)
        }
    }

    class GetCanCreateFlagTypeToken : PagedEntityConverter<Boolean>()
    fun getCanCreateFlag() {
        rxHttpRequest {
            onRequest {
                canCreate.value = RxHttp.postJson(WordUrl.PAPER_WORD_GROUP_CAN_CREATE)
                    .toParser(GetCanCreateFlagTypeToken()).await()
            }
            tag(WordUrl.PAPER_WORD_GROUP_CAN_CREATE)
            loadingState(LoadingType.LOADING_DIALOG)
        }
    }

    class GetSemesterTypeToken : PagedEntityConverter<ArrayList<SemesterEntity>>()
    fun getSemester() {
        rxHttpRequest {
            onRequest {
                semesters.value = RxHttp.get(WordUrl.SEMESTER_ALL)
                    .toParser(GetSemesterTypeToken()).await()
            }
            tag(WordUrl.SEMESTER_ALL)
            loadingState(LoadingType.LOADING_XML)
        }
    }

    class GetClazzTypeToken : PagedEntityConverter<ArrayList<SettingTestPaperObjectEntity>>()
    fun getClazz(
        semesterId: String, subject: Int, gradeType: Int, showLoading: Boolean) {
        rxHttpRequest {
            onRequest {
                testPaperObjects.value = RxHttp
                    .get(WordUrl.gradeSubjectUrl(),
                        semesterId, if (gradeType >= 1) gradeType else 1, subject)
                    .toParser(GetClazzTypeToken()).await()
            }
            tag(WordUrl.gradeSubjectUrl())
            // A dialog is shown only when showLoading is set; otherwise the request loads
            // silently.
            loadingState(if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL)
        }
    }

    class DeleteWordGroupTypeToken : PagedEntityConverter<Any>()
    fun deleteWordGroup(wordGroupId: String, index: Int) {
        rxHttpRequest {
            onRequest {
                RxHttp.putJson(WordUrl.PAPER_WORD_GROUP_DEL, wordGroupId)
                    .toParser(DeleteWordGroupTypeToken()).await()
                // The response is parsed as Any and discarded. The index is published only after
                // the PUT returns, so a failed delete does not remove a row from the view.
                deletedIndex.value = index
            }
            tag(WordUrl.PAPER_WORD_GROUP_DEL)
            loadingState(LoadingType.LOADING_DIALOG)
        }
    }
}
