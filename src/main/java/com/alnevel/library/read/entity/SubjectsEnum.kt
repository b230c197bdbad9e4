/*
 * Maps numeric subject codes to display labels and back, falling back to SUBJECT1 whenever no
 * entry matches.
 */
package com.alnevel.library.read.entity

enum class SubjectsEnum(
    var subject: Int,
    var subjectText: String
) {
    SUBJECT1(3, "数学"),
    SUBJECT2(6, "数学"),
    SUBJECT3(8, "英语"),
    SUBJECT4(9, "语文"),
    SUBJECT5(12, "物理"),
    SUBJECT6(13, "化学"),
    SUBJECT7(14, "生物"),
    SUBJECT8(15, "政治"),
    SUBJECT9(16, "历史"),
    SUBJECT10(17, "地理"),
    SUBJECT11(18, "理综"),
    SUBJECT12(19, "文综"),
    SUBJECT13(20, "其他"),
    SUBJECT14(21, "日语"),
    SUBJECT15(22, "俄语"),
    SUBJECT16(23, "法语"),
    SUBJECT17(24, "德语"),
    SUBJECT18(25, "西班牙语"),
    SUBJECT19(26, "韩语"),
    SUBJECT20(27, "信息技术"),
    SUBJECT21(28, "体育"),
    SUBJECT22(29, "音乐"),
    SUBJECT23(30, "美术"),
    SUBJECT24(51, "数学");

    companion object {
        fun byType(type: Int) = run {
            // Scans entries in declaration order, so an unknown code such as 0 yields SUBJECT1
            // rather than null.
            SubjectsEnum.values().filter { type == it.subject }.firstOrNull() ?: SUBJECT1
        }
        fun byValue(content: String) = run {
            // The label 数学 is shared by codes 3, 6 and 51, so it always resolves to the first
            // match, SUBJECT1 with code 3.
            SubjectsEnum.values().filter { content == it.subjectText }.firstOrNull() ?: SUBJECT1
        }
    }
}
