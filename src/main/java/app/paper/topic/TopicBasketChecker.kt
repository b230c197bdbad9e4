/*
 * Answers whether a topic is already in the topic basket or in a paper, for both TopicEntity and
 * StageWrongTopicEntity. All four checks walk the same two-level structure: first the type groups,
 * then the topics inside any group whose type equals the entity's typeId. They read only their
 * arguments and return true on the first matching topic id.
 */
package app.paper.topic

import android.text.TextUtils

import com.alnevel.library.paper.collect.entity.TopicEntity
import com.alnevel.library.paper.stage.entity.StageWrongTopicEntity
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity

/**
 * 题目是否已加入试题篮 / 试卷的判断工具。
 */
object TopicBasketChecker {

    /**
     * 判断题目是否已在试题篮中。
     */
    fun isInBasket(entity: TopicEntity, topicEntity: SubjectTopicBasketEntity): Boolean {
        if (topicEntity.basketTopicTypeList.isNotEmpty()) {
            for (typeList in topicEntity.basketTopicTypeList) {
                // Only groups whose topicType equals the entity's typeId are searched, so a topic
                // listed under a different type group is reported as not in the basket.
                if (entity.typeId.equals(typeList.topicType) && typeList.basketTopicList.isNotEmpty()) {
                    for (topic in typeList.basketTopicList) {
                        // TextUtils.equals treats two null ids as equal, so an entity with a null
                        // topicId matches a basket topic whose topicId is also null.
                        if (TextUtils.equals(entity.topicId, topic.topicId)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 判断阶段错题是否已在试题篮中。
     */
    fun isStageWrongInBasket(entity: StageWrongTopicEntity, topicEntity: SubjectTopicBasketEntity): Boolean {
        if (topicEntity.basketTopicTypeList.isNotEmpty()) {
            for (typeList in topicEntity.basketTopicTypeList) {
                // This is the same as isInBasket apart from the entity type, so a change to the
                // matching rule has to be repeated in all four methods to keep them consistent.
                if (entity.typeId.equals(typeList.topicType) && typeList.basketTopicList.isNotEmpty()) {
                    for (topic in typeList.basketTopicList) {
                        if (TextUtils.equals(entity.topicId, topic.topicId)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 判断题目是否已在试卷中。
     */
    fun isInQueryPaper(entity: TopicEntity, queryPaperEntity: QueryPaperEntity): Boolean {
        if (queryPaperEntity.topicTypeList.isNotEmpty()) {
            for (typeList in queryPaperEntity.topicTypeList) {
                // This uses the same type-then-id search as the basket checks, but over the
                // paper's topicTypeList and each group's topicList.
                if (entity.typeId.equals(typeList.topicType) && typeList.topicList.isNotEmpty()) {
                    for (topic in typeList.topicList) {
                        if (TextUtils.equals(entity.topicId, topic.topicId)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * 判断阶段错题是否已在试卷中。
     */
    fun isStageWrongInQueryPaper(entity: StageWrongTopicEntity, queryPaperEntity: QueryPaperEntity): Boolean {
        if (queryPaperEntity.topicTypeList.isNotEmpty()) {
            for (typeList in queryPaperEntity.topicTypeList) {
                if (entity.typeId.equals(typeList.topicType) && typeList.topicList.isNotEmpty()) {
                    for (topic in typeList.topicList) {
                        if (TextUtils.equals(entity.topicId, topic.topicId)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

}
