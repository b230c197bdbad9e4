/*
 * Fixes the paged entity converter's type to SubjectMyProgressEntity and adds no behavior of its
 * own.
 */
package app.read.marking

import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.entity.SubjectMyProgressEntity

class MergeProgressCallback : PagedEntityConverter<SubjectMyProgressEntity>()
