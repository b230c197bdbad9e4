/*
 * Holds the filter lists (semesters, subjects, grades, teachers) and a page of exam records for a
 * subject record screen, all loaded over the network. changeSubject loads subjects once, then
 * semesters, picks the current semester, fetches grades and teachers concurrently and loads the
 * first page of records; changeSemester does the same for a given semester without reloading
 * subjects or semesters. getList reloads or continues paging with explicit filters. changeSubject
 * and changeSemester reset pageNum to 1 and increment it after storing a page, so it names the
 * next page to request; getList resets it only on refresh.
 */
package ji

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.async
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.entity.GradeResponse
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.SubjectEntity
import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.paper.subject.entity.SubjectRecordExamResponse
import com.alnevel.library.paper.subject.entity.SubjectSemesterResponse
import user.UserManager
import rxhttp.wrapper.param.RxHttp

class SubjectRecordSchoolViewModel : BaseViewModel() {
    val semesters = MutableLiveData<ArrayList<SubjectSemesterResponse>>()
    val subjects = MutableLiveData<ArrayList<SubjectEntity>>()
    val grades = MutableLiveData<ArrayList<GradeResponse>>()
    val teachers = MutableLiveData<ArrayList<TeacherEntity>>()
    val records = MutableLiveData<NewListEntity<SubjectRecordExamResponse>>()
    /**
     * Internal so GetListCoroutine can read it and advance it after storing a page.
     */
    internal var pageNum = 1

    //切换学期
    fun changeSemester(semester: String, subjectId: Int, homeWork: String) {
        // Starts the new semester's records at page 1; after the fetch below pageNum is 2.
        pageNum = 1
        rxHttpRequest(this) {
            onRequest {
                // Both requests start before either is awaited, so the grade and teacher lists
                // load concurrently.
                val deferredGrades = SubjectRecordApi.fetchGradeList(semester).async(this)
                val deferredTeachers = SubjectRecordApi.fetchTeacherList(semester, subjectId).async(this)
                //年级
                val gradeList = deferredGrades.await()
                // Stays -1, the same id as the placeholder grade, unless the admin or subject
                // leader branch replaces it.
                var gradeId = -1
                if (UserManager.isAdmin() || UserManager.isSubjectLeader()) {
                    // Admins and subject leaders get only their own grade; with user grade "3",
                    // only entries with gradeId 3 remain and the record query uses 3. A
                    // non-numeric grade string makes toInt throw.
                    val list = gradeList.filter { it.gradeId == UserManager.getUserInfo().grade.toInt() }
                    grades.value =
                        ArrayList<GradeResponse>().apply { addAll(list) }
                    gradeId = UserManager.getUserInfo().grade.toInt()
                } else {
                    // The placeholder is inserted at index 0 with id -1, so it comes first in the
                    // list.
                    gradeList.add(0, GradeResponse(gradeName = "全部", gradeId = -1))
                    grades.value = gradeList
                }
                //老师
                val teacherList = deferredTeachers.await()
                // Teachers get the same leading placeholder, with an empty id.
                teacherList.add(0, TeacherEntity("", "全部"))
                teachers.value = teacherList
                //筛选
                var list = teacherList.filter { it.teacherId == UserManager.getUserInfo().teacherId }
                val teacherId = list.firstOrNull()?.teacherId ?: ""
                //考试记录
                records.value =
                    SubjectRecordApi.fetchSchoolExamPage(
                        pageNum,
                        subjectId,
                        semester,
                        gradeId,
                        teacherId,
                        homeWork
                    ).await()
                pageNum++
            }
            setLoadingType(LoadingType.LOADING_XML)
            setTag("qxk/paper/query")
        }
    }

    fun changeSubject(subjectId: Int, homeWork: String) {
        pageNum = 1
        rxHttpRequest(this) {
            onRequest {
                // Subjects are fetched only while none are loaded, whether null or empty; later
                // calls reuse the stored list.
                if (null == subjects.value || subjects.value?.isEmpty() == true) {
                    val url = RxHttp.get("business/subject/school")
                    subjects.value = url.toParser(SubjectListType()).await()
                }
                //学期
                val semestersList = SubjectRecordApi.fetchSemesterList().await()
                // Keeps semesters with positive semesterStatus; the current one is then the first
                // of these with status 1, or an empty id when none matches.
                val list = semestersList.filter { it.semesterStatus > 0 }
                semesters.value = ArrayList<SubjectSemesterResponse>().apply { addAll(list) }
                //当前学期
                val semesterId =
                    semesters.value?.firstOrNull { it.status == 1 }?.semesterId ?: ""

                val deferredGrades = SubjectRecordApi.fetchGradeList(semesterId).async(this)
                val deferredTeachers = SubjectRecordApi.fetchTeacherList(semesterId, subjectId).async(this)
                //年级
                val gradeList = deferredGrades.await()
                var gradeId = -1
                // This branch tests isTeacher rather than isSubjectLeader. If the user's grade is
                // not in the list, the full list with the placeholder is shown, yet gradeId is
                // still set to the user's grade for the record query.
                if (UserManager.isAdmin() || UserManager.isTeacher()) {
                    val list = gradeList.filter { it.gradeId == UserManager.getUserInfo().grade.toInt() }
                    val gradeResponses =
                        ArrayList<GradeResponse>().apply { addAll(list) }
                    if (gradeResponses.isEmpty()) {
                        gradeList.add(0, GradeResponse(gradeName = "全部", gradeId = -1))
                        grades.value = gradeList
                    } else {
                        grades.value = gradeResponses
                    }
                    gradeId = UserManager.getUserInfo().grade.toInt()
                } else {
                    gradeList.add(0, GradeResponse(gradeName = "全部", gradeId = -1))
                    grades.value = gradeList
                }
                //老师
                val teacherList = deferredTeachers.await()
                teacherList.add(0, TeacherEntity("", "全部"))
                teachers.value = teacherList
                //考试记录
                records.value =
                    SubjectRecordApi.fetchSchoolExamPage(
                        pageNum,
                        subjectId,
                        semesterId,
                        gradeId,
                        "",
                        homeWork
                    ).await()
                // The first page here is requested with an empty teacher id, not the user's own as
                // in changeSemester; pageNum then becomes 2.
                pageNum++
            }
            setLoadingType(LoadingType.LOADING_XML)
            setTag("base/semester/all")
        }
    }

    //获取列表
    fun getList(
        isRefresh: Boolean,
        showLoading: Boolean,
        subjectId: Int,
        semester: String,
        gradeId: Int,
        teacherId: String,
        homeWork: String
    ) {
        // Without a refresh, the request continues from the page number left by the previous load.
        if (isRefresh) {
            pageNum = 1
        }
        rxHttpRequest(
            this,
            GetListRequest(
                isRefresh,
                showLoading,
                this,
                subjectId,
                semester,
                gradeId,
                teacherId,
                homeWork
            )
        )
    }

    /**
     * Passed to toParser in changeSubject to convert the school subject response into the subject
     * list.
     */
    class SubjectListType : PagedEntityConverter<ArrayList<SubjectEntity>>() {}
}
