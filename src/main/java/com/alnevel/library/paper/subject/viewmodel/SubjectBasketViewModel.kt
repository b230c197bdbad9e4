/*
 * Fetches the topic basket and its preview for a subject, and removes basket topics by type or by
 * id, using RxHttp calls wrapped in rxHttpRequest. Each onRequest awaits its response and then
 * writes a result into one of four MutableLiveData fields for observers. In three methods, isReuse
 * picks the custom-paper endpoint over the topic-basket one.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.library.paper.subject.entity.DeleteTopic
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity
import rxhttp.wrapper.param.RxHttp
import rxhttp.toResponse

class SubjectBasketViewModel : BaseViewModel() {

    var reviewPaperValue = MutableLiveData<TopicBasketPreviewEntity>()
    var basketValue = MutableLiveData<SubjectTopicBasketEntity>()
    /**
     * Holds the topicType that was just removed, not a server response.
     */
    var removeBasketByTypeValue = MutableLiveData<Int>()
    /**
     * Built from the caller's own arguments, so observers learn which row position to drop.
     */
    var removeBasketByIdValue = MutableLiveData<DeleteTopic>()

    /**
     * 选题篮子数据
     */
    fun getAllBasketInfo(isReuse: Boolean, subjectId: Int) {
        rxHttpRequest {
            onRequest = {
                basketValue.value = RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId)
                    .toResponse<SubjectTopicBasketEntity>()
                    .await()
            }
            requestCode = "qxk/paper/topic-basket/%1\$s"
        }
    }

    /**
     * 预览
     */
    fun getPreviewPaper(isReuse: Boolean, param: String) {
        rxHttpRequest {
            // The url is fixed before onRequest so that requestCode below names the endpoint
            // actually called; isReuse true with param "12" gives "qxk/paper/custom/review/12".
            val url = if (isReuse) {
                "qxk/paper/custom/review/%1\$s"
            } else {
                "qxk/paper/topic-basket/review/%1\$s"
            }
            onRequest = {
                reviewPaperValue.value = RxHttp.get(url, param)
                    .toResponse<TopicBasketPreviewEntity>()
                    .await()
            }
            requestCode = url
            loadingType = LoadingType.LOADING_XML
        }
    }

    /**
     * 按题目类型移除选题篮子的题目
     */
    fun removeBasketByTopicType(subjectId: String, topicType: Int, isReuse: Boolean) {
        rxHttpRequest {
            onRequest = {
                if (isReuse) {
                    // Sends a form-encoded DELETE carrying topicType as a field.
                    RxHttp.deleteForm("qxk/paper/custom/topic-list/%1\$s", subjectId)
                        .add("topicType", topicType)
                        .toResponse<Any>()
                        .await()
                } else {
                    RxHttp.deleteForm("qxk/paper/topic-basket/topic-list/%1\$s", subjectId)
                        .add("topicType", topicType)
                        .toResponse<Any>()
                        .await()
                }
                removeBasketByTypeValue.value = topicType
            }
            requestCode = "qxk/paper/topic-basket/topic-list/%1\$s"
        }
    }

    /**
     * 根据题号移除选题篮子的题目
     */
    fun removeBasketByTopicId(
        subjectId: String,
        topicId: String,
        topicType: Int,
        isReuse: Boolean,
        position: Int
    ) {
        rxHttpRequest {
            onRequest = {
                if (isReuse) {
                    // The response is decoded as Any here and as Int in the other branch; neither
                    // result is kept.
                    RxHttp.deleteJson("qxk/paper/custom/topic/%1\$s/%2\$s", subjectId, topicId)
                        .toResponse<Any>()
                        .await()
                } else {
                    RxHttp.deleteJson("qxk/paper/topic-basket/topic/%1\$s/%2\$s", subjectId, topicId)
                        .toResponse<Int>()
                        .await()
                }
                removeBasketByIdValue.value = DeleteTopic(topicType, topicId, position)
            }
            requestCode = "qxk/paper/topic-basket/topic/%1\$s/%2\$s"
        }
    }
}
