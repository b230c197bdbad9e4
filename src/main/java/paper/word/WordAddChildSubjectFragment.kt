/*
 * Shows a searchable, pageable word list (its kind set by the isWrongWord argument) from which the
 * user builds a selection of at most 400 entries. Four filter popups on a tab view write their
 * choices into id lists and searchBody, retitle their tab and call onStatusRetry. onStatusRetry
 * clears the row highlight and requests the first page. The selection is stored as JSON in the
 * activity-wide event view model: each local change is written there, and the observer in
 * onRequestSuccess parses it back into selectedWords and the adapter. The parent fragment's view
 * model supplies pageTotalLive for every search.
 */
package paper.word

import app.util.JsonUtils

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import app.loading.LoadStatusEntity
import app.paper.word.WordSubjectAdapter
import app.shared.getSubjectId
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.bridge.utlis.MediaPlayerUtil
import com.alnevel.library.paper.databinding.WordFragmentAddWordChildSubjectBinding
import com.alnevel.library.paper.word.entity.LabelEntity
import com.alnevel.library.paper.word.entity.WordInfoEntity
import com.alnevel.library.paper.word.entity.WordWrongSearchBody
import com.alnevel.library.paper.word.popup.MoreChoiceSubjectPopupWindow
import com.alnevel.library.paper.word.popup.ThemeContextPopupWindow
import app.ext.bindAdapter
import paper.word.viewmodel.WordAddWordSubjectViewModel
import toast.ToastUtils

class WordAddChildSubjectFragment : BaseVbFragment<WordAddWordSubjectViewModel, WordFragmentAddWordChildSubjectBinding>() {

    private var isWrongWord = false
    /**
     * Core filter sent with every search: 1 when the more popup's core option is on, otherwise 0.
     */
    private var core = 0
    /**
     * Scoped to the parent fragment, so its state is shared with the parent. Every search unwraps
     * pageTotalLive with !!, so it must already hold a value.
     */
    private val viewModel by lazy {
        ViewModelProvider(parentFragment!!)[WordAddWordSubjectViewModel::class.java]
    }
    private val adapter by lazy { WordSubjectAdapter(isWrongWord) }
    private var data = ArrayList<LabelEntity>()
    /**
     * Owned by the parent fragment, so it can outlive this view; that is why the handlers added in
     * initView are removed when the view is destroyed.
     */
    private val teachingMaterialPopup by lazy {
        (parentFragment!! as WordAddWordSubjectFragment).teachingMaterialPopup
    }
    private val languagePopup by lazy { ThemeContextPopupWindow(mActivity) }
    private val wordTypePopup by lazy { ThemeContextPopupWindow(mActivity) }
    private val morePopup by lazy { MoreChoiceSubjectPopupWindow(mActivity, isWrongWord) }

    private var gradeData = arrayListOf(LabelEntity(1, "一级", arrayListOf()),
        LabelEntity(2, "二级", arrayListOf()),
        LabelEntity(3, "三级", arrayListOf()),
        LabelEntity(4, "四级", arrayListOf()),
        LabelEntity(5, "五级", arrayListOf()))

    /**
     * Filter id lists passed to every searchWords call. Each popup's select handler clears and
     * refills its own list, and its reset handler clears it.
     */
    private var languageEnvIds = arrayListOf<Int>()
    private var levelIds = arrayListOf<Int>()
    private var periodIds = arrayListOf<Int>()
    private var unitIds = arrayListOf<Int>()
    private var wordLabelIds = arrayListOf<Int>()
    private var wordTypeIds = arrayListOf<Int>()
    /**
     * Replaced wholesale whenever the shared JSON changes (see onRequestSuccess), so every local
     * edit must be republished to keep it from being lost.
     */
    private var selectedWords = arrayListOf<WordInfoEntity>()

    val searchBody = WordWrongSearchBody()

    companion object {
        fun newInstance(isWrongWord: Boolean): WordAddChildSubjectFragment {
            val bundle = Bundle().apply { putBoolean("isWrongWord", isWrongWord) }
            return WordAddChildSubjectFragment().apply { arguments = bundle }
        }
    }

    override fun getLoadingView(): SmartRefreshLayout = mBind.wordAddWordSmartRefreshLayout

    override fun initView(bundle: Bundle?) {
        arguments?.let { isWrongWord = it.getBoolean("isWrongWord") }
        mBind.wordAddWordRv.bindAdapter(adapter)
        // 1 for the isWrongWord list and 2 otherwise; onStatusRetry passes the same mapping to
        // loadWordInfo.
        searchBody.wordType = if (isWrongWord) 1 else 2
        adapter.setCorrectRateVisible(false)
        // A selected row is removed by matching singleWordId. An unselected row is added only
        // while fewer than 400 are held, so a 401st tap just shows a toast. In every case the
        // whole list is republished as JSON.
        adapter.setOnJoinClick { position ->
            if (adapter.data[position].isSelect) {
                val indexOfFirst =
                    selectedWords.indexOfFirst { it.singleWordId == adapter.data[position].singleWordId }
                if (indexOfFirst != -1) {
                    selectedWords.removeAt(indexOfFirst)
                }
            } else {
                if (selectedWords.size < 400) {
                    selectedWords.add(adapter.data[position])
                } else {
                    ToastUtils.showToast("最多选择400个词汇")
                }
            }
            eventViewModel.selectedWordsJson().value = JsonUtils.toJson(selectedWords)
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectPosition(position, true)
            // Recorded so the playback callback can tell whether this row is still the last one
            // tapped.
            selectedPosition = position
            if (adapter.data[position].audioUrl.isNotEmpty()) {
                MediaPlayerUtil.playSingle(adapter.data[position].audioUrl) {
                    // the row stops showing as playing once its audio ends, unless another row was picked meanwhile
                    if (position == selectedPosition) adapter.selectPosition(position, false)
                }
            } else {
                ToastUtils.showToast("该单词无音频")
            }
        }
        // The refresh, load-more and onStatusRetry calls pass the same filters and differ only in
        // their first two boolean flags.
        mBind.wordAddWordSmartRefreshLayout.setRefresh {
            mViewModel.searchWords(true,
                false,
                isWrongWord,
                core,
                languageEnvIds,
                levelIds,
                periodIds,
                viewModel.pageTotalLive.value!!,
                unitIds,
                wordLabelIds,
                wordTypeIds,
                searchBody.isSelectUnit)
        }.setLoadMore {
            mViewModel.searchWords(false,
                false,
                isWrongWord,
                core,
                languageEnvIds,
                levelIds,
                periodIds,
                viewModel.pageTotalLive.value!!,
                unitIds,
                wordLabelIds,
                wordTypeIds,
                searchBody.isSelectUnit)
        }
        // Added to a list of handlers rather than assigned. Builds a comma-joined tab title and
        // the unit ids: an item with children contributes its children's label ids, otherwise its
        // own. Example: A with children 5 and 6, plus childless B with id 9, gives the title "A,B"
        // and unit ids [5, 6, 9].
        teachingMaterialPopup.onSelectAction.add { list ->
            val s = StringBuffer()
            list.onEachIndexed { index, wordChildEntity ->
                if (index == list.lastIndex) {
                    s.append(wordChildEntity.content)
                } else {
                    s.append(wordChildEntity.content).append(",")
                }
            }
            mBind.wordAddWordPopwindowTabview.setTabTitle(0, s.toString().trim())
            unitIds.clear()
            arrayListOf<Int>().let {
                list.onEach { item ->
                    if (item.children.isNotEmpty()) {
                        it.addAll(item.children.map { it.labelId })
                    } else {
                        it.add(item.labelId)
                    }
                }
                unitIds.addAll(it)
                // Tells the more popup whether any unit is chosen.
                morePopup.setSelectUnit(it.isNotEmpty())
                searchBody.textbookUnitIds = unitIds
                // Only the isWrongWord list shares its unit filter through the event view model.
                if (isWrongWord) {
                    eventViewModel.textbookUnitIds().value = unitIds
                }
            }
            onStatusRetry()
        }
        // Restores the default tab title, empties the unit filter and clears the unit choice in
        // both the more popup and searchBody.
        teachingMaterialPopup.onResetAction.add {
            mBind.wordAddWordPopwindowTabview.setTabTitle(0, "教材单元")
            unitIds.clear()
            searchBody.textbookUnitIds = unitIds
            morePopup.setSelectUnit(false)
            if (isWrongWord) {
                eventViewModel.textbookUnitIds().value = arrayListOf()
                eventViewModel.selectUnit().value = ""
            }
            searchBody.isSelectUnit = ""
            onStatusRetry()
        }
        // Read right after the two adds, so these are this fragment's own handlers; removing them
        // on view destroy keeps the parent's popup from calling into a destroyed binding.
        val selectHandler = teachingMaterialPopup.onSelectAction.last()
        val resetHandler = teachingMaterialPopup.onResetAction.last()
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                teachingMaterialPopup.onSelectAction.remove(selectHandler)
                teachingMaterialPopup.onResetAction.remove(resetHandler)
            }
        })
        // Collects the ids of selected items and joins their names with "、" for the tab title;
        // selecting X and Y gives "X、Y". With nothing selected, the default title is shown.
        languagePopup.onSelectAction = {
            languageEnvIds.clear()
            var languageContent = ""
            it.onEach { item ->
                if (item.isSelect) {
                    languageEnvIds.add(item.labelId)
                    languageContent = if (languageContent == "") {
                        "${languageContent}${item.content}"
                    } else {
                        "${languageContent}、${item.content}"
                    }
                }
            }
            searchBody.languageEnvs = languageEnvIds
            if (languageContent.isEmpty()) {
                mBind.wordAddWordPopwindowTabview.setTabTitle(1, "主题语境")
            } else {
                mBind.wordAddWordPopwindowTabview.setTabTitle(1, languageContent.trim())
            }
            onStatusRetry()
        }
        languagePopup.onResetAction = {
            languageEnvIds.clear()
            searchBody.languageEnvs = arrayListOf()
            mBind.wordAddWordPopwindowTabview.setTabTitle(1, "主题语境")
            onStatusRetry()
        }
        // Works like the language handler, but for tab 2 and wordTypeIds; the default title
        // depends on isWrongWord.
        wordTypePopup.onSelectAction = {
            wordTypeIds.clear()
            var languageContent = ""
            it.onEachIndexed { index, item ->
                if (item.isSelect) {
                    wordTypeIds.add(item.labelId)
                    languageContent = if (languageContent == "") {
                        "${languageContent}${item.content}"
                    } else {
                        "${languageContent}、${item.content}"
                    }
                }
            }
            searchBody.wordTypes = wordTypeIds
            if (languageContent.isEmpty()) {
                mBind.wordAddWordPopwindowTabview.setTabTitle(2, if (isWrongWord) "单词类型" else "短语类型")
            } else {
                mBind.wordAddWordPopwindowTabview.setTabTitle(2, languageContent.trim())
            }
            onStatusRetry()
        }
        wordTypePopup.onResetAction = {
            wordTypeIds.clear()
            searchBody.wordTypes = arrayListOf()
            mBind.wordAddWordPopwindowTabview.setTabTitle(2, if (isWrongWord) "单词类型" else "短语类型")
            onStatusRetry()
        }
        // Rebuilds the stage, grade and part-of-speech id lists from the selected items. The unit
        // choice maps -1 to an empty isSelectUnit, 0 to "1" and any other value to "2".
        morePopup.onSelectAction = { stage, grade, partOfSpeech, isCore, unit ->
            periodIds.clear()
            levelIds.clear()
            wordLabelIds.clear()
            stage.onEach { item -> if (item.isSelect) periodIds.add(item.labelId) }
            grade.onEach { item -> if (item.isSelect) levelIds.add(item.labelId) }
            partOfSpeech.onEach { item -> if (item.isSelect) wordLabelIds.add(item.labelId) }
            core = if (isCore) 1 else 0
            searchBody.periods = periodIds
            searchBody.levels = levelIds
            searchBody.wordLabels = wordLabelIds
            searchBody.isCore = core
            searchBody.isSelectUnit = when (unit) {
                -1 -> ""
                0 -> "1"
                else -> "2"
            }
            if (isWrongWord) {
                eventViewModel.selectUnit().value = searchBody.isSelectUnit
            }
            onStatusRetry()
        }
        // Clears every filter the more popup controls: core goes back to 0 and the unit choice is
        // emptied.
        morePopup.onResetAction = {
            periodIds.clear()
            levelIds.clear()
            wordLabelIds.clear()
            core = 0
            searchBody.periods = periodIds
            searchBody.levels = levelIds
            searchBody.wordLabels = wordLabelIds
            searchBody.isCore = core
            searchBody.isSelectUnit = ""
            if (isWrongWord) {
                eventViewModel.selectUnit().value = ""
            }
            onStatusRetry()
        }
        morePopup.setGradeData(gradeData)
        mBind.wordAddWordPopwindowTabview.apply {
            addTab("教材单元", teachingMaterialPopup)
            addTab("主题语境", languagePopup)
            addTab(if (isWrongWord) "单词类型" else "短语类型", wordTypePopup)
            addTab("更多", morePopup)
        }
        // First load, run only after all tabs and handlers are wired.
        onStatusRetry()
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // Only these two search requests empty the list; other empty responses leave the current
        // rows in place.
        if (loadStatus.requestCode == "teacher/paper/word-group/search-word"
            || loadStatus.requestCode == "teacher/paper/word-group/search-wrong-word"
        ) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
        super.onRequestEmpty(loadStatus)
    }

    override fun onRequestSuccess() {
        mViewModel.searchResultLive.observe(viewLifecycleOwner) { it ->
            mBind.wordAddWordSmartRefreshLayout.postDelayed({ showSuccessUi() }, 50)
            adapter.finishLoad(it, mBind.wordAddWordSmartRefreshLayout)
        }
        mViewModel.textbookLabelsLive.observe(viewLifecycleOwner) {
            // Kept in data as well as passed to the parent's popup.
            data = it
            teachingMaterialPopup.setData(data)
        }
        mViewModel.levelLabelsLive.observe(viewLifecycleOwner) {
            languagePopup.setDate(it)
        }
        mViewModel.periodLabelsLive.observe(viewLifecycleOwner) { it ->
            morePopup.setStageData(it)

        }
        mViewModel.wordLabelsLive.observe(viewLifecycleOwner) {
            wordTypePopup.setDate(it)
        }
        // Parses the shared JSON back into selectedWords. A parse failure or a null result leaves
        // an empty list, and the new list is handed to the adapter.
        eventViewModel.selectedWordsJson().observe(viewLifecycleOwner) {
            val token = WordInfoListToken()
            selectedWords = try {
                Gson().fromJson<ArrayList<WordInfoEntity>>(it, token.type)
            } catch (e: Exception) {
                null
            } ?: arrayListOf()
            adapter.setWords(selectedWords)
        }
    }

    /**
     * Clears the highlight, loads label data only while the textbook labels are missing or empty,
     * then requests the first page with the current filters.
     */
    override fun onStatusRetry() {
        adapter.selectPosition(-1, false)
        if (mViewModel.textbookLabelsLive.value.isNullOrEmpty()) {
            mViewModel.loadWordInfo(getSubjectId(), if (isWrongWord) 1 else 2)
        }
        mViewModel.searchWords(true,
            true,
            isWrongWord,
            core,
            languageEnvIds,
            levelIds,
            periodIds,
            viewModel.pageTotalLive.value!!,
            unitIds,
            wordLabelIds,
            wordTypeIds,
            searchBody.isSelectUnit)
    }


    /**
     * Row last tapped for audio, or -1 before any tap. onStatusRetry clears the highlight but does
     * not reset this value.
     */
    internal var selectedPosition = -1

    /**
     * Adds each loaded row that is not yet selected (matched by singleWordId) in list order, stops
     * once 400 are held, then republishes the selection. Example: with 398 held and five new rows
     * loaded, only the first two are added. With no rows loaded, it only shows a toast.
     */
    fun addAllVisibleWords() {
        if (adapter.data.isNotEmpty()) {
            for (visibleWord in adapter.data) {
                if (selectedWords.size >= 400) break
                if (selectedWords.find { it.singleWordId == visibleWord.singleWordId } == null)
                    selectedWords.add(visibleWord)
            }
            eventViewModel.selectedWordsJson().value = JsonUtils.toJson(selectedWords)
        } else {
            ToastUtils.showToast("没有数据，顺选无效")
        }
    }

}
