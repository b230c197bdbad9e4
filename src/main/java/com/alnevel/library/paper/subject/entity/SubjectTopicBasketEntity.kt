/*
 * Holds BasketTopicType entries and a subjectId, and both defaults allow construction with no
 * arguments.
 */
package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

data class SubjectTopicBasketEntity(
    var basketTopicTypeList: ArrayList<BasketTopicType> = arrayListOf(),
    var subjectId: Int = 0
)
