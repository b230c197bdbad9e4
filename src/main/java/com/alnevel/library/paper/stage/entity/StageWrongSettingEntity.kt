/*
 * Holds the state of the wrong-question settings: the chosen semester and the semester list, a
 * time window, selected class IDs with the class list, a score ratio range, a minimum exam count,
 * a wrong-question count and a grade (default -1).
 */
package com.alnevel.library.paper.stage.entity

import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO

data class StageWrongSettingEntity(
    /** 学期id*/
    var semesterId: String = "",
    /** 学期列表*/
    var semesters: ArrayList<SemesterEntity> = arrayListOf(),
    /** 开始时间*/
    var beginTime: String = "",
    /** 结束时间*/
    var endTime: String = "",
    /** 班级ID*/
    var clazzIds: ArrayList<String> = arrayListOf(),
    /** 得分率范围*/
    var minScoreRatio: Int = 0,
    var maxScoreRatio: Int = 20,
    /** 至少被X次考试判定为错题*/
    var examNum: Int = 1,
    /** 班级列表*/
    var clazzData: ArrayList<ClazzReqDTO> = arrayListOf(),
    /** 错题数量*/
    var scoreCount: Int = 50,
    /** 年级*/
    var grade: Int = -1
)
