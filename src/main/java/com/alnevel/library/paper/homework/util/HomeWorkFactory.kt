/*
 * Builds and checks homework answer-sheet data. From creation entries (each entry is one type with
 * a question range and a score) it derives score groups, topic lists and a title. From answers it
 * checks that everything is answered and writes selected options and uploaded urls back into
 * topics. createTopics reads the score groups by position, so they must come from createScores run
 * on the same entries. Three suspend helpers pass their input and an empty result list to a block
 * run by withContext on Dispatchers.IO, then return that list.
 */
package com.alnevel.library.paper.homework.util

import paper.enums.TopicType2
import com.alnevel.library.paper.homework.entity.HomeWorkAnswerEntity
import com.alnevel.library.paper.homework.entity.HomeWorkCreateDataEntity
import com.alnevel.library.paper.homework.entity.HomeWorkFileEntity
import com.alnevel.library.paper.homework.entity.HomeWorkNumberEntity
import com.alnevel.library.paper.homework.entity.HomeWorkScoreEntity
import com.alnevel.library.paper.homework.entity.HomeWorkTopicEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stateless singleton, so every function depends only on its arguments, apart from the lists it
 * mutates.
 */
object HomeWorkFactory {
    /**
     * Returns false if any single or multiple topic has a select group with nothing selected, or
     * any fill or answer entry lacks the required text or images. Topics of other types are
     * ignored, and an empty list returns true.
     */
    fun isAllAnswered(topicData: ArrayList<HomeWorkAnswerEntity>): Boolean {
        var isAllAnswered = true
        topicData.forEach { topic ->
            if (topic.type == TopicType2.TOPIC_SINGLE.code ||
                topic.type == TopicType2.TOPIC_MULTIPLE.code
            ) {
                // Each select group is checked on its own, so one empty group among several is
                // enough to fail the whole sheet.
                topic.selects.forEach { select ->
                    if (select.optionList.filter { it.selected }.isEmpty()) isAllAnswered = false
                }
            } else if (topic.type == TopicType2.TOPIC_FILL.code || topic.type == TopicType2.TOPIC_ANSWER.code) {
                topic.answers.forEach { answer ->
                    if (answer.autoRead) {
                        // With autoRead the typed text must be non-empty; otherwise at least one
                        // answer image is required instead.
                        if (answer.answerText.isEmpty()) isAllAnswered = false
                    } else if (answer.answerImages.isEmpty()) isAllAnswered = false

                    if (topic.type == TopicType2.TOPIC_ANSWER.code) {
                        // Answer-type topics also need parse images; fill topics pass without
                        // them.
                        if (answer.parseImages.isEmpty()) isAllAnswered = false
                    }
                }
            }
        }
        // The loops never stop early, so every topic is visited even after a failure is found.
        return isAllAnswered
    }

    suspend fun getFile(list: ArrayList<HomeWorkAnswerEntity>): ArrayList<HomeWorkFileEntity> {
        val result = ArrayList<HomeWorkFileEntity>()
        // HomeWorkFileCollector gets the answers and the empty result, and runs on the IO
        // dispatcher.
        withContext(Dispatchers.IO, HomeWorkFileCollector(list, result))
        return result
    }

    suspend fun compressionFiles(files: List<File>): ArrayList<File> {
        val result = ArrayList<File>()
        // Runs HomeWorkCompressTask on the IO dispatcher; result holds whatever files the task
        // added by the time withContext returns.
        withContext(Dispatchers.IO, HomeWorkCompressTask(files, result))
        return result
    }

    /**
     * Mutates topicData in place and returns the same list. Selected options are written first,
     * then urls, so a url entry with the same no overwrites the option text.
     */
    fun fillAnswers(
        topicData: ArrayList<HomeWorkTopicEntity>,
        urlData: ArrayList<HomeWorkFileEntity>,
        answerData: ArrayList<HomeWorkAnswerEntity>
    ): ArrayList<HomeWorkTopicEntity> {

        //对于选择题
        answerData.forEach { answer ->
            answer.selects.forEach { select ->
                val answers = select.optionList.filter { it.selected }.map { it.text }
                // Joins the selected option texts with commas, e.g. A and C give "A,C". A group
                // with nothing selected writes an empty string over any earlier answer.
                val builder = StringBuffer()
                answers.forEachIndexed { index, s ->
                    if (index == answers.size - 1) {
                        builder.append(s)
                    } else {
                        builder.append(s + ",")
                    }
                }
                // Matches by question no and takes only the first topic with that no; a select
                // with no matching topic is skipped.
                topicData.firstOrNull { it.no == select.no }?.answer = builder.toString()
            }
        }

        //对于填空或者非选择，以url为准
        urlData.forEach { url ->
            val item = topicData.firstOrNull { it.no == url.no }
            if (item != null) {
                // An empty answerUrl leaves whatever answer the topic already has.
                if (url.answerUrl.isNotEmpty()) {
                    // Topics with isAutoMarking 1 keep the bare url; all others get the url
                    // wrapped in an HTML paragraph with an img tag.
                    item.answer = if (item.isAutoMarking == 1) {
                        url.answerUrl
                    } else {
                        "<p><img src='${url.answerUrl}'/></p>"
                    }
                }
                if (url.parseUrl.isNotEmpty()) {
                    // The parse url is always stored as an HTML image, whatever the marking mode.
                    item.analysis = "<p><img src='${url.parseUrl}'/></p>"
                }
            }
        }
        return topicData
    }

    suspend fun createAnswerData(list: ArrayList<HomeWorkTopicEntity>): ArrayList<HomeWorkAnswerEntity> {
        val result = ArrayList<HomeWorkAnswerEntity>()
        // HomeWorkAnswerDataBuilder runs on the IO dispatcher with the topics and the empty result
        // to fill.
        withContext(Dispatchers.IO, HomeWorkAnswerDataBuilder(list, result))
        return result
    }

    /**
     * 根据答案详情，构建题目
     * param data 分数数据
     */
    fun createTopics(
        data: ArrayList<HomeWorkScoreEntity>,
        intentData: ArrayList<HomeWorkCreateDataEntity>
    ): ArrayList<HomeWorkTopicEntity> {
        // filter keeps entry order, so topics of each type appear in the order their ranges were
        // given.
        val singleIntentData = intentData.filter { it.topicType == TopicType2.TOPIC_SINGLE.code }
        val multipleIntentData = intentData.filter { it.topicType == TopicType2.TOPIC_MULTIPLE.code }
        val fillIntentData = intentData.filter { it.topicType == TopicType2.TOPIC_FILL.code }
        val answerIntentData = intentData.filter { it.topicType == TopicType2.TOPIC_ANSWER.code }

        // Only the first score group of each type is used; createScores makes at most one per
        // type.
        val singleScoresData = data.filter { it.type == TopicType2.TOPIC_SINGLE.code }.firstOrNull()
        val multipleScoresData = data.filter { it.type == TopicType2.TOPIC_MULTIPLE.code }.firstOrNull()
        val fillScoresData = data.filter { it.type == TopicType2.TOPIC_FILL.code }.firstOrNull()
        val answerScoresData = data.filter { it.type == TopicType2.TOPIC_ANSWER.code }.firstOrNull()

        val topics = arrayListOf<HomeWorkTopicEntity>()
        // For single and multiple types the index advances once per entry, matching the one child
        // per range that createScores builds. For example, entries 1~5 and 6~10 take child 0 for
        // questions 1–5 and child 1 for 6–10.
        var singleMatchIndex = 0
        singleIntentData.forEach { intent ->
            for (i in intent.topicStart.toInt() .. intent.topicEnd.toInt()) {
                // Needs a single score group with at least as many children as single entries, or
                // the !! or the list index throws.
                topics.add(
                    HomeWorkTopicEntity(
                        score = singleScoresData!!.childList[singleMatchIndex].now,
                        optionCount = intent.topicCount.toInt(),
                        no = i,
                        type = TopicType2.TOPIC_SINGLE.code
                    )
                )
            }
            singleMatchIndex++
        }
        var multipleIndex = 0
        multipleIntentData.forEach { intent ->
            for (i in intent.topicStart.toInt() .. intent.topicEnd.toInt()) {
                topics.add(
                    HomeWorkTopicEntity(
                        score = multipleScoresData!!.childList[multipleIndex].now,
                        optionCount = intent.topicCount.toInt(),
                        no = i,
                        type = TopicType2.TOPIC_MULTIPLE.code
                    )
                )
            }
            multipleIndex++
        }
        // Fill and answer children are per question, so this index advances inside the range loop.
        // Entries 1~3 and 4~4 use children 0 to 3.
        var fillIndex = 0
        fillIntentData.forEach { intent ->
            for (i in intent.topicStart.toInt() .. intent.topicEnd.toInt()) {
                // isAutoMarking comes from the fill group's autoRead flag, so it is the same for
                // every fill topic.
                topics.add(
                    HomeWorkTopicEntity(
                        score = fillScoresData!!.childList[fillIndex].now,
                        no = i,
                        type = TopicType2.TOPIC_FILL.code,
                        isAutoMarking = if (fillScoresData.autoRead) 1 else 0
                    )
                )
                fillIndex++
            }
        }
        var answerIndex = 0
        answerIntentData.forEach { intent ->
            for (i in intent.topicStart.toInt() .. intent.topicEnd.toInt()) {
                // Answer topics get no optionCount and keep the entity's default isAutoMarking.
                topics.add(
                    HomeWorkTopicEntity(
                        score = answerScoresData!!.childList[answerIndex].now,
                        no = i,
                        type = TopicType2.TOPIC_ANSWER.code
                    )
                )
                answerIndex++
            }
        }

        // Topics are ordered by type (single, multiple, fill, answer) rather than by question
        // number.
        return topics
    }

    /**
     * Builds at most one score group per type, in the fixed order single, multiple, fill, answer.
     * Types with no entries are left out.
     */
    fun createScores(data: ArrayList<HomeWorkCreateDataEntity>): ArrayList<HomeWorkScoreEntity> {
        val scores = ArrayList<HomeWorkScoreEntity>()

        //先获取各个类型的数据
        val singleData = data.filter { it.topicType == TopicType2.TOPIC_SINGLE.code }
        val multipleData = data.filter { it.topicType == TopicType2.TOPIC_MULTIPLE.code }
        val fillData = data.filter { it.topicType == TopicType2.TOPIC_FILL.code }
        val answerData = data.filter { it.topicType == TopicType2.TOPIC_ANSWER.code }

        //判定是否为空，当数据为0的时候，不生成该类型的题
        if (singleData.isNotEmpty()) scores.add(
            HomeWorkScoreEntity(
                type = TopicType2.TOPIC_SINGLE.code,
                countTip = "${TopicType2.TOPIC_SINGLE.label} ${countTopics(singleData)} 道",
                childList = ArrayList(singleData.map {
                    // Each choice child covers a whole range and starts at the entry's score,
                    // within the 0.5 to 70 bounds. Its count is the inclusive size of the range,
                    // e.g. 6~10 gives 5.
                    HomeWorkNumberEntity(
                        min = 0.5,
                        max = 70.0,
                        now = it.topicScore.toDouble(),
                        typeNo = "第 ${it.topicStart}~${it.topicEnd} 题",
                        type = TopicType2.TOPIC_SINGLE.code,
                        count = it.topicEnd.toInt() - it.topicStart.toInt() + 1
                    )
                })
            )
        )
        // Multiple-choice groups follow the same one-child-per-range layout that createTopics
        // reads with multipleIndex.
        if (multipleData.isNotEmpty()) scores.add(
            HomeWorkScoreEntity(
                type = TopicType2.TOPIC_MULTIPLE.code,
                countTip = "${TopicType2.TOPIC_MULTIPLE.label} ${countTopics(multipleData)} 道",
                childList = ArrayList(multipleData.map {
                    HomeWorkNumberEntity(
                        min = 0.5,
                        max = 70.0,
                        now = it.topicScore.toDouble(),
                        typeNo = "第 ${it.topicStart}~${it.topicEnd} 题",
                        type = TopicType2.TOPIC_MULTIPLE.code,
                        count = it.topicEnd.toInt() - it.topicStart.toInt() + 1
                    )
                })
            )
        )
        // Fill children are split into one per question with count 1, each starting at its entry's
        // score.
        if (fillData.isNotEmpty()) scores.add(HomeWorkScoreEntity(
            type = TopicType2.TOPIC_FILL.code,
            countTip = "${TopicType2.TOPIC_FILL.label} ${countTopics(fillData)} 道",
            childList = ArrayList<HomeWorkNumberEntity>().apply {
                fillData.forEach {
                    for (i in it.topicStart.toInt() .. it.topicEnd.toInt()) {
                        add(
                            HomeWorkNumberEntity(
                                min = 0.5,
                                max = 70.0,
                                now = it.topicScore.toDouble(),
                                typeNo = "第 $i 题",
                                type = TopicType2.TOPIC_FILL.code,
                                count = 1
                            )
                        )
                    }
                }
            }
        ))
        // Answer children are also built per question, matching answerIndex in createTopics.
        if (answerData.isNotEmpty()) scores.add(
            HomeWorkScoreEntity(
                type = TopicType2.TOPIC_ANSWER.code,
                countTip = "${TopicType2.TOPIC_ANSWER.label} ${countTopics(answerData)} 道",
                childList = ArrayList<HomeWorkNumberEntity>().apply {
                    answerData.forEach {
                        for (i in it.topicStart.toInt() .. it.topicEnd.toInt()) {
                            add(
                                HomeWorkNumberEntity(
                                    min = 0.5,
                                    max = 70.0,
                                    now = it.topicScore.toDouble(),
                                    typeNo = "第 $i 题",
                                    type = TopicType2.TOPIC_ANSWER.code,
                                    count = 1
                                )
                            )
                        }
                    }
                }
            )
        )
        return scores
    }

    /**
     * Joins the per-type counts with "+", e.g. five single and three fill questions give the
     * single count, its label, "+", then the fill count and its label.
     */
    fun buildTitle(data: ArrayList<HomeWorkCreateDataEntity>): String {
        val singleData = data.filter { it.topicType == TopicType2.TOPIC_SINGLE.code }
        val multipleData = data.filter { it.topicType == TopicType2.TOPIC_MULTIPLE.code }
        val fillData = data.filter { it.topicType == TopicType2.TOPIC_FILL.code }
        val answerData = data.filter { it.topicType == TopicType2.TOPIC_ANSWER.code }
        val builder = StringBuffer()
        if (singleData.isNotEmpty()) builder.append("${countTopics(singleData)}${TopicType2.TOPIC_SINGLE.label}+")
        if (multipleData.isNotEmpty()) builder.append("${countTopics(multipleData)}${TopicType2.TOPIC_MULTIPLE.label}+")
        if (fillData.isNotEmpty()) builder.append("${countTopics(fillData)}${TopicType2.TOPIC_FILL.label}+")
        if (answerData.isNotEmpty()) builder.append("${countTopics(answerData)}${TopicType2.TOPIC_ANSWER.label}+")
        // Drops the trailing "+"; when no type has entries the result is an empty string.
        return if (builder.endsWith("+")) {
            builder.substring(0, builder.length - 1)
        } else builder.toString()
    }

    /**
     * Sums the inclusive range sizes, e.g. entries 1~5 and 6~10 give 10.
     */
    private fun countTopics(list: List<HomeWorkCreateDataEntity>) = list.sumOf { it.topicEnd.toInt() - it.topicStart.toInt() + 1 }
}
