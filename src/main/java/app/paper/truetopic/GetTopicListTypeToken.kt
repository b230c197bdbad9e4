/*
 * Parses the paged topic-list response into a NewListEntity of SubjectDetailsEntity for
 * getDataTopic.
 */
package app.paper.truetopic

import app.network.converter.BaseEntityDataConverter
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity

class GetTopicListTypeToken : BaseEntityDataConverter<NewListEntity<SubjectDetailsEntity>>()
