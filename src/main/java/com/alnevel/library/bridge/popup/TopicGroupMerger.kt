package com.alnevel.library.bridge.popup

import com.alnevel.library.bridge.entity.TopicGroupPopupEntity

object TopicGroupMerger {

    /**
     * The list and its entities are changed in place, even when the same list instance is
     * returned.
     */
    fun merge(list: ArrayList<TopicGroupPopupEntity>): ArrayList<TopicGroupPopupEntity> {

        val containsAnswerTitle = list.any { it.topicName == "解答题" }
        val containsChoiceTitle = list.any { it.topicName == "选做题" }

        return when {
            // With no 解答题 group, only the first 选做题 group is renamed, and it is kept as a separate
            // group.
            !containsAnswerTitle && containsChoiceTitle -> {
                // 将第一个 选做题 标题改为 解答题
                val entity = list.firstOrNull { it.topicName == "选做题" }
                entity?.let { it.topicName = "解答题" }
                list
            }

            containsAnswerTitle && !containsChoiceTitle -> {
                // 什么都不用做
                list
            }

            // Every 选做题 group is merged into the first 解答题 group, then the 选做题 groups are
            // removed.
            containsAnswerTitle && containsChoiceTitle -> {
                // 将 解答题 标题下的 topicList ,与 选做题 标题下的 topicList,合并成一个
                fun TopicGroupPopupEntity.isAnswerTitle() = this.topicName == "解答题"
                fun TopicGroupPopupEntity.isChoiceTitle() = this.topicName == "选做题"

                val answerEntity = list.first { it.isAnswerTitle() }
                val choiceTopics = list.filter { it.isChoiceTitle() }.flatMap { it.topicList }
                // 非纯数字的选做题题号改为：解答题最后一题的题号 + 本题序号
                choiceTopics.forEachIndexed { index, child ->
                    if (!child.topicNo.all { it.isDigit() }) {
                        // The trailing run of digits in the last 解答题 number is taken; for example
                        // "第20题" would keep nothing, but "T20" gives 20, so the child at index 1
                        // becomes "22". With no 解答题 topic the child keeps its own number.
                        val lastTopic = answerEntity.topicList.lastOrNull() ?: return@forEachIndexed
                        var topicNo = lastTopic.topicNo
                        for (i in topicNo.lastIndex downTo 0) {
                            if (topicNo[i].isDigit()) continue
                            topicNo = topicNo.substring(i + 1)
                            break
                        }
                        // If the last 解答题 number does not end in digits, the child keeps its own
                        // number.
                        topicNo.toIntOrNull()?.let { child.topicNo = (it + index + 1).toString() }
                    }
                }
                // Choice topics are appended after the answer topics, so their selection state
                // comes along into the merged group.
                answerEntity.topicList.addAll(choiceTopics)
                ArrayList(list.filterNot { it.topicName == "选做题" })
            }

            else -> list
        }
    }

}
