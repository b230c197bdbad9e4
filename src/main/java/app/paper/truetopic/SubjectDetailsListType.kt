/*
 * Parses the reply from qxk/topic/list through PagedEntityConverter into a nullable list of
 * SubjectDetailsEntity.
 */
package app.paper.truetopic

import app.network.converter.PagedEntityConverter
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity

class SubjectDetailsListType : PagedEntityConverter<ArrayList<SubjectDetailsEntity?>?>()
