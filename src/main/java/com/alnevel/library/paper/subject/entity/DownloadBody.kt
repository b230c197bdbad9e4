package com.alnevel.library.paper.subject.entity

/**
 * Request body for downloads; nullable fields default to empty or zero, so omitted values still
 * send defaults rather than null, and types starts as an empty list.
 */
data class DownloadBody(
    var applyBy: String? = "",//申请人
    var createBy: String = "",//负责人_名字
    var downloadType: Int = 0,//下载类型
    var examTime: Long = 0,//考试时间
    var hasBindLine: Int = 0,//密封装订线
    var hasSealFlag: Int = 0,//密封装订线
    var paperId: String? = "",//虚拟试卷ID，组卷的试卷id
    var paperName: String? = "",//虚拟试卷名称
    var subPaperName: String? = "",//添加的试卷名称（组卷）
    var paperSheet: Int? = 0,//试卷性质
    var semesterId: String? = "",//学期
    var totalScore: Double? = 0.0,//总分数
    var wordType: Int? = 0,//英文试卷样式
    var types: ArrayList<TypeBean> = arrayListOf()
)
