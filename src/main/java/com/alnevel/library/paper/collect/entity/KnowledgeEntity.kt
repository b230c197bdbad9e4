/*
 * Mutable record of an id, a name and a number, nesting a list of its own type.
 */
package com.alnevel.library.paper.collect.entity

import java.util.ArrayList

data class KnowledgeEntity(
    var knowledgeId: Int,
    var knowledgeName: String,
    var knowledgeTopicNumber: Int,
    var knowledgeResDTOList: ArrayList<KnowledgeEntity>,
)
