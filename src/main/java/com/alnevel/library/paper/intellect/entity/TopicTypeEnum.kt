/*
 * Maps topic codes and labels to enum constants like SubjectMathTopicTypeEnum, adding basicType,
 * which equals that enum's code for the same label.
 */
package com.alnevel.library.paper.intellect.entity

enum class TopicTypeEnum(val type: Int, val content: String, val basicType: Int) {
    INT_OPTION_SELECT(1, "单选题", 29),
    INT_MULTIPLE_CHOICE(2, "多选题", 30),
    INT_FILL(5, "单空题", 31),
    MULTIPLE_FILL(6, "多空题", 32),
    INT_ANSWER(7, "解答题", 33);

    companion object {

        /**
         * Matches type only, not basicType; byType(31) misses and returns the fallback
         * INT_OPTION_SELECT.
         */
        fun byType(type: Int): TopicTypeEnum {
            for (state in values()) {
                if (type == state.type) {
                    return state
                }
            }
            return INT_OPTION_SELECT
        }


        /**
         * Exact label match; misses return INT_OPTION_SELECT.
         */
        fun byValue(content: String): TopicTypeEnum {
            for (state in values()) {
                if (content == state.content) {
                    return state
                }
            }
            return INT_OPTION_SELECT
        }

        /**
         * Holds the type codes 1, 2, 5, 6 and 7, not the basicType values.
         */
        val topicTypeEnumList: ArrayList<Int> = arrayListOf<Int>(
            INT_OPTION_SELECT.type,
            INT_MULTIPLE_CHOICE.type,
            INT_FILL.type,
            MULTIPLE_FILL.type,
            INT_ANSWER.type,
        )
    }
}
