/*
 * Loads the data a word-picking screen needs from the backend and publishes each result through a
 * LiveData field for the screen to observe. Every method wraps one HTTP call in an rxHttpRequest
 * block, whose onRequest lambda awaits a parsed response and assigns it to a field, alongside a
 * tag and a loading style. The two word searches share the pageIndex counter and both write into
 * wordInfoPage, so switching from one search to the other needs isTransformation true on the first
 * call to restart paging.
 */
package paper.word.viewmodel

import androidx.lifecycle.MutableLiveData
import api.WordUrl
import app.ext.LogUtils
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity
import com.alnevel.library.paper.word.entity.LabelEntity
import com.alnevel.library.paper.word.entity.WordInfoEntity
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WordAddWordViewModel : BaseViewModel() {
    /** 单词列表 */
    val wordInfoPage = MutableLiveData<NewListEntity<WordInfoEntity>>()
    /**
     * Filled by getLabel with the textbook filter labels for one subject.
     */
    val textbookLabels = MutableLiveData<ArrayList<LabelEntity>>()
    /**
     * Inside getSearchWord and getSearchWrongWord this property is shadowed by the wordLabels
     * parameter, so those requests send the caller's list, not this field.
     */
    val wordLabels = MutableLiveData<ArrayList<LabelEntity>>()
    val levelLabels = MutableLiveData<ArrayList<LabelEntity>>()
    val languageLabels = MutableLiveData<ArrayList<LabelEntity>>()

    /**
     * Filled by loadSemesters with the full list returned by base/semester/all.
     */
    val semesters = MutableLiveData<ArrayList<SemesterEntity>>()

    /** 班级组 */
    val clazzList = MutableLiveData<ArrayList<SettingTestPaperObjectEntity>>()
    /**
     * Next page to request, starting at 1 and shared by both word searches; it is reset only when
     * a search passes isTransformation true, and it advances only after a page has been awaited,
     * because the increment follows the await inside onRequest.
     */
    private var pageIndex = 1


    /** 班级组 */
    fun getClazz(semesterId: String, subjectId: Int, grade: Int, show: Boolean) {
        // Grade values below 1, such as 0 or -1, are sent as 1, and the WordUrl template receives
        // semesterId, grade and subjectId in that order.
        rxHttpRequest {
            onRequest = {
                clazzList.value = RxHttp.get(
                    WordUrl.GRADE_SUBJECT_CLAZZ,
                    semesterId,
                    if (grade < 1) 1 else grade,
                    subjectId
                ).toParser(object : ResponseParser<ArrayList<SettingTestPaperObjectEntity>>() {}).await()
            }
            tag = WordUrl.GRADE_SUBJECT_CLAZZ
            // With show true a dialog is requested while the class list loads; with false no
            // loading indicator is requested.
            loadingState = if (show) {
                LoadingType.LOADING_DIALOG
            } else {
                LoadingType.LOADING_NULL
            }
        }
    }

    /** 查询 课本相关筛选标签 */
    fun getLabel(subjectId: Int) {
        // RxHttp formats the %1$s slot with subjectId as text, so subject 3 gives
        // teacher/paper/word-group/textbook-list/3.
        rxHttpRequest {
            onRequest = {
                textbookLabels.value = RxHttp.get(
                    "teacher/paper/word-group/textbook-list/%1\$s",
                    subjectId.toString()
                ).toParser(object : ResponseParser<ArrayList<LabelEntity>>() {}).await()
            }
            // The tag is the unformatted template, so it is the same for every subject.
            tag = "teacher/paper/word-group/textbook-list/%1\$s"
            loadingState = LoadingType.LOADING_NULL
        }
    }

    /**
     *  搜索单词
     * @param isCore 是否核心词
     * @param languageEnvs 语言环境
     * @param levels 单元标签
     * @param periods 学段
     * @param sortOrder 排序方式
     * @param textbookUnitIds 课本单元id
     * @param wordLabels 其他代考标签
     * @param wordTypes 词性标签
     */
    fun getSearchWord(
        isTransformation: Boolean,
        isLoadXml: Boolean,
        isCore: Int,
        languageEnvs: ArrayList<Int>,
        levels: ArrayList<Int>,
        periods: ArrayList<Int>,
        sortOrder: Int,
        textbookUnitIds: ArrayList<Int>,
        wordLabels: ArrayList<Int>,
        wordTypes: ArrayList<Int>
    ) {
        // A new search restarts at page 1, while a load-more call keeps the current index; for
        // example, a new search sends page 1 and leaves pageIndex at 2, and the next load-more
        // sends 2 and leaves 3.
        if (isTransformation) {
            pageIndex = 1
        }
        rxHttpRequest {
            // Each response replaces wordInfoPage rather than appending to it, so an observer
            // receives one page of up to 50 items at a time and any accumulation across load-more
            // calls has to happen on the observing side.
            onRequest = {
                wordInfoPage.value = RxHttp.postJson("teacher/paper/word-group/search-word")
                    .add("isCore", isCore)
                    .add("languageEnvs", languageEnvs)
                    .add("levels", levels)
                    .add("periods", periods)
                    .add("sortOrder", sortOrder)
                    .add("textbookUnitIds", textbookUnitIds)
                    .add("wordLabels", wordLabels)
                    .add("wordTypes", wordTypes)
                    .add("pageIndex", pageIndex)
                    .add("pageSize", 50)
                    .toParser(object : ResponseParser<NewListEntity<WordInfoEntity>>() {})
                    .await()
                pageIndex++
            }
            // isLoadXml picks the in-layout loading style; otherwise no loading state is
            // requested.
            loadingState = if (isLoadXml) {//true 显示加载
                LoadingType.LOADING_XML
            } else {
                LoadingType.LOADING_NULL
            }
            tag = "teacher/paper/word-group/search-word"
            // showLoading is set only for a fresh search, not for paging calls.
            showLoading = isTransformation
        }
    }

    /**
     *  查询错题
     * @param beginTime 起始时间
     * @param clazzIds 班级Ids
     * @param endTime 结束时间
     * @param maxWordNum 最大默写字数
     * @param maxScore 默写成绩比例最大值
     * @param minScore 默写成绩比例最小值
     * @param isCore 是否核心词
     * @param languageEnvs 语言环境
     * @param levels 单元标签
     * @param periods 学段
     * @param sortOrder 排序方式
     * @param textbookUnitIds 课本单元id
     * @param wordLabels 其他代考标签
     * @param wordTypes 词性标签
     */
    fun getSearchWrongWord(
        isTransformation: Boolean,
        isLoadXml: Boolean,
        beginTime: String,
        endTime: String,
        clazzIds: ArrayList<String>,
        maxWordNum: Int,
        maxScore: Int,
        minScore: Int,
        isCore: Int,
        languageEnvs: ArrayList<Int>,
        levels: ArrayList<Int>,
        periods: ArrayList<Int>,
        sortOrder: Int,
        textbookUnitIds: ArrayList<Int>,
        wordLabels: ArrayList<Int>,
        wordTypes: ArrayList<Int>
    ) {
        // Logs the time range of each wrong-word query at error level before the request is built.
        LogUtils.printError("beginTime = $beginTime ==== endTime = $endTime")
        // Same paging rule as getSearchWord on the same counter, so mixing the two searches
        // without a reset continues from the other search's page number.
        if (isTransformation) {
            pageIndex = 1
        }
        rxHttpRequest {
            // The score bounds go out as maxScoreRatio and minScoreRatio; the other filters and
            // the fixed pageSize of 50 match getSearchWord, and the page again replaces
            // wordInfoPage.
            onRequest = {
                wordInfoPage.value =
                    RxHttp.postJson("teacher/paper/word-group/search-wrong-word")
                        .add("beginTime", beginTime)
                        .add("clazzIds", clazzIds)
                        .add("endTime", endTime)
                        .add("maxWordNum", maxWordNum)
                        .add("maxScoreRatio", maxScore)
                        .add("minScoreRatio", minScore)
                        .add("isCore", isCore)
                        .add("languageEnvs", languageEnvs)
                        .add("levels", levels)
                        .add("periods", periods)
                        .add("sortOrder", sortOrder)
                        .add("textbookUnitIds", textbookUnitIds)
                        .add("wordLabels", wordLabels)
                        .add("wordTypes", wordTypes)
                        .add("pageIndex", pageIndex)
                        .add("pageSize", 50)
                        .toParser(object : ResponseParser<NewListEntity<WordInfoEntity>>() {})
                        .await()
                pageIndex++
            }
            loadingState = if (isLoadXml) {//true 显示加载
                LoadingType.LOADING_XML
            } else {
                LoadingType.LOADING_NULL
            }
            tag = "teacher/paper/word-group/search-wrong-word"
            showLoading = isTransformation
        }
    }

    /** 查询 所有学期 */
    fun loadSemesters() {
        rxHttpRequest {
            onRequest = {
                semesters.value = RxHttp.get("base/semester/all")
                    .toParser(object : ResponseParser<ArrayList<SemesterEntity>>() {})
                    .await()
            }
            tag = "base/semester/all"
            // Semesters always load with the in-layout loading style, since this method takes no
            // option for it.
            loadingState = LoadingType.LOADING_XML
        }
    }

    /** 查询 筛选标签 */
    fun getWordLabels(labelType: Int) {
        // 7 fills languageLabels, 13 levelLabels and 12 wordLabels
        rxHttpRequest(LabelListRequest(labelType, this))
    }
}
