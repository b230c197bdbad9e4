package com.alnevel.library.paper.truetopic.entity

//知识目录实体类
data class KnowledgeCatalogueEntity(
    //布局标记
    var knowledgeFlag:Int,
    //知识目录id
    var knowledgeId:Int,
    //知识目录名称
    var knowledgeName:String,
    //下一级目录数据
    var knowledgeResDTOList:ArrayList<KnowledgeCatalogueEntity>,
    //题量
    var knowledgeTopicNumber:Int,
)
