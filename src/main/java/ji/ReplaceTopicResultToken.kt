/*
 * Parser type that ReplaceBasketTopicLoader passes to toParser, with the reply data typed only as
 * Any.
 */
package ji

import app.network.converter.BaseEntityDataConverter

class ReplaceTopicResultToken : BaseEntityDataConverter<Any>()
