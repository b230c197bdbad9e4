/*
 * Parser that TopicTypeSearchLoader uses to read one page of the topic search reply into
 * NewListEntity items.
 */
package ji

import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import app.network.converter.PagedEntityConverter

class SelectTopicPageToken : PagedEntityConverter<NewListEntity<SubjectSelectTopicEntity>>()
