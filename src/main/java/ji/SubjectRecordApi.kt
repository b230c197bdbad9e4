/*
 * Builds the RxHttp requests for a school subject record screen: the grade, semester and teacher
 * lists, plus paged school-exam queries. Each method only assembles a request and returns an
 * IAwait without awaiting it, so the caller decides when the call runs. Parsing is handed to the
 * nested converter subclasses, whose type argument names the shape of each response.
 */
package ji

import rxhttp.IAwait
import rxhttp.toParser
import com.alnevel.library.bridge.entity.GradeResponse
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.paper.subject.entity.SubjectRecordExamResponse
import com.alnevel.library.paper.subject.entity.SubjectSemesterResponse
import app.network.converter.PagedEntityConverter
import rxhttp.wrapper.param.RxHttp

object SubjectRecordApi {

    fun fetchGradeList(semesterId: String): IAwait<ArrayList<GradeResponse>> {
        return RxHttp.get("business/grade/school").toParser(GradeListTypeToken())
    }


    fun fetchSchoolExamPage(
        pageNum: Int,
        subjectId: Int,
        semesterId: String,
        gradeId: Int,
        teacherId: String,
        homeWork: String,
    ): IAwait<NewListEntity<SubjectRecordExamResponse>> {
        // Filters that are zero or negative, and empty strings, are passed as null instead of a
        // value. For example, gradeId 0 sends grade null, while gradeId 3 sends 3. Pages hold a
        // fixed 10 items.
        return RxHttp.postJson("qxk/paper/query/school-exam")
            .add("pageIndex", pageNum)
            .add("pageSize", 10)
            .add("subjectId", if (subjectId == 0) null else subjectId)
            .add("semesterId", semesterId)
            .add("grade", if (gradeId < 1) null else gradeId)
            .add("homework", if (homeWork.isEmpty()) null else homeWork)
            .add("teacherId", if (teacherId.isEmpty()) null else teacherId)
            .toParser(SchoolExamPageTypeToken())
    }

    fun fetchSemesterList(): IAwait<ArrayList<SubjectSemesterResponse>> {
        return RxHttp.get("base/semester/all").toParser(SemesterListTypeToken())
    }

    fun fetchTeacherList(semesterId: String, subjectId: Int): IAwait<ArrayList<TeacherEntity>> {
        // The two arguments fill the path placeholders in order: the semester id as a string, then
        // the subject id as an integer.
        return RxHttp.get("teacher/paper/math-record/get/teacher-for-mathPaper/%1\$s/%2\$d", semesterId, subjectId)
            .toParser(TeacherListTypeToken())
    }


    /**
     * Each class exists only to name the type that its response is parsed into.
     */
    class TeacherListTypeToken : PagedEntityConverter<ArrayList<TeacherEntity>>()
    class SemesterListTypeToken : PagedEntityConverter<ArrayList<SubjectSemesterResponse>>()
    class GradeListTypeToken : PagedEntityConverter<ArrayList<GradeResponse>>()
    class SchoolExamPageTypeToken : PagedEntityConverter<NewListEntity<SubjectRecordExamResponse>>()

}
