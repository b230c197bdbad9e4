/*
 * Parser that reads the filter-topic reply as the list of topic id strings to exclude.
 */
package ji

import app.network.converter.PagedEntityConverter

class StringListToken : PagedEntityConverter<ArrayList<String>>()
