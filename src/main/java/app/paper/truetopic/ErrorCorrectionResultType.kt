/*
 * Parses the error-correction reply through PagedEntityConverter, leaving its payload untyped as
 * Any?.
 */
package app.paper.truetopic

import app.network.converter.PagedEntityConverter

class ErrorCorrectionResultType : PagedEntityConverter<Any?>()
