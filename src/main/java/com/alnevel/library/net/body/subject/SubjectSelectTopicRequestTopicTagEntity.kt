/*
 * Pairs a field name with string values; SubjectSearchTopicBody holds these in topicTagList.
 */
package com.alnevel.library.net.body.subject

import java.util.ArrayList

data class SubjectSelectTopicRequestTopicTagEntity(
    var fieldName: String = "",
    var valueList: ArrayList<String> = ArrayList()
)
