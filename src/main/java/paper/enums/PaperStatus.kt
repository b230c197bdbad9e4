/*
 * Maps paper status codes 0 to 3 to labels; fromCode returns STATUS1 for any unknown code.
 */
package paper.enums

enum class PaperStatus(val code: Int, val label: String) {
    STATUS1(0, "正在编辑"),
    STATUS2(1, "完成组卷"),
    STATUS3(2, "考试结束"),
    STATUS4(3, "完成阅卷"),
    ;

    companion object {
        fun fromCode(code: Int): PaperStatus {
            return entries.find { code == it.code } ?: STATUS1
        }
    }
}
