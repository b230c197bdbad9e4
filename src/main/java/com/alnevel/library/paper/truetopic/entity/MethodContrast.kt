package com.alnevel.library.paper.truetopic.entity

//方法题量对比
data class MethodContrast(
    //方法id
    var methodId:Int,
    //方法名称
    var methodName:String,
    //题量对比
    var topicNumberContrast:Int
)
