package com.alnevel.libary.jetpack.base

import androidx.lifecycle.ViewModel

/**
 * App-wide events shared between screens (see eventViewModel). Some events are read under more
 * than one name; each such name returns the same LiveData.
 */
class EventViewModel : ViewModel() {

    /** Id posted for the current teacher (MainActivity sends it on). */
    val event = EventLiveData<String>()

    /** Push device token once registration succeeds. */
    val deviceTokenEvent = EventLiveData<String>()

    fun pushTokenEvent() = deviceTokenEvent

    /** WeChat authorisation code from the WeChat callback activity. */
    val wechatCodeEvent = EventLiveData<String>()

    /** A list somewhere changed: screens that show it reload. */
    @get:JvmName("refreshEventLiveData")
    val refreshEvent = EventLiveData<Boolean>()

    fun getRefreshEvent() = refreshEvent

    val refreshLiveData get() = refreshEvent

    /** Collections (favourites) changed. */
    val collectChangeEvent = EventLiveData<Boolean>()

    fun collectChanged() = collectChangeEvent

    val refreshCollectEvent get() = collectChangeEvent

    /** The "me" menu has to be rebuilt. */
    val menuRefreshEvent = EventLiveData<Boolean>()

    val menuUpdateEvent = EventLiveData<Boolean>()

    val eventObservable = EventLiveData<Boolean>()

    val shareEnabled = EventLiveData<Boolean>()

    /** The class picked on 高考50招 changed: its tabs reload with the refresh event. */
    val clazzChanged get() = refreshEvent

    private val publishHomework = EventLiveData<Boolean>()

    fun publishHomeworkEvent() = publishHomework

    /** The current subject id changed. */
    val subjectChangeEvent = EventLiveData<Int>()

    val subjectLiveData get() = subjectChangeEvent

    /** Word lists: the chosen word-test setting (JSON). */
    val settingData = EventLiveData<String>()

    val wordSettings get() = settingData

    fun wordSettingData() = settingData

    /** Word lists: the selected words (JSON list). */
    val selectedWordsEvent = EventLiveData<String>()

    fun selectedWordsEvent() = selectedWordsEvent

    fun selectedWordsJson() = selectedWordsEvent

    fun selectedWordJson() = selectedWordsEvent

    val cachedWords get() = selectedWordsEvent

    private val selectedWordsText = EventLiveData<String>()

    fun selectedWordsTextEvent() = selectedWordsText

    private val selectedGroupWords = EventLiveData<String>()

    fun selectedGroupWords() = selectedGroupWords

    private val wordTitle = EventLiveData<String>()

    fun wordTitleEvent() = wordTitle

    val wordGroupNameEvent = EventLiveData<String>()

    fun wordGroupNameEvent() = wordGroupNameEvent

    private val editWordGroupText = EventLiveData<String>()

    fun editWordGroupTextEvent() = editWordGroupText

    private val editWordGroupExtra = EventLiveData<String>()

    fun editWordGroupExtraEvent() = editWordGroupExtra

    private val createWordGroupText = EventLiveData<String>()

    fun createWordGroupTextEvent() = createWordGroupText

    private val refreshWordGroup = EventLiveData<Boolean>()

    fun refreshWordGroupEvent() = refreshWordGroup

    val textbookUnitIds = EventLiveData<ArrayList<Int>>()

    fun textbookUnitIds() = textbookUnitIds

    private val selectUnit = EventLiveData<String>()

    fun selectUnit() = selectUnit

    val isSelectUnit get() = selectUnit

    /** Stage wrong-question analysis: its setting (JSON). */
    val wrongAnalyzeSetting = EventLiveData<String>()

    fun analyzeSettingJson() = wrongAnalyzeSetting

    fun wrongSettingEvent() = wrongAnalyzeSetting

    /** Stage wrong-question practice: its setting (JSON). */
    val testSetting = EventLiveData<String>()

    fun wrongSettingJson() = testSetting

    fun getStageWrongSettingEvent() = testSetting

    /** Stage wrong-question topic types (JSON list). */
    private val topicTypes = EventLiveData<String>()

    fun topicTypesJson() = topicTypes

    fun topicTypeListEvent() = topicTypes
}
