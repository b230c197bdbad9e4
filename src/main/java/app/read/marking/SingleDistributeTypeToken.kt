package app.read.marking

import app.network.converter.PagedEntityConverter

/**
 * Parser type for the single assign-task response, whose payload is kept as is.
 */
class SingleDistributeTypeToken : PagedEntityConverter<Any>()
