/*
 * Defines six tabs, each with a type code, a label and unselected and selected drawable ids; the
 * companion looks a tab up by code or label and falls back to TabType1.
 */
package com.alnevel.library.paper.definition.entity.enums

import com.alnevel.library.paper.R

/**
 * 试卷模组枚举
 */
enum class PaperTabEnum(
    var type: Int, var content: String,
    var noSelectResId: Int, var selectResId: Int
) {

    /**
     * Type codes run 0 to 5 in declaration order, which is also the order getAll returns.
     */
    TabType1(0, "重点高中卷", R.drawable.definition_paper_title_one_unselected, R.drawable.definition_paper_title_one_selected),
    TabType2(1, "高一高二同步", R.drawable.definition_paper_title_two_unselected, R.drawable.definition_paper_title_two_selected),
    TabType3(2, "高三一轮", R.drawable.definition_paper_title_three_unselected, R.drawable.definition_paper_title_three_selected),
    TabType4(3, "高三二轮", R.drawable.definition_paper_title_four_unselected, R.drawable.definition_paper_title_four_selected),
    TabType5(4, "高考试卷", R.drawable.definition_paper_title_five_unselected, R.drawable.definition_paper_title_five_selected),
    TabType6(5, "学校组卷", R.drawable.definition_paper_title_six_unselected, R.drawable.definition_paper_title_six_selected);

    companion object {
        /**
         * Builds a new mutable list on each call, so callers can edit it without affecting other
         * callers.
         */
        fun getAll(): MutableList<PaperTabEnum> {
            return values().toMutableList()
        }

        /**
         * Scans for the first matching code; an unknown code such as 9 yields TabType1 rather than
         * an error.
         */
        fun byType(type: Int): PaperTabEnum {
            var paperTabEnum = TabType1
            for (item in values()) {
                if (type == item.type) {
                    paperTabEnum = item
                    break
                }
            }
            return paperTabEnum
        }

        /**
         * Compares the exact label text; unmatched text also yields TabType1.
         */
        fun byValue(content: String): PaperTabEnum {
            var paperTabEnum = TabType1
            for (item in values()) {
                if (content == item.content) {
                    paperTabEnum = item
                    break
                }
            }
            return paperTabEnum
        }
    }
}
