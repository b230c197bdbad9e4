/*
 * Declares the parser type that reads the topic-group response as a list of TopicGroupEntity.
 */
package aijob.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.paper.aijob.entity.TopicGroupEntity

class TopicGroupType : PagedEntityConverter<ArrayList<TopicGroupEntity>>()
