/*
 * Groups the topics by type code and appends one HomeWorkAnswerEntity per non-empty group to the
 * shared answers list, always in the order TOPIC_SINGLE, TOPIC_MULTIPLE, TOPIC_FILL, TOPIC_ANSWER.
 * The two choice sections hold a HomeWorkAnswerChildEntity per topic with a lettered option list.
 * The fill and answer sections hold HomeWorkParseEntity rows, which HomeWorkFileCollector later
 * reads. The list is not cleared first, so invoking twice appends every section twice.
 */
package com.alnevel.library.paper.homework.util

import com.alnevel.library.paper.homework.entity.HomeWorkAnswerChildEntity
import com.alnevel.library.paper.homework.entity.HomeWorkAnswerEntity
import com.alnevel.library.paper.homework.entity.HomeWorkOptionEntity
import com.alnevel.library.paper.homework.entity.HomeWorkParseEntity
import com.alnevel.library.paper.homework.entity.HomeWorkTopicEntity
import paper.enums.TopicType2
import kotlinx.coroutines.CoroutineScope

class HomeWorkAnswerDataBuilder(
    private val topics: ArrayList<HomeWorkTopicEntity>,
    private val answers: ArrayList<HomeWorkAnswerEntity>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A topic whose type matches none of the four codes appears in no section.
        val singleTopics = topics.filter {
            it.type == TopicType2.TOPIC_SINGLE.code
        }
        val multipleTopics = topics.filter {
            it.type == TopicType2.TOPIC_MULTIPLE.code
        }
        val fillTopics = topics.filter {
            it.type == TopicType2.TOPIC_FILL.code
        }
        val answerTopics = topics.filter {
            it.type == TopicType2.TOPIC_ANSWER.code
        }
        // Options are taken by index, so a topic's optionCount must be at most 10, or options[i]
        // throws.
        val options = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J")
        if (singleTopics.isNotEmpty()) {
            // The title is the label, a space, the group size and a suffix, e.g. three topics give
            // label + " 3 题".
            val entity = HomeWorkAnswerEntity(
                TopicType2.TOPIC_SINGLE.label + " " + singleTopics.size + " 题",
                type = TopicType2.TOPIC_SINGLE.code
            )
            val answerSelect = java.util.ArrayList<HomeWorkAnswerChildEntity>()
            singleTopics.forEach { topic ->
                val select = HomeWorkAnswerChildEntity(single = true, no = topic.no)
                val optionList = java.util.ArrayList<HomeWorkOptionEntity>()
                select.topicNo = "第 " + topic.no + " 题"
                // optionCount!! throws on null; a count of 4 yields options A, B, C, D, and 0
                // yields an empty list.
                for (i in 0 until topic.optionCount!!) {
                    val option = HomeWorkOptionEntity(options[i])
                    optionList.add(option)
                }
                select.optionList = optionList
                answerSelect.add(select)
            }
            entity.selects = answerSelect
            // Sections are appended as each group is built, which fixes their order in answers.
            answers.add(entity)
        }
        if (multipleTopics.isNotEmpty()) {
            val entity = HomeWorkAnswerEntity(
                TopicType2.TOPIC_MULTIPLE.label + " " + multipleTopics.size + " 题",
                type = TopicType2.TOPIC_MULTIPLE.code
            )
            val answerSelect = java.util.ArrayList<HomeWorkAnswerChildEntity>()
            multipleTopics.forEach { topic ->
                val select = HomeWorkAnswerChildEntity(single = false, no = topic.no)
                val optionList = java.util.ArrayList<HomeWorkOptionEntity>()
                select.topicNo = "第 " + topic.no + " 题"
                for (i in 0 until topic.optionCount!!) {
                    val option = HomeWorkOptionEntity(options[i])
                    optionList.add(option)
                }
                select.optionList = optionList
                answerSelect.add(select)
            }
            entity.selects = answerSelect
            answers.add(entity)
        }
        if (fillTopics.isNotEmpty()) {
            val entity = HomeWorkAnswerEntity(
                TopicType2.TOPIC_FILL.label + " " + fillTopics.size + " 题",
                type = TopicType2.TOPIC_FILL.code
            )
            val answerParses = java.util.ArrayList<HomeWorkParseEntity>()
            for (topic in fillTopics) {
                val answer = HomeWorkParseEntity(
                    no = topic.no,
                    type = topic.type,
                    autoRead = topic.isAutoMarking == 1
                )
                answer.topicNo = "第 " + topic.no + " 题"
                answerParses.add(answer)
            }
            entity.answers = answerParses
            answers.add(entity)
        }
        if (answerTopics.isNotEmpty()) {
            val entity = HomeWorkAnswerEntity(
                TopicType2.TOPIC_ANSWER.label + " " + answerTopics.size + " 题",
                type = TopicType2.TOPIC_ANSWER.code
            )
            val answerParses = java.util.ArrayList<HomeWorkParseEntity>()
            for (topic in answerTopics) {
                // Unlike fill rows, autoRead is not passed, so these rows keep the constructor's
                // default.
                val answer = HomeWorkParseEntity(
                    no = topic.no,
                    type = topic.type,
                )
                answer.topicNo = "第 " + topic.no + " 题"
                answerParses.add(answer)
            }
            entity.answers = answerParses
            answers.add(entity)
        }
    }
}
