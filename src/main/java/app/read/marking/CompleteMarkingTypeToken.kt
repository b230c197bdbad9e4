/*
 * Converter that parses the final task-completion response into a plain String.
 */
package app.read.marking

import app.network.converter.PagedEntityConverter

class CompleteMarkingTypeToken : PagedEntityConverter<String>()
