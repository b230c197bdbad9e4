/*
 * Loads the teacher home screen's data over HTTP and publishes each result into its own
 * MutableLiveData for observers. Every request goes through rxHttpRequest, either with an inline
 * builder that sets onRequest, tag or loadingState, or with a private Function1 block that
 * captures its arguments plus a back-reference to this view model. Banners take a chain:
 * loadSubjectPapers starts BannerRequestBlock, which for a logged-in user hands off to
 * requestBanners and SurveyRequestBlock, where buildBanners appends a survey banner before
 * publishing. Tabs go from loadProducts, which normalizes the code and picks a strictness string,
 * to TabNavRequestBlock, which may rename tabs and record WRITE_TYPE and VOCABULARY_TYPE in
 * CacheManager.
 */
package ji

import app.ext.CacheManager
import com.alnevel.library.bridge.entity.BannerEntity
import com.alnevel.library.bridge.entity.DataBlockEntity
import com.alnevel.library.bridge.entity.PaperParamEntity
import com.alnevel.library.bridge.entity.TabNavModules
import com.alnevel.library.net.entity.SurveyEntity
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import com.alnevel.library.paper.subject.entity.ProductEntity
import com.alnevel.library.paper.subject.entity.ProductTypeEnum
import app.network.converter.PagedEntityConverter
import ui.ext.toJson
import app.widget.RxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import user.UserManager
import app.util.AppUtils
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.settings.subjectIdAllExt
import app.util.JsonUtils
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.entity.ConfigListEntity
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.net.entity.home.HomeBannerEntity
import com.alnevel.library.net.entity.paper.DefinitionPaperTabRootEntity
import com.alnevel.library.net.entity.paper.PaperNewHomeEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity

class IntellectMainViewModel : BaseViewModel() {

    /**
     * Captures the arguments of loadProducts and, when invoked, registers the tab request.
     * subjectType is the code before normalization, so 6 or 51 are requested as 3 but still get
     * their own isTypeEight check.
     */
    private class TabNavRequestBlock(
        private val type: String,
        private val subjectId: Int,
        private val subjectType: Int,
        private val viewModel: IntellectMainViewModel
    ) : Function1<RxHttpRequest, Unit> {
        override operator fun invoke(rxHttpRequest: RxHttpRequest) = requestTabNav(rxHttpRequest)

        fun requestTabNav(rxHttpRequest: RxHttpRequest) {
            rxHttpRequest.setOnRequest {
                // type is the "1000" or "1" string from loadProducts; for example type "1" and
                // subjectId 3 give cms/api/app-index-data/1/3.
                val result = RxHttp.get("cms/api/app-index-data/%1\$s/%2\$s", type, subjectId.toString())
                    .toParser(object : PagedEntityConverter<TabNavModules>() {}).await()
                // The product order list is fetched only when isTypeEight holds for the raw type;
                // otherwise the modules are published unchanged.
                if (!AppUtils.isTypeEight(subjectType)) {
                    viewModel.tabNavModules.value = result
                } else {
                    val list = RxHttp.postJsonArray("teacher/paper/english-writing-guidance/product-order")
                        .addAll(ProductTypeEnum.getIds())
                        .toParser(object : PagedEntityConverter<ArrayList<ProductEntity>>() {}).await()
                    // Rename the writing and vocabulary tabs according to the ordered products
                    result.modules.forEach { module ->
                        if (module.name == "写作宝") {
                            // A product counts as ordered when hasOrder == 1. ZWPGXT ordered with
                            // XZB not ordered gives "作文AI批阅" and WRITE_TYPE false; both ordered,
                            // or neither, keeps "写作宝" and WRITE_TYPE true.
                            if (list.any { it.productId == ProductTypeEnum.ZWPGXT.productId && it.hasOrder == 1 }
                                && !list.any { it.productId == ProductTypeEnum.XZB.productId && it.hasOrder == 1 }
                            ) {
                                module.name = "作文AI批阅"
                                CacheManager.getInstance().put("WRITE_TYPE", false)
                            } else {
                                module.name = "写作宝"
                                CacheManager.getInstance().put("WRITE_TYPE", true)
                            }
                        }
                        // A module renamed just above can no longer match this name, so each
                        // module gets at most one rename. If no module carries either name,
                        // neither cache key is written and earlier values stay.
                        if (module.name == "词汇宝") {
                            // Same pattern for vocabulary: CHJCK ordered and QWCHB not gives
                            // "词汇智能检测" and VOCABULARY_TYPE false, anything else true.
                            if (list.any { it.productId == ProductTypeEnum.CHJCK.productId && it.hasOrder == 1 }
                                && !list.any { it.productId == ProductTypeEnum.QWCHB.productId && it.hasOrder == 1 }
                            ) {
                                module.name = "词汇智能检测"
                                CacheManager.getInstance().put("VOCABULARY_TYPE", false)
                            } else {
                                module.name = "词汇宝"
                                CacheManager.getInstance().put("VOCABULARY_TYPE", true)
                            }
                        }
                    }
                    // Published only after the loop, so observers in this branch never see the
                    // names before renaming.
                    viewModel.tabNavModules.value = result
                }
            }
        }
    }

    private class BannerRequestBlock(
        private val subjectId: Int,
        private val viewModel: IntellectMainViewModel
    ) : Function1<RxHttpRequest, Unit> {
        override operator fun invoke(rxHttpRequest: RxHttpRequest) = requestBanner(rxHttpRequest)

        fun requestBanner(rxHttpRequest: RxHttpRequest) {
            rxHttpRequest.setOnRequest {
                // subjectId was already normalized by loadSubjectPapers, so subjects 6 and 51
                // request the banners of subject 3.
                val list = RxHttp.get("cms/api/carousel/zsyte_home_banner?subjectId=%1\$s", subjectId.toString())
                    .toParser(BannerListType()).await()
                // With a logged-in user the banners go through requestBanners instead of being
                // published here.
                if (UserManager.getUserInfo() != null) {
                    // The fetched list rides along into SurveyRequestBlock, which merges it with
                    // the survey before publishing to banners.
                    viewModel.requestBanners(UserManager.getUserInfo().teacherId, 1, UserManager.getUserInfo().schoolId, list)
                } else {
                    viewModel.banners.value = list
                }
            }
        }
    }

    /**
     * Runs inside fetchSchoolPapers' onRequest; load is suspend because await suspends until the
     * response is parsed.
     */
    private class MathTrialSchoolLoader(
        private val viewModel: IntellectMainViewModel,
        private val schoolId: String
    ) {
        suspend fun load() {
            val liveData = viewModel.hideProbSchool
            // Writes into hideProbSchool, whereas fetchHideProbSchool stores its own flag in
            // UserManager instead.
            liveData.value = RxHttp.get("cms/api/qxk-math-trial-school/%1\$s", schoolId)
                .toParser(MathTrialSchoolType()).await()
        }
    }

    /**
     * Request for loadDataBlock: method 1 is a GET of the block URL, method 2 a JSON POST of the
     * parsed param; any other method sends nothing and leaves topicPageInfo as it was.
     */
    private class PaperBlockRequestBlock(
        private val dataBlock: DataBlockEntity,
        private val viewModel: IntellectMainViewModel,
        private val paramEntity: PaperParamEntity
    ) : Function1<RxHttpRequest, Unit> {
        override operator fun invoke(rxHttpRequest: RxHttpRequest) = requestPaperBlock(rxHttpRequest)

        fun requestPaperBlock(rxHttpRequest: RxHttpRequest) {
            rxHttpRequest.setOnRequest {
                val method = dataBlock.method
                if (method == 1) {
                    viewModel.topicPageInfo.value =
                        RxHttp.get(dataBlock.url)
                            .toParser(PageInfoType()).await()
                } else if (method == 2) {
                    // With a nonzero subjectId the body parses directly as page info; with zero it
                    // parses as a whole HomeQualityTopicEntity and only its pageInfo is kept.
                    if (paramEntity.subjectId != 0) {
                        viewModel.topicPageInfo.value =
                            RxHttp.postJson(dataBlock.url).addAll(paramEntity.toJson())
                                .toParser(PageInfoPostType()).await()
                    } else {
                        viewModel.topicPageInfo.value =
                            RxHttp.postJson(dataBlock.url).addAll(paramEntity.toJson())
                                .toParser(QualityTopicType()).await().pageInfo
                    }
                }
            }
            // The request is tagged with the block URL, so each distinct block URL carries its own
            // tag.
            rxHttpRequest.setTag(dataBlock.url)
        }
    }

    private class SurveyRequestBlock(
        private val surveyId: String,
        private val typeId: Int,
        private val schoolId: String,
        private val viewModel: IntellectMainViewModel,
        private val banners: ArrayList<BannerEntity>
    ) : Function1<RxHttpRequest, Unit> {
        override operator fun invoke(rxHttpRequest: RxHttpRequest) = requestSurvey(rxHttpRequest)

        fun requestSurvey(rxHttpRequest: RxHttpRequest) {
            rxHttpRequest.setOnRequest {
                val survey =
                    RxHttp.get("cms/api/survey/%1\$s", surveyId)
                        .add("pushPlatform", 0)
                        .add("typeId", typeId)
                        .add("schoolId", schoolId)
                        .toParser(SurveyType()).await()
                // banners is set before survey, so a banners observer already sees the merged list
                // when survey changes.
                viewModel.banners.value = viewModel.buildBanners(banners, survey)
                viewModel.survey.value = survey
            }
        }
    }

    /**
     * Each converter is a named subclass that fixes the type toParser produces for one endpoint.
     */
    class BannerListType : PagedEntityConverter<ArrayList<BannerEntity>>()

    class MathTrialSchoolType : PagedEntityConverter<Boolean>()

    class PageInfoType : PagedEntityConverter<HomeQualityTopicEntity.PageInfoBean>()

    class QualityTopicType : PagedEntityConverter<HomeQualityTopicEntity>()

    class PageInfoPostType : PagedEntityConverter<HomeQualityTopicEntity.PageInfoBean>()

    class SurveyType : PagedEntityConverter<SurveyEntity>()

    class ObjectResponseType : PagedEntityConverter<Any>()




    val subjectTextbooks = MutableLiveData<ArrayList<SubjectTextbookEntity>>()
    val subjectTopicBasket = MutableLiveData<SubjectTopicBasketEntity>()
    val topicBasket = MutableLiveData<TopicBasketEntity>()
    val qualityTopic = MutableLiveData<HomeQualityTopicEntity>()
    val pageInfo = MutableLiveData<HomeQualityTopicEntity.PageInfoBean>()
    val paperPageInfo = MutableLiveData<HomeQualityTopicEntity.PageInfoBean>()
    val topicPageInfo = MutableLiveData<HomeQualityTopicEntity.PageInfoBean>()
    val defaultPaperTab = MutableLiveData<DefinitionPaperTabRootEntity>()
    val count = MutableLiveData<Int>()
    val banners = MutableLiveData<ArrayList<BannerEntity>>()
    val tabNavModules = MutableLiveData<TabNavModules>()
    private val homeBanners = MutableLiveData<ArrayList<HomeBannerEntity>>()
    val survey = MutableLiveData<SurveyEntity>()
    val payload = MutableLiveData<Any>()
    val hideProbSchool = MutableLiveData<Boolean>()

    val paperNewHome = MutableLiveData<PaperNewHomeEntity>()

    /**
     * Maps its arguments onto SurveyRequestBlock: type becomes the survey path segment, code the
     * typeId query and token the schoolId query; loadSubjectPapers' banner path passes teacherId,
     * 1 and schoolId.
     */
    private fun requestBanners(type: String, code: Int, token: String, banner: ArrayList<BannerEntity>) {
        rxHttpRequest(SurveyRequestBlock(type, code, token,this,banner))
    }

    /**
     * Always returns a new list: the given banners first, then one survey banner at the end. A
     * null or empty list yields only the survey banner, a null survey a plain copy, and both null
     * an empty list.
     */
    fun buildBanners(list: ArrayList<BannerEntity>?, survey: SurveyEntity?): ArrayList<BannerEntity> {
        val bannerList = ArrayList<BannerEntity>()


        list?.let { if (it.size > 0) bannerList.addAll(list) }

        survey?.let {

            val configList = ArrayList<ConfigListEntity>()
            // The whole survey is serialized to JSON inside the single config entry attached to
            // its banner, beside the values 10 and "3".
            val configEntity = ConfigListEntity(10, survey.toJson(), "3")
            configList.add(configEntity)
            val bannerEntity = BannerEntity(survey.appPicUrl, configList)
            bannerList.add(bannerEntity)
        }

        return bannerList
    }




    fun fetchUserData(count: Int, userId: String) = rxHttpRequest {
        onRequest = { this@IntellectMainViewModel.signRead(userId, count) }
    }


    fun fetchTopicBasket(subjectId:Int) = rxHttpRequest {
        onRequest = {
            this@IntellectMainViewModel.subjectTopicBasket.value =
                RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId).toParser(SubjectTopicBasketType()).await()
        }
        // The tag is the unformatted template, so every subject's basket request shares one tag.
        tag = "qxk/paper/topic-basket/%1\$s"
    }

    fun fetchBasketInfo(subjectId: Int, textBookId: Int) = rxHttpRequest {
        onRequest = {
            this@IntellectMainViewModel.topicBasket.value =
                RxHttp.get("teacher/paper/math/v2/topic-basket/%1\$d/%2\$d", subjectId, textBookId)
                    .toParser(TopicBasketType()).await()
        }
        tag = "teacher/paper/math/fine-quality/test/basket/info"
    }


    fun fetchSubjectTextbooks() = rxHttpRequest {
        onRequest = {
            this@IntellectMainViewModel.subjectTextbooks.value =
                RxHttp.get("teacher/paper/math/get/subject-textbook/list").toParser(SubjectTextbookListType()).await()
        }
        tag = "teacher/paper/math/get/subject-textbook/list"
    }


    /**
     * The school id comes from UserManager and the parsed Boolean goes back into UserManager, not
     * into any LiveData here.
     */
    fun fetchHideProbSchool() = rxHttpRequest {
        onRequest = {
            UserManager.setHideProbSchool(
                RxHttp.get(
                    "cms/api/module-white-list/hide_problem_papers_school/%s",
                    UserManager.getTeacherSchoolId()
                )
                    .toParser(BooleanType())
                    .await()
            )
        }
    }

    fun fetchPaperData() = rxHttpRequest {
        onRequest = {
            this@IntellectMainViewModel.paperNewHome.value =
                RxHttp.get("qxk/topic/paper-resource/%1\$s", subjectIdAllExt).toParser(PaperNewHomeType()).await()
        }
        // Unlike most requests here, this one shows a loading dialog while it runs.
        loadingState = LoadingType.LOADING_DIALOG
    }

    //获取配置模块；3、6、51 统一按 3 请求
    fun loadProducts(productCode: Int, needCheck: Boolean) {

        // Codes 3, 6 and 51 share one request: 51 becomes 3 here, while the raw 51 is still passed
        // on as subjectType.
        val newProductCode = when (productCode) {
            3, 6, 51 -> 3
            else -> productCode
        }

        // "1000" only when the normalized code passes isTypeThreeSixFiftyOne and needCheck is
        // true; with needCheck false the type is always "1".
        val isStrict = if (AppUtils.isTypeThreeSixFiftyOne(newProductCode) && needCheck) "1000" else "1"

        rxHttpRequest(TabNavRequestBlock(isStrict, newProductCode, productCode,this))
    }

    fun loadSubjectPapers(subjectId: Int) {
        val newSubjectId = when (subjectId) {
            3, 6, 51 -> 3
            else -> subjectId
        }

        // No login check happens here; BannerRequestBlock decides whether the survey step follows.
        rxHttpRequest(BannerRequestBlock(newSubjectId,this))
    }

    class SubjectTopicBasketType : PagedEntityConverter<SubjectTopicBasketEntity>()
    class TopicBasketType : PagedEntityConverter<TopicBasketEntity>()

    class SubjectTextbookListType : PagedEntityConverter<ArrayList<SubjectTextbookEntity>>()

    class BooleanType : PagedEntityConverter<Boolean>()

    class PaperNewHomeType : PagedEntityConverter<PaperNewHomeEntity>()

    class TabNavModulesType : PagedEntityConverter<TabNavModules>()
    class ProductListType : PagedEntityConverter<ArrayList<ProductEntity>>()

    fun fetchSchoolPapers(schoolId: String) = rxHttpRequest {
        onRequest = { MathTrialSchoolLoader(this@IntellectMainViewModel, schoolId).load() }
    }

    /**
     * Drops the home data whose observers take a null as "nothing loaded" (basket count, banners,
     * paper lists, ignore count), so a reload does not show the previous results meanwhile.
     */
    fun clearData() {
        subjectTopicBasket.value = null
        banners.value = null
        pageInfo.value = null
        paperPageInfo.value = null
        topicPageInfo.value = null
        count.value = null
    }

    /** 首页数据：科目教材列表与当前科目的轮播 */
    fun loadHomeData() {
        // Two independent requests; their results may arrive in either order.
        fetchSubjectTextbooks()
        loadSubjectPapers(subjectIdAllExt)
    }

    /**
     * 英语作文入口：按学校的产品订购刷新 WRITE_TYPE（写作页读取），订购列表发到 payload。
     * Same rule as the 写作宝 tile: the AI grading mode only when ZWPGXT is ordered and XZB is not.
     */
    fun onEnglishCompositionClick() = rxHttpRequest {
        // Uses the same rule and cache key as the 写作宝 tile, storing the inverse of aiGrading, so
        // WRITE_TYPE true means the 写作宝 mode.
        onRequest = {
            val list = RxHttp.postJsonArray("teacher/paper/english-writing-guidance/product-order")
                .addAll(ProductTypeEnum.getIds())
                .toParser(ProductListType()).await()
            val aiGrading = list.any { it.productId == ProductTypeEnum.ZWPGXT.productId && it.hasOrder == 1 }
                    && !list.any { it.productId == ProductTypeEnum.XZB.productId && it.hasOrder == 1 }
            CacheManager.getInstance().put("WRITE_TYPE", !aiGrading)
            this@IntellectMainViewModel.payload.value = list
        }
        loadingState = LoadingType.LOADING_DIALOG
    }

    //加载DataBlock
    fun loadDataBlock(dataBlock: DataBlockEntity) {
        // Nothing is requested when the URL is empty, when param is empty, or when param does not
        // parse into PaperParamEntity.
        if (TextUtils.isEmpty(dataBlock.url)) return
        if (!TextUtils.isEmpty(dataBlock.param)) {
            JsonUtils.fromJson(dataBlock.param, PaperParamEntity::class.java)?.let { param ->
                rxHttpRequest(PaperBlockRequestBlock(dataBlock, this, param))
            }
        }
    }
}
