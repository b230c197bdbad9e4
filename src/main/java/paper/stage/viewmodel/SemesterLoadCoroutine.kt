/*
 * Fetches semesters, then topic types, into the view model's observable values.
 */
package paper.stage.viewmodel

import app.settings.subjectIdAllExt
import paper.stage.viewmodel.StageWrongViewModel.SemesterListType
import paper.stage.viewmodel.StageWrongViewModel.TopicTypeListType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun StageWrongViewModel.semesterLoadCoroutine() {
    semesters.value = RxHttp.get("base/semester/all")
        .toParser(SemesterListType())
        .await()
    // Starts only once the semester list has arrived; if that await throws, topic types are not
    // requested.
    topicTypes.value = RxHttp
        .get("qxk/topic/topic-type/list")
        .add("isAll", 1)
        .add("subjectId", subjectIdAllExt)
        .toParser(TopicTypeListType())
        .await()
}
