/*
 * Exam types keyed by codes that do not follow declaration order, since TEST_EXAM has 9 but sits
 * second. Lookups by code or by label fall back to WEEK_EXAM, and toKeyValueList flags WEEK_EXAM
 * as preselected.
 */
package exam.options

import com.alnevel.library.bridge.entity.KeyValueEntity

/**
 * 考试类型(1:周考、9测试、4联考、2单元考、3月考、5期中、6期末、7高考模拟、8冲刺)
 */
enum class ExamTypeHelper(val code: Int, val label: String) {
    WEEK_EXAM(1, "周考"),
    TEST_EXAM(9, "测试"),
    JOIN_EXAM(4, "联考"),
    UNIT_EXAM(2, "单元考"),
    MONTH_EXAM(3, "月考"),
    MIDTERM_EXAM(5, "期中"),
    END_EXAM(6, "期末"),
    COLLEGE_EXAM(7, "高考模拟"),
    SPRINT_EXAM(8, "冲刺");

    companion object {
        fun fromCode(code: Int): ExamTypeHelper = values().firstOrNull { code == it.code } ?: WEEK_EXAM
        fun fromLabel(content: String): ExamTypeHelper = values().firstOrNull { content == it.label } ?: WEEK_EXAM

        fun toKeyValueList(): ArrayList<KeyValueEntity> {
            // The list keeps declaration order, so its keys read 1, 9, 4, 2, 3, 5, 6, 7, 8.
            return values().map {
                KeyValueEntity(it.code.toString(), it.label, WEEK_EXAM.code == it.code)
            } as ArrayList<KeyValueEntity>
        }
    }
}
