/*
 * Loads a textbook's default topic groups, then asks which of their topics exist in the school
 * topic list and marks each match before passing the groups to the view model. The second call is
 * skipped when no group holds a topic. Each run updates topicGroupLiveData once.
 */
package aijob.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TopicGroupRequest(private val textbookId: Int, private val viewModel: AiJobViewModel) : ((RxHttpRequest) -> Unit) {
    override fun invoke(p1: RxHttpRequest) {
        p1.apply {
            setOnRequest {
                val topicDefaultGroupList = RxHttp.get("qxk/topic/ih/topic-method-mode/%1\$s", textbookId).toParser(TopicGroupType()).await()

                val topicIds = ArrayList<String>()
                // Gathers the ids of every topic across all groups into one request list,
                // duplicates included.
                topicDefaultGroupList.forEach { group ->
                    group.topicResDTOList.forEach {
                        topicIds.add(it.topicId)
                    }
                }
                if (topicIds.isEmpty()) {
                    viewModel.topicGroupLiveData.value = topicDefaultGroupList
                    return@setOnRequest
                }
                // Each returned entry is compared with every topic in every group, so an id shared
                // by several groups marks all of them.
                RxHttp.postJsonArray("teacher/schtk/qxk/school-topic-exists-list").addAll(topicIds).toParser(SchoolTopicListType()).await().apply {
                    forEach {
                        topicDefaultGroupList.forEach { group ->
                            group.topicResDTOList.forEach { topic ->
                                // mark topics found in the school topic list
                                if (it.topicId == topic.topicId) {
                                    // The flag is stored in string form, and topics missing from
                                    // the response keep their previous schoolId.
                                    topic.schoolId = it.isAddTopic.toString()
                                }
                            }
                        }
                    }
                }
                viewModel.topicGroupLiveData.value = topicDefaultGroupList
            }
            setLoadingState(LoadingType.LOADING_XML)
        }
    }
}
