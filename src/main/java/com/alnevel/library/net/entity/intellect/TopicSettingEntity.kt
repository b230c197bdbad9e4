package com.alnevel.library.net.entity.intellect

import java.util.ArrayList

/**
 * Is Describe: 选题设置提交实体
 */
data class TopicSettingEntity(
    var examType: Int,//试卷分类
    var topicTypeAndNumMap: Map<String, Int>, // key：题型 value:题目数量
    var clazzResDTOList: ArrayList<ClazzReqDTO> // 班级列表
)
