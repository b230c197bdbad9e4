/*
 * Uploads a paper's name, document source and subject as form fields via PUT, and stores the
 * server's string reply in message.
 */
package paper.homework.create

import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 上传试卷
 */
suspend fun HomeWorkArrangeViewModel.uploadPaperCoroutine(name: String, paperDocSrc: String, subjectId: String) {
    // All three fields are sent exactly as given, and an exception from await leaves message
    // unchanged.
    message.value = RxHttp
            .putForm("teacher/paper/school-paper/upload")
            .add("name", name)
            .add("paperDocSrc", paperDocSrc)
            .add("subjectId", subjectId)
            .toParser(object : ResponseParser<String>() {})
            .await()
}
