/*
 * Builds the network requests behind the subject record screens. Each method returns an IAwait
 * without running it, so the caller decides when to await. Every response body is parsed by an
 * anonymous ResponseParser subclass for its own result type.
 */
package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.entity.GradeResponse
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.TeacherEntity
import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.SubjectRecordExamResponse
import com.alnevel.library.paper.subject.entity.SubjectSemesterResponse
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object SubjectRecordRepository {

    /**
     * 获取所有学期
     */
    fun getSemesterList(): IAwait<ArrayList<SubjectSemesterResponse>>{
        // The anonymous subclass keeps the generic list type at runtime, so the elements parse as
        // SubjectSemesterResponse.
        return RxHttp.get("base/semester/all").toParser(object :
            ResponseParser<ArrayList<SubjectSemesterResponse>>(){})
    }

    /**
     * 获取学校年级列表
     */
    fun getGradleList(semesterId:String): IAwait<ArrayList<GradeResponse>>{
        return RxHttp.get("business/grade/school").toParser(object :
            ResponseParser<ArrayList<GradeResponse>>(){})
    }

    /**
     * 获取所有老师上传对应试卷
     */
    fun getTeacherList(semesterId: String,subjectId: Int): IAwait<ArrayList<TeacherEntity>>{
        // The placeholder %1$s is filled with semesterId and %2$d with subjectId, e.g. "S1" and 3
        // give ".../teacher-for-mathPaper/S1/3".
        return RxHttp.get("teacher/paper/math-record/get/teacher-for-mathPaper/%1\$s/%2\$d", semesterId,subjectId).toParser(object :
            ResponseParser<ArrayList<TeacherEntity>>(){})
    }

    /**
     * 全校考试数据列表
     */
    fun getSchoolList(
        pageIndex: Int,
        subjectId: Int,
        semesterId: String,
        grade: Int,
        teacherId: String,
        homeWork: String = ""
    ): IAwait<NewListEntity<SubjectRecordExamResponse>>{
        // Page size is fixed at 10. A grade below 1, or an empty homework or teacherId, is added
        // as null in place of the value. For example, grade 0 with teacherId "" sends null for
        // both.
        return RxHttp.postJson("qxk/paper/query/school-exam")
            .add("pageIndex",pageIndex)
            .add("pageSize",10)
            .add("subjectId",subjectId)
            .add("semesterId",semesterId)
            .add("grade",if (grade<1) null else grade)
            .add("homework",if (homeWork.isEmpty()) null else homeWork)
            .add("teacherId",if (teacherId.isEmpty()) null else teacherId).toParser(object : ResponseParser<NewListEntity<SubjectRecordExamResponse>>() {})
    }

}
