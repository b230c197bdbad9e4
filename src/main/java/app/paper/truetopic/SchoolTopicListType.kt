/*
 * Parses the school-topic existence reply into a nullable list of nullable SchoolTopicEntity
 * items.
 */
package app.paper.truetopic

import app.network.converter.BaseEntityDataConverter
import com.alnevel.library.paper.subject.entity.SchoolTopicEntity

class SchoolTopicListType : BaseEntityDataConverter<ArrayList<SchoolTopicEntity?>?>()
