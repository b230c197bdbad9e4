/*
 * Fixes PagedEntityConverter to a LabelEntity list; LabelListRequest uses it for type 12.
 */
package paper.word.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.paper.word.entity.LabelEntity

class LabelListTypeTwelve : PagedEntityConverter<ArrayList<LabelEntity>>()
