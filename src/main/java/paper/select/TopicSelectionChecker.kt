/*
 * Reports whether a selected topic already sits in a topic basket or in a queried paper. Each
 * check walks the type groups, keeps only the groups whose topicType equals the entity's typeId,
 * and then compares topic IDs inside those groups.
 */
package paper.select

import android.text.TextUtils
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity

object TopicSelectionChecker {
    /**
     * 检查试题是否在试题篮中
     */
    fun containsTopicInBasket(topicEntity: SubjectTopicBasketEntity,
                              entity: SubjectSelectTopicEntity): Boolean {
        var isContains = false
        val basketTopicTypeList = topicEntity.basketTopicTypeList
        // Null or empty group lists return false without scanning.
        if (!basketTopicTypeList.isNullOrEmpty()) {
            for (type in topicEntity.basketTopicTypeList) {
                if (entity.typeId == type.topicType) {
                    if (!type.basketTopicList.isNullOrEmpty()) {
                        for (topic in type.basketTopicList) {
                            // TextUtils.equals also counts two null IDs as equal. The loops never
                            // break, so every group is scanned, and the result is true if any
                            // entry matched.
                            if (TextUtils.equals(entity.topicId, topic.topicId)) {
                                isContains = true
                            }
                        }
                    }
                }
            }
        }

        return isContains
    }


    /**
     * 检查试题是否在试卷中
     */
    fun containsTopicInQueryPaper(queryPaperEntity: QueryPaperEntity,
                                  entity: SubjectSelectTopicEntity): Boolean {
        var isContains = false
        val list = queryPaperEntity.topicTypeList
        if (!list.isNullOrEmpty()) {
            for (type in queryPaperEntity.topicTypeList) {
                // Same matching rule as the basket check, applied to the paper's topicTypeList and
                // each group's topicList.
                if (entity.typeId == type.topicType) {
                    if (!type.topicList.isNullOrEmpty()) {
                        for (topic in type.topicList) {
                            if (TextUtils.equals(entity.topicId, topic.topicId)) {
                                isContains = true
                            }
                        }
                    }
                }
            }
        }
        return isContains
    }
}
