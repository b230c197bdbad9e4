/*
 * Declares the parser type that reads the school-topic-exists response as SchoolTopicEntity items.
 */
package aijob.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.paper.subject.entity.SchoolTopicEntity

class SchoolTopicListType : PagedEntityConverter<ArrayList<SchoolTopicEntity>>()
