/*
 * Requests the teacher list for one semester and subject, and publishes it on teacherList.
 */
package paper.homework.create

import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.paper.homework.util.HomeWorkApiPaths
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取教师列表
 */
suspend fun HomeWorkArrangeViewModel.getTeacherListCoroutine(semesterId: String, subjectId: Int) {
    // semesterId and subjectId are passed as format arguments, so they fill the placeholders in
    // HomeWorkApiPaths.teacherPaperUrl in that order.
    teacherList.value = RxHttp.get(HomeWorkApiPaths.teacherPaperUrl, semesterId, subjectId)
        .toParser(object : ResponseParser<ArrayList<TeacherEntity>>() {})
        .await()
}
