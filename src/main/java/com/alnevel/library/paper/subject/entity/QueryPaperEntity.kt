/*
 * Carries a subject id and topic type list; no-argument construction gives 0 and an empty list.
 */
package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

data class QueryPaperEntity constructor(var subjectId: Int = 0, var topicTypeList: ArrayList<TopicTypeListEntity> = arrayListOf())
