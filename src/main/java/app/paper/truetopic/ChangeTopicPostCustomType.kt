/*
 * Response parser for adding a topic to the custom paper.
 */
package app.paper.truetopic

import app.network.converter.PagedEntityConverter

class ChangeTopicPostCustomType : PagedEntityConverter<Any>()
