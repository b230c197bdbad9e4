/*
 * Parses the tag-list reply used by yearFetch into a nullable list of SubjectTopicTagEntity.
 */
package app.paper.truetopic

import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.entity.subject.SubjectTopicTagEntity

class TopicTagListType : PagedEntityConverter<ArrayList<SubjectTopicTagEntity?>?>()
