/*
 * Declares a subclass of PagedEntityConverter typed to nullable String, adding no members.
 */
package paper.write.util

import app.network.converter.PagedEntityConverter

class StringTypeTokenA : PagedEntityConverter<String?>()
