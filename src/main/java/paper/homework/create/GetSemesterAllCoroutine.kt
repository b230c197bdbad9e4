/*
 * Fetches every semester from the server and publishes the list on the view model's semesterList.
 */
package paper.homework.create

import com.alnevel.library.net.entity.definition.SemesterEntity
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取学期
 */
suspend fun HomeWorkArrangeViewModel.getSemesterAllCoroutine() {
    // If await throws, the exception propagates and semesterList keeps its old value.
    semesterList.value = RxHttp.get("base/semester/all")
        .toParser(object : ResponseParser<ArrayList<SemesterEntity>>() {})
        .await()
}
