package ji

import coroutine.await.c_2
import coroutine.await.d
import com.alnevel.library.bridge.entity.GradeResponse
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.paper.subject.entity.SubjectRecordExamResponse
import com.alnevel.library.paper.subject.entity.SubjectSemesterResponse
import app.network.converter.PagedEntityConverter
import lo.t_2

object SubjectRecordApi {

    fun fetchGradeList(semesterId: String): c_2<ArrayList<GradeResponse>> {
        return t_2.l("business/grade/school").d(GradeListTypeToken())
    }


    fun fetchSchoolExamPage(
        pageNum: Int,
        subjectId: Int,
        semesterId: String,
        gradeId: Int,
        teacherId: String,
        homeWork: String,
    ): c_2<NewListEntity<SubjectRecordExamResponse>> {
        // Filters without a value are sent as null: a subjectId of 0, any gradeId below 1, and an
        // empty homeWork or teacherId. The page size is always 10.
        return t_2.p("qxk/paper/query/school-exam")
            .b("pageIndex", pageNum)
            .b("pageSize", 10)
            .b("subjectId", if (subjectId == 0) null else subjectId)
            .b("semesterId", semesterId)
            .b("grade", if (gradeId < 1) null else gradeId)
            .b("homework", if (homeWork.isEmpty()) null else homeWork)
            .b("teacherId", if (teacherId.isEmpty()) null else teacherId)
            .d(SchoolExamPageTypeToken())
    }

    /**
     * This returns the semester list as received, with no filtering.
     * SubjectRecordMeViewModel.getInitData filters the same endpoint by semesterStatus itself.
     */
    fun fetchSemesterList(): c_2<ArrayList<SubjectSemesterResponse>> {
        return t_2.l("base/semester/all").d(SemesterListTypeToken())
    }

    fun fetchTeacherList(semesterId: String, subjectId: Int): c_2<ArrayList<TeacherEntity>> {
        // semesterId and subjectId fill the path in order. For example, "S1" and 3 give
        // ".../teacher-for-mathPaper/S1/3".
        return t_2.l("teacher/paper/math-record/get/teacher-for-mathPaper/%1\$s/%2\$d", semesterId, subjectId)
            .d(TeacherListTypeToken())
    }


    class TeacherListTypeToken : PagedEntityConverter<ArrayList<TeacherEntity>>()
    class SemesterListTypeToken : PagedEntityConverter<ArrayList<SubjectSemesterResponse>>()
    class GradeListTypeToken : PagedEntityConverter<ArrayList<GradeResponse>>()
    class SchoolExamPageTypeToken : PagedEntityConverter<NewListEntity<SubjectRecordExamResponse>>()

}
