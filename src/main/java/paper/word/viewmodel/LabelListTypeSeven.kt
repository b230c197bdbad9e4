/*
 * Fixes PagedEntityConverter to a LabelEntity list; LabelListRequest uses it for type 7.
 */
package paper.word.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.paper.word.entity.LabelEntity

class LabelListTypeSeven : PagedEntityConverter<ArrayList<LabelEntity>>()
