/*
 * Fixes PagedEntityConverter's type to ArrayList<SemesterEntity>, adding no behavior of its own.
 */
package paper.word.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.entity.definition.SemesterEntity

class SemesterListType : PagedEntityConverter<ArrayList<SemesterEntity>>()
