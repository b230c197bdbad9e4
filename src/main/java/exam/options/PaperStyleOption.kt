/*
 * Parts of a paper layout that can be styled, numbered 0 to 5 in declaration order.
 */
package exam.options

enum class PaperStyleOption(val code: Int, val label: String) {
    STYLE1(0, "主标题"),
    STYLE2(1, "副标题"),
    STYLE3(2, "试卷信息栏"),
    STYLE4(3, "密封标识"),
    STYLE5(4, "装订线"),
    STYLE6(5, "注意事项");

    companion object
}
