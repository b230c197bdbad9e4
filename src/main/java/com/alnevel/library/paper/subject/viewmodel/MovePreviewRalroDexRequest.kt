/*
 * Sends a PUT whose URL placeholders are filled with param, anotherTopicId and topicId in that
 * order, then publishes the parsed reply on moveTopicValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SubjectPreviewPaperViewModel.requestMovePreviewRalroDex(
    url: String, param: String, anotherTopicId: String, topicId: String,
) {
    // If await throws, moveTopicValue keeps its previous value.
    val moveTopic =
        RxHttp.putJson(url, param, anotherTopicId, topicId).toParser(MovePreviewRalroDexResponse())
            .await()
    moveTopicValue.value = moveTopic
}
