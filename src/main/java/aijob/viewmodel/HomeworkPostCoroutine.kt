/*
 * Posts a homework assignment for the current subject with the given paper name, start time, class
 * ids and topic ids, then stores the parsed HomeworkPostType result in the view model's
 * messageLiveData.
 */
package aijob.viewmodel

import app.shared.getSubjectId
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun AiJobViewModel.HomeworkPostCoroutine(
    paperName: String,
    startDateTime: String,  // 布置开始时间
    clazzIds: ArrayList<String>,
    topicIds: ArrayList<String>
) {
    messageLiveData.value = RxHttp.postJson("qxk/paper/ih/post-homework")
        .add("subjectId", getSubjectId())
        .add("paperName", paperName)
        .add("startDateTime", startDateTime)
        .add("clazzIds", clazzIds)
        .add("topicIds", topicIds)
        .toParser(HomeworkPostType()).await()
}
