/*
 * Builds RxHttp requests for the report screens' class lists and the school's grades, returning
 * IAwait values that callers await. Each request is paired with a PagedEntityConverter subclass
 * that fixes the parsed element type, and the class-list request picks its endpoint from the
 * UserManager role checks.
 */
package report.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.report.entity.ReportClazzResponse
import com.alnevel.library.report.entity.ReportGradeResponse
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import user.UserManager

object ReportRepository {
    fun getAdminAndTeachingClazzes(semesterId: String, grade: Int): IAwait<ArrayList<ReportClazzResponse>> {
        // Admins and teachers get a path with semesterId substituted for %1$s, and grade is unused
        // there; other users send semesterId and grade as query parameters.
        return if (UserManager.isAdmin() || UserManager.isTeacher()) {
            RxHttp.get("base/clazz/v2/admin-and-teaching/from-teacher/%1\$s", semesterId).toParser(TeacherClazzListType())//from-teacher
        } else {
            RxHttp.get("base/clazz/admin-and-teaching").add("semesterId", semesterId).add("grade", grade).toParser(AdminClazzListType())
        }
    }

    /**
     * A concrete subclass fixes the type argument in its declaration.
     */
    class AdminClazzListType : PagedEntityConverter<ArrayList<ReportClazzResponse>>()

    class TeacherClazzListType : PagedEntityConverter<ArrayList<ReportClazzResponse>>()

    fun getAllGrades(): IAwait<ArrayList<ReportGradeResponse>> {
        return RxHttp.get("business/grade/school").toParser(GradeListType())
    }

    class GradeListType : PagedEntityConverter<ArrayList<ReportGradeResponse>>()
}
