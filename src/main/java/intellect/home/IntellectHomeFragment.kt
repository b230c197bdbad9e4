/*
 * Drives the home screen as a RecyclerView of typed rows (subject header, tab grid, banner, mark
 * item, paper lists) kept in the mutable list `items` and shown by a multi-delegate adapter.
 * initView registers the delegates, turns on the refresh spinner and calls onStatusRetry, which
 * clears the view model and starts its loads. onRequestSuccess ties each view-model LiveData to
 * one fill method, which patches a row or the basket badge; most of them also stop the spinner.
 * Rows are found by fixed position (header 0, tab grid 1, banner 2), so the banner only lands once
 * the tab grid row exists. Subject, textbook and grayscale choices are written to settings here
 * and read back through getSubjectId, subjectName and isGrayscale.
 */
package intellect.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.loading.LoadStatusEntity
import app.shared.getSubjectId
import app.settings.subjectName
import app.settings.isGrayscale
import app.settings.setGrayscale
import app.settings.setSubjectLegacy
import app.settings.setTextbook
import app.shared.getTextBookId
import app.util.AppUtils
import app.util.CryptoUtils
import app.util.JsonUtils
import app.util.SpUtils
import com.lxj.xpopup.XPopup
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.bridge.entity.BannerEntity
import com.alnevel.library.bridge.entity.TabNavModules
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.SurveyEntity
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import com.alnevel.library.net.entity.paper.DefinitionPaperTabRootEntity
import com.alnevel.library.net.entity.paper.PaperCategoryEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectMainHomeBinding
import com.alnevel.library.paper.definition.activity.DefinitionBasketActivity
import com.alnevel.library.paper.selection.activity.SelectionPaperActivity
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.subject.popup.SubjectQuestionnairePopup
import ext.ResourceUtils
import app.ext.bindAdapter
import app.ext.setGone
import toast.ToastUtils
import ui.ext.isVisible
import ui.ext.setOnClickListeners
import ui.ext.setVisible
import ui.ext.show
import app.ext.textString
import home.ui.HomeDelegates
import org.greenrobot.eventbus.EventBus
import paper.score.SubjectListProvider
import cache.BasketCache
import paper.definition.helper.PaperDefinitionHelper.findChosenModuleIndex
import paper.definition.helper.PaperDefinitionHelper.findChosenSubjectIndex
import user.UserManager
import ji.IntellectMainViewModel

class IntellectHomeFragment : BaseVbFragment<IntellectMainViewModel, IntellectMainHomeBinding>() {

    companion object {
        /**
         * The bundle becomes the fragment's arguments as given, so a null bundle leaves the
         * arguments null.
         */
        fun newInstance(bundle: Bundle?): IntellectHomeFragment {
            val fragment = IntellectHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by fillBasketTopics from the latest basket response and handed to
     * DefinitionBasketActivity when the basket button opens that screen; stays null until a basket
     * has arrived.
     */
    internal var basketEntity: DbTopicBasketEntity? = null

    private val adapter = HomeDelegates()
    /**
     * Starts as the provider's header rows; fillModules and fillQualityList insert rows at
     * positions 1 and 2, and request code 261 replaces the whole list with fresh header rows.
     */
    private var items = SubjectListProvider.getHeaderItems()

    /**
     * The same event instance is posted to EventBus on every pull-to-refresh.
     */
    private var eventEntity = EventBusEntity(3, null)
    /**
     * Cleared by the first non-null survey, so the questionnaire is considered at most once per
     * fragment instance.
     */
    private var firstLoad = true

    override fun initView(savedInstanceState: Bundle?) {
        mBind.mainHomeSwipe.setOnRefreshListener {
            EventBus.getDefault().post(eventEntity)
            onStatusRetry()
        }

        // Each row class is bound to its own delegate, and every delegate receives this fragment.
        adapter
            .addItemBinder(HomeDelegates.SubjectHeader::class.java, HomeDelegates.SubjectHeaderDelegate(this))
            .addItemBinder(HomeDelegates.TabNavGroup::class.java, HomeDelegates.TabGridDelegate(this))
            .addItemBinder(HomeDelegates.BannerGroup::class.java, HomeDelegates.BannerDelegate(this))
            .addItemBinder(HomeDelegates.MarkItem::class.java, HomeDelegates.MarkDelegate(this))
            .addItemBinder(HomeDelegates.PaperListGroup::class.java, HomeDelegates.PaperDelegate(this))

        mBind.mainHomeRecyclerView.bindAdapter(adapter)
        // With zero durations and change animations off, notifyItemChanged rebinds a row in place
        // rather than cross-fading it.
        mBind.mainHomeRecyclerView.disableItemAnimator()

        adapter.setList(items)

        // The spinner is switched on here by hand because onStatusRetry does not touch it; the
        // fill methods and onRequestError switch it off.
        mBind.mainHomeSwipe.isRefreshing = true
        onStatusRetry()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 261 the header rows are rebuilt and everything reloads; any tab grid or
        // banner rows inserted earlier are dropped until their data arrives again.
        if (requestCode == 261) {
            items = SubjectListProvider.getHeaderItems()
            adapter.setNewInstance(items)
            onStatusRetry()
        }
        // Request code 4 only refetches the topic basket for the current subject.
        if (requestCode == 4) {
            mViewModel.fetchTopicBasket(getSubjectId())
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.mainHomeBasketFrame) {
            if (it.id == mBind.mainHomeBasketFrame.id) {
                // Badge visibility stands in for "basket not empty": both basket fill methods hide
                // the badge when the count is 0, so a toast is shown instead of opening a basket.
                if (mBind.mainHomeBasketText.isVisible()) {
                    // Subjects passing isTypeThreeSixFiftyOne with grayscale off open the
                    // definition basket with the cached basketEntity; every other case opens the
                    // subject basket for the current subject id.
                    if (AppUtils.isTypeThreeSixFiftyOne(getSubjectId()) && !isGrayscale) {
                        DefinitionBasketActivity.launchUrlWithSelectedFromFragment(
                            this@IntellectHomeFragment,
                            basketEntity,
                            false,
                            true
                        )
                    } else SubjectBasketActivity.launch(
                        mActivity,
                        subjectId = getSubjectId()
                    )
                } else ToastUtils.show("请先添加试题")
            }
        }
    }

    override fun onRequestError(status: LoadStatusEntity) {
        // Only failures of this one request surface a toast; every failure stops the spinner.
        if (status.requestCode == "teacher/paper/math/fine-quality/v2/list")
            ToastUtils.show(status.errorMessage)
        mBind.mainHomeSwipe.isRefreshing = false
    }

    override fun onRequestSuccess() {
        mViewModel.subjectTextbooks.observe(viewLifecycleOwner) { fillSubjectList(it) }
        mViewModel.subjectTopicBasket.observe(viewLifecycleOwner) { fillBasketCount(it) }
        mViewModel.topicBasket.observe(viewLifecycleOwner) { fillBasketTopics(it) }
        mViewModel.hideProbSchool.observe(viewLifecycleOwner) { fillAllSubjectSchool(it) }
        mViewModel.tabNavModules.observe(viewLifecycleOwner) { fillModules(it) }
        mViewModel.banners.observe(viewLifecycleOwner) { fillQualityList(it) }
        // count is observed, but its handler does nothing.
        mViewModel.count.observe(viewLifecycleOwner) { ignoreInteger(it) }
        mViewModel.qualityTopic.observe(viewLifecycleOwner) { fillQualityPapers(it) }
        mViewModel.pageInfo.observe(viewLifecycleOwner) { fillQualityPapersWithSubject(it) }
        mViewModel.paperPageInfo.observe(viewLifecycleOwner) { fillHotPapers(it) }
        mViewModel.topicPageInfo.observe(viewLifecycleOwner) { fillRecommendPapers(it) }
        mViewModel.defaultPaperTab.observe(viewLifecycleOwner) { selectCategory(it) }
        mViewModel.survey.observe(viewLifecycleOwner) { showSubjectQuestionnairePop(it) }
        // paperNewHome values go straight to PaperHomeHandler.openSelection.
        mViewModel.paperNewHome.observe(viewLifecycleOwner) { PaperHomeHandler.openSelection(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so on first show school papers are requested
        // both here and from onStatusRetry.
        mViewModel.fetchSchoolPapers(UserManager.getUserInfo().schoolId)
    }

    override fun onStatusRetry() {
        // Data is cleared before the new loads start; loadProducts gets the negated grayscale
        // flag.
        mViewModel.clearData()

        mViewModel.fetchSchoolPapers(UserManager.getUserInfo().schoolId)
        mViewModel.loadProducts(getSubjectId(), !isGrayscale)
        mViewModel.loadHomeData()
    }

    /**
     * 展示再次加载科目列表
     */
    private fun fillSubjectList(list: ArrayList<SubjectTextbookEntity>) {
        // An empty list leaves the header as it is; the chosen subject's textbookModuleList is
        // expected to be non-empty.
        if (list.isEmpty()) return
        // The helpers choose the subject and then its textbook module; e.g. subject index 1 and
        // module index 0 take list[1].textbookModuleList[0].
        val subjectIndex = findChosenSubjectIndex(list)
        val subjectEntity = list[subjectIndex]
        val subjectModule = findChosenModuleIndex(subjectEntity)
        val textBook = subjectEntity.textbookModuleList[subjectModule]

        // The chosen subject and textbook are persisted first, because the header branches below
        // read getSubjectId() and subjectName back from those settings.
        setSubjectLegacy(subjectEntity.subjectId, subjectEntity.subjectName)
        setTextbook(textBook.textbookModuleId, textBook.name)
        // The first matching branch wins: isTypeEight is tested first, then isKnownType or section
        // 3, then the two isTypeThreeSixFiftyOne cases; the last of these formats the grade string
        // with the textbook name, e.g. textbook name "X" gives the format filled with "数学" and
        // "X".
        if (AppUtils.isTypeEight(getSubjectId())) {
            (items[0] as? HomeDelegates.SubjectHeader)?.subjectName = "英语"
        } else if (AppUtils.isKnownType(getSubjectId())
            || UserManager.getUserInfo().section == 3
        ) {
            (items[0] as? HomeDelegates.SubjectHeader)?.subjectName =
                if (!TextUtils.isEmpty(subjectName)) subjectName else UserManager.getUserInfo().subjectName
        } else if (AppUtils.isTypeThreeSixFiftyOne(getSubjectId()) && isGrayscale) {
            (items[0] as? HomeDelegates.SubjectHeader)?.subjectName = "数学"
        } else if (AppUtils.isTypeThreeSixFiftyOne(getSubjectId())) {
            (items[0] as? HomeDelegates.SubjectHeader)?.subjectName =
                String.format(
                    ResourceUtils.getString(R.string.definition_create_paper_grade_format),
                    "数学",
                    textBook.name
                )
        } else {
            (items[0] as? HomeDelegates.SubjectHeader)?.subjectName =
                if (!TextUtils.isEmpty(subjectName)) subjectName else UserManager.getUserInfo().subjectName
        }

        // Only the header row is rebound, because only its name changed.
        adapter.notifyItemChanged(0)
    }

    /**
     * 展示零散题篮题目数量
     */
    private fun fillBasketCount(entity: SubjectTopicBasketEntity?) {
        // The frame is shown first and may be hidden again by the subject check at the end.
        mBind.mainHomeBasketFrame.show()
        if (entity != null) {
            var count = 0
            // Sums topics across all topic types; e.g. types holding 3 and 2 topics give a badge
            // of "5".
            for (v in entity.basketTopicTypeList) {
                count += v.basketTopicList.size
            }
            mBind.mainHomeBasketText.text = count.toString()
            // The badge hides itself when its text is "0".
            mBind.mainHomeBasketText.setVisible(mBind.mainHomeBasketText.textString() != "0")
        } else {
            // A null basket hides the badge but leaves the frame visible, unless the check below
            // hides it.
            mBind.mainHomeBasketText.setGone()
        }

        // The frame stays only for subjects passing isTypeThreeSixFiftyOne or isKnownType, or for
        // users in section 3.
        if (!AppUtils.isTypeThreeSixFiftyOne(getSubjectId())
            && !AppUtils.isKnownType(getSubjectId())
            && UserManager.getUserInfo().section != 3
        ) {
            mBind.mainHomeBasketFrame.setGone()
        }
    }

    /**
     * 展示零散题篮题目数量
     */
    private fun fillBasketTopics(topicBasketEntity: TopicBasketEntity) {
        mBind.mainHomeBasketFrame.show()
        var count = 0
        // The five topic lists are added together; e.g. 2 answer topics and 3 choice topics give
        // 5.
        count += topicBasketEntity.answerTopics.size
        count += topicBasketEntity.certaintyChoiceTopics.size
        count += topicBasketEntity.choiceTopics.size
        count += topicBasketEntity.completionTopics.size
        count += topicBasketEntity.chooseToDoTopics.size

        mBind.mainHomeBasketText.text = count.toString()
        mBind.mainHomeBasketText.setVisible(mBind.mainHomeBasketText.textString() != "0")
        // Converted through JSON, so only fields whose names match DbTopicBasketEntity carry over.
        basketEntity =
            JsonUtils.fromJson(JsonUtils.toJson(topicBasketEntity), DbTopicBasketEntity::class.java)

        // 缓存转化为本地的DbTopicBasketEntity
        basketEntity?.let {
            if (AppUtils.isNotNull(it)) {
                // The basketId becomes the cache key, and a lookup by that key chooses between
                // insert and update, so each basket id is stored once.
                it.key = topicBasketEntity.basketId
                val basketEntity = BasketCache.findByKey(topicBasketEntity.basketId)
                if (!AppUtils.isNotNull(basketEntity)) {
                    BasketCache.insert(it)
                } else BasketCache.update(it)

                // The latest basket id is also saved in SpUtils under "basketId".
                SpUtils.put("basketId", topicBasketEntity.basketId)
            }
        }
    }

    /**
     * 全科问卷调查
     */
    private fun showSubjectQuestionnairePop(surveyEntity: SurveyEntity?) {
        // firstLoad flips on the first non-null survey even when the popup is not shown, so later
        // surveys are ignored.
        if (surveyEntity != null && firstLoad) {
            firstLoad = false
            // Only a survey with operation 0 and status 1 opens the popup.
            if (surveyEntity.operation == 0 && surveyEntity.status == 1) {
                val popup = SubjectQuestionnairePopup(mActivity, surveyEntity)
                // Cancelling the popup goes to SurveySubmitHandler, which gets this fragment.
                popup.onCancel = SurveySubmitHandler(this)
                XPopup.Builder(mActivity).asCustom(popup).show()
            }
        }
    }

    /**
     * 保存“全科学校”状态并刷新科目数据
     */
    private fun fillAllSubjectSchool(status: Boolean) {
        // The flag is stored in settings and on the user info, and the user info is saved under
        // "USER" as encrypted JSON.
        setGrayscale(status)
        if (UserManager.getUserInfo() != null) {
            UserManager.getUserInfo().setAllSubjectSchool(status)
            SpUtils.put(
                "USER",
                CryptoUtils.encrypt(JsonUtils.toJson(UserManager.getUserInfo()), "", 1)
            )
        }
        // Publishes the current subject id on the shared eventViewModel.
        eventViewModel.subjectLiveData.value = getSubjectId()
        mViewModel.loadProducts(getSubjectId(), !status)
        // Subjects passing isTypeThreeSixFiftyOne with the flag off load their basket through
        // fetchBasketInfo with the textbook id; all others use fetchTopicBasket.
        if (!AppUtils.isTypeThreeSixFiftyOne(getSubjectId()) || status) {
            mViewModel.fetchTopicBasket(getSubjectId())
        } else {
            mViewModel.fetchBasketInfo(getSubjectId(), getTextBookId())
        }
    }

    /**
     * 展示首页网格列表数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun fillModules(modules: TabNavModules) {
        mBind.mainHomeSwipe.isRefreshing = false

        // Only the first data block is handed to the view model.
        if (!modules.dataBlocks.isNullOrEmpty()) mViewModel.loadDataBlock(
            modules.dataBlocks!![0]
        )

        // With no modules, row 1 is left as it is.
        if (modules.modules.isNullOrEmpty()) return
        (items[1] as? HomeDelegates.TabNavGroup)?.let { tab ->
            tab.itemList = modules.modules!!
            // If row 1 is already a tab grid it is updated in place; otherwise a new one is
            // inserted at 1, pushing the later rows down one place.
            adapter.notifyItemChanged(1)
        } ?: kotlin.run {
            items.add(1, HomeDelegates.TabNavGroup(modules.modules!!))
            adapter.setList(items)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun ignoreInteger(any: Int?) {
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fillQualityList(qualityList: ArrayList<BannerEntity>?) {
        mBind.mainHomeSwipe.isRefreshing = false

        // The banner lives at position 2, so at least three rows must exist; with only header rows
        // of size 2 the banner is skipped.
        if (qualityList.isNullOrEmpty() || items.size <= 2) return

        (items[2] as? HomeDelegates.BannerGroup)?.let { banner ->
            banner.bannerList = qualityList
            // Same in-place or insert pattern as the tab grid, at position 2.
            adapter.notifyItemChanged(2)
        } ?: kotlin.run {
            items.add(2, HomeDelegates.BannerGroup(qualityList))
            adapter.setList(items)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fillQualityPapers(data: HomeQualityTopicEntity) {
        mBind.mainHomeSwipe.isRefreshing = false

        // Every PaperListGroup row receives the same papers, and the adapter is reset once per
        // such row.
        val pageInfo = data.pageInfo
        if (pageInfo == null || pageInfo.list.isNullOrEmpty()) return
        for (item in items) {
            item as? HomeDelegates.PaperListGroup ?: continue

            // At most five papers are kept; e.g. 8 give items 0 to 4, copied into a new ArrayList
            // so the row does not keep a subList view.
            val list =
                if (pageInfo.list.size > 5) pageInfo.list.subList(0, 5) else pageInfo.list
            item.list = ArrayList(list)
            adapter.setList(items)
        }
    }

    private fun fillQualityPapersWithSubject(data: HomeQualityTopicEntity.PageInfoBean?) {
        mBind.mainHomeSwipe.isRefreshing = false

        if (data == null || data.list.isNullOrEmpty()) return
        for (item in items) {
            item as? HomeDelegates.PaperListGroup ?: continue

            val list = (if (data.list.size > 5) data.list.subList(0, 5) else data.list).let { old ->
                val result = arrayListOf<HomeQualityPaperInfoEntity>()
                for (v in old) {
                    // subjectId is set to 8 on the paper objects themselves, not on copies.
                    v.subjectId = 8
                    result.add(v)
                }
                result
            }
            item.list = ArrayList(list)
            adapter.setList(items)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fillHotPapers(data: HomeQualityTopicEntity.PageInfoBean?) {
        mBind.mainHomeSwipe.isRefreshing = false

        if (data == null || data.list.isNullOrEmpty()) return
        for (item in items) {
            item as? HomeDelegates.PaperListGroup ?: continue

            // Same five-item cap and copy as the other paper fills.
            val list = if (data.list.size > 5) data.list.subList(0, 5) else data.list
            item.list = ArrayList(list)
            adapter.setList(items)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fillRecommendPapers(data: HomeQualityTopicEntity.PageInfoBean?) {
        mBind.mainHomeSwipe.isRefreshing = false

        if (data == null || data.list.isNullOrEmpty()) return
        for (item in items) {
            item as? HomeDelegates.PaperListGroup ?: continue

            // Same five-item cap and copy as the other paper fills.
            val list = if (data.list.size > 5) data.list.subList(0, 5) else data.list
            item.list = ArrayList(list)
            adapter.setList(items)
        }
    }

    private fun selectCategory(defAllList: DefinitionPaperTabRootEntity) {
        // trueTopic selects which category id is searched for among the child categories.
        val categoryBean = if (defAllList.trueTopic) defAllList.collegeEntranceExaminationValue
        else defAllList.seniorThreeFamousSchoolPaperValue

        val allList = defAllList.fineQualityCategoryReqDTOList
        for ((parentIndex, parentItem) in allList.withIndex()) {
            for ((valueIndex, paperValueItem) in parentItem.childrenCategoryListReqDTOList.withIndex()) {
                // A match opens SelectionPaperActivity with the full category list and the
                // matching parent and child indexes.
                if (categoryBean == paperValueItem.id) {
                    SelectionPaperActivity.start(
                        allList as ArrayList<PaperCategoryEntity>,
                        parentIndex,
                        valueIndex
                    )
                    break
                }
            }
        }
    }

    private fun RecyclerView.disableItemAnimator() {
        // Returns early when there is no item animator to adjust.
        if (AppUtils.isNull(this) || AppUtils.isNull(itemAnimator)) return

        itemAnimator?.apply {
            setAddDuration(0L)
            setChangeDuration(0L)
            setRemoveDuration(0L)
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
