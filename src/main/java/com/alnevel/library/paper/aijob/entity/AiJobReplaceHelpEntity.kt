/*
 * Groups the topics, SubjectKnowEntity points, replace and join flags and positions for one item's
 * replacement.
 */
package com.alnevel.library.paper.aijob.entity

import com.alnevel.library.net.entity.definition.SubjectKnowEntity

data class AiJobReplaceHelpEntity(
    var source: String,
    var topicList: MutableList<String>,
    var isReplace: Boolean,
    var modeJoin: Boolean,
    var kpIds: MutableList<SubjectKnowEntity>,
    var position: Int,
    var parentPosition: Int
)
