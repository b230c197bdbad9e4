/*
 * Lets a user browse a paged word list, filter it through four tab popups and a sort toggle, play
 * a word's audio and collect up to 50 words, in one of two modes fixed by the isWrongWord
 * argument. Every filter change rebuilds the private id lists, mirrors them into searchRequest and
 * reloads, through getSearchWord in normal mode or requestWordList in wrong-word mode. Wrong-word
 * mode first needs classes and a date range: onStatusRetry loads semesters, onSemesterLoaded
 * requests classes, and onClazzLoaded fills clazzIds and the times before asking for words. The
 * collected words live as JSON in eventViewModel.cachedWords; each change is written there and
 * read back by onCachedWordsLoaded into selectedWords and the adapter. Results and label lists
 * arrive through LiveData observers registered in onRequestSuccess.
 */
package paper.word

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.bridge.utlis.MediaPlayerUtil
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.paper.databinding.WordFragmentAddWordBinding
import com.alnevel.library.paper.word.entity.LabelEntity
import com.alnevel.library.paper.word.entity.WordInfoEntity
import com.alnevel.library.paper.word.entity.WordSettingEntity
import com.alnevel.library.paper.word.entity.WordWrongSearchBody
import com.alnevel.library.paper.word.popup.MoreChoicePopupWindow
import com.alnevel.library.paper.word.popup.TeachingMaterialPopupWindow
import com.alnevel.library.paper.word.popup.ThemeContextPopupWindow
import app.paper.word.WordAddAdapter
import toast.ToastUtils
import ui.ext.toJson
import app.shared.DateUtils
import app.loading.LoadStatusEntity
import app.widget.setLoadMore
import app.widget.setRefresh
import app.widget.finishLoad
import app.settings.subjectId
import user.UserManager
import paper.word.viewmodel.WordAddWordViewModel
import app.ext.setup
import ui.ext.setVisible
import java.util.Date

class AddWordFragment : BaseVbFragment<WordAddWordViewModel, WordFragmentAddWordBinding>() {

    /**
     * Read from the isWrongWord argument in initView; decides which search each request path calls
     * and whether correct rates and the sort button show.
     */
    private var wrongWordMode = false
    /**
     * Set by onSemesterLoaded; onClazzLoaded reads its start and end times.
     */
    private var currentSemester: SemesterEntity? = null
    /**
     * Sent as the core filter: 1 when the More popup's core option is chosen, 0 otherwise.
     */
    private var core = 0
    private var minScoreRatio = 0

    private val wordAdapter by lazy { WordAddAdapter() }

    private var teachingMaterialData = ArrayList<LabelEntity>()
    private val teachingMaterialPopup by lazy { TeachingMaterialPopupWindow(mActivity) }
    private val languagePopup by lazy { ThemeContextPopupWindow(mActivity) }
    private val wordTypePopup by lazy { ThemeContextPopupWindow(mActivity) }
    private val morePopup by lazy { MoreChoicePopupWindow(mActivity) }

    private var vocabularyLabels = arrayListOf(
        LabelEntity(1, "认知词汇", ArrayList()),
        LabelEntity(2, "重点词汇", ArrayList()),
        LabelEntity(3, "简单词汇", ArrayList())
    )
    private var gradeLabels = arrayListOf(
        LabelEntity(1, "一级", ArrayList()),
        LabelEntity(2, "二级", ArrayList()),
        LabelEntity(3, "三级", ArrayList()),
        LabelEntity(4, "四级", ArrayList()),
        LabelEntity(5, "五级", ArrayList())
    )

    /**
     * Classes kept by onClazzLoaded; while this is empty, a retry in wrong-word mode restarts the
     * semester and class lookup instead of searching.
     */
    private var clazzes = ArrayList<ClazzReqDTO>()
    /**
     * Filter id lists, each rebuilt by its popup action and passed to every search call.
     */
    private var languageEnvIds = ArrayList<Int>()
    private var gradeIds = ArrayList<Int>()
    private var periodIds = ArrayList<Int>()
    /**
     * 1 for the default order, 2 while the sort button is selected.
     */
    private var sortOrder = 1
    private var textbookUnitIds = ArrayList<Int>()
    private var wordLabelIds = ArrayList<Int>()
    private var wordTypeIds = ArrayList<Int>()
    /**
     * Word cap and score ratio bounds for the wrong-word search; these defaults, with
     * minScoreRatio at 0, hold until onWordSettingLoaded replaces them.
     */
    private var maxWordNum = 50
    private var maxScoreRatio = 20
    private var clazzIds = ArrayList<String>()
    /**
     * Semester range as yyyy/MM/dd strings, set by onClazzLoaded or by a word setting; empty until
     * one of them runs.
     */
    private var beginTime = ""
    private var endTime = ""
    /**
     * The collected words, held to at most 50 by the join click and addSelectedWords; replaced by
     * a freshly parsed list each time cachedWords is read back.
     */
    private var selectedWords = ArrayList<WordInfoEntity>()
    /**
     * Mirrors the filter state for getSearchBodyForWords; the ViewModel calls take the private
     * fields instead, so this body matters only to callers of that getter.
     */
    val searchRequest = WordWrongSearchBody()

    /**
     * Row whose audio was last started; the playback callback in onWordItemClick compares against
     * it so an older clip ending does not unmark a newer row.
     */
    internal var selectedPosition = -1

    /**
     * The refresh layout is the view the base class uses for its loading states.
     */
    override fun getLoadingView(): View = mBind.wordAddWordSmartRefreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        mBind.wordAddWordRv.setup(wordAdapter)

        // Without arguments the fragment stays in normal mode.
        arguments?.let {
            wrongWordMode = it.getBoolean("isWrongWord")
        }

        wordAdapter.setCorrectRateVisible(wrongWordMode)

        // Toggles one word in or out of the collection, matching by singleWordId, then republishes
        // the whole list; the cachedWords observer reads it back and hands it to the adapter.
        wordAdapter.setOnJoinClick {
            if (wordAdapter.data[it].isSelect) {
                // Only the first entry with that id is removed; if none matches, the list is
                // unchanged but still republished.
                val index = selectedWords.indexOfFirst { w ->
                    w.singleWordId == wordAdapter.data[it].singleWordId
                }
                if (index != -1) {
                    selectedWords.removeAt(index)
                }
            } else {
                // At 50 words the add is refused with a toast rather than dropping an older word.
                if (selectedWords.size < 50) {
                    selectedWords.add(wordAdapter.data[it])
                } else {
                    ToastUtils.showToast("最多选择50个单词")
                }
            }
            eventViewModel.cachedWords.value = selectedWords.toJson()
        }

        wordAdapter.setOnItemClickListener { adapter, view, position ->
            onWordItemClick(adapter, view, position)
        }

        // Both handlers pass true as the first flag on refresh and false on load-more. In
        // wrong-word mode refresh goes through requestWordList, which also clears the marked row,
        // while load-more calls the search directly and keeps it.
        mBind.wordAddWordSmartRefreshLayout
            .setRefresh {
                if (wrongWordMode) {
                    requestWordList()
                } else {
                    mViewModel.getSearchWord(
                        true, false, core, languageEnvIds, gradeIds, periodIds, sortOrder,
                        textbookUnitIds, wordLabelIds, wordTypeIds
                    )
                }
            }
            .setLoadMore {
                if (wrongWordMode) {
                    mViewModel.getSearchWrongWord(
                        false, false, beginTime, endTime, clazzIds, maxWordNum, maxScoreRatio,
                        minScoreRatio, core, languageEnvIds, gradeIds, periodIds, sortOrder,
                        textbookUnitIds, wordLabelIds, wordTypeIds
                    )
                } else {
                    mViewModel.getSearchWord(
                        false, false, core, languageEnvIds, gradeIds, periodIds, sortOrder,
                        textbookUnitIds, wordLabelIds, wordTypeIds
                    )
                }
            }

        setUpPopups()

        // Runs the first load: a word search in normal mode, or the semester lookup in wrong-word
        // mode, since clazzes is still empty.
        onStatusRetry()

        // Label sets for the popups are fetched once here; their results reach the popups through
        // the observers set up in onRequestSuccess.
        mViewModel.getLabel(subjectId)
        mViewModel.getWordLabels(12)
        mViewModel.getWordLabels(13)
        mViewModel.getWordLabels(7)

        // Sorting is offered only in normal mode.
        mBind.wordAddWordSort.setVisible(!wrongWordMode)
        mBind.wordAddWordSort.setOnClickListener { onSortClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * An empty answer from either word search empties the list, so rows from the previous filter
     * don't remain; other request codes only get the base handling.
     */
    override fun onRequestEmpty(statusEntity: LoadStatusEntity) {
        if (statusEntity.requestCode == "teacher/paper/word-group/search-word" ||
            statusEntity.requestCode == "teacher/paper/word-group/search-wrong-word"
        ) {
            wordAdapter.data.clear()
            wordAdapter.notifyDataSetChanged()
        }
        super.onRequestEmpty(statusEntity)
    }

    /**
     * Each LiveData is observed with viewLifecycleOwner, so updates arrive only while the view is
     * active; cachedWords and wordSettings come from the shared eventViewModel rather than this
     * fragment's ViewModel.
     */
    override fun onRequestSuccess() {
        mViewModel.wordInfoPage.observe(viewLifecycleOwner) { onWordPageResult(it) }
        mViewModel.textbookLabels.observe(viewLifecycleOwner) { onTeachingMaterialLoaded(it) }
        mViewModel.languageLabels.observe(viewLifecycleOwner) { onThemeContextLoaded(it) }
        mViewModel.levelLabels.observe(viewLifecycleOwner) { onMoreStageLoaded(it) }
        mViewModel.wordLabels.observe(viewLifecycleOwner) { onPartOfSpeechLoaded(it) }
        mViewModel.semesters.observe(viewLifecycleOwner) { onSemesterLoaded(it) }
        mViewModel.clazzList.observe(viewLifecycleOwner) { onClazzLoaded(it) }
        eventViewModel.cachedWords.observe(viewLifecycleOwner) { onCachedWordsLoaded(it) }
        eventViewModel.wordSettings.observe(viewLifecycleOwner) { onWordSettingLoaded(it) }
    }

    /**
     * Also serves as the reload after every filter change in normal mode, where it passes true for
     * both flags, unlike pull-to-refresh, which passes false as the second.
     */
    override fun onStatusRetry() {
        if (wrongWordMode) {
            // Without classes the wrong-word search has no clazzIds or dates, so the chain
            // semester, classes, onClazzLoaded runs first and ends in requestWordList.
            if (clazzes.isEmpty()) {
                mViewModel.loadSemesters()
            } else {
                requestWordList()
            }
        } else {
            wordAdapter.selectPosition(-1, false)
            mViewModel.getSearchWord(
                true, true, core, languageEnvIds, gradeIds, periodIds, sortOrder,
                textbookUnitIds, wordLabelIds, wordTypeIds
            )
        }
    }

    /**
     * Wrong-word reload: clears the marked row and asks for a fresh first page with the current
     * dates, classes, score bounds and filters.
     */
    private fun requestWordList() {
        wordAdapter.selectPosition(-1, false)
        mViewModel.getSearchWrongWord(
            true, false, beginTime, endTime, clazzIds, maxWordNum, maxScoreRatio,
            minScoreRatio, core, languageEnvIds, gradeIds, periodIds, sortOrder,
            textbookUnitIds, wordLabelIds, wordTypeIds
        )
    }

    private fun setUpPopups() {
        // Teaching material allows one unit: the list is cleared to hold only the chosen labelId,
        // and tab 0 shows its trimmed name.
        teachingMaterialPopup.onSelectAction = {
            mBind.wordAddWordPopwindowTabview.setTabTitle(0, it.content.trim())
            textbookUnitIds.clear()
            textbookUnitIds.add(it.labelId)
            searchRequest.textbookUnitIds = textbookUnitIds

            if (wrongWordMode) requestWordList() else onStatusRetry()
        }

        teachingMaterialPopup.onResetAction = {
            mBind.wordAddWordPopwindowTabview.setTabTitle(0, "教材单元")
            textbookUnitIds.clear()
            searchRequest.textbookUnitIds = textbookUnitIds

            if (wrongWordMode) requestWordList() else onStatusRetry()
        }

        // Rebuilds languageEnvIds from the labels marked isSelect and joins their names with 、 for
        // the tab; for selected A and B the title is A、B, and no selection restores the default
        // tab name.
        languagePopup.onSelectAction = {
            languageEnvIds.clear()
            var title = ""
            for (label in it) {
                if (label.isSelect) {
                    languageEnvIds.add(label.labelId)
                    title += if (title.isEmpty()) "${label.content}" else "、${label.content}"
                }
            }
            searchRequest.languageEnvs = languageEnvIds

            if (title.isEmpty()) {
                mBind.wordAddWordPopwindowTabview.setTabTitle(1, "主题语境")
            } else {
                mBind.wordAddWordPopwindowTabview.setTabTitle(1, title.trim())
            }

            if (wrongWordMode) requestWordList() else onStatusRetry()
        }

        languagePopup.onResetAction = {
            languageEnvIds.clear()
            searchRequest.languageEnvs = ArrayList()

            mBind.wordAddWordPopwindowTabview.setTabTitle(1, "主题语境")

            if (wrongWordMode) requestWordList() else onStatusRetry()
        }

        // Same pattern as the language popup, feeding wordTypeIds and the title of tab 2.
        wordTypePopup.onSelectAction = { themeContexts ->
            wordTypeIds.clear()
            var title = ""
            for (label in themeContexts) {
                if (label.isSelect) {
                    wordTypeIds.add(label.labelId)
                    title += if (title.isEmpty()) "${label.content}" else "、${label.content}"
                }
            }

            for (label in themeContexts) {

            }
            searchRequest.wordTypes = wordTypeIds

            if (title.isEmpty()) {
                mBind.wordAddWordPopwindowTabview.setTabTitle(2, "单词类型")
            } else {
                mBind.wordAddWordPopwindowTabview.setTabTitle(2, title.trim())
            }

            if (wrongWordMode) requestWordList() else onStatusRetry()
        }

        wordTypePopup.onResetAction = {
            wordTypeIds.clear()
            searchRequest.wordTypes = ArrayList()

            mBind.wordAddWordPopwindowTabview.setTabTitle(2, "单词类型")

            if (wrongWordMode) requestWordList() else onStatusRetry()
        }

        // Replaces the stage, grade and word label id lists with the selected ones and turns the
        // core choice into 1 or 0 before reloading.
        morePopup.onSelectAction = { stages, grades, partOfSpeeches, isCore ->
            periodIds.clear()
            gradeIds.clear()
            wordLabelIds.clear()

            for (label in stages) {
                if (label.isSelect) periodIds.add(label.labelId)
            }
            for (label in grades) {
                if (label.isSelect) gradeIds.add(label.labelId)
            }
            for (label in partOfSpeeches) {
                if (label.isSelect) wordLabelIds.add(label.labelId)
            }
            core = if (isCore) 1 else 0

            searchRequest.periods = periodIds
            searchRequest.levels = gradeIds
            searchRequest.wordLabels = wordLabelIds
            searchRequest.isCore = core

            if (wrongWordMode) requestWordList() else onStatusRetry()
        }

        // Clears all four More filters, setting core back to 0, and reloads.
        morePopup.onResetAction = {
            periodIds.clear()
            gradeIds.clear()
            wordLabelIds.clear()
            core = 0

            searchRequest.periods = periodIds
            searchRequest.levels = gradeIds
            searchRequest.wordLabels = wordLabelIds
            searchRequest.isCore = core

            if (wrongWordMode) requestWordList() else onStatusRetry()
        }

        // The fixed label lists are handed over now; the other popup data arrives later through
        // the observers.
        wordTypePopup.setDate(vocabularyLabels)
        morePopup.setGradeData(gradeLabels)

        // The order of addTab sets the indexes 0 to 3 that setTabTitle uses in the actions above.
        val tabView = mBind.wordAddWordPopwindowTabview
        tabView.addTab("教材单元", teachingMaterialPopup)
        tabView.addTab("主题语境", languagePopup)
        tabView.addTab("单词类型", wordTypePopup)
        tabView.addTab("更多", morePopup)
    }

    private fun onWordItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is marked before playback starts; the callback below unmarks it when the clip
        // ends.
        wordAdapter.selectPosition(position, true)
        selectedPosition = position
        if (wordAdapter.data[position].audioUrl.isNotEmpty()) {
            MediaPlayerUtil.playSingle(wordAdapter.data[position].audioUrl) {
                // the row stops showing as playing once its audio ends, unless another row was picked meanwhile
                if (position == selectedPosition) wordAdapter.selectPosition(position, false)
            }
        } else {
            ToastUtils.showToast("该单词无音频")
        }
    }

    private fun onSortClick(view: View) {
        // Each click flips the button state: selected sorts with order 2, unselected with order 1,
        // and the list reloads.
        mBind.wordAddWordSort.isSelected = !mBind.wordAddWordSort.isSelected
        sortOrder = if (mBind.wordAddWordSort.isSelected) 2 else 1
        searchRequest.sortOrder = sortOrder

        if (wrongWordMode) requestWordList() else onStatusRetry()
    }

    private fun onSemesterLoaded(semesters: ArrayList<SemesterEntity>) {
        // Prefers the semester whose status is 1 and otherwise falls back to the last entry. An
        // empty list leaves the class search unrequested.
        val current = semesters.firstOrNull { it.status == 1 } ?: semesters.lastOrNull() ?: return
        currentSemester = current
        mViewModel.getClazz(
            current.semesterId, subjectId, UserManager.getUserInfo().grade.toInt(), true
        )
    }

    /**
     * Keeps only classes the user teaches; if none qualify, every returned class is used, so
     * clazzes ends up empty only when the returned list is empty.
     */
    private fun onClazzLoaded(clazzList: ArrayList<SettingTestPaperObjectEntity>) {
        clazzes.clear()
        clazzes.addAll(
            clazzList.filter { it.teaching }.map {
                ClazzReqDTO(it.branch, it.clazzId, it.clazzName, it.grade)
            }
        )
        if (clazzes.isEmpty()) {
            clazzes.addAll(
                clazzList.map {
                    ClazzReqDTO(it.branch, it.clazzId, it.clazzName, it.grade)
                }
            )
        }

        // Ids are sent as strings, one per kept class.
        clazzIds.clear()
        clazzes.forEach { clazzIds.add(it.id.toString()) }

        // Relies on onSemesterLoaded having stored currentSemester before it requested classes.
        // The times are treated as seconds and scaled to the milliseconds Date expects, so a
        // startTime of 60 becomes Date(60000).
        beginTime = DateUtils.formatDate(Date(1000 * currentSemester!!.startTime), "yyyy/MM/dd")
        endTime = DateUtils.formatDate(Date(1000 * currentSemester!!.endTime), "yyyy/MM/dd")
        searchRequest.beginTime = beginTime
        searchRequest.endTime = endTime
        searchRequest.clazzIds = clazzIds
        searchRequest.maxWordNum = maxWordNum
        searchRequest.maxScoreRatio = maxScoreRatio
        searchRequest.minScoreRatio = minScoreRatio

        // Ends the wrong-word startup chain with the first word request.
        requestWordList()
    }

    private fun onCachedWordsLoaded(cachedJson: String) {
        // A parse failure or null result yields an empty list, so an unreadable cached value
        // clears the collection instead of keeping the old one.
        selectedWords = try {
            Gson().fromJson<ArrayList<WordInfoEntity>>(cachedJson, WordInfoListToken().type)
        } catch (e: Exception) {
            null
        } ?: ArrayList()

        wordAdapter.setWords(selectedWords)
    }

    /**
     * Only wrong-word mode uses settings: they replace the dates, classes, score bounds and word
     * cap and trigger a reload, while a setting that fails to parse changes nothing.
     */
    private fun onWordSettingLoaded(settingJson: String) {
        if (wrongWordMode) {
            val setting = try {
                Gson().fromJson<WordSettingEntity>(settingJson, WordSettingToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (setting != null) {
                beginTime = setting.beginTime
                endTime = setting.endTime
                clazzIds.clear()
                clazzIds = setting.clazzIds
                maxScoreRatio = setting.maxScoreRatio
                minScoreRatio = setting.minScoreRatio
                maxWordNum = setting.maxWordNum

                searchRequest.beginTime = beginTime
                searchRequest.endTime = endTime
                searchRequest.clazzIds = clazzIds
                searchRequest.maxWordNum = maxWordNum
                searchRequest.maxScoreRatio = maxScoreRatio
                searchRequest.minScoreRatio = minScoreRatio

                requestWordList()
            }
        }
    }

    private fun onWordPageResult(response: NewListEntity<WordInfoEntity>) {
        // The success UI is shown 50 ms later, after finishLoad below has already run.
        mBind.wordAddWordSmartRefreshLayout.postDelayed({
            showSuccessUi()
        }, 50L)
        wordAdapter.finishLoad(response, mBind.wordAddWordSmartRefreshLayout)
    }

    private fun onTeachingMaterialLoaded(contexts: ArrayList<LabelEntity>) {
        // Kept in teachingMaterialData as well as handed to the popup.
        teachingMaterialData = contexts
        teachingMaterialPopup.setData(teachingMaterialData)
    }

    private fun onThemeContextLoaded(contexts: ArrayList<LabelEntity>) {
        languagePopup.setDate(contexts)
    }

    private fun onMoreStageLoaded(stages: ArrayList<LabelEntity>) {
        morePopup.setStageData(stages)
    }

    private fun onPartOfSpeechLoaded(partOfSpeeches: ArrayList<LabelEntity>) {
        morePopup.setPartOfSpeechData(partOfSpeeches)
    }

    /**
     * Adds words from the loaded page in order, skipping ids already collected, until 50 are held;
     * with 45 collected and 10 new words on the page, only the first 5 are added. An empty page
     * only shows a toast.
     */
    fun addSelectedWords() {
        if (wordAdapter.data.isEmpty()) {
            ToastUtils.showToast("没有数据，顺选无效")
        } else {
            for (masterWord in wordAdapter.data) {
                if (selectedWords.size >= 50) break
                if (selectedWords.firstOrNull { it.singleWordId == masterWord.singleWordId } == null) {
                    selectedWords.add(masterWord)
                }
            }
            eventViewModel.cachedWords.value = selectedWords.toJson()
        }
    }

    /**
     * Returns the fragment's own object rather than a copy, so a caller's changes also change this
     * fragment's search body.
     */
    fun getSearchBodyForWords(): WordWrongSearchBody {
        return searchRequest
    }

    companion object {
        /**
         * Stores the mode under the key that initView reads.
         */
        fun newInstance(isWrongWord: Boolean) = AddWordFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isWrongWord", isWrongWord)
            }
        }
    }
}
