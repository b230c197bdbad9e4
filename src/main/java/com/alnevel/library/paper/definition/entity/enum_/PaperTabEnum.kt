/*
 * Defines six paper tabs, each pairing an integer type, a label string and drawable resource IDs
 * for its unselected and selected states. The companion lookups map a stored type or label back to
 * its tab, and `all` lists the tabs in declaration order.
 */
package com.alnevel.library.paper.definition.entity.enum_

import com.alnevel.library.paper.R

enum class PaperTabEnum constructor(val type: Int, val content: String, val noSelectResId: Int, val selectResId: Int) {
    TabType1(0, "重点高中卷", R.drawable.definition_paper_title_one_unselected, R.drawable.definition_paper_title_one_selected),
    TabType2(1, "高一高二同步", R.drawable.definition_paper_title_two_unselected, R.drawable.definition_paper_title_two_selected),
    TabType3(2, "高三一轮", R.drawable.definition_paper_title_three_unselected, R.drawable.definition_paper_title_three_selected),
    TabType4(3, "高三二轮", R.drawable.definition_paper_title_four_unselected, R.drawable.definition_paper_title_four_selected),
    TabType5(4, "高考试卷", R.drawable.definition_paper_title_five_unselected, R.drawable.definition_paper_title_five_selected),
    TabType6(5, "学校组卷", R.drawable.definition_paper_title_six_unselected, R.drawable.definition_paper_title_six_selected);

    companion object {
        /**
         * Linear scan over values(). An unknown type, e.g. 9, falls back to TabType1 instead of
         * failing or returning null.
         */
        fun byType(type: Int): PaperTabEnum {
            for (pte in values()) {
                if (type == pte.type) {
                    return pte
                }
            }
            return TabType1
        }

        /**
         * Matches the label by exact, case-sensitive string equality. No match also returns
         * TabType1.
         */
        fun byValue(content: String): PaperTabEnum {
            for (pte in values()) {
                if (content == pte.content) {
                    return pte
                }
            }
            return TabType1
        }

        /**
         * Builds a new list on every access.
         */
        val all: List<PaperTabEnum> get() = values().toList()
    }
}
