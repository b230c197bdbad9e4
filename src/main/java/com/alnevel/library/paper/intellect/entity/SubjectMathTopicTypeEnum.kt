/*
 * Maps integer topic codes and text labels to enum constants, with lookups that fall back to the
 * first constant.
 */
package com.alnevel.library.paper.intellect.entity

enum class SubjectMathTopicTypeEnum(val type: Int, val content: String) {
    INT_OPTION_SELECT(29, "单选题"),
    INT_MULTIPLE_CHOICE(30, "多选题"),
    INT_FILL(31, "单空题"),
    MULTIPLE_FILL(32, "多空题"),
    INT_ANSWER(33, "解答题");

    companion object {

        /**
         * Unknown codes, e.g. 28, return INT_OPTION_SELECT, so they cannot be told apart from a
         * real 29.
         */
        fun byType(type: Int): SubjectMathTopicTypeEnum {
            for (state in values()) {
                if (type == state.type) {
                    return state
                }
            }
            return INT_OPTION_SELECT
        }


        /**
         * Exact string match on content; misses also return INT_OPTION_SELECT.
         */
        fun byValue(content: String): SubjectMathTopicTypeEnum {
            for (state in values()) {
                if (content == state.content) {
                    return state
                }
            }
            return INT_OPTION_SELECT
        }

        /**
         * Codes 29 to 33 in declaration order.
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
