package ji

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.settings.subjectIdAllExt
import app.util.AppUtils
import app.util.JsonUtils
import app.widget.rxHttpRequest
import coroutine.await.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.entity.BannerEntity
import com.alnevel.library.bridge.entity.ConfigListEntity
import com.alnevel.library.bridge.entity.DataBlockEntity
import com.alnevel.library.bridge.entity.PaperParamEntity
import com.alnevel.library.bridge.entity.TabNavModules
import com.alnevel.library.net.entity.SurveyEntity
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.net.entity.home.HomeBannerEntity
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import com.alnevel.library.net.entity.paper.DefinitionPaperTabRootEntity
import com.alnevel.library.net.entity.paper.PaperNewHomeEntity
import com.alnevel.library.paper.subject.entity.ProductEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import ext.json
import http.PostRequest
import user.UserManager

class IntellectMainViewModel : BaseViewModel() {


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

    private fun requestBanners(type: String, code: Int, token: String, banner: ArrayList<BannerEntity>) {
        rxHttpRequest(SurveyRequestBlock(type, code, token,this,banner))
    }

    /**
     * Always returns a new list, never null. The input list is copied first, so a null or empty
     * list with a null survey gives an empty list.
     */
    fun buildBanners(list: ArrayList<BannerEntity>?, survey: SurveyEntity?): ArrayList<BannerEntity> {
        val list1 = ArrayList<BannerEntity>()


        list?.let { if (it.size > 0) list1.addAll(list) }

        // The survey becomes one extra banner, appended after all given banners. It is stored as
        // JSON inside a single config entry.
        survey?.let {

            val list2 = ArrayList<ConfigListEntity>()
            // This survey banner always has exactly one config entry.
            val configEntity = ConfigListEntity(10, json(survey), "3")
            list2.add(configEntity)
            val bannerEntity = BannerEntity(survey.appPicUrl, list2)
            list1.add(bannerEntity)
        }

        return list1
    }




    fun fetchUserData(count: Int, userId: String) = rxHttpRequest {
        onRequest = SignReadCoroutine(this@IntellectMainViewModel, userId, count)
    }


    fun fetchTopicBasket(subjectId:Int) = rxHttpRequest {
        onRequest = {
            this@IntellectMainViewModel.subjectTopicBasket.value =
                PostRequest.get("qxk/paper/topic-basket/%1\$s", subjectId).toParser(SubjectTopicBasketType()).await()
        }
        tag = "qxk/paper/topic-basket/%1\$s"
    }

    fun fetchBasketInfo(subjectId: Int, textBookId: Int) = rxHttpRequest {
        onRequest = {
            this@IntellectMainViewModel.topicBasket.value =
                PostRequest.get("teacher/paper/math/v2/topic-basket/%1\$d/%2\$d", subjectId, textBookId)
                    .toParser(TopicBasketType()).await()
        }
        tag = "teacher/paper/math/fine-quality/test/basket/info"
    }


    fun fetchSubjectTextbooks() = rxHttpRequest {
        onRequest = {
            this@IntellectMainViewModel.subjectTextbooks.value =
                PostRequest.get("teacher/paper/math/get/subject-textbook/list").toParser(SubjectTextbookListType()).await()
        }
        tag = "teacher/paper/math/get/subject-textbook/list"
    }


    /**
     * The result is stored through UserManager, not in a LiveData of this view model.
     */
    fun fetchHideProbSchool() = rxHttpRequest {
        onRequest = {
            UserManager.setHideProbSchool(
                PostRequest.get(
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
                PostRequest.get("qxk/topic/paper-resource/%1\$s", subjectIdAllExt).toParser(PaperNewHomeType()).await()
        }
        // Shows a loading dialog while the request runs.
        loadingState = LoadingType.LOADING_DIALOG
    }

    //获取配置模块；3、6、51 统一按 3 请求
    fun loadProducts(productCode: Int, needCheck: Boolean) {

        val newProductCode = when (productCode) {
            3, 6, 51 -> 3
            else -> productCode
        }

        // Only the collapsed code is checked, so 6 or 51 with needCheck true is tested as 3.
        // "1000" is sent only when that check passes and needCheck is true; otherwise "1" is sent.
        val isStrict = if (AppUtils.isTypeThreeSixFiftyOne(newProductCode) && needCheck) "1000" else "1"

        // Both the collapsed code and the caller's productCode go to the request block, so the
        // original code stays available after the request.
        rxHttpRequest(TabNavRequestBlock(isStrict, newProductCode, productCode,this))
    }

    fun loadSubjectPapers(subjectId: Int) {
        // Uses the same collapsing as loadProducts: subjects 6 and 51 are requested as 3.
        val newSubjectId = when (subjectId) {
            3, 6, 51 -> 3
            else -> subjectId
        }

        rxHttpRequest(BannerRequestBlock(newSubjectId,this))
    }

    /**
     * Each converter fixes the target type that toParser decodes the response into.
     */
    class SubjectTopicBasketType : PagedEntityConverter<SubjectTopicBasketEntity>()
    class TopicBasketType : PagedEntityConverter<TopicBasketEntity>()

    class SubjectTextbookListType : PagedEntityConverter<ArrayList<SubjectTextbookEntity>>()

    class BooleanType : PagedEntityConverter<Boolean>()

    class PaperNewHomeType : PagedEntityConverter<PaperNewHomeEntity>()

    class TabNavModulesType : PagedEntityConverter<TabNavModules>()
    class ProductListType : PagedEntityConverter<ArrayList<ProductEntity>>()

    fun fetchSchoolPapers(schoolId: String) = rxHttpRequest {
        onRequest = MathTrialSchoolLoader(this@IntellectMainViewModel, schoolId)
    }

    //加载DataBlock
    fun loadDataBlock(dataBlock: DataBlockEntity) {
        // A block with no url is ignored.
        if (TextUtils.isEmpty(dataBlock.url)) return
        // Nothing is requested if param is empty or fails to parse into PaperParamEntity.
        if (!TextUtils.isEmpty(dataBlock.param)) {
            JsonUtils.fromJson(dataBlock.param, PaperParamEntity::class.java)?.let { param ->
                rxHttpRequest(PaperBlockRequestBlock(dataBlock, this, param))
            }
        }
    }
}
