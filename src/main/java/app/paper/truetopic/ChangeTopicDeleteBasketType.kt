/*
 * Response parser for deleting a topic from the topic basket.
 */
package app.paper.truetopic

import app.network.converter.PagedEntityConverter

class ChangeTopicDeleteBasketType : PagedEntityConverter<Any>()
