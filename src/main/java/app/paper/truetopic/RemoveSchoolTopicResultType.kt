/*
 * Parses the school-topic removal reply through BaseEntityDataConverter, leaving its payload
 * untyped.
 */
package app.paper.truetopic

import app.network.converter.BaseEntityDataConverter

class RemoveSchoolTopicResultType : BaseEntityDataConverter<Any?>()
