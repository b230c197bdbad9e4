/*
 * Response parser for adding a topic to the topic basket.
 */
package app.paper.truetopic

import app.network.converter.PagedEntityConverter

class ChangeTopicPostBasketType : PagedEntityConverter<Any>()
