/*
 * Parses the topic-basket reply through PagedEntityConverter into a single nullable
 * SubjectTopicBasketEntity.
 */
package app.paper.truetopic

import app.network.converter.PagedEntityConverter
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity

class TopicBasketType : PagedEntityConverter<SubjectTopicBasketEntity?>()
