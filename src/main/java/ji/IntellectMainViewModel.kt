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
import ext.toJson
import app.widget.RxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import user.UserManager
import app.util.AppUtils

class IntellectMainViewModel : MainVM() {

    /**
     * Requests the home tab modules for one type and subject. Subjects that pass
     * AppUtils.isTypeEight also get their writing and vocabulary tab names adjusted from the
     * teacher's product orders.
     */
    private class TabNavRequestBlock(
        private val type: String,
        private val subjectId: Int,
        private val subjectType: Int,
        private val viewModel: IntellectMainViewModel
    ) : Function1<RxHttpRequest, Unit> {
        /**
         * Delegates to requestTabNav, so an instance can be handed over wherever an
         * (RxHttpRequest) -> Unit block is expected.
         */
        override operator fun invoke(rxHttpRequest: RxHttpRequest) = requestTabNav(rxHttpRequest)

        fun requestTabNav(rxHttpRequest: RxHttpRequest) {
            rxHttpRequest.setOnRequest {
                val result = RxHttp.get("cms/api/app-index-data/%1\$s/%2\$s", type, subjectId.toString())
                    .toParser(object : PagedEntityConverter<TabNavModules>() {}).await()
                // Other subjects publish the modules unchanged and skip the product-order request.
                if (!AppUtils.isTypeEight(subjectType)) {
                    viewModel.getTabNavModules().value = result
                } else {
                    val list = RxHttp.postJsonArray("teacher/paper/english-writing-guidance/product-order")
                        .addAll(ProductTypeEnum.getIds())
                        .toParser(object : PagedEntityConverter<ArrayList<ProductEntity>>() {}).await()
                    // Rename the writing and vocabulary tabs according to the ordered products
                    result.modules.forEach { module ->
                        if (module.name == "写作宝") {
                            // The AI grading name is used only when ZWPGXT is ordered and XZB is
                            // not. Every other combination, including an empty order list, keeps
                            // the writing-tool name and stores WRITE_TYPE as true.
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
                        // This check cannot match a module renamed above, because the writing
                        // block only assigns the two writing names.
                        if (module.name == "词汇宝") {
                            // Same rule as the writing tab: CHJCK ordered without QWCHB switches
                            // the name and stores VOCABULARY_TYPE as false.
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
                    // Published only after the loop, so observers never see the names before they
                    // are adjusted.
                    viewModel.getTabNavModules().value = result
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
                val list = RxHttp.get("cms/api/carousel/zsyte_home_banner?subjectId=%1\$s", subjectId.toString())
                    .toParser(BannerListType()).await()
                // With a logged-in user the banners go through dispatchLoad instead of being
                // published here.
                if (UserManager.getUserInfo() != null) {
                    viewModel.dispatchLoad(UserManager.getUserInfo().teacherId, 1, UserManager.getUserInfo().schoolId, list)
                } else {
                    viewModel.getBanners().value = list
                }
            }
        }
    }

    private class MathTrialSchoolLoader(
        private val viewModel: IntellectMainViewModel,
        private val schoolId: String
    ) {
        suspend fun load() {
            val liveData = viewModel.getHideProbSchool()
            liveData.value = RxHttp.get("cms/api/qxk-math-trial-school/%1\$s", schoolId)
                .toParser(MathTrialSchoolType()).await()
        }
    }

    private class PaperBlockRequestBlock(
        private val dataBlock: DataBlockEntity,
        private val viewModel: IntellectMainViewModel,
        private val paramEntity: PaperParamEntity
    ) : Function1<RxHttpRequest, Unit> {
        override operator fun invoke(rxHttpRequest: RxHttpRequest) = requestPaperBlock(rxHttpRequest)

        fun requestPaperBlock(rxHttpRequest: RxHttpRequest) {
            rxHttpRequest.setOnRequest {
                val method = dataBlock.method
                // A method other than 1 or 2 sends no request and leaves the page info untouched.
                if (method == 1) {
                    viewModel.getTopicPageInfo().value =
                        RxHttp.get(dataBlock.url)
                            .toParser(PageInfoType()).await()
                } else if (method == 2) {
                    // With subjectId 0 the response is parsed as the whole topic entity and only
                    // its pageInfo is kept. Otherwise the body is parsed as page info directly.
                    if (paramEntity.subjectId != 0) {
                        viewModel.getTopicPageInfo().value =
                            RxHttp.postJson(dataBlock.url).addAll(paramEntity.toJson())
                                .toParser(PageInfoPostType()).await()
                    } else {
                        viewModel.getTopicPageInfo().value =
                            RxHttp.postJson(dataBlock.url).addAll(paramEntity.toJson())
                                .toParser(QualityTopicType()).await().pageInfo
                    }
                }
            }
            // The block URL becomes the request tag.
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
                // Banners are built from the survey and published before the survey itself.
                viewModel.getBanners().value = viewModel.buildBanners(banners, survey)
                viewModel.getSurvey().value = survey
            }
        }
    }

    /**
     * Each converter is a named subclass so its type argument is kept in the class signature for
     * parsing.
     */
    class BannerListType : PagedEntityConverter<ArrayList<BannerEntity>>()

    class MathTrialSchoolType : PagedEntityConverter<Boolean>()

    class PageInfoType : PagedEntityConverter<HomeQualityTopicEntity.PageInfoBean>()

    class QualityTopicType : PagedEntityConverter<HomeQualityTopicEntity>()

    class PageInfoPostType : PagedEntityConverter<HomeQualityTopicEntity.PageInfoBean>()

    class SurveyType : PagedEntityConverter<SurveyEntity>()

    class ObjectResponseType : PagedEntityConverter<Any>()
}
