/*
 * Response parser for the school-topic add and existence-check requests in TrueTopicViewModel2.
 */
package app.paper.truetopic

import app.network.converter.BaseEntityDataConverter

class AddSchoolTopicTypeToken : BaseEntityDataConverter<Any>()
