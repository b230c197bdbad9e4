/*
 * Sets PagedEntityConverter to ArrayList<LabelEntity>; ThemeContextRequest parses the
 * vocabulary-dict request ending 12 with it.
 */
package paper.word.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.paper.word.entity.LabelEntity
import java.util.ArrayList

class LabelListTokenTwo : PagedEntityConverter<ArrayList<LabelEntity>>()
