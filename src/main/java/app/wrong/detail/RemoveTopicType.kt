/*
 * Converter type for the topic-removal response, parsing the payload as Any.
 */
package app.wrong.detail

import app.network.converter.PagedEntityConverter

class RemoveTopicType : PagedEntityConverter<Any>()
