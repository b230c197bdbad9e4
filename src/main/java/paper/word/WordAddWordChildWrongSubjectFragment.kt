/*
 * Lists the words or phrases the teacher's classes got wrong, in a refreshable, pageable list, and
 * lets the teacher add them to a selection of at most 400. A search needs classes and a time range
 * first: onStatusRetry asks for semesters, the semester observer picks one and asks for its
 * classes, and the class observer fills searchBody and runs the first search. The selection is
 * kept as JSON in eventViewModel, so every page observing it sees the same words. A word-test
 * setting event rewrites searchBody and searches again.
 */
package paper.word

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.shared.DateUtils
import app.shared.getSubjectId
import app.util.JsonUtils
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import app.ext.bindAdapter
import app.paper.word.WordSubjectAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.bridge.utlis.MediaPlayerUtil
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.paper.databinding.WordFragmentAddWordChildSubjectBinding
import com.alnevel.library.paper.word.entity.WordInfoEntity
import com.alnevel.library.paper.word.entity.WordSettingEntity
import com.alnevel.library.paper.word.entity.WordWrongSearchBody
import paper.word.viewmodel.WordAddWordSubjectViewModel
import toast.ToastUtils
import user.UserManager
import java.util.Date

/**
 * 学科组卷 · 阶段错词: the words (or phrases) the teacher's classes got wrong in the current
 * semester, narrowed by the word-test setting (time range, classes, score ratios, word count).
 * A word is joined to or taken out of the shared selection; select-all takes the visible ones.
 */
class WordAddWordChildWrongSubjectFragment :
    BaseVbFragment<WordAddWordSubjectViewModel, WordFragmentAddWordChildSubjectBinding>() {

    private var isWord = true
    /** Scoped to the parent, which holds the sort order shared by both pages. */
    private val viewModel by lazy {
        ViewModelProvider(parentFragment!!)[WordAddWordSubjectViewModel::class.java]
    }
    private val adapter by lazy { WordSubjectAdapter(isWord, true) }
    private var selectedWords = arrayListOf<WordInfoEntity>()
    private var selectedPosition = -1
    private var currentSemester: SemesterEntity? = null

    val searchBody = WordWrongSearchBody()

    companion object {
        fun newInstance(isWord: Boolean): WordAddWordChildWrongSubjectFragment {
            val bundle = Bundle().apply { putBoolean("isWrongWord", isWord) }
            return WordAddWordChildWrongSubjectFragment().apply { arguments = bundle }
        }
    }

    override fun getLoadingView(): SmartRefreshLayout = mBind.wordAddWordSmartRefreshLayout

    override fun initView(bundle: Bundle?) {
        arguments?.let { isWord = it.getBoolean("isWrongWord") }
        // The word type sent with each search: 1 for words, 2 for phrases.
        searchBody.wordType = if (isWord) 1 else 2
        mBind.wordAddWordRv.bindAdapter(adapter)
        adapter.setOnJoinClick { position ->
            val word = adapter.data[position]
            // Words are matched by singleWordId, not by object, because selectedWords is rebuilt
            // from JSON whenever the shared selection changes.
            val index = selectedWords.indexOfFirst { it.singleWordId == word.singleWordId }
            // Removal is checked before the cap, so at 400 a selected word can still be taken out,
            // while a new one only brings the toast.
            if (index != -1) {
                selectedWords.removeAt(index)
            } else if (selectedWords.size < 400) {
                selectedWords.add(word)
            } else {
                ToastUtils.showToast("最多选择400个词汇")
            }
            // Publishing the list also triggers the JSON observer below, which parses it back into
            // selectedWords and updates the adapter's marks.
            eventViewModel.selectedWordsJson().value = JsonUtils.toJson(selectedWords)
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectPosition(position, true)
            selectedPosition = position
            if (adapter.data[position].audioUrl.isNotEmpty()) {
                MediaPlayerUtil.playSingle(adapter.data[position].audioUrl) {
                    // The highlight is cleared only if no other row was tapped meanwhile: tap row
                    // 3, then row 5 before row 3's audio ends, and row 5 stays highlighted.
                    if (position == selectedPosition) adapter.selectPosition(position, false)
                }
            } else {
                ToastUtils.showToast("该单词无音频")
            }
        }
        mBind.wordAddWordSmartRefreshLayout.setRefresh { search(true, false) }.setLoadMore { search(false, false) }
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.searchResultLive.observe(viewLifecycleOwner) {
            // The post runs after this observer returns, so the success UI is shown once
            // finishLoad has handed the page to the adapter.
            mBind.wordAddWordSmartRefreshLayout.postDelayed({ showSuccessUi() }, 50)
            adapter.finishLoad(it, mBind.wordAddWordSmartRefreshLayout)
        }
        mViewModel.semestersLive.observe(viewLifecycleOwner) { semesters ->
            // the running semester, else the last one
            val current = semesters.firstOrNull { it.status == 1 } ?: semesters.lastOrNull() ?: return@observe
            currentSemester = current
            // The user's grade is parsed as a number, and 1 is used when it is missing or not
            // numeric.
            mViewModel.loadClazzes(current.semesterId, getSubjectId(), UserManager.getUserInfo().grade?.toIntOrNull() ?: 1, false)
        }
        mViewModel.testPaperObjectsLive.observe(viewLifecycleOwner) { clazzList ->
            // the classes the teacher teaches, else all of the grade
            val teaching = clazzList.filter { it.teaching == true }
            searchBody.clazzIds = ArrayList((teaching.ifEmpty { clazzList }).map { it.clazzId })
            // semester times come in seconds
            searchBody.beginTime = DateUtils.formatDate(Date(1000 * currentSemester!!.startTime), "yyyy/MM/dd")
            searchBody.endTime = DateUtils.formatDate(Date(1000 * currentSemester!!.endTime), "yyyy/MM/dd")
            // Ratios already given by a setting are kept; otherwise the range defaults to 0 to 20.
            searchBody.maxScoreRatio = searchBody.maxScoreRatio ?: 20
            searchBody.minScoreRatio = searchBody.minScoreRatio ?: 0
            search(true, true)
        }
        eventViewModel.selectedWordsJson().observe(viewLifecycleOwner) {
            selectedWords = JsonUtils.fromJson<ArrayList<WordInfoEntity>>(it, WordInfoListToken().type) ?: arrayListOf()
            adapter.setWords(selectedWords)
        }
        eventViewModel.wordSettingData().observeEvent(viewLifecycleOwner) {
            // When parsing yields null, the event is ignored and the current search stays.
            val setting = JsonUtils.fromJson<WordSettingEntity>(it, WordSettingEntity::class.java) ?: return@observeEvent
            searchBody.beginTime = setting.beginTime
            searchBody.endTime = setting.endTime
            searchBody.clazzIds = setting.clazzIds
            searchBody.maxScoreRatio = setting.maxScoreRatio
            searchBody.minScoreRatio = setting.minScoreRatio
            searchBody.maxWordNum = setting.maxWordNum
            search(true, true)
        }
    }

    /** The classes and time range come first; once known, page one is searched again. */
    override fun onStatusRetry() {
        // Any highlighted row is cleared before the list is reloaded.
        adapter.selectPosition(-1, false)
        // Empty class ids mean the semester and class lookup has not finished yet, so it is
        // started again.
        if (searchBody.clazzIds.isEmpty()) {
            mViewModel.loadSemesters()
        } else {
            search(true, true)
        }
    }

    private fun search(isReset: Boolean, showLoading: Boolean) {
        // The sort order is read from the parent on every search, so a change there applies on the
        // next refresh or load-more; it is 1 when the parent has none.
        searchBody.sortOrder = viewModel.pageTotalLive.value ?: 1
        mViewModel.searchWrongWords(isReset, showLoading, isWord, searchBody.beginTime ?: "", searchBody.endTime ?: "",
            searchBody.clazzIds, searchBody.maxWordNum, searchBody.maxScoreRatio ?: 20, searchBody.minScoreRatio ?: 0, 0,
            searchBody.languageEnvs, searchBody.levels, searchBody.periods, searchBody.sortOrder,
            searchBody.textbookUnitIds, searchBody.wordLabels, searchBody.wordTypes)
    }

    /** Joins every listed word not yet selected, up to 400. */
    fun selectAllWords() {
        if (adapter.data.isEmpty()) {
            ToastUtils.showToast("没有数据，顺选无效")
            return
        }
        for (word in adapter.data) {
            // Stops at the cap: with 398 selected and five new words listed, only the first two
            // are added.
            if (selectedWords.size >= 400) break
            if (selectedWords.none { it.singleWordId == word.singleWordId }) selectedWords.add(word)
        }
        eventViewModel.selectedWordsJson().value = JsonUtils.toJson(selectedWords)
    }
}
