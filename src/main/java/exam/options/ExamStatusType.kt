/*
 * Exam states numbered 0 to 3; fromCode falls back to STATUS1 (code 0) when no state matches.
 */
package exam.options

enum class ExamStatusType(val code: Int, val label: String) {
    STATUS1(0, "正在编辑"),
    STATUS2(1, "发送打印"),
    STATUS3(2, "考试结束"),
    STATUS4(3, "生成报告");

    companion object {
        fun fromCode(code: Int) = values().firstOrNull { code == it.code } ?: STATUS1
    }
}
