package com.alnevel.library.paper.write.entity

import java.util.ArrayList

/**
 * Description: 单个输入项的内容（类型、输入框内容、图片数据）
 **/
data class WriteThirdItemEntity(
    //输入项类型
    var itemEnum: WriteThirdItemEnum,

    //输入框内容
    var editContent: String = "",

    //图片适配器的数据
    var imageData: ArrayList<ImageAdapterEntity> = arrayListOf()
)
