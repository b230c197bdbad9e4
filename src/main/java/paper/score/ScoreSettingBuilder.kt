/*
 * Builds a score-setting tree of ScoreSettingEntity nodes for a topic-type review, then tidies it.
 * buildScoreSettings first flattens the per-topic score details from scoreSource into one lookup
 * list. It then walks each topic detail and its slave levels, creating one node per level whose
 * topicScore is either looked up in that list or summed from the node's children. mergeSameTopics
 * folds entries that share a topicId into one node, recursing until no two entries share an id.
 * removeDuplicateChildren drops a parent's children whose topicIds repeat; both methods mutate the
 * entities passed to them.
 */
package paper.score

import app.util.NumberUtils
import com.alnevel.library.paper.subject.entity.ScoreSettingEntity
import com.alnevel.library.paper.subject.entity.TopicResDTO
import com.alnevel.library.paper.subject.entity.TopicScoreDtl
import com.alnevel.library.paper.subject.entity.TopicTypeReviewResDTO

/**
 * Holds no state; each method works only on its arguments.
 */
object ScoreSettingBuilder {

    /**
     * 合并 topicId 相同的题目，递归处理直到没有重复
     */
    fun mergeSameTopics(list: List<ScoreSettingEntity>): List<ScoreSettingEntity> {

        // Receives the merged node first, followed by every entry with a different id in its input
        // order.
        val newList = ArrayList<ScoreSettingEntity>()
        // Stays empty when no two entries share a topicId.
        var repeatedTopicId = ""
        // Compares every pair of distinct indices, so repeatedTopicId ends up as the id of the
        // last repeated pair met in the scan; only that one id is merged in each pass, and each
        // pass costs O(n²).
        list.forEachIndexed { indexA, dataA ->
            val topicId = dataA.topicId
            list.forEachIndexed { indexB, dataB ->
                if (indexA != indexB) {
                    if (topicId == dataB.topicId) {
                        repeatedTopicId = topicId
                    }
                }
            }
        }

        // When no repeat was found, the recursion ends and the input list is returned as it is,
        // including an empty list.
        if (repeatedTopicId.isNotEmpty()) {
            val repeatedList = list.filter { it.topicId == repeatedTopicId }

            if (repeatedList.isNotEmpty()) {
                // The first entry with the repeated id is kept and mutated in place to become the
                // merged node.
                val endItem = repeatedList[0]
                repeatedList.forEach {
                    // An entry contributes its children if it has any; otherwise a non-empty
                    // childTopicId becomes a new leaf child carrying the entry's own topicScore,
                    // which is how the childTopicId leaves set by buildScoreSettings turn into
                    // children.
                    if (it.childTopicList.isNotEmpty()) {
                        endItem.childTopicList.addAll(it.childTopicList)
                    } else if (it.childTopicId.isNotEmpty()) {
                        val childTopic = ScoreSettingEntity(
                            it.childTopicId,
                            it.topicScore,
                            ArrayList(),
                        )
                        endItem.childTopicList.add(childTopic)
                    }
                }
                // The merged node's score is the sum of the merged entries' scores, as it holds
                // all their children or childTopicIds.
                endItem.topicScore = repeatedList.sumOf { it.topicScore }
                newList.add(endItem)
            }

            // Each pass leaves a single entry for the repeated id, so the list shrinks until no
            // repeats remain. Example: [A(id 1, score 2, childTopicId x), B(id 2), C(id 1, score
            // 3, childTopicId y)] gives A leaves x(2) and y(3) and score 5, and the next pass sees
            // [A, B] and returns it.
            val otherList = list.filter { it.topicId != repeatedTopicId }
            newList.addAll(otherList)
            return mergeSameTopics(newList)
        }
        return list
    }

    /**
     * 父题下孙题重复
     */
    fun removeDuplicateChildren(data: MutableList<ScoreSettingEntity>): MutableList<ScoreSettingEntity> {
        // Edits each parent's childTopicList in place and returns the same list object it
        // received.
        data.forEach {
            val childTopicList = it.childTopicList
            // 倒序遍历，删除元素时不影响尚未访问的下标
            for (indexA in childTopicList.size - 1 downTo 0) {
                val dataA = childTopicList[indexA]
                val childTopicListB = it.childTopicList
                for (indexB in childTopicListB.size - 1 downTo 0) {
                    val dataB = childTopicListB[indexB]
                    // Skipping the equal index keeps a child from matching itself.
                    if (indexA != indexB) {
                        if (dataA.topicId == dataB.topicId) {
                            // remove(dataA) drops the first element equal to dataA, which is not
                            // necessarily the one at indexA.
                            it.childTopicList.remove(dataA)
                        }
                    }
                }
            }
        }
        return data
    }

    /**
     * 根据题目响应构建评分设置树
     */
    fun buildScoreSettings(
        data: TopicTypeReviewResDTO,
        scoreSource: ArrayList<TopicResDTO>,
    ): ArrayList<ScoreSettingEntity> {
        // Lookup list shared by every level below; each find returns the first entry with a
        // matching topicId, so a later entry with the same id is never used.
        val topicScoreDtls = ArrayList<TopicScoreDtl>()
        val settings = ArrayList<ScoreSettingEntity>()
        scoreSource.forEach { topic ->
            if (topic.topicScoreDtls.isNotEmpty()) {
                topicScoreDtls.addAll(topic.topicScoreDtls)
            } else {
                // A topic without details still gets one entry, built from an empty list plus the
                // topic's id and score, so lookups by its topicId find its total score.
                topicScoreDtls.add(TopicScoreDtl(ArrayList(), topic.topicId, topic.topicScore))
            }
        }

        // Each item yields either one node per slave (first branch) or a single node for the item
        // (second branch).
        data.topicDetailResDTOList.forEach topicLoop@{ item ->
            if (!NumberUtils.isNumeric(item.topicNo) && data.topicType != 17) {// 判断大题号数是否纯数字

                // Runs when topicNo is not purely numeric and topicType is not 17. Every slave
                // becomes its own top-level node carrying item.topicId, so settings can hold
                // several nodes with one topicId, which mergeSameTopics can fold together.
                item.slaveList.forEach { slave ->
                    var topicEntity = ScoreSettingEntity(item.topicId, 0.0, ArrayList())

                    // A slave with sub-slaves gets one child per sub-slave, and its score is the
                    // sum of those children.
                    if (slave.slaveList.isNotEmpty()) {
                        slave.slaveList.forEach {

                            // An id falls back to topicSlaveId when topicId is null, here and at
                            // every level below.
                            var topicId = it.topicId
                            if (topicId == null) {
                                topicId = it.topicSlaveId
                            }
                            val childTopicEntity = ScoreSettingEntity(
                                topicId,
                                0.0,
                                ArrayList()
                            )


                            // With at most one question, the child takes the whole matched
                            // topicScore, or keeps 0.0 when no detail matches.
                            if (it.questionCount <= 1) {
                                topicScoreDtls.find { sc ->
                                    sc.topicId == (it.topicId ?: it.topicSlaveId)
                                }?.let { topicScoreDtl ->
                                    childTopicEntity.topicScore = topicScoreDtl.topicScore
                                }
                            } else {
                                // 此层是有小题时
                                for (i in 0 until it.questionCount) {

                                    // Adds one grandchild per question index that questionScores
                                    // covers; indexes past its end are skipped. Example:
                                    // questionCount 3 with questionScores [2, 2, 1] gives three
                                    // grandchildren and a child score of 5.
                                    topicScoreDtls.find { sc -> sc.topicId == (it.topicId ?: it.topicSlaveId) }//根据题目id 获取分值列表
                                        ?.let { topicScoreDtl ->
                                            if (topicScoreDtl.questionScores.size > i) {//判断小题序号是否不越界
                                                var topicId = it.topicId
                                                if (topicId == null) {
                                                    topicId = it.topicSlaveId
                                                }
                                                val childEntity = ScoreSettingEntity(
                                                    topicId,
                                                    topicScoreDtl.questionScores[i].toDouble(),
                                                    ArrayList()
                                                )

                                                childTopicEntity.childTopicList.add(childEntity)
                                                childTopicEntity.topicScore =
                                                    childTopicEntity.topicScore + childEntity.topicScore
                                            }
                                        }
                                }
                            }
                            (topicEntity.childTopicList as ArrayList<ScoreSettingEntity>).add(
                                childTopicEntity
                            )
                            // The slave's node accumulates the score of each child as it is added.
                            topicEntity.topicScore += childTopicEntity.topicScore
                        }

                    } else {

                        // A single-question slave is looked up by the item's topicId, not the
                        // slave's; when found, the node takes that score and gets no children.
                        if (slave.questionCount <= 1) {
                            topicScoreDtls.find { it.topicId == topicEntity.topicId }?.let {
                                topicEntity.topicScore = it.topicScore
                            } ?: run {
                                // When nothing matches, the slave's own score is used and its id
                                // is stored as childTopicId, which mergeSameTopics later turns
                                // into a leaf child.
                                topicEntity.topicScore = slave.score


                                var topicId = slave.topicId
                                if (topicId == null) {
                                    topicId = slave.topicSlaveId
                                }

                                topicEntity.childTopicId = topicId
                            }
                        } else {
                            // 此层是有小题时
                            for (i in 0 until slave.questionCount) {


                                // A multi-question slave is looked up by its own id, and each
                                // covered question index becomes a child with that question's
                                // score.
                                topicScoreDtls.find {
                                    it.topicId == (slave.topicId ?: slave.topicSlaveId)
                                }?.let { topicScoreDtl ->
                                    if (topicScoreDtl.questionScores.size > i) {//判断小题序号是否不越界

                                        var topicId = slave.topicId
                                        if (topicId == null) {
                                            topicId = slave.topicSlaveId
                                        }

                                        val childEntity = ScoreSettingEntity(
                                            topicId,
                                            topicScoreDtl.questionScores[i].toDouble(),
                                            ArrayList()
                                        )

                                        (topicEntity.childTopicList as ArrayList<ScoreSettingEntity>).add(
                                            childEntity
                                        )
                                        topicEntity.topicScore =
                                            topicEntity.topicScore + childEntity.topicScore
                                    } else if (topicScoreDtl.questionScores.isEmpty() && i == 0) {
                                        // When questionScores is empty, only the pass with i == 0
                                        // adds a child, so the whole topicScore is counted once.
                                        // Example: questionCount 3 with empty questionScores and
                                        // topicScore 6 gives one child of 6; with questionScores
                                        // [2], only one child of 2 is added, as i = 1 and i = 2
                                        // match neither case.
                                        var topicId = slave.topicId //此小题无分值 取题目id
                                        if (topicId == null) {
                                            topicId = slave.topicSlaveId
                                        }

                                        val childEntity = ScoreSettingEntity(
                                            topicId,
                                            topicScoreDtl.topicScore,
                                            ArrayList()
                                        )

                                        (topicEntity.childTopicList as ArrayList<ScoreSettingEntity>).add(
                                            childEntity
                                        )
                                        topicEntity.topicScore =
                                            topicEntity.topicScore + childEntity.topicScore

                                    }
                                }
                            }
                        }
                    }
                    // The node is added even when its score stayed 0.0.
                    settings.add(topicEntity)
                }
                // Acts as continue, so the single-node branch below is skipped for this item.
                return@topicLoop
            }
            // Second branch: one node per item, with its slave levels nested underneath.
            var topicEntity = ScoreSettingEntity(item.topicId, 0.0, ArrayList())

            if (item.slaveList.isEmpty()) {
                // An item with its own score details takes the matched score (0.0 if none) and
                // gets one child with the same id and score.
                if (item.topicScoreDtls.isNotEmpty()) {
                    topicScoreDtls.find { it.topicId == item.topicId }?.let {
                        topicEntity.topicScore = it.topicScore
                    }

                    topicEntity.childTopicList.add(
                        ScoreSettingEntity(
                            item.topicId,
                            topicEntity.topicScore,
                            ArrayList()
                        )
                    )

                } else {
                    // Without details, the node stays childless, with the matched score or 0.0.
                    topicEntity.topicScore = topicScoreDtls.firstOrNull {
                        it.topicId == item.topicId
                    }?.topicScore ?: 0.0

                }

            } else {

                // When the only slave has sub-slaves, that wrapper level is skipped and its
                // sub-slaves become the item's direct children.
                val slaveList =
                    if (item.slaveList.size == 1 && item.slaveList[0].slaveList.isNotEmpty()) {
                        item.slaveList[0].slaveList
                    } else {
                        item.slaveList
                    }


                slaveList.forEach { slave ->

                    var topicId = slave.topicId
                    if (topicId == null) {
                        topicId = slave.topicSlaveId
                    }

                    val childTopicEntity = ScoreSettingEntity(
                        topicId,
                        0.0,
                        ArrayList()
                    )

                    // Sub-slaves become grandchildren of the item, each scored by the
                    // single-question or per-question rule, with the sums rolled up into
                    // childTopicEntity.
                    if (slave.slaveList.isNotEmpty()) {
                        slave.slaveList.forEach {


                            var childTopicId = it.topicId
                            if (childTopicId == null) {
                                childTopicId = it.topicSlaveId
                            }
                            val slaveTopicEntity = ScoreSettingEntity(
                                childTopicId,
                                0.0,
                                ArrayList()
                            )


                            if (it.questionCount <= 1) {
                                topicScoreDtls.find { sc ->
                                    sc.topicId == (it.topicId ?: it.topicSlaveId)
                                }?.let { topicScoreDtl ->
                                    slaveTopicEntity.topicScore = topicScoreDtl.topicScore
                                }
                            } else {
                                // 此层是有小题时
                                for (i in 0 until it.questionCount) {


                                    // Per-question grandchildren; unlike the slave level below, an
                                    // empty questionScores adds nothing here, so such a sub-slave
                                    // keeps 0.0.
                                    topicScoreDtls.find { sc ->
                                        sc.topicId == (it.topicId ?: it.topicSlaveId)
                                    }?.let { topicScoreDtl ->
                                        if (topicScoreDtl.questionScores.size > i) {//判断小题序号是否不越界
                                            var topicId = it.topicId
                                            if (topicId == null) {
                                                topicId = it.topicSlaveId
                                            }
                                            val slaveSlaveTopicEntity = ScoreSettingEntity(
                                                topicId,
                                                topicScoreDtl.questionScores[i].toDouble(),
                                                ArrayList()
                                            )

                                            slaveTopicEntity.childTopicList.add(
                                                slaveSlaveTopicEntity
                                            )
                                            slaveTopicEntity.topicScore += slaveSlaveTopicEntity.topicScore
                                        }
                                    }
                                }
                            }
                            childTopicEntity.childTopicList.add(slaveTopicEntity)
                            childTopicEntity.topicScore += slaveTopicEntity.topicScore
                        }

                    } else {
                        // A single-question slave takes its matched topicScore, or keeps 0.0 when
                        // no detail matches.
                        if (slave.questionCount <= 1) {
                            topicScoreDtls.find { it.topicId == (slave.topicId ?: slave.topicSlaveId) }
                                ?.let {
                                    childTopicEntity.topicScore = it.topicScore
                                }
                        } else {
                            // 此层是有小题时
                            for (i in 0 until slave.questionCount) {


                                // Same per-question rule as the first branch, including the single
                                // whole-score child when questionScores is empty.
                                topicScoreDtls.find { it.topicId == (slave.topicId ?: slave.topicSlaveId) }
                                    ?.let { topicScoreDtl ->
                                        if (topicScoreDtl.questionScores.size > i) {//判断小题序号是否不越界

                                            var topicId = slave.topicId
                                            if (topicId == null) {
                                                topicId = slave.topicSlaveId
                                            }


                                            val slaveSlaveTopicEntity = ScoreSettingEntity(
                                                topicId,
                                                topicScoreDtl.questionScores[i].toDouble(),
                                                ArrayList()
                                            )

                                            childTopicEntity.childTopicList.add(
                                                slaveSlaveTopicEntity
                                            )
                                            childTopicEntity.topicScore += slaveSlaveTopicEntity.topicScore
                                        } else if (topicScoreDtl.questionScores.isEmpty() && i == 0) {
                                            var topicId = slave.topicId
                                            if (topicId == null) {
                                                topicId = slave.topicSlaveId
                                            }
                                            val slaveSlaveTopicEntity = ScoreSettingEntity(
                                                topicId,
                                                topicScoreDtl.topicScore,
                                                ArrayList()
                                            )

                                            childTopicEntity.childTopicList.add(
                                                slaveSlaveTopicEntity
                                            )
                                            childTopicEntity.topicScore += slaveSlaveTopicEntity.topicScore
                                        }
                                    }
                            }
                        }
                    }

                    // Each slave node adds its total to the item's node, so the item's score is
                    // the sum of its slave nodes.
                    topicEntity.childTopicList.add(childTopicEntity)
                    topicEntity.topicScore += childTopicEntity.topicScore
                }
            }
            settings.add(topicEntity)
        }
        // The result is returned without merging or removing duplicates; those are separate calls.
        return settings
    }
}
