/*
 * Parser that reads the topic type list reply into an ArrayList of SubjectTopicTypeEntity.
 */
package ji

import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import app.network.converter.PagedEntityConverter

class TopicTypeListToken : PagedEntityConverter<ArrayList<SubjectTopicTypeEntity>>()
