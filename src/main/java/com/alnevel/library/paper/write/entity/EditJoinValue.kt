package com.alnevel.library.paper.write.entity

/**
 * <p>
 *  流程值传递。
 * </p>
 */
data class EditJoinValue(var edit:Boolean = true,
                         var templateType:String = ""
)
