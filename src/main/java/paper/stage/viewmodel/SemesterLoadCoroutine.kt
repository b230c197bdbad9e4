package paper.stage.viewmodel

import app.settings.subjectIdAllExt
import coroutine.await.toParser
import lo.PostRequest

suspend fun StageWrongViewModel.semesterLoadCoroutine() {
    semesters.value = PostRequest.get("base/semester/all")
        .toParser(SemesterListType())
        .await()
    // Runs only after the semester request completes; if that request throws, topic types are
    // never requested.
    topicTypes.value = PostRequest
        .get("qxk/topic/topic-type/list")
        .add("isAll", 1)
        .add("subjectId", subjectIdAllExt)
        .toParser(TopicTypeListType())
        .await()
}
