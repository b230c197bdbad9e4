/*
 * Loads what a school-wide subject record screen shows and publishes it through LiveData fields:
 * semesters, grades, teachers and pages of exam records. changeSubject first fetches semesters and
 * picks one, while changeSemester starts from a given semester. Both then request grades and
 * teachers concurrently, narrow or extend those lists by the current user's role, and load the
 * first record page. Both reset pageIndex to 1 and increment it after that page arrives, so a
 * later getList call without refresh continues from page 2.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import user.UserManager
import app.widget.rxHttpRequest
import com.alnevel.library.bridge.entity.GradeResponse
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.paper.subject.entity.SubjectRecordExamResponse
import com.alnevel.library.paper.subject.entity.SubjectSemesterResponse
import rxhttp.async

class SubjectRecordSchoolViewModel : BaseViewModel() {
    /**
     * Next page number to request; reset to 1 by changeSemester, changeSubject and a refreshing
     * getList, and incremented only after a first page has been stored.
     */
    internal var pageIndex = 1

    var allSemesterLiveData = MutableLiveData<ArrayList<SubjectSemesterResponse>>()
    var gradleLiveData = MutableLiveData<ArrayList<GradeResponse>>()
    var teacherLiveData = MutableLiveData<ArrayList<TeacherEntity>>()
    var listLiveData = MutableLiveData<NewListEntity<SubjectRecordExamResponse>>()


    /**
     * For school admins and grade leaders, the user's grade string must parse as an Int, or toInt
     * throws and the request fails.
     */
    fun changeSemester(semester: String, subjectId: Int, homeWork: String) {
        pageIndex = 1
        rxHttpRequest {
            onRequest = {
                // grade and teacher lists are requested concurrently
                val beforeGrade = SubjectRecordRepository.getGradleList(semester).async(this)
                val beforeTeacher = SubjectRecordRepository.getTeacherList(semester, subjectId).async(this)
                val gradle = beforeGrade.await()
                val newGradeId: Int
                if (UserManager.isSchoolAdmin() || UserManager.isGradeLeader()) {
                    val listGrade = mutableListOf<GradeResponse>()
                    for (i in gradle) {
                        // Keeps only the user's own grade, so a user whose grade is "3" sees just
                        // the entry with gradeId 3, and the list query filters by 3.
                        if (i.gradeId == UserManager.getUserInfo().grade.toInt()) {
                            listGrade.add(i)
                        }
                    }
                    // The cast succeeds because mutableListOf produces an ArrayList on the JVM.
                    gradleLiveData.value = listGrade as ArrayList<GradeResponse>?
                    newGradeId = UserManager.getUserInfo().grade.toInt()
                } else {
                    // Other roles see every grade behind a leading entry with gradeId -1, and -1
                    // is also sent as the grade filter.
                    gradle.add(0, GradeResponse(gradeId = -1, gradeName = "全部"))
                    gradleLiveData.value = gradle
                    newGradeId = -1
                }

                val teacherList = beforeTeacher.await()
                teacherList.add(0, TeacherEntity("", "全部"))
                teacherLiveData.value = teacherList

                val list = mutableListOf<TeacherEntity>()
                for (i in teacherList) {
                    // If the user's teacherId appears in the list, it becomes the teacher filter;
                    // otherwise the filter is "". A user whose teacherId is "" matches the
                    // inserted entry, which also yields "".
                    if (i.teacherId == UserManager.getUserInfo().teacherId) {
                        list.add(i)
                    }
                }
                val newTeacherId = list.firstOrNull()?.teacherId ?: ""

                listLiveData.value = SubjectRecordRepository.getSchoolList(pageIndex, subjectId, semester,
                    newGradeId, newTeacherId, homeWork).await()
                pageIndex++
            }
            loadingType = LoadingType.LOADING_XML
            requestCode = "qxk/paper/query"
        }
    }

    /**
     * Takes the first kept semester whose status is 1 as the current one, or "" when none has that
     * status, and loads everything for it.
     */
    fun changeSubject(subjectId: Int, homeWork: String) {
        pageIndex = 1
        rxHttpRequest {
            onRequest = {
                val beforeList = SubjectRecordRepository.getSemesterList().await()
                val list = mutableListOf<SubjectSemesterResponse>()
                for (i in beforeList) {
                    // Semesters with semesterStatus of 0 or below are dropped, both from the list
                    // shown and from the choice of the current semester.
                    if (i.semesterStatus > 0) {
                        list.add(i)
                    }
                }
                allSemesterLiveData.value = list as ArrayList<SubjectSemesterResponse>?

                val newSemesterId = list.firstOrNull { it.status == 1 }?.semesterId ?: ""
                // grade and teacher lists are requested concurrently
                val beforeGrade = SubjectRecordRepository.getGradleList(newSemesterId).async(this)
                val beforeTeacher = SubjectRecordRepository.getTeacherList(newSemesterId, subjectId).async(this)

                val beforeGradle = beforeGrade.await()
                val newGradeId: Int
                if (UserManager.isSchoolAdmin() || UserManager.isTeacherRole()) {
                    // This branch checks the teacher role, where changeSemester checks the grade
                    // leader role.
                    val listGrade = mutableListOf<GradeResponse>()
                    for (i in beforeGradle) {
                        if (i.gradeId == UserManager.getUserInfo().grade.toInt()) {
                            listGrade.add(i)
                        }
                    }
                    // When the user's grade is not among the returned grades, the full list with
                    // the leading -1 entry is shown. newGradeId is still taken from the user's
                    // grade.
                    if (listGrade.isEmpty()) {
                        beforeGradle.add(0, GradeResponse(gradeId = -1, gradeName = "全部"))
                        gradleLiveData.value = beforeGradle
                        newGradeId = UserManager.getUserInfo().grade.toInt()
                    } else {
                        gradleLiveData.value = listGrade as ArrayList<GradeResponse>?
                        newGradeId = UserManager.getUserInfo().grade.toInt()
                    }
                } else {
                    // Roles outside this branch get every grade plus the -1 entry, and -1 is used
                    // as the grade filter.
                    beforeGradle.add(0, GradeResponse(gradeId = -1, gradeName = "全部"))
                    gradleLiveData.value = beforeGradle
                    newGradeId = -1
                }

                val beforeTeacherList = beforeTeacher.await()
                beforeTeacherList.add(0, TeacherEntity("", "全部"))
                teacherLiveData.value = beforeTeacherList

                listLiveData.value = SubjectRecordRepository.getSchoolList(pageIndex, subjectId, newSemesterId,
                    newGradeId,
                    "",
                    homeWork).await()
                pageIndex++
            }
            loadingType = LoadingType.LOADING_XML
            requestCode = "base/semester/all"
        }
    }

    /**
     * Only refresh resets pageIndex; otherwise the current value is kept. Paging, the loadMore
     * flag and this view model are all handed to SchoolRecordListRequestConfig.
     */
    fun getList(refresh: Boolean, loadMore: Boolean, subjectId: Int, semester: String, gradeId: Int,
                teacherId: String, homeWork: String) {
        if (refresh) {
            pageIndex = 1
        }
        rxHttpRequest(SchoolRecordListRequestConfig(refresh, loadMore, this, subjectId, semester,
            gradeId, teacherId, homeWork))
    }
}
