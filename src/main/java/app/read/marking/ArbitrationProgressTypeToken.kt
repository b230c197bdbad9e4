/*
 * Converter that parses the arbitration progress response into a SubjectArbitrationProgressEntity.
 */
package app.read.marking

import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.entity.SubjectArbitrationProgressEntity

class ArbitrationProgressTypeToken : PagedEntityConverter<SubjectArbitrationProgressEntity>()
