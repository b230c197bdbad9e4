/*
 * Ways a paper can be created, each with a numeric code; the label is private to the enum.
 */
package exam.options

enum class ExamCreateType(val code: Int, private val label: String) {
    CUSTOMIZE(0, "自定义组卷"),
    INTELLECT(1, "智能组卷"),
    HOMEWORK(2, "家庭作业"),
    TRAINING(3, "变式训练"),
    WORD(4, "上传Word格式试卷");

    companion object
}
