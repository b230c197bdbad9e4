package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

// 发送打印
data class SendPrintBody(
    var answerType: Int = 1,//	答案类型 [1、随卷即答（默认） 2、分离派（不可答）3、分离派（可答）
    var branch: Int = 0, // 卷宗分数	是否进行卷宗分数 0、否（默认）1、是
    var clazzIds: ArrayList<String> = ArrayList<String>(),    //班级id
    var examDate: String = "",//考试日期
    var examType: Int = 1,//	考试类型
    var hasAttentionInfo: Int = 0,//是否有注意事项	否（默认）1、是
    var hasBindLine: Int = 0, //是否有装订线	否  是
    var hasPaperInfo: Int = 0, //试卷信息	否（默认）1、是
    var hasPaperName: Int = 1, //是否有试卷名称	否  是（默认）
    var hasSealFlag: Int = 0, //是否有封签标记	否（默认）1、是
    var hasSubPaperName: Int = 0, //是否有副卷名称	否（默认）1、是
    var markType: Int = 0, //印刷色	黑白、黑白不套红、彩色 (默认)
    var paperName: String = "", //试卷名
    var paperType: Int = -1, //封面显示名称 -1 0：单科试卷 1：联合命题主卷 2：联合命题子卷
    var printTopicCardType: Int = 0, //	答题卡类型
    var secret: Int = 0 //是否密卷 否（默认）1、是
)
