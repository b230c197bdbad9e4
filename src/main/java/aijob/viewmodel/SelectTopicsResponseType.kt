/*
 * Captures the full generic envelope type so Gson can parse course-topic responses with typed list
 * items.
 */
package aijob.viewmodel

import com.google.gson.reflect.TypeToken
import com.alnevel.library.net.entity.BaseEntity
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity

class SelectTopicsResponseType : TypeToken<BaseEntity<ArrayList<SubjectSelectTopicEntity>>>()
