/*
 * Builds the question basket from an intelligent-analysis selection in one request: it optionally
 * empties the current basket, asks the server for parallel replacements of the given topic ids and
 * swaps them into both `ids` and the topics of every group in `data`. It then batch-adds the
 * resulting ids to the basket, fetches the basket again for the stored subject and textbook, saves
 * its id and caches it locally, and posts that id to `result`. A loading dialog is shown on the
 * current activity while the request runs.
 */
package com.alnevel.library.bridge.popup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.shared.getBasketId
import app.shared.setBasketId
import cache.BasketCache
import app.widget.rxHttpRequestCallBack
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.entity.TopicGroupPopupEntity
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import app.network.converter.PagedEntityConverter
import app.util.ActivityNavigator
import app.ext.LoadingUtil
import user.UserManager
import app.util.JsonUtils
import app.util.SpUtils
import app.util.AppUtils.isNotNull
import app.util.AppUtils.isTypeThreeSixFiftyOne

class TopicGroupViewModel : BaseViewModel() {
    /**
     * 智能分析
     */
    fun loadIntelligenceBasket(
        data: ArrayList<TopicGroupPopupEntity>,
        noClearIds: ArrayList<String>,
        ids: ArrayList<String>,
        clearBasket: Boolean,
        paperId: String
    ): MutableLiveData<String>? {
        // The awaits in `request` run one after another, so a failure in any call skips every
        // later step; a basket already cleared by the first call then stays empty.
        return rxHttpRequestCallBack {
            request {
                if (clearBasket) {
                    RxHttp.deleteJson("teacher/paper/math/topic-basket/remove-topic/%s", getBasketId())
                        .toParser(object : PagedEntityConverter<Any>() {})
                        .await()
                }

                // The response maps an original topic id to its parallel topic id; ids missing
                // from the map keep their own value.
                val map =
                    RxHttp.postJsonArray("teacher/paper/math/intelligence/batch-parallel-topic?paperId=%s", paperId)
                        .addAll(ids)
                        .toParser(object : PagedEntityConverter<Map<String, String>>() {})
                        .await()

                // Rewrites the caller's `ids` list in place, so the caller sees the replacements
                // after the call: ids [a, b] with map {a→x} become [x, b]; a null map value
                // becomes an empty string.
                ids.forEachIndexed { index, s ->
                    if (map.containsKey(s)) {
                        ids[index] = (map[s] ?: "")
                    }
                }

                // Collects the topics of every group in list order, with replacements applied and
                // duplicates kept.
                val selectListIds = arrayListOf<String>()
                data.forEach { groupEntity ->
                    groupEntity.topicList.forEach { topicEntity ->
                        if (map.containsKey(topicEntity.topicId)) {
                            selectListIds.add(map[topicEntity.topicId] ?: "")
                        } else {
                            selectListIds.add(topicEntity.topicId)
                        }
                    }
                }
                RxHttp.postJson("teacher/paper/math/topic-basket/batch-add/%s", getBasketId())
                    .add("topicIds", selectListIds)
                    .toParser(object : PagedEntityConverter<Any>() {})
                    .await()

                // Defaults to the current user's subjects when no subject is stored.
                var subjectId = SpUtils.getInt("SUBJECT_SUBJECT_ID", UserManager.currentUser().subjects)

                // Subjects matching `isTypeThreeSixFiftyOne` are requested as subject 3.
                if (isTypeThreeSixFiftyOne(subjectId)) {
                    subjectId = 3
                }
                // A missing textbook is sent as 0.
                val textBookId = SpUtils.getInt("textBookId", 0)
                val response = RxHttp.get("teacher/paper/math/v2/topic-basket/%s/%s", subjectId, textBookId)
                    .toParser(object : PagedEntityConverter<TopicBasketEntity>() {})
                    .await()
                // Stores the refreshed basket id first, so later `getBasketId` calls use this
                // basket.
                setBasketId(response.basketId)
                // A JSON round trip turns the response into the database entity; it is keyed by
                // `basketId` and updated when already cached, otherwise inserted.
                val dbBasket = JsonUtils.fromJson(JsonUtils.toJson(response), DbTopicBasketEntity::class.java)
                if (isNotNull(dbBasket)) {
                    dbBasket.key = response.basketId
                    if (isNotNull(BasketCache.queryById(response.basketId))) {
                        BasketCache.update(dbBasket)
                    } else {
                        BasketCache.insert(dbBasket)
                    }
                }
                result?.value = response.basketId
            }
            // The loading dialog is shown and hidden only when the current activity is an
            // `AppCompatActivity`.
            onStart = {
                (ActivityNavigator.currentActivity() as? AppCompatActivity)?.let {
                    LoadingUtil.show(it, "试题获取中，请稍等...")
                }
            }
            onFinally = {
                (ActivityNavigator.currentActivity() as? AppCompatActivity)?.let {
                    LoadingUtil.hide(it)
                }
            }
        }
    }
}
