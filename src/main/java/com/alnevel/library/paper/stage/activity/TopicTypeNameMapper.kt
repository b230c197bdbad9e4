/*
 * Function object that maps a SubjectTopicTypeEntity to its topicTypeName, usable wherever a
 * lambda is expected.
 */
package com.alnevel.library.paper.stage.activity

import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity

internal object TopicTypeNameMapper : (SubjectTopicTypeEntity) -> String {
    override fun invoke(it: SubjectTopicTypeEntity): String = it.topicTypeName
}
