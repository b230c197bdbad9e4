package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.entity.GradeResponse
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.net.parser.ResponseType
import com.alnevel.library.paper.subject.entity.SubjectRecordExamResponse
import com.alnevel.library.paper.subject.entity.SubjectSemesterResponse
import k.c_2
import k.f_2
import k.i.i.p

object SubjectRecordRepository {

    /**
     * 获取所有学期
     */
    fun getSemesterList(): c_2<ArrayList<SubjectSemesterResponse>>{
        return f_2.d(p.k("base/semester/all"),object :
            ResponseType<ArrayList<SubjectSemesterResponse>>(){})
    }

    /**
     * 获取学校年级列表
     */
    fun getGradleList(semesterId:String): c_2<ArrayList<GradeResponse>>{
        // semesterId is accepted but not used; the request carries no parameters.
        return f_2.d(p.k("business/grade/school"),object :
            ResponseType<ArrayList<GradeResponse>>(){})
    }

    /**
     * 获取所有老师上传对应试卷
     */
    fun getTeacherList(semesterId: String,subjectId: Int): c_2<ArrayList<TeacherEntity>>{
        // semesterId fills %1$s and subjectId fills %2$d, so subjectId must stay an integer.
        return f_2.d(p.k("teacher/paper/math-record/get/teacher-for-mathPaper/%1\$s/%2\$d", semesterId,subjectId),object :
            ResponseType<ArrayList<TeacherEntity>>(){})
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
    ): c_2<NewListEntity<SubjectRecordExamResponse>>{
        // Page size is fixed at 10. A grade below 1, or an empty homework or teacherId, is sent as
        // null so that the filter is omitted.
        return f_2.d(p.o("qxk/paper/query/school-exam")
            .b("pageIndex",pageIndex)
            .b("pageSize",10)
            .b("subjectId",subjectId)
            .b("semesterId",semesterId)
            .b("grade",if (grade<1) null else grade)
            .b("homework",if (homeWork.isEmpty()) null else homeWork)
            .b("teacherId",if (teacherId.isEmpty()) null else teacherId)
            ,object : ResponseType<NewListEntity<SubjectRecordExamResponse>>() {})
    }

}
