/*
 * Gson TypeToken that keeps the generic ArrayList<SubjectTopicTypeEntity> type when deserializing.
 */
package stage.analyze

import com.google.gson.reflect.TypeToken
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity

class SubjectTopicTypeListToken : TypeToken<ArrayList<SubjectTopicTypeEntity>>()
