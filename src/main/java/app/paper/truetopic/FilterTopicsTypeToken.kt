/*
 * Parses catalogue responses into KnowledgeCatalogueEntity lists; both filterTopics and
 * fetchCollectInfo use it.
 */
package app.paper.truetopic

import app.network.converter.PagedEntityConverter
import com.alnevel.library.paper.truetopic.entity.KnowledgeCatalogueEntity
import java.util.ArrayList

class FilterTopicsTypeToken : PagedEntityConverter<ArrayList<KnowledgeCatalogueEntity>>()
