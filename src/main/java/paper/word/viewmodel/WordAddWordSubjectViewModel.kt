/*
 * Backs a screen for picking words into a test paper. It loads semesters and grade/subject/class
 * objects, and runs paged word and wrong-word searches, publishing each result through
 * MutableLiveData for the view to observe. Every network call goes through rxHttpRequest, whose
 * block sets an onRequest suspend body, a tag and a loading style. The two searches share one
 * pageIndex counter and one searchResultLive. A search run after the other kind without isReset
 * therefore continues from the other's page number, and each page replaces the previous value
 * rather than appending to it.
 */
package paper.word.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.RxHttpRequest
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity
import com.alnevel.library.paper.word.entity.LabelEntity
import com.alnevel.library.paper.word.entity.WordInfoEntity
import rxhttp.wrapper.param.RxHttp
import api.WordUrl

/**
 * Holds the filter option lists and search results as LiveData; pageIndex is the only paging state
 * kept between calls.
 */
class WordAddWordSubjectViewModel : BaseViewModel() {

    // 分页
    private var pageIndex = 1

    // 页码
    val pageNumberLive: MutableLiveData<Int> = MutableLiveData(1)

    // 页数
    val pageTotalLive: MutableLiveData<Int> = MutableLiveData(1)

    // 词语标签
    var wordLabelsLive: MutableLiveData<ArrayList<LabelEntity>> = MutableLiveData()

    // 单词数据
    private val wordList = arrayListOf<WordInfoEntity>()

    /**
     * Latest page of either word search; each successful request overwrites it, whichever of the
     * two search methods ran.
     */
    var searchResultLive: MutableLiveData<NewListEntity<WordInfoEntity>> = MutableLiveData()

    // 教材标签
    var textbookLabelsLive: MutableLiveData<ArrayList<LabelEntity>> = MutableLiveData()

    // 学段标签
    var levelLabelsLive: MutableLiveData<ArrayList<LabelEntity>> = MutableLiveData()

    // 年级标签
    var periodLabelsLive: MutableLiveData<ArrayList<LabelEntity>> = MutableLiveData()

    // 语言种类
    var languageLabelsLive: MutableLiveData<ArrayList<LabelEntity>> = MutableLiveData()

    // 学年标签
    var semestersLive: MutableLiveData<ArrayList<SemesterEntity>> = MutableLiveData()

    // 年级/科目/班级信息
    var testPaperObjectsLive: MutableLiveData<ArrayList<SettingTestPaperObjectEntity>> = MutableLiveData()

    //加载年级/科目/班级信息
    fun loadClazzes(
        semesterId: String,
        subjectId: Int,
        gradeKey: Int,
        isShowQuestion: Boolean
    ) {
        // The request is built inside the shared helper block, and testPaperObjectsLive is
        // replaced only after await returns.
        rxHttpRequest(this) {
            // A gradeKey below 1 is sent as 1, so 0 or -2 become 1 while 3 stays 3. The three
            // values fill the URL format arguments in the order semesterId, grade, subjectId.
            onRequest = {
                testPaperObjectsLive.value = RxHttp.get(
                    WordUrl.gradeSubjectUrl(),
                    semesterId,
                    if (gradeKey < 1) 1 else gradeKey,
                    subjectId
                ).toParser(GradeSubjectTypeToken()).await()
            }
            // The tag is the same URL string the request targets.
            tag = WordUrl.gradeSubjectUrl()
            loadingState = LoadingType.LOADING_XML
        }
    }

    //词搜索
    fun searchWords(
        isReset: Boolean,
        isShowLoading: Boolean,
        isWord: Boolean,
        isCore: Int,//核心词汇/难点词汇
        languageEnvs: ArrayList<Int>,
        levels: ArrayList<Int>,
        periods: ArrayList<Int>,
        sortOrder: Int,//排序
        textbookUnitIds: ArrayList<Int>,
        wordLabels: ArrayList<Int>,//难点类型
        wordTypes: ArrayList<Int>,
        selectUnit: String,
    ) {
        // Only a reset rewinds paging. Otherwise the request uses whatever page the last
        // successful search of either kind left in pageIndex.
        if (isReset) {
            pageIndex = 1
        }
        // Arguments are passed by position and must match SearchWordRequest's constructor order,
        // with isShowLoading before isReset and isWord second to last.
        rxHttpRequest(
            this,
            SearchWordRequest(
                isShowLoading,
                isReset,
                isCore,
                languageEnvs,
                levels,
                periods,
                sortOrder,
                textbookUnitIds,
                wordLabels,
                wordTypes,
                isWord,
                selectUnit
            )
        )
    }

    /**
     * Inner so its request body can read and advance the outer pageIndex and write
     * searchResultLive. As a Function1 it is the same kind of configuration block that the lambdas
     * elsewhere pass to rxHttpRequest.
     */
    private inner class SearchWordRequest(
        val isShowLoading: Boolean,
        val isReset: Boolean,
        val isCore: Int,//核心词汇/难点词汇
        val languageEnvs: ArrayList<Int>,
        val levels: ArrayList<Int>,
        val periods: ArrayList<Int>,
        val sortOrder: Int,//排序
        val textbookUnitIds: ArrayList<Int>,
        val wordLabels: ArrayList<Int>,//难点类型
        val wordTypes: ArrayList<Int>,
        val isWord: Boolean,
        val isSelectUnit: String
    ) :
        Function1<RxHttpRequest, Unit> {

        override fun invoke(request: RxHttpRequest) {
            request.run {
                // An isCore of 0 sends null and any other value sends 1; wordType is 1 for words
                // and 2 for phrases. pageSize is fixed at 400, so page 3 covers items 801 to 1200.
                // pageIndex is incremented only after await returns, so a failed request leaves
                // the same page to be asked for again.
                onRequest = {

                    var searchRequest = RxHttp.postJson("teacher/paper/word-group/search-word")
                        .add("isCore", if (isCore == 0) null else 1)
                        .add("languageEnvs", languageEnvs)
                        .add("levels", levels)
                        .add("periods", periods)
                        .add("sortOrder", sortOrder)
                        .add("textbookUnitIds", textbookUnitIds)
                        .add("wordLabels", wordLabels)
                        .add("wordTypes", wordTypes)
                        .add("wordType", if (isWord) 1 else 2)//1单词，2词组
                        .add("isNew", 1)//是否最新版，固定传1
                        .add("pageIndex", pageIndex)
                        .add("pageSize", 400)
                        .add("isSelectUnit", isSelectUnit)

                    searchResultLive.value =
                        searchRequest.toParser(SearchWordResultType()).await()

                    pageIndex++

                }
                tag = "teacher/paper/word-group/search-word"
                // The loading view is shown only when the caller asked for it, and isRefresh
                // mirrors the reset flag.
                loadingState = if (this@SearchWordRequest.isShowLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
                isRefresh = this@SearchWordRequest.isReset
            }
        }
    }

    //错词搜索
    fun searchWrongWords(
        isReset: Boolean,
        isShowLoading: Boolean,
        isWord: Boolean,
        beginTime: String,
        endTime: String,
        clazzIds: ArrayList<String>,
        maxWordNum: Int,
        maxScoreRatio: Int,
        minScoreRatio: Int,
        wrongWordTimes: Int,
        languageEnvs: ArrayList<Int>,
        levels: ArrayList<Int>,
        periods: ArrayList<Int>,
        sortOrder: Int,//排序
        textbookUnitIds: ArrayList<Int>,
        wordLabels: ArrayList<Int>,//难点类型
        wordTypes: ArrayList<Int>
    ) {
        // Same paging rule as searchWords, since the counter is shared with that method.
        if (isReset) {
            pageIndex = 1
        }
        // The constructor puts clazzIds before endTime, unlike this method's parameter list, and
        // the values here follow the constructor order.
        rxHttpRequest(
            this,
            SearchWrongWordRequest(
                isShowLoading,
                isReset,
                beginTime,
                clazzIds,
                endTime,
                maxWordNum,
                maxScoreRatio,
                minScoreRatio,
                languageEnvs,
                levels,
                periods,
                sortOrder,
                textbookUnitIds,
                wordLabels,
                wordTypes,
                isWord,
            )
        )
    }

    /**
     * Same structure as SearchWordRequest, but it posts a time range, class ids, a word limit and
     * score-ratio bounds instead of isCore and isSelectUnit.
     */
    private inner class SearchWrongWordRequest(
        val isShowLoading: Boolean,
        val isReset: Boolean,
        val beginTime: String,
        val clazzIds: ArrayList<String>,
        val endTime: String,
        val maxWordNum: Int,
        val maxScoreRatio: Int,
        val minScoreRatio: Int,
        val languageEnvs: ArrayList<Int>,
        val levels: ArrayList<Int>,
        val periods: ArrayList<Int>,
        val sortOrder: Int,//排序
        val textbookUnitIds: ArrayList<Int>,
        val wordLabels: ArrayList<Int>,//难点类型
        val wordTypes: ArrayList<Int>,
        val isWord: Boolean
    ) :
        Function1<RxHttpRequest, Unit> {

        override fun invoke(request: RxHttpRequest) {
            request.run {
                // The body mirrors the word search: pageSize is fixed at 400, isNew is 1, and
                // pageIndex advances only after a successful await. The result is parsed with its
                // own converter class but lands in the same searchResultLive.
                onRequest = {

                    var searchRequest = RxHttp.postJson("teacher/paper/word-group/search-wrong-word")
                        .add("beginTime", beginTime)
                        .add("clazzIds", clazzIds)
                        .add("endTime", endTime)
                        .add("maxWordNum", maxWordNum)
                        .add("maxScoreRatio", maxScoreRatio)
                        .add("minScoreRatio", minScoreRatio)
                        .add("languageEnvs", languageEnvs)
                        .add("levels", levels)
                        .add("periods", periods)
                        .add("sortOrder", sortOrder)
                        .add("textbookUnitIds", textbookUnitIds)
                        .add("wordLabels", wordLabels)
                        .add("wordTypes", wordTypes)
                        .add("wordType", if (isWord) 1 else 2)//1单词，2词组
                        .add("isNew", 1)//是否最新版，固定传1
                        .add("pageIndex", pageIndex)
                        .add("pageSize", 400)

                    searchResultLive.value =
                        searchRequest.toParser(SearchWrongWordResultType()).await()

                    pageIndex++

                }
                tag = "teacher/paper/word-group/search-wrong-word"
                // The same loading rule as the word search, with the reset flag again passed as
                // isRefresh.
                loadingState =
                    if (this@SearchWrongWordRequest.isShowLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
                isRefresh = this@SearchWrongWordRequest.isReset
            }
        }
    }

    //获取所有学年
    fun loadSemesters() {
        // Loads every semester in one unpaged call and replaces semestersLive.
        rxHttpRequest(this) {
            onRequest = {
                semestersLive.value = RxHttp.get("base/semester/all")
                    .toParser(SemesterListType()).await()
            }
            tag = "base/semester/all"
            loadingState = LoadingType.LOADING_XML
        }
    }

    // 获取单词
    fun loadWordInfo(type: Int, id:Int) {
        // Configuration is delegated to ThemeContextRequest, which receives type, id and this view
        // model and then configures the request builder.
        rxHttpRequest(this) { ThemeContextRequest(type, id, this@WordAddWordSubjectViewModel).configure(this) }
    }

    // 年级科目
    class GradeSubjectTypeToken : PagedEntityConverter<ArrayList<SettingTestPaperObjectEntity>>()

    /**
     * Each converter subclass fixes a concrete result type for toParser. The two search converters
     * share the same type argument but are separate classes.
     */
    class SemesterListType : PagedEntityConverter<ArrayList<SemesterEntity>>()

    class SearchWordResultType : PagedEntityConverter<NewListEntity<WordInfoEntity>>()

    /**
     * Used only by the wrong-word search.
     */
    class SearchWrongWordResultType : PagedEntityConverter<NewListEntity<WordInfoEntity>>()
}
