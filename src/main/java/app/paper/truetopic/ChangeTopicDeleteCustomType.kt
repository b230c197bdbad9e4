/*
 * Response parser for deleting a topic from the custom paper.
 */
package app.paper.truetopic

import app.network.converter.PagedEntityConverter

class ChangeTopicDeleteCustomType : PagedEntityConverter<Any>()
