/*
 * Holds the LiveData behind a subject home screen and fills it from network calls. Several loaders
 * give rxHttpRequest a builder lambda holding a request object built with this view model, usually
 * followed by an endpoint path. getBannerData and getBasketInfo instead run RxHttp inside the
 * builder and assign the parsed result to their LiveData. getSubjectAllPaperData and getSchoolData
 * pass a config object instead of a lambda. The quality-paper list merges two of these LiveData
 * into one MediatorLiveData that callers see only as read-only LiveData.
 */
package com.alnevel.library.paper.subject.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.entity.BannerEntity
import com.alnevel.library.bridge.entity.DataBlockEntity
import com.alnevel.library.bridge.entity.PaperParamEntity
import com.alnevel.library.bridge.entity.TabNavModules
import ui.ext.toJson
import app.widget.rxHttpRequest
import com.alnevel.library.net.body.home.HomeBannerBody
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.net.entity.home.HomeBannerEntity
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import com.alnevel.library.net.entity.paper.DefinitionPaperTabRootEntity
import parser.ResponseParser
import app.settings.subjectId
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import app.util.JsonUtils

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**首页ViewModel
 */
class SubjectHomeViewModel : BaseViewModel() {

    /**教材版数据 */
    var subjectTextbookValue = MutableLiveData<ArrayList<SubjectTextbookEntity>>()

    /**试题篮 */
    var basketValue = MutableLiveData<SubjectTopicBasketEntity>()
    /**
     * Typed as TopicBasketEntity, the type OldBasketInfoResponse parses, unlike the
     * SubjectTopicBasketEntity held by basketValue.
     */
    var basketValueOld = MutableLiveData<TopicBasketEntity>()

    /**数学数据 */
    var mathPaperValue = MutableLiveData<HomeQualityTopicEntity>()

    //英语数据
    var englishPaperValue = MutableLiveData<HomeQualityTopicEntity.PageInfoBean>()

    //物理数据
    var physicsPaperValue = MutableLiveData<HomeQualityTopicEntity.PageInfoBean>()

    //全学科试卷数据
    var subjectAllPaperValue = MutableLiveData<HomeQualityTopicEntity.PageInfoBean>()

    /**分校数据 */
    var schoolValue = MutableLiveData<DefinitionPaperTabRootEntity>()

    /**当前待批改数量 */
    var markNum = MutableLiveData<Int>()

    /**banner*/
    var bannerDataValue = MutableLiveData<ArrayList<BannerEntity>>()

    /**导航*/
    var tabNavDataValue = MutableLiveData<TabNavModules>()

    /**首页banner*/
    var bannerEntity = MutableLiveData<ArrayList<HomeBannerEntity>>()

    /**
     * 首页精品试卷：数学精品试卷或数据块试卷，后到的一次为准
     */
    private val paperList = MediatorLiveData<MutableList<Any>>().apply {
        // Copies the math page list into a new ArrayList, so a null entity, pageInfo or list all
        // yield an empty list rather than null.
        addSource(mathPaperValue) { value = ArrayList<Any>(it?.pageInfo?.list.orEmpty()) }
        // Each emission replaces the whole value. For example, math emitting 5 papers and then the
        // all-subject block emitting 3 leaves observers with the 3.
        addSource(subjectAllPaperValue) { value = ArrayList<Any>(it?.list.orEmpty()) }
    }

    /**
     * MediatorLiveData observes its sources only while it has active observers, so the merged list
     * updates only while the screen observes this.
     */
    fun paperListData(): LiveData<MutableList<Any>> = paperList

    /**获取首页banner*/
    fun getBannerData() {

        rxHttpRequest {
            request {
               // The body takes the subjectId imported from settings, not a parameter, along with
               // a literal "0" and a one-element list holding 0.
               val body =  HomeBannerBody("0",
                    subjectId,
                   mutableListOf(0)
                )
               // The anonymous subclass keeps the generic ArrayList<HomeBannerEntity> type visible
               // to the parser. await suspends until the response is parsed, and only then is
               // bannerEntity set.
               bannerEntity.value= RxHttp
                       .postJson("business/banner/list")
                       .addAll(body.toJson())
                       .toParser(object : ResponseParser<ArrayList<HomeBannerEntity>>() {})
                       .await()
            }
           }
          }

    /**获取试题篮*/
    fun getBasketInfo(subjectId: Int) {
        rxHttpRequest {
            request {
                // The parameter shadows the imported subjectId setting. %1$s is filled from it, so
                // 12 requests qxk/paper/topic-basket/12.
                basketValue.value = RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId)
                    .toParser(object : ResponseParser<SubjectTopicBasketEntity>() {})
                    .await()
            }
            // The URL passed here is the template with its placeholder, not the filled path.
            url("qxk/paper/topic-basket/%1\$s")
        }
    }


    /**获取试题篮*/
    fun getBasketInfoOld(subjectId: Int, textBookId: Int) {
        rxHttpRequest {
            request(
                OldBasketInfoRequest(this@SubjectHomeViewModel, subjectId, textBookId)
            )
            url("teacher/paper/math/fine-quality/test/basket/info")
        }
    }

    /**获取默认的教材版 */
    fun getDefaultSubjectTextbook() {
        rxHttpRequest {
            request(DefaultSubjectTextbookRequest(this@SubjectHomeViewModel))
            url("teacher/paper/math/get/subject-textbook/list")
        }
    }

    /**获取数学数据 */
    fun getMathPaperData() {
        rxHttpRequest {
            request(MathPaperDataRequest(this@SubjectHomeViewModel))
            url("teacher/paper/math/fine-quality/v2/list")
        }
    }

    /**获取英语数据 */
    fun getEnglishPaperData() {
        rxHttpRequest {
            request(EnglishPaperDataRequest(this@SubjectHomeViewModel))
            url("teacher/paper/english/fine-quality/app/page")
        }
    }

    /**获取物理数据 */
    fun getPhysicsPaperData() {
        rxHttpRequest {
            request(PhysicsPaperDataRequest(this@SubjectHomeViewModel))
            url("qxk/paper/paper-lib/query")
        }
    }

    /**获取全学科试卷数据 */
    fun getSubjectAllPaperData(dataBlock: DataBlockEntity) {
        // TextUtils.isEmpty treats null as empty, so a block with no url sends nothing.
        if (TextUtils.isEmpty(dataBlock.url)) return
        // A block with an empty param also sends nothing, because no else branch exists.
        if (!TextUtils.isEmpty(dataBlock.param)) {
            // If the JSON cannot be turned into a PaperParamEntity, the method returns without a
            // request.
            val paperParamEntity = JsonUtils.fromJson(dataBlock.param, PaperParamEntity::class.java) ?: return
            rxHttpRequest(SubjectAllPaperDataRequestConfig(dataBlock, this, paperParamEntity))
        }
    }

    /**获取分校数据 */
    fun getSchoolData(subjectId: Int) {
        rxHttpRequest(SchoolDataRequestConfig(subjectId, this))
    }

    /**获取当前待批改数量 */
    fun getMarkNum() {
        rxHttpRequest {
            request(MarkNumRequest(this@SubjectHomeViewModel))
            url("teacher/marking/v2/not-mark-num")
        }
    }

    /**获取首页banner数据 */
    fun getQxkBannerData(subjectType: Int) {
        // 3、6、51 统一按 3 请求
        val subjects = when (subjectType) {
            // Subject types 3, 6 and 51 share one request, so 6 sends 3, while 5 stays 5.
            3, 6, 51 -> 3
            else -> subjectType
        }
        // Unlike most builders here, this one sets no url.
        rxHttpRequest {
            request(BannerDataRequest(this@SubjectHomeViewModel, subjects))
        }
    }

    /**获取首页导航数据 */
    fun getQXKTabNavData(subjectType: Int) {
        // 3、6、51 统一按 3 请求
        val subjects = when (subjectType) {
            // Uses the same mapping as getQxkBannerData, so banner and navigation data are
            // requested for the same subject value.
            3, 6, 51 -> 3
            else -> subjectType
        }
        rxHttpRequest {
            request(TabNavDataRequest(this@SubjectHomeViewModel, subjects))
        }
    }

}
